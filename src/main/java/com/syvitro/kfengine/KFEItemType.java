/*
 * Pairs each item type with a fixed int code from 0 for Unknown to 3 for Battle, read by getValue,
 * and keeps the constants in entries in declaration order.
 */
package com.syvitro.kfengine;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum KFEItemType {
	Unknown(0),
	Karaoke(1),
	Quiz(2),
	Battle(3);
	
	private static final EnumEntries entries;
	
	public static EnumEntries getEntries() {
		return entries;
	}
	
	private final int value;
	
	KFEItemType(int value) {
		this.value = value;
	}
	
	public final int getValue() {
		return this.value;
	}
	static {
		entries = EnumEntriesKt.enumEntries(values());
	}
}
