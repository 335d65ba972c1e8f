/*
 * Data-binding class for the vaccination dashboard layout: it wires three included child bindings
 * and pushes fields of a CovidVaccinationDashboard.Model into them and into its own views.
 * setModel, invalidateAll and the include change callbacks record changes as bits in dirtyFlags
 * under a lock. executeBindings later reads and clears those bits and applies model values only
 * when the model was set or everything was invalidated. It then always runs each include's own
 * pending bindings.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class CovidVaccinationDashboardBinding extends CovidVaccinationDashboardBaseBinding {
    /**
     * Describes the layouts included under view index 1: three layout names, their slots 5, 6 and
     * 7 in the bindings array, and their layout ids.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray VIEW_IDS;
    /**
     * Bit set of pending changes: 1 and 2 mark a change in local fields 0 and 1, 4 a new model and
     * 8 a full invalidation; it starts with every bit set until the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final ErrorCovidVaccinationBinding errorBinding;
    private final LinearLayout ctrDetailsLayout;
    private final FontTextView titleView;

    static {
        INCLUDES.layouts[1] = new String[]{"layout_covid_vac_dashboard_ctr", "layout_covid_vac_dashboard_art", "error_covid_vaccination"};
        INCLUDES.indexes[1] = new int[]{5, 6, 7};
        INCLUDES.layoutIds[1] = new int[]{2131558872, 2131558871, 2131558605};
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(sg.gov.jallelin.healthhub.R.id.covid_vaccination_ctrDetails_title, 8);
    }

    public CovidVaccinationDashboardBinding(DataBindingComponent component, View view) {
        // Maps the inflated view tree into a nine-slot array using INCLUDES and VIEW_IDS, then
        // hands that array to the private constructor.
        this(component, view, mapBindings(component, view, 9, INCLUDES, VIEW_IDS));
    }

    private CovidVaccinationDashboardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Passes slot 6 (art include), slot 5 (ctr include) and slot 4 (a plain view) to the base
        // constructor; the casts here and below rely on the slot numbers set in INCLUDES.
        super(component, view, (LayoutCovidVacDashboardArtBinding) bindings[6], (LayoutCovidVacDashboardCtrBinding) bindings[5], (View) bindings[4]);
        this.contentView.setTag(null);
        ((DashboardRootView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.errorBinding = (ErrorCovidVaccinationBinding) bindings[7];
        // The error include is not handed to the base class, so it is registered here as a
        // contained binding of this one.
        setContainedBinding(this.errorBinding);
        this.ctrDetailsLayout = (LinearLayout) bindings[2];
        this.ctrDetailsLayout.setTag(null);
        this.titleView = (FontTextView) bindings[3];
        this.titleView.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // Sets the full-invalidation bit so the first executeBindings applies the model.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 8; since 8 & 0xc is non-zero, the next executeBindings
            // pushes model values even with no model set, and a null model then hides the content.
            this.dirtyFlags = 8L;
        }
        // The includes keep their own dirty state, so each is invalidated separately.
        this.ctrLayout.invalidateAll();
        this.artLayout.invalidateAll();
        this.errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding has any dirty bit or any of the three includes
            // has its own; the checks stop at the first true.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.ctrLayout.hasPendingBindings()) {
            return true;
        }
        if (this.artLayout.hasPendingBindings()) {
            return true;
        }
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the model variable is accepted; any other id returns false so the caller sees it
        // was not handled.
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.model:
                setModel((CovidVaccinationDashboard.Model) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setModel(CovidVaccinationDashboard.Model model) {
        this.model = model;
        synchronized (this) {
            // Bit 4 falls inside the 0xc mask tested in executeBindings, so the new model is
            // applied on the next rebind.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.model);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 1 and local field 1 sets bit 2; any other local field id is
        // ignored.
        if (localFieldId != 0) {
            return localFieldId != 1 ? false : onChangeSecondInclude(fieldId);
        }
        return onChangeFirstInclude(fieldId);
    }

    private boolean onChangeFirstInclude(int fieldId) {
        // Only a whole-object change (field id 0) dirties this binding; a change to one specific
        // property returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeSecondInclude(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Takes and clears the flags under the lock, so changes made while binding runs stay
        // recorded for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CovidVaccinationDashboard.Model model = this.model;
        CovidVaccinationDashboard.Model.ArtInfo artInfo = null;
        ErrorInfo error = null;
        int contentVisibility = 0;
        // Only bits 4 (model set) and 8 (invalidateAll) mean model values must be reapplied; for
        // example, flags 1 from an include change gives 0 here, so only the includes rebind at the
        // end.
        long modelFlags = flags & 0xcL;
        CovidVaccinationDashboard.Model.CtrInfo ctrInfo;
        String titleHtml;
        int ctrDetailsVisibility;
        if (modelFlags != 0L) {
            boolean contentVisible;
            boolean ctrDetailsVisible;
            // A null model leaves every value null and both visibility flags false, so content and
            // ctr details end up hidden.
            if (model != null) {
                titleHtml = model.titleHtml;
                ctrInfo = model.ctrInfo;
                artInfo = model.artInfo;
                error = model.error;
                ctrDetailsVisible = model.ctrDetailsVisible;
                contentVisible = model.contentVisible;
            } else {
                ctrInfo = null;
                artInfo = null;
                titleHtml = null;
                contentVisible = false;
                ctrDetailsVisible = false;
            }
            if (modelFlags != 0L) {
                flags |= ctrDetailsVisible ? 32L : 16L;
            }
            if ((flags & 0xcL) != 0L) {
                flags |= contentVisible ? 128L : 64L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            ctrDetailsVisibility = ctrDetailsVisible ? 0 : 8;
            if (!contentVisible) {
                contentVisibility = 8;
            }
        } else {
            error = null;
            ctrInfo = null;
            titleHtml = null;
            ctrDetailsVisibility = 0;
        }
        if ((flags & 0xcL) != 0L) {
            this.artLayout.setArtInfo(artInfo);
            this.ctrLayout.setCtrInfo(ctrInfo);
            this.contentView.setVisibility(contentVisibility);
            this.errorBinding.setError(error);
            this.ctrDetailsLayout.setVisibility(ctrDetailsVisibility);
            // A null title leaves the current text in place rather than clearing it.
            if (titleHtml != null) {
                this.titleView.setText(Html.fromHtml(titleHtml));
            }
        }
        // Runs each include's pending bindings on every pass, even when no model bit was set.
        executeBindingsOn(this.ctrLayout);
        executeBindingsOn(this.artLayout);
        executeBindingsOn(this.errorBinding);
    }
}
