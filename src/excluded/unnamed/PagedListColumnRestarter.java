/*
 * Function2 that holds the arguments for one PagedListColumn.pagedListColumn call and replays that
 * call each time it is invoked with a Composer. The stored list state, item provider, header,
 * footer, spacing, placeholder and content are passed on unchanged, so every invocation renders
 * with the same values. It returns Unit.INSTANCE each time.
 */
package unnamed;

import com.syvitro.android_shared.shared_ui.compose.list.PagedListColumn;

public final class PagedListColumnRestarter implements Function2 {
    public final androidx.compose.foundation.lazy.c lazyListState;
    public final ItemProvider itemProvider;
    public final Function0 headerContent;
    public final Mapper footerContent;
    public final ItemSpacing itemSpacing;
    public final Function2 placeholder;
    public final androidx.compose.runtime.internal.a content;

    public PagedListColumnRestarter(androidx.compose.foundation.lazy.c lazyListState, ItemProvider itemProvider, Function0 headerContent, Mapper footerContent, ItemSpacing itemSpacing, Function2 placeholder, androidx.compose.runtime.internal.a content, int i) {
        this.lazyListState = lazyListState;
        this.itemProvider = itemProvider;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.itemSpacing = itemSpacing;
        this.placeholder = placeholder;
        this.content = content;
    }

    /**
     * The first argument is cast to Composer and the second is unboxed as an Integer, so any other
     * type in either position throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        androidx.compose.foundation.lazy.c lazyListState = this.lazyListState;
        ItemProvider itemProvider = this.itemProvider;
        Function0 headerContent = this.headerContent;
        Mapper footerContent = this.footerContent;
        ItemSpacing itemSpacing = this.itemSpacing;
        Function2 placeholder = this.placeholder;
        androidx.compose.runtime.internal.a content = this.content;
        // The final argument is computed by ViewFinder.G from a fixed constant rather than taken
        // from the second invoke argument.
        PagedListColumn.pagedListColumn(lazyListState, itemProvider, headerContent, footerContent, itemSpacing, placeholder, content, (Composer) composer, ViewFinder.G(12782599));
        return Unit.INSTANCE;
    }
}
