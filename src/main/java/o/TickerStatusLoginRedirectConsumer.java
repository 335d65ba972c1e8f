/*
 * Holds one activity from construction and checks it against every ticker response. The response
 * is cast before the activity type is tested, so a value of another type throws even for
 * activities that are not an AuthenticatedActivity.
 */
package o;

import app.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses.GetTickerMessageResponse;

/**
 * On a ticker response, sends an AuthenticatedActivity screen to SingpassLoginActivity when the
 * status is not "M" (as SessionRedirectConsumer). Other activities are left alone.
 */
public final class TickerStatusLoginRedirectConsumer implements io.reactivex.functions.Consumer {
    private BaseActivity observer;

    @Override
    public final void accept(Object response) {
        BaseActivity activity = this.observer;
        GetTickerMessageResponse it = (GetTickerMessageResponse) response;
        MaybeFlatten$FlatMapMaybeObserver.read(activity, "activity");
        if (activity instanceof AuthenticatedActivity) {
            MaybeFlatten$FlatMapMaybeObserver.read(it,
                    "response");
            // Intrinsics.areEqual handles null, so a missing status also counts as not "M" and
            // triggers the redirect.
            if (!Intrinsics.areEqual((Object) it.status,
                    (Object) "M")) {

                Intent maintenanceIntent = new Intent(activity, SingpassLoginActivity.class);
                maintenanceIntent.setFlags(603979776);

                activity.startActivity(maintenanceIntent);
                // The current screen is finished after the login screen starts, so it is not left
                // underneath.
                activity.finish();
            }
        }
    }

    public TickerStatusLoginRedirectConsumer(BaseActivity activity) {
        this.observer = activity;
    }
}
