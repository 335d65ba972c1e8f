/*
 * Binds the programmes section to its collection model: observable loading, error, pager-height
 * and programme-list values set the visibility of a progress bar, an included error section, the
 * title, body and view pager, along with the pager's height and its adapter's data. Setters and
 * field-change handlers record bits in mDirtyFlags and request a rebind. executeBindings copies
 * and clears them, moves listener registrations to the observables the model now holds, and
 * updates only the views whose masks match. The programme list is handed to the pager's adapter
 * rather than inflated here, and a title click is passed to the model as an event.
 */
package app;

import androidx.databinding.ObservableArrayList;

import o.LoadingState;
import o.ProgrammesPagerAdapter;
import o.SectionErrorBinding;
import o.ErrorState;
import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses.GetFeaturedProgrammesResponse;

import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import o.NullChecks;

public final class ProgrammesSectionBindingImpl extends ProgrammesSectionBinding implements ClickCallback.Listener {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Bits: 1 loading state, 2 pager height, 4 error flag, 8 programme list, 16 loading flag, 32
    * error state, 64 model, 128 full invalidation.
    */
   private long mDirtyFlags = -1L;
   private final RootLayout mboundView0;
   /**
    * Included error-section binding; it is flushed at the end of executeBindings and counted by
    * hasPendingBindings.
    */
   private final SectionErrorBinding mboundView5;
   /**
    * Built once with this binding as listener and source id 1; set on the title on full
    * invalidations.
    */
   private final View.OnClickListener mCallback;
   private final ProgressBar mboundView4;

