/*
 * Wraps a SetlistCreateOrRenameDialog and an integer id so that one invoke() implementation can
 * serve two callbacks. Id 0 reads the values held by three fields of the dialog and packs them
 * into fragment arguments. Any other id calls h(false, false) on the dialog and returns k96.a.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.data.model.setlist.Setlist;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.setlist.SetlistCreateOrRenameDialog;

public final class SetlistDialogAction implements tt1 {
    public final int actionId;
    public final SetlistCreateOrRenameDialog dialog;

    public SetlistDialogAction(SetlistCreateOrRenameDialog setlistCreateOrRenameDialog, int i) {
        this.actionId = i;
        this.dialog = setlistCreateOrRenameDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        SetlistCreateOrRenameDialog setlistCreateOrRenameDialog = this.dialog;
        switch (i) {
            case 0:
                Song song = (Song) setlistCreateOrRenameDialog.lazyFirst.getValue();
                Quiz quiz = (Quiz) setlistCreateOrRenameDialog.lazySecond.getValue();
                Setlist setlist = (Setlist) setlistCreateOrRenameDialog.setlist.getValue();
                return FragmentUtils.argumentsOf(song, quiz, setlist);
            // Every id other than 0 lands here, including unexpected values such as 2 or -1.
            default:
                DialogFactory dialogFactory = SetlistCreateOrRenameDialog.companion;
                // dismiss the dialog
                setlistCreateOrRenameDialog.h(false, false);
                return k96.a;
        }
    }
}
