/*
 * Holds the state of one pointer in an input event, with value equality, hashing and text output
 * over all thirteen properties in declaration order.
 */
package unnamed

import java.util.ArrayList

/**
 * Data of a single pointer within a pointer input event.
 */
public class PointerInputEventData(val id: PointerId, val uptime: Long, val positionOnScreen: Offset, val position: Offset, val down: Boolean, val pressure: Float, val type: PointerType, val activeHover: Boolean, val historical: ArrayList<HistoricalChange?>, val scrollDelta: Offset, val scaleGestureFactor: Float, val panGestureOffset: Offset, val originalEventPosition: Offset) {

  /**
   * Identity short-circuits first; any other type, including subclasses of unrelated classes, is
   * unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PointerInputEventData) {
      return false
    }
    // Floats go through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which agrees
    // with Float.hashCode. historical uses element-wise list equality, so two separate lists with
    // equal entries match.
    return this.id == other.id && this.uptime == other.uptime && this.positionOnScreen == other.positionOnScreen && this.position == other.position && this.down == other.down && java.lang.Float.compare(this.pressure, other.pressure) == 0 && this.type == other.type && this.activeHover == other.activeHover && this.historical == other.historical && this.scrollDelta == other.scrollDelta && java.lang.Float.compare(this.scaleGestureFactor, other.scaleGestureFactor) == 0 && this.panGestureOffset == other.panGestureOffset && this.originalEventPosition == other.originalEventPosition
  }

  public override fun hashCode(): Int {
    // Folds each property hash with multiplier 31 in the same order as equals; overflow wraps
    // without error. For example, id hash 1 and uptime hash 2 give 1 * 31 + 2 = 33 before the next
    // step. Because historical is a mutable ArrayList, changing it changes this hash.
    return (((((((((((id.hashCode() * 31 + this.uptime.hashCode()) * 31 + this.positionOnScreen.hashCode()) * 31 + this.position.hashCode()) * 31 + this.down.hashCode()) * 31 + this.pressure.hashCode()) * 31 + this.type.hashCode()) * 31 + this.activeHover.hashCode()) * 31 + this.historical.hashCode()) * 31 + this.scrollDelta.hashCode()) * 31 + this.scaleGestureFactor.hashCode()) * 31 + this.panGestureOffset.hashCode()) * 31 + this.originalEventPosition.hashCode()
  }

  /**
   * Prints every property in data-class style, so log output matches what equals compares.
   */
  public override fun toString(): String {
    return "PointerInputEventData(id=" + id + ", uptime=" + uptime + ", positionOnScreen=" + this.positionOnScreen + ", position=" + this.position + ", down=" + down + ", pressure=" + pressure + ", type=" + type + ", activeHover=" + activeHover + ", historical=" + historical + ", scrollDelta=" + this.scrollDelta + ", scaleGestureFactor=" + scaleGestureFactor + ", panGestureOffset=" + this.panGestureOffset + ", originalEventPosition=" + this.originalEventPosition + ")"
  }

}
