package unnamed;

import android.os.Bundle;

import com.syvitro.kfandroid.presentation.utils.AbstractSongInfoRequest;
import com.syvitro.kfandroid.song.SetlistSongChooseFragment;

/**
 * When kind is 0, returns the song-choose request read from the fragment arguments. Any other kind
 * returns the fragment itself.
 */
public final class SongChooseRequestSupplier implements Invokable {
         public final int kind;
         public final SetlistSongChooseFragment fragment;

         public SongChooseRequestSupplier(SetlistSongChooseFragment fragment, int kind) {
            this.kind = kind;
            this.fragment = fragment;
         }

         @Override
         public final Object invoke() {
            androidx.fragment.app.m baseFragment = this.fragment;
            switch (this.kind) {
               case 0:
                  Bundle arguments = baseFragment.getArguments();
                  if (arguments != null) {
                     Object request = BundleUtils.getParcelable(arguments, "songChooseRequest", AbstractSongInfoRequest.class);
                     if (request != null) {
                        return request;
                     }
                  }
                  // Reached when there are no arguments or no parcelable under
                  // "songChooseRequest". Null is returned only if fail returns normally.
                  Failures.fail("Intent Argument songChooseRequest is missing");
                  return null;

               default:
                  return baseFragment;
            }
         }
}
