/*
 * Walks SVG text in one of two modes chosen by the constructor. With a Path, it appends each run's
 * glyph outlines to that path; with the RectF constructor, it grows that rectangle to cover each
 * run's bounds. processText handles text runs and validateChild handles child nodes. In both modes
 * currentX advances by each run's measured width, so the next run starts where the previous one
 * ended.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public final class TextPathRenderer extends ErrorReporter
{
   public final com.caverock.androidsvg.m    svgRoot;
   public final Object target;

   public float                currentX;
   public final float          baselineY;

   public final int mode;

   public TextPathRenderer(com.caverock.androidsvg.m svgRoot, float x, float y)
   {
      super(0);
      this.mode = 1;
      this.svgRoot = svgRoot;
      this.target = new RectF();
      this.currentX = x;
      this.baselineY = y;
   }

   public TextPathRenderer(com.caverock.androidsvg.m svgRoot, float x, float y, Path path)
   {
      super(0);
      this.mode = 0;
      this.svgRoot = svgRoot;
      this.currentX = x;
      this.baselineY = y;
      this.target = path;
   }

   @Override
   public final void processText(String text)
   {
      switch (mode) {
         case 0: {
            if (svgRoot.V()) {
               Path textAsPath = new Path();
               svgRoot.c.d.getTextPath(text, 0, text.length(), currentX, baselineY, textAsPath);
               ((Path) target).addPath(textAsPath);
            }
            // The advance happens even when V() returns false and nothing is added, so later run
            // positions do not depend on V(); for example, currentX 10 and a width of 24 give 34
            // for the next run.
            currentX += svgRoot.c.d.measureText(text);
            break;
         }
         default: {
            if (svgRoot.V()) {
               Rect bounds = new Rect();
               svgRoot.c.d.getTextBounds(text, 0, text.length(), bounds);
               RectF boundsF = new RectF(bounds);
               // Paint.getTextBounds measures relative to an origin on the baseline, so the box is
               // shifted to the current pen position before the union.
               boundsF.offset(currentX, baselineY);
               ((RectF) target).union(boundsF);
            }
            currentX += svgRoot.c.d.measureText(text);
            break;
         }
      }
   }

   @Override
   public final boolean validateChild(SvgChild child)
   {
      switch (mode) {
         case 0: {
            if (!(child instanceof SvgTextPath))
               return true;

            // In path mode, a textPath child is logged and refused with false, and every other
            // child is accepted.
            io.sentry.android.core.o0.q("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
            return false;
         }
         default: {
            if (child instanceof SvgTextPath)
            {
               SvgTextPath tpath = (SvgTextPath) child;
               SvgNode node = tpath.a.d(tpath.n);
               // A missing reference is only logged; in either case the method returns false for a
               // textPath child.
               if (node == null) {
                  com.caverock.androidsvg.m.o("TextPath path reference '%s' not found", tpath.n);
               } else {
                  SvgPathNode pathNode = (SvgPathNode) node;
                  SvgPathBuilder pb = new SvgPathBuilder(pathNode.o);
                  Matrix m = pathNode.n;
                  // The referenced path's own transform is applied before its bounds are taken, so
                  // the union uses transformed coordinates.
                  if (m != null)  pb.path.transform(m);
                  RectF pathBounds = new RectF();
                  pb.path.computeBounds(pathBounds, true);
                  ((RectF) target).union(pathBounds);
               }
               return false;
            }
            return true;
         }
      }
   }
}
