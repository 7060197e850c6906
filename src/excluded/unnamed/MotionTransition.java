/*
 * Describes one transition of the owning motionScene, and it can be built in three ways. The copy
 * constructor takes duration from motionScene.j and then, given another transition, copies its
 * interpolator, pivot settings, tag, duration, key frame list, stagger and auto mode. The second
 * constructor runs from a given start id to R.id.view_transition. The XML constructor reads styled
 * attributes, registers layout-based start and end states in motionScene.g, and sets
 * autoTransition when no end id results.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;

import com.syvitro.kfandroid.R;

import java.util.ArrayList;

public final class MotionTransition
{
    public boolean autoTransition;
    public androidx.constraintlayout.motion.widget.c keyFrameSet;
    public ArrayList keyFrameList;
    public int transitionFlags;
    public boolean enabled;
    public int interpolatorType;
    public int endId;
    public int startId;
    public int constraintSetId;
    public int duration;
    public String tag;
    public int pivotId;
    public float stagger;
    public final ArrayList waypoints;
    public final androidx.constraintlayout.motion.widget.b motionScene;
    public int autoTransitionMode;
    public int pivotMode;
    public int priority;
    
    /**
     * Copy constructor. With a null other, every field keeps its default except duration. startId,
     * endId, constraintSetId, priority, enabled and transitionFlags are never copied, so they stay
     * at -1, -1, -1, 0, false and 0.
     */
    public MotionTransition(final androidx.constraintlayout.motion.widget.b motionScene, final MotionTransition other) {
        this.constraintSetId = -1;
        this.autoTransition = false;
        this.startId = -1;
        this.endId = -1;
        this.pivotMode = 0;
        this.tag = null;
        this.pivotId = -1;
        // The 400 is replaced by motionScene.j a few lines below.
        this.duration = 400;
        this.stagger = 0.0f;
        this.keyFrameList = new ArrayList();
        this.keyFrameSet = null;
        this.waypoints = new ArrayList<>();
        this.priority = 0;
        this.enabled = false;
        this.interpolatorType = -1;
        this.autoTransitionMode = 0;
        this.transitionFlags = 0;
        this.motionScene = motionScene;
        this.duration = motionScene.j;
        if (other != null) {
            this.interpolatorType = other.interpolatorType;
            this.pivotMode = other.pivotMode;
            this.tag = other.tag;
            this.pivotId = other.pivotId;
            this.duration = other.duration;
            // This is the same list object as in other, so key frames added through either
            // transition appear in both.
            this.keyFrameList = other.keyFrameList;
            this.stagger = other.stagger;
            this.autoTransitionMode = other.autoTransitionMode;
        }
    }
    
    /**
     * Runs from startId to the fixed R.id.view_transition, taking duration from motionScene.j and
     * autoTransitionMode from motionScene.k.
     */
    public MotionTransition(final androidx.constraintlayout.motion.widget.b motionScene, final int startId) {
        this.autoTransition = false;
        this.startId = -1;
        this.endId = -1;
        this.pivotMode = 0;
        this.tag = null;
        this.pivotId = -1;
        this.duration = 400;
        this.stagger = 0.0f;
        this.keyFrameList = new ArrayList();
        this.keyFrameSet = null;
        this.waypoints = new ArrayList<>();
        this.priority = 0;
        this.enabled = false;
        this.interpolatorType = -1;
        this.autoTransitionMode = 0;
        this.transitionFlags = 0;
        this.constraintSetId = -1;
        this.motionScene = motionScene;
        this.endId = R.id.view_transition;
        this.startId = startId;
        this.duration = motionScene.j;
        this.autoTransitionMode = motionScene.k;
    }
    
    /**
     * Defaults are set first, and the loop then overrides only the attributes present in the
     * element.
     */
    public MotionTransition(final androidx.constraintlayout.motion.widget.b motionScene, final Context context, final XmlResourceParser xmlResourceParser) {
        this.autoTransition = false;
        this.startId = -1;
        this.endId = -1;
        this.pivotMode = 0;
        this.tag = null;
        this.pivotId = -1;
        this.duration = 400;
        this.stagger = 0.0f;
        this.keyFrameList = new ArrayList();
        this.keyFrameSet = null;
        this.waypoints = new ArrayList<>();
        this.priority = 0;
        this.enabled = false;
        this.interpolatorType = -1;
        this.transitionFlags = 0;
        final int defaultDuration = motionScene.j;
        final SparseArray constraintSets = motionScene.g;
        this.constraintSetId = -1;
        this.duration = defaultDuration;
        this.autoTransitionMode = motionScene.k;
        this.motionScene = motionScene;
        // Attributes are resolved against ResourceIds.footerAttrs, and the index values tested
        // below are positions in that array.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), ResourceIds.footerAttrs);
        for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; ++i) {
            final int index = obtainStyledAttributes.getIndex(i);
            // For the start state, a layout resource gets a new
            // androidx.constraintlayout.widget.d, fed through j with the id and context, and is
            // appended to motionScene.g under that id. For an xml resource, startId is replaced by
            // the id that motionScene.j returns.
            if (index == 2) {
                this.startId = obtainStyledAttributes.getResourceId(index, -1);
                final String resourceTypeName = context.getResources().getResourceTypeName(this.startId);
                if ("layout".equals(resourceTypeName)) {
                    final androidx.constraintlayout.widget.d constraintSet = new androidx.constraintlayout.widget.d();
                    constraintSet.j(this.startId, context);
                    constraintSets.append(this.startId, (Object)constraintSet);
                }
                else if ("xml".equals(resourceTypeName)) {
                    this.startId = motionScene.j(this.startId, context);
                }
            }
            else if (index == 3) {
                // The end state follows the start handling, but keeps the current endId (-1) as
                // the fallback value.
                this.endId = obtainStyledAttributes.getResourceId(index, this.endId);
                final String resourceTypeName2 = context.getResources().getResourceTypeName(this.endId);
                if ("layout".equals(resourceTypeName2)) {
                    final androidx.constraintlayout.widget.d constraintSet2 = new androidx.constraintlayout.widget.d();
                    constraintSet2.j(this.endId, context);
                    constraintSets.append(this.endId, (Object)constraintSet2);
                }
                else if ("xml".equals(resourceTypeName2)) {
                    this.endId = motionScene.j(this.endId, context);
                }
            }
            else if (index == 6) {
                // The pivot form is chosen by TypedValue type. A reference (1) sets pivotId and
                // mode -2. A string (3) is kept as tag and gives mode -2 when "/" appears after
                // the first character, otherwise -1; for example "@id/box" resolves an id while
                // "box" does not. Any other type is read as an integer mode.
                final int type = obtainStyledAttributes.peekValue(index).type;
                if (type == 1) {
                    this.pivotId = obtainStyledAttributes.getResourceId(index, -1);
                    // A reference that resolves to -1 leaves pivotMode unchanged.
                    if (this.pivotId != -1) {
                        this.pivotMode = -2;
                    }
                }
                else if (type == 3) {
                    final String string = obtainStyledAttributes.getString(index);
                    this.tag = string;
                    if (string != null) {
                        if (string.indexOf("/") > 0) {
                            this.pivotId = obtainStyledAttributes.getResourceId(index, -1);
                            this.pivotMode = -2;
                        }
                        else {
                            this.pivotMode = -1;
                        }
                    }
                }
                else {
                    this.pivotMode = obtainStyledAttributes.getInteger(index, this.pivotMode);
                }
            }
            else if (index == 4) {
                // Duration is clamped to at least 8: a value of 5 becomes 8, while 400 stays.
                if ((this.duration = obtainStyledAttributes.getInt(index, this.duration)) < 8) {
                    this.duration = 8;
                }
            }
            else if (index == 8) {
                this.stagger = obtainStyledAttributes.getFloat(index, this.stagger);
            }
            else if (index == 1) {
                this.priority = obtainStyledAttributes.getInteger(index, this.priority);
            }
            else if (index == 0) {
                this.constraintSetId = obtainStyledAttributes.getResourceId(index, this.constraintSetId);
            }
            else if (index == 9) {
                this.enabled = obtainStyledAttributes.getBoolean(index, this.enabled);
            }
            else if (index == 7) {
                this.interpolatorType = obtainStyledAttributes.getInteger(index, -1);
            }
            else if (index == 5) {
                this.autoTransitionMode = obtainStyledAttributes.getInteger(index, 0);
            }
            else if (index == 10) {
                this.transitionFlags = obtainStyledAttributes.getInteger(index, 0);
            }
        }
        // endId is still -1 only when index 3 was absent or resolved to -1.
        if (this.endId == -1) {
            this.autoTransition = true;
        }
        // The TypedArray goes back to the framework here and must not be read after this call.
        obtainStyledAttributes.recycle();
    }
}
