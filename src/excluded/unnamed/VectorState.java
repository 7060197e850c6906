/*
 * Renders a tree of vector groups and paths onto a Canvas, scaling from the viewport to the
 * requested pixel size. drawGroup walks a group recursively, composing each group's local matrix
 * onto its parent's. For each path it builds geometry in the shared workPath and clipPath. Clip
 * paths narrow the canvas clip, while full paths may be trimmed and are then filled and stroked
 * with lazily created shared paints. renderMatrix, the two paths, pathMeasure and the paints are
 * overwritten for every path, so one instance draws one path at a time.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;

import java.util.ArrayList;

/**
 * Represents the state of a vector drawable.
 */
public final class VectorState {

    public static final Matrix tempMatrix = new Matrix();

    /**
     * Overwritten for each path with the group matrix followed by the viewport-to-pixel scale.
     */
    public final Matrix renderMatrix = new Matrix();
    public final VectorGroupState rootGroup;

    public float baseWidth = 0;
    public float baseHeight = 0;
    /**
     * drawGroup divides the target width and height by these, so they need to be set to nonzero
     * values before drawing.
     */
    public float viewportWidth = 0;
    public float viewportHeight = 0;

    /**
     * Kept in the 0 to 255 range by callers; this class does not clamp it.
     */
    public int rootAlpha = 255;
    public String rootName = null;
    public Boolean autoMirrored = null;

    public Paint fillPaint;
    public Paint strokePaint;

    // Reusable paths for rendering to avoid allocations during draw.
    public final Path workPath;
    public final Path clipPath;

    /**
     * Filled by the copy constructor: the copied group tree registers its named nodes here, and
     * the root is stored under rootName.
     */
    public final CompactMap nameToNode = new CompactMap(0);
    /**
     * Created on the first trimmed path and reused after that.
     */
    public PathMeasure pathMeasure;

    public float getAlpha() {
		// Example: a rootAlpha of 255 gives 1.0, and 128 gives about 0.502.
		return (float) getRootAlpha() / 255.0f;
	}

    public int getRootAlpha() {
        return rootAlpha;
    }

    public void setAlpha(float a) {
        // Truncates rather than rounds: 0.5 gives 127, and values outside 0 to 1 are not clamped.
        setRootAlpha((int) (a * 255));
    }

    public void setRootAlpha(int alpha) {
        rootAlpha = alpha;
    }

    public VectorState() {
        rootGroup = new VectorGroupState();
        workPath = new Path();
        clipPath = new Path();
    }

    public VectorState(VectorState copy) {
        // Copies the group tree while registering names into this instance's map; the paints and
        // pathMeasure are left null and are recreated on first use.
        rootGroup = new VectorGroupState(copy.rootGroup, nameToNode);

        workPath = new Path(copy.workPath);
        clipPath = new Path(copy.clipPath);

        baseWidth = copy.baseWidth;
        baseHeight = copy.baseHeight;
        viewportWidth = copy.viewportWidth;
        viewportHeight = copy.viewportHeight;
        rootAlpha = copy.rootAlpha;
        rootName = copy.rootName;

        String rootGroupName = copy.rootName;
        if (rootGroupName != null) {
            nameToNode.put(rootGroupName, this);
        }

        autoMirrored = copy.autoMirrored;
    }

