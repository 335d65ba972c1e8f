/*
 * Binds an InfoCard.Model to a card with three texts, a tappable action area and a button.
 * setModel and invalidateAll only set bits in mDirtyFlags (1 for the model, 2 for a full rebind);
 * executeBindings later copies the texts and sets the action area and the button to VISIBLE or
 * GONE from the model's flags. Taps reach onCallbackClick through two ClickCallback instances and
 * are forwarded to the model's itemClicks and buttonClicks streams. No observables are registered,
 * so a changed model is picked up only when setModel is called again.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class InfoCardBindingImpl extends InfoCardBinding implements ClickCallback.Listener {
    /**
     * No included layouts and no id-only views, so mapBindings finds all six views by their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set; the constructor narrows it to 2, so the first pass also attaches
     * the click listeners.
     */
    private long mDirtyFlags = -1;
    private final RootLayout actionView;
    private final TextView detailText;
    private final Button actionButton;
    /**
     * Both listeners are created once and attached only on a full rebind (bit 2).
     */
    private final View.OnClickListener buttonClickListener;
    private final View.OnClickListener actionClickListener;

    public InfoCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slots: 0 is the root LinearLayout, 1 the action area, 2 and 3 the two texts handed to the
     * superclass, 4 the detail text and 5 the button.
     */
    private InfoCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[3], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.actionView = (RootLayout) bindings[1];
        this.actionView.setTag((Object) null);
        this.detailText = (TextView) bindings[4];
        this.detailText.setTag((Object) null);
        this.actionButton = (Button) bindings[5];
        this.actionButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // The ids 2 and 1 are the values onCallbackClick switches on: 2 for the button, 1 for the
        // action area.
        this.buttonClickListener = new ClickCallback(this, 2);
        this.actionClickListener = new ClickCallback(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.model:
                setModel((InfoCard.Model) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setModel(InfoCard.Model model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.model);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int visibility;
        boolean actionVisible;
        boolean buttonVisible;
        int buttonFlag;
        int actionFlag;
        String title;
        String detail = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InfoCard.Model model = this.model;
        int actionVisibility = 0;
        String description = null;
        int buttonVisibility = 0;
        long modelDirty = dirtyFlags & 3;
        if (modelDirty != 0) {
            if (model != null) {
                title = model.title;
                detail = model.detail;
                buttonVisible = model.buttonVisible;
                description = model.description;
                actionVisible = model.actionVisible;
            } else {
                title = null;
                buttonVisible = false;
                actionVisible = false;
            }
            if (modelDirty != 0) {
                if (buttonVisible) {
                    buttonFlag = 8;
                } else {
                    buttonFlag = 4;
                }
                dirtyFlags |= (long) buttonFlag;
            }
            if ((dirtyFlags & 3) != 0) {
                if (actionVisible) {
                    actionFlag = 32;
                } else {
                    actionFlag = 16;
                }
                dirtyFlags |= (long) actionFlag;
            }
            // Each flag maps true to VISIBLE (0) and false to GONE (8); for example, buttonVisible
            // false gives buttonVisibility 8.
            if (buttonVisible) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            buttonVisibility = visibility;
            actionVisibility = actionVisible ? 0 : 8;
        } else {
            title = null;
            buttonVisible = false;
            actionVisible = false;
        }
        // Listeners are set only on a full rebind, because the same two listener objects serve
        // every model.
        if ((dirtyFlags & 2) != 0) {
            this.actionView.setOnClickListener(this.actionClickListener);
            this.actionButton.setOnClickListener(this.buttonClickListener);
        }
        if ((dirtyFlags & 3) != 0) {
            this.actionView.setVisibility(actionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, detail);
            this.actionButton.setVisibility(buttonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
        }
    }

    @Override
    public final void onCallbackClick(int i) {
        if (i != 1) {
            if (i == 2) {
                InfoCard.Model model = this.model;
                if (model != null) {
                    model.buttonClicks.onNext(new Object());
                    return;
                }
                return;
            }
            return;
        }
        InfoCard.Model model2 = this.model;
        if (model2 != null) {
            model2.itemClicks.onNext(model2.item);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }
}
