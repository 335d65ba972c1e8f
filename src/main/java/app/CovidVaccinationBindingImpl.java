/*
 * Data binding for a screen built from the covid vaccination layouts. It turns observable state in
 * a CovidVaccinationViewModel into visibility changes on its frames, progress bar, status banner
 * and included layouts. Observers register through numbered slots, and each change sets one dirty
 * bit. setViewModel sets 0x1000 and invalidateAll sets 0x2000. executeBindings snapshots those
 * bits, recomputes only the expressions whose masks they touch and writes the results to the
 * views. Status codes read from the model decide whether the details and error frames are shown,
 * and the included toolbar, consent and error bindings are invalidated and executed together with
 * this one.
 */
package app;

import o.LoadingState;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import sg.gov.jallelin.healthhub.R;

public final class CovidVaccinationBindingImpl extends CovidVaccinationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 << n marks observer slot n (0 to 11), 0x1000 a new view model and 0x2000 a full
     * invalidation. Higher bits are only ever set on the local copy in executeBindings, to record
     * which way a test went. The field holds all ones until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views and included bindings held only by this class; the three frames and the toolbar passed
     * to super are kept by CovidVaccinationBinding.
     */
    private final ContentContainer mboundView3;
    private final ConsentCovidVaccinationBinding mboundView41;
    private final ProgressBar mboundView5;
    private final StatusBannerView mboundView6;
    private final ErrorCovidVaccinationBinding mboundView7;

    static {
        // Included layouts by host slot: the view in slot 0 includes the toolbar bound into slot
        // 9, slot 2 includes the consent layout in slot 10, and slot 8 includes the error layout
        // in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.layouts[0] = new String[]{"layout_covid_vaccination_toolbar"};
        sIncludes.indexes[0] = new int[]{9};
        sIncludes.layoutIds[0] = new int[]{R.layout.layout_covid_vaccination_toolbar};
        sIncludes.layouts[2] = new String[]{"consent_covid_vaccination"};
        sIncludes.indexes[2] = new int[]{10};
        sIncludes.layoutIds[2] = new int[]{R.layout.consent_covid_vaccination};
        sIncludes.layouts[8] = new String[]{"error_covid_vaccination"};
        sIncludes.indexes[8] = new int[]{11};
        sIncludes.layoutIds[8] = new int[]{R.layout.error_covid_vaccination};

        // These views are found by resource id rather than by binding tag, and they fill slots 12
        // to 14 of the 15-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_covid_vaccination_landing_patient_details, 12);
        sViewsWithIds.put(R.id.content_covid_vaccination_landing_switch_profile, 13);
        sViewsWithIds.put(R.id.covid_vaccination_vaccineDetails_title, 14);
    }

    public CovidVaccinationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns a 15-slot array of views and included
        // bindings, laid out as sIncludes and sViewsWithIds describe.
        this(bindingComponent,
                root,
                mapBindings(bindingComponent,
                        root, 15,
                        sIncludes,
                        sViewsWithIds));
    }

    private CovidVaccinationBindingImpl(DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        // Slots 3, 5 and 4 become the superclass's three frames and slot 9 its toolbar binding;
        // these casts fail if the layout's view types change.
        super(bindingComponent, root,
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[5],
                (FrameLayout) bindings[4],
                (LayoutCovidVaccinationToolbarBinding) bindings[9]);
        // The tags that mapBindings used to locate these views are cleared once the views are
        // held.
        detailsFrame.setTag(null);
        consentFrame.setTag(null);
        errorFrame.setTag(null);
        ContainerLayout mboundView02 = (ContainerLayout) bindings[0];
        mboundView02.setTag(null);
        this.mboundView3 = (ContentContainer) bindings[1];
        this.mboundView3.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        linearLayout.setTag(null);
        this.mboundView41 = (ConsentCovidVaccinationBinding) bindings[10];
        // Registering the included binding lets this binding drive its lifecycle and rebinding.
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (ProgressBar) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (StatusBannerView) bindings[7];
        this.mboundView6.setTag(null);
        ContainerLayout mboundView03 = (ContainerLayout) bindings[8];
        mboundView03.setTag(null);
        this.mboundView7 = (ErrorCovidVaccinationBinding) bindings[11];
        setContainedBinding(this.mboundView7);
        // Storing the binding under R.id.dataBinding lets it be looked up again from its root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Forces the first executeBindings pass to compute every expression.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 0x2000 lies in every mask tested in
            // executeBindings, so dropping the other pending bits loses nothing.
            mDirtyFlags = 8192;
        }
        toolbar.invalidateAll();
        mboundView41.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true if this binding or any included binding has work queued; its own flags are
        // read under the same lock the writers use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return mboundView7.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not applied, and a value of the wrong type throws ClassCastException.
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.viewModel:
                setViewModel((CovidVaccinationViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(CovidVaccinationViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // 0x1000 is in every mask, so a new model makes every expression re-read its
            // observables and move its listeners to the new model's fields.
            mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0:
                return updateRegistration0(fieldId);
            case 1:
                return updateRegistration1(fieldId);
            case 2:
                return updateRegistration2(fieldId);
            case 3:
                return updateRegistration3(fieldId);
            case 4:
                return updateRegistration4(fieldId);
            case 5:
                return updateRegistration5(fieldId);
            case 6:
                return updateRegistration6(fieldId);
            case 7:
                return updateRegistration7(fieldId);
            case 8:
                return updateRegistration8(fieldId);
            case 9:
                return updateRegistration9(fieldId);
            case 10:
                return updateRegistration10(fieldId);
            case 11:
                return updateRegistration11(fieldId);
        }
        return false;
    }

    /**
     * Each slot handler marks its slot dirty only for fieldId 0, the change of the whole value,
     * and returns false for any other id. Slot n sets bit 1 << n; for example, slot 5 sets 32.
     */
    private boolean updateRegistration0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean updateRegistration1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean updateRegistration2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean updateRegistration3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean updateRegistration4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean updateRegistration5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean updateRegistration6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean updateRegistration7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean updateRegistration8(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean updateRegistration9(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean updateRegistration10(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    private boolean updateRegistration11(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are updated sets fresh bits for another pass and is not lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CovidVaccinationViewModel viewModel = mViewModel;
        ObservableValue ex_bodyField = null;
        StatusHolder bodyTitleDescription = null;
        CovidVaccinationViewModel.VaccinationResult exTitle = null;
        String string = null;
        String string1 = null;
        int isDescriptionVisible = 0, isProgressVisible = 0, isConsentVisible = 0, isTitleVisible = 0;
        boolean contentContentView = false, ex_1000VisibleField = false, ex_cv0008Field = false;
        // 0x3bff covers slots 0 to 9 and 11, the view model bit and the full invalidation, and
        // each inner block runs only when one of its own inputs changed. After invalidateAll, for
        // example, flags is 0x2000, which passes every test, so all blocks run.
        if ((0x3bffL & flags) != 0) {
            // Slot 0 watches viewModel.loading and slot 11 the flag inside its LoadingState.
            // Listeners are registered again on every pass so they follow replaced objects, and a
            // null observable clears the slot.
            if ((flags & 0x3921L) != 0) {
                ObservableValue contentViewField = null;
                if (viewModel != null) {
                    contentViewField = viewModel.loading;
                }
                updateRegistration(0, contentViewField);
                LoadingState contentView = null;
                if (contentViewField != null) {
                    contentView = (LoadingState) contentViewField.value;
                }
                ObservableFlag contentViewObservableField = null;
                if (contentView != null) {
                    contentViewObservableField = contentView.loading;
                }
                updateRegistration(11, contentViewObservableField);
                if (contentViewObservableField != null) {
                    contentContentView = contentViewObservableField.value;
                }
                // Bits from 0x4000 upward record the outcome of a test for later steps in this
                // pass only; here 0x100000 means the loading flag was false, which lets the status
                // flag be consulted below.
                if ((flags & 0x3801L) != 0) {
                    flags = flags | (contentContentView ? 0x8000L : 0x4000L);
                }
                if ((flags & 0x3921L) != 0) {
                    flags = flags | (contentContentView ? 0x200000L : 0x100000L);
                }
                if ((flags & 0x3801L) != 0) {
                    // 0 and 8 are View.VISIBLE and View.GONE: the progress bar shows only while
                    // the loading flag is true.
                    isProgressVisible = contentContentView ? 0 : 8;
                }
            }
            // The consent frame is shown only when the consent state exists and its shown field is
            // true; a null state hides it.
            if ((flags & 0x3002L) != 0) {
                ObservableValue ex_phoneNumberField = null;
                if (viewModel != null) {
                    ex_phoneNumberField = viewModel.consent;
                }
                updateRegistration(1, ex_phoneNumberField);
                CovidVaccinationViewModel.ConsentState exPhoneNumberPojo = null;
                if (ex_phoneNumberField != null) {
                    exPhoneNumberPojo = (CovidVaccinationViewModel.ConsentState) ex_phoneNumberField.value;
                }
                boolean ex_119Field = false;
                if (exPhoneNumberPojo != null) {
                    ex_119Field = exPhoneNumberPojo.shown;
                }
                if ((flags & 0x3002L) != 0) {
                    flags = flags | (ex_119Field ? 0x20000L : 0x10000L);
                }
                isConsentVisible = ex_119Field ? 0 : 8;
            }
            // Slot 5 watches viewModel.status and slot 2 the flag inside its StatusHolder, and the
            // banner is shown only while that flag is true. The holder is kept in
            // bodyTitleDescription for the error layout below.
            if ((flags & 0x3024L) != 0) {
                if (viewModel != null) {
                    ex_bodyField = viewModel.status;
                }
                updateRegistration(5, ex_bodyField);
                if (ex_bodyField != null) {
                    bodyTitleDescription = (StatusHolder) ex_bodyField.value;
                }
                ObservableFlag exBodyVisibleField = null;
                if (bodyTitleDescription != null) {
                    exBodyVisibleField = bodyTitleDescription.flag;
                }
                updateRegistration(2, exBodyVisibleField);
                boolean ex_contentShownField = false;
                if (exBodyVisibleField != null) {
                    ex_contentShownField = exBodyVisibleField.value;
                }
                if ((flags & 0x3024L) != 0) {
                    flags = flags | (ex_contentShownField ? 0x2000000000L : 0x1000000000L);
                }
                isTitleVisible = ex_contentShownField ? 0 : 8;
            }
            // Slot 6 watches viewModel.vaccination and slot 3 the code inside its status. 0x400000
            // records that the code was not SD1000, so CV0006 is tried later.
            if ((flags & 0x3048L) != 0) {
                ObservableValue ex_titleField = null;
                if (viewModel != null) {
                    ex_titleField = viewModel.vaccination;
                }
                updateRegistration(6, ex_titleField);
                if (ex_titleField != null) {
                    exTitle = (CovidVaccinationViewModel.VaccinationResult) ex_titleField.value;
                }
                StatusHolder titleDescription = null;
                if (exTitle != null) {
                    titleDescription = exTitle.status;
                }
                ObservableValue title = null;
                if (titleDescription != null) {
                    title = titleDescription.code;
                }
                updateRegistration(3, title);
                if (title != null) {
                    string = (String) title.value;
                }
                if (string != null) {
                    detailsFrame.getResources();
                    ex_1000VisibleField = string.equals("SD1000");
                }
                if ((flags & 0x3048L) != 0) {
                    flags = flags | (ex_1000VisibleField ? 0x800000L : 0x400000L);
                }
            }
            // Slot 7 watches viewModel.failure and slot 4 its status code; 0x10000000 records that
            // the code was not CV0008, so CV0009 is tried later.
            if ((flags & 0x3090L) != 0) {
                ObservableValue ex_failureField = null;
                if (viewModel != null) {
                    ex_failureField = viewModel.failure;
                }
                updateRegistration(7, ex_failureField);
                CovidVaccinationViewModel.FailureResult exFailure = null;
                if (ex_failureField != null) {
                    exFailure = (CovidVaccinationViewModel.FailureResult) ex_failureField.value;
                }
                StatusHolder exErrorTitleDescription = null;
                if (exFailure != null) {
                    exErrorTitleDescription = exFailure.status;
                }
                ObservableValue exErrorTitle = null;
                if (exErrorTitleDescription != null) {
                    exErrorTitle = exErrorTitleDescription.code;
                }
                updateRegistration(4, exErrorTitle);
                if (exErrorTitle != null) {
                    string1 = (String) exErrorTitle.value;
                }
                if (string1 != null) {
                    errorFrame.getResources();
                    ex_cv0008Field = string1.equals("CV0008");
                }
                if ((flags & 0x3090L) != 0) {
                    if (ex_cv0008Field) {
                        flags = flags | 0x20000000L;
                    } else {
                        flags = flags | 0x10000000L;
                    }
                }
            }
            // The description view inside the consent layout is hidden only for an empty string; a
            // null description leaves it visible.
            if ((flags & 0x3200L) != 0) {
                ObservableValue ex_resumeField = null;
                if (viewModel != null) {
                    ex_resumeField = viewModel.description;
                }
                updateRegistration(9, ex_resumeField);
                String contentDescription = null;
                if (ex_resumeField != null) {
                    contentDescription = (String) ex_resumeField.value;
                }
                boolean contentContentDescription = false;
                if (contentDescription != null) {
                    contentContentDescription = contentDescription.isEmpty();
                }
                if ((flags & 0x3200L) != 0) {
                    flags = flags | (contentContentDescription ? 0x200000000L : 0x100000000L);
                }
                isDescriptionVisible = contentContentDescription ? 8 : 0;
            }
        }
        // The steps from here finish OR chains begun above: a later comparison runs only when the
        // recorded bit shows that the earlier ones were false.
        boolean ex_userPhoneIdentifiedField = false;
        if ((flags & 0x400000L) != 0 && string != null) {
            detailsFrame.getResources();
            ex_userPhoneIdentifiedField = string.equals("CV0006");
        }
        boolean ex_bodyVisibleField = false;
        // Reached only when the loading flag was false. The status flag is registered again, in
        // slot 8, so the content container also reacts to it.
        if ((flags & 0x100000L) != 0) {
            if (viewModel != null) {
                ex_bodyField = viewModel.status;
            }
            updateRegistration(5, ex_bodyField);
            if (ex_bodyField != null) {
                bodyTitleDescription = (StatusHolder) ex_bodyField.value;
            }
            ObservableFlag exBodyVisibleField = null;
            if (bodyTitleDescription != null) {
                exBodyVisibleField = bodyTitleDescription.flag;
            }
            updateRegistration(8, exBodyVisibleField);
            if (exBodyVisibleField != null) {
                ex_bodyVisibleField = exBodyVisibleField.value;
            }
        }

        boolean ex_cv0009Field = false;
        if ((flags & 0x10000000L) != 0 && string1 != null) {
            errorFrame.getResources();
            ex_cv0009Field = string1.equals("CV0009");
        }

        int isErrorVisible = 0;
        // The content container is hidden when the loading flag or the status flag is true, and
        // shown otherwise. For example, with loading false and the status flag true,
        // ex_bodyVisibleField becomes true and isErrorVisible is 8.
        if ((flags & 0x3921L) != 0) {
            if (contentContentView) {
                ex_bodyVisibleField = true;
            }
            if ((flags & 0x3921L) != 0) {
                flags = flags | (ex_bodyVisibleField ? 0x8000000L : 0x4000000L);
            }
            isErrorVisible = ex_bodyVisibleField ? 8 : 0;
        }

        // When the vaccination inputs did not change, the chain result is false and the details
        // frame is left untouched further down.
        if ((flags & 0x3048L) != 0) {
            if (ex_1000VisibleField) {
                ex_userPhoneIdentifiedField = true;
            }
            if ((flags & 0x3048L) != 0) {
                flags = flags | (ex_userPhoneIdentifiedField ? 0x2000000L : 0x1000000L);
            }
        } else {
            ex_userPhoneIdentifiedField = false;
        }

        int isStatusViewVisible = 0;
        // The error frame is hidden for failure code CV0008 or CV0009 and shown for any other
        // code, including when there is no failure at all.
        if ((flags & 0x3090L) != 0) {
            if (ex_cv0008Field) {
                ex_cv0009Field = true;
            }
            if ((flags & 0x3090L) != 0) {
                flags = flags | (ex_cv0009Field ? 0x80000L : 0x40000L);
            }
            isStatusViewVisible = ex_cv0009Field ? 8 : 0;
        }

        boolean ex_titleCv0009Field = false;
        // 0x1000000 means neither SD1000 nor CV0006 matched, so CV0009 is compared next.
        if ((flags & 0x1000000L) != 0 && string != null) {
            detailsFrame.getResources();
            ex_titleCv0009Field = string.equals("CV0009");
        }

        if ((flags & 0x3048L) != 0) {
            if (ex_userPhoneIdentifiedField) {
                ex_titleCv0009Field = true;
            }
            if ((flags & 0x3048L) != 0) {
                flags = flags | (ex_titleCv0009Field ? 0x80000000L : 0x40000000L);
            }
        } else {
            ex_titleCv0009Field = false;
        }

        // With no vaccination result the details frame is hidden as well.
        boolean ex_statusViewVisibleField = (flags & 0x40000000L) != 0 && exTitle == null;

        // The details frame is hidden when the code is SD1000, CV0006 or CV0009 or when the result
        // is missing. For example, code "CV0006" fails the SD1000 test, sets 0x400000, matches at
        // the CV0006 test and gives isNameVisible 8.
        int isNameVisible = 0;
        if ((flags & 0x3048L) != 0) {
            if (ex_titleCv0009Field) {
                ex_statusViewVisibleField = true;
            }
            if ((flags & 0x3048L) != 0) {
                flags = flags | (ex_statusViewVisibleField ? 0x800000000L : 0x400000000L);
            }
            isNameVisible = ex_statusViewVisibleField ? 8 : 0;
        }

        // A view is written only when one of its inputs changed, so an untouched view keeps its
        // last visibility.
        if ((flags & 0x3048L) != 0) {
            detailsFrame.setVisibility(isNameVisible);
        }
        if ((flags & 0x3002L) != 0) {
            consentFrame.setVisibility(isConsentVisible);
        }
        if ((flags & 0x3090L) != 0) {
            errorFrame.setVisibility(isStatusViewVisible);
        }
        if ((flags & 0x3921L) != 0) {
            mboundView3.setVisibility(isErrorVisible);
        }
        if ((flags & 0x3200L) != 0) {
            mboundView41.descriptionView.setVisibility(isDescriptionVisible);
        }
        // The consent binding receives the model only on a new model or a full invalidation, not
        // on field changes.
        if ((flags & 0x3000L) != 0) {
            mboundView41.setViewModel(viewModel);
        }
        if ((flags & 0x3801L) != 0) {
            mboundView5.setVisibility(isProgressVisible);
        }
        if ((flags & 0x3024L) != 0) {
            mboundView6.setVisibility(isTitleVisible);
        }
        // This also runs when viewModel.status itself is replaced, so the error layout always
        // holds the current StatusHolder.
        if ((flags & 0x3020L) != 0) {
            mboundView7.setStatus(bodyTitleDescription);
        }
        // The included bindings execute last, so they see any model or status just passed to them.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView7);
    }
}
