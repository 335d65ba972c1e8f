/*
 * Binds a ListItemViewModel to a row of two image views and three text views. Changes are tracked
 * in dirtyFlags: setViewModel sets bit 0x1, while construction and invalidateAll set 0x2, and each
 * then calls requestRebind, which schedules executeBindings. That method takes and clears the bits
 * under a lock and reads the model once. It picks visibility and top and bottom spacing from the
 * model's state, then pushes them with the texts and images to the views. Clicks on the root reach
 * onCallbackClick, which emits the model on its clicks stream.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ListItemBindingImpl extends ListItemBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set and is replaced by 0x2 in the constructor; all later reads and
     * writes happen under this object's lock.
     */
    private long dirtyFlags = -1L;
    private final android.view.View.OnClickListener callback;

    public ListItemBindingImpl(DataBindingComponent parent, View view) {
        // mapBindings finds six views; index 0 is the root layout and the other five go to the
        // superclass constructor.
        this(parent, view, mapBindings(parent, view, 6, includes, sViewsWithIds));
    }
    private ListItemBindingImpl(DataBindingComponent parent, View view, Object[] items) {
        super(parent, view, (android.widget.ImageView) items[1]
                , (android.widget.ImageView) items[5]
                , (android.widget.TextView) items[4]
                , (android.widget.TextView) items[2]
                , (android.widget.TextView) items[3]
        );
        ivIcon.setTag(null);
        ivAction.setTag(null);
        rootLayout = (android.widget.LinearLayout) items[0];
        rootLayout.setTag(null);
        tvSubtitle.setTag(null);
        tvExtra.setTag(null);
        tvTitle.setTag(null);

        // Keeps this binding as a tag on the root view so it can be retrieved from that view.
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // The id 1 reaches onCallbackClick as sourceId, which does not use it.
        callback = new ClickCallback(this, 1);
        synchronized(this) {
            // 0x2 marks a full bind, the only case that also attaches the click listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            if (dirtyFlags !=  0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted and any other returns false; a value that is not a
        // ListItemViewModel throws ClassCastException in the cast.
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.viewModel:
                setViewModel((ListItemViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ListItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The model is assigned before the bit is set, so a bind that sees the bit also sees
            // the new model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel arriving during the bind
            // sets a fresh bit and triggers another pass instead of being lost.
            pendingFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Values read from the view model
        String extra = null;
        String subtitle = null;
        String title = null;
        Uri imageUri = null;
        ValuePair<Float, Float> imageSize = null;
        // Visibility of the two images
        int iconVisibility = 0;
        int actionVisibility = 0;
        // Text view spacing depending on the state
        float titleBottom = 0.0F;
        float titleTop = 0.0F;
        float subtitleBottom = 0.0F;
        float subtitleTop = 0.0F;
        float extraBottom = 0.0F;
        float extraTop = 0.0F;
        ListItemViewModel model = viewModel;
        if ((pendingFlags & 0x3L) != 0) {
            ListItemStyle.ensureLoaded();
            ListItemStyle.ensureDefaults();
            // A null model leaves state 0 and null texts and image, so it binds as the inactive
            // layout with empty values.
            int state = 0;
            if (model != null) {
                imageSize = model.imageSize;
                subtitle = model.subtitle;
                title = model.title;
                state = model.state;
                imageUri = model.imageUri;
                extra = model.extra;
            }
            // State 1 shows the icon and hides the action, state 0 does the reverse, and any other
            // state, such as 2, hides both. Bottom spacing follows isActive and top spacing
            // follows isInactive, each choosing between the same two dimension resources.
            boolean isActive = state == 1;
            boolean isInactive = state == 0;
            if ((pendingFlags & 0x3L) != 0) {
                if (isActive) {
                    pendingFlags |= 0x8L | 0x20L | 0x800L | 0x20000L;
                } else {
                    pendingFlags |= 0x4L | 0x10L | 0x400L | 0x10000L;
                }
            }
            if ((pendingFlags & 0x3L) != 0) {
                if (isInactive) {
                    pendingFlags |= 0x80L | 0x200L | 0x2000L | 0x8000L;
                } else {
                    pendingFlags |= 0x40L | 0x100L | 0x1000L | 0x4000L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            iconVisibility = isActive ? 0 : 8;
            titleBottom = tvTitle.getResources()
                    .getDimension(isActive ? 2131165448 : 2131165447);
            subtitleBottom = tvSubtitle.getResources()
                    .getDimension(isActive ? 2131165448 : 2131165447);
            extraBottom = tvExtra.getResources()
                    .getDimension(isActive ? 2131165448 : 2131165447);
            subtitleTop = tvSubtitle.getResources()
                    .getDimension(isInactive ? 2131165448 : 2131165447);
            actionVisibility = isInactive ? 0 : 8;
            extraTop = tvExtra.getResources()
                    .getDimension(isInactive ? 2131165448 : 2131165447);
            titleTop = tvTitle.getResources()
                    .getDimension(isInactive ? 2131165448 : 2131165447);
        }
        // Both image views load the same URI and size with the same corner dimension, whether
        // shown or not; the two trailing drawable arguments are null.
        if ((pendingFlags & 0x3L) != 0) {
            ivIcon.setVisibility(iconVisibility);
            float iconCorner = ivIcon.getResources().getDimension(2131165443);
            Float iconCornerValue = iconCorner;
            Drawable noDrawable = null;
            ImageBinding.loadImage(ivIcon, imageUri, imageSize, iconCornerValue, noDrawable, noDrawable);
            ivAction.setVisibility(actionVisibility);
            ImageBinding.loadImage(ivAction, imageUri, imageSize,
                    ivAction.getResources().getDimension(2131165443), noDrawable, noDrawable);
            BindingAdapters.Spacing.setTop(tvSubtitle, subtitleTop);
            BindingAdapters.Spacing.setBottom(tvSubtitle, subtitleBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSubtitle, subtitle);
            BindingAdapters.Spacing.setTop(tvExtra, extraTop);
            BindingAdapters.Spacing.setBottom(tvExtra, extraBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvExtra, extra);
            BindingAdapters.Spacing.setBottom(tvTitle, titleBottom);
            BindingAdapters.Spacing.setTop(tvTitle, titleTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTitle, title);
        }
        // listeners
        if ((pendingFlags & 0x2L) != 0) {
            // The callback object never changes, so attaching it on a full bind is enough; a model
            // change alone skips this.
            rootLayout.setOnClickListener(callback);
        }
    }
    @Override
    public final void onCallbackClick(int sourceId) {
        ListItemViewModel model = this.viewModel;
        // With no model bound the click is dropped; otherwise the model itself is emitted.
        if (model != null) {
            model.clicks.onNext(model);
        }
    }
    @Override
    public final boolean onFieldChange(int i, Object object, int i1) {
        // Returning false means no observed field change triggers a rebind.
        return false;
    }
}
