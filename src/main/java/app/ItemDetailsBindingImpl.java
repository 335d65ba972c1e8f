/*
 * Binds a record to an item with a title, note, summary, HTML description, collapsible details
 * area and expand button. setDetails and invalidateAll set bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views each bit affects. Three observables on the record's info object (button label, icon
 * rotation and description height) are registered, so their changes return through onFieldChange
 * as bits 1, 2 and 4. Tapping the details area runs onCallbackClick, which flips the expanded
 * state and updates the label observable.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sg.gov.jallelin.healthhub.R;

public final class ItemDetailsBindingImpl extends ItemDetailsBinding implements ClickCallback.Listener {
    /**
     * Bit 1 is the label observable, 2 rotation, 4 height, 8 a new record and 16 a full rebind.
     * Every read and write happens under the lock on this.
     */
    private long dirtyFlags;
    private final View.OnClickListener expandClickListener;
    /**
     * These unnamed views sit at binding indexes 6 and 7. The text view shows the button label and
     * the image view takes the rotation.
     */
    private final TextView mboundView6;
    private final ImageView mboundView7;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Mapping the barrier reserves index 9 for it. The array of 10 then holds the root at 0,
        // the eight bound views at 1 to 8 and the barrier.
        sparseIntArray.put(R.id.item_covid_test_ctr_record_barrier, 9);
    }

    public ItemDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings places the found views in an array by index, and the private constructor
        // casts them to their types.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ItemDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[1], (TextView) objArr[8], (LinearLayout) objArr[5], (TextView) objArr[3], (TextView) objArr[2], (ImageButton) objArr[4]);
        this.dirtyFlags = -1;
        // Each mapped view's tag is cleared after lookup. The root then stores this binding under
        // R.id.dataBinding so the binding can be fetched from the view.
        this.title.setTag(null);
        this.description.setTag(null);
        this.detailsLayout.setTag(null);
        this.summary.setTag(null);
        this.note.setTag(null);
        this.expandButton.setTag(null);
        ((RootLayout) objArr[0]).setTag(null);
        TextView textView = (TextView) objArr[6];
        this.mboundView6 = textView;
        textView.setTag(null);
        ImageView imageView = (ImageView) objArr[7];
        this.mboundView7 = imageView;
        imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Click id 1 is passed back to onCallbackClick, which ignores it.
        this.expandClickListener = new ClickCallback(this, 1);
        // Starting with only bit 16 makes the first pass a full bind. That pass also installs the
        // click listener, the one step gated on bit 16 alone.
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16 instead of OR-ing it loses nothing, because every mask the binding pass
            // checks includes bit 16.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from an observable change, means a binding pass is still
            // due.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the details variable is accepted. Any other id returns false, so the caller knows
        // it was not applied.
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.details:
                setDetails((CovidTestRecordItems.CovidTestRecord) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setDetails(CovidTestRecordItems.CovidTestRecord covidTestRecord) {
        this.details = covidTestRecord;
        synchronized (this) {
            // Bit 8 falls in every mask of the binding pass except the listener's. A new record
            // therefore refreshes all texts and visibilities and re-registers the three
            // observables of its info.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.details);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        // The first argument is the registration slot used in executeBindings: 0 for the label, 1
        // for rotation and 2 for height. Other slots return false.
        if (i == 0) {
            return onChangeValue(i2);
        }
        if (i == 1) {
            return onChangeFloat(i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeInt(i2);
    }

    private boolean onChangeValue(int i) {
        // Only field id 0 counts as a change. Any other id returns false and sets no bit, and the
        // rotation and height handlers below follow the same rule.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFloat(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeInt(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        // The bits are read and cleared in one locked step, so changes that arrive during the pass
        // set fresh bits for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CovidTestRecordItems.CovidTestRecord covidTestRecord = this.details;
        String str = null;
        String str2;
        String str3;
        String str4;
        String str5;
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7;
        float f;
        // 31 covers all five input bits. When none is set, nothing below is applied.
        if ((31 & j) != 0) {
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. The description and details area
            // start hidden and are shown only when showDescription is true.
            i = 8;
            // Mask 24 is bit 8 or 16, so the record's plain fields are read only for a new record
            // or a full rebind.
            long j2 = j & 24;
            if (j2 != 0) {
                boolean z;
                if (covidTestRecord != null) {
                    z = covidTestRecord.showExpandButton;
                    i6 = covidTestRecord.expandButtonBackground;
                    str3 = covidTestRecord.summary;
                    str4 = covidTestRecord.title;
                    str5 = covidTestRecord.note;
                } else {
                    str5 = null;
                    str3 = null;
                    str4 = null;
                    z = false;
                    i6 = 0;
                }
                if (j2 != 0) {
                    j |= z ? 16384 : 8192;
                }
                if (z) {
                    i4 = 0;
                } else {
                    i4 = 8;
                }
                // A null text does not count as empty, so its view stays visible and only an empty
                // string hides it. Example: a title of "" gives isEmpty2 true and i7 = 8, so the
                // title is gone.
                boolean isEmpty = str3 != null ? str3.isEmpty() : false;
                if ((24 & j) != 0) {
                    j |= isEmpty ? 1024 : 512;
                }
                boolean isEmpty2 = str4 != null ? str4.isEmpty() : false;
                if ((24 & j) != 0) {
                    j |= isEmpty2 ? 64 : 32;
                }
                boolean isEmpty3 = str5 != null ? str5.isEmpty() : false;
                if ((j & 24) != 0) {
                    j |= isEmpty3 ? 4096 : 2048;
                }
                // empty texts are hidden
                i5 = isEmpty ? 8 : 0;
                if (isEmpty2) {
                    i7 = 8;
                } else {
                    i7 = 0;
                }
                if (isEmpty3) {
                    i3 = 8;
                } else {
                    i3 = 0;
                }
            } else {
                str5 = null;
                str3 = null;
                str4 = null;
                i4 = 0;
                i6 = 0;
                i5 = 0;
                i7 = 0;
                i3 = 0;
            }
            // The info object is looked up for any dirty bit, because each observable branch below
            // reads it even when only that observable changed.
            CovidTestRecordItems.CovidTestRecord.CovidTestRecordInfo covidTestRecordInfo = covidTestRecord != null ? covidTestRecord.info : null;
            long j3 = j & 24;
            if (j3 != 0) {
                boolean z2;
                if (covidTestRecordInfo != null) {
                    str = covidTestRecordInfo.descriptionHtml;
                    z2 = covidTestRecordInfo.showDescription;
                } else {
                    str = null;
                    z2 = false;
                }
                if (j3 != 0) {
                    j |= z2 ? 256 : 128;
                }
                if (z2) {
                    i = 0;
                }
            } else {
                str = null;
                i = 0;
            }
            // Mask 25 adds bit 1 to 24, so the label is re-read when its observable fired or the
            // record changed. Example: a label change alone gives j = 1. Masks 24, 26 and 28 all
            // fail, so only the label text is set.
            if ((j & 25) != 0) {
                ObservableValue observableValue = covidTestRecordInfo != null ? covidTestRecordInfo.buttonText : null;
                // updateRegistration points slot 0 at the label observable the info object now
                // holds. Later label changes then come back to onFieldChange under that slot.
                updateRegistration(0, observableValue);
                if (observableValue != null) {
                    str2 = (String) observableValue.value;
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 26) != 0) {
                ObservableValue<Float> observableFloatValue = covidTestRecordInfo != null ? covidTestRecordInfo.rotation : null;
                updateRegistration(1, observableFloatValue);
                if (observableFloatValue != null) {
                    f = observableFloatValue.value;
                } else {
                    f = 0.0f;
                }
            } else {
                f = 0.0f;
            }
            if ((j & 28) != 0) {
                ObservableValue<Integer> observableIntValue = covidTestRecordInfo != null ? covidTestRecordInfo.height : null;
                updateRegistration(2, observableIntValue);
                if (observableIntValue != null) {
                    i2 = observableIntValue.value;
                } else {
                    i2 = 0;
                }
            } else {
                i2 = 0;
            }
        } else {
            str2 = null;
            str3 = null;
            str4 = null;
            str5 = null;
            i = 0;
            i2 = 0;
            i3 = 0;
            i4 = 0;
            i5 = 0;
            i6 = 0;
            i7 = 0;
            f = 0.0f;
        }
        // Under bits 8 or 16 the texts and visibilities are applied. The description and details
        // area share one visibility value.
        if ((j & 24) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, str4);
            this.title.setVisibility(i7);
            this.description.setVisibility(i);
            TextView textView = this.description;
            Intrinsics.checkNotNullParameter(textView, "$this$setHtml");
            // A null HTML string leaves the description's previous text in place instead of
            // clearing it.
            if (str != null) {
                textView.setText(Html.fromHtml(str));
            }
            this.detailsLayout.setVisibility(i);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, str3);
            this.summary.setVisibility(i5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, str5);
            this.note.setVisibility(i3);
            this.expandButton.setVisibility(i4);
            this.expandButton.setBackgroundResource(i6);
        }
        if ((28 & j) != 0) {
            TextView textView = this.description;
            Intrinsics.checkNotNullParameter(textView, "view");
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            // The height value becomes the description's layout height in pixels. A missing height
            // observable sets it to 0.
            layoutParams.height = (int) (float) i2;
            textView.setLayoutParams(layoutParams);
        }
        // Only bit 16 installs the listener, so it is set on the first pass and after
        // invalidateAll but not when a new record is bound.
        if ((16 & j) != 0) {
            this.detailsLayout.setOnClickListener(this.expandClickListener);
        }
        if ((25 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, str2);
        }
        if ((j & 26) != 0) {
            ImageView imageView = this.mboundView7;
            Intrinsics.checkNotNullParameter(imageView, "view");
            // Rotation is in degrees. A missing rotation observable resets it to 0.
            imageView.setRotation(f);
        }
    }

    // Toggles the expanded state, updates the button label and notifies the callback.
    @Override
    public final void onCallbackClick(int i) {
        CovidTestRecordItems.CovidTestRecord covidTestRecord = this.details;
        boolean z = false;
        // Nothing happens when the record or its info is null.
        if ((covidTestRecord != null ? 1 : 0) != 0) {
            CovidTestRecordItems.CovidTestRecord.CovidTestRecordInfo covidTestRecordInfo = covidTestRecord.info;
            if ((covidTestRecordInfo != null ? 1 : 0) != 0) {
                covidTestRecordInfo.expanded = covidTestRecordInfo.expanded ^ true;
                ObservableValue observableValue = covidTestRecordInfo.buttonText;
                if (covidTestRecordInfo.expanded) {
                    z = true;
                }
                // Example: a collapsed item tapped once gets expanded true and the label "Less
                // details". A second tap restores "More details".
                String value = z ? "Less details" : "More details";
                // The label is reassigned and notified only when it differs from the current
                // value. The callback, if set, then receives the new expanded state.
                if (value != observableValue.value) {
                    observableValue.value = value;
                    observableValue.notifyChange();
                }
                Function1<? super Boolean, Unit> expandCallback = covidTestRecordInfo.callback;
                if (expandCallback != null) {
                    expandCallback.invoke(covidTestRecordInfo.expanded);
                }
            }
        }
    }
}
