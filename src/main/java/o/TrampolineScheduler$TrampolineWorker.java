/*
 * Binds a record row of two TextViews, an ImageButton and an indicator View from a model holding
 * two strings, a flag and a background resource id. Setting the model stores it, sets dirty bit 1,
 * notifies property 4 and requests a rebind. The no-argument
 * MediaBrowserCompat$CustomActionResultReceiver() takes and zeroes the dirty word under the lock,
 * derives the visibilities and applies them. Bit 2 marks a full invalidation from the constructor
 * or MediaBrowserCompat$SearchResultReceiver().
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class TrampolineScheduler$TrampolineWorker extends CtrRecordRowBinding {
    private static final ViewDataBinding.write includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Every bit starts set; the constructor narrows the word to 2, so the first rebind runs a full
     * pass.
     */
    private long dirtyFlags = -1L;
    private final View indicatorView;

    static {
        // Slot 5, the barrier, is located by view id.
        viewsWithIds.put(sg.gov.jallelin.healthhub.R.id.covid_vaccination_ctrRecord_barrier, 5);
    }

    public TrampolineScheduler$TrampolineWorker(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, IconCompatParcelizer(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private TrampolineScheduler$TrampolineWorker(DataBindingComponent bindingComponent, View view, Object[] binding) {
        // Slots 1 and 2 are the TextViews and slot 3 is the ImageButton; slot 4, the indicator, is
        // held in this class's own field.
        super(bindingComponent, view, (TextView) binding[1], (TextView) binding[2], (ImageButton) binding[3]);
        this.MediaBrowserCompat$CustomActionResultReceiver.setTag((Object) null);
        this.read.setTag((Object) null);
        this.MediaBrowserCompat$MediaItem.setTag((Object) null);
        ((setLayoutInflater) binding[0]).setTag((Object) null);
        this.indicatorView = (View) binding[4];
        this.indicatorView.setTag((Object) null);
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
        // Returning false means no observed field change requests a rebind.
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
    public final void RemoteActionCompatParcelizer(ObservableTimeoutTimed.IconCompatParcelizer.write.IconCompatParcelizer_2 model) {
        this.MediaBrowserCompat$ItemReceiver = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        RemoteActionCompatParcelizer(4);
        super.MediaBrowserCompat$ItemReceiver();
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableTimeoutTimed.IconCompatParcelizer.write.IconCompatParcelizer_2 model = this.MediaBrowserCompat$ItemReceiver;
        String firstText = null;
        String secondText = null;
        int firstVisibility = 0;
        int secondVisibility = 0;
        int indicatorVisibility = 0;
        int backgroundResource = 0;
        if ((flags & 3) != 0) {
            boolean showIndicator;
            // In the model, MediaBrowserCompat$CustomActionResultReceiver is the first text, write
            // the second, IconCompatParcelizer the indicator flag and read the background
            // resource.
            if (model != null) {
                secondText = model.write;
                firstText = model.MediaBrowserCompat$CustomActionResultReceiver;
                showIndicator = model.IconCompatParcelizer;
                backgroundResource = model.read;
            } else {
                // With no model, both texts stay null, the indicator is hidden, and
                // backgroundResource stays 0, which setBackgroundResource treats as removing the
                // background.
                showIndicator = false;
            }
            if ((flags & 3) != 0) {
                if (showIndicator) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            boolean secondEmpty;
            if (secondText != null) {
                // Only an empty string hides a text view, and null counts as not empty: "" gives
                // visibility 8 (GONE), while null gives 0 (VISIBLE) with no text.
                secondEmpty = secondText.isEmpty();
            } else {
                secondEmpty = false;
            }
            if ((flags & 3) != 0) {
                if (secondEmpty) {
                    flags |= 32;
                } else {
                    flags |= 16;
                }
            }
            boolean firstEmpty;
            if (firstText != null) {
                firstEmpty = firstText.isEmpty();
            } else {
                firstEmpty = false;
            }
            if ((flags & 3) != 0) {
                if (firstEmpty) {
                    flags |= 128;
                } else {
                    flags |= 64;
                }
            }
            if (showIndicator) {
                indicatorVisibility = 0;
            } else {
                // 8 is View.GONE, so a false flag removes the indicator from layout; true keeps it
                // at 0, View.VISIBLE.
                indicatorVisibility = 8;
            }
            if (secondEmpty) {
                secondVisibility = 8;
            } else {
                secondVisibility = 0;
            }
            if (firstEmpty) {
                firstVisibility = 8;
            }
        }
        // Each TextView gets its text before its visibility, and all four views are refreshed
        // together whenever bit 1 or bit 2 was set.
        if ((flags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.MediaBrowserCompat$CustomActionResultReceiver, firstText);
            this.MediaBrowserCompat$CustomActionResultReceiver.setVisibility(firstVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.read, secondText);
            this.read.setVisibility(secondVisibility);
            this.MediaBrowserCompat$MediaItem.setBackgroundResource(backgroundResource);
            this.indicatorView.setVisibility(indicatorVisibility);
        }
    }
}
