/*
 * Pairs a billing result with its purchases list and gives the pair value equality, hashing and a
 * string form built from both fields.
 */
package unnamed

class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: List<*>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchasesResult) return false
        if (billingResult != other.billingResult) return false
        if (purchasesList != other.purchasesList) return false
        return true
    }

    /**
     * Mixes both field hashes with the multiplier 31, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = billingResult.hashCode()
        result = 31 * result + purchasesList.hashCode()
        return result
    }

    override fun toString(): String {
        return "PurchasesResult(billingResult=$billingResult, purchasesList=$purchasesList)"
    }
}
