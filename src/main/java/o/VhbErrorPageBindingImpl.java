/*
 * Binds an error page: a message text, an action button and an included toolbar binding, all fed
 * from a model's observable error state. setData, invalidateAll and onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings clears those bits, registers the error state
 * and its message again, and renders the message. The action button gets the ClickCallback built
 * with this binding as its listener, and onCallbackClick pushes an item into the current error
 * state's clicks stream. The toolbar binding is invalidated, checked and executed along with this
 * one.
 */
package o;

import app.ClickCallback;
import androidx.databinding.DataBindingComponent;
import app.ObservableValue;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class VhbErrorPageBindingImpl extends VhbErrorPageBinding implements ClickCallback.Listener {

    /**
     * Bits: 1 is the message observable (slot 0), 2 the error state observable (slot 1), 4 a new
     * model and 8 a full refresh; 15 covers all of them.
     */
    private long mDirtyFlags;
    private final View.OnClickListener mCallback;
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final CovidVaccinationToolbarBinding mIncludedLayout;

    static {
        // The toolbar is included in the root view (index 0) and its binding is stored at index 3.
        // The header and image views get indexes 4 and 5 but have no field here.
        INCLUDES.layouts[0] = new String[]{"layout_covid_vaccination_toolbar"};
        INCLUDES.indexes[0] = new int[]{3};
        INCLUDES.layoutIds[0] = new int[]{sg.gov.jallelin.healthhub.R.layout.layout_covid_vaccination_toolbar};
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(sg.gov.jallelin.healthhub.R.id.vhb_error_page_header, 4);
        VIEWS_WITH_IDS.put(sg.gov.jallelin.healthhub.R.id.vhb_error_page_image, 5);
    }


    public VhbErrorPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private VhbErrorPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1],
                (Button) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mIncludedLayout = (CovidVaccinationToolbarBinding) bindings[3];
        setContainedBinding(this.mIncludedLayout);
        ((app.RootLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        this.mCallback = new ClickCallback(this, 1);
        synchronized (this) {
            // 8 is the full-refresh bit, and it is also the only bit that attaches the click
            // listener.
            this.mDirtyFlags = 8L;
        }
        this.mIncludedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.mIncludedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mIncludedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the data variable id is accepted; any other id returns false and changes nothing.
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.data:
                setData((EmptyViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setData(EmptyViewModel data) {
        this.mData = data;
        synchronized (this) {
            // Bit 4 falls inside mask 15, so a new model, including null, makes the message be
            // read again.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.data);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFlag(fieldId);
            case 1 :
                return onChangeTextFlag(fieldId);
        }
        return false;
    }

    private boolean onChangeTitleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EmptyViewModel data = this.mData;
        String text1FebNext = null;
        String textNext = null;
        // Mask 15 covers every input bit, so any change walks the whole chain from model to
        // message again.
        long j = dirtyFlags & 15;
        if (j != 0) {
            ObservableValue observableNext = null;
            if (data != null) {
                observableNext = data.errorState;
            }
            // The error state is registered before its message is read, so a replaced state object
            // is followed. A null model unregisters both slots.
            updateRegistration(1, observableNext);
            ErrorState jNext = null;
            if (observableNext != null) {
                jNext = (ErrorState) observableNext.value;
            }
            ObservableValue mTitleBeanNext = null;
            if (jNext != null) {
                mTitleBeanNext = jNext.message;
            }
            updateRegistration(0, mTitleBeanNext);
            if (mTitleBeanNext != null) {
                text1FebNext = (String) mTitleBeanNext.value;
            }
            textNext = text1FebNext;
        }
        // With a null model, state or message, nothing is written and the text already shown
        // stays.
        if (j != 0) {
            // The message is rendered as HTML
            if (textNext != null) {
                this.messageText.setText(Html.fromHtml(textNext));
            }
        }
        // The listener is set only on a full refresh; model changes never attach it again.
        if ((dirtyFlags & 8) != 0) {
            this.actionButton.setOnClickListener(this.mCallback);
        }
        executeBindingsOn(this.mIncludedLayout);
    }

    @Override
    public final void onCallbackClick(int fieldId) {
        // fieldId is not read. The model, its error state observable and that observable's value
        // are each null-checked, and any null makes the click do nothing.
        EmptyViewModel data = this.mData;
        boolean observerNext;
        observerNext = data != null;
        if (observerNext) {
            ObservableValue observableNext = data.errorState;
            observerNext = observableNext != null;
            if (observerNext) {
                ErrorState jNext = (ErrorState) observableNext.value;
                observerNext = jNext != null;
                if (observerNext) {
                    Object resNext = new Object();
                    // Each click pushes a new plain Object into the error state's clicks stream,
                    // one item per click.
                    jNext.clicks.onNext(resNext);
                }
            }
        }
    }
}
