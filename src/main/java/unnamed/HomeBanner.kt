package unnamed

import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.homebanner.Appearance

data class HomeBanner(
    val id: String,
    val title: String?,
    val message: String?,
    val additionalDescription: String?,
    val additionalAppearance: Appearance?,
    val textColor: String,
    val backgroundImage: Image,
    val foregroundImage: Image?,
    val button: BannerButton?,
    val accessibilityHint: String,
    val deeplink: String,
) : Item {
    /** A banner describes itself by its title, or by its id when it has none. */
    override fun describe(): String = title ?: id
}
