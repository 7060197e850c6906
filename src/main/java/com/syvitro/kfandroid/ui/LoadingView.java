/*
 * FrameLayout that inflates the loading layout into itself in each constructor, so the same
 * content appears whether it is created in code or from XML.
 */
package com.syvitro.kfandroid.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitro.kfandroid.databinding.LoadingBinding;

public final class LoadingView extends FrameLayout {
    public LoadingView(@NonNull Context context) {
        super(context, null);
        // attachToRoot is true, so the inflated views become children of this layout; the binding
        // object itself is not kept.
        LoadingBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LoadingBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LoadingBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
