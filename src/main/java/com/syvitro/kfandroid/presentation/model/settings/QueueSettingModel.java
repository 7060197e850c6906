/*
 * Models the queue settings as a closed set of value objects. Each of the four nested subclasses
 * holds one setting's state, either a boolean or a SongTapAction, and defines equals, hashCode and
 * toString over that single field. Two settings therefore compare equal only when they are the
 * same kind and hold the same value.
 */
package com.syvitro.kfandroid.presentation.model.settings;

import com.syvitro.kfandroid.data.model.setting.SongTapAction;

import java.io.Serializable;

import kotlin.collections.CollectionsKt;

public abstract class QueueSettingModel implements Serializable {

	public static final class ParentalControl extends QueueSettingModel {
		public ParentalControl(boolean isChecked) {
			super(0);
			this.isChecked = isChecked;
		}

		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			// Equality needs both the same subclass and the same flag. A StartInPause(true) is
			// never equal to a ParentalControl(true), because the instanceof test fails first.
			return (other instanceof ParentalControl) && this.isChecked == ((ParentalControl) other).isChecked;
		}

		public final int hashCode() {
			// Agrees with equals: equal flags give equal hashes, 1231 for true and 1237 for false.
			return Boolean.hashCode(this.isChecked);
		}

		public final String toString() {
			return "ParentalControl(isChecked=" + this.isChecked + ")";
		}

		public final boolean isChecked;
	}

	public static final class StartInPause extends QueueSettingModel {
		public StartInPause(boolean isChecked) {
			super(0);
			this.isChecked = isChecked;
		}

		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			return (other instanceof StartInPause) && this.isChecked == ((StartInPause) other).isChecked;
		}

		public final int hashCode() {
			return Boolean.hashCode(this.isChecked);
		}

		public final String toString() {
			return "StartInPause(isChecked=" + this.isChecked + ")";
		}

		public final boolean isChecked;
	}

	public static final class DefaultAction extends QueueSettingModel {
		public DefaultAction(SongTapAction selectedAction) {
			super(0);
			this.selectedAction = selectedAction;
		}

		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			// The action is compared by reference with ==. A null action passes this test, but
			// hashCode below would throw NullPointerException on it.
			return (other instanceof DefaultAction) && this.selectedAction == ((DefaultAction) other).selectedAction;
		}

		public final int hashCode() {
			return this.selectedAction.hashCode();
		}

		public final String toString() {
			return "DefaultAction(selectedAction=" + this.selectedAction + ")";
		}

		public final SongTapAction selectedAction;
	}

	public static final class ClearQueue extends QueueSettingModel {
		public ClearQueue(boolean isEnable) {
			super(0);
			this.isEnable = isEnable;
		}

		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			return (other instanceof ClearQueue) && this.isEnable == ((ClearQueue) other).isEnable;
		}

		public final int hashCode() {
			return Boolean.hashCode(this.isEnable);
		}

		public final String toString() {
			return "ClearQueue(isEnable=" + this.isEnable + ")";
		}

		public final boolean isEnable;
	}

	/**
	 * The int argument is ignored. Every subclass passes 0, and the call only chains to the
	 * private no-argument constructor.
	 */
	public QueueSettingModel(int unused) {
		this();
	}

	private QueueSettingModel() {
	}

	// Default values of the queue settings
	static {
		CollectionsKt.listOf(new QueueSettingModel[]{new ParentalControl(false), new StartInPause(false), new DefaultAction(SongTapAction.ASK_OPTIONS), new ClearQueue(true)});
	}
}
