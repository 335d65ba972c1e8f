/*
 * Abstract data-binding holder for an account header layout. It keeps final references to a crest
 * icon, a retry button and two text views, and declares setHeaderState for a concrete subclass to
 * implement.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AccountHeaderBinding extends ViewDataBinding {
    public final TextView txtAccountType;
    public final TextView txtAmountBreakdown;
    public final TextView retryButton;
    protected AccountScreen.HeaderState headerState;
    public final ImageView crestIcon;

    public abstract void setHeaderState(AccountScreen.HeaderState headerState);

    protected AccountHeaderBinding(Object _bindingComponent, View _root, ImageView crestIcon, TextView retryButton, TextView txtAccountType, TextView txtAmountBreakdown) {
        // A local field count of 0 reserves no observable slots, so a subclass cannot register
        // observables by slot id for this layout.
        super(_bindingComponent, _root, 0);
        this.crestIcon = crestIcon;
        this.retryButton = retryButton;
        this.txtAccountType = txtAccountType;
        this.txtAmountBreakdown = txtAmountBreakdown;
    }
}
