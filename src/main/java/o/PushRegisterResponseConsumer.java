package o;

import android.content.Context;

import io.reactivex.functions.Consumer;

import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

public final class PushRegisterResponseConsumer implements Consumer {
    private MyFirebaseInstanceIDService.PushNotificationListener target;
    private boolean flag;
    private Context context;
    private String token;

    public PushRegisterResponseConsumer(MyFirebaseInstanceIDService.PushNotificationListener target, boolean flag, Context context, String token) {
        this.target = target;
        // The flag argument is stored and passed on to the response handler.
        this.flag = flag;
        this.context = context;
        this.token = token;
    }

    @Override
    public final void accept(Object o) throws Exception {
        // The result must be an ApiResponse; it is passed on with the stored target, context
        // and token.
        MyFirebaseInstanceIDService.handleRegisterResponse(target, flag, context, token, (ApiResponse) o);
    }
}
