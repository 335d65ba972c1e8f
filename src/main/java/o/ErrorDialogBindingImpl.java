/*
 * Binds an ErrorState view model to an error dialog. The message is shown as HTML, the error code
 * is wrapped as "(Error code: X)", and the action button's clicks go to the model's clicks stream.
 * Setting the model, or a change in its message or code observable, sets bits in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and updates
 * only the views whose bits are set. Slots 0 and 1 track the message and code observables and are
 * re-registered on each relevant rebind.
 */
package o;

import app.ActionItemBinding;
import app.ClickCallback;

import androidx.databinding.DataBindingComponent;
import app.ObservableValue;

import kotlin.jvm.internal.Intrinsics;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ErrorDialogBindingImpl extends ActionItemBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Views that have ids but no binding expressions sit at indexes 4 and 5 of the array that
     * mapBindings fills. The constructor reads only indexes 0 to 3.
     */
    private static final SparseIntArray sIncludes = new SparseIntArray();
    private final View.OnClickListener clickListener;
    // Bit 0: message changed, bit 1: error code changed, bit 2: view model set, bit 3: full rebind.
    private long dirtyFlags = -1L;

    static {
        sIncludes.put(sg.gov.jallelin.healthhub.R.id.vhb_error_dialog_icon, 4);
        sIncludes.put(sg.gov.jallelin.healthhub.R.id.vhb_error_dialog_close_button_message, 5);
    }

    private ErrorDialogBindingImpl(DataBindingComponent extent, View view, Object[] objArr) {
        // Index 3 is the action button, index 2 the error code text and index 1 the message text,
        // passed in the superclass's parameter order.
        super(extent, view, (Button) objArr[3], (TextView) objArr[2], (TextView) objArr[1]);
        ((RelativeLayout) objArr[0]).setTag(null);
        this.actionButton.setTag(null);
        this.errorCodeText.setTag(null);
        this.messageText.setTag(null);
        // Tagging the root with this binding lets the data-binding lookup for that view return
        // this instance.
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // onCallbackClick ignores the id it receives, so every click through this listener reaches
        // the view model.
        this.clickListener = new ClickCallback(this, 1);
        synchronized (this) {
            // Bit 8 alone is enough for a full first pass. 8 & 13 and 8 & 14 are both non-zero, so
            // the message and code are computed and the click listener is attached.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    public ErrorDialogBindingImpl(DataBindingComponent extent, View view) {
        this(extent, view, mapBindings(extent, view, 6, sIncludedLayouts, sIncludes));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing any pending bits with 8 loses nothing, because masks 13 and 14 both
            // include bit 8.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, including straight after construction, before the
            // first executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Other variable ids return false, which tells the caller this layout has no such
            // variable.
            case sg.gov.jallelin.healthhub.BR.viewModel:
                setViewModel((ErrorState) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ErrorState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both masks, 13 and 14, so a new model recomputes both text views. It is
            // not bit 8, so the click listener is not reattached.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        switch (i) {
            case 0:
                // Field id 0 is the message observable registered by updateRegistration(0, ...), and 1 is the
                // error code.
                return onChangeMessage(i2);
            case 1:
                return onChangeErrorCode(i2);
            default:
                return false;
        }
    }

    private boolean onChangeMessage(int i) {
        // Only a change reported with property id 0 marks the binding dirty. Any other id returns
        // false and schedules nothing.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeErrorCode(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass and is not lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ErrorState viewModel = this.viewModel;
        String codeText = null;
        String message;
        // 15 covers bits 0 to 3. With none of them set, neither text needs computing.
        if ((15 & j) != 0) {
            if ((13 & j) != 0) {
                ObservableValue messageObservable;
                if (viewModel != null) {
                    messageObservable = viewModel.message;
                } else {
                    messageObservable = null;
                }
                // Registering slot 0 with the current model's observable moves the listener off
                // any earlier model's. A null model leaves the slot with no observable.
                updateRegistration(0, messageObservable);
                if (messageObservable != null) {
                    message = (String) messageObservable.value;
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            if ((14 & j) != 0) {
                ObservableValue codeObservable;
                if (viewModel != null) {
                    codeObservable = viewModel.code;
                } else {
                    codeObservable = null;
                }
                updateRegistration(1, codeObservable);
                if (codeObservable != null) {
                    codeText = (String) codeObservable.value;
                }
                // StringBuilder appends null as the word "null". A null model or value therefore
                // shows "(Error code: null)", and a code "E12" shows "(Error code: E12)".
                String prefix = new StringBuilder().append("(Error code: ").append(codeText).toString();
                codeText = new StringBuilder().append(prefix).append(")").toString();
            }
        } else {
            message = null;
        }
        if ((8 & j) != 0) {
            // This runs only on bit 8, which is set at construction and by invalidateAll.
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((14 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorCodeText, codeText);
        }
        if ((j & 13) != 0) {
            TextView textView = this.messageText;
            ParameterChecks.checkNotNullParameter(textView, "$this$setHtml");
            // A null message leaves the previous text in place; it does not clear it.
            if (message != null) {
                // Html.fromHtml turns markup in the message, such as bold tags, into styled text.
                textView.setText(Html.fromHtml(message));
            }
        }
    }

    @Override
    public final void onCallbackClick(int i) {
        ErrorState viewModel = this.viewModel;
        // A click before any model is set is dropped. Otherwise a new, empty Object is pushed as
        // the click event.
        boolean z = viewModel != null;
        if (z) {
            viewModel.clicks.onNext(new Object());
        }
    }
}
