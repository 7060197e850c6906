/*
 * Pairs each network status with a fixed int code, 0 for Online, 1 for Offline and 2 for
 * SimulateOffline, read by getValue, with entries in declaration order.
 */
package com.syvitro.kfengine;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum KFENetworkStatus {
	Online(0),
	Offline(1),
	SimulateOffline(2);
	
	private static final EnumEntries entries;
	
	public static EnumEntries getEntries() {
		return entries;
	}
	
	private final int value;
	
	KFENetworkStatus(int value) {
		this.value = value;
	}
	
	public final int getValue() {
		return this.value;
	}
	static {
		entries = EnumEntriesKt.enumEntries(values());
	}
}
