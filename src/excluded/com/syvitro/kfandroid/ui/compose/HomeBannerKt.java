/*
 * Composes a clickable, focusable banner card: a rounded, clipped box shows a background image
 * behind a row that holds a text column and an optional logo. HomeBanner is a restartable
 * composable. It builds a dirty mask from the arguments the composer reports as changed, and it
 * composes only when shouldExecute allows it; otherwise it skips to the group end. Callbacks and
 * the focus flag are kept in remembered slots, so they are rebuilt only when their inputs change.
 * Layout nodes open in the order box, row, column and close in reverse. When the restart group
 * ends, a HomeBannerUpdate holding the same arguments is registered on the returned scope.
 */
package com.syvitro.kfandroid.ui.compose;

import android.content.Context;
import android.graphics.Color;

import androidx.compose.foundation.e;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.b;
import androidx.compose.runtime.l;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.data.model.base.Image;
import com.syvitro.kfandroid.data.model.base.ImageFormat;

import java.util.Objects;

import kotlin.Result;

import unnamed.Anchor;
import unnamed.AppUtils;
import unnamed.Arrangement;
import unnamed.BackoffCalculator;
import unnamed.BannerData;
import unnamed.Border;
import unnamed.BuiltinSerializers;
import unnamed.ClipModifiers;
import unnamed.ColorFactory;
import unnamed.ColorValue;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposeDefaults;
import unnamed.ComposeRenderHelpers;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositionLocalKey;
import unnamed.CompositionLocalMap;
import unnamed.ContentLambdas;
import unnamed.CornerShapes;
import unnamed.Corners;
import unnamed.CoroutineErrors;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.Density;
import unnamed.DispatchingCallable;
import unnamed.EmptyMarker;
import unnamed.FillModifiers;
import unnamed.FixedSize;
import unnamed.FontWeight;
import unnamed.Function0;
import unnamed.Function2;
import unnamed.HomeBannerUpdate;
import unnamed.ImageDefaults;
import unnamed.ImageOptionKey;
import unnamed.ImageRequest;
import unnamed.ImageRequestBuilder;
import unnamed.ImageViewTargets;
import unnamed.LayoutUtils;
import unnamed.ListItemModifier;
import unnamed.Mapper;
import unnamed.MeasurePolicy;
import unnamed.MeasurePolicyResult;
import unnamed.Modifier2;
import unnamed.MutableState;
import unnamed.NodeUpdates;
import unnamed.ParamMap;
import unnamed.Preconditions;
import unnamed.RowLayoutPolicy;
import unnamed.RowPolicies;
import unnamed.ScopeUpdate;
import unnamed.ScopeUpdateKt;
import unnamed.SharedPools;
import unnamed.SolidColor;
import unnamed.SpacingSpec;
import unnamed.StateSetterLambda;
import unnamed.StringSplitterKt;
import unnamed.TextConfig;
import unnamed.Theme;
import unnamed.ThemeLocal2;
import unnamed.VerticalAlign;
import unnamed.ViewFinder;
import unnamed.WeightModifierElement;

/**
 * Abstract and holding only static members, so nothing here creates an instance.
 */
