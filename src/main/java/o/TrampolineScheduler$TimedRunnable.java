/*
 * Binds a layout whose TextView shows a model's string rendered as HTML. The model setter stores
 * the model, marks bit 1 dirty and requests a rebind;
 * MediaBrowserCompat$CustomActionResultReceiver() later takes the dirty word and applies the text.
 * Bit 2 is the full-invalidation bit, set by the constructor and by
 * MediaBrowserCompat$SearchResultReceiver(). All dirty-flag access is guarded by this object's
 * lock.
 */
package o;

import androidx.databinding.DataBindingComponent;

import kotlin.jvm.internal.Intrinsics;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class TrampolineScheduler$TimedRunnable extends SingleScheduler$ScheduledWorker {
    private static final ViewDataBinding.write includes = null;
    /**
     * Slots 2 and 3 are filled by view id rather than by binding tag.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(sg.gov.jallelin.healthhub.R.id.item_covid_test_remarks_icon, 2);
        viewsWithIds.put(sg.gov.jallelin.healthhub.R.id.item_covid_test_remarks_toggle, 3);
    }

    public TrampolineScheduler$TimedRunnable(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, IconCompatParcelizer(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private TrampolineScheduler$TimedRunnable(DataBindingComponent bindingComponent, View view, Object[] binding) {
        // Slot 1 is the FlagToggleScreen that the superclass keeps; slot 0 is the FrameLayout
        // root.
        super(bindingComponent, view, (FlagToggleScreen) binding[1]);
        this.MediaBrowserCompat$CustomActionResultReceiver.setTag((Object) null);
        ((FrameLayout) binding[0]).setTag((Object) null);
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        MediaBrowserCompat$ItemReceiver();
    }

    @Override
    public final void MediaBrowserCompat$SearchResultReceiver() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        MediaBrowserCompat$ItemReceiver();
    }

    @Override
    public final boolean RemoteActionCompatParcelizer(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void RemoteActionCompatParcelizer(ObservableTimeout$TimeoutObserver model) {
        this.read = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        RemoteActionCompatParcelizer(18);
        super.MediaBrowserCompat$ItemReceiver();
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver() {
        String html;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableTimeout$TimeoutObserver model = this.read;
        if ((flags & 3) == 0 || model == null) {
            html = null;
        } else {
            html = model.RemoteActionCompatParcelizer;
        }
        if ((flags & 3) != 0) {
            TextView textView = this.MediaBrowserCompat$CustomActionResultReceiver;
            // Throws if the superclass TextView field is null, before any text is set.
            Intrinsics.checkNotNullParameter(textView, "$this$setHtml");
            // When the string is null, no setText happens and the current text stays; otherwise
            // Html.fromHtml turns markup such as <b>x</b> into styled text.
            if (html != null) {
                textView.setText(Html.fromHtml(html));
            }
        }
    }
}
