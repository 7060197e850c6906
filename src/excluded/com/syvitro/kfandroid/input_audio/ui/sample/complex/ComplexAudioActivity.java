/*
 * Hosts the complex audio sample screen and also handles USB events for the SuperpoweredUSBAudio
 * object it creates. onCreate runs in three steps. It first checks the recording permission, which
 * either launches a request or turns recording on in the view model. It then builds the USB audio
 * object once, and finally sets the Compose content. Connect and disconnect callbacks go straight
 * to the view model's native audio object. Attach and detach events are handed to the view model
 * as coroutines in its own scope.
 */
package com.syvitro.kfandroid.input_audio.ui.sample.complex;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.syvitro.kfandroid.input_audio.core.superpowered.SuperpoweredUSBAudio;
import com.syvitro.kfandroid.input_audio.core.superpowered.SuperpoweredUSBAudioHandler;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import timber.log.Timber;

import unnamed.BaseCompatActivity;
import unnamed.ChannelFactory;
import unnamed.ClosureLambda;
import unnamed.CommonUtils;
import unnamed.CompatContextListener;
import unnamed.CompatStateProvider;
import unnamed.ComplexAudioContent;
import unnamed.ComposeContent;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.ResultCallbackLambda;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.StringFormatter;
import unnamed.ViewModelScopes;

/**
 * Example usage of ComplexAudioViewModel in a Compose UI.
 * This demonstrates how to use the audio testing functionality.
 */
public final class ComplexAudioActivity extends BaseCompatActivity implements SuperpoweredUSBAudioHandler {
    /**
     * The closure built with this activity creates the view model on the first getViewModel call.
     * NONE does no locking, so two threads making that first call at once could each run the
     * initializer.
     */
    public final Lazy viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new ClosureLambda(4, this));
    /**
     * Stays null until onCreate constructs it. It can be non-null while usbAudioInitialized is
     * false, because the constructor may succeed and check() then throw.
     */
    public SuperpoweredUSBAudio usbAudio; // Lazy-initialized
    public boolean usbAudioInitialized = false;

    // Permission request launcher
    public final ResultLauncher permissionLauncher;

    public ComplexAudioActivity() {
        savedStateController.registry.registerProvider("androidx:appcompat", new CompatStateProvider(this));
        addContextListener(new CompatContextListener(this));
        // Registered during construction, so the launcher exists before onCreate calls launch on
        // it.
        permissionLauncher = (ResultLauncher) registerForResult(new ResultContract(0), new ResultCallbackLambda(7, this));
    }

    public final ComplexAudioViewModel getViewModel() {
        return (ComplexAudioViewModel) viewModel.getValue();
    }

    @Override
    public final int onConnected(int fileDescriptor, int vid, byte[] pid) {
        ComplexAudioViewModel viewModel = getViewModel();
        int[] emptyExclusionList = new int[0];
        // Passes the descriptor, vid and pid bytes to the native layer with an empty exclusion
        // list, and returns the native result unchanged to the USB caller.
        return viewModel.nativeAudio.nativeOnConnect(fileDescriptor, vid, pid, emptyExclusionList);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        List<String> permissionsNeeded = ChannelFactory.listOf(
                "android.permission.RECORD_AUDIO"
        );
        // With a non-empty list, the loop stops at the first permission that is not granted and
        // requests the whole list. Recording is turned on here only when every check passes.
        if (!permissionsNeeded.isEmpty()) {
            Iterator iterator = permissionsNeeded.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object nextPermission = iterator.next();
                    String perm = (String) nextPermission;
                    Timber.Forest.d(StringFormatter.concat("checkAndRequestPermissions destroyed ", perm));
                    // A nonzero result means the permission is not granted, since the Android
                    // granted constant is 0.
                    if (CoroutineScopeFactory.checkSelfPermission(this, perm) != 0) {
                        String[] permissionsArray = (String[]) permissionsNeeded.toArray(new String[0]);

                        // A permission is missing - request all of them
                        permissionLauncher.launch(permissionsArray);
                        break;
                    }
                } else {
                    // All permissions granted, start recording
                    getViewModel().setRecordingActive(true);
                    break;
                }

            }
        } else {
            // All permissions granted, start recording
            getViewModel().setRecordingActive(true);
        }

        // Initialize USB audio only once
        if (!usbAudioInitialized) {
            try {
                Timber.Forest.d("Initializing USB Audio on-demand...");
                // This activity is passed for both arguments. As the SuperpoweredUSBAudioHandler
                // it receives the callbacks below.
                usbAudio = new SuperpoweredUSBAudio(this, this);
                usbAudio.check();
                // Set only after check() returns. A failure leaves the flag false, and the content
                // setup below still runs without USB audio.
                usbAudioInitialized = true;
                Timber.Forest.i("USB Audio initialized successfully (lazy)");
            } catch (Exception e) {
                // The exception is logged and swallowed, so onCreate never fails because of USB
                // setup.
                Timber.Forest.e(e, "Failed to initialize USB Audio");
            }
        }

        ComplexAudioContent activityComposableContent = new ComplexAudioContent(this, 0);
        ComposeContent.setContent(this, new ComposableLambdaImpl(activityComposableContent, 431561978, true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        Timber.Forest.d("PocAudioActivity destroyed");

        // Just cleanup USB audio
        SuperpoweredUSBAudio audio = usbAudio;
        // Tests the object rather than the flag, so a USB object whose check() failed is still
        // unregistered.
        if (audio != null) {
            audio.unregisterReceiver();
        }

    }

    @Override
    public final boolean onDisconnected(int fileDescriptor) {
        getViewModel().nativeAudio.nativeOnDisconnect(fileDescriptor);
        // Always reports the disconnect as handled once the native layer has been told.
        return true;
    }

    @Override
    public final void onUSBAudioDeviceAttached(int deviceId) {
        Timber.Forest.i(CommonUtils.concatWithInt(deviceId, "USB Audio device attached: "));
        // Notify ViewModel about device attachment with device ID
        ComplexAudioViewModel viewModel = getViewModel();
        // Only schedules the view-model work in its scope and returns at once; the device id is
        // carried into the coroutine.
        CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(viewModel),
                null,
                null,
                new ComplexAudioViewModel$onUsbAudioDeviceAttached$1(deviceId, null, viewModel),
                3);
    }

    @Override
    public final void onUSBDeviceDetached(int deviceId) {
        Timber.Forest.i(CommonUtils.concatWithInt(deviceId, "USB device detached: "));
        // Notify ViewModel about device detachment with device ID
        ComplexAudioViewModel viewModel = getViewModel();
        // Same hand-off as attachment, but with the detach coroutine.
        CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(viewModel),
                null,
                null,
                new ComplexAudioViewModel$onUsbDeviceDetached$1(deviceId, null, viewModel),
                3);
    }

    @Override
    public final void onUSBMIDIDeviceAttached(int deviceId) {
        // MIDI attachment is only logged; nothing reaches the view model.
        Timber.Forest.i(CommonUtils.concatWithInt(deviceId, "USB MIDI device attached: "));
    }
}
