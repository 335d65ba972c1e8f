/*
 * Follows an HTTP redirect chain asynchronously with OkHttp until a URL contains the target
 * string, then signals the callback. Each hop enqueues a new GET. The response callback resolves
 * the Location header and re-enters followRedirects, so hops run on OkHttp's dispatcher threads.
 * The class also supplies wall-clock time for CurrentTimeProvider. A nested touch listener
 * forwards touches that land outside a dialog's content to the dialog itself.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;

public class RedirectFollower implements CurrentTimeProvider {
    public static RedirectFollower instance;

    // Follows HTTP redirects from the given URL until one contains the target, then notifies the callback.
    final void followRedirects(final GeneratorCallback callback, final okhttp3.OkHttpClient okHttpClient, String url, final String targetUrl) {
        // The case-sensitive substring test runs before any request, so a starting URL that
        // already contains the target calls onStart without touching the network.
        if (kotlin.text.StringsKt.contains((CharSequence) url, (CharSequence) targetUrl, false)) {
            // onStart is the callback's signed-out notice (onResult, onError and onFinish end a
            // sign-in: tokens, failure, cancel).
            callback.onStart();
        } else {
            // Only 3xx responses that the client hands back reach the redirect branch. With
            // OkHttp's default redirect following, intermediate hops are consumed inside the
            // client.
            okHttpClient.newCall(new okhttp3.Request.Builder().get().url(url).build()).enqueue(new okhttp3.Callback() {
                @Override // okhttp3.Callback
                public final void onFailure(okhttp3.Call call, IOException iOException) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(iOException, "e");
                    // The failure goes to the callback's onError, on the OkHttp dispatcher thread.
                    callback.onError();
                }

                @Override // okhttp3.Callback
                public final void onResponse(okhttp3.Call call, okhttp3.Response response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    int code = response.code();
                    // A non-3xx response, or a 3xx without a resolvable Location, ends the chain
                    // with no callback at all.
                    if (300 <= code && 399 >= code) {
                        String location = response.header("Location");
                        // A relative Location such as "/next" is resolved against the request URL,
                        // keeping its scheme and host. An unparseable value yields null and stops
                        // the chain.
                        okhttp3.HttpUrl resolved = location != null ? response.request().url().resolve(location) : null;
                        if (resolved != null) {
                            RedirectFollower.this.followRedirects(callback, okHttpClient, resolved.toString(), targetUrl);
                        }
                    }
                    // Runs on every path, including after the next hop has been enqueued, so each
                    // response's connection is released.
                    response.close();
                }

                // Rethrows a checked exception without declaring it.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        }
    }

    @Override // o.CurrentTimeProvider
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public RedirectFollower() {
    }

    /**
     * Only checks that both arguments are non-null; nothing is stored.
     */
    public RedirectFollower(Context context, AuthClient auth) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(auth, "appAuth");
    }

    public static final class DismissTouchListener implements View.OnTouchListener {
        private Dialog dialog;
        private int left;
        private int slop;
        private int top;

        private DismissTouchListener() {
        }

        /**
         * rect supplies the inset of the content inside the window. The slop is the scaled window
         * touch slop, used to place synthetic outside events.
         */
        public DismissTouchListener(Dialog dialog, Rect rect) {
            this.dialog = dialog;
            this.left = rect.left;
            this.top = rect.top;
            this.slop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
        }

        @Override // android.view.View.OnTouchListener
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            View content = view.findViewById(android.R.id.content);
            int left = this.left + content.getLeft();
            int top = this.top + content.getTop();
            // Touches inside the content's bounds, offset by the inset, return false so normal
            // dispatch handles them.
            if (new RectF(left, top, content.getWidth() + left, content.getHeight() + top).contains(motionEvent.getX(), motionEvent.getY())) {
                return false;
            }
            // Works on a copy so the caller's event is left unmodified. ACTION_UP becomes
            // ACTION_OUTSIDE.
            MotionEvent copy = MotionEvent.obtain(motionEvent);
            if (motionEvent.getAction() == 1) {
                copy.setAction(4);
            }
            // Below API 28 the event is rewritten as ACTION_DOWN just past the slop, so the
            // dialog's outside-touch check fires. With slop 16 the location becomes (-17, -17).
            if (Build.VERSION.SDK_INT < 28) {
                copy.setAction(0);
                int i = 0 - this.slop;
                float f = i - 1;
                copy.setLocation(f, f);
            }
            view.performClick();
            return this.dialog.onTouchEvent(copy);
        }
    }
}
