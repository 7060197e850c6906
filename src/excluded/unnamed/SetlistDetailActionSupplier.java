/*
 * Callback whose kind selects one of three actions on a SetlistDetailFragment, each with a result
 * returned from invoke. Kind 0 returns a list built around the fragment's setlist id. Kind 1 has
 * the view model send a play event for the current song list and then opens PlayerActivity. Any
 * other kind opens the sort dialog preset to the current sort type. Every kind except 0 returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.syvitro.kfandroid.data.model.SortTypeEnum;
import com.syvitro.kfandroid.data.model.setlist.SetlistId;
import com.syvitro.kfandroid.player.PlayerActivity;
import com.syvitro.kfandroid.presentation.viewmodel.setlists.SetlistDetailViewModel;
import com.syvitro.kfandroid.setlist.SetlistDetailFragment;
import com.syvitro.kfandroid.setlist.SetlistSortDialog;

import java.util.List;

import kotlin.Result;

public final class SetlistDetailActionSupplier implements Invokable {
         public final int kind;
         public final SetlistDetailFragment fragment;

         public SetlistDetailActionSupplier(SetlistDetailFragment fragment, int kind) {
            this.kind = kind;
            this.fragment = fragment;
         }

         @Override
         public final Object invoke() {
            int i = this.kind;
            UnitValue unit = UnitValue.INSTANCE;
            final SetlistDetailFragment setlistDetailFragment = this.fragment;
            switch (i) {
               case 0:
                  // itemsLazy holds the SetlistId; the returned value is whatever
                  // FragmentUtils.arrayListOfItems builds from a one-element array containing it.
                  SetlistId setlistId = (SetlistId) setlistDetailFragment.itemsLazy.getValue();
                  int id = setlistId.value;
                  return FragmentUtils.arrayListOfItems(new Object[]{setlistId});
               case 1:
                  SetlistDetailFragmentCompanion companion = SetlistDetailFragment.Companion;
                  SetlistDetailViewModel viewModel = setlistDetailFragment.getViewModel();
                  // getClass here forces a NullPointerException when the view model is null.
                  viewModel.getClass();
                  // Any throwable from reading state, sending the event or starting the activity
                  // is caught below, so the later steps are skipped and invoke still returns the
                  // unit value.
                  try {
                     List songsEither = (List) viewModel.setlistContentFlow.state.getValue();
                     // With no song list yet, nothing is sent and no activity starts.
                     if (songsEither == null) {
                        return unit;
                     }
                     viewModel.events.send(new PlaySongsEvent(songsEither));
                     int defaultIndex = PlayerActivity.DEFAULT_INDEX;
                     Context context = setlistDetailFragment.requireContext();
                     context.getClass();
                     setlistDetailFragment.startActivity(new Intent(context, PlayerActivity.class));
                  } catch (Throwable e) {
                     new Result.Failure(e);
                  }
                  return unit;
               default:
                  SetlistDetailFragmentCompanion companion2 = SetlistDetailFragment.Companion;
                  SubscriptionCompanion subscriptionCompanion = SetlistSortDialog.Companion;
                  SortTypeEnum value = (SortTypeEnum) setlistDetailFragment.getViewModel().sortedSongs.state.getValue();
                  SortChangeListener sortChangeListener = new SortChangeListener(setlistDetailFragment, 2);

                  subscriptionCompanion.getClass();
                  // A null sort type fails here with NullPointerException before any dialog is
                  // created.
                  value.getClass();

                  SetlistSortDialog dialog = new SetlistSortDialog();
                  dialog.preSelectedSort = value;
                  dialog.sortListener = sortChangeListener;
                  // The dialog receives the child fragment manager and the tag "sort" through m.
                  dialog.m(setlistDetailFragment.getChildFragmentManager(), "sort");
                  return unit;
            }
         }
}
