/*
 * Routes one scroll delta through the overscroll edges and a dispatcher: edges that already have
 * distance take part of it first, dispatcher.c gets the rest, and on source 1 what remains can
 * reach the edges again. Offsets are longs with x float bits in the high 32 bits and y in the low
 * 32. Without an overscroll controller, or when neither a.d() nor a.c() holds, the delta goes
 * straight to scrollState.c.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class EdgeEffectScroller {
	public final androidx.compose.foundation.gestures.q scrollState;

	public EdgeEffectScroller(androidx.compose.foundation.gestures.q scrollState) {
		this.scrollState = scrollState;
	}

	public final long performScroll(int source, long available) {
		androidx.compose.foundation.gestures.q scrollState = this.scrollState;
		// source is stored on scrollState.j first, and the overscroll branch reads it back from
		// there as scrollSource.
		scrollState.j = source;
		OverscrollController overscrollEffect = scrollState.b_2;
		if (overscrollEffect != null && (scrollState.a.d() || scrollState.a.c())) {
			int scrollSource = scrollState.j;
			androidx.compose.foundation.gestures.q dispatcher = (androidx.compose.foundation.gestures.q) scrollState.m_2.d;
			androidx.compose.foundation.c effect = (androidx.compose.foundation.c) overscrollEffect;
			OverscrollEffects overscrollEffects = effect.c;
			// If SizeUtils reports effect.g empty, the edges are skipped and dispatcher.c gets the
			// whole delta.
			if (SizeUtils.isEmpty(effect.g)) {
				long postAvailable = dispatcher.c(dispatcher.k, available, dispatcher.j);
				return new OffsetUtils(postAvailable).packedValue;
			}
			// Runs while effect.f is false: each edge that has distance gets a call with a zero
			// offset, then the flag is set so this happens once.
			if (!effect.f) {
				if (OverscrollEffects.hasDistance(overscrollEffects.leftEffect)) {
					effect.f(0L);
				}
				if (OverscrollEffects.hasDistance(overscrollEffects.rightEffect)) {
					effect.g(0L);
				}
				if (OverscrollEffects.hasDistance(overscrollEffects.topEffect)) {
					effect.h(0L);
				}
				if (OverscrollEffects.hasDistance(overscrollEffects.bottomEffect)) {
					effect.e(0L);
				}
				effect.f = true;
			}
			int defaultsValue = ScrollDefaults.value;
			float scale;
			// Source 2 scales the delta by 4 before it reaches the edges, e.g. y -10 becomes -40;
			// the edges' results are divided back by scale.
			if (scrollSource == 2) {
				scale = 4.0F;
			} else {
				scale = 1.0F;
			}
			long scaledAvailable = OffsetUtils.times(scale, available);
			int yBits = (int) (available & 0xffffffffL);
			float consumedY;
			if (Float.intBitsToFloat(yBits) != 0.0F) {
				// Negative y goes to the top edge and positive y to the bottom edge, each only if
				// that edge already has distance; otherwise y takes nothing.
				if (OverscrollEffects.hasDistance(overscrollEffects.topEffect) && Float.intBitsToFloat(yBits) < 0.0F) {
					float pulledTop = effect.h(scaledAvailable);
					// When the call leaves the edge without distance, its EdgeEffect is finished.
					if (!OverscrollEffects.hasDistance(overscrollEffects.topEffect)) {
						overscrollEffects.getTopEffect().finish();
					}
					// If the edge returned the full scaled y, the unscaled y is used as is;
					// otherwise the result is divided by scale, e.g. -12 at scale 4 gives -3.
					consumedY = pulledTop == Float.intBitsToFloat((int) (scaledAvailable & 0xffffffffL)) ? Float.intBitsToFloat(yBits) : pulledTop / scale;
				} else if (OverscrollEffects.hasDistance(overscrollEffects.bottomEffect) && Float.intBitsToFloat(yBits) > 0.0F) {
					float pulledBottom = effect.e(scaledAvailable);
					if (!OverscrollEffects.hasDistance(overscrollEffects.bottomEffect)) {
						overscrollEffects.getBottomEffect().finish();
					}
					consumedY = pulledBottom == Float.intBitsToFloat((int) (scaledAvailable & 0xffffffffL)) ? Float.intBitsToFloat(yBits) : pulledBottom / scale;
				} else {
					consumedY = 0.0F;
				}
			} else {
				consumedY = 0.0F;
			}
			int xBits = (int) (available >> 32);
			float consumedX;
			if (Float.intBitsToFloat(xBits) != 0.0F) {
				float pulled;
				// x follows the same rules, negative to the left edge through effect.f and
				// positive to the right edge through effect.g.
				if (OverscrollEffects.hasDistance(overscrollEffects.leftEffect) && Float.intBitsToFloat(xBits) < 0.0F) {
					pulled = effect.f(scaledAvailable);
					if (!OverscrollEffects.hasDistance(overscrollEffects.leftEffect)) {
						overscrollEffects.getLeftEffect().finish();
					}
					if (pulled == Float.intBitsToFloat((int) (scaledAvailable >> 32))) {
						consumedX = Float.intBitsToFloat(xBits);
					} else {
						consumedX = pulled / scale;
					}
				} else if (!OverscrollEffects.hasDistance(overscrollEffects.rightEffect) || !(Float.intBitsToFloat(xBits) > 0.0F)) {
					consumedX = 0.0F;
				} else {
					pulled = effect.g(scaledAvailable);
					if (!OverscrollEffects.hasDistance(overscrollEffects.rightEffect)) {
						overscrollEffects.getRightEffect().finish();
					}
					if (pulled == Float.intBitsToFloat((int) (scaledAvailable >> 32))) {
						consumedX = Float.intBitsToFloat(xBits);
					} else {
						consumedX = pulled / scale;
					}
				}
			} else {
				consumedX = 0.0F;
			}
			// Repacks the two per-axis amounts into one offset, x high and y low.
			long consumedByEffects = (long) Float.floatToRawIntBits(consumedX) << 32 | Float.floatToRawIntBits(consumedY) & 0xffffffffL;
			if (!OffsetUtils.isEqual(consumedByEffects, 0L)) {
				effect.d();
			}
			// Only the part the edges did not take reaches the dispatcher, e.g. (0, -10) with (0,
			// -3) taken leaves (0, -7).
			long leftForParent = OffsetUtils.minus(available, consumedByEffects);
			long appliedToParent = dispatcher.c(dispatcher.k, leftForParent, dispatcher.j);
			long consumedByParent = new OffsetUtils(appliedToParent).packedValue;
			long leftover = OffsetUtils.minus(leftForParent, consumedByParent);
			// effect.a() needs something left for the dispatcher, a nonzero dispatcher result and
			// at least one edge with distance.
			if ((Float.intBitsToFloat((int) (leftForParent >> 32)) != 0.0F
					|| Float.intBitsToFloat((int) (leftForParent & 0xffffffffL)) != 0.0F) && (Float.intBitsToFloat((int) (consumedByParent >> 32))
					!= 0.0F || Float.intBitsToFloat((int) (consumedByParent & 0xffffffffL)) != 0.0F)
					&& (OverscrollEffects.hasDistance(overscrollEffects.leftEffect) || OverscrollEffects.hasDistance(overscrollEffects.topEffect)
					|| OverscrollEffects.hasDistance(overscrollEffects.rightEffect) || OverscrollEffects.hasDistance(overscrollEffects.bottomEffect))) {
				effect.a();
			}
			boolean needsInvalidate;
			// Only source 1 sends the leftover to the edges again, and each axis must pass 0.5 in
			// size: x 0.3 does nothing, 0.8 calls effect.f and -0.8 calls effect.g.
			if (scrollSource == 1) {
				int leftoverXBits = (int) (leftover >> 32);
				boolean pulsedX;
				if (Float.intBitsToFloat(leftoverXBits) > 0.5F) {
					effect.f(leftover);
					pulsedX = true;
				} else if (!(Float.intBitsToFloat(leftoverXBits) < -0.5F)) {
					pulsedX = false;
				} else {
					effect.g(leftover);
					pulsedX = true;
				}
				int leftoverYBits = (int) (leftover & 0xffffffffL);
				boolean pulsedY;
				// y uses the same threshold, with effect.h above 0.5 and effect.e below -0.5.
				if (Float.intBitsToFloat(leftoverYBits) > 0.5F) {
					effect.h(leftover);
					pulsedY = true;
				} else if (!(Float.intBitsToFloat(leftoverYBits) < -0.5F)) {
					pulsedY = false;
				} else {
					effect.e(leftover);
					pulsedY = true;
				}
				needsInvalidate = pulsedX || pulsedY;
			} else {
				needsInvalidate = false;
			}
			// When a nonzero delta was left for the dispatcher, each animating edge on the side
			// the raw delta points to is updated, and shouldAbsorb notes whether any still
			// animates afterwards.
			if (!OffsetUtils.isEqual(leftForParent, 0L)) {
				boolean shouldAbsorb;
				if (OverscrollEffects.isAnimating(overscrollEffects.leftEffect) && Float.intBitsToFloat(xBits) < 0.0F) {
					EdgeEffect edgeEffect = overscrollEffects.getLeftEffect();
					float delta = Float.intBitsToFloat(xBits);
					// A StretchEdgeEffect adds the delta to pullDistance and is released once that
					// passes displayDensity in size, e.g. -3 plus -2 gives -5; any other
					// EdgeEffect is released at once.
					if (edgeEffect instanceof StretchEdgeEffect) {
						StretchEdgeEffect stretchEffect = (StretchEdgeEffect) edgeEffect;
						if (Math.abs(stretchEffect.pullDistance += delta) > stretchEffect.displayDensity) {
							stretchEffect.onRelease();
						}
					} else {
						edgeEffect.onRelease();
					}
					shouldAbsorb = OverscrollEffects.isAnimating(overscrollEffects.leftEffect);
				} else {
					shouldAbsorb = false;
				}
				if (OverscrollEffects.isAnimating(overscrollEffects.rightEffect) && Float.intBitsToFloat(xBits) > 0.0F) {
					EdgeEffect edgeEffect = overscrollEffects.getRightEffect();
					float delta = Float.intBitsToFloat(xBits);
					if (edgeEffect instanceof StretchEdgeEffect) {
						StretchEdgeEffect stretchEffect = (StretchEdgeEffect) edgeEffect;
						if (Math.abs(stretchEffect.pullDistance += delta) > stretchEffect.displayDensity) {
							stretchEffect.onRelease();
						}
					} else {
						edgeEffect.onRelease();
					}
					shouldAbsorb = shouldAbsorb || OverscrollEffects.isAnimating(overscrollEffects.rightEffect);
				}
				if (OverscrollEffects.isAnimating(overscrollEffects.topEffect) && Float.intBitsToFloat(yBits) < 0.0F) {
					EdgeEffect edgeEffect = overscrollEffects.getTopEffect();
					float delta = Float.intBitsToFloat(yBits);
					if (edgeEffect instanceof StretchEdgeEffect) {
						StretchEdgeEffect stretchEffect = (StretchEdgeEffect) edgeEffect;
						if (Math.abs(stretchEffect.pullDistance += delta) > stretchEffect.displayDensity) {
							stretchEffect.onRelease();
						}
					} else {
						edgeEffect.onRelease();
					}
					shouldAbsorb = shouldAbsorb || OverscrollEffects.isAnimating(overscrollEffects.topEffect);
				}
				if (OverscrollEffects.isAnimating(overscrollEffects.bottomEffect) && Float.intBitsToFloat(yBits) > 0.0F) {
					EdgeEffect edgeEffect = overscrollEffects.getBottomEffect();
					float delta = Float.intBitsToFloat(yBits);
					if (edgeEffect instanceof StretchEdgeEffect) {
						StretchEdgeEffect stretchEffect = (StretchEdgeEffect) edgeEffect;
						if (Math.abs(stretchEffect.pullDistance += delta) > stretchEffect.displayDensity) {
							stretchEffect.onRelease();
						}
					} else {
						edgeEffect.onRelease();
					}
					shouldAbsorb = shouldAbsorb || OverscrollEffects.isAnimating(overscrollEffects.bottomEffect);
				}
				needsInvalidate = shouldAbsorb || needsInvalidate;
			}
			if (needsInvalidate) {
				effect.d();
			}
			// The leftover is not part of the result, only the edges' share plus the dispatcher's
			// result.
			return OffsetUtils.plus(consumedByEffects, consumedByParent);
		}
		return scrollState.c(scrollState.k, available, source);
	}
}
