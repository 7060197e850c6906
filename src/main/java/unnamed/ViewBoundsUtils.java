/*
 * Maps a view's bounds into the coordinate space of an ancestor ViewGroup. getBoundsInGroup starts
 * from the view's local rectangle; offsetRectToAncestor builds the combined transform, maps the
 * rectangle through it and rounds to whole pixels; transformMatrixToAncestor walks up the parent
 * chain, adding each position, scroll and view matrix. A Matrix and a RectF are reused per thread
 * through ThreadLocal caches, so repeated calls do not allocate.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewBoundsUtils {
    public static final ThreadLocal matrixCache = new ThreadLocal<>();
    public static final ThreadLocal rectFCache = new ThreadLocal<>();

    public static void getBoundsInGroup(ViewGroup group, View view, Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        ViewBoundsUtils.offsetRectToAncestor(group, view, rect);
    }


    public static void offsetRectToAncestor(ViewGroup group, View view, Rect rect) {
        ThreadLocal matrixLocal = ViewBoundsUtils.matrixCache;
        Matrix matrix = (Matrix)matrixLocal.get();
        if(matrix == null) {
            matrix = new Matrix();
            matrixLocal.set(matrix);
        }
        else {
            // A cached matrix is reset so that the transform from an earlier call on this thread
            // does not carry into this one.
            matrix.reset();
        }
        ViewBoundsUtils.transformMatrixToAncestor(group, view, matrix);
        ThreadLocal rectLocal = ViewBoundsUtils.rectFCache;
        RectF rectF = (RectF)rectLocal.get();
        if(rectF == null) {
            rectF = new RectF();
            rectLocal.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 before truncating rounds each non-negative edge to the nearest pixel; for
        // example 10.4 becomes 10 and 10.6 becomes 11.
        rect.set(((int)(rectF.left + 0.5f)), ((int)(rectF.top + 0.5f)), ((int)(rectF.right + 0.5f)), ((int)(rectF.bottom + 0.5f)));
    }

    public static void transformMatrixToAncestor(ViewParent parent, View view, Matrix matrix) {
        ViewParent parent1 = view.getParent();
        // The parent chain is handled first, up to but not including the ancestor, and then the
        // parent's scroll is pre-applied; the ancestor's own scroll is never applied. If the chain
        // never reaches the ancestor, the walk stops at the first parent that is not a View.
        if(parent1 instanceof View && parent1 != parent) {
            View view1 = (View)parent1;
            ViewBoundsUtils.transformMatrixToAncestor(parent, view1, matrix);
            matrix.preTranslate(((float)(-view1.getScrollX())), ((float)(-view1.getScrollY())));
        }
        // Pre-multiplying makes the view's own offset and matrix act on a point before the parent
        // transforms added earlier; for example, with no scroll and identity matrices, a view at
        // left 10 inside a parent at left 20 maps local x 0 to 30.
        matrix.preTranslate(((float)view.getLeft()), ((float)view.getTop()));
        if(!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
