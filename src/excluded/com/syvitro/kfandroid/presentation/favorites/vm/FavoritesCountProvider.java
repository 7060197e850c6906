/*
 * Builds a combined flow each time it is invoked. One Room flow watches the download_item table
 * and one watches the song table, both through the view model's FavoriteManager.
 * ColorFactory.combine joins them with a FavoriteFlowMapper that holds the song flow and the
 * manager, and runs in the view model's flowScope.
 */
package com.syvitro.kfandroid.presentation.favorites.vm;

import com.syvitro.kfandroid.core.favorites.FavoriteManager;

import unnamed.ColorFactory;
import unnamed.DataFlow;
import unnamed.FavoriteFlowMapper;
import unnamed.Function0;
import unnamed.RoomFlows;
import unnamed.RoomQueryCallback;
import unnamed.RoomRowCallback;

public final class FavoritesCountProvider implements Function0 {
    public final FavoritesViewModel viewModel;

    public FavoritesCountProvider(FavoritesViewModel favoritesViewModel) {
        this.viewModel = favoritesViewModel;
    }

    @Override
    public final Object invoke() {
        final FavoritesViewModel favoritesViewModel = this.viewModel;
        // The manager is fetched from the view model on every call and is not kept in this class.
        FavoriteManager favoriteManager = favoritesViewModel.getFavoriteManager();
        DataFlow downloadItemFlow = RoomFlows.createFlow(favoriteManager.downloadItemDao.database, false, new String[]{"download_item"}, new RoomQueryCallback(4));
        DataFlow songFlow = RoomFlows.createFlow(favoriteManager.songDao.database, false, new String[]{"song"}, new RoomRowCallback(9));
        return ColorFactory.combine(downloadItemFlow, new FavoriteFlowMapper(2, songFlow, favoriteManager), favoritesViewModel.flowScope, new FavoritesViewModel$downloadedCountFlow$2$1(4, null));
    }
}
