/*
 * Binds an appointment-record row, pushing a model's visibility flag and six strings into one View
 * and six TextViews. MediaBrowserCompat$CustomActionResultReceiver(model) stores the model in
 * MediaBrowserCompat$MediaItem, sets dirty bit 1, notifies property 2 and requests a rebind. The
 * no-argument MediaBrowserCompat$CustomActionResultReceiver() then swaps the dirty word to zero
 * under the lock and applies every value in one pass. Bit 2 is the full invalidation, set by the
 * constructor and by MediaBrowserCompat$SearchResultReceiver().
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class TrampolineScheduler$TrampolineWorker$AppendToQueueTask extends AppointmentRecordRowBinding {
    private static final ViewDataBinding.write includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(sg.gov.jallelin.healthhub.R.id.covid_vaccination_appointment_record_leftSection, 8);
        viewsWithIds.put(sg.gov.jallelin.healthhub.R.id.covid_vaccination_appointment_item_divider, 9);
    }

    public TrampolineScheduler$TrampolineWorker$AppendToQueueTask(DataBindingComponent bindingComponent, View view) {
        // There are ten slots: 0 is the root, 1 to 7 go to the superclass, and 8 and 9 are located
        // by view id through viewsWithIds.
        this(bindingComponent, view, IconCompatParcelizer(bindingComponent, view, 10, includes, viewsWithIds));
    }

    private TrampolineScheduler$TrampolineWorker$AppendToQueueTask(DataBindingComponent bindingComponent, View view, Object[] binding) {
        // Slot 7 is the only plain View; slots 1 to 6 are TextViews, passed in the order 5, 6, 2,
        // 1, 3, 4.
        super(bindingComponent, view, (View) binding[7], (TextView) binding[5], (TextView) binding[6],
                (TextView) binding[2], (TextView) binding[1], (TextView) binding[3], (TextView) binding[4]);
        this.MediaBrowserCompat$CustomActionResultReceiver.setTag((Object) null);
        this.read.setTag((Object) null);
        this.MediaDescriptionCompat.setTag((Object) null);
        ((setLayoutInflater) binding[0]).setTag((Object) null);
        this.MediaBrowserCompat$SearchResultReceiver.setTag((Object) null);
        this.MediaBrowserCompat$ItemReceiver.setTag((Object) null);
        this.MediaMetadataCompat.setTag((Object) null);
        this.MediaSessionCompat$Token.setTag((Object) null);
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
        // No observable fields are tracked, so field changes never request a rebind.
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
    public final void MediaBrowserCompat$CustomActionResultReceiver(ObservableTimeoutTimed.RemoteActionCompatParcelizer.read model) {
        this.MediaBrowserCompat$MediaItem = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        RemoteActionCompatParcelizer(2);
        super.MediaBrowserCompat$ItemReceiver();
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableTimeoutTimed.RemoteActionCompatParcelizer.read model = this.MediaBrowserCompat$MediaItem;
        int visibility = 0;
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        String fourthText = null;
        String fifthText = null;
        String sixthText = null;
        // Values are computed only when bit 1 or bit 2 is set; otherwise nothing below touches the
        // views.
        if ((flags & 3) != 0) {
            boolean visible;
            if (model != null) {
                visible = model.MediaBrowserCompat$MediaItem;
                secondText = model.write;
                sixthText = model.MediaBrowserCompat$ItemReceiver;
                firstText = model.IconCompatParcelizer;
                fourthText = model.MediaBrowserCompat$CustomActionResultReceiver;
                fifthText = model.read;
                thirdText = model.RemoteActionCompatParcelizer;
            } else {
                // A null model counts as not visible and leaves all six strings null, so the row's
                // view is hidden and every TextView is given null text.
                visible = false;
            }
            if ((flags & 3) != 0) {
                if (visible) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            if (!visible) {
                // 8 is View.GONE and 0 is View.VISIBLE; for example, visible=false gives
                // setVisibility(8), which removes the view from layout.
                visibility = 8;
            }
        }
        if ((flags & 3) != 0) {
            // Model fields map to views as follows: IconCompatParcelizer to read, write to
            // MediaDescriptionCompat, RemoteActionCompatParcelizer to
            // MediaBrowserCompat$SearchResultReceiver,
            // MediaBrowserCompat$CustomActionResultReceiver to MediaBrowserCompat$ItemReceiver,
            // read to MediaMetadataCompat, and MediaBrowserCompat$ItemReceiver to
            // MediaSessionCompat$Token.
            this.MediaBrowserCompat$CustomActionResultReceiver.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.read, firstText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.MediaDescriptionCompat, secondText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.MediaBrowserCompat$SearchResultReceiver, thirdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.MediaBrowserCompat$ItemReceiver, fourthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.MediaMetadataCompat, fifthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.MediaSessionCompat$Token, sixthText);
        }
    }
}
