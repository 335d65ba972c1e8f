package o;

/** Kotlin's Unit under the obfuscated names the first commit's callers use. */
public final class FlowableWithLatestFrom$WithLatestFromSubscriber {
    public static final kotlin.Unit MediaBrowserCompat$CustomActionResultReceiver = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit VALUE = kotlin.Unit.INSTANCE;

    private FlowableWithLatestFrom$WithLatestFromSubscriber() {
    }
}
