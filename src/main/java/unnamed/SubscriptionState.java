package unnamed;

/**
 * One-shot event of the subscription screen (its side effects: an error, a login to ask for, the
 * origin of a subscription that cannot be managed here, a started trial).
 */
public abstract class SubscriptionState {
}