    public final void drawGroup(VectorGroupState vectorGroup, Matrix currentMatrix,
						   Canvas canvas, int w,
						   int h) {
        final Matrix groupMatrix = vectorGroup.matrix;
        final ArrayList children = vectorGroup.children;

        // preConcat applies the group's local matrix before the parent's, so child coordinates go
        // through the group first and its ancestors after.
        groupMatrix.set(currentMatrix);
        groupMatrix.preConcat(vectorGroup.localMatrix);

        // Clips made by clip-path children stay in force for the siblings drawn after them, until
        // the restore at the end of this group.
        canvas.save();
        for (int i = 0; i < children.size(); i++) {
            final VectorElement child = (VectorElement) children.get(i);
            if (child instanceof VectorGroupState) {
                drawGroup((VectorGroupState) child, groupMatrix, canvas, w, h);
            } else if (child instanceof VectorPathState) {
                final VectorPathState path = (VectorPathState) child;
                final float scaleX = w / viewportWidth;
                final float scaleY = h / viewportHeight;
                // Example: a 24 by 24 viewport drawn at 48 by 96 gives scaleX 2, scaleY 4 and
                // minScale 2.
                float minScale = Math.min(scaleX, scaleY);

                final Matrix pathMatrix = renderMatrix;
                pathMatrix.set(groupMatrix);
                // The viewport scale is applied last, after every group transform.
                pathMatrix.postScale(scaleX, scaleY);

                // Scale factor of the group transform, used to scale the stroke width
                float[] localScaleFactors = {0, 1, 1, 0};
                groupMatrix.mapVectors(localScaleFactors);
                float localScaleX = (float) Math.hypot(localScaleFactors[0], localScaleFactors[1]);
                float localScaleY = (float) Math.hypot(localScaleFactors[2], localScaleFactors[3]);
                float localCrossProduct = localScaleFactors[0] * localScaleFactors[3] -
                        localScaleFactors[1] * localScaleFactors[2];

                float scaleFactor = 0;
                float maxScale = Math.max(localScaleX, localScaleY);
                if (maxScale > 0) {
                    // The unit vectors (0,1) and (1,0) are mapped through the group matrix. For a
                    // pure scale of 2 in x and 3 in y they become (0,3) and (2,0), so the lengths
                    // are 3 and 2, the cross product is -6, and the factor is 6 / 3 = 2, the
                    // smaller axis scale.
                    scaleFactor = Math.abs(localCrossProduct) / maxScale;
                }

                // A zero factor, for example from a group scaled to nothing on one axis, skips the
                // path entirely, including any clip.
                if (scaleFactor != 0) {
                    final Path dstPath = workPath;
                    dstPath.reset();

                    PathCommand[] nodes = path.segments;
                    if (nodes != null) {
                        // Null segments leave dstPath empty, which then draws nothing.
                        FragmentViewBinding.appendPathSegments(nodes, dstPath);
                    }

                    final Path pathForRendering = clipPath;
                    pathForRendering.reset();

                    if (path instanceof ClipPathState) {
                        // A fillRule of 0 selects winding; any other value selects even-odd.
                        pathForRendering.setFillType(path.fillRule == 0
								? Path.FillType.WINDING
								: Path.FillType.EVEN_ODD);
                        pathForRendering.addPath(dstPath, pathMatrix);
                        canvas.clipPath(pathForRendering);
                    } else {
                        FullPath filledPath = (FullPath) path;
                        float trimPathStartValue = filledPath.trimStart;

                        if (trimPathStartValue != 0.0f || filledPath.trimEnd != 1.0f) {
                            float trimPathOffsetValue = filledPath.trimOffset;
                            // The modulo wraps the trim window around the path. With trimStart
                            // 0.5, trimEnd 1.0 and offset 0, end becomes 0.0, so start > end and
                            // the two getSegment calls draw from the midpoint to the end and then
                            // from 0 to 0.
                            float start = (trimPathStartValue + trimPathOffsetValue) % 1.0f;
                            float end = (filledPath.trimEnd + trimPathOffsetValue) % 1.0f;
                            if (pathMeasure == null) {
                                pathMeasure = new PathMeasure();
                            }
                            pathMeasure.setPath(dstPath, false);

                            float len = pathMeasure.getLength();
                            // Fractions become distances along the measured length before the
                            // segments are extracted.
                            start *= len;
                            end *= len;
                            dstPath.reset();
                            if (start > end) {
                                pathMeasure.getSegment(start, len, dstPath, true);
                                pathMeasure.getSegment(0f, end, dstPath, true);
                            } else {
                                pathMeasure.getSegment(start, end, dstPath, true);
                            }
                            dstPath.rLineTo(0, 0);
                        }
                        pathForRendering.addPath(dstPath, pathMatrix);

                        ComplexColorValue fill = filledPath.fill;
                        // A color of 0 with no shader means there is no fill, so nothing is drawn
                        // for it.
                        if ((Shader) fill.shader != null || fill.color != 0) {
                            if (fillPaint == null) {
                                fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                fillPaint.setStyle(Paint.Style.FILL);
                            }

                            final Paint p = fillPaint;
                            final Shader shader = (Shader) fill.shader;
                            if (shader != null) {
                                // The shader gets the same matrix as the path, so a gradient
                                // follows the path's transform.
                                shader.setLocalMatrix(pathMatrix);
                                p.setShader(shader);
                                p.setAlpha(Math.round(filledPath.fillAlpha * 255.0f));
                            } else {
                                p.setShader(null);
                                p.setAlpha(0xff);
                                int color = fill.color;
                                // Only the alpha byte is scaled and the RGB bytes are kept: a
                                // color alpha of 200 with fillAlpha 0.5 becomes 100.
                                p.setColor(color & 0x00FFFFFF | (int) (Color.alpha(color) * filledPath.fillAlpha) << 24);
                            }
                            // The paint is shared, so the color filter is cleared on every use.
                            p.setColorFilter(null);
                            pathForRendering.setFillType(filledPath.fillRule == 0
								? Path.FillType.WINDING
								: Path.FillType.EVEN_ODD);
                            canvas.drawPath(pathForRendering, p);
                        }

                        ComplexColorValue stroke = filledPath.stroke;
                        if ((Shader) stroke.shader != null || stroke.color != 0) {
                            if (strokePaint == null) {
                                strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                strokePaint.setStyle(Paint.Style.STROKE);
                            }

                            final Paint p = strokePaint;
                            // Join and cap are changed only when the path specifies them.
                            if (filledPath.strokeLineJoin != null) {
                                p.setStrokeJoin(filledPath.strokeLineJoin);
                            }

                            if (filledPath.strokeLineCap != null) {
                                p.setStrokeCap(filledPath.strokeLineCap);
                            }

                            p.setStrokeMiter(filledPath.strokeMiterLimit);

                            final Shader shader = (Shader) stroke.shader;
                            if (shader != null) {
                                shader.setLocalMatrix(pathMatrix);
                                p.setShader(shader);
                                p.setAlpha(Math.round(filledPath.strokeAlpha * 255.0f));
                            } else {
                                p.setShader(null);
                                p.setAlpha(0xff);
                                int color = stroke.color;
                                p.setColor(color & 0x00FFFFFF | (int) (Color.alpha(color) * filledPath.strokeAlpha) << 24);
                            }
                            p.setColorFilter(null);
                            // Example: strokeWidth 2 with minScale 2 and scaleFactor 2 gives an 8
                            // pixel stroke.
                            p.setStrokeWidth(filledPath.strokeWidth * (minScale * scaleFactor));
                            canvas.drawPath(pathForRendering, p);
                        }
                    }
                }
            }
        }
        // Pops the save made at the start of this group, discarding its clips before the parent
        // continues.
        canvas.restore();
    }

}
