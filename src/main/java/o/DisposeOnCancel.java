package o;

import app.ObservableFlag;

import app.ClickCallback;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class DisposeOnCancel extends ProfileBinding implements ClickCallback.Listener {
  /**
   * Include slot 0 is the profile error layout, bound at index 8 of the ten-entry bindings array.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.layouts[0] = new String[] {"layout_hhdashboard_profile_error"};
    sIncludes.indexes[0] = new int[] {8};
    sIncludes.layoutIds[0] = new int[] {2131558875};
    // The profile_links view is found by its id and stored at binding index 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.profile_links, 9);
  }

  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback5;
  private final View.OnClickListener mCallback4;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  // One bit per observed field (0-10), the view model (0x800) and a full rebind (0x1000).
  private long mDirtyFlags = -1L;
  private final ProfileErrorBinding mboundView8;
  private final SectionLayout mboundView0;
  private final SectionLayout mboundView1;
  private final ProgressBar mboundView7;

  public DisposeOnCancel(DataBindingComponent context, View root) {
    this(context, root, mapBindings(context, root, 10, sIncludes, sViewsWithIds));
  }
  private DisposeOnCancel(DataBindingComponent context, View root, Object[] bindings) {
    super(context, root
        , (ImageView) bindings[5]
        , (IconView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ActionLayout) bindings[2]
        );
    // The tags only served mapBindings to find views, so they are cleared here. The root is tagged
    // with this binding instead.
    this.mboundView0 = (SectionLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView8 = (ProfileErrorBinding) bindings[8];
    setContainedBinding(this.mboundView8);
    this.mboundView1 = (SectionLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView7 = (ProgressBar) bindings[7];
    this.mboundView7.setTag(null);
    this.firstAction.setTag(null);
    this.secondAction.setTag(null);
    this.titleText.setTag(null);
    this.detailText.setTag(null);
    this.avatar.setTag(null);
    root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
    // The number given to each ClickCallback, not the field name, picks the branch in
    // onCallbackClick. Section, title and avatar use 1 to 3 and all emit profile clicks.
    this.mCallback1 = new ClickCallback(this, 5);
    this.mCallback5 = new ClickCallback(this, 3);
    this.mCallback4 = new ClickCallback(this, 4);
    this.mCallback2 = new ClickCallback(this, 2);
    this.mCallback3 = new ClickCallback(this, 1);
    // Sets only the full-rebind bit, replacing the initial -1 so no branch bits survive into the
    // first pass.
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.mDirtyFlags = 4096;
    }
    // The included error binding is invalidated too, because executeBindings rebinds it.
    this.mboundView8.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included error binding counts as pending here as well.
    if (mboundView8.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case sg.gov.jallelin.healthhub.BR.viewModel:
        setViewModel((ProfileViewModel) variable);
        return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(ProfileViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Every mask in executeBindings includes 0x800, so a new view model refreshes all derived
        // values.
        mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n sets dirty bit 1<<n, and only for a whole-object change (BR._all). Other property ids
    // and unknown slots return false and mark nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeField0(fieldId);
      case 1 :
        return onChangeField1(fieldId);
      case 2 :
        return onChangeField2(fieldId);
      case 3 :
        return onChangeField3(fieldId);
      case 4 :
        return onChangeField4(fieldId);
      case 5 :
        return onChangeField5(fieldId);
      case 6 :
        return onChangeField6(fieldId);
      case 7 :
        return onChangeField7(fieldId);
      case 8 :
        return onChangeField8(fieldId);
      case 9 :
        return onChangeField9(fieldId);
      case 10 :
        return onChangeField10(fieldId);
    }
    return false;
  }
  private boolean onChangeField0(int fieldId) {
    if (fieldId == sg.gov.jallelin.healthhub.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeField1(int fieldId) {
    if (fieldId == sg.gov.jallelin.healthhub.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeField2(int fieldId) {
    if (fieldId == sg.gov.jallelin.healthhub.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeField3(int fieldId) {
    if (fieldId == sg.gov.jallelin.healthhub.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeField4(int fieldId) {
    if (fieldId == sg.gov.jallelin.healthhub.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeField5(int fieldId) {
    if (fieldId == sg.gov.jallelin.healthhub.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeField6(int fieldId) {
    if (fieldId == sg.gov.jallelin.healthhub.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeField7(int fieldId) {
    if (fieldId == sg.gov.jallelin.healthhub.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeField8(int fieldId) {
    if (fieldId == sg.gov.jallelin.healthhub.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeField9(int fieldId) {
    if (fieldId == sg.gov.jallelin.healthhub.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeField10(int fieldId) {
    if (fieldId == sg.gov.jallelin.healthhub.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Bits from 0x2000 upward are set only inside this pass, to record which way each condition
    // went. The change callbacks never set them.
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and reset under the lock. A change arriving during binding sets its bit again and
      // causes another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ProfileViewModel viewModel = this.viewModel;
    int titleVisibility;
    String avatarUrlValue;
    String titleValue;
    String detailTextValue;
    int detailsVisibility;
    ValueHolder errorStateHolder;
    boolean loading;
    ErrorState errorState;
    int contentVisibility;
    int progressVisibility;
    // 0x1fff covers every field bit plus the view-model and full-rebind bits.
    if ((dirtyFlags & 0x1fffL) != 0L) {
        // Each mask is 0x1800 plus the bits of the fields read in its block. Keep the slot passed
        // to write, its onChangeField case and its mask bit in step.
        if ((dirtyFlags & 0x1801L) != 0L) {
            ValueHolder avatarUrl = viewModel != null ? viewModel.avatarUrl : null;
            updateRegistration(0, avatarUrl);
            avatarUrlValue = avatarUrl != null ? (String) avatarUrl.value : null;
        } else {
            avatarUrlValue = null;
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            ValueHolder title = viewModel != null ? viewModel.title : null;
            updateRegistration(1, title);
            titleValue = title != null ? (String) title.value : null;
        } else {
            titleValue = null;
        }
        long contentDirty = dirtyFlags & 0x1810L;
        if (contentDirty != 0L) {
            ObservableFlag contentVisible = viewModel != null ? viewModel.contentVisible : null;
            updateRegistration(4, contentVisible);
            boolean contentShown = contentVisible != null ? contentVisible.value : false;
            if (contentDirty != 0L) {
                dirtyFlags |= contentShown ? 4194304L : 2097152L;
            }
            // 0 is View.VISIBLE, 4 INVISIBLE and 8 GONE. A missing holder reads as false and hides
            // the content.
            contentVisibility = contentShown ? 0 : 8;
        } else {
            contentVisibility = 0;
        }
        // 0x1ca8 adds the error state (0x80) and error flag (0x400) to the loading bits, so
        // loading is known whenever the section visibility is recomputed.
        long loadDirty = dirtyFlags & 0x1ca8L;
        if (loadDirty != 0L) {
            ValueHolder loadStateHolder = viewModel != null ? viewModel.loadState : null;
            updateRegistration(5, loadStateHolder);
            LoadState loadState = loadStateHolder != null ? (LoadState) loadStateHolder.value : null;
            ObservableFlag loadingHolder = loadState != null ? loadState.loading : null;
            updateRegistration(3, loadingHolder);
            loading = loadingHolder != null ? loadingHolder.value : false;
            if (loadDirty != 0L) {
                if (loading) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // When not loading, the progress bar becomes INVISIBLE and keeps its space; while
            // loading it stays visible.
            if ((dirtyFlags & 0x1828L) != 0L) {
                dirtyFlags |= loading ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x1828L) != 0L && !loading) {
                progressVisibility = 4;
            } else {
                progressVisibility = 0;
            }
        } else {
            loading = false;
            progressVisibility = 0;
        }
        if ((dirtyFlags & 0x1944L) != 0L) {
            ValueHolder detailsHolder = viewModel != null ? viewModel.details : null;
            updateRegistration(6, detailsHolder);
            ProfileDetails details = detailsHolder != null ? (ProfileDetails) detailsHolder.value : null;
            // Both actions and the detail text follow details.visible, and null details hide all
            // three.
            long detailsVisibleDirty = dirtyFlags & 0x1844L;
            if (detailsVisibleDirty != 0L) {
                ObservableFlag detailsVisible = details != null ? details.visible : null;
                updateRegistration(2, detailsVisible);
                boolean detailsShown = detailsVisible != null ? detailsVisible.value : false;
                if (detailsVisibleDirty != 0L) {
                    dirtyFlags |= detailsShown ? 16777216L : 8388608L;
                }
                detailsVisibility = detailsShown ? 0 : 8;
            } else {
                detailsVisibility = 0;
            }
            if ((dirtyFlags & 0x1940L) != 0L) {
                ValueHolder detailTextHolder = details != null ? details.text : null;
                updateRegistration(8, detailTextHolder);
                detailTextValue = detailTextHolder != null ? (String) detailTextHolder.value : null;
            } else {
                detailTextValue = null;
            }
        } else {
            detailTextValue = null;
            detailsVisibility = 0;
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            errorStateHolder = viewModel != null ? viewModel.errorState : null;
            updateRegistration(7, errorStateHolder);
            errorState = errorStateHolder != null ? (ErrorState) errorStateHolder.value : null;
        } else {
            errorStateHolder = null;
            errorState = null;
        }
        long titleDirty = dirtyFlags & 0x1a00L;
        if (titleDirty != 0L) {
            ObservableFlag titleVisible = viewModel != null ? viewModel.titleVisible : null;
            updateRegistration(9, titleVisible);
            boolean titleShown = titleVisible != null ? titleVisible.value : false;
            if (titleDirty != 0L) {
                dirtyFlags |= titleShown ? 262144L : 131072L;
            }
            titleVisibility = titleShown ? 0 : 8;
        } else {
            titleVisibility = 0;
        }
    } else {
        titleVisibility = 0;
        avatarUrlValue = null;
        titleValue = null;
        detailTextValue = null;
        detailsVisibility = 0;
        errorStateHolder = null;
        loading = false;
        errorState = null;
        contentVisibility = 0;
        progressVisibility = 0;
    }
    // The error flag is only needed while not loading.
    boolean errorVisible;
    // 0x8000 is set above only when not loading. The holder is reread from the view model because
    // the 0x1880 block is skipped when only loading changed.
    if ((dirtyFlags & 0x8000L) != 0L) {
        if (viewModel != null) {
            errorStateHolder = viewModel.errorState;
        }
        updateRegistration(7, errorStateHolder);
        if (errorStateHolder != null) {
            errorState = (ErrorState) errorStateHolder.value;
        }
        ObservableFlag errorVisibleHolder = errorState != null ? errorState.visible : null;
        updateRegistration(10, errorVisibleHolder);
        errorVisible = errorVisibleHolder != null ? errorVisibleHolder.value : false;
    } else {
        errorVisible = false;
    }
    long sectionDirty = dirtyFlags & 0x1ca8L;
    int sectionVisibility;
    if (sectionDirty != 0L) {
        // The section is forced INVISIBLE while loading, the same as when the error is shown.
        if (loading) {
            errorVisible = true;
        }
        if (sectionDirty != 0L) {
            dirtyFlags |= errorVisible ? 16384L : 8192L;
        }
        sectionVisibility = errorVisible ? 4 : 0;
    } else {
        sectionVisibility = 0;
    }
    if ((dirtyFlags & 0x1810L) != 0L) {
        this.mboundView0.setVisibility(contentVisibility);
    }
    if ((dirtyFlags & 0x1880L) != 0L) {
        this.mboundView8.setErrorState(errorState);
    }
    // The listeners are fixed objects, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x1000L) != 0L) {
        this.mboundView1.setOnClickListener(this.mCallback3);
        this.firstAction.setOnClickListener(this.mCallback4);
        this.secondAction.setOnClickListener(this.mCallback1);
        this.titleText.setOnClickListener(this.mCallback5);
        this.avatar.setOnClickListener(this.mCallback2);
    }
    if ((dirtyFlags & 0x1ca8L) != 0L) {
        this.mboundView1.setVisibility(sectionVisibility);
    }
    if ((dirtyFlags & 0x1828L) != 0L) {
        this.mboundView7.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0x1844L) != 0L) {
        this.firstAction.setVisibility(detailsVisibility);
        this.secondAction.setVisibility(detailsVisibility);
        this.detailText.setVisibility(detailsVisibility);
    }
    if ((dirtyFlags & 0x1802L) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
    }
    if ((dirtyFlags & 0x1a00L) != 0L) {
        this.titleText.setVisibility(titleVisibility);
    }
    if ((dirtyFlags & 0x1940L) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, detailTextValue);
    }
    if ((dirtyFlags & 0x1801L) != 0L) {
        ImageBindings.loadImage(this.avatar, avatarUrlValue,
            ResourceCompat.getDrawable(this.avatar.getContext(), sg.gov.jallelin.healthhub.R.drawable.avatar),
            ResourceCompat.getDrawable(this.avatar.getContext(), sg.gov.jallelin.healthhub.R.drawable.avatar));
    }
    // The included error binding runs last, after it has received the new error state.
    executeBindingsOn(this.mboundView8);
  }

  @Override
  public final void onCallbackClick(int sourceId) {
    ProfileViewModel viewModel = this.viewModel;
    // Clicks made before a view model is set are dropped. Each click emits a new Object.
    if (viewModel == null) {
        return;
    }
    switch (sourceId) {
      case 1 :
      case 2 :
      case 3 :
        viewModel.profileClicks.onNext(new Object());
        break;
      case 4 :
        viewModel.firstActionClicks.onNext(new Object());
        break;
      case 5 :
        viewModel.secondActionClicks.onNext(new Object());
        break;
      default :
        break;
    }
  }
}
