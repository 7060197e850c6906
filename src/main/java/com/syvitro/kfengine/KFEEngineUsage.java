/*
 * Pairs each engine usage with a fixed int code, 0 for Undefined through 7 for Exporter, read back
 * by getValue; entries holds the constants in declaration order, built once when the class loads.
 */
package com.syvitro.kfengine;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum KFEEngineUsage {
	Undefined(0),
	DesktopPremiumApplication(1),
	DesktopStageApplication(2),
	MobilePremiumApplication(3),
	MobileStageApplication(4),
	TVPremiumApplication(5),
	CommunityStudio(6),
	Exporter(7);
	
	private static final EnumEntries entries;
	
	public static EnumEntries getEntries() {
		return entries;
	}
	
	private final int value;
	
	KFEEngineUsage(int value) {
		this.value = value;
	}
	
	public final int getValue() {
		return this.value;
	}
	static {
		entries = EnumEntriesKt.enumEntries(values());
	}
}
