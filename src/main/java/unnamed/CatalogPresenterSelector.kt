package unnamed

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector

/**
 * Picks the presenter of a catalog row: banner rows ([ItemRow]) or titled card rows.
 */
class CatalogPresenterSelector(private val rowFactory: CatalogRowFactory) : PresenterSelector() {

    override fun getPresenter(item: Any?): Presenter =
        if (item is ItemRow) rowFactory.bannerRowPresenter else rowFactory.listRowPresenter

    override fun getPresenters(): Array<Presenter> =
        arrayOf(rowFactory.bannerRowPresenter, rowFactory.listRowPresenter)
}
