/*
 * Binds a vaccination section model to a title, prompt box, prompt icon and record list, plus an
 * included error layout. setModel and changes to the model's observable error flag set bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, works out each view's visibility and refills the list. Visibility follows a chain: an
 * error hides the prompt icon and prompt box, any records also hide the prompt box, and a hidden
 * prompt box or an empty title hides the title box. The included error binding gets the error
 * state and is run last.
 */
package o;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.DataBindingComponent;
import app.ObservableFlag;
import app.RootLayout;

import kotlin.jvm.internal.Intrinsics;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public final class CovidVaccinationBindingImpl extends CovidVaccinationBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    // Bit 1: error flag changed, bit 2: model changed, bit 4: full rebind.
    private long dirtyFlags = -1L;
    private final ErrorCovidVaccinationBinding vaccinationViewModel;
    private final LinearLayout promptBox;

    static {
        // Ten binding slots; the view in slot 1 holds the included error layout, which mapBindings
        // places at slot 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);

        String[] layouts = {"error_covid_vaccination"};
        int[] indexes    = {7};
        int[] layoutIds  = {sg.gov.jallelin.healthhub.R.layout.error_covid_vaccination};

        INCLUDES.layouts[1]   = layouts;
        INCLUDES.indexes[1]   = indexes;
        INCLUDES.layoutIds[1] = layoutIds;

        // These two ids are found by mapBindings into slots 8 and 9 but are not kept as fields.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.covid_vaccination_appointments_title, 8);
        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.covid_vaccination_appointment_prompt_box_icon, 9);
    }

    public CovidVaccinationBindingImpl(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 10, INCLUDES, sViewsWithIds));
    }

    /**
     * Slot order from mapBindings: 0 and 1 are root containers, 2 to 6 are the named views, and 7
     * is the included error binding.
     */
    private CovidVaccinationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view,
                (RootLayout)   bindings[2],
                (FontTextView)  bindings[3],
                (FontTextView)  bindings[6],
                (LinearLayout) bindings[5]);

        // The tags data binding used to locate these views are cleared once the views are
        // assigned.
        titleBox.setTag(null);
        titleText.setTag(null);
        promptIcon.setTag(null);
        appointmentsList.setTag(null);

        ((RootLayout)    bindings[0]).setTag(null);
        ((RootLayout)    bindings[1]).setTag(null);

        vaccinationViewModel = (ErrorCovidVaccinationBinding) bindings[7];
        setContainedBinding(vaccinationViewModel);

        promptBox = (LinearLayout) bindings[4];
        promptBox.setTag(null);

        // Tagging the root with this binding lets data binding find the binding from the view
        // later.
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);

        // Setting bit 4 makes the first executeBindings a full rebind; the included binding is
        // invalidated too so its views refresh.
        synchronized (this) {
            dirtyFlags = 4L;
        }

        vaccinationViewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }

        vaccinationViewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }

        // Pending work in the included error layout also counts, so both this binding's mask and
        // the child are checked.
        if (vaccinationViewModel.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the model variable is accepted; any other id returns false so the caller knows it
        // was not handled.
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.model:
                setModel((VaccinationAppointments.Section) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setModel(VaccinationAppointments.Section section) {
        model = section;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.model);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the error flag registered in executeBindings. A change to field 0 sets bit 1
        // only, so the next pass recomputes visibilities without redoing the model-driven title
        // and list.
        switch (localFieldId) {
            case 0:
                return onChangeField(fieldId);
        }
        return false;
    }

    private boolean onChangeField(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Taking and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next rebind.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        VaccinationAppointments.Section currentModel = model;
        List<VaccinationAppointments.Section.Record> recordsWithoutError = null;
        int listVisibility = 0;
        String title;
        List<VaccinationAppointments.Section.Record> records;
        ErrorState errorState;
        boolean showError;
        int promptIconVisibility;

        // Mask 7 covers all three input bits; mask 6 means model changed or full rebind, the only
        // cases where the title, records and list visibility are read.
        if ((dirty & 7L) != 0L) {

            long modelDirty = dirty & 6L;

            if (modelDirty != 0L) {
                if (currentModel != null) {
                    title   = currentModel.title;
                    records = currentModel.records;
                } else {
                    title   = null;
                    records = null;
                }

                // A null model or a null list counts as zero records, so the list is set GONE (8);
                // any record makes it VISIBLE (0).
                boolean hasRecords = (records != null ? records.size() : 0) > 0;

                if (modelDirty != 0L) {
                    // Bits 8 and up are set only in this local copy, to record which branch the
                    // later steps must evaluate.
                    dirty |= hasRecords ? 16384L : 8192L;
                }

                listVisibility = hasRecords ? 0 : 8;
            } else {
                title   = null;
                records = null;
                listVisibility = 0;
            }

            if (currentModel != null) {
                errorState = currentModel.errorState;
            } else {
                errorState = null;
            }

            ObservableFlag errorFlag = errorState != null ? errorState.visible : null;

            // The flag is registered again on every pass, because a new model may bring a
            // different error state; a null flag clears the slot.
            updateRegistration(0, errorFlag);

            showError = errorFlag != null ? errorFlag.value : false;

            if ((dirty & 7L) != 0L) {

                // Bit 32 marks the no-error case, the only case where the record count decides
                // whether the prompt is shown.
                dirty |= showError
                        ? 64L  |  256L
                        : 32L  |  128L;
            }

            promptIconVisibility = showError ? 8 : 0;
        } else {
            title   = null;
            records = null;
            errorState = null;
            showError = false;
            promptIconVisibility = 0;
        }

        boolean hidePrompt;
        if ((dirty & 32L) != 0L) {
            if (currentModel != null) {
                recordsWithoutError = currentModel.records;
            }
            hidePrompt = (recordsWithoutError != null ? recordsWithoutError.size() : 0) > 0;
        } else {
            hidePrompt = false;
        }

        int promptBoxVisibility;
        if ((dirty & 7L) != 0L) {

            // Example: with no error and two records, hidePrompt is true, so the prompt box goes
            // GONE; with no error and no records, the prompt box stays visible.
            if (showError) {
                hidePrompt = true;
            }

            if ((dirty & 7L) != 0L) {
                dirty |= hidePrompt
                        ?  16L | 4096L
                        :   8L | 2048L;
            }

            promptBoxVisibility = hidePrompt ? 8 : 0;
        } else {
            hidePrompt = false;
            promptBoxVisibility = 0;
        }

        boolean hideTitleBox;
        // Bit 8 is set only when the prompt is shown; then an empty title hides the title box,
        // while a null title leaves it visible.
        if ((dirty & 8L) != 0L) {
            if (currentModel != null) {
                title = currentModel.title;
            }

            hideTitleBox = title != null ? title.isEmpty() : false;
        } else {
            hideTitleBox = false;
        }

        int titleBoxVisibility;
        if ((dirty & 7L) != 0L) {

            // A hidden prompt box also hides the title box, so the title shows only together with
            // the prompt and only when it is not empty.
            if (hidePrompt) {
                hideTitleBox = true;
            }

            if ((dirty & 7L) != 0L) {
                dirty |= hideTitleBox
                        ?  1024L
                        :   512L;
            }

            titleBoxVisibility = hideTitleBox ? 8 : 0;
        } else {
            titleBoxVisibility = 0;
        }

        if ((7L & dirty) != 0L) {
            titleBox.setVisibility(titleBoxVisibility);
            promptIcon.setVisibility(promptIconVisibility);
            promptBox.setVisibility(promptBoxVisibility);
        }

        if ((dirty & 6L) != 0L) {

            TextView titleView = titleText;

            NullChecks.checkNotNullParameter(titleView, "$this$setHtml");

            // The title is parsed as HTML; a null title leaves the previous text in place.
            if (title != null) {
                titleView.setText((CharSequence) Html.fromHtml(title));
            }

            appointmentsList.setVisibility(listVisibility);

            LinearLayout recordsLayout = appointmentsList;

            NullChecks.checkNotNullParameter(recordsLayout, "$this$bindAppointmentRecords");

            // The list is cleared first so that each rebind rebuilds the rows instead of adding
            // duplicates.
            recordsLayout.removeAllViews();

            if (records != null && !records.isEmpty()) {
                for (VaccinationAppointments.Section.Record record : records) {
                    // Each record gets its own inflated item binding, created detached from the
                    // list and then added to it in record order.
                    app.ItemRecordBinding itemBinding = (app.ItemRecordBinding) DataBindingUtil.
                            inflate(
                        LayoutInflater.from(recordsLayout.getContext()),

                                    2131558775,

                                             (ViewGroup) recordsLayout, false);

                    itemBinding.setRecord(record);

                    NullChecks.checkNotNullExpressionValue(itemBinding, "it");

                    recordsLayout.addView(itemBinding.getRoot());
                }
            }

            // The included error layout receives the same error state, and executeBindingsOn then
            // applies its pending changes within this pass.
            vaccinationViewModel.setErrorState(errorState);
        }

        executeBindingsOn(vaccinationViewModel);
    }
}
