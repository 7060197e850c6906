/*
 * Composable body that launches an effect over the bar items for the current scope and menu state,
 * then provides theme locals around inner content built from the view model.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ScaffoldContentLambda implements Function2 {
  public final FragmentNavEntry coroutineScope;
  public final MenuState menuState;
  public final ScaffoldState scaffoldState;
  public final SnapshotStateList barItems;
  public final ScaffoldViewModel viewModel;

  public ScaffoldContentLambda(FragmentNavEntry coroutineScope, MenuState menuState, DefaultScaffoldState scaffoldState, SnapshotStateList barItems, ScaffoldViewModel viewModel) {
    this.coroutineScope = coroutineScope;
    this.menuState = menuState;
    this.scaffoldState = scaffoldState;
    this.barItems = barItems;
    this.viewModel = viewModel;
  }

  @Override public final Object invoke(Object o, Object o2) {
    Composer composer = (Composer) o;
    // When the change bits show nothing changed and the composer is skipping, the whole group is
    // skipped.
    if ((((Number) o2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
      ((ComposerImpl) composer).skipToGroupEnd();
    } else {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      FragmentNavEntry scope = this.coroutineScope;
      boolean scopeChanged = composerImpl.changed(scope);
      MenuState menuState = this.menuState;
      // The non-short-circuit | makes both changed calls run every time, which keeps the
      // composer's recorded slots in step between compositions.
      boolean invalid = scopeChanged | composerImpl.changed(menuState);

      // the effect block is remembered until the scope or the menu state changes
      Object effect = composerImpl.rememberedValue();
      // EMPTY means nothing has been stored yet, so the first composition always creates the
      // block.
      if (invalid || effect == ComposerConstants.EMPTY) {
        effect = new RowMapperTask(this.barItems, scope, menuState, 6);
        composerImpl.updateRememberedValue(effect);
      }
      ContentLambdas.launchedEffect(scope, (EffectBlock) effect, composerImpl);
      // The inner content lambda is remembered under a fixed key, so the same instance is reused
      // across recompositions.
      androidx.compose.runtime.internal.a content = CloseableUtil.rememberComposableLambda(-497631156, new ContentLambda(1, viewModel, scope), composerImpl);

      ViewHelpers.ProvideThemeLocals(scope, scaffoldState, content, composerImpl, 384);
    }
    return UnitValue.INSTANCE;
  }
}
