/*
 * Names culling areas with int codes that are distinct single bits, 1, 2, 4 and 8, and None as 0,
 * so OR-ing getValue results such as Top and Left gives 5 without ambiguity.
 */
package com.syvitro.kfengine;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum KFERendererCullingArea {
	None(0),
	Top(0x1),
	Bottom(0x2),
	Left(0x4),
	Right(0x8);
	
	private static final EnumEntries entries;
	
	public static EnumEntries getEntries() {
		return entries;
	}
	
	private final int value;
	
	KFERendererCullingArea(int value) {
		this.value = value;
	}
	
	public final int getValue() {
		return this.value;
	}
	static {
		entries = EnumEntriesKt.enumEntries(values());
	}
}
