/*
 * Rx consumer that, for each item it receives, ignoring the item itself, starts
 * ScreeningEligibilityActivity from the fragment's activity. If starting fails for any reason, the
 * error is logged against the eligibility header state and a generic error dialog is shown on the
 * host activity.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.reactivex.functions.Consumer;
import sg.gov.jallelin.healthhub.R;

final class OpenDestinationAction<T> implements Consumer<Object> {
    private ScreeningLanding.EligibilityHeader viewModel;
    private RedirectFragment fragment;

    OpenDestinationAction(ScreeningLanding.EligibilityHeader state, RedirectFragment redirectFragment) {
        this.viewModel = state;
        this.fragment = redirectFragment;
    }

    @Override
    public final void accept(Object obj) {
        Intent intent;
        try {
            intent = new Intent((Context) this.fragment.getActivity(), ScreeningEligibilityActivity.class);
            intent.setFlags(65536);
            this.fragment.startActivity(intent);
        } catch (Throwable e) {
            ScreeningLanding.EligibilityHeader model = this.viewModel;
            Intrinsics.checkNotNullParameter(model, "$this$logError");
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(model, e);
            FragmentActivity hostActivity = this.fragment.getActivity();
            // If the activity is gone, throwNpe throws instead of showing the dialog, and that
            // exception escapes accept.
            if (hostActivity == null) {
                Intrinsics.throwNpe();
            }
            AppUtils.showDialog((Activity) hostActivity, "", this.fragment.getString(R.string.common_generic_error), true);
        }
    }
}