public abstract class HomeBannerKt
{
    /**
     * bannerProp must be non-null, since its fields are read directly, and its color must be
     * non-null too; the other fields may be null and are branched on.
     */
    public static final void HomeBanner(final BannerData bannerProp, final String bannerBaseURL, final Mapper bannerClick, final Mapper bannerLongClick, Modifier2 modifier, Composer composer, final int changed)
    {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(250814258);
        // Each argument adds one of two bit values to the caller's changed bits, the higher one
        // when the composer reports a change. For example, a changed bannerProp adds 4 and an
        // unchanged one adds 2. The constant at the end is always OR'd in.
        int dirty = changed | (composerImpl.changedInstance(bannerProp) ? 4 : 2) | (composerImpl.changed(bannerBaseURL) ? 32 : 16) | (composerImpl.changedInstance(bannerClick) ? 256 : 128) | (composerImpl.changedInstance(bannerLongClick) ? 2048 : 1024) | 0x6000;
        Modifier2 m;
        // Composition runs when shouldExecute allows it, given the lowest dirty bit and whether
        // the masked bits differ from the fixed pattern; otherwise skipToGroupEnd keeps the
        // earlier output.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362))
        {
            String bannerId = bannerProp.id;
            Image bannerImage = bannerProp.logo;
            // The effect lambda is rebuilt when the bits for bannerLongClick show a change or
            // bannerProp differs from the stored instance; the first composition finds the EMPTY
            // marker and builds it as well.
            boolean flag = (dirty & 0x1c00) == 2048 | composerImpl.changedInstance(bannerProp);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposeDefaults.EMPTY;
            if (flag || rememberedValue == empty)
            {
                rememberedValue = new RemoteBannerPresenterKt$HomeBannerContent$2$1(bannerLongClick, bannerProp, null);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Keyed on the banner id and run with the remembered lambda that captures
            // bannerLongClick and bannerProp.
            ContentLambdas.launchEffect(composerImpl, (Function2) rememberedValue, bannerId);
            String bannerColor = bannerProp.color;
            // A null color throws here, outside the try block, so only a present but unparsable
            // string reaches the fallback below.
            Objects.requireNonNull(bannerColor);
            Object parsedColor;
            try
            {
                // Color.parseColor throws for strings it cannot read, and the catch turns any
                // throwable into a Result.Failure. For example, "#FF0000" yields a ColorValue,
                // while "not-a-color" yields a Failure and so the default color.
                long argb = ColorFactory.fromArgb(Color.parseColor(bannerColor));
                parsedColor = new ColorValue(argb);
            } catch (Throwable exception)
            {
                parsedColor = new Result.Failure(exception);
            }
            long defaultColor = ColorValue.DEFAULT_COLOR;
            ColorValue fallbackColor = new ColorValue(defaultColor);
            // an unparsable banner color falls back to the default color
            ColorValue textColor = (ColorValue) (parsedColor instanceof Result.Failure ? fallbackColor : parsedColor);
            // The clip and the focus border share this one shape, so both follow the same 8-unit
            // corners.
            Corners shape = CornerShapes.rounded(8.0f);
            Object focusedValue = composerImpl.rememberedValue();
            // The focus flag starts false and has no inputs, so it is created once, on the first
            // composition, and then reused.
            if (focusedValue == empty)
            {
                focusedValue = l.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(focusedValue);
            }
            MutableState isFocused = (MutableState) focusedValue;
            ListItemModifier base = ListItemModifier.BASE;
            // Card modifier: the base modifier is padded 56 horizontally and 16 vertically,
            // combined with the value the current Density gives for 320, then clipped to the
            // rounded shape.
            Modifier2 modifier_x = ClipModifiers.clip(b.d(BackoffCalculator.paddingHV(b.c(base, 1.0f), 56.0f, 16.0f),
                    ((Density) composerImpl.consume(androidx.compose.ui.platform.l.h)).dimension(320)), shape);
            Modifier2 focusBorder;
            // When focused, a 2-unit border in the default color with the card's shape is chained
            // after the clip; otherwise the base modifier is chained in its place.
            if ((Boolean) isFocused.getValue())
            {
                SolidColor borderBrush = new SolidColor(defaultColor);
                focusBorder = new Border(2.0f, borderBrush, shape);
            } else
            {
                focusBorder = base;
            }
            Modifier2 borderedModifier = modifier_x.then(focusBorder);
            Object focusCallback = composerImpl.rememberedValue();
            if (focusCallback == empty)
            {
                // Created only on the first composition, around the same isFocused state object,
                // and passed to onFocusChange below.
                focusCallback = new StateSetterLambda(isFocused, 17);
                composerImpl.updateRememberedValue(focusCallback);
            }
            Modifier2 focusModifier = BuiltinSerializers.onFocusChange(borderedModifier, (Mapper) focusCallback);
            // The click callback is rebuilt when the bits for bannerClick show a change or
            // bannerProp differs, so it dispatches with the current handler and banner.
            boolean invalid$iv_2 = (dirty & 0x380) == 256 | composerImpl.changedInstance(bannerProp);
            Object clickCallback = composerImpl.rememberedValue();
            if (invalid$iv_2 || clickCallback == empty)
            {
                clickCallback = new DispatchingCallable(4, bannerClick, bannerProp);
                composerImpl.updateRememberedValue(clickCallback);
            }
            Modifier2 clickModifier = e.b(focusModifier, false, null, (Function0) clickCallback, 15);

            // box holding the background image and the content row
            MeasurePolicy boxPolicy = LayoutUtils.boxPolicy(AppUtils.TOP_START, false);
            // Each of the three layout nodes takes a compound key hash, the current local map and
            // a materialized modifier, all gathered before the node is opened.
            int boxHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap compositionLocalMap = composerImpl.currentLocalMap();
            Modifier2 boxModifier = androidx.compose.ui.b.c(composerImpl, clickModifier);
            Function0 function0 = d.b;
            // A node is created while inserting and reused otherwise. The ScopeUpdate calls after
            // it pass the measure policy, local map, key hash and modifier in that order, and the
            // row and column repeat the same order.
            composerImpl.startReusableNode();
            if (composerImpl.inserting)
            {
                composerImpl.createNode(function0);
            } else
            {
                composerImpl.useNode();
            }
            Function2 set3 = d.f;
            ScopeUpdate.set(composerImpl, set3, boxPolicy);
            Function2 set2 = d.e;
            ScopeUpdate.set(composerImpl, set2, compositionLocalMap);
            Integer integer = boxHash;
            Function2 set6 = d.g;
            ScopeUpdate.set(composerImpl, set6, integer);
            Mapper set = d.h_2;
            ScopeUpdate.run(composerImpl, set);
            Function2 set5 = d.d;
            ScopeUpdate.set(composerImpl, set5, boxModifier);

            Image image = bannerProp.image;
            ImageFormat bannerImageFormat2 = ImageFormat.h;
            // The background URL is built from the banner's image, the base URL and a fixed format
            // constant; that constant's name is reused for the logo URL further down.
            String url = Image.buildUrl(image, bannerBaseURL, bannerImageFormat2);
            CompositionLocalKey localContext;
            ImageRequestBuilder bannerImageRequestBuilder = new ImageRequestBuilder((Context) composerImpl.consume(localContext = AndroidCompositionLocals_androidKt.b));
            ImageOptionKey defaultOptionKey = ImageDefaults.optionKey;
            ImageOptionKey sizeOptionKey = ImageViewTargets.SIZE_KEY;
            // The request carries a FixedSize(200) under the view-target size key, and the display
            // call draws it over a background color resolved from R.color.neutral07.
            FixedSize imgSize = new FixedSize(200);
            ParamMap params = bannerImageRequestBuilder.params();
            ImageOptionKey imageSize2 = ImageViewTargets.SIZE_KEY;
            params.put(imageSize2, imgSize);
            bannerImageRequestBuilder.data = url;
            ViewFinder.display(bannerImageRequestBuilder.build(), CoroutineScopeFactory.background(FillModifiers.fill(base), CoroutineLauncher.resolveColor(composerImpl, R.color.neutral07), BuiltinSerializers.RECTANGLE), SharedPools.DEFAULT, composerImpl, 1572912, 1976);

            // row with the texts and the optional logo
            FillElement fillWidth = b.c;
            VerticalAlign component = AppUtils.CENTER_VERTICALLY;
            // Children start at the leading edge and are centered vertically in the row.
            MeasurePolicyResult rowPolicy = RowPolicies.horizontal(Arrangement.start, component, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap compositionLocalMap2 = composerImpl.currentLocalMap();
            m = androidx.compose.ui.b.c(composerImpl, fillWidth);
            composerImpl.startReusableNode();
            if (composerImpl.inserting)
            {
                composerImpl.createNode(function0);
            } else
            {
                composerImpl.useNode();
            }
            ScopeUpdate.set(composerImpl, set3, rowPolicy);
            ScopeUpdate.set(composerImpl, set2, compositionLocalMap2);
            NodeUpdates.setKeyHash(rowHash, composerImpl, set6, composerImpl, set);
            ScopeUpdate.set(composerImpl, set5, m);

            if (!(1.0f > 0.0))
            {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // The text column takes weight 1 in the row, clamped to Float.MAX_VALUE and rejected
            // unless positive, plus 16 padding on every side; its children are start-aligned and
            // spaced 8 apart.
            Modifier2 columnModifier = BackoffCalculator.paddingAll(new WeightModifierElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 16.0f);
            ColumnMeasurePolicy columnMeasurePolicy2 = RowLayoutPolicy.vertical(new SpacingSpec(8.0f, new CoroutineErrors(4)), AppUtils.START, composerImpl, 6);
            int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap compositionLocalMap3 = composerImpl.currentLocalMap();
            m = androidx.compose.ui.b.c(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting)
            {
                composerImpl.createNode(function0);
            } else
            {
                composerImpl.useNode();
            }
            ScopeUpdate.set(composerImpl, set3, columnMeasurePolicy2);
            ScopeUpdate.set(composerImpl, set2, compositionLocalMap3);
            NodeUpdates.setKeyHash(columnHash, composerImpl, set6, composerImpl, set);
            ScopeUpdate.set(composerImpl, set5, m);

            String title = bannerProp.title;
            long color = textColor.value;
            // Null and non-null titles open replace groups with different keys, so the slot table
            // holds a separate empty group when the title is missing.
            if (title == null)
            {
                composerImpl.startReplaceGroup(-964352941);
                composerImpl.end(false);
            } else
            {
                composerImpl.startReplaceGroup(-964352940);
                Modifier2 block2 = b.c(base, 1.0f);
                // The headline style is copied with strong weight. TextConfig(3) is passed only
                // when the banner has a logo; otherwise null is passed.
                Anchor style$iv = Anchor.copy(((Theme) composerImpl.consume(ThemeLocal2.LOCAL)).headline, 0L, 0L, FontWeight.STRONG, null, 0L, 0L, null, null, 16777211);
                TextConfig textConfig = new TextConfig(3);
                ComposeRenderHelpers.drawText(title, block2, color, 0L, null, null, 0L, bannerImage != null ? textConfig : null, 0L, 0, false, 0, 0, style$iv, composerImpl, 48, 0,
                        130040);
                composerImpl.end(false);
            }
            String subtitle = bannerProp.subtitle;
            if (subtitle == null)
            {
                composerImpl.startReplaceGroup(-963911594);
                composerImpl.end(false);
            } else
            {
                composerImpl.startReplaceGroup(-963911593);
                Modifier2 modifier2 = b.c(base, 1.0f);
                // The subtitle uses the body style with normal weight and follows the same logo
                // rule; both texts are drawn in textColor.
                Anchor style$iv6 = Anchor.copy(((Theme) composerImpl.consume(ThemeLocal2.LOCAL)).body, 0L, 0L, FontWeight.NORMAL, null, 0L, 0L, null, null, 16777211);
                TextConfig fontSize4 = new TextConfig(3);
                ComposeRenderHelpers.drawText(subtitle, modifier2, color, 0L, null, null, 0L, bannerImage == null ? null : fontSize4, 0L, 0, false, 0, 0, style$iv6, composerImpl, 48, 0,
                        130040);
                composerImpl.end(false);
            }
            // Closes the text column, so the logo, if present, becomes the column's sibling inside
            // the row.
            composerImpl.end(true);
            if (bannerImage == null)
            {
                composerImpl.startReplaceGroup(688155042);
                composerImpl.end(false);
            } else
            {
                composerImpl.startReplaceGroup(688155043);
                ImageRequestBuilder bannerImageRequestBuilder2 = new ImageRequestBuilder((Context) composerImpl.consume(localContext));
                FixedSize logoSize = new FixedSize(200);
                bannerImageRequestBuilder2.params().put(imageSize2, logoSize);
                // The logo URL comes from bannerBaseURL: {id} is replaced with the logo id,
                // {format} with the format name and ".jpg" with ".png". For example,
                // "base/{id}/{format}.jpg" with id "7" becomes "base/7/<name>.png". A null base
                // URL gives an empty string.
                bannerImageRequestBuilder2.data = bannerBaseURL != null ? StringSplitterKt.replace(StringSplitterKt.replace(StringSplitterKt.replace(bannerBaseURL, "{id}", bannerImage.id), "{format}", bannerImageFormat2.name()), ".jpg", ".png") : "";
                ImageRequest logoRequest = bannerImageRequestBuilder2.build();
                if (!(1.0f > 0.0))
                {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero");
                }
                // The logo also gets weight 1, the same as the text column, followed by fillWidth.
                ViewFinder.display(logoRequest, new WeightModifierElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true).then(fillWidth), null, composerImpl, 48, 2040);
                composerImpl.end(false);
            }

            // Closes the row and then the box, in the reverse of the order they were opened.
            composerImpl.end(true);
            composerImpl.end(true);
            // After a full composition the base modifier is kept for the restart update; a skipped
            // call keeps the caller's modifier instead.
            m = base;
        } else
        {
            composerImpl.skipToGroupEnd();
            m = modifier;
        }
        ScopeUpdateKt scopeUpdate = composerImpl.endRestartGroup();
        // When endRestartGroup returns a scope, its update block captures every argument and the
        // original changed bits, so a later run repeats this call with them.
        if (scopeUpdate != null)
        {
            scopeUpdate.updateBlock = new HomeBannerUpdate(bannerProp, bannerBaseURL, bannerClick, bannerLongClick, m, changed);
            return;
        } else
        {
            return;
        }
    }
}
