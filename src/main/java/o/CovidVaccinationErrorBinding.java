package o;

import androidx.databinding.DataBindingComponent;
import app.RootLayout;
import app.ObservableFlag;
import app.ObservableValue;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds an ErrorState's code, message and visible flag to two text views and an error icon.
 */
public final class CovidVaccinationErrorBinding extends ErrorCovidVaccinationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RootLayout errorIcon;
    // Dirty bits: 1 code, 2 icon flag, 4 message, 8 model, 16 full rebind
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(sg.gov.jallelin.healthhub.R.id.covid_vaccination_error_icon, 3);
    }

    public CovidVaccinationErrorBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private CovidVaccinationErrorBinding(DataBindingComponent component, View view, Object[] contents) {
        super(component, view, (TextView) contents[2], (TextView) contents[1]);
        codeText.setTag(null);
        messageText.setTag(null);
        errorIcon = (RootLayout) contents[0];
        errorIcon.setTag(null);
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 16. Every mask in executeBindings includes 16, so everything
            // rebinds.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.model:
                setErrorState((ErrorState) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setErrorState(ErrorState viewModelMain) {
        this.mData = viewModelMain;
        synchronized (this) {
            // Bit 8 is in every mask, so all three fields are re-read and re-registered against
            // the new model.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.model);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId must match the updateRegistration slots: 0 code, 1 icon flag, 2 message.
        // Only fieldId 0 in those slots marks anything dirty.
        switch (localFieldId) {
            case 0:
                return onChangeModelCode(fieldId);
            case 1:
                return onChangeModelFlag(fieldId);
            case 2:
                return onChangeModelMessage(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelCode(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelFlag(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMessage(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ErrorState viewModel = this.mData;
        int iconVisibility;
        int codeVisibility;
        String codeLabel;
        String strMessage;
        // 0x1f covers all five bits. 0x19 is code, model and full; 0x1a is flag, model and full;
        // 0x1c is message, model and full.
        if ((dirtyFlags & 0x1fL) != 0L) {
            long codeDirty = dirtyFlags & 0x19L;
            if (codeDirty != 0L) {
                ObservableValue codeField;
                if (viewModel != null) {
                    codeField = viewModel.code;
                } else {
                    codeField = null;
                }
                // Slot 0 is re-registered on the current model's code field, so later changes
                // reach onChangeModelCode.
                updateRegistration(0, codeField);
                String code;
                if (codeField != null) {
                    code = (String) codeField.value;
                } else {
                    code = null;
                }
                String prefix = new StringBuilder().append("(Code: ").append(code).toString();
                boolean empty;
                if (code != null) {
                    empty = code.isEmpty();
                } else {
                    empty = false;
                }
                if (codeDirty != 0L) {
                    dirtyFlags |= empty ? 64L : 32L;
                }
                // For example, code "A12" gives "(Code: A12)", while a null code is appended as
                // "(Code: null)".
                codeLabel = new StringBuilder().append(prefix).append(")").toString();
                // Only an empty code hides the label (GONE); a null code leaves it visible.
                codeVisibility = empty ? 8 : 0;
            } else {
                codeVisibility = 0;
                codeLabel = null;
            }
            long flagDirty = dirtyFlags & 0x1aL;
            if (flagDirty != 0L) {
                ObservableFlag flagField;
                if (viewModel != null) {
                    flagField = viewModel.visible;
                } else {
                    flagField = null;
                }
                updateRegistration(1, flagField);
                boolean showIcon;
                if (flagField != null) {
                    showIcon = flagField.value;
                } else {
                    showIcon = false;
                }
                if (flagDirty != 0L) {
                    dirtyFlags |= showIcon ? 256L : 128L;
                }
                if (!showIcon) {
                    // The icon is GONE unless the flag is set; a null model or field counts as
                    // unset.
                    iconVisibility = 8;
                } else {
                    iconVisibility = 0;
                }
            } else {
                iconVisibility = 0;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableValue messageField;
                if (viewModel != null) {
                    messageField = viewModel.message;
                } else {
                    messageField = null;
                }
                updateRegistration(2, messageField);
                if (messageField != null) {
                    strMessage = (String) messageField.value;
                } else {
                    strMessage = null;
                }
            } else {
                strMessage = null;
            }
        } else {
            iconVisibility = 0;
            codeVisibility = 0;
            codeLabel = null;
            strMessage = null;
        }
        // Each view is updated only when its own mask has a bit set, so changes to other fields
        // skip it.
        if ((dirtyFlags & 0x19L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(codeText, codeLabel);
            codeText.setVisibility(codeVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextView textView = messageText;
            // A null message leaves the earlier text in place; otherwise the message is parsed as
            // HTML.
            if (strMessage != null) {
                textView.setText(Html.fromHtml(strMessage));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            errorIcon.setVisibility(iconVisibility);
        }
    }
}
