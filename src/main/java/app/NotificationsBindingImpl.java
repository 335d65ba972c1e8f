/*
 * Keeps the notifications screen in step with a view model of observable flags: the flags set the
 * checked state of two switches, whether the second switch is enabled, and whether a text view, an
 * image button, the second switch and a panel are shown. Observers on a flag, or a setViewModel
 * call, set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, re-registers each affected flag and updates only the matching view properties. Clicks and
 * toggles come back through onCallbackClick and onCheckedChangeCallback, which push events into
 * the view model's subjects, while the two inverse listeners write switch state back into the
 * flags.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the notifications screen: two switches with two-way binding to view-model flags, two click
 * targets, and visibility driven by the metadataState and searchResultState flags.
 */
public final class NotificationsBindingImpl extends o.ReadBinding implements ClickCallback.Listener, CheckedChangeCallback.Listener {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Created in the constructor and attached to the switches, together with the checked-change
    * callbacks, when executeBindings sees the full-rebind bit.
    */
   private InverseBindingListener mSwitch1Listener;
   private InverseBindingListener mSwitch2Listener;
   /**
    * Bit set of pending work, read and reset only under the instance lock; the bit layout is given
    * in executeBindings.
    */
   private long mDirtyFlags;
   private final LinearLayout mPanel;
   private final ImageButton mButtonAccess;
   private final View.OnClickListener mClickNotifications;
   private final CompoundButton.OnCheckedChangeListener mCheckedOne;
   private final CompoundButton.OnCheckedChangeListener mCheckedTwo;
   private final View.OnClickListener mClickAccess;

