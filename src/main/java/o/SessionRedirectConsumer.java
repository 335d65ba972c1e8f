/*
 * An RxJava consumer for a ticker-message response that can send the user back to the login
 * screen. It acts only when the held activity is an AuthenticatedActivity and the response status
 * is anything other than "M". In that case it starts the login activity and finishes the current
 * one.
 */
package o;
import app.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses.GetTickerMessageResponse;

public final class SessionRedirectConsumer implements io.reactivex.functions.Consumer {
    private BaseActivity activity;

    @Override
    public final void accept(Object obj) {
        BaseActivity activity2 = this.activity;
        GetTickerMessageResponse response = (GetTickerMessageResponse) obj;
        // Throws if the activity is null, before the type check runs.
        Intrinsics.checkNotNullParameter(activity2, "activity");
        if (activity2 instanceof AuthenticatedActivity) {
            Intrinsics.checkNotNullParameter(response, "response");
            if (!Checks.areEqual((Object) response.getStatus(), (Object) "M")) {
                Intent intent = new Intent(activity2, SingpassLoginActivity.class);
                // setFlags replaces any flags already on the intent instead of adding to them.
                intent.setFlags(603979776);
                activity2.startActivity(intent);
                // Finishing after startActivity takes the current authenticated screen off the
                // back stack.
                activity2.finish();
            }
        }
    }

    public SessionRedirectConsumer(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }
}
