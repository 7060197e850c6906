/*
 * Supplier whose kind picks what invoke returns for a SetlistSongChooseFragment: kind 0 returns
 * the AbstractSongInfoRequest stored in the fragment's arguments, and any other kind returns the
 * fragment itself.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

import com.syvitro.kfandroid.presentation.utils.AbstractSongInfoRequest;
import com.syvitro.kfandroid.song.SetlistSongChooseFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SongChooseRequestSupplier implements Function0 {
         public final int kind;
         public final SetlistSongChooseFragment fragment;

         public SongChooseRequestSupplier(SetlistSongChooseFragment fragment, int kind) {
            this.kind = kind;
            this.fragment = fragment;
         }

         @Override
         public final Object invoke() {
            androidx.fragment.app.Fragment baseFragment = this.fragment;
            switch (this.kind) {
               case 0:
                  Bundle arguments = baseFragment.getArguments();
                  // Null arguments skip the lookup, and BundleCompat.getParcelable gives null when
                  // the key is absent. Both cases reach throwIllegalState, which throws
                  // IllegalStateException, so kind 0 never hands back null.
                  if (arguments != null) {
                     Object request = BundleCompat.getParcelable(arguments, "songChooseRequest", AbstractSongInfoRequest.class);
                     if (request != null) {
                        return request;
                     }
                  }
                  Intrinsics.throwIllegalState("Intent Argument songChooseRequest is missing");
                  return null;

               default:
                  return baseFragment;
            }
         }
}
