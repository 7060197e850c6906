/*
 * Media kinds with int codes from getValue; its Quiz is 3, unlike KFItemType's Quiz 2.
 */
package com.syvitro.kfplayer;

public enum KFMediaType {
    Unknown(0),
    KaraokeCatalog(1),
    KaraokeCommunity(2),
    Quiz(3),
    QuizQuestion(4);

    private final int value;
    KFMediaType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
