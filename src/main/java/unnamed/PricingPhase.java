/*
 * Builds a pricing phase from JSON and stores its formattedPrice; the opt getters return a default
 * rather than throwing when a key is absent.
 */
package unnamed;

import org.json.JSONObject;

public final class PricingPhase {
	public final String formattedPrice;

	public PricingPhase(JSONObject json) {
		json.optString("billingPeriod");
		json.optString("priceCurrencyCode");
		this.formattedPrice = json.optString("formattedPrice");
		json.optLong("priceAmountMicros");
		json.optInt("recurrenceMode");
		json.optInt("billingCycleCount");
	}
}
