/*
 * Binds a quick-link popup layout to a QuicklinkPopupModel: it maps the inflated views into
 * fields, watches the model's observable fields and pushes their values onto the views. Observable
 * changes and setModel only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose masks
 * match. onFieldChange maps registration id n to dirty bit 1<<n, 0x100 marks a new model and 0x200
 * a full invalidation. Clicks on the two buttons return through _internalCallbackOnClick and are
 * forwarded to the model's subjects.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class QuicklinkPopupBinding
        extends AbstractQuicklinkPopupBinding
        implements DataBindingListener.Listener {

    /**
     * Its background resource comes from model.count.
     */
    private final HeaderView mHeaderView;
    private final TextView mSubtitle;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares one included layout inside the view at index 1; its binding lands in slot 7 of
        // the eight mapped objects.
        final String[] strArr = {"layout_quicklink_popup_header"};
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.layouts[1] = strArr;
        INCLUDES.indexes[1] = new int[]{7};
        INCLUDES.layoutIds[1] = new int[]{2131558888};
        // No views are mapped by id alone.
        sViewsWithIds = null;
    }

    public QuicklinkPopupBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills an array of 8 in the slot order the private constructor casts from.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, INCLUDES, sViewsWithIds));
    }

    private QuicklinkPopupBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 2, 3, 4, 7 and 6 go to the superclass; slots 0, 1 and 5 are handled here.
        super(dataBindingComponent, view, (ImageButton) objArr[2], (RecyclerView) objArr[3], (TextView) objArr[4], (QuicklinkPopupHeaderBinding) objArr[7], (ProgressBar) objArr[6]);
        this.mCloseButton.setTag(null);
        this.mList.setTag(null);
        this.mActionButton.setTag(null);
        this.mProgressBar.setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        this.mHeaderView = (HeaderView) objArr[1];
        this.mHeaderView.setTag(null);
        this.mSubtitle = (TextView) objArr[5];
        this.mSubtitle.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // Ids 1 and 2 are the values _internalCallbackOnClick switches on.
        this.mCallback1 = new DataBindingListener(this, 1);
        this.mCallback2 = new DataBindingListener(this, 2);
        // Must follow creation of the callbacks, because the first pass attaches them under bit
        // 0x200.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }
        this.mIncludedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mIncludedHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.model:
                setModel((QuicklinkPopupModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setModel(QuicklinkPopupModel quicklinkPopupModel) {
        this.mModel = quicklinkPopupModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.model);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        switch (i) {
            case 0:
                return onChangeHeader(i2);
            case 1:
                return onChangeHeaderValue(i2);
            case 2:
                return onChangeHeaderState(i2);
            case 3:
                return onChangeTitle(i2);
            case 4:
                return onChangeItems(i2);
            case 5:
                return onChangeEnabled(i2);
            case 6:
                return onChangeCount(i2);
            case 7:
                return onChangeDetail(i2);
            default:
                return false;
        }
    }

    /**
     * Bit 0x1: registration 0, the model's header field.
     */
    private boolean onChangeHeader(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2: registration 1, model.count.
     */
    private boolean onChangeHeaderValue(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8: registration 3, the detail's title field.
     */
    private boolean onChangeTitle(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10: registration 4, model.items.
     */
    private boolean onChangeItems(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20: registration 5, the detail's enabled flag.
     */
    private boolean onChangeEnabled(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40: registration 6, the header's state flag.
     */
    private boolean onChangeCount(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80: registration 7, model.detail.
     */
    private boolean onChangeDetail(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reading and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QuicklinkPopupModel quicklinkPopupModel = this.mModel;
        QuicklinkPopupModel.Category listItems;
        boolean headerState;
        int progressVisibility;
        int backgroundResource;
        String title;
        ObservableField detailField;
        DetailModel detailModel;
        ObservableBoolean enabledField;
        boolean enabled;
        int subtitleVisibility;

        // 0x3fb covers every stored bit except 0x4; each section below tests its own source bits
        // together with 0x100 and 0x200.
        if ((j & 0x3fbL) != 0L) {
            if ((j & 0x3e1L) != 0L) {
                // Each level of the header chain is registered, so replacing the header object or
                // its state flag also marks the binding dirty.
                ObservableField headerField = quicklinkPopupModel != null ? quicklinkPopupModel.header : null;
                updateRegistration(0, headerField);
                HeaderModel headerModel = headerField != null ? (HeaderModel) headerField.value : null;
                ObservableBoolean stateField = headerModel != null ? headerModel.state : null;
                updateRegistration(6, stateField);
                headerState = stateField != null ? stateField.value : false;
                if ((j & 0x341L) != 0L) {
                    // Bits 0x400 and above live only in the local j as branch markers and are
                    // never stored back into mDirtyFlags.
                    j |= headerState ? 0x800L : 0x400L;
                }
                // 0x10000 means the detail still has to be read below because the header state is false
                j |= headerState ? 0x20000L : 0x10000L;
                // Example: state false with a header source dirty gives 4 (INVISIBLE); state true
                // gives 0 (VISIBLE).
                if ((j & 0x341L) != 0L && !headerState) {
                    progressVisibility = 4;
                } else {
                    progressVisibility = 0;
                }
            } else {
                headerState = false;
                progressVisibility = 0;
            }
            if ((j & 0x302L) != 0L) {
                ObservableInt countField = quicklinkPopupModel != null ? quicklinkPopupModel.count : null;
                updateRegistration(1, countField);
                // The count is used as a drawable resource id; with no model it is 0, which
                // setBackgroundResource treats as removing the background.
                backgroundResource = countField != null ? countField.value : 0;
            } else {
                backgroundResource = 0;
            }
            if ((j & 0x310L) != 0L) {
                ObservableField itemsField = quicklinkPopupModel != null ? quicklinkPopupModel.items : null;
                updateRegistration(4, itemsField);
                listItems = itemsField != null ? (QuicklinkPopupModel.Category) itemsField.value : null;
            } else {
                listItems = null;
            }
            // The title and the enabled flag are read only when their own mask hits, but the
            // detail itself is re-registered either way.
            if ((j & 0x3a8L) != 0L) {
                detailField = quicklinkPopupModel != null ? quicklinkPopupModel.detail : null;
                updateRegistration(7, detailField);
                detailModel = detailField != null ? (DetailModel) detailField.value : null;
                if ((j & 0x388L) != 0L) {
                    ObservableField titleField = detailModel != null ? detailModel.title : null;
                    updateRegistration(3, titleField);
                    title = titleField != null ? (String) titleField.value : null;
                } else {
                    title = null;
                }
                if ((j & 0x3a0L) != 0L) {
                    enabledField = detailModel != null ? detailModel.enabled : null;
                    updateRegistration(5, enabledField);
                    enabled = enabledField != null ? enabledField.value : false;
                    j |= enabled ? 0x8000L : 0x4000L;
                    // The subtitle is visible (0) only while enabled is true, otherwise INVISIBLE
                    // (4).
                    subtitleVisibility = enabled ? 0 : 4;
                } else {
                    enabledField = null;
                    enabled = false;
                    subtitleVisibility = 0;
                }
            } else {
                title = null;
                detailField = null;
                detailModel = null;
                enabledField = null;
                enabled = false;
                subtitleVisibility = 0;
            }
        } else {
            listItems = null;
            headerState = false;
            progressVisibility = 0;
            backgroundResource = 0;
            title = null;
            detailField = null;
            detailModel = null;
            enabledField = null;
            enabled = false;
            subtitleVisibility = 0;
        }
        // Reads the detail chain again for the hide decision below, so enabled is current even
        // when no detail bit was dirty; for example, if only 0x40 changed and the state is false,
        // the 0x3a8 section is skipped but this one still fetches enabled.
        if ((j & 0x10000L) != 0L) {
            if (quicklinkPopupModel != null) {
                detailField = quicklinkPopupModel.detail;
            }
            updateRegistration(7, detailField);
            if (detailField != null) {
                detailModel = (DetailModel) detailField.value;
            }
            if (detailModel != null) {
                enabledField = detailModel.enabled;
            }
            updateRegistration(5, enabledField);
            if (enabledField != null) {
                enabled = enabledField.value;
            }
            if ((j & 0x3a0L) != 0L) {
                j |= enabled ? 0x8000L : 0x4000L;
            }
        }
        int contentVisibility;
        if ((j & 0x3e1L) != 0L) {
            // the list and the action button are hidden when the header state or the detail is set
            boolean hideContent = headerState || enabled;
            j |= hideContent ? 0x2000L : 0x1000L;
            // Example: state false and enabled true give hideContent true, so visibility 4 for the
            // list and the action button.
            contentVisibility = hideContent ? 4 : 0;
        } else {
            contentVisibility = 0;
        }
        // Listeners are attached only on a full invalidation, which is the first pass after
        // construction.
        if ((j & 0x200L) != 0L) {
            this.mCloseButton.setOnClickListener(this.mCallback1);
            this.mActionButton.setOnClickListener(this.mCallback2);
        }
        if ((j & 0x3e1L) != 0L) {
            this.mList.setVisibility(contentVisibility);
            this.mActionButton.setVisibility(contentVisibility);
        }
        // The list is left untouched when items are null or the adapter is not a
        // ListBindingAdapter; otherwise the items are swapped and the whole data set is redrawn.
        if ((j & 0x310L) != 0L) {
            RecyclerView recyclerView = this.mList;
            Intrinsics.checkNotNullParameter(recyclerView, "$this$bindItems");
            if (listItems != null) {
                RecyclerView.Adapter adapter = recyclerView.mAdapter;
                if (!(adapter instanceof ListBindingAdapter)) {
                    adapter = null;
                }
                ListBindingAdapter listBindingAdapter = (ListBindingAdapter) adapter;
                if (listBindingAdapter != null) {
                    Intrinsics.checkNotNullParameter(listItems, "category");
                    listBindingAdapter.items = listItems;
                    listBindingAdapter.notifyDataSetChanged();
                }
            }
        }
        if ((j & 0x300L) != 0L) {
            // The included header gets the same model whenever the model is replaced or everything
            // is invalidated.
            this.mIncludedHeader.setModel(quicklinkPopupModel);
        }
        if ((j & 0x341L) != 0L) {
            this.mProgressBar.setVisibility(progressVisibility);
        }
        if ((j & 0x302L) != 0L) {
            this.mHeaderView.setBackgroundResource(backgroundResource);
        }
        if ((j & 0x388L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitle, title);
        }
        if ((j & 0x3a0L) != 0L) {
            this.mSubtitle.setVisibility(subtitleVisibility);
        }
        // Runs the header's pending bindings in this same pass, after its model was set above.
        executeBindingsOn(this.mIncludedHeader);
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        if (i == 1) {
            QuicklinkPopupModel quicklinkPopupModel = this.mModel;
            if (quicklinkPopupModel != null) {
                quicklinkPopupModel.onCloseClick.onNext(new Object());
            }
        } else if (i == 2) {
            QuicklinkPopupModel quicklinkPopupModel = this.mModel;
            if (quicklinkPopupModel != null) {
                quicklinkPopupModel.onActionClick.onNext(new Object());
            }
        }
    }
}
