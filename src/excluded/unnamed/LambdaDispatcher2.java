/*
 * Serves as a four-argument lambda whose body is chosen by id, with one captured object held in
 * lambda. Id 0 resolves a Typeface for paragraph intrinsics. Ids 1, 4 and 5 are composable item
 * bodies that fold the index or scope into the changed flags and skip when nothing changed. Id 2
 * binds a support query and builds an SQLiteCursor, and id 3 renders a history entry according to
 * its action state. Any other id renders a paged list item card. Id 3 and the default case put
 * each outcome in a replace group.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import com.syvitro.android_shared.shared_ui.compose.listitem.model.DisplayMode;
import com.syvitro.kfandroid.history.HistoryFragment;
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceInfo;
import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioComposableKt;
import com.syvitro.kfandroid.list.PagedListItemFragment;
import com.syvitro.kfandroid.presentation.model.UIListItem;

import java.util.Objects;

import timber.log.Timber;

public final class LambdaDispatcher2 implements Function4 {
   /**
    * Chosen by the caller and fixed; the type of lambda must match what that case casts it to.
    */
   public final int id;
   public final Object lambda;

   public LambdaDispatcher2(int id, Object lambda) {
      this.id = id;
      this.lambda = lambda;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2, Object o3) {
      int id = this.id;
      int unchanged = 2;
      boolean execute = true;
      Unit unit = Unit.INSTANCE;
      Object lambda = this.lambda;
      switch (id) {
         case 0:
            {
               ParagraphIntrinsics intrinsics = (ParagraphIntrinsics) lambda;
               FontFamily family = (FontFamily) o;
               FontWeight weight = (FontWeight) o1;
               FontStyle style = (FontStyle) o2;
               FontSynthesis synthesis = (FontSynthesis) o3;
               FontResolver resolver = intrinsics.fontFamilyResolver;
               int styleValue = style.value;
               int synthesisValue = synthesis.value;
               // Style and synthesis are passed as their int values to the resolver, which is cast
               // to TypefaceLoader.
               TypefaceResult result = ((TypefaceLoader) resolver).resolve(family, weight, styleValue, synthesisValue);
               Typeface typeface;
               if (!(result instanceof TypefaceResult)) {
                  Object resolved = (intrinsics.resolvedTypefaces = new TypedArrayWrapper(result, intrinsics.resolvedTypefaces)).resolvedValue;
                  resolved.getClass();
                  typeface = (Typeface) resolved;
               } else {
                  Object value = result.value;
                  // getClass throws NullPointerException on a null value before the cast, so a
                  // null typeface is never returned from this path.
                  value.getClass();
                  typeface = (Typeface) value;
               }
               return typeface;
            }
         case 1:
            {
               AudioDeviceInfo info = (AudioDeviceInfo) lambda;
               ListItemScope scope = (ListItemScope) o;
               int index = (Integer) o1;
               Composer composer = (Composer) o2;
               int changed = (Integer) o3;
               scope.getClass();
               // Index flag bits 0x30 are 32 when changedInt reports a change and 16 when not;
               // they are left alone when the caller already set them.
               if ((changed & 0x30) == 0) {
                  changed |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
               }
               // Skips only when changed & 0x91 is 0x90: index unchanged (16), bit 0x80 set and
               // bit 0 clear. For example, changed 0x90 skips, while 0xA0 runs.
               boolean shouldRun = (changed & 0x91) == 144 ? false : execute;
               int force = changed & 1;
               ComposerImpl composerImpl = (ComposerImpl) composer;
               if (composerImpl.shouldExecute(force, shouldRun)) {
                  // Both index + 1 and index are passed. changed << 3 & 0x380 moves the index bits
                  // from 0x30 to 0x180, so 32 becomes 256.
                  ComplexAudioComposableKt.AudioDeviceSummary(info, index + 1, index, composerImpl,
                        changed << 3 & 0x380);
               } else {
                  composerImpl.skipToGroupEnd();
               }
               return unit;
            }
         case 2:
            {
               SupportQuery supportQuery = (SupportQuery) lambda;
               SQLiteDatabase database = (SQLiteDatabase) o;
               SQLiteCursorDriver driver = (SQLiteCursorDriver) o1;
               String editTable = (String) o2;
               SQLiteQuery query = (SQLiteQuery) o3;
               // Arguments are bound onto a FrameworkProgram wrapping the query before the cursor
               // is created; requireNonNull throws if the query is null.
               supportQuery.bindTo(new FrameworkProgram(Objects.requireNonNull(query)));
               return new SQLiteCursor(driver, editTable, query);
            }
         case 3:
            {
               HistoryFragment fragment = (HistoryFragment) lambda;
               FlowOperators scope = (FlowOperators) o;
               ActionState actionState = (ActionState) o1;
               Composer composer = (Composer) o2;
               ((Integer) o3).getClass();
               scope.getClass();
               actionState.getClass();
               // An ItemActionState is mapped with the fragment's adapter$delegate value as
               // ImageOptions in vertical mode. A null mapping leaves an empty inner group, keyed
               // differently from the group that shows the row.
               if (actionState instanceof ItemActionState) {
                  ComposerImpl composerImpl = (ComposerImpl) composer;
                  composerImpl.startReplaceGroup(1856100309);
                  ListItemState item = UiListItemMapper.createHistoryItem(actionState, (ImageOptions) fragment.adapter$delegate.getValue(), DisplayMode.VERTICAL);
                  if (item == null) {
                     composerImpl.startReplaceGroup(1856100308);
                     composerImpl.endReplaceGroup(false);
                  } else {
                     composerImpl.startReplaceGroup(1856100309);
                     HistoryItemRow.Show(null, item, composerImpl, 0);
                     composerImpl.endReplaceGroup(false);
                  }
                  composerImpl.endReplaceGroup(false);
               } else if (actionState instanceof PendingActionState) {
                  ComposerImpl composerImpl = (ComposerImpl) composer;
                  composerImpl.startReplaceGroup(1722450020);
                  // The ActionLambda is rebuilt on first composition or when the fragment or the
                  // action state changes instance, then handed to LaunchAction.
                  boolean invalid = composerImpl.changedInstance(fragment) | composerImpl.changedInstance(actionState);
                  Object remembered = composerImpl.rememberedValue();
                  if (invalid || remembered == ComposeDefaults.EMPTY) {
                     remembered = new ActionLambda(20, fragment, actionState);
                     composerImpl.updateRememberedValue(remembered);
                  }
                  ActionEffects.LaunchAction((Function0) remembered, composerImpl, 0);
                  composerImpl.endReplaceGroup(false);
               } else {
                  ComposerImpl composerImpl = (ComposerImpl) composer;
                  composerImpl.startReplaceGroup(1856580499);
                  composerImpl.endReplaceGroup(false);
                  // Any other state composes nothing and logs its class name through Timber.
                  Timber.a.a(StringFormatter.concat(FlowOperators.class.getName(), " actionState ", actionState.getClass().getName(), " not used"));
               }
               return unit;
            }
         case 4:
            {
               androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) lambda;
               ListItemScope scope = (ListItemScope) o;
               ((Integer) o1).getClass();
               Composer composer = (Composer) o2;
               int changed = (Integer) o3;
               // Scope flag bits 0x6 are 4 when the scope changed and 2 when not.
               if ((changed & 6) == 0) {
                  changed |= ((ComposerImpl) composer).changed(scope) ? 4 : unchanged;
               }
               // Skips only when changed & 0x83 is 0x82: scope unchanged, bit 0x80 set and bit 0
               // clear.
               boolean shouldRun = (changed & 0x83) == 130 ? false : execute;
               int force = changed & 1;
               ComposerImpl composerImpl = (ComposerImpl) composer;
               if (composerImpl.shouldExecute(force, shouldRun)) {
                  // Only bits 0xe go to content, meaning the scope's flags plus bit 0x8; for
                  // example, changed 0x86 passes 6.
                  content.invoke(scope, composerImpl, Integer.valueOf(changed & 0xe));
               } else {
                  composerImpl.skipToGroupEnd();
               }
               return unit;
            }
         case 5:
            {
               TriFunction content = (TriFunction) lambda;
               GridItemScope scope = (GridItemScope) o;
               ((Integer) o1).intValue();
               Composer composer = (Composer) o2;
               int changed = (Integer) o3;
               // Same flag handling as case 4, here for a GridItemScope with a TriFunction as
               // content.
               if ((changed & 6) == 0) {
                  changed |= ((ComposerImpl) composer).changed(scope) ? 4 : unchanged;
               }
               boolean shouldRun = (changed & 0x83) == 130 ? false : execute;
               int force = changed & 1;
               ComposerImpl composerImpl = (ComposerImpl) composer;
               if (composerImpl.shouldExecute(force, shouldRun)) {
                  content.invoke(scope, composerImpl, changed & 0xe);
               } else {
                  composerImpl.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               PagedListItemFragment fragment = (PagedListItemFragment) lambda;
               UIListItem item = (UIListItem) o;
               ((Integer) o1).getClass();
               Composer composer = (Composer) o2;
               ((Integer) o3).getClass();
               int initialValue = PagedListItemFragment.initialValue;
               item.getClass();
               // Mapping uses the fragment's viewModelLazy value as ImageOptions; a null state
               // yields an empty group, keyed differently from the card group.
               ListItemState state = UiListItemMapper.createListItem(item, (ImageOptions) fragment.viewModelLazy.getValue(), DisplayMode.VERTICAL);
               ComposerImpl composerImpl = (ComposerImpl) composer;
               if (state == null) {
                  composerImpl.startReplaceGroup(-1027080053);
                  composerImpl.endReplaceGroup(false);
               } else {
                  composerImpl.startReplaceGroup(-1027080052);
                  // The card gets EmptyModifier and changed flags 6.
                  ViewHelpers.ItemCard(ListItemModifier.EmptyModifier, state, composerImpl, 6);
                  composerImpl.endReplaceGroup(false);
               }
               return unit;
            }
      }
   }
}
