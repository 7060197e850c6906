package com.syvitro.kfandroid.subscription

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.SubscriptionEnum
import com.syvitro.kfandroid.main.MainActivity
import com.syvitro.kfandroid.settings.SettingsDialog
import com.syvitro.kfandroid.settings.node
import com.syvitro.kfandroid.ui.KFDialog
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.BillingSubscriptionManager

/**
 * The subscription job, signed in with a free account: the banner page's Pro prompt opens the
 * subscription screen, whose purchase is answered unpaid by the billing stand-in.
 */
class SubscriptionJobsTest : StartedApp() {
    companion object {
        /** The stand-in store lists both subscriptions (it still sells nothing). */
        @BeforeClass @JvmStatic
        fun storeOffers() = BillingStandIn.setProducts(SubscriptionEnum.entries.map {
            ProductDetails(it.storeSKU, BillingClient.ProductType.SUBS, listOf(ProductDetails.SubscriptionOfferDetails("offer",
                ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase("4.99", 4_990_000, "EUR"))))))
        })

        @AfterClass @JvmStatic
        fun noStore() = BillingStandIn.reset()
    }

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() {
        screens.reversed().forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The store's answers to the purchase flows launched, through the app's own client. */
    private class Answers(private val client: BillingClient) : BillingClient() {
        val launched = mutableListOf<Int>()
        override fun isReady() = client.isReady
        override fun startConnection(listener: BillingClientStateListener) = client.startConnection(listener)
        override fun endConnection() = client.endConnection()
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult =
            client.launchBillingFlow(activity, params).also { launched += it.responseCode }
        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
            client.queryProductDetailsAsync(params, listener)
        override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
            client.queryPurchasesAsync(params, listener)
    }

    /**
     * Below Pro, choosing the banner's number of songs brings the Pro prompt; its "see plans" opens the
     * subscription screen, which offers Premium and Pro (and no sign-in). Buying Pro reaches the store, which answers
     * that billing is unavailable: the account stays unpaid.
     */
    @Test
    fun bannerProPromptOpensTheSubscriptionScreenAndBuyingLeavesTheAccountUnpaid() {
        openSession("singer@example.com", "letmesing")
        val delegate = get<BillingSubscriptionManager>().billingDelegate
        val answers = Answers(delegate.billingClient).also { delegate.billingClient = it }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()
        waitFor("the settings button") { main.findViewById<View>(R.id.settings_button) }.performClick()
        val settings = waitFor("the settings dialog") { main.supportFragmentManager.findFragmentByTag("SETTINGS") as? SettingsDialog }
        waitFor("the banner row") { node(settings, main.getString(R.string.kfm_settings_banner)) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the row 3") { node(settings, "3") }.config[SemanticsActions.OnClick].action!!.invoke()

        val prompt = waitFor("the Pro prompt") { main.supportFragmentManager.findFragmentByTag("error") as? KFDialog }
        val seePlans = waitFor("the see plans button") {
            prompt.view?.findViewById<TextView>(R.id.btn_positive)?.takeIf { it.text == main.getString(R.string.apps_see_plans) }
        }
        assertEquals(main.getString(R.string.kfm_popup_pro_banner_message_title), prompt.view!!.findViewById<TextView>(R.id.txv_title).text.toString())
        seePlans.performClick()

        val intent = waitFor("the subscription screen") { shadowOf(main).nextStartedActivity }
        assertEquals(SubscriptionActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().also { screens += it }.get()
        val premium = waitFor("the Premium offer") { screen.findViewById<TextView>(R.id.scv_premium)?.takeIf { it.isShown } }
        val pro = screen.findViewById<TextView>(R.id.scv_pro)
        assertEquals(listOf(screen.getString(R.string.apps_premium), screen.getString(R.string.apps_pro)), listOf(premium.text.toString(), pro.text.toString()))
        assertTrue(pro.isShown)
        assertFalse("sign-in offered to a signed-in account", screen.findViewById<View>(R.id.bfl_login).isShown)

        pro.performClick()
        waitFor("the store's answer") { answers.launched.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE), answers.launched)
        runBlocking { assertFalse(delegate.listener.isSubscribed()) }
        val session = get<SessionManager>().sessionFlow.value!!
        assertFalse(session.isSubscriber || session.isPlanOne)
    }
}
