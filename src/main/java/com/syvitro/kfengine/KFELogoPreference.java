/*
 * Pairs each logo preference with a fixed int code, 0 for Default, 1 for Custom and 2 for Hidden,
 * read by getValue, with entries in declaration order.
 */
package com.syvitro.kfengine;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum KFELogoPreference {
	Default(0),
	Custom(1),
	Hidden(2);
	
	private static final EnumEntries entries;
	
	public static EnumEntries getEntries() {
		return entries;
	}
	
	private final int value;
	
	KFELogoPreference(int value) {
		this.value = value;
	}
	
	public final int getValue() {
		return this.value;
	}
	static {
		entries = EnumEntriesKt.enumEntries(values());
	}
}
