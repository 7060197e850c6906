// The element and attribute names of this answer are chosen here, since the project holds no home
// banner answer; the backend stand-in (stubs/test/stubs/backend/BackendStub.java) writes the same.
package com.syvitro.kfandroid.data.dto

import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.homebanner.Appearance
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text
import unnamed.BannerButton
import unnamed.HomeBanner

/**
 * Answer of the home banner call: the banners element holds the banners in display order.
 */
@Root(strict = false)
class XmlHomeBannerResponse : XmlResponse() {
    @field:Element(name = "banners")
    var data: XmlHomeBannerList = XmlHomeBannerList()
        private set

    @Root(strict = false)
    class XmlHomeBannerList {
        @field:ElementList(entry = "banner", inline = true, required = false)
        var banners: MutableList<XmlHomeBanner> = mutableListOf()
            private set
    }
}

/**
 * One banner: link is the deep link opened on click (null when the banner has none); the images
 * are image ids, as the session's images-url-schema resolves them.
 */
@Root(name = "banner", strict = false)
class XmlHomeBanner {
    @field:Attribute
    var id: String = ""
        private set

    @field:Attribute(required = false)
    var link: String? = null
        private set

    @field:Attribute(name = "text_color", required = false)
    var textColor: String? = null
        private set

    @field:Attribute(name = "accessibility_hint", required = false)
    var accessibilityHint: String? = null
        private set

    @field:Element(required = false)
    var title: String? = null
        private set

    @field:Element(required = false)
    var message: String? = null
        private set

    @field:Element(name = "additional", required = false)
    var additional: XmlBannerText? = null
        private set

    @field:Element(name = "background", required = false)
    var backgroundImage: XmlImage? = null
        private set

    @field:Element(name = "foreground", required = false)
    var foregroundImage: XmlImage? = null
        private set

    @field:Element(required = false)
    var button: XmlBannerText? = null
        private set

    /**
     * Null when the banner has no link or no background image. A missing text color is white, a
     * missing accessibility hint the title; a button without a label is left out, and an unknown
     * appearance reads as LIGHT.
     */
    fun toHomeBanner(): HomeBanner? {
        val deeplink = link ?: return null
        val background = backgroundImage?.id?.takeIf { it.isNotEmpty() } ?: return null
        return HomeBanner(
            id,
            title,
            message,
            additional?.text,
            additional?.let { appearanceOf(it.appearance) },
            textColor ?: "#FFFFFF",
            Image(background),
            foregroundImage?.id?.takeIf { it.isNotEmpty() }?.let { Image(it) },
            button?.takeIf { it.text.isNotBlank() }?.let { BannerButton(it.text, appearanceOf(it.appearance)) },
            accessibilityHint ?: title ?: "",
            deeplink,
        )
    }

    private fun appearanceOf(value: String?): Appearance =
        Appearance.values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: Appearance.LIGHT
}

/**
 * A text of a banner with the appearance ("light" or "dark") it is drawn in.
 */
@Root(strict = false)
class XmlBannerText {
    @field:Attribute(required = false)
    var appearance: String? = null
        private set

    @field:Text(required = false)
    var text: String = ""
        private set
}
