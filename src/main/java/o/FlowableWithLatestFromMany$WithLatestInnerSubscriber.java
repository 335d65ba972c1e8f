/*
 * Package-private empty subclass adding only a public no-argument constructor.
 */
package o;

class FlowableWithLatestFromMany$WithLatestInnerSubscriber extends FlowableWithLatestFrom$FlowableWithLatestSubscriber {
    public FlowableWithLatestFromMany$WithLatestInnerSubscriber() {
    }
}
