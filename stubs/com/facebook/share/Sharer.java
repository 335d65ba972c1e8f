/* Stand-in for the social share SDK's sharer (the SDK is not in the build): only its result type, which share callbacks are typed with. */
package com.facebook.share;

public interface Sharer {
    final class Result {
    }
}
