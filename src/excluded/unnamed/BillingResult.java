/*
 * Holds a billing response code and debug message, with a factory for a builder preset to code 0
 * and an empty message.
 */
package unnamed;

public final class BillingResult {

    public int responseCode;
    public String debugMessage;
    public int b;

    public static BillingResultBuilder a() {
        BillingResultBuilder builder = new BillingResultBuilder(0);
        builder.responseCode = 0;
        builder.debugMessage = "";
        return builder;
    }

    public String toString() {
        // The code is passed through a.g before it is joined with the message.
        return StringFormatter.concat("Response Code: ", com.google.android.gms.internal.play_billing.a.g(responseCode), ", Debug Message: ", debugMessage);
    }

}
