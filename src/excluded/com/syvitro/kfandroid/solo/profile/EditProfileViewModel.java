/*
 * Builds the edit-profile screen state from the repository's current profile. It falls back to the
 * session's name when no profile name exists. The constructor sets this state and then launches
 * coroutines that observe the current profile and load music styles. applyProfile converts a
 * SoloProfile into display text for age and styles and picks the avatar. It reads the styles
 * field, so style text can only appear once styles is non-empty.
 */
package com.syvitro.kfandroid.solo.profile;

import com.syvitro.android_shared.shared_ui.data.TextFormatUI;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.solo.data.SoloRepository;
import com.syvitro.kfandroid.solo.data.SoloStyleRepository;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

import unnamed.CoroutineLauncher;
import unnamed.ProfileAvatars;
import unnamed.DefaultAvatar;
import unnamed.ProfileAvatar;
import unnamed.ViewModelScopes;
import unnamed.SoloProfile;
import unnamed.EditProfileState;
import unnamed.CollectionUtil;
import unnamed.MusicStyle;
import unnamed.StateViewModel;

public final class EditProfileViewModel extends StateViewModel {
    public final SoloRepository repository;
    public final SoloStyleRepository styleRepository;
    /**
     * Starts empty; applyProfile uses it to turn profile style ids into names.
     */
    public List styles;

    public EditProfileViewModel(SessionManager sessionManager, SoloRepository repository, SoloStyleRepository styleRepository) {
        super(null);
        this.repository = repository;
        this.styleRepository = styleRepository;
        this.styles = EmptyList.a;
        // The profile is read synchronously from the repository's state and may be null.
        SoloProfile profile = (SoloProfile) repository.currentProfile.state.getValue();
        String name = profile != null ? profile.name : null;
        // Without a stored profile name, fall back to the session's value.
        if (name == null) {
            KFSession session = sessionManager.getSession();
            name = session != null ? session.sessionId : null;
            if (name == null) {
                name = "";
            }
        }
        // Initial values: id 0, the name fallback chain result, no age or style text, the default
        // avatar, and every flag false.
        EditProfileState state = new EditProfileState(0, name, null, null, DefaultAvatar.INSTANCE, false, null, false, false, null);
        if (profile != null) {
            // At this point styles is still the empty list, so the stylesText that applyProfile
            // produces here is null.
            state = applyProfile(state, profile);
        }
        uiState.setState(state);
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new EditProfileViewModel$observeCurrentProfile$1(this, null), 3);
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new EditProfileViewModel$loadStyles$1(this, null), 3);
    }

    /**
     * Copies id, name, age text, style text and avatar from the profile, and keeps loading,
     * nameError, saving, saved and error from the given state.
     */
    public final EditProfileState applyProfile(EditProfileState state, SoloProfile profile) {
        TextFormatUI ageText;
        TextFormatUI stylesText;
        int id = profile.id;
        Set styleIds = profile.styleIds;
        String name = profile.name;
        Number age = profile.age;
        if (age != null) {
            ageText = new TextFormatUI.Plain(String.valueOf(age.intValue()));
        } else {
            ageText = null;
        }
        List styles = this.styles;
        List defaultAvatars = ProfileAvatars.DEFAULTS;
        // Style text is only built when both the profile's ids and the loaded styles are
        // non-empty.
        if (!styleIds.isEmpty() && !styles.isEmpty()) {
            int capacity = kotlin.collections.b.g0(CollectionUtil.sizeOrDefault(styles, 10));
            // The map capacity comes from the styles list size and is never below 16.
            LinkedHashMap stylesById = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object next : styles) {
                stylesById.put(((MusicStyle) next).id, next);
            }
            Iterable<Number> iterable = (Iterable<Number>) styleIds;
            ArrayList styleNames = new ArrayList();
            for (Number styleId : iterable) {
                MusicStyle style = (MusicStyle) stylesById.get(styleId.intValue());
                String styleName;
                if (style != null) {
                    styleName = style.name;
                } else {
                    styleName = null;
                }
                // Ids with no matching style are dropped. For example, ids {3, 9} where only 3
                // maps to a style named "Rock" contribute just "Rock".
                if (styleName != null) {
                    styleNames.add(styleName);
                }
            }
            // If no id matched, stylesText stays null rather than showing an empty " selected".
            if (!styleNames.isEmpty()) {
                stylesText = new TextFormatUI.Plain(kotlin.collections.a.T0(styleNames, ", ", null, null, null, 62).concat(" selected"));
            } else {
                stylesText = null;
            }
        } else {
            stylesText = null;
        }
        // The avatar is resolved from the profile's key and replaces whatever avatar the given
        // state held.
        ProfileAvatar avatar = ProfileAvatars.fromKey(profile.avatarKey);
        return new EditProfileState(id, name, ageText, stylesText, avatar, state.loading, state.nameError, state.saving, state.saved, state.error);
    }
}
