/*
 * Click handler that drives a MotionLayout transition from a view tap. The constructor reads
 * targetId and triggerFlags from styled XML attributes. addOnClickListeners attaches this listener
 * to the target view, or to the layout itself when targetId is -1, if the transition has no start
 * state or the current state lets a trigger fire; removeOnClickListeners clears it. onClick picks
 * a direction from triggerFlags, the current state and the progress, then sets the transition and
 * moves it.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class TransitionClickListener implements View.OnClickListener {
    public int targetId;
    public int triggerFlags;
    public final MotionTransition transition;

    public TransitionClickListener(Context context, MotionTransition scene, XmlResourceParser xmlParser) {
        this.targetId = -1;
        // Default 17 is 0x1 | 0x10, so unless XML overrides it, both the 0x1 forward branch and
        // the 0x10 backward branch of onClick are enabled.
        this.triggerFlags = 17;
        this.transition = scene;
        TypedArray styled = context.obtainStyledAttributes(Xml.asAttributeSet(xmlParser), ResourceIds.onClickAttrs);
        int count = styled.getIndexCount();
        for(int i = 0; i < count; ++i) {
            int attr = styled.getIndex(i);
            // Styleable index 1 supplies targetId and index 0 the flags; other indices are
            // ignored, and missing ones keep the defaults.
            if(attr == 1) {
                this.targetId = styled.getResourceId(attr, this.targetId);
            } else if(attr == 0) {
                this.triggerFlags = styled.getInt(attr, this.triggerFlags);
            }
        }
        styled.recycle();
    }

    public final void addOnClickListeners(MotionLayout motionLayout, int currentState, MotionTransition transition) {
        int targetId = this.targetId;
        View target = targetId == -1 ? motionLayout : motionLayout.findViewById(targetId);
        if(target == null) {
            io.sentry.android.core.o0.d("MotionScene", "OnClick could not find id " + targetId);
            return;
        }
        int idPos = transition.startId;
        int idEnd = transition.endId;
        // A transition without a start state gets the listener whatever currentState is.
        if(idPos == -1) {
            target.setOnClickListener(this);
            return;
        }
        int flags = this.triggerFlags;
        // The listener is only needed when the current state is a state this click can leave
        boolean animToEnd = (flags & 1) != 0 && currentState == idPos;
        boolean jumpToEnd = (flags & 0x100) != 0 && currentState == idPos;
        boolean animToStart = (flags & 0x10) != 0 && currentState == idEnd;
        boolean jumpToStart = (flags & 0x1000) != 0 && currentState == idEnd;
        // For example, flags 17 with currentState equal to endId sets the listener through the
        // 0x10 test; a state matching neither id sets nothing.
        if(animToEnd | jumpToEnd | animToStart | jumpToStart) {
            target.setOnClickListener(this);
        }
    }

    public final void removeOnClickListeners(MotionLayout motionLayout) {
        int id = this.targetId;
        if(id == -1) {
            return;
        }
        View target = motionLayout.findViewById(id);
        if(target == null) {
            io.sentry.android.core.o0.d("MotionScene", " (*)  could not find id " + id);
            return;
        }
        target.setOnClickListener(null);
    }

    @Override
    public final void onClick(View view) {
        MotionTransition transition = this.transition;
        androidx.constraintlayout.motion.widget.b scene = transition.scene;
        MotionLayout motionLayout = scene.a;
        // Clicks do nothing unless motionLayout.G is true.
        if(motionLayout.G) {
            if(transition.startId == -1) {
                int pos = motionLayout.getCurrentState();
                // With no current state the click targets endId directly: a detached layout stores
                // it in field d of B0, created on first need, and an attached one passes it to F
                // with -1.
                if(pos == -1) {
                    int idEnd = transition.endId;
                    if(!motionLayout.isAttachedToWindow()) {
                        if(motionLayout.B0 == null) {
                            motionLayout.B0 = new androidx.constraintlayout.motion.widget.a(motionLayout);
                        }
                        motionLayout.B0.d = idEnd;
                        return;
                    }
                    motionLayout.F(idEnd, -1);
                    return;
                }
                // From a known state, a copy of this transition is made with startId set to that
                // state and the same endId, leaving the field's own transition unchanged.
                MotionTransition newTransition = new MotionTransition(scene, this.transition);
                newTransition.startId = pos;
                newTransition.endId = this.transition.endId;
                motionLayout.setTransition(newTransition);
                motionLayout.E();
                return;
            }
            MotionTransition currentTransition = scene.c;
            int trigger = this.triggerFlags;
            boolean forward = (trigger & 1) != 0 || (trigger & 0x100) != 0;
            boolean backward = (trigger & 0x10) != 0 || (trigger & 0x1000) != 0;
            if(forward && backward) {
                // currentTransition was read before this call, so the check below still compares
                // against the scene's earlier transition.
                if(currentTransition != this.transition) {
                    motionLayout.setTransition(this.transition);
                }
                // With both directions allowed, go back when at the end or past the middle
                if(motionLayout.getCurrentState() == motionLayout.getEndState() || motionLayout.getProgress() > 0.5f) {
                    forward = false;
                } else {
                    backward = false;
                }
            }
            if(transition != currentTransition) {
                int idEnd = transition.endId;
                int idStart = transition.startId;
                int curr = motionLayout.C;
                // For a transition that isn't the scene's current one, the click is ignored unless
                // motionLayout.C equals its startId or endId.
                if(idStart == -1 ? curr == idEnd : curr != idStart && curr != idEnd) {
                    return;
                }
            }
            // Bits are tested in the order 0x1, 0x10, 0x100, 0x1000, so with flags 0x101 and
            // forward chosen, the 0x1 branch wins and 0x100 never runs.
            if(forward && (trigger & 1) != 0) {
                motionLayout.setTransition(this.transition);
                motionLayout.E();
                return;
            }
            if(backward && (trigger & 0x10) != 0) {
                motionLayout.setTransition(this.transition);
                motionLayout.q(0.0f);
                return;
            }
            if(forward && (trigger & 0x100) != 0) {
                motionLayout.setTransition(this.transition);
                // Progress 1.0 and 0.0 put the layout at the end or start of the transition in one
                // step.
                motionLayout.setProgress(1.0f);
                return;
            }
            if(backward && (trigger & 0x1000) != 0) {
                motionLayout.setTransition(this.transition);
                motionLayout.setProgress(0.0f);
            }
        }
    }
}
