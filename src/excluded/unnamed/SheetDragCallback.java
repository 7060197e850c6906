/*
 * Drag callback shared by bottom and side sheets. A kind of 0 casts behavior to
 * BottomSheetBehavior and any other value casts it to SideSheetBehavior, except in
 * getViewHorizontalRange, which tests for 1 exactly. tryCaptureView decides whether a drag may
 * start, and the clamp methods hold each sheet to its own axis and bounds. onViewPositionChanged
 * forwards each move to the behavior. onViewReleased picks a target state number and passes it to
 * the behavior with the released view. A kind that does not match the behavior's real type fails
 * with ClassCastException on first use.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SheetDragCallback extends AppHelpers {
    // 0 drives a BottomSheetBehavior, any other value a SideSheetBehavior
    public final int kind;
    public final CoordinatorLayout.Behavior behavior;

    public SheetDragCallback(CoordinatorLayout.Behavior behavior, int kind) {
        super();
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public final void onDragStateChanged(int state) {
        int kind = this.kind;
        CoordinatorLayout.Behavior behavior = this.behavior;
        switch (kind) {
            case 0:
                // Only drag state 1 is handled, and only while the behavior's R (or n for side
                // sheets) is set. Every other state is ignored.
                if (state == 1) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                    if (bottomSheetBehavior.R) {
                        bottomSheetBehavior.L(1);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (state == 1) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                    if (sideSheetBehavior.n) {
                        sideSheetBehavior.x(1);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top) {
        int kind = this.kind;
        CoordinatorLayout.Behavior behavior = this.behavior;
        switch (kind) {
            case 0:
                ((BottomSheetBehavior) behavior).A(top);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                Reference siblingRef = sideSheetBehavior.x;
                View view = siblingRef != null ? (View) siblingRef.get() : null;
                if (view != null) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    if (marginLayoutParams != null) {
                        // The sibling view held through the Reference x gets its margins
                        // recomputed from the sheet's new left and right edges. The params are
                        // then set again so the view picks up the change.
                        sideSheetBehavior.a.y0(marginLayoutParams, changedView.getLeft(), changedView.getRight());
                        view.setLayoutParams(marginLayoutParams);
                    }
                }
                Set set = sideSheetBehavior.C;
                if (set.isEmpty()) {
                    return;
                }
                sideSheetBehavior.a.h(left);
                Iterator iterator = set.iterator();
                if (iterator.hasNext()) {
                    throw ScopeResolver.unexpectedElement(iterator);
                }
                return;
        }
    }

    @Override
    public final void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        int kind = this.kind;
        // 3 is the default target. Every branch below either keeps it or replaces it with 4, 5 or
        // 6 before the single call at the end.
        int targetState = 3;
        CoordinatorLayout.Behavior behavior = this.behavior;
        switch (kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                // On an upward release (negative yVelocity), the target stays 3 unless d is false
                // and the top exceeds L, which gives 6.
                if (yVelocity < 0.0f) {
                    if (!bottomSheetBehavior.d) {
                        int top = releasedChild.getTop();
                        SystemClock.uptimeMillis();
                        if (top > bottomSheetBehavior.L) {
                            targetState = 6;
                        }
                    }
                } else if (bottomSheetBehavior.P && bottomSheetBehavior.M(releasedChild, yVelocity)) {
                    // A mostly vertical release faster than h gives 5 outright. Otherwise the
                    // midpoint of E() and c0 decides: with E()=0 and c0=1000, a top of 600 gives
                    // 5, while a top of 300 gives 6 when d is false (|300| is at least |300-L| for
                    // L=400), else 3.
                    if (Math.abs(xVelocity) < Math.abs(yVelocity) && yVelocity > bottomSheetBehavior.h) {
                        targetState = 5;
                    } else {
                        int top2 = releasedChild.getTop();
                        if (top2 > (bottomSheetBehavior.E() + bottomSheetBehavior.c0) / 2) {
                            targetState = 5;
                        } else if (!bottomSheetBehavior.d && Math.abs(releasedChild.getTop() - bottomSheetBehavior.E()) >= Math.abs(releasedChild.getTop() - bottomSheetBehavior.L)) {
                            targetState = 6;
                        } else {
                            targetState = 3;
                        }
                    }
                } else if (yVelocity != 0.0f && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                    // A mainly vertical downward release picks whichever of L or N the top lies
                    // nearer. With d false, L=400, N=800 and a top of 500, 100 < 300 gives 6;
                    // otherwise the target is 4.
                    int top3 = releasedChild.getTop();
                    if (!bottomSheetBehavior.d && Math.abs(top3 - bottomSheetBehavior.L) < Math.abs(top3 - bottomSheetBehavior.N)) {
                        targetState = 6;
                    } else {
                        targetState = 4;
                    }
                } else {
                    // With no vertical velocity, or a mostly horizontal one, the position alone
                    // decides. With d false, L=400 and N=600, a top of 350 compares 350 with
                    // |350-600|=250 and gives 6, while a top of 100 gives 3.
                    int top4 = releasedChild.getTop();
                    if (bottomSheetBehavior.d) {
                        if (Math.abs(top4 - bottomSheetBehavior.K) < Math.abs(top4 - bottomSheetBehavior.N)) {
                            targetState = 3;
                        } else {
                            targetState = 4;
                        }
                    } else {
                        int halfExpandedOffset = bottomSheetBehavior.L;
                        if (top4 < halfExpandedOffset) {
                            if (top4 < Math.abs(top4 - bottomSheetBehavior.N)) {
                                targetState = 3;
                            } else {
                                targetState = 6;
                            }
                        } else if (Math.abs(top4 - halfExpandedOffset) < Math.abs(top4 - bottomSheetBehavior.N)) {
                            targetState = 6;
                        } else {
                            targetState = 4;
                        }
                    }
                }
                bottomSheetBehavior.N(releasedChild, targetState, true);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                // For side sheets, the target stays 3 when a.Y accepts xVelocity. Otherwise a.n0
                // and then the velocity direction choose between 3 and 5.
                if (!sideSheetBehavior.a.Y(xVelocity)) {
                    if (sideSheetBehavior.a.n0(releasedChild, xVelocity)) {
                        if (sideSheetBehavior.a.b0(xVelocity, yVelocity) || sideSheetBehavior.a.a0(releasedChild)) {
                            targetState = 5;
                        }
                    } else if (xVelocity == 0.0f || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                        // On a slow or mainly vertical release, the target is 5 when left is at
                        // least as close to a.I() as to a.H(). For example, with H()=0, I()=300
                        // and left 200, 200 >= 100 gives 5.
                        int left = releasedChild.getLeft();
                        if (Math.abs(left - sideSheetBehavior.a.H()) >= Math.abs(left - sideSheetBehavior.a.I())) {
                            targetState = 5;
                        }
                    } else {
                        // A fast, mainly horizontal release that a.n0 did not accept always
                        // targets 5.
                        targetState = 5;
                    }
                }
                sideSheetBehavior.z(releasedChild, targetState, true);
                return;
        }
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View child) {
        int kind = this.kind;
        boolean captured = true;
        CoordinatorLayout.Behavior behavior = this.behavior;
        switch (kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                int state = bottomSheetBehavior.U;
                // No capture happens while U is 1 or m0 is set.
                if (state == 1 || bottomSheetBehavior.m0) {
                    return false;
                }
                // When U is 3 and the pointer is k0, the view held by g0 keeps the gesture for as
                // long as it can still scroll up (canScrollVertically(-1)).
                if (state == 3 && bottomSheetBehavior.k0 == pointerId) {
                    Reference nestedScrollingRef = bottomSheetBehavior.g0;
                    View view = nestedScrollingRef != null ? (View) nestedScrollingRef.get() : null;
                    if (view != null && view.canScrollVertically(-1)) {
                        return false;
                    }
                }
                SystemClock.uptimeMillis();
                Reference viewRef = bottomSheetBehavior.d0;
                // Only the exact view held by d0 is captured. A cleared reference or any other
                // child is refused.
                if (viewRef == null || viewRef.get() != child) {
                    return false;
                }
                return captured;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                // Side sheets refuse capture while o is 1, and otherwise accept only the view held
                // by w.
                if (sideSheetBehavior.o == 1) {
                    return false;
                }
                Reference sideViewRef = sideSheetBehavior.w;
                if (sideViewRef == null || sideViewRef.get() != child) {
                    return false;
                }
                return captured;
        }
    }

    @Override
    public final int clampViewPositionHorizontal(int left, View child) {
        switch (this.kind) {
            case 0:
                // Bottom sheets never move sideways, because the current left is returned whatever
                // the drag asks for.
                return child.getLeft();
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                // Side sheets keep the drag between a.K() and a.J() through Invalidator.clamp.
                return Invalidator.clamp(left, sideSheetBehavior.a.K(), sideSheetBehavior.a.J());
        }
    }

    @Override
    public final int clampViewPositionVertical(int top, View child) {
        switch (this.kind) {
            case 0:
                // The vertical bound runs from E() to getMaxEdgeSize(), which below returns c0
                // when P is set and N otherwise.
                return Invalidator.clamp(top, ((BottomSheetBehavior) this.behavior).E(), getMaxEdgeSize());
            default:
                return child.getTop();
        }
    }

    @Override
    public int getViewHorizontalRange(View child) {
        switch (this.kind) {
            case 1:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                // Only kind 1 reports s + v. Kind 0 and any other value use the inherited range.
                return sideSheetBehavior.s + sideSheetBehavior.v;
            default:
                return super.getViewHorizontalRange(child);
        }
    }

    @Override
    public int getMaxEdgeSize() {
        switch (this.kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                if (bottomSheetBehavior.P) {
                    return bottomSheetBehavior.c0;
                }
                return bottomSheetBehavior.N;
            default:
                return super.getMaxEdgeSize();
        }
    }
}
