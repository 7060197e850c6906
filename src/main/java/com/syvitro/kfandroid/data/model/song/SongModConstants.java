/*
 * Holds a singleton and a shared Karaoke Default song mod built with the value 0.
 */
package com.syvitro.kfandroid.data.model.song;

public final class SongModConstants {

    static {
        new SongMod.Battle.FreeForAll(1, "");

    }

    public static final SongModConstants INSTANCE = new SongModConstants();

    public static final SongMod.Karaoke.Default defaultKaraoke = new SongMod.Karaoke.Default(0);
}
