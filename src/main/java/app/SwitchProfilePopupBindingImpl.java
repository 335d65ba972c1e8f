/*
 * Binds a profile-switch popup that hosts three included profile panels and one included error
 * view, and shows either a progress view or a button panel depending on a loading flag. Observable
 * fields on SwitchProfileViewModel, and flags nested inside their values, set bits in mDirtyFlags.
 * executeBindings takes those bits, re-registers the current observables, sets visibilities, hands
 * profiles and the error state to the child bindings, then runs each child's own bindings.
 * invalidateAll and hasPendingBindings extend to all four children, and a click on mRoot emits on
 * the view model's buttonClicks subject.
 */
package app;

import o.LoadingState;

import o.ErrorState;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public final class SwitchProfilePopupBindingImpl extends SwitchProfilePopupBinding implements ClickCallback.Listener {
   /**
    * Ten binding slots, matching the count passed to mapBindings.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
   private static final SparseIntArray sViewsWithIds;
   private final SwitchProfilePanelBinding mChild1;
   private final SwitchProfilePanelBinding mChild2;
   private final SwitchProfilePanelBinding mChild3;
   private final ErrorCovidVaccinationBinding mChild4;
   private final ButtonPanelLayout mButtonPanel;
   private final View.OnClickListener mClickRoot;
   private long mDirtyFlags;

   static {
      // The four includes sit inside the view in slot 3 and are bound into slots 5 to 8 in this
      // order. Names, indexes and layout ids are paired by position, so the three arrays must keep
      // the same length and order.
      String[] layouts = new String[]{"layout_switch_profile_panel", "layout_switch_profile_panel", "layout_switch_profile_panel", "error_covid_vaccination"};
      sIncludes.layouts[3] = layouts;
      sIncludes.indexes[3] = new int[]{5, 6, 7, 8};
      sIncludes.layoutIds[3] = new int[]{2131558892, 2131558892, 2131558892, 2131558605};
      sViewsWithIds = new SparseIntArray();
      // The header is found by id and kept in slot 9, but no property of it is set here.
      sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.switch_profile_popup_header, 9);
   }

   public SwitchProfilePopupBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   private SwitchProfilePopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1, an ImageButton, and slot 4, a ProgressBar, are handed to the base class
      // constructor.
      super(bindingComponent, root, (ImageButton)bindings[1], (ProgressBar)bindings[4]);
      this.mDirtyFlags = -1L;
      this.mRoot.setTag(null);
      this.mLayoutA.setTag(null);
      ((PanelLayout)bindings[0]).setTag(null);
      this.mButtonPanel = (ButtonPanelLayout)bindings[2];
      this.mButtonPanel.setTag(null);
      ((LinearLayout)bindings[3]).setTag(null);
      this.mChild1 = (SwitchProfilePanelBinding)bindings[5];
      // Each child field must be assigned before invalidateAll at the end of the constructor,
      // because that call reaches into all four children.
      this.setContainedBinding(this.mChild1);
      this.mChild2 = (SwitchProfilePanelBinding)bindings[6];
      this.setContainedBinding(this.mChild2);
      this.mChild3 = (SwitchProfilePanelBinding)bindings[7];
      this.setContainedBinding(this.mChild3);
      this.mChild4 = (ErrorCovidVaccinationBinding)bindings[8];
      this.setContainedBinding(this.mChild4);
      root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
      this.mClickRoot = new ClickCallback(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 256 is the full-rebind bit, and every mask in executeBindings includes it.
         this.mDirtyFlags = 256L;
      }

      this.mChild1.invalidateAll();
      this.mChild2.invalidateAll();
      this.mChild3.invalidateAll();
      this.mChild4.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      // The popup counts as pending while it or any child has unbound work; the checks stop at the
      // first true.
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.mChild1.hasPendingBindings()) {
         return true;
      } else if (this.mChild2.hasPendingBindings()) {
         return true;
      } else if (this.mChild3.hasPendingBindings()) {
         return true;
      } else if (this.mChild4.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      switch (variableId) {
         case sg.gov.jallelin.healthhub.BR.viewModel:
            setViewModel((SwitchProfileViewModel) variable);
            return true;
      }
      return false;
   }

   @Override
   public final void setViewModel(SwitchProfileViewModel viewModel) {
      // The view model is kept in mObserver from the base class. Bit 128 makes the next pass
      // re-read every field, since every mask except the listener mask 256 includes it.
      this.mObserver = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // Slots follow the updateRegistration calls in executeBindings: 0 loadingState, 1 the
      // visible flag inside the error state, 2 secondProfile, 3 firstProfile, 4 thirdProfile, 5
      // the loading flag inside the loading state, 6 errorState. Only fieldId 0 marks a bit, bit 1
      // << slot.
      switch (localFieldId) {
         case 0:
            changed = this.onChangeLoadingState(fieldId);
            break;
         case 1:
            changed = this.onChangeErrorShown(fieldId);
            break;
         case 2:
            changed = this.onChangeSecondProfile(fieldId);
            break;
         case 3:
            changed = this.onChangeFirstProfile(fieldId);
            break;
         case 4:
            changed = this.onChangeThirdProfile(fieldId);
            break;
         case 5:
            changed = this.onChangeLoading(fieldId);
            break;
         case 6:
            changed = this.onChangeErrorState(fieldId);
            break;
         default:
            changed = false;
      }

      return changed;
   }

   private boolean onChangeLoadingState(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeErrorShown(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeSecondProfile(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeFirstProfile(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeThirdProfile(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 16L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeLoading(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 32L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeErrorState(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 64L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SwitchProfileViewModel viewModel = this.mObserver;
      int childVisibility;
      int buttonPanelVisibility;
      SwitchProfileViewModel.Profile secondProfile;
      SwitchProfileViewModel.Profile thirdProfile;
      ErrorState errorState;
      int progressVisibility;
      SwitchProfileViewModel.Profile firstProfile;
      // Dirty bits: 0x1-0x40 observed fields, 0x80 view model, 0x100 full rebind.
      if ((511L & dirtyFlags) != 0L) {
         int gone = 8;
         // 417 = 256 | 128 | 32 | 1. A new LoadingState value and a change of its loading flag
         // both land here. The nested flag is re-registered on slot 5, so a replaced LoadingState
         // stops driving the popup.
         long loadingDirty = dirtyFlags & 417L;
         if (loadingDirty != 0L) {
            ObservableValue loadingStateField;
            if (viewModel != null) {
               loadingStateField = viewModel.loadingState;
            } else {
               loadingStateField = null;
            }

            this.updateRegistration(0, loadingStateField);
            LoadingState loadingState;
            if (loadingStateField != null) {
               // The cast is unchecked, so the field must hold a LoadingState or null.
               loadingState = (LoadingState)loadingStateField.value;
            } else {
               loadingState = null;
            }

            ObservableFlag loadingFlag;
            if (loadingState != null) {
               loadingFlag = loadingState.loading;
            } else {
               loadingFlag = null;
            }

            this.updateRegistration(5, loadingFlag);
            boolean loading;
            if (loadingFlag != null) {
               loading = loadingFlag.value;
            } else {
               loading = false;
            }

            if (loadingDirty != 0L) {
               long flagsWithState;
               long extraFlag;
               if (loading) {
                  flagsWithState = dirtyFlags | 1024L;
                  extraFlag = 4096L;
               } else {
                  flagsWithState = dirtyFlags | 512L;
                  extraFlag = 2048L;
               }

               dirtyFlags = flagsWithState | extraFlag;
            }

            // While loading, the view in mLayoutA shows and the button panel is gone. Otherwise
            // that view is invisible (4) but still takes space, and the buttons show.
            progressVisibility = loading ? 0 : 4;
            buttonPanelVisibility = loading ? 8 : 0;
         } else {
            buttonPanelVisibility = 0;
            progressVisibility = 0;
         }

         // 388, 392 and 400 are 256 | 128 plus the bit for secondProfile, firstProfile and
         // thirdProfile. Each profile is passed to its panel as it is, null included.
         if ((dirtyFlags & 388L) != 0L) {
            ObservableValue profileField;
            if (viewModel != null) {
               profileField = viewModel.secondProfile;
            } else {
               profileField = null;
            }

            this.updateRegistration(2, profileField);
            if (profileField != null) {
               secondProfile = (SwitchProfileViewModel.Profile)profileField.value;
            } else {
               secondProfile = null;
            }
         } else {
            secondProfile = null;
         }

         if ((dirtyFlags & 392L) != 0L) {
            ObservableValue profileField;
            if (viewModel != null) {
               profileField = viewModel.firstProfile;
            } else {
               profileField = null;
            }

            this.updateRegistration(3, profileField);
            if (profileField != null) {
               firstProfile = (SwitchProfileViewModel.Profile)profileField.value;
            } else {
               firstProfile = null;
            }
         } else {
            firstProfile = null;
         }

         if ((dirtyFlags & 400L) != 0L) {
            ObservableValue profileField;
            if (viewModel != null) {
               profileField = viewModel.thirdProfile;
            } else {
               profileField = null;
            }

            this.updateRegistration(4, profileField);
            if (profileField != null) {
               thirdProfile = (SwitchProfileViewModel.Profile)profileField.value;
            } else {
               thirdProfile = null;
            }
         } else {
            thirdProfile = null;
         }

         // 450 = 256 | 128 | 64 | 2 means the error state or its visible flag changed. mChild4
         // only receives the state under mask 448, which leaves out the visible-flag bit.
         long errorDirty = dirtyFlags & 450L;
         if (errorDirty != 0L) {
            ObservableValue errorStateField;
            if (viewModel != null) {
               errorStateField = viewModel.errorState;
            } else {
               errorStateField = null;
            }

            this.updateRegistration(6, errorStateField);
            if (errorStateField != null) {
               errorState = (ErrorState)errorStateField.value;
            } else {
               errorState = null;
            }

            ObservableFlag shownFlag;
            if (errorState != null) {
               shownFlag = errorState.visible;
            } else {
               shownFlag = null;
            }

            this.updateRegistration(1, shownFlag);
            boolean errorShown;
            if (shownFlag != null) {
               errorShown = shownFlag.value;
            } else {
               errorShown = false;
            }

            if (errorDirty != 0L) {
               dirtyFlags |= errorShown ? 16384L : 8192L;
            }

            // A shown error hides the three profile panels (8, gone). A missing state or flag
            // counts as not shown and keeps the panels visible.
            childVisibility = !errorShown ? 0 : gone;
         } else {
            // errorState stays null here, but it is never passed on: this branch runs only when
            // bits 64, 128 and 256 are all clear.
            childVisibility = 0;
            errorState = null;
         }
      } else {
         childVisibility = 0;
         buttonPanelVisibility = 0;
         secondProfile = null;
         thirdProfile = null;
         errorState = null;
         progressVisibility = 0;
         firstProfile = null;
      }

      // The click listener is attached only on a full rebind, which the constructor forces through
      // invalidateAll.
      if ((256L & dirtyFlags) != 0L) {
         this.mRoot.setOnClickListener(this.mClickRoot);
      }

      if ((dirtyFlags & 417L) != 0L) {
         this.mLayoutA.setVisibility(progressVisibility);
         this.mButtonPanel.setVisibility(buttonPanelVisibility);
      }

      if ((392L & dirtyFlags) != 0L) {
         this.mChild1.setProfile(firstProfile);
      }

      if ((450L & dirtyFlags) != 0L) {
         // Visibility is set on each panel binding's container field, so all three panels show or
         // hide together.
         this.mChild1.container.setVisibility(childVisibility);
         this.mChild2.container.setVisibility(childVisibility);
         this.mChild3.container.setVisibility(childVisibility);
      }

      if ((388L & dirtyFlags) != 0L) {
         this.mChild2.setProfile(secondProfile);
      }

      if ((400L & dirtyFlags) != 0L) {
         this.mChild3.setProfile(thirdProfile);
      }

      if ((dirtyFlags & 448L) != 0L) {
         this.mChild4.setError(errorState);
      }

      // The children run after their inputs are set, so they bind the new profiles and error in
      // this same pass.
      executeBindingsOn(this.mChild1);
      executeBindingsOn(this.mChild2);
      executeBindingsOn(this.mChild3);
      executeBindingsOn(this.mChild4);
   }

   @Override
   public final void onClickCallback(int sourceId) {
      // sourceId is ignored because mRoot is the only click source (id 1); without a view model
      // nothing happens.
      SwitchProfileViewModel viewModel = this.mObserver;
      if (viewModel != null) {
         viewModel.buttonClicks.onNext(new Object());
      }
   }
}
