/*
 * Binds a form with two edit fields, a checkbox, a button, a progress bar and two message views to
 * the inherited model field. Observable fields on the model are registered under local ids 0 to 6,
 * and a change in any of them sets one bit in dirtyFlags; setModel sets bit 128 and invalidateAll
 * sets bit 256. executeBindings takes and clears those bits, recomputes only the groups whose mask
 * contains a set bit, and writes just those groups to the views. Edits made in the views flow back
 * into the model through three inverse listeners, and a button click calls model.submit().
 */
package o;

import app.ObservableFlag;

import app.ObservableValue;

import app.ClickCallback;

import app.RootLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class BiometricsBindingImpl extends BiometricsBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps view ids to slots 8 to 20 of the 21-slot bindings array built by mapBindings. Slots 0
     * to 7 are the bound views that the constructor casts.
     */
    private static final SparseIntArray ID_MAP = new SparseIntArray();
    private InverseBindingListener checkedListener;
    private final View.OnClickListener clickListener;
    /**
     * Bits 0 to 6 mark changes in the observables registered under local ids 0 to 6, bit 7 (128)
     * marks a new model and bit 8 (256) a full rebind. Every read and write happens under
     * synchronized (this).
     */
    private long dirtyFlags;
    private final ProgressBar progressBar;
    private InverseBindingListener textListener1;
    private InverseBindingListener textListener2;

    static {
        ID_MAP.put(sg.gov.jallelin.healthhub.R.id.vhb_profile_step_indicator, 8);
        ID_MAP.put(sg.gov.jallelin.healthhub.R.id.vhb_step_indicator_one, 9);
        ID_MAP.put(sg.gov.jallelin.healthhub.R.id.vhb_step_indicator_line, 10);
        ID_MAP.put(sg.gov.jallelin.healthhub.R.id.vhb_step_indicator_two, 11);
        ID_MAP.put(sg.gov.jallelin.healthhub.R.id.vhb_profile_biometrics_description, 12);
        ID_MAP.put(sg.gov.jallelin.healthhub.R.id.vhb_profile_biometrics_height_input, 13);
        ID_MAP.put(sg.gov.jallelin.healthhub.R.id.height_type, 14);
        ID_MAP.put(sg.gov.jallelin.healthhub.R.id.bmi_time_unit, 15);
        ID_MAP.put(sg.gov.jallelin.healthhub.R.id.vhb_profile_biometrics_weight_input, 16);
        ID_MAP.put(sg.gov.jallelin.healthhub.R.id.weight_type, 17);
        ID_MAP.put(sg.gov.jallelin.healthhub.R.id.weight_unit, 18);
        ID_MAP.put(sg.gov.jallelin.healthhub.R.id.vhb_profile_biometrics_chkProgramme, 19);
        ID_MAP.put(sg.gov.jallelin.healthhub.R.id.bmi_chkProgramme_disclaimer, 20);
    }

    private BiometricsBindingImpl(DataBindingComponent lifecycle, View root, Object[] bindings) {
        // Slots 1 to 6 become the inherited edit, message, checkbox and button fields. Slot 0 is
        // the root layout and slot 7 is the progress bar.
        super(lifecycle, root, (Button) bindings[6], (CheckBox) bindings[5], (EditText) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (EditText) bindings[3]);
        // Writes checkbox changes back into model.isMetric. Nothing happens if the model or
        // the flag is null, or if the value already matches.
        this.checkedListener = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public final void onChange() {
                ObservableFlag flag;
                boolean checked = BiometricsBindingImpl.this.optionCheckBox.isChecked();
                OptionalMethod model = BiometricsBindingImpl.this.model;
                if ((model != null) && (flag = model.isMetric) != null) {
                    if (checked != flag.value) {
                        flag.value = checked;
                        // Notifies only when a callback registry exists. With none registered, the
                        // new value is kept and the method returns early.
                        synchronized (flag) {
                            if (flag.callbacks == null) {
                                return;
                            }
                        }
                        // Field id 0 is the only id the onChangeFlag methods accept, so this marks
                        // bit 4. The next rebind then finds the checkbox already matching the
                        // flag.
                        flag.callbacks.notifyCallbacks(flag, 0, null);
                    }
                }
            }
        };
        // Writes the first field's text back into model.height.
        this.textListener1 = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public final void onChange() {
                ObservableValue field;
                String text = BiometricsBindingImpl.this.firstEdit.getText().toString();
                OptionalMethod model = BiometricsBindingImpl.this.model;
                boolean changed = true;
                if ((model != null) && (field = model.height) != null) {
                    // The check compares references, so text with the same content but a different
                    // String object still counts as changed and is written and notified.
                    if (text == field.value) {
                        changed = false;
                    }
                    if (changed) {
                        field.value = text;
                        synchronized (field) {
                            if (field.callbacks == null) {
                                return;
                            }
                        }
                        // Notifying with field id 0 marks bit 16 through onChangeFlag4, so
                        // executeBindings pushes the value back into firstEdit.
                        field.callbacks.notifyCallbacks(field, 0, null);
                    }
                }
            }
        };
        // Writes the second field's text back into model.weight, using the same reference
        // comparison as the first.
        this.textListener2 = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public final void onChange() {
                ObservableValue field;
                String text = BiometricsBindingImpl.this.secondEdit.getText().toString();
                OptionalMethod model = BiometricsBindingImpl.this.model;
                boolean changed = true;
                if ((model != null) && (field = model.weight) != null) {
                    if (text == field.value) {
                        changed = false;
                    }
                    if (changed) {
                        field.value = text;
                        synchronized (field) {
                            if (field.callbacks == null) {
                                return;
                            }
                        }
                        // Marks bit 32 through onChangeFlag5, which leads the next rebind to
                        // rewrite secondEdit.
                        field.callbacks.notifyCallbacks(field, 0, null);
                    }
                }
            }
        };
        this.dirtyFlags = -1;
        // Clears the tags the views carried from the layout once mapBindings has placed them in
        // the array.
        this.button.setTag((Object) null);
        this.optionCheckBox.setTag((Object) null);
        this.firstEdit.setTag((Object) null);
        ((RootLayout) bindings[0]).setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag((Object) null);
        this.firstMessageView.setTag((Object) null);
        this.secondMessageView.setTag((Object) null);
        this.secondEdit.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding id, so code holding only the
        // view can look up its binding.
        root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // Built with this binding as its ClickCallback.Listener and id 1. onCallbackClick below
        // does not read the id.
        this.clickListener = new ClickCallback(this, 1);
        synchronized (this) {
            // Bit 256 makes the first executeBindings attach every listener and, because 256 is in
            // every group mask, compute every view value.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    public BiometricsBindingImpl(DataBindingComponent lifecycle, View decorView) {
        // 21 is the size of the bindings array, slots 0 to 20, matching the highest ID_MAP slot.
        this(lifecycle, decorView, mapBindings(lifecycle, decorView, 21, INCLUDED_LAYOUTS, ID_MAP));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one left by a change that arrived after the last pass, counts
            // as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.model and returns false for any other id, so the caller can tell the
        // variable was not handled here. A value that is not an OptionalMethod fails the cast.
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.model:
                setModel((OptionalMethod) variable);
                return true;
        }
        return false;
    }

    @Override // o.BiometricsBinding
    public final void setModel(OptionalMethod model) {
        // Bit 128 is in every group mask, so a new model, null included, recomputes all groups and
        // moves every registration onto the new model's fields.
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.model);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlag0(fieldId);
            case 1:
                return onChangeFlag1(fieldId);
            case 2:
                return onChangeFlag2(fieldId);
            case 3:
                return onChangeFlag3(fieldId);
            case 4:
                return onChangeFlag4(fieldId);
            case 5:
                return onChangeFlag5(fieldId);
            case 6:
                return onChangeFlag6(fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a whole-object change, marks bit 1 for loadingState. Any other id is ignored
     * and returns false.
     */
    private boolean onChangeFlag0(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 tracks heightError, under the same fieldId 0 rule.
     */
    private boolean onChangeFlag1(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 tracks isMetric.
     */
    private boolean onChangeFlag2(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 tracks weightError.
     */
    private boolean onChangeFlag3(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 tracks height.
     */
    private boolean onChangeFlag4(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 tracks weight.
     */
    private boolean onChangeFlag5(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 tracks the loading flag nested inside the current LoadingState value.
     */
    private boolean onChangeFlag6(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlagsLocal;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OptionalMethod model = this.model;
        String secondValueText;
        String firstMessageText;
        String secondMessageText;
        String firstValueText;
        int progressVisibility;
        boolean optionChecked;
        int firstMessageVisibility;
        int secondMessageVisibility;
        // 511 covers bits 0 to 8. With none set, every group is skipped, and the defaults below
        // never reach the views because each write step checks the same mask as its group.
        if ((511 & dirtyFlagsLocal) != 0) {
            // Starts at 8 (View.GONE). Only a weightError that is not empty turns it to 0
            // (View.VISIBLE).
            secondMessageVisibility = 8;
            // 449 is 256 + 128 + 64 + 1: a full rebind, a new model, the nested loading flag or
            // loadingState itself.
            long statusDirty = dirtyFlagsLocal & 449;
            if (statusDirty != 0) {
                ObservableValue statusField;
                if (model != null) {
                    statusField = model.loadingState;
                } else {
                    statusField = null;
                }
                // Re-registers slot 0 on the current loadingState field, or clears the slot when
                // it is null, so later changes to that field set bit 1.
                updateRegistration(0, statusField);
                LoadingState status;
                if (statusField != null) {
                    status = (LoadingState) statusField.value;
                } else {
                    status = null;
                }
                ObservableFlag activeFlag;
                if (status != null) {
                    activeFlag = status.loading;
                } else {
                    activeFlag = null;
                }
                // The flag lives inside the LoadingState value, so it needs its own slot 6.
                // Replacing that value sets bit 1, and this line then moves the registration to
                // the new value's flag.
                updateRegistration(6, activeFlag);
                boolean active;
                if (activeFlag != null) {
                    active = activeFlag.value;
                } else {
                    active = false;
                }
                if (statusDirty != 0) {
                    dirtyFlagsLocal |= active ? 1024 : 512;
                }
                // Example: loading true gives 0 (visible). Loading false, or a null anywhere along
                // model, loadingState, value and flag, gives 8 (gone).
                if (!active) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            // 386 is 256 + 128 + 2, where 2 is heightError.
            long firstMessageDirty = dirtyFlagsLocal & 386;
            if (firstMessageDirty != 0) {
                ObservableValue event;
                if (model != null) {
                    event = model.heightError;
                } else {
                    event = null;
                }
                updateRegistration(1, event);
                if (event != null) {
                    firstMessageText = (String) event.value;
                } else {
                    firstMessageText = null;
                }
                // A null message counts as not empty, so the view stays visible with no text. Only
                // an empty string gives 8 and hides it.
                boolean empty;
                if (firstMessageText != null) {
                    empty = firstMessageText.isEmpty();
                } else {
                    empty = false;
                }
                if (firstMessageDirty != 0) {
                    dirtyFlagsLocal |= empty ? 4096 : 2048;
                }
                if (empty) {
                    firstMessageVisibility = 8;
                } else {
                    firstMessageVisibility = 0;
                }
            } else {
                firstMessageText = null;
                firstMessageVisibility = 0;
            }
            // 388 is 256 + 128 + 4, where 4 is isMetric. A null model or null flag leaves the
            // checkbox unchecked.
            if ((dirtyFlagsLocal & 388) != 0) {
                ObservableFlag checkedFlag;
                if (model != null) {
                    checkedFlag = model.isMetric;
                } else {
                    checkedFlag = null;
                }
                updateRegistration(2, checkedFlag);
                if (checkedFlag != null) {
                    optionChecked = checkedFlag.value;
                } else {
                    optionChecked = false;
                }
            } else {
                optionChecked = false;
            }
            // 392 is 256 + 128 + 8, where 8 is weightError. The same null and empty rules as for
            // heightError apply.
            long secondMessageDirty = dirtyFlagsLocal & 392;
            if (secondMessageDirty != 0) {
                ObservableValue event;
                if (model != null) {
                    event = model.weightError;
                } else {
                    event = null;
                }
                updateRegistration(3, event);
                if (event != null) {
                    secondMessageText = (String) event.value;
                } else {
                    secondMessageText = null;
                }
                boolean empty;
                if (secondMessageText != null) {
                    empty = secondMessageText.isEmpty();
                } else {
                    empty = false;
                }
                if (secondMessageDirty != 0) {
                    dirtyFlagsLocal |= empty ? 16384 : 8192;
                }
                if (!empty) {
                    secondMessageVisibility = 0;
                }
            } else {
                secondMessageText = null;
                secondMessageVisibility = 0;
            }
            // 400 is 256 + 128 + 16, where 16 is height. A null model or field writes null text.
            if ((dirtyFlagsLocal & 400) != 0) {
                ObservableValue event;
                if (model != null) {
                    event = model.height;
                } else {
                    event = null;
                }
                updateRegistration(4, event);
                if (event != null) {
                    firstValueText = (String) event.value;
                } else {
                    firstValueText = null;
                }
            } else {
                firstValueText = null;
            }
            // 416 is 256 + 128 + 32, where 32 is weight.
            if ((dirtyFlagsLocal & 416) != 0) {
                ObservableValue event;
                if (model != null) {
                    event = model.weight;
                } else {
                    event = null;
                }
                updateRegistration(5, event);
                if (event != null) {
                    secondValueText = (String) event.value;
                } else {
                    secondValueText = null;
                }
            } else {
                secondValueText = null;
            }
        } else {
            secondValueText = null;
            firstMessageText = null;
            secondMessageText = null;
            firstValueText = null;
            progressVisibility = 0;
            optionChecked = false;
            firstMessageVisibility = 0;
            secondMessageVisibility = 0;
        }
        // Listeners are attached only on a full rebind (bit 256), which the constructor and
        // invalidateAll set. setModel alone does not reattach them.
        if ((dirtyFlagsLocal & 256) != 0) {
            this.button.setOnClickListener(this.clickListener);
            CompoundButton checkBox = this.optionCheckBox;
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;
            InverseBindingListener checkedChange = this.checkedListener;
            if (checkedChange == null) {
                checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
            } else {
                // The adapter calls checkedListener on every checked-state change, which writes
                // the state back into isMetric.
                CompoundButtonBindingAdapter.setListeners(checkBox, onCheckedChangeListener, checkedChange);
            }
            EditText editText = this.firstEdit;
            androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged beforeChange = null;
            androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onChange = null;
            androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged afterChange = null;
            // Each edit gets a watcher that calls its inverse listener when the text changes. The
            // three per-phase callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(editText, beforeChange, onChange, afterChange, this.textListener1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEdit, beforeChange, onChange, afterChange, this.textListener2);
        }
        if ((dirtyFlagsLocal & 388) != 0) {
            CompoundButton compoundButton = this.optionCheckBox;
            // Setting the state only when it differs avoids firing checkedListener and writing
            // back a value the model already holds.
            if (compoundButton.isChecked() != optionChecked) {
                compoundButton.setChecked(optionChecked);
            }
        }
        if ((400 & dirtyFlagsLocal) != 0) {
            // The adapter leaves the field alone when the content is unchanged, so a value echoed
            // back from the user's own typing through textListener1 does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEdit, firstValueText);
        }
        if ((dirtyFlagsLocal & 449) != 0) {
            // Written only with the loading group, whose mask is 449.
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((386 & dirtyFlagsLocal) != 0) {
            // Text and visibility are written together because both come from the same heightError
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstMessageView, firstMessageText);
            this.firstMessageView.setVisibility(firstMessageVisibility);
        }
        if ((392 & dirtyFlagsLocal) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondMessageView, secondMessageText);
            // Visibility here is 8 only for an empty weightError string.
            this.secondMessageView.setVisibility(secondMessageVisibility);
        }
        if ((dirtyFlagsLocal & 416) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEdit, secondValueText);
        }
    }

    @Override // app.ClickCallback.Listener
    public final void onCallbackClick(int position) {
        OptionalMethod model = this.model;
        boolean hasModel = true;
        if (model == null) {
            hasModel = false;
        }
        if (hasModel) {
            model.submit();
        }
    }
}
