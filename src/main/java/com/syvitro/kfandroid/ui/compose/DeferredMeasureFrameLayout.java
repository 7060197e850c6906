/*
 * A frame layout that reports a 0×0 size while detached and measures normally once attached to a
 * window; attaching requests a new layout, so the real size then replaces the zero one.
 */
package com.syvitro.kfandroid.ui.compose;

import android.content.Context;
import android.widget.FrameLayout;

public final class DeferredMeasureFrameLayout
extends FrameLayout
{
    public DeferredMeasureFrameLayout(Context ctx)
    {
        super(ctx);
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        requestLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (isAttachedToWindow())
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        } else
        {
            setMeasuredDimension(0, 0);
            return;
        }
    }
}
