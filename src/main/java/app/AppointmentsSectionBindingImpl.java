/*
 * Binds a dashboard appointments section to an AppointmentsViewModel through Android data binding.
 * Setters and observable callbacks only set bits in mDirtyFlags; executeBindings later reads and
 * clears those bits, re-reads the view model's observables, and pushes visibility, item rows and
 * error state to the views. Bits 1 to 64 mark the seven registered observables, 128 the view model
 * and 256 a full invalidation; higher bits are markers derived during one pass. The section is
 * shown only when the red-zone flag is set and the view is loading, showing an error, or has
 * appointments. The included error layout is a contained binding that each pass flushes at the
 * end.
 */
package app;

import androidx.databinding.ObservableArrayList;

import androidx.databinding.DataBindingUtil;

import o.LoadingState;

import o.ErrorState;

import o.AccountState;
import o.AppointmentItem;
import o.AppointmentsBinding;
import o.AppointmentsViewModel;
import o.SectionErrorBinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public final class AppointmentsSectionBindingImpl extends AppointmentsBinding {
    /**
     * Describes the one included layout for the five-slot mapping; the static block fills it in
     * before any instance maps its views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Maps the title text id to binding slot 4, so mapBindings can find that view by id; this
     * class never reads slot 4 afterwards.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits; they start with every bit set and the constructor narrows them to 256.
     * Every read and write happens inside a block synchronized on this.
     */
    private long mDirtyFlags = -1;
    /**
     * Slot 0; its visibility hides or shows the whole section.
     */
    private final RootLayout sectionLayout;
    /**
     * Included error layout from slot 3; it receives the ErrorState and is flushed at the end of
     * each pass.
     */
    private final SectionErrorBinding errorBinding;
    /**
     * Slot 2; it is shown only while the loading flag is set.
     */
    private final ProgressBar progressBar;

    static {
        // the error section layout is included at binding index 3
        String[] layouts = {"layout_hhdashboard_section_error"};
        int[] indexes = {3};
        int[] layoutIds = {sg.gov.jallelin.healthhub.R.layout.layout_hhdashboard_section_error};
        sIncludes.layouts[0] = layouts;
        sIncludes.indexes[0] = indexes;
        sIncludes.layoutIds[0] = layoutIds;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.text_title, 4);
    }

    /**
     * Maps the inflated view tree into five slots, then hands them to the private constructor.
     */
    public AppointmentsSectionBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slot layout: 0 is the section root, 1 the appointments container passed to the superclass, 2
     * the progress bar, 3 the included error binding and 4 the title text.
     */
    private AppointmentsSectionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[1]);
        // Tags set in the layout are cleared once the views have been mapped to slots.
        this.appointmentsLayout.setTag((Object) null);
        this.sectionLayout = (RootLayout) bindings[0];
        this.sectionLayout.setTag((Object) null);
        this.errorBinding = (SectionErrorBinding) bindings[3];
        // Registering the include as a contained binding ties the child binding to this one.
        setContainedBinding(this.errorBinding);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag((Object) null);
        // Lets DataBindingUtil find this binding again from its root view.
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        synchronized (this) {
            // Every mask tested in executeBindings includes 256, so the first pass runs every
            // branch and writes every view.
            this.mDirtyFlags = 256;
        }
        // The child is invalidated as well, so the first pass also binds the error layout through
        // executeBindingsOn.
        this.errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        this.errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.viewModel:
                setViewModel((AppointmentsViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(AppointmentsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSectionState(fieldId);
            case 1:
                return onChangeLoadingState(fieldId);
            case 2:
                return onChangeAppointments(fieldId);
            case 3:
                return onChangeSectionVisible(fieldId);
            case 4:
                return onChangeErrorShown(fieldId);
            case 5:
                return onChangeLoading(fieldId);
            case 6:
                return onChangeErrorState(fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0 sets bit 1. Only field id 0, the whole-object change, counts; any other property id
     * returns false and leaves the bits alone.
     */
    private boolean onChangeSectionState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 sets bit 2, which the loading mask 0x1a2 and the error mask 0x1f2 both pick up.
     */
    private boolean onChangeLoadingState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 sets bit 4, which selects the 0x184 stage that rebuilds the item rows.
     */
    private boolean onChangeAppointments(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 sets bit 8, the red-zone flag; only the 0x1ff masks, which decide the section's own
     * visibility, include it.
     */
    private boolean onChangeSectionVisible(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 sets bit 16, the error-visible flag, which falls within the error mask 0x1f2.
     */
    private boolean onChangeErrorShown(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 sets bit 32, the loading flag, which falls within both the loading and error masks.
     */
    private boolean onChangeLoading(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 sets bit 64; it is also in 0x1c0, so a new ErrorState object is passed on to the
     * included layout.
     */
    private boolean onChangeErrorState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means changes that arrive during the pass set fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppointmentsViewModel viewModel = this.viewModel;
        // 8 is View.GONE; 0 is View.VISIBLE throughout this method.
        int hiddenVisibility = 8;
        ErrorState errorState = null;
        // Any of the nine base bits (0x1ff) means at least one input may have changed.
        long allDirty = dirtyFlags & 0x1ffL;
        ObservableFlag loadingFlag;
        LoadingState loadingState;
        ObservableValue loadingStateField;
        ObservableArrayList<AppointmentItem> appointments;
        ObservableValue errorStateField;
        ObservableFlag errorFlag;
        boolean errorShown;
        boolean isLoading;
        boolean sectionVisible;
        int progressVisibility;
        if (allDirty != 0L) {
            ObservableValue sectionStateField;
            if (viewModel != null) {
                // The section shows only while the account is in the red zone.
                sectionStateField = viewModel.windowState;
            } else {
                sectionStateField = null;
            }
            // updateRegistration moves the slot-0 listener to the current field, or drops it when
            // the field is null, so later changes reach onFieldChange.
            updateRegistration(0, sectionStateField);
            AccountState sectionState;
            if (sectionStateField != null) {
                sectionState = (AccountState) sectionStateField.value;
            } else {
                sectionState = null;
            }
            ObservableFlag sectionFlag;
            if (sectionState != null) {
                sectionFlag = sectionState.redzone;
            } else {
                sectionFlag = null;
            }
            // The nested flag gets its own slot; when the outer state object is replaced, slot 0
            // fires and this line re-registers the new flag.
            updateRegistration(3, sectionFlag);
            if (sectionFlag != null) {
                sectionVisible = sectionFlag.value;
            } else {
                sectionVisible = false;
            }
            // Records which side of the red-zone test was taken, so the later stages can test it.
            if (allDirty != 0L) {
                if (sectionVisible) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // 0x1a2 covers invalidation, a new view model, the loading flag and the loading-state
            // field.
            long loadingDirty = dirtyFlags & 0x1a2L;
            if (loadingDirty != 0L) {
                if (viewModel != null) {
                    loadingStateField = viewModel.loadingState;
                } else {
                    loadingStateField = null;
                }
                updateRegistration(1, loadingStateField);
                if (loadingStateField != null) {
                    loadingState = (LoadingState) loadingStateField.value;
                } else {
                    loadingState = null;
                }
                if (loadingState != null) {
                    loadingFlag = loadingState.loading;
                } else {
                    loadingFlag = null;
                }
                updateRegistration(5, loadingFlag);
                if (loadingFlag != null) {
                    isLoading = loadingFlag.value;
                } else {
                    isLoading = false;
                }
                if (loadingDirty != 0L) {
                    if (isLoading) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // The progress bar is VISIBLE (0) only while loading and GONE (8) otherwise.
                if (!isLoading) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                loadingFlag = null;
                loadingState = null;
                loadingStateField = null;
                isLoading = false;
                progressVisibility = 0;
            }
            // 0x184 covers invalidation, a new view model and changes to the list.
            if ((dirtyFlags & 0x184L) != 0L) {
                if (viewModel != null) {
                    appointments = viewModel.windows;
                } else {
                    appointments = null;
                }
                updateRegistration(2, appointments);
            } else {
                appointments = null;
            }
            // 0x1f2 covers every loading and error input, plus invalidation and a new view model.
            if ((dirtyFlags & 0x1f2L) != 0L) {
                if (viewModel != null) {
                    errorStateField = viewModel.errorState;
                } else {
                    errorStateField = null;
                }
                updateRegistration(6, errorStateField);
                if (errorStateField != null) {
                    errorState = (ErrorState) errorStateField.value;
                } else {
                    errorState = null;
                }
                if (errorState != null) {
                    errorFlag = errorState.visible;
                } else {
                    errorFlag = null;
                }
                updateRegistration(4, errorFlag);
                if (errorFlag != null) {
                    errorShown = errorFlag.value;
                } else {
                    errorShown = false;
                }
                // 0x11f2 is the error mask plus the red-zone marker 0x1000.
                if ((dirtyFlags & 0x11f2L) != 0L) {
                    if (errorShown) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                errorStateField = null;
                errorFlag = null;
                errorShown = false;
            }
        } else {
            loadingFlag = null;
            loadingState = null;
            loadingStateField = null;
            appointments = null;
            errorStateField = null;
            errorFlag = null;
            errorShown = false;
            isLoading = false;
            sectionVisible = false;
            progressVisibility = 0;
        }
        // Inside the red zone the error state matters even when its own bits are clean, so it is
        // re-read and re-registered here.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (viewModel != null) {
                errorStateField = viewModel.errorState;
            }
            updateRegistration(6, errorStateField);
            errorState = errorStateField != null ? (ErrorState) errorStateField.value : errorState;
            if (errorState != null) {
                errorFlag = errorState.visible;
            }
            updateRegistration(4, errorFlag);
            if (errorFlag != null) {
                errorShown = errorFlag.value;
            }
            if ((dirtyFlags & 0x11f2L) != 0L) {
                if (errorShown) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        // When no error is shown the loading flag decides the outcome, so it is re-read here
        // whether or not the loading stage ran.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (viewModel != null) {
                loadingStateField = viewModel.loadingState;
            }
            updateRegistration(1, loadingStateField);
            if (loadingStateField != null) {
                loadingState = (LoadingState) loadingStateField.value;
            }
            if (loadingState != null) {
                loadingFlag = loadingState.loading;
            }
            updateRegistration(5, loadingFlag);
            if (loadingFlag != null) {
                isLoading = loadingFlag.value;
            }
            if ((dirtyFlags & 0x1a2L) != 0L) {
                dirtyFlags |= isLoading ? 1024L : 512L;
            }
        }
        int appointmentsVisibility;
        if ((dirtyFlags & 0x11f2L) != 0L) {
            // from here on the flag also holds while the error is shown
            if (errorShown) {
                isLoading = true;
            }
            if ((dirtyFlags & 0x1f2L) != 0L) {
                dirtyFlags |= isLoading ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                if (isLoading) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // The appointments container is GONE while busy and VISIBLE otherwise; for example,
            // loading false and no error gives 0.
            if ((dirtyFlags & 0x1f2L) != 0L && isLoading) {
                appointmentsVisibility = 8;
            } else {
                appointmentsVisibility = 0;
            }
        } else {
            isLoading = false;
            appointmentsVisibility = 0;
        }
        boolean showSection;
        boolean hasAppointments;
        // Only in the red zone and while not busy (0x80000) does the list content matter; a null
        // list is not treated as empty, so hasAppointments comes out true.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (viewModel != null) {
                appointments = viewModel.windows;
            }
            updateRegistration(2, appointments);
            boolean empty = appointments != null ? appointments.isEmpty() : false;
            showSection = true;
            hasAppointments = !empty;
        } else {
            showSection = true;
            hasAppointments = false;
        }
        // Inside the red zone the section shows while busy, and otherwise only with at least one
        // appointment; outside the red zone it is hidden.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (!isLoading) {
                showSection = hasAppointments;
            }
        } else {
            showSection = false;
        }
        // Example: red zone on, not loading, no error and two appointments gives 0x1000, 0x20000
        // and 0x80000, so hasAppointments and showSection are true and rootVisibility is 0; with
        // an empty list showSection is false and the root is GONE (8).
        long rootDirty = dirtyFlags & 0x1ffL;
        int rootVisibility;
        if (rootDirty != 0L) {
            if (!sectionVisible) {
                showSection = false;
            }
            if (rootDirty != 0L) {
                dirtyFlags |= showSection ? 65536L : 32768L;
            }
            rootVisibility = showSection ? 0 : hiddenVisibility;
        } else {
            rootVisibility = 0;
        }
        // Views whose mask did not match keep their last values.
        if ((dirtyFlags & 0x1f2L) != 0L) {
            this.appointmentsLayout.setVisibility(appointmentsVisibility);
        }
        if ((0x184L & dirtyFlags) != 0L) {
            // one inflated item row per appointment
            LinearLayout layout = this.appointmentsLayout;
            // Old rows are removed first, so the container mirrors the current list without
            // duplicate rows.
            layout.removeAllViews();
            for (AppointmentItem appointment : appointments) {
                // Each row gets its own item binding, inflated without attaching (false) and then
                // added by addView.
                AppointmentItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(layout.getContext()),
                        sg.gov.jallelin.healthhub.R.layout.item_hhdashboard_appointment, (ViewGroup) layout, false);
                itemBinding.setAppointment(appointment);
                layout.addView(itemBinding.getRoot());
            }
        }
        if ((0x1ffL & dirtyFlags) != 0L) {
            this.sectionLayout.setVisibility(rootVisibility);
        }
        // 0x1c0 covers the error-state object itself, a new view model, or invalidation.
        if ((0x1c0L & dirtyFlags) != 0L) {
            this.errorBinding.setErrorState(errorState);
        }
        if ((dirtyFlags & 0x1a2L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // Flushes the included error layout's pending bindings as part of this pass.
        executeBindingsOn(this.errorBinding);
    }
}
