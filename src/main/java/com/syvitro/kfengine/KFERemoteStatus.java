/*
 * Pairs each remote status with a fixed int code, 0 for Online and 1 for Offline, read by
 * getValue; entries keeps both in declaration order.
 */
package com.syvitro.kfengine;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum KFERemoteStatus {
	Online(0),
	Offline(1);
	
	private static final EnumEntries entries;
	
	public static EnumEntries getEntries() {
		return entries;
	}
	
	private final int value;
	
	KFERemoteStatus(int value) {
		this.value = value;
	}
	
	public final int getValue() {
		return this.value;
	}
	static {
		entries = EnumEntriesKt.enumEntries(values());
	}
}
