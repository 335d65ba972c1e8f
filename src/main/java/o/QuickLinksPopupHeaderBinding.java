/*
 * Binds a popup header row to a PopupViewModel. The content observable supplies the resource ids
 * for two images and a text view. The row's visibility comes from the header's loading flag and
 * the footer ErrorState's visible flag. setViewModel and onFieldChange only OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, walks the nested
 * observables while re-registering listeners on them, and updates only views whose bits are set. A
 * click on the slot-3 image runs the current content item's onClick.
 */
package o;

import app.ClickCallback;

import androidx.databinding.DataBindingComponent;
import app.ObservableFlag;
import app.ObservableValue;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class QuickLinksPopupHeaderBinding extends QuickLinksPopupHeaderBindingBase
        implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0x20 marks a new view model and 0x40 a full rebind; lower bits come from onFieldChange, and
     * 0x80 to 0x400 are set only on the local copy while binding.
     */
    private long mDirtyFlags = -1L;
    private final app.RootLayout mboundView0;
    private final TextView mboundView2;
    private final View.OnClickListener mCallback5;

    static {
        // The divider lands in slot 4 of the five-slot array and is not kept; slots 0 to 3 become
        // the root, the two images and the text.
        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.dashboard_quicklinks_popup_header_divider,
                4);
    }

    public QuickLinksPopupHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                mapBindings(dataBindingComponent, view, 5, INCLUDES, sViewsWithIds));
    }

    private QuickLinksPopupHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (ImageView) mapBindings[1], (ImageView) mapBindings[3]);
        this.mboundView1.setTag(null);
        this.mboundView3.setTag(null);
        // The root and the text view are held here, while the two images go to the base class.
        this.mboundView0 = (app.RootLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) mapBindings[2];
        this.mboundView2.setTag(null);
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // Listener for the slot-3 image; onCallbackClick ignores the id.
        this.mCallback5 = new ClickCallback(this, 1);
        synchronized (this) {
            // 0x40 is in every mask executeBindings tests (0x7d, 0x62 and the click check), so it
            // alone forces a full first pass.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.viewModel:
                setViewModel((PopupViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(PopupViewModel popupViewModel) {
        this.mViewModel = popupViewModel;
        synchronized (this) {
            // 0x20 lies in both 0x7d and 0x62, so a new model rebinds content and visibility and
            // moves every registration to its observables.
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        // Ids match the updateRegistration calls and set these bits: 0 header to 1, 1 content to
        // 2, 2 footer flag to 4, 3 header loading flag to 8, 4 footer to 0x10. Only property id 0
        // counts.
        if (i == 0) {
            return onChangeViewModelTitle(i2);
        }
        if (i == 1) {
            return onChangeViewModelContent(i2);
        }
        if (i == 2) {
            return onChangeViewModelHeaderText(i2);
        }
        if (i == 3) {
            return onChangeViewModelHeaderVisible(i2);
        }
        if (i != 4) {
            return false;
        }
        return onChangeViewModelFooterVisible(i2);
    }

    private boolean onChangeViewModelTitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelContent(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelHeaderText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelHeaderVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelFooterVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    // The header row is hidden while either the header state flag or the footer error flag is set
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the pass set new bits and
            // schedule another one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PopupViewModel popupViewModel = this.mViewModel;
        boolean headerVisible;
        int iconTint;
        int icon;
        int text;
        if ((0x7fL & j) != 0L) {
            // 0x7d covers every input to visibility (header, both flags, footer, model, full
            // rebind); only content (2) is left out.
            long j2 = j & 0x7dL;
            if (j2 != 0L) {
                ObservableValue headerValue;
                if (popupViewModel != null) {
                    headerValue = popupViewModel.header;
                } else {
                    headerValue = null;
                }
                updateRegistration(0, headerValue);
                LoadingState headerState;
                if (headerValue != null) {
                    // Walks the header value to its LoadingState and then to its loading flag,
                    // registering each level so a change at any depth marks the row dirty; any
                    // null link reads as false.
                    headerState = (LoadingState) headerValue.value;
                } else {
                    headerState = null;
                }
                ObservableFlag headerFlag;
                if (headerState != null) {
                    headerFlag = headerState.loading;
                } else {
                    headerFlag = null;
                }
                updateRegistration(3, headerFlag);
                if (headerFlag != null) {
                    headerVisible = headerFlag.value;
                } else {
                    headerVisible = false;
                }
                if (j2 != 0L) {
                    // 0x200 records that the loading flag is false, and the footer is read below
                    // only then; while loading, the row is hidden without looking at the footer.
                    if (headerVisible) {
                        j |= 0x400L;
                    } else {
                        j |= 0x200L;
                    }
                }
            } else {
                headerVisible = false;
            }
            if ((j & 0x62L) != 0L) {
                ObservableValue contentValue;
                if (popupViewModel != null) {
                    contentValue = popupViewModel.content;
                } else {
                    contentValue = null;
                }
                updateRegistration(1, contentValue);
                PopupViewModel.ContentItem contentItem;
                if (contentValue != null) {
                    contentItem = (PopupViewModel.ContentItem) contentValue.value;
                } else {
                    contentItem = null;
                }
                // A missing model, content value or item leaves all three ids at 0.
                if (contentItem != null) {
                    icon = contentItem.icon;
                    text = contentItem.text;
                    iconTint = contentItem.iconTint;
                } else {
                    iconTint = 0;
                    icon = 0;
                    text = 0;
                }
            } else {
                iconTint = 0;
                icon = 0;
                text = 0;
            }
        } else {
            headerVisible = false;
            iconTint = 0;
            icon = 0;
            text = 0;
        }
        boolean hidden;
        if ((0x200L & j) != 0L) {
            ObservableValue footerValue;
            if (popupViewModel != null) {
                footerValue = popupViewModel.footer;
            } else {
                footerValue = null;
            }
            updateRegistration(4, footerValue);
            ErrorState errorViewModel;
            if (footerValue != null) {
                errorViewModel = (ErrorState) footerValue.value;
            } else {
                errorViewModel = null;
            }
            ObservableFlag footerFlag;
            if (errorViewModel != null) {
                footerFlag = errorViewModel.visible;
            } else {
                footerFlag = null;
            }
            updateRegistration(2, footerFlag);
            if (footerFlag != null) {
                hidden = footerFlag.value;
            } else {
                hidden = false;
            }
        } else {
            hidden = false;
        }
        long j3 = j & 0x7dL;
        int visibility;
        if (j3 != 0L) {
            // Loading forces hidden; otherwise the footer flag decides. For example, loading false
            // with footer visible true gives 4 (View.INVISIBLE), and both false give 0
            // (View.VISIBLE).
            if (headerVisible) {
                hidden = true;
            }
            if (j3 != 0L) {
                j |= hidden ? 256L : 128L;
            }
            visibility = hidden ? 4 : 0;
        } else {
            visibility = 0;
        }
        if ((0x62L & j) != 0L) {
            // The slot-1 image gets iconTint as its resource id, the slot-3 image gets icon, and
            // the text view takes text as a string resource id.
            this.mboundView1.setImageResource(iconTint);
            this.mboundView3.setImageResource(icon);
            this.mboundView2.setText(text);
        }
        if ((0x40L & j) != 0L) {
            // Set only on a full rebind.
            this.mboundView3.setOnClickListener(this.mCallback5);
        }
        if ((j & 0x7dL) != 0L) {
            this.mboundView0.setVisibility(visibility);
        }
    }

    @Override
    public final void onCallbackClick(int i) {
        PopupViewModel popupViewModel = this.mViewModel;
        if (popupViewModel != null) {
            ObservableValue observableValue = popupViewModel.content;
            if (observableValue != null) {
                // The content item is read at click time, so the handler belongs to the current
                // content; any null link drops the click.
                PopupViewModel.ContentItem contentItem = (PopupViewModel.ContentItem) observableValue.value;
                if (contentItem != null) {
                    contentItem.onClick.invoke();
                }
            }
        }
    }
}
