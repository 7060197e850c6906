/*
 * Fills a lazy list with a slider item bound to sliderValue and onValueChange, then fixed title
 * and description items, then one item for each entry in levels, whose content also receives
 * onFinished. Returns Unit once all items are added.
 */
package unnamed;

import java.util.List;

public final class LevelSliderContent implements Mapper {
    public final List levels;
    public final float sliderValue;
    public final Mapper onValueChange;
    public final Mapper onFinished;

    public LevelSliderContent(final List levels, final float sliderValue, final Mapper onValueChange, final Mapper onFinished) {
        this.levels = levels;
        this.sliderValue = sliderValue;
        this.onValueChange = onValueChange;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(final Object o) {
        final LazyListItemsBuilder lazyListItemsBuilder = (LazyListItemsBuilder) o;
        final LevelSliderBlock sliderBlock = new LevelSliderBlock(this.sliderValue, this.onValueChange);
        // The three fixed items are keyed "level_slider", "title" and "description" and are added
        // before the level items, so they lead the list.
        LazyListItemsBuilder.item(lazyListItemsBuilder, "level_slider", new androidx.compose.runtime.internal.a(sliderBlock, -1000105442, true), 2);
        LazyListItemsBuilder.item(lazyListItemsBuilder, "title", CoroutineLauncher.CONTENT_LAMBDA_C, 2);
        LazyListItemsBuilder.item(lazyListItemsBuilder, "description", CoroutineLauncher.CONTENT_LAMBDA_D, 2);
        final KeyFactory keyFactory = new KeyFactory(14);
        final List levels = this.levels;
        final int size = levels.size();
        final MultiCallback multiCallback = new MultiCallback(22, keyFactory, levels);
        final ListItemGetter listItemGetter = new ListItemGetter(8, levels);
        final ListItemContent listItemContent = new ListItemContent(levels, this.onFinished, 5);
        // The level rows are added as one batch of levels.size() items, with the key, item lookup
        // and content each built over the same levels list.
        lazyListItemsBuilder.addItem(size, multiCallback, listItemGetter, new androidx.compose.runtime.internal.a(listItemContent, 802480018, true));
        return Unit.INSTANCE;
    }
}
