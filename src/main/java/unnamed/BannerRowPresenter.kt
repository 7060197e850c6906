package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.RowPresenter
import coil.load
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.base.ImageFormat

/**
 * A home banner as a row of its own (layout catalog_banner_row): its background image, title and
 * message. Banner rows have no header.
 */
class BannerRowPresenter(private val imageUrlSchema: String?) : RowPresenter() {

    init {
        headerPresenter = null
        selectEffectEnabled = false
    }

    override fun isClippingChildren(): Boolean = true

    override fun createRowViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.catalog_banner_row, parent, false))

    override fun onBindRowViewHolder(vh: ViewHolder, item: Any?) {
        super.onBindRowViewHolder(vh, item)
        val banner = (item as? ItemRow)?.item as? HomeBanner ?: return
        vh.view.findViewById<TextView>(R.id.banner_title).text = banner.title.orEmpty()
        vh.view.findViewById<TextView>(R.id.banner_message).text = banner.message.orEmpty()
        vh.view.findViewById<ImageView>(R.id.banner_image)
            .load(Image.buildUrl(banner.backgroundImage, imageUrlSchema, ImageFormat.sq500))
    }

    override fun onUnbindRowViewHolder(vh: ViewHolder) {
        vh.view.findViewById<ImageView>(R.id.banner_image).setImageDrawable(null)
        super.onUnbindRowViewHolder(vh)
    }
}
