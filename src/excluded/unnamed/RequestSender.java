/*
 * Completes its queue with a purchase query result built from a billing outcome and a list; a null
 * for either throws NullPointerException before the queue is touched.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class RequestSender {
    public ResultSink queue;

    public void send(BillingOutcome billingResult, List list) {
        this.queue.complete(new PurchaseQueryResult(Objects.requireNonNull(billingResult), Objects.requireNonNull(list)));
    }
}
