/*
 * Connects an error-page layout of six bound views to a view model. executeBindings walks from the
 * view model to its error state and then to the message field, and registers observers on the last
 * two so that their changes set dirty bits and schedule another pass. The message is rendered as
 * HTML into the text view. Button clicks reach onCallbackClick, which emits on the error state's
 * click stream. The included toolbar binding is contained here, so invalidation, pending checks
 * and binding passes are forwarded to it after this binding's own work.
 */
package app;

import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import o.Checks;

/**
 * Binds the error page: the message text comes from the view model's error state, and button clicks
 * are passed back to it. Dirty bits: 1 message field, 2 error state field, 4 view model, 8 full
 * rebind.
 */
public final class ErrorPageBinding extends TextButtonBinding implements ClickCallback.Listener {
    /**
     * Six binding slots: 0 root, 1 text, 2 button, 3 included toolbar, 4 header, 5 image. The
     * static block fills in slot 3 and the id-only slots 4 and 5.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set; the constructor then narrows it to the full-rebind bit, so the
     * first pass attaches the click listener and reads the message.
     */
    private long mDirtyFlags = -1;
    private final ToolbarBinding mToolbar;

    public ErrorPageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private ErrorPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (Button) bindings[2]);
        this.mToolbar = (ToolbarBinding) bindings[3];
        setContainedBinding(this.mToolbar);
        ((RootLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        this.button.setTag(null);
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        this.mCallback = new ClickCallback(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.mToolbar.invalidateAll();
        requestRebind();
    }

    static {
        String[] layoutNames = new String[]{"layout_vhb_toolbar"};
        INCLUDES.layouts[0] = layoutNames;
        INCLUDES.indexes[0] = new int[]{3};
        // layout resource of the included toolbar
        INCLUDES.layoutIds[0] = new int[]{sg.gov.jallelin.healthhub.R.layout.layout_vhb_toolbar};
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // The header and image get slots 4 and 5, but executeBindings never writes to them.
        sparseIntArray.put(sg.gov.jallelin.healthhub.R.id.vhb_error_page_header, 4);
        VIEWS_WITH_IDS.put(sg.gov.jallelin.healthhub.R.id.vhb_error_page_image, 5);
    }

    private final View.OnClickListener mCallback;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here because executeBindings is what runs it.
        if (this.mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.viewModel:
                setViewModel((o.EmptyViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(o.EmptyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // property id of the view model variable
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the message field and slot 1 the error state, matching the updateRegistration
        // calls in executeBindings; any other slot reports no change.
        if (localFieldId != 0) {
            return localFieldId != 1 ? false : onFieldChange1(fieldId);
        } else {
            return onFieldChange0(fieldId);
        }
    }

    private boolean onFieldChange0(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onFieldChange1(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        o.EmptyViewModel viewModel = this.mViewModel;
        String message = null;
        // Mask 15 covers every bit, so a change to any link re-reads the whole chain and
        // re-registers both observables. For example, a new view model alone (bit 4) does this.
        long contentFlags = dirtyFlags & 15;
        if (contentFlags != 0) {
            ObservableValue content = viewModel != null ? viewModel.errorState : null;
            // Registering on every pass moves the slot-1 listener to whichever error state the
            // current view model holds.
            updateRegistration(1, content);
            o.ErrorState errorContent = content != null ? (o.ErrorState) content.value : null;
            ObservableValue messageField = errorContent != null ? errorContent.message : null;
            updateRegistration(0, messageField);
            if (messageField != null) {
                message = (String) messageField.value;
            }
        }
        if (contentFlags != 0) {
            TextView view = this.textView;
            Checks.checkNotNull(view, "$this$setHtml");
            // A null message, from a missing view model, error state or field, leaves the previous
            // text on screen instead of clearing it.
            if (message != null) {
                view.setText((CharSequence) Html.fromHtml(message));
            }
        }
        // The callback field never changes, so the listener is attached only on a full rebind.
        if ((dirtyFlags & 8) != 0) {
            this.button.setOnClickListener(this.mCallback);
        }
        executeBindingsOn(this.mToolbar);
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        o.EmptyViewModel viewModel = this.mViewModel;
        ObservableValue content = viewModel != null ? viewModel.errorState : null;
        boolean contentMissing = true;
        o.ErrorState errorContent = content != null ? (o.ErrorState) content.value : null;
        if (errorContent != null) {
            contentMissing = false;
        }
        // Without a view model or error state the click is dropped; otherwise a fresh object is
        // emitted on the error state's click stream.
        if (!contentMissing) {
            errorContent.clicks.onNext(new Object());
        }
    }
}
