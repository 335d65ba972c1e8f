package o;

/** A subscription to the remote message service, forwarded with its resolved target. */
interface SubscribeRequest {
}
