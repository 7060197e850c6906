/*
 * Item kinds with explicit int codes from getValue, Unknown 0 through Scoring 3.
 */
package com.syvitro.kfplayer;

public enum KFItemType {
    Unknown(0),
    Karaoke(1),
    Quiz(2),
    Scoring(3);

    private final int value;
    KFItemType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
