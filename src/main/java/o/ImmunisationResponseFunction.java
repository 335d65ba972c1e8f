/*
 * Turns one upcoming-immunisation response into the items flatMap emits. On status S it emits the
 * record groups one by one. On an expired-session code it warns the user, flags the session as
 * expired and starts the login activity; on anything else it shows an error dialog. In both of
 * those cases it hides the progress view and emits nothing.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetUpcomingImmunisationsResponse;

public final class ImmunisationResponseFunction implements Function {
    private ImmunisationListFragment fragment;

    public ImmunisationResponseFunction(ImmunisationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object obj) {
        ImmunisationListFragment fragment = this.fragment;
        // Throws ClassCastException if the element is not an ApiResponse.
        ApiResponse response = ApiResponse.class.cast(obj);
        Observable observable;
        // The match ignores case, so s also counts as success.
        if(response.status.equalsIgnoreCase("S")) {
            // A success response must be a GetUpcomingImmunisationsResponse, or this cast throws.
            observable = Observable.fromIterable(((GetUpcomingImmunisationsResponse) response).getRecordGroup());
        }
        else if(response.code.equals("RED_ZONE_TOKEN_EXPIRED")) {
            // The session token has expired: tell the user and send them to log in again
            FragmentActivity activity = fragment.getActivity();
            fragment.requireActivity();
            AppUtils.showMessage(activity, "", "Session expired! Please login again.");
            AppUtils.setSessionExpired(fragment.requireActivity(), true);
            fragment.progressLayout.setVisibility(8);
            Intent i = new Intent(fragment.requireActivity(), SingpassLoginActivity.class);
            // Request code 1001 is the one that ImmunisationListFragment.onActivityResult checks
            // for.
            fragment.startActivityForResult(i, 1001);
            observable = Observable.empty();
        }
        else {
            fragment.progressLayout.setVisibility(8);
            FragmentActivity activity = fragment.getActivity();
            AppUtils.showDialog(activity, "", ErrorMessageBuilder.build(response.status, response.message, response.code), true);
            observable = Observable.empty();
        }

        return observable;
    }
}
