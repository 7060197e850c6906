/*
 * Concrete subclass of AbstractAudioPreferencesFragment that adds no members.
 */
package com.syvitro.kfandroid.settings.audio;

import com.syvitro.kfandroid.player.settings.AbstractAudioPreferencesFragment;

public final class AudioPreferencesFragment extends AbstractAudioPreferencesFragment {
}
