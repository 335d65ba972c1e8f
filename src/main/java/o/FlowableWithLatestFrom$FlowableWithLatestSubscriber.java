package o;

/**
 * The first link of the array helpers' chain; it declares nothing of its own.
 */
class FlowableWithLatestFrom$FlowableWithLatestSubscriber {
}