   static {
       sIncludes = new ViewDataBinding.IncludedLayouts(7);
       sIncludes.layouts[0] = new String[]{"layout_hhdashboard_section_error"};
       // The included error layout, placed directly under the root, gets binding slot 5.
       sIncludes.indexes[0] = new int[]{5};
       sIncludes.layoutIds[0] = new int[]{sg.gov.jallelin.healthhub.R.layout.layout_hhdashboard_section_error};
       sViewsWithIds = new SparseIntArray();
       // The view with the text_title id is mapped to slot 6.
       sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.text_title, 6);
    }

    public ProgrammesSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProgrammesSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Slots 3, 1 and 2 go to the base constructor, which keeps slot 3 as textTitle, slot 1 as
       // textBody and slot 2 as the pager.
       super(bindingComponent, root, (TextView)bindings[3], (TextView)bindings[1], (ViewPager)bindings[2]);
       this.mboundView0 = (RootLayout)bindings[0];
       this.mboundView0.setTag(null);
       this.mboundView5 = (SectionErrorBinding)bindings[5];
       // Rebind requests from the included error section are routed through this binding.
       this.setContainedBinding(this.mboundView5);
       this.mboundView4 = (ProgressBar)bindings[4];
       this.mboundView4.setTag(null);
       this.textTitle.setTag(null);
       this.textBody.setTag(null);
       this.mSection.setTag(null);
       // Lets DataBindingUtil.getBinding(root) find this object.
       root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
       this.mCallback = new ClickCallback(this, 1);
       synchronized(this) {
          // Bit 128 is part of every mask below, so the first pass binds every view, including the
          // pager height.
          this.mDirtyFlags = 128L;
       }

       this.mboundView5.invalidateAll();
       this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
       synchronized(this) {
          // Assigning 128 is enough, since that bit selects every step on its own.
          this.mDirtyFlags = 128L;
       }

       this.mboundView5.invalidateAll();
       this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
       synchronized(this) {
          if(this.mDirtyFlags != 0L) {
             return true;
          }
       }

       if(this.mboundView5.hasPendingBindings()) {
          return true;
       }
       return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.model:
                // The cast is unchecked, so a value of another type throws ClassCastException;
                // other ids return false.
                setModel((o.CollectionViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setModel(o.CollectionViewModel assessmentModel) {
       this.mModel = assessmentModel;
       synchronized(this) {
          // Bit 64 makes the next pass read each observable from the new model and shift every
          // listener registration to it.
          this.mDirtyFlags |= 64L;
       }

       this.notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.model);
       super.requestRebind();
    }

    // Maps the id of a changed observable field to its dirty-flag handler.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       if(localFieldId != 0) {
          if(localFieldId != 1) {
             if(localFieldId != 2) {
                if(localFieldId != 3) {
                   if(localFieldId != 4) {
                      if(localFieldId != 5) {
                         return false;
                      } else {
                         return this.onChangeErrorState(fieldId);
                      }
                   } else {
                      return this.onChangeIsLoading(fieldId);
                   }
                } else {
                   return this.onChangeProgrammes(fieldId);
                }
             } else {
                return this.onChangeIsError(fieldId);
             }
          } else {
             return this.onChangePagerHeight(fieldId);
          }
       } else {
          return this.onChangeLoadingState(fieldId);
       }
    }

    private boolean onChangeLoadingState(int fieldId) {
       // Only fieldId 0, the whole-value change, sets bit 1; true tells the base class to schedule
       // a rebind.
       if(fieldId == 0) {
          synchronized(this) {
             this.mDirtyFlags |= 1L;
          }

          return true;
       } else {
          return false;
       }
    }

    private boolean onChangePagerHeight(int fieldId) {
       // Bit 2 appears only in masks 194 and 255, so a height change alone resizes the pager
       // without touching any visibility.
       if(fieldId == 0) {
          synchronized(this) {
             this.mDirtyFlags |= 2L;
          }

          return true;
       } else {
          return false;
       }
    }

    private boolean onChangeIsError(int fieldId) {
       if(fieldId == 0) {
          synchronized(this) {
             this.mDirtyFlags |= 4L;
          }

          return true;
       } else {
          return false;
       }
    }

    private boolean onChangeProgrammes(int fieldId) {
       if(fieldId == 0) {
          synchronized(this) {
             this.mDirtyFlags |= 8L;
          }

          return true;
       } else {
          return false;
       }
    }

    private boolean onChangeIsLoading(int fieldId) {
       if(fieldId == 0) {
          synchronized(this) {
             this.mDirtyFlags |= 16L;
          }

          return true;
       } else {
          return false;
       }
    }

    private boolean onChangeErrorState(int fieldId) {
       if(fieldId == 0) {
          synchronized(this) {
             this.mDirtyFlags |= 32L;
          }

          return true;
       } else {
          return false;
       }
    }

    @Override
    public final void executeBindings() {
       long dirtyFlags;
       synchronized(this) {
          // Copied and cleared under the lock, so changes made during this pass set new bits and
          // schedule another pass.
          dirtyFlags = this.mDirtyFlags;
          this.mDirtyFlags = 0L;
       }

       o.CollectionViewModel assessmentModel = this.mModel;
       float pagerHeight = 0.0F;
       // 8 is View.GONE; 0, used below, is View.VISIBLE.
       int goneVisibility = 8;
       // Always null; chosen when the pager's adapter is not a ProgrammesPagerAdapter.
       PagerAdapter missingAdapter = null;
       ObservableValue loadingState;
       LoadingState loadingStatus;
       ObservableArrayList<ProgrammeItem> programmes;
       ErrorState errorModel;
       ObservableFlag loadingFlag;
       boolean isError;
       boolean loadingOrError;
       int progressVisibility;
       if((dirtyFlags & 255L) != 0L) {
          // 209 is 1 | 16 | 64 | 128: loading state, loading flag, model or full invalidation.
          long loadingDirty = dirtyFlags & 209L;
          if(loadingDirty != 0L) {
             if(assessmentModel != null) {
                loadingState = assessmentModel.loadingState;
             } else {
                loadingState = null;
             }

             // Moves the slot-0 listener to the current loading observable, or clears it when
             // there is none.
             this.updateRegistration(0, loadingState);
             if(loadingState != null) {
                loadingStatus = (LoadingState)loadingState.value;
             } else {
                loadingStatus = null;
             }

             if(loadingStatus != null) {
                loadingFlag = loadingStatus.loading;
             } else {
                loadingFlag = null;
             }

             // The loading flag inside LoadingState has its own slot 4, so toggling it without
             // replacing the state still rebinds.
             this.updateRegistration(4, loadingFlag);
             if(loadingFlag != null) {
                loadingOrError = loadingFlag.value;
             } else {
                loadingOrError = false;
             }

             if(loadingDirty != 0L) {
                if(loadingOrError) {
                   // Bits from 256 upward are recorded only in this local copy to mark the branch
                   // taken; mDirtyFlags never sees them.
                   dirtyFlags |= 512L;
                } else {
                   dirtyFlags |= 256L;
                }
             }

             // The progress bar shows only while loading: true gives 0, false or missing gives 8.
             if(!loadingOrError) {
                progressVisibility = 8;
             } else {
                progressVisibility = 0;
             }
          } else {
             loadingState = null;
             loadingStatus = null;
             loadingFlag = null;
             loadingOrError = false;
             progressVisibility = 0;
          }

          // 194 is 2 | 64 | 128: pager height, model or full invalidation.
          if((dirtyFlags & 194L) != 0L) {
             ObservableValue<Float> pagerHeightState;
             if(assessmentModel != null) {
                pagerHeightState = assessmentModel.progress;
             } else {
                pagerHeightState = null;
             }

             this.updateRegistration(1, pagerHeightState);
             if(pagerHeightState != null) {
                // The Float is unboxed; a missing model or holder leaves pagerHeight at 0.
                pagerHeight = pagerHeightState.value;
             }
          }

          // 200 is 8 | 64 | 128: programme list, model or full invalidation.
          if((dirtyFlags & 200L) != 0L) {
             if(assessmentModel != null) {
                programmes = assessmentModel.items;
             } else {
                programmes = null;
             }

             this.updateRegistration(3, programmes);
          } else {
             programmes = null;
          }

          // 253 is every stored bit except 2, so the error state is re-read on anything but a
          // change of height alone.
          long errorDirty = dirtyFlags & 253L;
          if(errorDirty != 0L) {
             ObservableValue errorState;
             if(assessmentModel != null) {
                errorState = assessmentModel.errorState;
             } else {
                errorState = null;
             }

             this.updateRegistration(5, errorState);
             if(errorState != null) {
                errorModel = (ErrorState)errorState.value;
             } else {
                errorModel = null;
             }

             ObservableFlag errorFlag;
             if(errorModel != null) {
                // The visible flag inside ErrorState is watched through slot 2 and decides
                // isError.
                errorFlag = errorModel.visible;
             } else {
                errorFlag = null;
             }

             this.updateRegistration(2, errorFlag);
             if(errorFlag != null) {
                isError = errorFlag.value;
             } else {
                isError = false;
             }

             if(errorDirty != 0L) {
                if(isError) {
                   // 65536 marks the no-error case, in which loadingOrError needs the loading
                   // flag.
                   dirtyFlags |= 131072L;
                } else {
                   dirtyFlags |= 65536L;
                }
             }
          } else {
             errorModel = null;
             isError = false;
          }
       } else {
          loadingState = null;
          loadingStatus = null;
          programmes = null;
          errorModel = null;
          loadingFlag = null;
          pagerHeight = 0.0F;
          isError = false;
          loadingOrError = false;
          progressVisibility = 0;
       }

       // If mask 209 was clean, loadingState and loadingFlag are still null here, so they are
       // fetched and re-registered before loadingOrError is read.
       if((dirtyFlags & 65536L) != 0L) {
          if(assessmentModel != null) {
             loadingState = assessmentModel.loadingState;
          }

          this.updateRegistration(0, loadingState);
          if(loadingState != null) {
             loadingStatus = (LoadingState)loadingState.value;
          }

          if(loadingStatus != null) {
             loadingFlag = loadingStatus.loading;
          }

          this.updateRegistration(4, loadingFlag);
          if(loadingFlag != null) {
             loadingOrError = loadingFlag.value;
          }

          if((dirtyFlags & 209L) != 0L) {
             dirtyFlags |= loadingOrError ? 512L : 256L;
          }
       }

       int contentVisibility;
       if((dirtyFlags & 253L) != 0L) {
          // From here loadingOrError means error or loading: for example, error true with loading
          // false still hides the content.
          if(isError) {
             loadingOrError = true;
          }

          // 245 drops bits 2 and 8, so a change of height or list alone does not re-apply content
          // visibility.
          if((dirtyFlags & 245L) != 0L) {
             dirtyFlags |= loadingOrError ? 2048L : 1024L;
          }

          if((dirtyFlags & 253L) != 0L) {
             if(loadingOrError) {
                dirtyFlags |= 8192L;
             } else {
                dirtyFlags |= 4096L;
             }
          }

          if((dirtyFlags & 245L) != 0L && loadingOrError) {
             contentVisibility = 8;
          } else {
             contentVisibility = 0;
          }
       } else {
          contentVisibility = 0;
          loadingOrError = false;
       }

       boolean contentShown;
       // 4096 is set only when neither loading nor an error applies, the one case where an empty
       // list matters.
       if((dirtyFlags & 4096L) != 0L) {
          if(assessmentModel != null) {
             programmes = assessmentModel.items;
          }

          this.updateRegistration(3, programmes);
          // A null list counts as non-empty: isEmpty is taken as false and negated to true, while
          // an empty list gives false.
          contentShown = !(programmes != null ? programmes.isEmpty() : false);
       } else {
          contentShown = false;
       }

       long containerDirty = dirtyFlags & 253L;
       int containerVisibility;
       if(containerDirty != 0L) {
          // Trace: no loading, no error and an empty list give contentShown false and visibility
          // 8, so the root is gone; loading or an error keeps it at 0.
          if(loadingOrError) {
             contentShown = true;
          }

          if(containerDirty != 0L) {
             dirtyFlags |= contentShown ? 32768L : 16384L;
          }

          containerVisibility = contentShown ? 0 : goneVisibility;
       } else {
          containerVisibility = 0;
       }

       if((dirtyFlags & 253L) != 0L) {
          this.mboundView0.setVisibility(containerVisibility);
       }

       // 224 is 32 | 64 | 128; the included section receives the current ErrorState, null
       // included.
       if((dirtyFlags & 224L) != 0L) {
          this.mboundView5.setErrorState(errorModel);
       }

       if((dirtyFlags & 209L) != 0L) {
          this.mboundView4.setVisibility(progressVisibility);
       }

       // Bit 128 comes only from the constructor and invalidateAll, so the listener is attached on
       // the first pass and after full invalidations.
       if((dirtyFlags & 128L) != 0L) {
          this.textTitle.setOnClickListener(this.mCallback);
       }

       if((dirtyFlags & 245L) != 0L) {
          this.textTitle.setVisibility(contentVisibility);
          this.textBody.setVisibility(contentVisibility);
          this.mSection.setVisibility(contentVisibility);
       }

       if((dirtyFlags & 194L) != 0L) {
          View pagerView = this.mSection;
          NullChecks.checkNotNullParameter(pagerView, "view");
          ViewGroup.LayoutParams layoutParams = pagerView.getLayoutParams();
          // The height is truncated to whole pixels, so 240.7f becomes 240; reassigning the params
          // makes the pager lay out again.
          layoutParams.height = (int)pagerHeight;
          pagerView.setLayoutParams(layoutParams);
       }

       // The list reference itself is assigned to the adapter, so later mutations of the same list
       // are visible to it.
       if((dirtyFlags & 200L) != 0L) {
          ViewPager viewPager = this.mSection;
          NullChecks.checkNotNullParameter(viewPager, "viewPager");
          NullChecks.checkNotNullParameter(programmes, "programmes");
          // Programmes reach the pager only if its adapter is a ProgrammesPagerAdapter. Any other
          // adapter, or none, is left unchanged.
          PagerAdapter adapter = viewPager.getAdapter();
          ProgrammesPagerAdapter programmeAdapter = (ProgrammesPagerAdapter)(adapter instanceof ProgrammesPagerAdapter
                ? adapter : missingAdapter);
          if(programmeAdapter != null) {
             NullChecks.checkNotNullParameter(programmes, "programmes");
             programmeAdapter.programmes = programmes;
             // The pager's own observer is notified, then every registered data set observer, so
             // the pages are re-queried.
             programmeAdapter.notifyDataSetChanged();
          }
       }

       // Flushes the included error section after its state was set above.
       executeBindingsOn(this.mboundView5);
    }

    @Override
    public final void onCallbackClick(int sourceId) {
       // sourceId is ignored; with no model the click is dropped, otherwise a new Object is
       // emitted through titleClicks.onNext.
       o.CollectionViewModel assessmentModel = this.mModel;
       boolean modelPresent = assessmentModel != null;
       if(modelPresent) {
          assessmentModel.titleClicks.onNext(new Object());
       }
    }
}
