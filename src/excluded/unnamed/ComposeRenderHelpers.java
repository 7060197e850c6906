/*
 * Composable helpers that follow the composer's restart-group protocol. Each function opens a
 * restart group and packs each argument's change state into int masks. It then either does its
 * work or skips to the group end, and finally registers a restart block holding its arguments.
 * renderIconContent merges a modifier into the value currently provided for policy and provides
 * the result to content. The two text functions fill in defaulted arguments, resolve an
 * unspecified color through the style and then LocalColors.CONTENT, build a style with
 * Anchor.copyOf and hand it to ActionBase for drawing.
 */
package unnamed;

import java.util.Map;

public abstract class ComposeRenderHelpers {

    /**
     * Shared key that is read with consume and rebound with provides; it is built once in the
     * static block from the fixed params below.
     */
    public static final PolicyConfig policy;

    static {
        ContentStyleParams params = new ContentStyleParams(20);
        policy = new PolicyConfig(0, params);
    }

    public static final void renderIconContent(Anchor modifier, androidx.compose.runtime.internal.a content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(15327438);
        // Bit 0 comes from the caller through i; the modifier slot is 4 when composerImpl.changed
        // reports a new value and 2 when the value matches the stored one.
        int changed = (composerImpl.changed(modifier) ? 4 : 2) | i;
        // Work runs unless bit 0 is clear and the masked bits equal 18, which means the modifier
        // slot reads 2 and bit 0x10 is set in i; otherwise the previous output is kept by skipping
        // to the group end.
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Merges onto whatever value an outer call provided, so nested calls build up one
            // combined Anchor instead of replacing it.
            Anchor merged = ((Anchor) composerImpl.consume(policy)).merge(modifier);
            RoomFlows.provide(policy.provides(merged), content, composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing needs to restart this call; otherwise the block keeps the
        // same arguments so the call can be replayed.
        RestartScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.restartBlock = new ComposableRestart(modifier, content, i, 2);
        }
    }

