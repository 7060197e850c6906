/*
 * One action object serves three task interfaces, each casting payload to its own type:
 * CallbackArgs in run, ItemSource in apply and a List of items in call. The same index and
 * position travel along every path, to a callback dispatch, to setItem on a player or to setItems
 * on a session.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

public final class PayloadAction implements RemoteTask, PlayerTask, SessionTask {
    public final Object payload;
    public final int index;
    public final long position;

    public PayloadAction(int index, long position, Object payload) {
        this.payload = payload;
        this.index = index;
        this.position = position;
    }

    @Override
    public void run(ControllerCallback callback, int seq) throws RemoteException {
        // The caller must store a payload matching the interface it invokes, or this cast fails
        // with ClassCastException.
        CallbackArgs args = (CallbackArgs) this.payload;
        callback.dispatch(args.value, seq, this.index, this.position);
    }

    @Override
    public void apply(PlayerHandle player, ControllerRef controller) {
        ItemSource source = (ItemSource) this.payload;
        player.setItem(source.itemFor(controller, player, this.index), this.position);
    }

    @Override
    public Object call(SessionHandle session, ControllerRef controller, int seq) {
        List items = (List) this.payload;
        int index = this.index;
        // -1 keeps the player's current index and position
        return session.setItems(controller, items, index == -1 ? session.player.currentIndex() : index, index == -1 ? session.player.currentPosition() : this.position);
    }
}
