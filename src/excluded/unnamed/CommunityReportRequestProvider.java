/*
 * Supplies, on invoke, either the SongId stored in the fragment's arguments or the fragment
 * itself, chosen by kind.
 */
package unnamed;

import android.os.Bundle;

import com.syvitro.kfandroid.data.model.song.SongId;
import com.syvitro.kfandroid.song.CommunityReportIssueDialogFragment;

public final class CommunityReportRequestProvider implements tt1 {

    public final int kind;
    public final CommunityReportIssueDialogFragment fragment;

    public CommunityReportRequestProvider(CommunityReportIssueDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        androidx.fragment.app.m fragment = this.fragment;

        switch (i) {
            // Kind 0 reads the parcelable under "communityReportRequest" as a SongId; a null
            // bundle and a missing value both fall through to the missing-argument error.
            case 0:
                Bundle bundle = fragment.getArguments();
                if (bundle != null) {
                    Object obj = BundleUtils.getParcelableCompat(bundle, "communityReportRequest", SongId.class);
                    if (obj != null) {
                        return obj;
                    }
                }
                CoroutineErrors.throwIllegalState("Intent Argument communityReportRequest is missing");
                return null;
            // Any other kind returns the fragment unchanged.
            default:
                return fragment;
        }
    }


}
