/*
 * Click handler for the profile text that forwards each tap to openWebsite on the listener held by
 * the activity's presenter.
 */
package o;

import android.view.View;

final class ProfileClickListener implements View.OnClickListener {
    private ObservableRetryPredicate predicate;

    @Override
    public final void onClick(View v) {
        this.predicate.ComponentActivity$5.listener.openWebsite();
    }

    ProfileClickListener(ObservableRetryPredicate observableRetryPredicate) {
        this.predicate = observableRetryPredicate;
    }
}
