/*
 * Maps each search result type's ordinal to a case number from 1 to 8, for use by switch
 * statements over that type.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.search.SearchResult$SearchResultTypeEnum;

public abstract class SearchResultTypeMap {
    public static final int[] $SwitchMap$com$syvitro$kfandroid$data$model$search$SearchResult$SearchResultTypeEnum;

    static {
        // The array is sized from the enum at run time, so any type without an entry below maps to
        // 0.
        int[] is = new int[SearchResult$SearchResultTypeEnum.values().length];
        try {
            // Each lookup is wrapped so that a constant missing at run time raises
            // NoSuchFieldError, which is caught and leaves that slot at 0 while the other mappings
            // still get filled.
            is[SearchResult$SearchResultTypeEnum.BATTLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchResult$SearchResultTypeEnum.KARAOKE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchResult$SearchResultTypeEnum.COMMUNITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchResult$SearchResultTypeEnum.RESTRICTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchResult$SearchResultTypeEnum.ARTIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchResult$SearchResultTypeEnum.PLAYLIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchResult$SearchResultTypeEnum.SUGGESTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchResult$SearchResultTypeEnum.QUIZ.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // The array is published only after every slot has been attempted.
        $SwitchMap$com$syvitro$kfandroid$data$model$search$SearchResult$SearchResultTypeEnum = is;
    }
}
