/*
 * Binds a ProgrammeItem to an image view: it sizes the view from the model's width and height,
 * loads the cover image with rounded corners, and forwards clicks back into the model's subject.
 * Setters and invalidateAll mark bits in dirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and re-applies only what they cover.
 */
package o;

import app.ClickCallback;

import app.RootLayout;
import app.ProgrammeItem;

import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public final class ImageItemBinding extends DataBindingBase implements ClickCallback.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final View.OnClickListener callback;

  /**
   * Bit 0x1 means the model changed, and bit 0x2 means everything must be rebound, including the
   * click listener. Any nonzero value counts as pending.
   */
  private long dirtyFlags = -1;

  public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
    // Maps two views: index 0 is the root layout and index 1 is the image view handed to the base
    // class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (android.widget.ImageView) bindings[1]
        );
    this.imageView.setTag(null);
    ((RootLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view under the dataBinding id.
    root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
    // This binding is the listener and id 1 is passed along, but onCallbackClick ignores it.
    callback = new ClickCallback(this, 1);
    synchronized(this) {
        dirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case sg.gov.jallelin.healthhub.BR.model:
        setModel((ProgrammeItem) variable);
        return true;
    }
    return false;
  }

  @Override
  public void setModel(ProgrammeItem model) {
    this.model = model;
    synchronized(this) {
        dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.model);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so a setModel arriving during binding sets fresh bits
        // for the next pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    android.net.Uri modelUri = null;
    float modelWidth = 0.0f;
    androidx.core.util.Pair<java.lang.Float, java.lang.Float> modelExtra = null;
    float modelHeight = 0.0f;

    ProgrammeItem model = this.model;
    // Either bit triggers this. With a null model the size stays 0 and the uri stays null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (model != null) {
            modelUri = model.coverUri;
            modelWidth = model.sizeWidth;
            modelExtra = model.size;
            modelHeight = model.sizeHeight;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        View widthTarget = this.imageView;
        Intrinsics.checkNotNull(widthTarget, "view");
        ViewGroup.LayoutParams widthParams = widthTarget.getLayoutParams();
        // The float is truncated toward zero, so 120.7 becomes 120.
        widthParams.width = (int) (modelWidth);
        widthTarget.setLayoutParams(widthParams);
        View heightTarget = this.imageView;
        Intrinsics.checkNotNull(heightTarget, "view");
        ViewGroup.LayoutParams heightParams = heightTarget.getLayoutParams();
        heightParams.height = (int) (modelHeight);
        heightTarget.setLayoutParams(heightParams);

        Drawable noDrawable = null;
        ImageBindingAdapter.setImageUri(this.imageView, modelUri, modelExtra, imageView.getResources().getDimension(sg.gov.jallelin.healthhub.R.dimen.dashboard_programme_card_corner_radius), noDrawable, noDrawable);
    }
    // Only a full invalidation reattaches the listener. Model changes alone don't need to, since
    // the click handler reads this.model when the click happens.
    if ((dirtyFlags & 0x2L) != 0) {
        this.imageView.setOnClickListener(callback);
    }
  }
  // Listener Stub Implementations
  @Override
  public void onCallbackClick(int localFieldId) {
    final ProgrammeItem model = this.model;
    // Clicks that arrive before a model is set are dropped.
    if (model != null) {
        model.subject.onNext(model);
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
     // No observable fields are tracked, so a field change never triggers a rebind.
     return false; 
  }
}
