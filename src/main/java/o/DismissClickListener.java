package o;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    private ObservableRetryPredicate predicate;

    @Override
    public final void onClick(View view) {
        // The null check covers a tap before onCreate has built the dialog, since this listener is
        // attached first.
        if (this.predicate.ComponentActivity$4 != null) {
            this.predicate.ComponentActivity$4.dismiss();
        }
    }

    DismissClickListener(ObservableRetryPredicate observableRetryPredicate) {
        this.predicate = observableRetryPredicate;
    }
}
