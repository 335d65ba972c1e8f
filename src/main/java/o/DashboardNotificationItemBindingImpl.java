/*
 * Binds a dashboard notification's title and message into two text views, with the message parsed
 * as HTML and the title set as plain text. The constructor clears the bound views' tags, registers
 * this binding on the root view and requests a first rebind. write stores a new notification,
 * marks it dirty and schedules a rebind. executeBindings later takes and clears the dirty bits
 * under the object's lock and pushes both texts into the views.
 */
package o;

import androidx.databinding.DataBindingComponent;

import kotlin.jvm.internal.Intrinsics;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class DashboardNotificationItemBindingImpl extends DashboardNotificationItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    // Bit 0: notification changed; bit 1: full rebind requested.
    private long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the close view's id to slot 3 of the array that mapBindings fills, which is the
        // slot the private constructor casts to ImageView.
        sparseIntArray.put(sg.gov.jallelin.healthhub.R.id.item_dashboard_notification_close, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits with the full-rebind bit,
            // which mask 3 in executeBindings still treats as a full refresh.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public DashboardNotificationItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 4 sizes the bindings array to hold the slots 0 to 3 that the private
        // constructor reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, sViewsWithIds));
    }

    private DashboardNotificationItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[3], (setLayoutInflater) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Tags on the bound views are cleared once mapBindings has used them; the root view's tag
        // is then set to this binding so it can be looked up from the view.
        container.setTag(null);
        messageText.setTag(null);
        this.titleText.setTag(null);
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void write(DashboardNotificationItem notification) {
        this.mNotification = notification;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags inside one lock means a write arriving during binding
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DashboardNotificationItem notification = this.mNotification;
        String title = null;
        String message = null;
        // Mask 3 covers both bits, so either change refreshes both texts; a null notification binds null
        // title and message.
        if ((dirtyFlags & 3) != 0 && notification != null) {
            title = notification.title;
            message = notification.read;
        }
        if ((dirtyFlags & 3) != 0) {
            TextView textView = messageText;
            MaybeFlatten$FlatMapMaybeObserver.read(textView, "view");
            MaybeFlatten$FlatMapMaybeObserver.read((Object) message, "message");
            // Html.fromHtml turns markup in the message into styled text, so tags in the message
            // are rendered rather than shown literally.
            textView.setText(Html.fromHtml(message));
            // The title goes through the binding adapter, which leaves the view untouched when the
            // new text equals what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
