/*
 * Turns emissions from a flow into events on an AbstractInfoViewModel's eventChannel, with kind
 * fixing the rule at construction.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.presentation.viewmodel.songs.AbstractInfoViewModel;

public final class SongsSessionCollector implements FlowCollector {
    public final int kind;
    public final AbstractInfoViewModel viewModel;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        AbstractInfoViewModel abstractInfoViewModel = this.viewModel;
        switch (i) {
            // Kind 0 sends NoOpHolder.INSTANCE for every emitted value, and that value must be a
            // KFSession or the cast throws.
            case 0:
                KFSession kFSession = (KFSession) obj;
                abstractInfoViewModel.eventChannel.send(NoOpHolder.INSTANCE);
                return unit;
            default:
                // Any other kind sends the event only when the emitted queue item is null; a
                // non-null item sends nothing.
                if (((AbstractQueueItem) obj) == null) {
                    abstractInfoViewModel.eventChannel.send(NoOpHolder.INSTANCE);
                }
                return unit;
        }
    }

    public SongsSessionCollector(AbstractInfoViewModel abstractInfoViewModel, int i) {
        this.kind = i;
        this.viewModel = abstractInfoViewModel;
    }
}
