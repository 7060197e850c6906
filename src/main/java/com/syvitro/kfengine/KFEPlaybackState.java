/*
 * Pairs each playback state with a fixed int code from 0 for Idle to 4 for Paused, read by
 * getValue, and keeps the constants in entries in declaration order.
 */
package com.syvitro.kfengine;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum KFEPlaybackState {
	Idle(0),
	Loading(1),
	Ready(2),
	Playing(3),
	Paused(4);
	
	private static final EnumEntries entries;
	
	public static EnumEntries getEntries() {
		return entries;
	}
	
	private final int value;
	
	KFEPlaybackState(int value) {
		this.value = value;
	}
	
	public final int getValue() {
		return this.value;
	}
	static {
		entries = EnumEntriesKt.enumEntries(values());
	}
}
