/*
 * Supplies default card, switch and button styling values. Any argument whose bit is set in the
 * slot or changed mask is replaced by a fixed default or by a color read from the current theme
 * through the composer.
 */
package unnamed;

/** Default colors, shapes and paddings. */
public final class ComponentDefaults {
  public static final Shape defaultShape = ShapeDefaults.DEFAULT;

  public static final ContentPadding defaultPadding = new ContentPadding(16f, 10f, 16f, 10f);

  public static CardColors cardColors(ContainerStyle container, Composer composer, int slot) {
    ContainerStyle defaultStyle = ContainerStyle.DEFAULT;
    // When bit 0x10 is set, the passed container is replaced by a 1.5 border in the theme
    // container color at 20% alpha, drawn with the default shape.
    if ((slot & 0x10) != 0) {
      container = new ContainerStyle(ComposableDrawer.border(1.5f, ColorValue.withAlpha(0.2f, ((ThemeColors) ((ComposerImpl) composer).consume(ThemeLocal.colors)).container())), defaultShape);
    }
    // Only the fifth slot carries the container style; the first four always get
    // ContainerStyle.DEFAULT.
    return new CardColors(defaultStyle, defaultStyle, defaultStyle, defaultStyle, container);
  }

  public static CardElevation elevation(float elevation, int slot) {
    // Bit 2 selects the default 1.1 elevation instead of the argument, so slot 2 with 4f gives
    // 1.1f, while slot 0 keeps 4f.
    return new CardElevation((slot & 2) != 0 ? 1.1f : elevation);
  }

  public static ButtonColors switchColors(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack, long disabledThumb, Composer $composer, int $changed) {
    if (($changed & 1) != 0) {
      checkedThumb = ColorValue.withAlpha(0.8F, ((ThemeColors)((ComposerImpl)$composer).consume(ThemeLocal.colors)).content());
    }

    if (($changed & 2) != 0) {
      checkedTrack = ColorValue.withAlpha(0.8F, ((ThemeColors)((ComposerImpl)$composer).consume(ThemeLocal.colors)).contentVariant());
    }

    if (($changed & 4) != 0) {
      uncheckedThumb = ((ThemeColors)((ComposerImpl)$composer).consume(ThemeLocal.colors)).contentVariant();
    }

    if (($changed & 8) != 0) {
      uncheckedTrack = ((ThemeColors)((ComposerImpl)$composer).consume(ThemeLocal.colors)).surface();
    }

    if (($changed & 64) != 0) {
      disabledThumb = ColorValue.withAlpha(0.4F, ((ThemeColors)((ComposerImpl)$composer).consume(ThemeLocal.colors)).content());
    }

    long disabledTrack = ColorValue.withAlpha(0.4F, ((ThemeColors)((ComposerImpl)$composer).consume(ThemeLocal.colors)).contentVariant());
    // The unchecked thumb and track values each fill two slots, and the disabled track is always
    // theme-derived at 40% alpha, whatever the mask holds.
    return new ButtonColors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, uncheckedThumb, uncheckedTrack, disabledThumb, disabledTrack);
  }

  public static ButtonShapes shapes(Shape container, int slot) {
    // Bit 1 selects the default shape, and the chosen shape then fills all five slots.
    Shape innerContainer = (slot & 1) != 0 ? defaultShape : container;
    return new ButtonShapes(
        innerContainer,
        innerContainer,
        innerContainer,
        innerContainer,
        innerContainer
    );
  }
}
