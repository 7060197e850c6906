/*
 * Holds four untyped slots whose meaning depends on the constructor. Only the Paint constructor
 * makes the setters and getters usable, because each of them casts paint to
 * android.graphics.Paint. Those methods map small int codes to Paint enums and back. The static
 * addToHistogram helper adds a rounded count to a SparseIntArray.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import java.util.Arrays;

import kotlin.Pair;

import kotlinx.coroutines.channels.BufferOverflow;

public final class PaintWrapper {
    public static Handler handler;
    public static HandlerThread handlerThread;
    public Object paint;
    public Object shader;
    public Object colorFilter;
    public int blendMode;

    /**
     * Stores the values unchanged; paint holds a FlowSource here, so calling any Paint setter on
     * such an instance throws ClassCastException.
     */
    public PaintWrapper(int blendMode, ComposeModifier colorFilter, FlowSource paint, BufferOverflow shader) {
        this.paint = paint;
        this.blendMode = blendMode;
        this.shader = shader;
        this.colorFilter = colorFilter;

    }

    /**
     * The empty Bundle stored in colorFilter is also added to the entry state's pendingBundles, so
     * both refer to the same bundle.
     */
    public PaintWrapper(FragmentNavEntry composeLayer, int blendMode) {
        this.paint = composeLayer.content;
        this.blendMode = blendMode;
        EntryState renderNode = composeLayer.state;
        this.shader = renderNode.current();
        kotlin.collections.b.e0().getClass();
        Bundle dispatcherRequest = BackoffCalculator.bundleOf(Arrays.copyOf(new Pair[0], 0));
        this.colorFilter = dispatcherRequest;
        renderNode.pendingBundles.add(dispatcherRequest);
    }

    public PaintWrapper(Paint paint) {
        this.paint = paint;
        // The blend mode starts at 3, so a first setBlendMode(3) returns early and leaves the
        // Paint untouched.
        this.blendMode = 3;
    }

    public PaintWrapper() {
    }

    public final void setBlendMode(int i) {
        if (this.blendMode == i) {
            return;
        }
        this.blendMode = i;
        Paint paint = (Paint) this.paint;
        // API 29 and above set a native blend mode; older versions fall back to a PorterDuff
        // Xfermode mapped from the same code.
        if (Build.VERSION.SDK_INT >= 29) {
            paint.setBlendMode(ContentLambdas.toBlendMode(i));
            return;
        }
        paint.setXfermode(new PorterDuffXfermode(ContentLambdas.toPorterDuffMode(i)));
    }

    /**
     * Scales 0..1 to 0..255 with rint, which rounds halves to even: 0.5 gives 127.5 and then 128.
     */
    public final void setAlpha2(float f) {
        ((Paint) this.paint).setAlpha((int) ((float) Math.rint(f * 255.0f)));
    }

    public final void setColor2(long j) {
        ((Paint) this.paint).setColor(ColorFactory.toArgb(j));
    }

    public final void setColorFilter2(ComposeColorFilter filter) {
        this.colorFilter = filter;
        ((Paint) this.paint).setColorFilter(filter != null ? filter.nativeColorFilter : null);
    }

    /**
     * Code 0 turns bitmap filtering off; any other code turns it on.
     */
    public final void setFilterBitmap2(int i) {
        Paint paint = (Paint) this.paint;
        boolean z = false;
        if (i == 0) {
            z = true;
        }
        paint.setFilterBitmap(!z);
    }

    public final void setShader2(Shader shader) {
        this.shader = shader;
        ((Paint) this.paint).setShader(shader);
    }

    /**
     * 0 maps to BUTT, 1 to ROUND, 2 to SQUARE, and any other code to BUTT. getStrokeCapIndex
     * reverses this and returns 0 for null.
     */
    public final void setStrokeCap2(int i) {
        ((Paint) this.paint).setStrokeCap(i == 2 ? Paint.Cap.SQUARE : i == 1 ? Paint.Cap.ROUND : i == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT);
    }

    public final int getStrokeCapIndex() {
        Paint.Cap strokeCap = ((Paint) this.paint).getStrokeCap();
        if (strokeCap == null) {
            return 0;
        }
        switch (strokeCap) {
            case ROUND:
                return 1;
            case SQUARE:
                return 2;
            case BUTT:
                return 0;
        }
        return 0;
    }

    /**
     * 0 maps to MITER, 1 to ROUND, 2 to BEVEL, and any other code to MITER, matching
     * getStrokeJoinIndex.
     */
    public final void setStrokeJoin2(int i) {
        ((Paint) this.paint).setStrokeJoin(i == 0 ? Paint.Join.MITER : i == 2 ? Paint.Join.BEVEL : i == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
    }

    public final int getStrokeJoinIndex() {
        Paint.Join strokeJoin = ((Paint) this.paint).getStrokeJoin();
        if (strokeJoin == null) {
            return 0;
        }
        switch (strokeJoin) {
            case ROUND:
                return 1;
            case MITER:
                return 0;
            case BEVEL:
                return 2;
        }
        return 0;
    }

    public final void setStrokeWidth2(float f) {
        ((Paint) this.paint).setStrokeWidth(f);
    }

    /**
     * Only 1 selects STROKE; every other code selects FILL.
     */
    public final void setStyle2(int i) {
        ((Paint) this.paint).setStyle(i == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /**
     * A null array is ignored. Otherwise the value is divided by 1,000,000, rounding halves up:
     * 1,499,999 goes to bucket 1 and 1,500,000 to bucket 2. Negative values add nothing, and a
     * missing bucket starts at 0.
     */
    public static final void addToHistogram(SparseIntArray sparseIntArray, long cappedNotBefore) {
        if (sparseIntArray != null) {
            int roundToInt = (int) ((cappedNotBefore + 500000) / 1000000);
            if (cappedNotBefore >= 0) {
                sparseIntArray.put(roundToInt, sparseIntArray.get(roundToInt) + 1);
            }
        }
    }
}
