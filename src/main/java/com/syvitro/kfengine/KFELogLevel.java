/*
 * Pairs each log level with an int code rising from 0 for Trace to 4 for Error, read by getValue;
 * entries lists the constants in that same order.
 */
package com.syvitro.kfengine;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum KFELogLevel {
	Trace(0),
	Debug(1),
	Info(2),
	Warning(3),
	Error(4);
	
	private static final EnumEntries entries;
	
	public static EnumEntries getEntries() {
		return entries;
	}
	
	private final int value;
	
	KFELogLevel(int value) {
		this.value = value;
	}
	
	public final int getValue() {
		return this.value;
	}
	static {
		entries = EnumEntriesKt.enumEntries(values());
	}
}
