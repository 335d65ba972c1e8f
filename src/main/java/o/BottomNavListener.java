/*
 * Routes bottom navigation taps to screens of the app. The home item restarts the dashboard at
 * once. Each of the other four items first shows a NavigationDialogFragment. That dialog is given
 * one of the inner Action callbacks, and when it calls back with a Bundle, the callback launches
 * the dashboard and the target screen together. The callbacks reach the host through the outer
 * listener's activity field, so that activity must still be usable when the dialog calls back.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.NavigationMenuListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import sg.gov.jallelin.healthhub.R;

public final class BottomNavListener extends NavigationMenuListener {
    /**
     * Used only to show the NavigationDialogFragment for the non-home items.
     */
    private final FragmentManager fragmentManager;
    /**
     * Package-private so the inner Action classes can read it through their listener reference to
     * start activities.
     */
    final Activity activity;

    /**
     * Ids that match no case are ignored; the bundle argument is not read here.
     */
    @Override
    public final void onMenuItemSelected(final int id, final Bundle bundle) {
        switch (id) {
            case R.id.bottom_nav_item_home:
                final Intent home = new Intent(activity, HHDashboardActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings an existing dashboard to the front and finishes
                // the activities above it, instead of stacking a second dashboard.
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(home);
                break;
            case R.id.bottom_nav_item_vhb:
                // The dialog itself does not navigate; the VhbAction passed here runs only when
                // the dialog invokes it.
                NavigationDialogFragment.Companion.newInstance(id, null, ((Function1<Bundle, Unit>) (new VhbAction(this))))
                        .show(fragmentManager, "");
                break;
            case R.id.bottom_nav_item_medication:
                NavigationDialogFragment.Companion.newInstance(id, null, ((Function1<Bundle, Unit>)(new MedicationAction(this))))
                        .show(fragmentManager, "");
                break;
            case R.id.bottom_nav_item_appointments:
                NavigationDialogFragment.Companion.newInstance(id, null, ((Function1<Bundle, Unit>) (new AppointmentsAction(this))))
                        .show(fragmentManager, "");
                break;
            case R.id.bottom_nav_item_payments:
                NavigationDialogFragment.Companion.newInstance(id, null, ((Function1<Bundle, Unit>) (new PaymentsAction(this))))
                        .show(fragmentManager, "");
                break;
        }
    }

    public BottomNavListener(Activity activity, FragmentManager fragmentManager) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Opens MwrActivity with Type "Appointments", placed above the dashboard.
     */
    final class AppointmentsAction extends Lambda implements Function1 {
        private BottomNavListener listener;

        @Override
        public final Object invoke(Object argument) {
            // The dialog's Bundle must be non-null, although this action does not use its
            // contents.
            Intrinsics.checkNotNullParameter((Bundle) argument, "it");
            Intent home = new Intent((Context) listener.activity, HHDashboardActivity.class);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Intent web = new Intent((Context) listener.activity, MwrActivity.class);
            web.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            Bundle bundle = new Bundle();
            bundle.putString("Type", "Appointments");
            web.putExtras(bundle);
            // Starting both intents in one call leaves the dashboard beneath the target screen, so
            // Back from the target returns to the dashboard. NO_ANIMATION on the target shows it
            // without a transition.
            listener.activity.startActivities(new Intent[]{home, web});
            return Unit.INSTANCE;
        }

        AppointmentsAction(BottomNavListener outer) {
            // Arity 1 matches Function1: one Bundle in, Unit out.
            super(1);
            this.listener = outer;
        }
    }

    final class MedicationAction extends Lambda implements Function1 {
        private BottomNavListener listener;

        @Override
        public final Object invoke(Object argument) {
            Intrinsics.checkNotNullParameter((Bundle) argument, "it");
            Intent home = new Intent((Context) listener.activity, HHDashboardActivity.class);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Unlike the other actions, the medications screen gets no extras.
            Intent medication = new Intent((Context) listener.activity, MedicationsActivity.class);
            medication.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            listener.activity.startActivities(new Intent[]{home, medication});
            return Unit.INSTANCE;
        }

        MedicationAction(BottomNavListener outer) {
            super(1);
            this.listener = outer;
        }
    }

    final class PaymentsAction extends Lambda implements Function1 {
        private BottomNavListener listener;

        @Override
        public final Object invoke(Object argument) {
            Intrinsics.checkNotNullParameter((Bundle) argument, "it");
            Intent home = new Intent((Context) listener.activity, HHDashboardActivity.class);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Same launch pattern as AppointmentsAction, but the target is WebViewActivity with
            // Type "ePayments".
            Intent web = new Intent((Context) listener.activity, WebViewActivity.class);
            web.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            Bundle bundle = new Bundle();
            bundle.putString("Type", "ePayments");
            web.putExtras(bundle);
            listener.activity.startActivities(new Intent[]{home, web});
            return Unit.INSTANCE;
        }

        PaymentsAction(BottomNavListener outer) {
            super(1);
            this.listener = outer;
        }
    }

    /**
     * The only action that forwards the dialog's Bundle to its target screen.
     */
    final class VhbAction extends Lambda implements Function1 {
        private BottomNavListener listener;

        @Override
        public final Object invoke(Object argument) {
            Bundle bundle = (Bundle)argument;
            Intrinsics.checkNotNullParameter(bundle, "it");
            Intent home = new Intent((Context) listener.activity, HHDashboardActivity.class);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Intent vhb = new Intent((Context) listener.activity, app.VhbLandingActivity.class);
            vhb.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Whatever extras the dialog supplied reach VhbLandingActivity unchanged.
            vhb.putExtras(bundle);
            listener.activity.startActivities(new Intent[]{home, vhb});
            return Unit.INSTANCE;
        }

        VhbAction(BottomNavListener outer) {
            super(1);
            this.listener = outer;
        }
    }
}
