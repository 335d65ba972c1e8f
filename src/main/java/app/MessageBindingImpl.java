/*
 * Binds a message view model to a layout with a label text, a message text and an action image,
 * using a bit mask of dirty flags to decide what executeBindings refreshes. Bit 1 marks a changed
 * label value, bit 2 a changed message value, bit 4 a new view model and bit 8 a full rebind.
 * Setting the model or a change in an observed value sets bits and requests a rebind.
 * executeBindings takes and resets the mask under the lock, points its observers at the values it
 * reads, then updates only the views whose bits are set. A click on the image emits an object on
 * the view model's clicks stream.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sg.gov.jallelin.healthhub.R;

public final class MessageBindingImpl extends MessageBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final View.OnClickListener mCallback3;

    public MessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of views mapped from the root layout into the array used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (TextView)objArr[1], (TextView)objArr[2], (ImageView)objArr[3]);

        mDirtyFlags = -1;

        messageText.setTag(null);
        labelText.setTag(null);
        ((RootLayout)objArr[0]).setTag(null);
        actionImage.setTag(null);

        root.setTag(R.id.dataBinding, this);

        mCallback3 = new ClickCallback(this, 1);

        synchronized (this) {
            // 8 marks a first full bind; since 8 falls in the masks 13 and 14, both texts are set
            // and the click listener is attached.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the view model variable is known; any other id returns false so the caller can
            // tell it was not bound.
            case sg.gov.jallelin.healthhub.BR.viewModel:
                setViewModel((MessageViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(MessageViewModel obj) {
        viewModel = obj;

        synchronized (this) {
            // Bit 4 lies in both masks 13 and 14, so a new model refreshes both texts but does not
            // reattach the click listener.
            mDirtyFlags |= 4;
        }

        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);

        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int viewModelId) {
        switch (fieldId) {
            case 0:
                return updateFlagOne(viewModelId);
            case 1:
                return updateFlagTwo(viewModelId);
            default:
                return false;
        }
    }

    private boolean updateFlagOne(int viewModelId) {
        // Only property id 0 counts as a change; any other id leaves the mask as it is and reports
        // no change.
        if (viewModelId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    private boolean updateFlagTwo(int viewModelId) {
        if (viewModelId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        long l;

        synchronized (this) {
            l = mDirtyFlags;
            // Reset under the lock, so a change arriving during the bind sets fresh bits and
            // causes a later pass.
            mDirtyFlags = 0;
        }

        MessageViewModel vm = viewModel;

        String message = null;
        String label;

        // 15 matches any bit; 13 is label, model or full (1, 4, 8) and 14 is message, model or
        // full (2, 4, 8). For example a mask of 2 rebinds only the message text.
        if ((l & 15) != 0) {
            if ((l & 13) != 0) {
                ObservableValue labelValue;

                if (vm != null) {
                    labelValue = vm.label;
                }
                else {
                    labelValue = null;
                }

                // Points slot 0 at the current model's label value, or at nothing when no model is
                // set, so label changes come back through onFieldChange with field id 0.
                updateRegistration(0, labelValue);

                if (labelValue != null) {
                    label = (String) labelValue.value;
                }
                else {
                    label = null;
                }
            }
            else {
                label = null;
            }

            if ((l & 14) != 0) {
                ObservableValue messageValue;

                if (vm != null) {
                    messageValue = vm.message;
                }
                else {
                    messageValue = null;
                }

                // Slot 1 tracks the message value in the same way, which is why field id 1 sets
                // bit 2.
                updateRegistration(1, messageValue);

                if (messageValue != null) {
                    message = (String) messageValue.value;
                }
            }
        }
        else {
            label = null;
        }

        if ((l & 14) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(messageText, message);
        }
        if ((l & 13) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText, label);
        }
        // Only a full rebind attaches the listener, since the callback object itself never
        // changes.
        if ((l & 8) != 0) {
            actionImage.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        boolean viewModelState = false;

        MessageViewModel viewModel = this.viewModel;
        // With no model bound the click is ignored.
        if (viewModel != null) {
            viewModelState = true;
        }

        if (viewModelState) {
            viewModel.clicks.onNext(new Object());
        }
    }
}
