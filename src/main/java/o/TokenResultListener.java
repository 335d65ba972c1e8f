package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

final class TokenResultListener<TResult> implements ListCompositeDisposable<String> {
    private MaybeFromCompletable.IconCompatParcelizer holder;
    private HHDashboardActivity activity;

    @Override
    public final void write(ResettableConnectable<String> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Failed token tasks are ignored. On success the token goes into the shared holder first,
        // then is sent to the server, followed by device registration. A null token, or one the
        // check marks blank, sends nothing.
        if (task.read()) {
            this.holder.read = (String)task.RemoteActionCompatParcelizer();
            CharSequence token = (CharSequence)((String)this.holder.read);
            boolean blank;
            if (token != null && !MaybeSubscribeOn$SubscribeTask.read(token)) {
                blank = false;
            } else {
                blank = true;
            }

            if (!blank) {
                // Each successful token gets a new service instance.
                MyFirebaseInstanceIDService service = new MyFirebaseInstanceIDService();
                Context context = (Context)this.activity;
                String tokenText = (String)this.holder.read;
                String deviceId = AppUtils.getDeviceIdentifier((Context)this.activity);
                service.sendTokenToServer(context, tokenText, deviceId, null);
                service.registerDevice(AppUtils.getDeviceIdentifier((Context)this.activity));
            }
        }

    }

    TokenResultListener(HHDashboardActivity activity, MaybeFromCompletable.IconCompatParcelizer holder) {
        this.activity = activity;
        this.holder = holder;
    }
}
