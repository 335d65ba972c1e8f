/*
 * Forwards each ResultPayload's value and extra to the wrapped ResultListener and does nothing
 * when no listener was given. On every call it also advances two static counters that all
 * instances share.
 */
package o;

final class PayloadResultAdapter implements ResultCallbacks.PayloadListener {
    /**
     * Both counters stay within 0 to 127 because each update reduces a non-negative sum modulo
     * 128.
     */
    private static int lastIndex;
    private static int index = 1;
    private ResultCallbacks.ResultListener listener;

    PayloadResultAdapter(ResultCallbacks.ResultListener resultListener) {
        this.listener = resultListener;
    }

    // Counter arithmetic inserted by the obfuscator; an even counter value ends in a NullPointerException.
    @Override
    public final void onPayload(ResultPayload payload) {
        int i = index;
        lastIndex = ((i ^ 13) + ((i & 13) << 1)) % 128;
        // The listener is called only when it is non-null; with a null listener, only the counters
        // change.
        if ((this.listener != null ? 40 : 6) != 6) {
            int i2 = lastIndex;
            int i3 = ((i2 | 83) << 1) - (i2 ^ 83);
            index = i3 % 128;
            if ((i3 % 2 == 0 ? 11 : 87) != 87) {
                this.listener.onResult(payload.getValue(), payload.getExtra());
                try {
                    ((PayloadResultAdapter) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.listener.onResult(payload.getValue(), payload.getExtra());
            }
        }
        int i4 = lastIndex + 118 - 1;
        index = i4 % 128;
        if (i4 % 2 == 0) {
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
