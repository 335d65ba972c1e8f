/*
 * Handles the result of the Firebase token fetch started by refreshPushToken. On success it writes
 * the token into the shared holder. When the token is not blank, it registers the token with a new
 * MyFirebaseInstanceIDService along with the device identifier, then subscribes the inbox by
 * Android ID. A failed task, or a null or blank token, leads to no registration.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

final class TokenResultListener<TResult> implements com.google.android.gms.tasks.OnCompleteListener<String> {
    private kotlin.jvm.internal.Ref.ObjectRef holder;
    private HHDashboardActivity activity;

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<String> task) {
        MaybeFlatten$FlatMapMaybeObserver.read(task, "task");
        if (task.isSuccessful()) {
            // The token is written into the holder before the blank check, so a successful but
            // blank result still replaces the holder's value.
            this.holder.element = (String)task.getResult();
            CharSequence token = (CharSequence)((String)this.holder.element);
            boolean blank;
            if (token != null && !kotlin.text.StringsKt.isBlank(token)) {
                blank = false;
            } else {
                blank = true;
            }

            if (!blank) {
                MyFirebaseInstanceIDService service = new MyFirebaseInstanceIDService();
                Context context = (Context)this.activity;
                String tokenText = (String)this.holder.element;
                String deviceId = AppUtils.getDeviceIdentifier((Context)this.activity);
                // Registration comes before the inbox subscription; the subscription is keyed by
                // the Android ID, not the device identifier used for registration.
                service.registerPushToken(context, tokenText, deviceId, null);
                service.subscribeInbox(common.AppUtils.getAndroidId((Context)this.activity));
            }
        }

    }

    TokenResultListener(HHDashboardActivity activity, kotlin.jvm.internal.Ref.ObjectRef holder) {
        this.activity = activity;
        this.holder = holder;
    }
}
