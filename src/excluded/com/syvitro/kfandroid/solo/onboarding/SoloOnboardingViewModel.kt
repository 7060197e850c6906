/*
 * Builds the initial onboarding screen state for the given mode, and for Full and Finish modes
 * loads the style list in the background. The mode's step list decides the first step and the
 * progress fraction, and the Full list gains a voice step when the session needs refreshing. Style
 * loading toggles the height step's loading flag and reports failures as one-off side effects,
 * with I/O errors kept apart from other exceptions. Voice, Style and Finish modes also send an
 * effect built from the repository's last fetched profile, if one is present.
 */
package com.syvitro.kfandroid.solo.onboarding

import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.vocalmatch.VocalMatchManager
import com.syvitro.kfandroid.solo.data.SoloProfileRepositoryImpl
import com.syvitro.kfandroid.solo.data.SoloStyleManager
import kotlinx.coroutines.launch
import java.io.IOException

class SoloOnboardingViewModel(
    appSettings: AppSettings,
    scopeProvider: ScopeProvider,
    vocalMatchManager: VocalMatchManager,
    private val session: SessionManager,
    private val styleManager: SoloStyleManager,
    profileRepository: SoloProfileRepositoryImpl,
    private val mode: OnboardingMode,
) : BaseViewModel<AlertState, AlertAction, SoloOnboardingEffects>(null) {

    init {
        val isFullFlow = (mode is OnboardingMode.Full || mode is OnboardingMode.Finish)
        // first() cannot throw here, because every branch of getStyleItems yields at least one
        // step.
        val currentStep = getStyleItems().first()
        val lastStepIndex = getStyleItems().lastIndex
        // Progress is 1/lastIndex once past one step. For example, Full with a voice step has
        // lastIndex 5 and gives 0.2, and without it gives 0.25. Single-step modes give 1f.
        viewState.setState(
            AlertState(
                onboardingMode = mode,
                currentStep = currentStep,
                progress = if (lastStepIndex > 0) minOf(1, lastStepIndex).toFloat() / lastStepIndex else 1f,
                needsSessionRefresh = session.needsSessionRefresh(),
                isSubmitting = false,
                nameStep = NameStepState("", null),
                birthdayStep = BirthdayStepState(2000),
                heightStep = if (isFullFlow) HeightStepState(isLoading = false) else HeightStepState(),
                welcomeStep = WelcomeStepState(IdlePhase, NoSelection, false, false, false, null, false, null),
                voiceStep = VoiceStepState(false, false, null),
                confirmStep = ConfirmStepState("", null, emptySet(), false, null),
            )
        )

        // Full and Finish flows show the style list, which is loaded here
        if (isFullFlow) {
            // The loading flag is set before the coroutine starts, so the height step shows
            // loading until the styles arrive or fail.
            viewState.updateState {
                copy(heightStep = heightStep.copy(isLoading = true, error = null))
            }
            viewModelScope.launch {
                val styles = try {
                    styleManager.getStyles()
                } catch (e: IOException) {
                    Logger.error(e, "Failed to load solo styles")
                    viewState.updateState { copy(heightStep = heightStep.copy(isLoading = false)) }
                    sendSideEffect { ShowNetworkError }
                    return@launch
                } catch (e: Exception) {
                    Logger.error(e, "Failed to load solo styles")
                    viewState.updateState { copy(heightStep = heightStep.copy(isLoading = false)) }
                    sendSideEffect { ShowLoadStylesError }
                    return@launch
                }

                viewState.updateState {
                    copy(heightStep = heightStep.copy(styles = styles, isLoading = false, error = null))
                }
            }
        }

        // Start from the already fetched profile, if there is one.
        if (mode is OnboardingMode.Voice || mode is OnboardingMode.Style || mode is OnboardingMode.Finish) {
            // If no profile has been fetched yet, the value is null and no effect is sent.
            profileRepository.state.value?.let { profile ->
                val height = profile.height
                sendSideEffect {
                    ExtractSidebarVoiceFeatures(
                        profile = profile,
                        detectedPage = height,
                    )
                }
            }
        }
    }

    private fun getStyleItems(): List<OnboardingStep> = when (mode) {
        OnboardingMode.Intro -> listOf(WelcomeStep)
        OnboardingMode.Voice -> listOf(NameStep)
        OnboardingMode.Style -> listOf(BirthdayStep)
        OnboardingMode.Finish -> listOf(HeightStep)
        OnboardingMode.Full -> buildList {
            add(NameStep)
            add(BirthdayStep)
            add(HeightStep)
            add(WelcomeStep)
            // The voice step is included only when a refresh is needed. That changes lastIndex and
            // therefore the initial progress.
            if (session.needsSessionRefresh()) add(VoiceStep)
            add(ConfirmStep)
        }
    }
}