    /**
     * Each argument owns a 3-bit slot, in changed for the first arguments and in changed1 for the
     * later ones. defaults has one bit per argument whose default should be used, for example 0x2
     * for modifier, 0x4 for color and 0x20000 for baseStyle.
     */
    public static final void renderTextButton(String text, Modifier2 modifier, long color, long fontSize, FontWeight fontWeight, GenericFontFamilies fontFamily, long letterSpacing, Spacing spacing, long lineHeight, int minLines, boolean softWrap, int maxLines, int overflow, Anchor baseStyle, Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1809465675);
        int changed2 = changed;
        // A nonzero slot means the caller already supplied the state, so composerImpl.changed is
        // called only when the slot is 0.
        if ((changed & 6) == 0) {
            changed2 = changed | (composerImpl.changed(text) ? 4 : 2);
        }
        int modifierDefault = defaults & 2;
        Modifier2 modifierResolved;
        if (modifierDefault != 0) {
            // A defaulted argument gets a fixed slot value instead of a comparison, because the
            // passed value is replaced further down.
            changed2 |= 0x30;
            modifierResolved = modifier;
        } else {
            modifierResolved = modifier;
            if ((changed & 0x30) == 0) {
                changed2 |= composerImpl.changed(modifier) ? 32 : 16;
            }
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            changed2 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            changed2 |= composerImpl.changed(color) ? 256 : 128;
        }
        // Some slots are always filled with fixed values (0xc00, 0x30000 and 0x36000000 here;
        // 0x30, 0xc00 and 0x1b0000 in changed1), so those arguments are never compared.
        int changed3 = changed2 | 0xc00;
        int fontSizeDefault = defaults & 0x10;
        int changed4 = changed3;
        if (fontSizeDefault != 0) {
            changed4 = changed3 | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            changed4 = changed3 | (composerImpl.changed(fontSize) ? 16384 : 8192);
        }
        int changed5 = changed4 | 0x30000;
        int fontWeightDefault = defaults & 0x40;
        FontWeight fontWeightResolved;
        if (fontWeightDefault != 0) {
            changed5 |= 0x1b0000;
            fontWeightResolved = fontWeight;
        } else {
            fontWeightResolved = fontWeight;
            if ((changed & 0x180000) == 0) {
                changed5 |= composerImpl.changed(fontWeight) ? 1048576 : 524288;
            }
        }
        int fontFamilyDefault = defaults & 0x80;
        GenericFontFamilies fontFamilyResolved;
        if (fontFamilyDefault != 0) {
            changed5 |= 0xc00000;
            fontFamilyResolved = fontFamily;
        } else {
            fontFamilyResolved = fontFamily;
            if ((changed & 0xc00000) == 0) {
                changed5 |= composerImpl.changed(fontFamily) ? 8388608 : 4194304;
            }
        }
        int changed6 = changed5 | 0x36000000;
        int spacingDefault = defaults & 0x400;
        int changed7 = changed1;
        if (spacingDefault != 0) {
            changed7 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            changed7 = changed1 | (composerImpl.changed(spacing) ? 4 : 2);
        }
        int changed8 = changed7 | 0x30;
        int minLinesDefault = defaults & 0x1000;
        int changed9 = changed8;
        if (minLinesDefault != 0) {
            changed9 = changed8 | 0x1b0;
        } else if ((changed1 & 0x180) == 0) {
            changed9 = changed8 | (composerImpl.changed(minLines) ? 256 : 128);
        }
        int changed10 = changed9 | 0xc00;
        int maxLinesDefault = defaults & 0x4000;
        int changed11 = changed10;
        if (maxLinesDefault != 0) {
            changed11 = changed10 | 0x6c00;
        } else if ((changed1 & 0x6000) == 0) {
            changed11 = changed10 | (composerImpl.changed(maxLines) ? 16384 : 8192);
        }
        int changed12 = changed11 | 0x1b0000;
        if ((changed1 & 0xc00000) == 0) {
            // baseStyle is compared only when its default bit is clear; with the default bit set,
            // the slot gets 4194304, the same value an unchanged comparison yields.
            changed12 |= (defaults & 0x20000) == 0 && composerImpl.changed(baseStyle) ? 8388608 : 4194304;
        }
        Spacing spacingResolved;
        Anchor style;
        boolean softWrapResolved;
        // 306783378 is 0x12492492, the pattern in which every slot of changed6 reads 2. When bit 0
        // is clear and changed12 likewise masks to 0x492492 (4793490), the body is skipped. A
        // single slot reading 4, for example a new text, breaks the equality and forces execution.
        if (composerImpl.shouldExecute(changed6 & 1, (changed6 & 0x12492493) != 306783378 || (changed12 & 0x492493) != 4793490)) {
            composerImpl.startDefaults();
            // Bit 0 of changed set, with defaults still valid, means the arguments already hold
            // resolved values, so they are kept and the defaults group is skipped; otherwise every
            // defaulted argument is replaced.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();

                spacingResolved = spacing;
                softWrapResolved = softWrap;
                style = baseStyle;
                if ((defaults & 0x20000) != 0) {
                    // 0xfe3fffff clears the baseStyle slot bits 0x1c00000 when the style was
                    // defaulted, so the slot no longer carries the caller's state.
                    changed12 &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    modifierResolved = ListItemModifier.DEFAULT;
                }
                if (colorDefault != 0) {
                    color = ColorValue.Unspecified;
                }
                if (fontSizeDefault != 0) {
                    fontSize = TextUnit.UNSPECIFIED;
                }
                if (fontWeightDefault != 0) {
                    fontWeight = null;
                }
                fontWeightResolved = fontWeight;
                if (fontFamilyDefault != 0) {
                    fontFamily = null;
                }
                fontFamilyResolved = fontFamily;
                // In this branch letterSpacing, lineHeight, overflow and softWrap are reset
                // whatever the caller passed, and lineHeight takes the unspecified letterSpacing
                // value.
                letterSpacing = TextUnit.UNSPECIFIED;
                if (spacingDefault != 0) {
                    spacing = null;
                }
                spacingResolved = spacing;
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if ((defaults & 0x20000) != 0) {
                    // A defaulted style is read from the value currently provided for policy, the
                    // same key that renderIconContent provides.
                    style = (Anchor) composerImpl.consume(policy);
                    changed12 &= 0xfe3fffff;
                } else {
                    style = baseStyle;
                }
                overflow = 1;
                lineHeight = letterSpacing;
                softWrapResolved = true;
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceGroup(-565217106);
            long resolvedColor;
            // 16L is treated as no color. The code then falls back to the style's color, and if
            // that is also 16L, to the current LocalColors.CONTENT value; for example, color=16
            // with a style color of 16 ends at the content color.
            if (color != 16L) {
                resolvedColor = color;
            } else {
                // The fallback lookup sits in its own replace group, so the consume call gets a
                // stable group whether or not this branch runs.
                composerImpl.startReplaceGroup(-565216333);
                resolvedColor = style.getColor();
                if (resolvedColor == 16L) {
                    resolvedColor = ((ColorValue) composerImpl.consume(LocalColors.CONTENT)).packedValue;
                }
                composerImpl.end(false);
            }
            composerImpl.end(false);

            // A null spacing contributes 0 to the copied style.
            Anchor textStyle = Anchor.copyOf(style,
                    resolvedColor,
                    fontSize,
                    fontWeightResolved,
                    fontFamilyResolved,
                    letterSpacing,
                    spacingResolved != null ? spacingResolved.value : 0,
                    lineHeight,
                    16609104
            );

            // Repacks slot bits into renderText's parameter layout. changed6 & 0x7e keeps the text
            // and modifier slots, and the shifted changed12 and changed6 bits move the remaining
            // slots to the positions renderText expects.
            int shifted = changed12 << 6;
            ActionBase.renderText(text, modifierResolved, textStyle, null, minLines, softWrapResolved, maxLines, overflow, null, null, composerImpl,
                    changed6 & 0x7e |
                            changed12 >> 9 & 0x1c00 |
                            shifted & 0xe000 |
                            shifted & 0x70000 |
                            shifted & 0x380000 |
                            shifted & 0x1c00000 |
                            changed6 << 18 & 0x70000000, 256);
        } else {
            // When the body is skipped, the restart block gets the values as they were passed, not
            // the defaults.
            composerImpl.skipToGroupEnd();

            spacingResolved = spacing;
            softWrapResolved = softWrap;
            style = baseStyle;
        }
        RestartScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The restart block keeps the resolved values together with the incoming masks, so a
            // replay repeats the same default handling.
            updateScope.restartBlock = new TextRestart(
                    text,
                    modifierResolved,
                    color,
                    fontSize,
                    fontWeightResolved,
                    fontFamilyResolved,
                    letterSpacing,
                    spacingResolved,
                    lineHeight,
                    minLines,
                    softWrapResolved,
                    maxLines,
                    overflow,
                    style,
                    changed,
                    changed1,
                    defaults
            );
        }
    }

    /**
     * Unlike renderTextButton, changed1 acts as the defaults mask here: its 0x40 bit asks for
     * fontWeight's default.
     */
    public static final void renderSelectableItem(AnnotatedText action, Modifier2 modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, long lineHeight, int minLines, boolean softWrap, int maxLines, int overflow, Map extras, Mapper mapper, Anchor baseStyle, Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(292247417);
        int changed2;
        // action and color are always compared, while the modifier slot is fixed at 0x30.
        changed2 = changed | (composerImpl.changed(action) ? 4 : 2) | 0x30 | (composerImpl.changed(color) ? 256 : 128);
        int changed3 = changed2 | 0x36c00;
        int fontWeightDefault = changed1 & 0x40;
        FontWeight fontWeightResolved;
        if (fontWeightDefault != 0) {
            changed3 |= 0x1b6c00;
            fontWeightResolved = fontWeight;
        } else {
            fontWeightResolved = fontWeight;
            if ((changed & 0x180000) == 0) {
                changed3 |= composerImpl.changed(fontWeight) ? 1048576 : 524288;
            }
        }
        int changed4 = changed3 | 0x36c00000;
        // changed5 is built fresh from a baseStyle comparison (67108864 when it differs) plus
        // fixed slots; the incoming changed1 is not merged in.
        int changed5 = (composerImpl.changed(baseStyle) ? 67108864 : 33554432) | 0xdb6db6;
        Map extrasResolved;
        Mapper mapperResolved;
        Modifier2 modifierResolved;

        // The body is skipped only when bit 0 is clear, every changed4 slot reads 2 (0x12492492)
        // and changed5 masks to 0x2492492 (38347922).
        if (composerImpl.shouldExecute(changed4 & 1, (0x12492493 & changed4) != 306783378 || (changed5 & 0x2492493) != 38347922)) {
            composerImpl.startDefaults();
            // EMPTY marks a remembered slot that has never been written.
            EmptyKey empty = ComposeDefaults.EMPTY;

            FontWeight fontWeight2 = fontWeight;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();

                modifierResolved = modifier;
                extrasResolved = extras;
                mapperResolved = mapper;
            } else {

                // The defaults branch makes fontSize unspecified regardless of the argument, and
                // letterSpacing and lineHeight copy it.
                fontSize = TextUnit.UNSPECIFIED;
                if (fontWeightDefault != 0) {
                    fontWeight2 = null;
                }
                fontWeightResolved = fontWeight2;

                extrasResolved = kotlin.collections.b.e0();

                // The default mapper is created once and is then returned from the remembered slot
                // on later passes.
                Object o = composerImpl.rememberedValue();
                if (o == empty) {
                    o = new DefaultLayoutCallback(9);
                    composerImpl.updateRememberedValue(o);
                }
                mapperResolved = (Mapper) o;
                modifierResolved = ListItemModifier.DEFAULT;
                letterSpacing = fontSize;
                maxLines = Integer.MAX_VALUE;
                minLines = 1;
                softWrap = true;
                overflow = 1;
                lineHeight = letterSpacing;
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceGroup(1676919644);
            long resolvedColor;
            if (color != 16L) {
                resolvedColor = color;
            } else {
                composerImpl.startReplaceGroup(1676920417);
                resolvedColor = baseStyle.getColor();
                if (resolvedColor == 16L) {
                    resolvedColor = ((ColorValue) composerImpl.consume(LocalColors.CONTENT)).packedValue;
                }
                composerImpl.end(false);
            }
            composerImpl.end(false);

            // Link spans take the provided ColorHolder color plus TextDecorations.DECORATION. The
            // LinkStyles object is rebuilt only on the first pass or when that color changes.
            long contentColor = ((ColorHolder) composerImpl.consume(ColorHolderLocal.LOCAL)).color;
            boolean colorChanged = composerImpl.changed(contentColor);
            Object o2 = composerImpl.rememberedValue();
            if (colorChanged || o2 == empty) {
                SpanStyleSpec spec = new SpanStyleSpec(contentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorations.DECORATION, null, 61438);
                o2 = new LinkStyles(spec, null, null, null);
                composerImpl.updateRememberedValue(o2);
            }
            LinkStyles linkStyles = (LinkStyles) o2;

            // An action slot reading 4 means a new action. The non-short-circuit | makes sure
            // changed(linkStyles) is still called on every pass, which keeps the composer's
            // comparisons in a fixed order.
            boolean stylesChanged = (changed4 & 14) == 4 | composerImpl.changed(linkStyles);
            Object invalidState = composerImpl.rememberedValue();
            if (stylesChanged || invalidState == empty) {
                // The transformed text is remembered, so action.transform runs only when the
                // action or the link styles change.
                invalidState = action.transform(new ActionDispatcher2(22, linkStyles));
                composerImpl.updateRememberedValue(invalidState);
            }

            AnnotatedText resolvedAction = (AnnotatedText) invalidState;

            Anchor textStyle = Anchor.copyOf(baseStyle,
                    resolvedColor,
                    fontSize,
                    fontWeightResolved,
                    null,
                    letterSpacing,
                    0,
                    lineHeight,
                    16609104
            );

            // Fixed masks are passed, so renderAnnotatedText receives no slot states from this
            // caller.
            ActionBase.renderAnnotatedText(resolvedAction, modifierResolved, textStyle, mapperResolved, minLines, softWrap, maxLines, overflow, extrasResolved, composerImpl,
                    115043376, 6, 512);
        } else {
            composerImpl.skipToGroupEnd();
            extrasResolved = extras;
            mapperResolved = mapper;
            modifierResolved = modifier;
        }
        RestartScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.restartBlock = new AnnotatedTextRestart(
                    action,
                    modifierResolved,
                    color,
                    fontSize,
                    fontWeightResolved,
                    letterSpacing,
                    lineHeight,
                    minLines,
                    softWrap,
                    maxLines,
                    overflow,
                    extrasResolved,
                    mapperResolved,
                    baseStyle,
                    changed,
                    changed1
            );
        }
    }
}
