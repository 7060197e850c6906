/*
 * Flow collector that writes each emitted list into one of three holders on CatalogViewModel,
 * chosen by kind: 0 updates songs, 1 updates topSongs, and any other value updates newSongs. Each
 * emit casts the value to List, updates synchronously and returns Unit, so it never suspends; a
 * value that is not a List fails with ClassCastException.
 */
package unnamed;

import com.syvitro.kfandroid.presentation.viewmodel.songs.CatalogViewModel;

import java.util.List;

public final class SongsEmitter implements FlowCollector {
    public final int kind;
    public final CatalogViewModel viewModel;

    public SongsEmitter(CatalogViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch(this.kind) {
            case 0: {
                List list = (List)value;
                CatalogViewModel viewModel = this.viewModel;
                viewModel.songs.update(list);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List)value;
                CatalogViewModel viewModel = this.viewModel;
                viewModel.topSongs.update(list);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List)value;
                CatalogViewModel viewModel = this.viewModel;
                viewModel.newSongs.update(list);
                return Unit.INSTANCE;
            }
        }
    }
}
