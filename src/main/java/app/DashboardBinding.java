/*
 * Binds a DashboardViewModel's observable fields to the dashboard views, and passes the same view
 * model to two included layouts: the notification drawer and the content. Each observed field and
 * each setter sets one bit in mDirtyFlags. Bits 1 to 128 stand for the eight registered
 * observables, 512 for a new view model and 1024 for a full invalidate. executeBindings takes and
 * clears those bits, re-reads only the values whose masks match, applies them to the views, and
 * then runs the included bindings. Clicks on the action view reach onCallbackClick through
 * ClickCallback and call into the view model.
 */
package app;

import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import o.ErrorState;
import o.setLayoutInflater;
import sg.com.nordalin.navigationmenu.NavigationMenuLayout;
import sg.gov.jallelin.healthhub.R;
import o.NullChecks;

public final class DashboardBinding extends DashboardBindingBase implements ClickCallback.Listener {

    /**
     * Layout names, target slots and layout ids of the included layouts, keyed by the view index
     * that hosts them; sized to the 25 binding slots passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 11 to 24, so mapBindings can place views that have an id but
     * no binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the dashboard_content layout, taken from slot 10.
     */
    private final DashboardContentBinding mboundView1;
    /**
     * Binding of the dashboard_notification_drawer layout, taken from slot 9.
     */
    private final NotificationDrawerBinding mboundView81;
    /**
     * The single listener put on dashboardAction; it is built once in the constructor and reused
     * on every full bind.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Pending-change bits, read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // Layouts included at view indexes 1 and 8, bound at indexes 9 and 10
        ViewDataBinding.IncludedLayouts includes;
        includes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes = includes;
        includes.layouts[1] = new String[]{"dashboard_notification_drawer"};
        includes.indexes[1] = new int[]{9};
        includes.layoutIds[1] = new int[]{R.layout.dashboard_notification_drawer};
        ViewDataBinding.IncludedLayouts includes2;
        includes2 = sIncludes;
        includes2.layouts[8] = new String[]{"dashboard_content"};
        includes2.indexes[8] = new int[]{10};
        includes2.layoutIds[8] = new int[]{R.layout.dashboard_content};
        SparseIntArray sparseIntArray;
        sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.side_menu_profile_section, 11);
        sViewsWithIds.put(R.id.dashboard_main_menu, 12);
        sViewsWithIds.put(R.id.dashboard_sub_menu, 13);
        sViewsWithIds.put(R.id.dashboard_content, 14);
        sViewsWithIds.put(R.id.appbar, 15);
        sViewsWithIds.put(R.id.toolbar_layout, 16);
        sViewsWithIds.put(R.id.dashboard_toolbar, 17);
        sViewsWithIds.put(R.id.dashboard_toolbar_logo, 18);
        sViewsWithIds.put(R.id.dashboard_toolbar_title, 19);
        sViewsWithIds.put(R.id.dashboard_notification_area_error_sheet_tag, 20);
        sViewsWithIds.put(R.id.barrier, 21);
        sViewsWithIds.put(R.id.dashboard_content_frame_feature_module, 22);
        sViewsWithIds.put(R.id.dashboard_left_guide, 23);
        sViewsWithIds.put(R.id.dashboard_right_guide, 24);
    }

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills 25 slots: tagged views, the two included
        // bindings at 9 and 10, and the id-mapped views at 11 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 8 go to the base class in the order its constructor takes them; slot 0 is the
        // NavigationMenuLayout.
        super(bindingComponent, root, (FrameLayout) bindings[1], (setLayoutInflater) bindings[8], (NavigationMenuLayout) bindings[0], (TextView) bindings[3], (RelativeLayout) bindings[2], (FrameLayout) bindings[7], (FrameLayout) bindings[6], (TextView) bindings[4], (FrameLayout) bindings[5]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 1024.
        this.mDirtyFlags = -1L;
        // Drops the tags that mapBindings used to locate these views, so those tags do not stay on
        // the views.
        this.dashboardDrawer.setTag((String) null);
        this.dashboardContainer.setTag((String) null);
        this.dashboardFrame.setTag((String) null);
        this.dashboardTitle.setTag((String) null);
        this.dashboardAction.setTag((String) null);
        this.dashboardStatus.setTag((String) null);
        this.dashboardArrow.setTag((String) null);
        this.dashboardMessage.setTag((String) null);
        this.dashboardLabel.setTag((String) null);
        NotificationDrawerBinding mboundView81 = (NotificationDrawerBinding) bindings[9];
        this.mboundView81 = mboundView81;
        // Registers the included binding as contained by this one, so its rebind requests go
        // through this binding.
        setContainedBinding(mboundView81);
        DashboardContentBinding contentBinding = (DashboardContentBinding) bindings[10];
        this.mboundView1 = contentBinding;
        setContainedBinding(contentBinding);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // Click source id 1. onCallbackClick ignores the id, so every click takes the same path.
        this.mCallback1 = new ClickCallback(this, 1);
        // Schedules the first full bind, so every view gets its initial value without any setter
        // having been called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1024 is part of every mask tested in executeBindings, so this one bit forces every
            // value to be re-read and the click listener to be set; assigning it also replaces any
            // bits already pending.
            this.mDirtyFlags = 1024L;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        this.mboundView81.invalidateAll();
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true as soon as this binding or either included binding has unprocessed bits;
        // the lock only covers this object's flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView81.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is known here; any other id returns false, so the caller can
        // tell it was not set.
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.viewModel:
                setViewModel((DashboardViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 512 marks a new view model. Every field mask contains it, so all eight values
            // are re-read and the registrations move to the new model's observables.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        // i is the local field id given to updateRegistration in executeBindings: 0
        // messageVisibility, 1 content, 2 statusVisibility, 3 the content's title, 4
        // arrowVisibility, 5 actionVisibility, 6 arrowRotation, 7 message. Field k sets bit 1 <<
        // k, and a true return tells the caller that a rebind is needed.
        switch (i) {
            case 0:
                return setDirty0(i2);
            case 1:
                return setDirty1(i2);
            case 2:
                return setDirty2(i2);
            case 3:
                return setDirty3(i2);
            case 4:
                return setDirty4(i2);
            case 5:
                return setDirty5(i2);
            case 6:
                return setDirty6(i2);
            case 7:
                return setDirty7(i2);
            default:
                return false;
        }
    }

    /**
     * Only property id 0 marks the field dirty; any other id is ignored and returns false. The
     * other setDirty methods keep the same rule, using bits 2 to 128.
     */
    private boolean setDirty0(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean setDirty1(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean setDirty2(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean setDirty3(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean setDirty4(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean setDirty5(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean setDirty6(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean setDirty7(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DashboardViewModel viewModel = this.viewModel;
        float rotation = 0.0f;
        int statusVisibility;
        int messageVisibility;
        int actionVisibility;
        int arrowVisibility;
        String titleText;
        String messageText;
        // 1791 is 1024 + 512 + 255, the union of all field masks. When none of these bits is set,
        // every value keeps its default and no view below is touched, apart from the included
        // bindings.
        if ((1791 & dirtyFlags) != 0) {
            // Each field mask is 1536 plus that field's bit, for example 1537 = 1024 + 512 + 1 for
            // messageVisibility. A null view model, value or number gives 0, which is
            // View.VISIBLE.
            if ((dirtyFlags & 1537) != 0) {
                ObservableValue value;
                if (viewModel != null) {
                    value = viewModel.messageVisibility;
                } else {
                    value = null;
                }
                // Registering null drops field 0's listener, so an old model's observable stops
                // triggering rebinds once the view model changes.
                updateRegistration(0, value);
                Number number;
                if (value != null) {
                    number = (Integer) value.value;
                } else {
                    number = null;
                }
                if (number != null) {
                    messageVisibility = number.intValue();
                } else {
                    messageVisibility = 0;
                }
            } else {
                messageVisibility = 0;
            }
            // Mask 1546 holds bits 2 and 8, so a change to either the content value or its title
            // re-reads the title. For example, if content switches to a new ErrorState, bit 2 is
            // set, the title is read from the new state, and field 3 is registered on that state's
            // title.
            if ((dirtyFlags & 1546) != 0) {
                ObservableValue value;
                if (viewModel != null) {
                    value = viewModel.content;
                } else {
                    value = null;
                }
                updateRegistration(1, value);
                ErrorState content;
                if (value != null) {
                    content = (ErrorState) value.value;
                } else {
                    content = null;
                }
                ObservableValue titleValue;
                if (content != null) {
                    titleValue = content.title;
                } else {
                    titleValue = null;
                }
                updateRegistration(3, titleValue);
                if (titleValue != null) {
                    titleText = (String) titleValue.value;
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 1540) != 0) {
                ObservableValue value;
                if (viewModel != null) {
                    value = viewModel.statusVisibility;
                } else {
                    value = null;
                }
                updateRegistration(2, value);
                Number number;
                if (value != null) {
                    number = (Integer) value.value;
                } else {
                    number = null;
                }
                if (number != null) {
                    statusVisibility = number.intValue();
                } else {
                    statusVisibility = 0;
                }
            } else {
                statusVisibility = 0;
            }
            if ((dirtyFlags & 1552) != 0) {
                ObservableValue value;
                if (viewModel != null) {
                    value = viewModel.arrowVisibility;
                } else {
                    value = null;
                }
                updateRegistration(4, value);
                Number number;
                if (value != null) {
                    number = (Integer) value.value;
                } else {
                    number = null;
                }
                if (number != null) {
                    arrowVisibility = number.intValue();
                } else {
                    arrowVisibility = 0;
                }
            } else {
                arrowVisibility = 0;
            }
            if ((dirtyFlags & 1568) != 0) {
                ObservableValue value;
                if (viewModel != null) {
                    value = viewModel.actionVisibility;
                } else {
                    value = null;
                }
                updateRegistration(5, value);
                Number number;
                if (value != null) {
                    number = (Integer) value.value;
                } else {
                    number = null;
                }
                if (number != null) {
                    actionVisibility = number.intValue();
                } else {
                    actionVisibility = 0;
                }
            } else {
                actionVisibility = 0;
            }
            // Rotation keeps its 0f default when the view model, the value or the number is null.
            if ((dirtyFlags & 1600) != 0) {
                ObservableValue value;
                if (viewModel != null) {
                    value = viewModel.arrowRotation;
                } else {
                    value = null;
                }
                updateRegistration(6, value);
                Number number;
                if (value != null) {
                    number = (Float) value.value;
                } else {
                    number = null;
                }
                if (number != null) {
                    rotation = number.floatValue();
                }
            }
            if ((dirtyFlags & 1664) != 0) {
                ObservableValue value;
                if (viewModel != null) {
                    value = viewModel.message;
                } else {
                    value = null;
                }
                updateRegistration(7, value);
                if (value != null) {
                    messageText = (String) value.value;
                } else {
                    messageText = null;
                }
            } else {
                messageText = null;
            }
        } else {
            statusVisibility = 0;
            messageVisibility = 0;
            actionVisibility = 0;
            arrowVisibility = 0;
            titleText = null;
            messageText = null;
            rotation = 0.0f;
        }
        if ((dirtyFlags & 1546) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashboardTitle, titleText);
        }
        // The listener is set only on a full invalidate, because mCallback1 never changes.
        if ((dirtyFlags & 1024) != 0) {
            this.dashboardAction.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 1568) != 0) {
            this.dashboardAction.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 1540) != 0) {
            this.dashboardStatus.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 1600) != 0) {
            View view = this.dashboardArrow;
            NullChecks.checkParameterNotNull(view, "view");
            view.setRotation(rotation);
        }
        // One value drives both the arrow and the label. For example, a change to arrowVisibility
        // alone sets bit 16; only the 1791 and 1552 tests match, so just these two views are
        // updated.
        if ((dirtyFlags & 1552) != 0) {
            this.dashboardArrow.setVisibility(arrowVisibility);
            this.dashboardLabel.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 1664) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashboardMessage, messageText);
        }
        if ((dirtyFlags & 1537) != 0) {
            this.dashboardMessage.setVisibility(messageVisibility);
        }
        // 1536 covers a new view model or a full invalidate; both included layouts get the same
        // view model before they execute.
        if ((dirtyFlags & 1536) != 0) {
            this.mboundView81.setViewModel(viewModel);
            this.mboundView1.setViewModel(viewModel);
        }
        // The included bindings run last, on every pass.
        executeBindingsOn(this.mboundView81);
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        DashboardViewModel viewModel = this.viewModel;
        if (!(viewModel != null)) {
            return;
        }
        viewModel.prepareAction();
        viewModel.performAction();
    }
}
