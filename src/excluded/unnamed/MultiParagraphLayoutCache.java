/*
 * Caches text layout work for one styled string. It keeps a paragraph built for the current
 * direction, style and density, the last layout result with its constraints, and a single
 * width-to-height measurement. setDensity and setStyle drop the cached paragraph, result and
 * measurement when their inputs really change. updateLayout either reuses the previous paragraph
 * or lays out again through getParagraph and layoutParagraph. A non-null density must be set
 * before any layout result is created, and when minLines exceeds 1, constraints first pass through
 * a MultiParagraph that adjusts them for minLines.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

public final class MultiParagraphLayoutCache {
    public AnnotatedString text;
    public Anchor style;
    public FontLoader resolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public List placeholders;
    public Density density;
    /**
     * Packed density and font scale from the last setDensity call, or TextUnit.UNSPECIFIED before
     * any call or after a null density; it is compared to tell real changes from repeats.
     */
    public long lastDensity;
    public LayoutDirection direction;
    public LineInfo lineInfo;
    // Two bits are shifted in for every layout, density or style change
    public long history;
    public ParagraphLayout paragraphLayout;
    public MultiParagraph multiParagraph;
    public TextLayoutHolder textLayoutResult;
    /**
     * cachedWidth and cachedHeight hold the last getHeightForWidth query and its answer; -1 in
     * cachedWidth means nothing is cached.
     */
    public int cachedWidth;
    public int cachedHeight;

    public MultiParagraphLayoutCache(final AnnotatedString annotatedString, final Anchor anchor, final FontLoader fontLoader, final int overflow, final boolean softWrap, final int maxLines, final int minLines, final List placeholders, final ConstructorMarker marker) {
        super();
        this.text = annotatedString;
        this.resolver = fontLoader;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.lastDensity = TextUnit.UNSPECIFIED;
        this.style = anchor;
        this.cachedWidth = -1;
        this.cachedHeight = -1;
    }

    /**
     * Answers from the cache only when the same width was asked last; any other width recomputes
     * and replaces the single cached pair.
     */
    public final int getHeightForWidth(final int width, final LayoutDirection layoutDirection) {
        final int cachedWidth = this.cachedWidth;
        final int cachedHeight = this.cachedHeight;
        if (width == cachedWidth && cachedWidth != -1) {
            return cachedHeight;
        }
        long fixedWidthConstraints = ConstraintsFactory.fixedWidthConstraints(0, width, 0, Integer.MAX_VALUE);
        if (this.minLines > 1) {
            fixedWidthConstraints = this.getLayoutWithWidth(fixedWidthConstraints, layoutDirection);
        }
        final int ceilToInt = DispatcherIO.ceilToInt(this.layoutParagraph(fixedWidthConstraints, layoutDirection).height);
        final int minHeight = Constraints.getMinHeight(fixedWidthConstraints);
        // The measured height is rounded up and raised to the constraints' minimum height; 40.2
        // with a minimum of 50 gives 50, while 40.2 with a minimum of 0 gives 41.
        final int height = (ceilToInt < minHeight) ? minHeight : ceilToInt;
        this.cachedWidth = width;
        return this.cachedHeight = height;
    }

    public final TextOffsetMapper layoutParagraph(long layoutWidth, final LayoutDirection layoutDirection) {
        final ParagraphLayout paragraph = this.getParagraph(layoutDirection);
        layoutWidth = MapChunker.computeLayoutWidth(layoutWidth, this.softWrap, this.overflow, paragraph.getMaxIntrinsicWidth());
        final boolean softWrap = this.softWrap;
        final int overflow = this.overflow;
        int maxLines = 0;
        // Without soft wrap, overflow values 2, 4 and 5 force a single line regardless of
        // maxLines.
        if (!softWrap && (overflow == 2 || overflow == 4 || overflow == 5)) {
            maxLines = 1;
        }
        else {
            maxLines = this.maxLines;
        }
        // A maxLines of 0 or below is raised to 1, so the mapper always gets at least one line.
        if (maxLines < 1) {
            maxLines = 1;
        }
        return new TextOffsetMapper(paragraph, layoutWidth, maxLines, this.overflow);
    }

    public final boolean updateLayout(final long constraints, final LayoutDirection layoutDirection) {
        // Each call shifts in binary 11, density changes shift in 01 and style changes shift in
        // 00. Starting from 0, a layout, a density change and an incompatible style give 3, then
        // 13, then 52. Only the last 32 events fit in the long.
        this.history = (this.history << 2 | 0x3L);
        long layoutWithWidth;
        if (this.minLines > 1) {
            layoutWithWidth = this.getLayoutWithWidth(constraints, layoutDirection);
        }
        else {
            layoutWithWidth = constraints;
        }
        final TextLayoutHolder textLayoutResult = this.textLayoutResult;
        if (textLayoutResult != null) {
            final TextOffsetMapper offsetMapper = textLayoutResult.offsetMapper;
            final TextLayoutData layoutData = textLayoutResult.data;
            // A stale paragraph is never reused, whatever the constraints are.
            if (!offsetMapper.paragraph.isStale()) {
                final long previousConstraints = layoutData.constraints;
                // The previous paragraph can be reused when the width bounds match and the text still fits
                if (layoutDirection == layoutData.direction && (Constraints.areEqual(layoutWithWidth, previousConstraints) || (Constraints.getMinWidth(layoutWithWidth) == Constraints.getMinWidth(previousConstraints) && Constraints.getMaxWidth(layoutWithWidth) == Constraints.getMaxWidth(previousConstraints) && !(Constraints.getMaxHeight(layoutWithWidth) < offsetMapper.height) && !offsetMapper.overflow))) {
                    // Identical constraints leave the result untouched and report false, meaning
                    // nothing changed; otherwise the same mapper is wrapped with the new
                    // constraints and true is returned.
                    if (Constraints.areEqual(layoutWithWidth, this.textLayoutResult.data.constraints)) {
                        return false;
                    }
                    this.textLayoutResult = this.createLayoutResult(layoutDirection, layoutWithWidth, this.textLayoutResult.offsetMapper);
                    return true;
                }
            }
        }
        // Reached when there is no result, when the paragraph went stale, or when the constraints
        // differ in a way that reuse cannot cover.
        this.textLayoutResult = this.createLayoutResult(layoutDirection, layoutWithWidth, this.layoutParagraph(layoutWithWidth, layoutDirection));
        return true;
    }

    public final void setDensity(final Density density) {
        final Density density2 = this.density;
        final long lastDensity = (density != null) ? TextUnit.pack(density.getDensity(), density.getFontScale()) : TextUnit.UNSPECIFIED;
        // While no density is stored, the new one is saved without dropping any cached layout.
        if (density2 == null) {
            this.density = density;
            this.lastDensity = lastDensity;
            return;
        }
        // A non-null density with the same packed density and font scale changes nothing; passing
        // null after a density was set still invalidates the cache.
        if (density != null && this.lastDensity == lastDensity) {
            return;
        }
        this.density = density;
        this.lastDensity = lastDensity;
        this.history = (this.history << 2 | 0x1L);
        // Clearing the paragraph, result, measurement and lineInfo makes the next getParagraph and
        // updateLayout calls rebuild with the new density.
        this.paragraphLayout = null;
        this.textLayoutResult = null;
        this.cachedHeight = -1;
        this.cachedWidth = -1;
        this.lineInfo = null;
    }

    public final ParagraphLayout getParagraph(final LayoutDirection direction) {
        final ParagraphLayout paragraphLayout = this.paragraphLayout;
        ParagraphLayout paragraphLayout2;
        // The paragraph is rebuilt when it is missing, when the direction differs from the one it
        // was built for, or when it reports itself stale; otherwise the cached one is returned and
        // stored again.
        if (paragraphLayout == null || direction != this.direction || paragraphLayout.isStale()) {
            this.direction = direction;
            final AnnotatedString text = this.text;
            final Anchor style = AppHelpers.resolveTextDirection(this.style, direction);
            final Density density = this.density;
            final FontLoader resolver = this.resolver;
            List emptyList;
            if ((emptyList = this.placeholders) == null) {
                emptyList = EmptyList.INSTANCE;
            }
            paragraphLayout2 = new ParagraphLayout(text, style, emptyList, density, resolver);
        }
        else {
            paragraphLayout2 = paragraphLayout;
        }
        return this.paragraphLayout = paragraphLayout2;
    }

    public final void setStyle(final Anchor style) {
        // A layout-compatible style replaces the stored one but keeps the cached paragraph, result
        // and measurement.
        final boolean sameLayout = style.isLayoutCompatible(this.style);
        this.style = style;
        if (!sameLayout) {
            this.history <<= 2;
            this.paragraphLayout = null;
            this.textLayoutResult = null;
            this.cachedHeight = -1;
            this.cachedWidth = -1;
        }
    }

    public final TextLayoutHolder createLayoutResult(final LayoutDirection layoutDirection, final long constraints, final TextOffsetMapper textOffsetMapper) {
        // The reported width is the smaller of the paragraph's maximum intrinsic width and the
        // mapper's width.
        final float min = Math.min(textOffsetMapper.paragraph.getMaxIntrinsicWidth(), textOffsetMapper.width);
        final AnnotatedString text = this.text;
        final Anchor style = this.style;
        List emptyList;
        if ((emptyList = this.placeholders) == null) {
            emptyList = EmptyList.INSTANCE;
        }
        final int maxLines = this.maxLines;
        final boolean softWrap = this.softWrap;
        final int overflow = this.overflow;
        // Throws NullPointerException if no non-null density has been set.
        final Density density = Objects.requireNonNull(this.density);
        // Width in the high 32 bits, height in the low 32 bits
        final long size = (long) DispatcherIO.ceilToInt(min) << 32 | DispatcherIO.ceilToInt(textOffsetMapper.height) & 0xffffffffL;
        // For a width of 120.3 and a height of 40.0, the packed size is 121 shifted left 32 bits
        // OR 40, which constrainSize then fits to the constraints.
        return new TextLayoutHolder(new TextLayoutData(text, style, emptyList, maxLines, softWrap, overflow, density, layoutDirection, this.resolver, constraints), textOffsetMapper, ConstraintsFactory.constrainSize(constraints, size));
    }

    public final long getLayoutWithWidth(final long constraints, final LayoutDirection layoutDirection) {
        final MultiParagraph multiParagraph = this.multiParagraph;
        final Anchor style = this.style;
        final Density density = this.density;
        // The previous MultiParagraph is passed to createMultiParagraph, and whatever it returns
        // is stored for the next call.
        final MultiParagraph multiParagraph2 = FragmentViewBinding.createMultiParagraph(multiParagraph, layoutDirection, style, density, this.resolver);
        this.multiParagraph = multiParagraph2;
        return multiParagraph2.layoutWithMinLines(this.minLines, constraints);
    }

    @Override
    public final String toString() {
        final long lastDensity = this.lastDensity;
        final TextLayoutHolder textLayoutResult = this.textLayoutResult;
        String s = null;
        // The instanceof test is false for null, so the text stays null when no result is cached.
        if (textLayoutResult instanceof TextLayoutHolder) {
            s = "<TextLayoutResult>";
        }
        final String densityText = TextUnit.describe(lastDensity);
        final long history = this.history;
        final TextLayoutHolder textLayoutResult2 = this.textLayoutResult;
        String s2 = null;
        if (textLayoutResult2 != null) {
            final TextLayoutData layoutData = textLayoutResult2.data;
            if (layoutData != null) {
                s2 = new Constraints(layoutData.constraints).toString();
            }
        }
        return "MultiParagraphLayoutCache(textLayoutResult=" + s + ", lastDensity=" + densityText + ", history=" + history + ", constraints=" + s2 + ')';
    }
}