   static {
      sIncludes = null;
      // Views found by id are stored in binding slots 8 and 9. mapBindings fills ten slots (0 to
      // 9), so every index here must stay below 10.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.button_notifications, 8);
      sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.button_notifications_access_history, 9);
   }

   private NotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 7, 4, 2 and 5 become the views held by the base class, in the order its constructor
      // takes them.
      super(bindingComponent, root, (TextView)bindings[7], (TextView)bindings[4], (SwitchCompat)bindings[2], (SwitchCompat)bindings[5]);
      // Inverse binding for the first switch copies the switch state into mediaDescriptionState. The
      // write and the notify are skipped when the flag already holds that state, so a setChecked
      // made by executeBindings from the flag does not echo back.
      this.mSwitch1Listener = new InverseBindingListener() {
         @Override
         public final void onChange() {
            boolean checked = NotificationsBindingImpl.this.mSwitchA.isChecked();
            // The view model is read at toggle time, so a listener attached once keeps working
            // after setViewModel swaps it; with no view model the toggle is dropped.
            o.RedzoneViewModel viewModel = NotificationsBindingImpl.this.mViewModel;
            if (viewModel != null) {
               ObservableFlag flag = viewModel.mediaDescriptionState;
               if (flag != null && checked != flag.value) {
                  flag.value = checked;
                  // The value is written before the lock, so the flag holds the new state even
                  // with no observers. The callbacks are notified outside the lock, so it is not
                  // held while observers such as this binding's slot-3 registration run.
                  synchronized (flag) {
                     if (flag.callbacks == null) {
                        return;
                     }
                  }
                  flag.callbacks.notifyCallbacks(flag, 0, null);
               }
            }
         }
      };
      // Same as the first switch listener, for the second switch and writeState.
      this.mSwitch2Listener = new InverseBindingListener() {
         @Override
         public final void onChange() {
            boolean checked = NotificationsBindingImpl.this.mSwitchB.isChecked();
            o.RedzoneViewModel viewModel = NotificationsBindingImpl.this.mViewModel;
            if (viewModel != null) {
               ObservableFlag flag = viewModel.writeState;
               if (flag != null && checked != flag.value) {
                  flag.value = checked;
                  synchronized (flag) {
                     if (flag.callbacks == null) {
                        return;
                     }
                  }
                  flag.callbacks.notifyCallbacks(flag, 0, null);
               }
            }
         }
      };
      // Marks everything dirty until the constructor narrows it to the full-rebind bit further
      // down.
      this.mDirtyFlags = -1L;
      this.scheduler.setTag(null);
      this.mLayoutA.setTag(null);
      ((ScrollView)bindings[0]).setTag(null);
      ((LinearLayout)bindings[1]).setTag(null);
      this.mPanel = (LinearLayout)bindings[3];
      this.mPanel.setTag(null);
      this.mButtonAccess = (ImageButton)bindings[6];
      this.mButtonAccess.setTag(null);
      this.mSwitchA.setTag(null);
      this.mSwitchB.setTag(null);
      // Tagging the root with this binding lets it be looked up from the view.
      root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
      // These ids are the sourceIds that onClickCallback and onCheckedChangeCallback switch on: 3
      // goes to tokenSubject, 4 to customSubject, and 1 and 2 to the first and second
      // switch.
      this.mClickNotifications = new ClickCallback(this, 3);
      this.mCheckedOne = new CheckedChangeCallback(this, 1);
      this.mCheckedTwo = new CheckedChangeCallback(this, 2);
      this.mClickAccess = new ClickCallback(this, 4);
      // Only bit 64 survives, and every mask in executeBindings includes 64, so the first pass
      // runs every branch and attaches the listeners created just above.
      synchronized (this) {
         this.mDirtyFlags = 64L;
      }

      this.requestRebind();
   }

   public NotificationsBindingImpl(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the inflated view tree and returns the ten-slot array that the private
      // constructor casts from.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   @Override
   public final void invalidateAll() {
      // Assignment, not OR: bit 64 alone already selects every branch in executeBindings, so
      // earlier bits would add nothing.
      synchronized (this) {
         this.mDirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Any set bit, including one from a flag change that has not been bound yet, counts as
      // pending.
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

         @Override
         public boolean setVariable(int variableId, Object variable) {
                  // Only the view-model variable is handled; any other id returns false and leaves
                  // the binding unchanged.
                  switch (variableId) {
                           case sg.gov.jallelin.healthhub.BR.viewModel:
                                    setViewModel((o.RedzoneViewModel) variable);
                                    return true;
                  }
                  return false;
         }

   @Override
   public final void setViewModel(o.RedzoneViewModel viewModel) {
      // Bit 32 makes the next pass re-read every flag from the new view model. The field is
      // written outside the lock, and executeBindings reads it without one.
      this.mViewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // Each localFieldId is the slot that executeBindings passes to updateRegistration: 0
      // mediaItemState, 1 metadataState, 2 searchResultState, 3 mediaDescriptionState, 4
      // writeState. A change sets bit 1 << slot, so slot 2 sets 4, which mask 100 picks up.
      switch (localFieldId) {
         case 0:
            changed = this.onChangeSecondSwitchEnabled(fieldId);
            break;
         case 1:
            changed = this.onChangeDetailsVisible(fieldId);
            break;
         case 2:
            changed = this.onChangePanelVisible(fieldId);
            break;
         case 3:
            changed = this.onChangeFirstSwitchChecked(fieldId);
            break;
         case 4:
            changed = this.onChangeSecondSwitchChecked(fieldId);
            break;
         default:
            changed = false;
      }

      return changed;
   }

   private boolean onChangeSecondSwitchEnabled(int fieldId) {
      // Only fieldId 0, a change of the whole observable, marks the binding dirty; any other id
      // returns false and nothing is rebound. The four handlers below work the same way.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeDetailsVisible(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangePanelVisible(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeFirstSwitchChecked(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeSecondSwitchChecked(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 16L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Bits are taken and cleared under the lock, so a flag that changes while the views are
      // being updated sets fresh bits and causes a later pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // The view model is read once, so every branch in this pass uses the same one. A
      // setViewModel call during the pass sets bit 32 and forces another pass.
      o.RedzoneViewModel viewModel = this.mViewModel;
      int switchBVisibility;
      int panelVisibility;
      boolean secondChecked;
      int buttonVisibility;
      int textVisibility;
      boolean firstChecked;
      boolean secondEnabled;
      // Dirty bits: 0x1-0x10 observed flags, 0x20 view model, 0x40 full rebind.
      if ((127L & dirtyFlags) != 0L) {
         // 97 = 64 | 32 | 1: a full rebind, a new view model, or a change to mediaItemState.
         if ((dirtyFlags & 97L) != 0L) {
            ObservableFlag enabledFlag;
            if (viewModel != null) {
               enabledFlag = viewModel.mediaItemState;
            } else {
               enabledFlag = null;
            }

            // Re-registering on each pass moves the slot-0 observer onto the current view model's
            // flag. With no view model the slot gets null, so the previous flag stops triggering
            // this binding.
            this.updateRegistration(0, enabledFlag);
            if (enabledFlag != null) {
               secondEnabled = enabledFlag.value;
            } else {
               secondEnabled = false;
            }
         } else {
            secondEnabled = false;
         }

         // 98 = 64 | 32 | 2 selects the metadataState branch.
         long detailsDirty = dirtyFlags & 98L;
         if (detailsDirty != 0L) {
            ObservableFlag detailsFlag;
            if (viewModel != null) {
               detailsFlag = viewModel.metadataState;
            } else {
               detailsFlag = null;
            }

            this.updateRegistration(1, detailsFlag);
            boolean detailsShown;
            if (detailsFlag != null) {
               detailsShown = detailsFlag.value;
            } else {
               detailsShown = false;
            }

            if (detailsDirty != 0L) {
               long flagsWithState;
               long extraFlag;
               if (detailsShown) {
                  flagsWithState = dirtyFlags | 256L | 1024L;
                  extraFlag = 16384L;
               } else {
                  flagsWithState = dirtyFlags | 128L | 512L;
                  extraFlag = 8192L;
               }

               dirtyFlags = flagsWithState | extraFlag;
            }

            // Visibility constants: 0 visible, 4 invisible, 8 gone. With metadataState true, the
            // text and the access button show and the second switch is invisible but keeps its
            // space. With it false, the text is gone, the button is invisible and the second
            // switch is visible.
            textVisibility = detailsShown ? 0 : 8;
            if (detailsShown) {
               buttonVisibility = 0;
            } else {
               buttonVisibility = 4;
            }

            if (detailsShown) {
               switchBVisibility = 4;
            } else {
               switchBVisibility = 0;
            }
         } else {
            // These defaults are never applied, because the write below uses the same mask 98 that
            // skipped this branch.
            switchBVisibility = 0;
            textVisibility = 0;
            buttonVisibility = 0;
         }

         // 100 = 64 | 32 | 4. A false or missing searchResultState removes the panel from the
         // layout (8).
         long panelDirty = dirtyFlags & 100L;
         if (panelDirty != 0L) {
            ObservableFlag panelFlag;
            if (viewModel != null) {
               panelFlag = viewModel.searchResultState;
            } else {
               panelFlag = null;
            }

            this.updateRegistration(2, panelFlag);
            boolean panelShown;
            if (panelFlag != null) {
               panelShown = panelFlag.value;
            } else {
               panelShown = false;
            }

            if (panelDirty != 0L) {
               dirtyFlags |= panelShown ? 4096L : 2048L;
            }

            if (!panelShown) {
               panelVisibility = 8;
            } else {
               panelVisibility = 0;
            }
         } else {
            panelVisibility = 0;
         }

         // 104 = 64 | 32 | 8 covers mediaDescriptionState, and 112 = 64 | 32 | 16 below covers
         // writeState.
         if ((dirtyFlags & 104L) != 0L) {
            ObservableFlag firstFlag;
            if (viewModel != null) {
               firstFlag = viewModel.mediaDescriptionState;
            } else {
               firstFlag = null;
            }

            this.updateRegistration(3, firstFlag);
            if (firstFlag != null) {
               firstChecked = firstFlag.value;
            } else {
               firstChecked = false;
            }
         } else {
            firstChecked = false;
         }

         if ((dirtyFlags & 112L) != 0L) {
            ObservableFlag secondFlag;
            if (viewModel != null) {
               secondFlag = viewModel.writeState;
            } else {
               secondFlag = null;
            }

            this.updateRegistration(4, secondFlag);
            if (secondFlag != null) {
               secondChecked = secondFlag.value;
            } else {
               secondChecked = false;
            }
         } else {
            secondChecked = false;
         }
      } else {
         switchBVisibility = 0;
         panelVisibility = 0;
         secondChecked = false;
         buttonVisibility = 0;
         textVisibility = 0;
         firstChecked = false;
         secondEnabled = false;
      }

      // Listeners are attached only on a full rebind. The scheduler view gets callback id 4 and
      // the image button gets id 3. A CompoundButton holds a single checked-change listener, so
      // each switch's callback and inverse listener are combined in one wrapper.
      if ((dirtyFlags & 64L) != 0L) {
         this.scheduler.setOnClickListener(this.mClickAccess);
         this.mButtonAccess.setOnClickListener(this.mClickNotifications);
         CompoundButton switchA = this.mSwitchA;
         CompoundButton.OnCheckedChangeListener checkedOne = this.mCheckedOne;
         InverseBindingListener switch1Listener = this.mSwitch1Listener;
         if (switch1Listener == null) {
            switchA.setOnCheckedChangeListener(checkedOne);
         } else {
            switchA.setOnCheckedChangeListener(new CheckedListenerWrapper(checkedOne, switch1Listener));
         }

         CompoundButton switchB = this.mSwitchB;
         CompoundButton.OnCheckedChangeListener checkedTwo = this.mCheckedTwo;
         InverseBindingListener switch2Listener = this.mSwitch2Listener;
         if (switch2Listener == null) {
            switchB.setOnCheckedChangeListener(checkedTwo);
         } else {
            switchB.setOnCheckedChangeListener(new CheckedListenerWrapper(checkedTwo, switch2Listener));
         }
      }

      if ((dirtyFlags & 98L) != 0L) {
         this.mLayoutA.setVisibility(textVisibility);
         this.mButtonAccess.setVisibility(buttonVisibility);
         this.mSwitchB.setVisibility(switchBVisibility);
      }

      if ((100L & dirtyFlags) != 0L) {
         this.mPanel.setVisibility(panelVisibility);
      }

      if ((104L & dirtyFlags) != 0L) {
         CompoundButton switchA = this.mSwitchA;
         // Comparing first keeps setChecked from firing the switch's listener when nothing
         // changed. When it does fire, onCheckedChangeCallback finds the flag already equal and
         // emits nothing.
         if (switchA.isChecked() != firstChecked) {
            switchA.setChecked(firstChecked);
         }
      }

      if ((112L & dirtyFlags) != 0L) {
         CompoundButton switchB = this.mSwitchB;
         if (switchB.isChecked() != secondChecked) {
            switchB.setChecked(secondChecked);
         }
      }

      // mediaItemState alone decides whether the second switch can be toggled; with no view model
      // it is disabled.
      if ((dirtyFlags & 97L) != 0L) {
         this.mSwitchB.setEnabled(secondEnabled);
      }
   }

   @Override
   public final void onCallbackClick(int sourceId) {
      // Each tap emits a fresh Object as a bare event. Any id other than 3 or 4, or a missing view
      // model, is ignored.
      if (sourceId != 3) {
         if (sourceId == 4) {
            o.RedzoneViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
               viewModel.customSubject.onNext(new Object());
            }
         }
      } else {
         o.RedzoneViewModel viewModel = this.mViewModel;
         if (viewModel != null) {
            viewModel.tokenSubject.onNext(new Object());
         }
      }
   }

   @Override
   public final void onCheckedChangeCallback(int sourceId, boolean checked) {
      // A toggle is forwarded as the requested state only when it differs from the flag, so switch
      // changes made by executeBindings from the flag emit nothing. Id 2 goes to refreshSubject
      // and id 1 to itemSubject, and the flag itself is not changed here.
      if (sourceId != 1) {
         if (sourceId == 2) {
            o.RedzoneViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
               if (viewModel.writeState.value != checked) {
                  viewModel.refreshSubject.onNext(checked);
               }
            }
         }
      } else {
         o.RedzoneViewModel viewModel = this.mViewModel;
         if (viewModel != null && viewModel.mediaDescriptionState.value != checked) {
            viewModel.itemSubject.onNext(checked);
         }
      }
   }
}
