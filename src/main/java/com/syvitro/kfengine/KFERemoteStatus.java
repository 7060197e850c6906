package com.syvitro.kfengine;

import kotlin.enums.a;

import unnamed.EnumEntryList;

/**
 * Remote states with codes 0 and 1.
 */
public enum KFERemoteStatus {
	Online(0),
	Offline(1);
	
	private static final EnumEntryList $ENTRIES;
	
	public static EnumEntryList getEntries() {
		return $ENTRIES;
	}
	
	private final int value;
	
	KFERemoteStatus(int value) {
		this.value = value;
	}
	
	public final int getValue() {
		return this.value;
	}
	static {
		$ENTRIES = a.a(values());
	}
}
