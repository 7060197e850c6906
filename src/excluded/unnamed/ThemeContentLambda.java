/*
 * Compose content lambda with two modes chosen by switchingField. 0 wraps a type-1 instance of
 * itself in a composable lambda and hands it to Invalidator.wrapContent. Any other value renders
 * HomeBanner from the banner args and row, and both modes return Unit.
 */
package unnamed;

public final class ThemeContentLambda implements Function2 {
    public final int switchingField;
    public final HomeBannerArgs args;
    public final ItemRow row;

    public ThemeContentLambda(HomeBannerArgs homeBannerArgs, ItemRow itemRow, int type) {
        this.switchingField = type;
        this.args = homeBannerArgs;
        this.row = itemRow;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int switchingField = this.switchingField;
        Unit unit = Unit.INSTANCE;
        boolean skip = false;
        ItemRow row = this.row;
        HomeBannerArgs args = this.args;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        switch (switchingField) {
            case 0: {
                // execute is false only when the low two bits of changed equal 2. For example,
                // changed = 2 gives false with flag 0, and changed = 3 gives true with flag 1;
                // shouldExecute then decides between composing and skipping.
                boolean execute = (changed & 3) != 2 ? true : skip;
                int flag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flag, execute)) {
                    Invalidator.wrapContent(ComposableLambdas.composableLambda(-208237351, new ThemeContentLambda(args, row, 1), composerImpl), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                boolean execute = (changed & 3) != 2 ? true : skip;
                int flag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flag, execute)) {
                    // Passes the item from args and the title, onClick and onLongClick from row,
                    // with null and 0 as the last two arguments.
                    com.syvitro.kfandroid.ui.compose.HomeBannerKt.HomeBanner(args.item, row.title, row.onClick, row.onLongClick, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
