package com.syvitro.kfandroid.core.session

import com.syvitro.kfandroid.core.PersisterDefinition
import com.syvitro.kfandroid.data.dto.XmlStyle
import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.playlist.Playlist
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.simpleframework.xml.core.Persister
import java.util.GregorianCalendar

class SessionXmlTest {
    private val persister: Persister =
        koinApplication { modules(module { single(definition = PersisterDefinition) }) }.koin.get()

    /** Date and 1/0 booleans go through the app's transforms; absent elements keep their defaults. */
    @Test
    fun sessionReplyMapsValuesAndDefaults() {
        val xml = """<response status="OK"><session><key>k1</key><plan>S</plan>
            <subscription_end_date>2025-06-30 23:59:59</subscription_end_date>
            <hide_community>1</hide_community><is_pro>true</is_pro><is_business>0</is_business>
            <logo>custom</logo></session></response>"""
        val s = persister.read(XmlSessionResponse::class.java, xml).session
        assertEquals("k1", s.key)
        assertEquals(GregorianCalendar(2025, 5, 30, 23, 59, 59).time, s.subscriptionEnd)
        assertEquals(listOf(true, false, false), listOf(s.hideCommunity, s.pro, s.business))
        assertEquals(LogoMode.custom, s.logo)
        assertEquals(XmlSessionResponse.EXPLICIT_SHOW, s.explicitAction)
        assertEquals(0, s.version)

        val bare = persister.read(XmlSessionResponse::class.java, """<response status="OK"><session/></response>""").session
        assertEquals(LogoMode.DEFAULT_VALUE, bare.logo)
        // status is required on every reply
        assertThrows(Exception::class.java) { persister.read(XmlSessionResponse::class.java, "<response><session/></response>") }
    }

    /** A style item becomes a STYLE playlist whose id is the filter without its "st_" prefix. */
    @Test
    fun styleItemMapsToStylePlaylist() {
        val style = persister.read(XmlStyle::class.java, """<style filter="st_14" image_id="i9">Rock</style>""")
        assertEquals(Playlist(14, "Rock", Image("i9"), "st_14", Playlist.PlaylistTypeEnum.STYLE), style.toModel())
        val bad = persister.read(XmlStyle::class.java, """<style filter="pl_3" image_id="i9">Pop</style>""")
        assertThrows(NumberFormatException::class.java) { bad.toModel() }
    }
}
