package com.syvitro.kfengine;

import kotlin.enums.a;

import unnamed.EnumEntryList;

/**
 * Logo choices with explicit int codes 0 to 2.
 */
public enum KFELogoPreference {
	Default(0),
	Custom(1),
	Hidden(2);
	
	private static final EnumEntryList $ENTRIES;
	
	public static EnumEntryList getEntries() {
		return $ENTRIES;
	}
	
	private final int value;
	
	KFELogoPreference(int value) {
		this.value = value;
	}
	
	public final int getValue() {
		return this.value;
	}
	static {
		$ENTRIES = a.a(values());
	}
}
