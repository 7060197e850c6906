/*
 * Renders a QR-code card inside a box scope: an optional title, a body text, then a box clipped to
 * rounded corners that holds an image. invoke receives the box scope, the composer and an int flag
 * word as its three arguments. When the composer check passes, it emits the texts, builds the box
 * node and remembers a mutable state that starts as a blank 400 by 400 bitmap. An effect object
 * built from the context, both colour resources, the QR content and that state is launched keyed
 * on the QR content. The image is drawn from whatever bitmap the state holds during composition.
 */
package com.syvitro.kfandroid.settings.ui.components;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.l;
import androidx.compose.ui.b;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.syvitro.kfandroid.R;

import unnamed.Alignments;
import unnamed.BitmapImage;
import unnamed.BoxLayout;
import unnamed.BoxScope;
import unnamed.BundleUtils;
import unnamed.ColorValue;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CornerShape;
import unnamed.CornerShapes;
import unnamed.Effects;
import unnamed.EmptyKey;
import unnamed.Function0;
import unnamed.Function2;
import unnamed.LayoutPolicy;
import unnamed.LocalMap;
import unnamed.Modifier2;
import unnamed.ModifierCompanion;
import unnamed.MutableState;
import unnamed.SizeModifiers;
import unnamed.SlotMarkers;
import unnamed.StyledText;
import unnamed.TextAlignment;
import unnamed.TextBlocks;
import unnamed.TriFunction;
import unnamed.UiElements;
import unnamed.UiNode;
import unnamed.Unit;

public final class QrCodeContent implements TriFunction {
    /**
     * Optional heading; when it is null, no title text is emitted.
     */
    public final String title;
    public final String description;
    /**
     * Used both as the QR payload and as the body text fallback; invoke calls getClass on it, so
     * it must be non-null.
     */
    public final String qrContent;
    /**
     * Colour resource ids; a null in either one falls back to a default neutral colour inside
     * invoke.
     */
    public final Integer primaryColorRes;
    public final Integer secondaryColorRes;

    public QrCodeContent(String str, String str2, String str3, Integer num, Integer num2) {
        this.title = str;
        this.description = str2;
        this.qrContent = str3;
        this.primaryColorRes = num;
        this.secondaryColorRes = num2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        boxScope.getClass();
        // False only when bit 0x10 is set and bit 0x01 is clear; for example 16 gives 16 & 0x11 ==
        // 16, so the result is false, while 17 or 0 gives true.
        boolean shouldCompose = (intValue & 0x11) != 16;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(i, shouldCompose)) {
            String str = this.title;
            // A null title skips the text call; each branch passes its own key to Y before its
            // content.
            if (str == null) {
                composerImpl.Y(947938456);
                composerImpl.p(false);
            } else {
                composerImpl.Y(947938457);
                StyledText.text(str, null, ColorValue.titleColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 130554);
                composerImpl.p(false);
            }
            String str2 = this.description;
            String qrContent = this.qrContent;
            // Falls back to the QR content when there is no description, so the body text is
            // non-null whenever qrContent is.
            String text = str2 == null ? qrContent : str2;
            TextBlocks.body(text, new TextAlignment(3), 0, 0, null, composerImpl, 0, 28);
            // Clipping the box modifier to this 6-unit rounded shape cuts the image inside to the
            // same corners.
            CornerShape shape = CornerShapes.rounded(6.0f);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 clipped = UiElements.clip(modifierCompanion, shape);
            LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.contentAlignment, false);
            int hashCode = Long.hashCode(composerImpl.T);
            LocalMap localMap = composerImpl.l();
            Modifier2 materialized = b.c(composerImpl, clipped);
            UiNode.COMPANION.getClass();
            Function0 function0 = d.b;
            // Emit the box layout node and set its properties
            composerImpl.b0();
            // The S flag chooses between passing the node factory d.b to k and calling l0; the
            // property sets below run in either case.
            if (composerImpl.S) {
                composerImpl.k(function0);
            } else {
                composerImpl.l0();
            }
            BundleUtils.set(composerImpl, d.f, policy);
            BundleUtils.set(composerImpl, d.e, localMap);
            Integer compositeKey = hashCode;
            BundleUtils.set(composerImpl, d.g, compositeKey);
            BundleUtils.apply(composerImpl, d.h_2);
            BundleUtils.set(composerImpl, d.d, materialized);
            Integer num = this.primaryColorRes;
            // Example: a null primaryColorRes gives R.color.neutral01, and a null
            // secondaryColorRes gives R.color.neutral12.
            int intValue2 = num != null ? num.intValue() : R.color.neutral01;
            Integer num2 = this.secondaryColorRes;
            int intValue3 = num2 != null ? num2.intValue() : R.color.neutral12;
            qrContent.getClass();
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            Object L = composerImpl.L();
            EmptyKey emptyKey = SlotMarkers.EMPTY;
            // On an empty slot, a 400x400 ARGB_8888 bitmap erased to 0 (fully transparent) is
            // wrapped by l.g and stored, so the image has a blank bitmap to draw until the state
            // holds another one.
            if (L == emptyKey) {
                Bitmap createBitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
                createBitmap.eraseColor(0);
                L = l.g(createBitmap);
                composerImpl.i0(L);
            }
            MutableState mutableState = (MutableState) L;
            // The non-short-circuit | makes all four calls run on every composition, even when an
            // earlier one already returns true.
            boolean h = composerImpl.h(context) | composerImpl.d(intValue2) | composerImpl.d(intValue3) | composerImpl.f(qrContent);
            Object L2 = composerImpl.L();
            if (h || L2 == emptyKey) {
                RememberQrCodeBitmapPainterKt$rememberQrCodeBitmapPainter$1$1 painterEffect = new RememberQrCodeBitmapPainterKt$rememberQrCodeBitmapPainter$1$1(context, intValue2, intValue3, qrContent, mutableState, null);
                composerImpl.i0(painterEffect);
                L2 = painterEffect;
            }
            Effects.launchedEffect(composerImpl, (Function2) L2, qrContent);
            Bitmap bitmap = (Bitmap) mutableState.getValue();
            BitmapImage bitmapImage = new BitmapImage(bitmap);
            // The 0.6666667f factor (two thirds) goes to b.c on the plain companion modifier
            // before SizeModifiers.constrain.
            UiElements.image(new BitmapPainter(bitmapImage), null, SizeModifiers.constrain(androidx.compose.foundation.layout.b.c(modifierCompanion, 0.6666667f)), null, null, 0.0f, null, composerImpl, 440, 120);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        return Unit.a;
    }
}
