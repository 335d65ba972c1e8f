/*
 * Binds the articles dashboard section to its view model: observable loading, error and
 * article-list values set the visibility of a progress bar, an included error section, the title,
 * body and article container, and the whole root. Setters and field-change handlers only set bits
 * in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits, moves
 * listener registrations to whatever observables the model now holds, and updates only the views
 * whose masks match the copy. The article container is rebuilt from scratch on list or model
 * changes, and a title click is passed to the model as an event.
 */
package app;

import androidx.databinding.ObservableArrayList;

import androidx.databinding.DataBindingUtil;

import o.LoadingState;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import o.AppointmentItem;
import o.ArticlesBinding;
import o.SectionErrorBinding;

import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import o.NullChecks;

public final class ArticlesSectionBindingImpl extends ArticlesBinding implements ClickCallback.Listener {
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pending-change bits: 1 loading state, 2 error flag, 4 article list, 8 loading flag, 16 error
     * state, 32 view model, 64 full invalidation. The -1 initializer is replaced by 64 before the
     * constructor returns.
     */
    private long mDirtyFlags = -1L;
    /**
     * Binding of the included error section; executeBindings flushes its pending work last, and
     * hasPendingBindings counts it.
     */
    private final SectionErrorBinding mboundView5;
    /**
     * Built once with this binding as listener and source id 1; attached to the title on a full
     * invalidation.
     */
    private final View.OnClickListener mCallback;
    private final ProgressBar mboundView4;
    private final RootLayout mboundView0;
    private final LinearLayout articlesLayout;
    private final TextView textTitle;
    private final TextView textBody;

    static {
       // Seven slots, matching the array size mapBindings is asked for; entry 0 lists the layouts
       // included directly under the root view.
       sIncludes = new ViewDataBinding.IncludedLayouts(7);
       sIncludes.layouts[0] = new String[]{"layout_hhdashboard_section_error"};
       // The included error layout's binding is stored in slot 5 and read back as mboundView5.
       sIncludes.indexes[0] = new int[]{5};
       sIncludes.layoutIds[0] = new int[]{sg.gov.jallelin.healthhub.R.layout.layout_hhdashboard_section_error};
       sViewsWithIds = new SparseIntArray();
       // The view found by the text_title id is placed in slot 6.
       sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.text_title, 6);
    }

    public ArticlesSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
       // mapBindings walks root once and returns the seven-slot array that the private constructor
       // unpacks.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ArticlesSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Five observable slots are passed up, matching the local field ids 0 to 4 used with
       // updateRegistration.
       super(bindingComponent, root, 5);
       this.articlesLayout = (LinearLayout)bindings[2];
       this.textTitle = (TextView)bindings[3];
       this.textBody = (TextView)bindings[1];
       // Clearing the tag removes the marker that mapBindings matched on.
       this.articlesLayout.setTag(null);
       this.mboundView0 = (RootLayout)bindings[0];
       this.mboundView0.setTag(null);
       this.mboundView5 = (SectionErrorBinding)bindings[5];
       // Registering the error section as contained routes its rebind requests through this
       // binding.
       this.setContainedBinding(this.mboundView5);
       this.mboundView4 = (ProgressBar)bindings[4];
       this.mboundView4.setTag(null);
       this.textTitle.setTag(null);
       this.textBody.setTag(null);
       // Lets DataBindingUtil.getBinding(root) return this object.
       root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
       this.mCallback = new ClickCallback(this, 1);
       synchronized(this) {
          // Only bit 64 is set, and every mask in executeBindings includes 64, so the first pass
          // binds every view.
          this.mDirtyFlags = 64L;
       }

       // The error section keeps its own flags, so it must be invalidated separately.
       this.mboundView5.invalidateAll();
       this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
       synchronized(this) {
          // Assigning rather than OR-ing is enough: bit 64 alone selects every binding step, so
          // earlier pending bits add nothing.
          this.mDirtyFlags = 64L;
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

       // Work pending in the included error section also counts, since executeBindings flushes it.
       if(this.mboundView5.hasPendingBindings()) {
          return true;
       }
       return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.viewModel:
                // The cast is unchecked, so a value of another type throws ClassCastException; any
                // other variable id returns false to show it was not consumed.
                setViewModel((AppointmentItem.ArticleItem.ArticlesViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(AppointmentItem.ArticleItem.ArticlesViewModel model) {
       this.viewModel = model;
       synchronized(this) {
          // Bit 32 makes the next pass read every observable from the new model and move the
          // listener registrations to it; the old model's observables stay watched until then.
          this.mDirtyFlags |= 32L;
       }

       this.notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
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
                      return false;
                   } else {
                      return this.onChangeErrorState(fieldId);
                   }
                } else {
                   return this.onChangeIsLoading(fieldId);
                }
             } else {
                return this.onChangeArticles(fieldId);
             }
          } else {
             return this.onChangeIsError(fieldId);
          }
       } else {
          return this.onChangeLoadingState(fieldId);
       }
    }

    private boolean onChangeLoadingState(int fieldId) {
       // Only fieldId 0, the id for a change of the whole observable, sets a bit; returning true
       // lets the base class schedule a rebind, and false leaves it idle.
       if(fieldId == 0) {
          synchronized(this) {
             this.mDirtyFlags |= 1L;
          }

          return true;
       } else {
          return false;
       }
    }

    private boolean onChangeIsError(int fieldId) {
       if(fieldId == 0) {
          synchronized(this) {
             this.mDirtyFlags |= 2L;
          }

          return true;
       } else {
          return false;
       }
    }

    private boolean onChangeArticles(int fieldId) {
       if(fieldId == 0) {
          synchronized(this) {
             this.mDirtyFlags |= 4L;
          }

          return true;
       } else {
          return false;
       }
    }

    private boolean onChangeIsLoading(int fieldId) {
       if(fieldId == 0) {
          synchronized(this) {
             this.mDirtyFlags |= 8L;
          }

          return true;
       } else {
          return false;
       }
    }

    private boolean onChangeErrorState(int fieldId) {
       if(fieldId == 0) {
          synchronized(this) {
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
       synchronized(this) {
          // Flags are copied and cleared under the lock, so a change arriving during this pass
          // sets fresh bits and schedules another pass instead of being lost.
          dirtyFlags = this.mDirtyFlags;
          this.mDirtyFlags = 0L;
       }

       AppointmentItem.ArticleItem.ArticlesViewModel model = this.viewModel;
       // 8 is View.GONE and 0 is View.VISIBLE in every visibility value below.
       int goneVisibility = 8;
       // Stays true, keeping the root visible, whenever loading or an error is shown.
       boolean contentShown = true;
       ObservableField<LoadingState> loadingState;
       ObservableFlag loadingFlag;
       ObservableArrayList<AppointmentItem.ArticleItem> articles;
       AppointmentItem.ErrorState errorModel;
       boolean isError;
       int progressVisibility;
       LoadingState loadingStatus;
       boolean loadingOrError;
       // 127 covers all seven stored bits.
       if((dirtyFlags & 127L) != 0L) {
          // 105 is 1 | 8 | 32 | 64: loading state, loading flag, new model or full invalidation.
          long loadingDirty = dirtyFlags & 105L;
          if(loadingDirty != 0L) {
             if(model != null) {
                loadingState = model.getLoadingState();
             } else {
                loadingState = null;
             }

             // Passing the current observable, or null, moves the slot-0 listener to it, so later
             // changes arrive in onFieldChange as local id 0.
             this.updateRegistration(0, loadingState);
             if(loadingState != null) {
                loadingStatus = loadingState.get();
             } else {
                loadingStatus = null;
             }

             if(loadingStatus != null) {
                loadingFlag = loadingStatus.loading;
             } else {
                loadingFlag = null;
             }

             // The loading flag nested in LoadingState has its own slot 3, so toggling it without
             // replacing the LoadingState still triggers a rebind.
             this.updateRegistration(3, loadingFlag);
             if(loadingFlag != null) {
                loadingOrError = loadingFlag.value;
             } else {
                loadingOrError = false;
             }

             if(loadingDirty != 0L) {
                if(loadingOrError) {
                   // Bits from 128 upward are set only on this local copy to record which branch
                   // was taken; they never reach mDirtyFlags.
                   dirtyFlags |= 256L;
                } else {
                   dirtyFlags |= 128L;
                }
             }

             // The progress bar is visible only while loading: a true flag gives 0, a false or
             // missing one gives 8.
             progressVisibility = loadingOrError ? 0 : 8;
          } else {
             loadingFlag = null;
             loadingState = null;
             loadingStatus = null;
             progressVisibility = 0;
             loadingOrError = false;
          }

          // 100 is 4 | 32 | 64: article list, model or full invalidation.
          if((dirtyFlags & 100L) != 0L) {
             if(model != null) {
                articles = model.getObservers();
             } else {
                articles = null;
             }

             this.updateRegistration(2, articles);
          } else {
             articles = null;
          }

          ObservableField<AppointmentItem.ErrorState> errorState;
          // The error state is read on any dirty bit, because isError feeds both content and root
          // visibility.
          if(model != null) {
             errorState = model.getObserverHolder();
          } else {
             errorState = null;
          }

          this.updateRegistration(4, errorState);
          if(errorState != null) {
             errorModel = errorState.get();
          } else {
             errorModel = null;
          }

          ObservableBoolean errorFlag;
          if(errorModel != null) {
             errorFlag = errorModel.getLoading();
          } else {
             errorFlag = null;
          }

          // The error flag lives inside the ErrorState object and is watched through slot 1.
          this.updateRegistration(1, errorFlag);
          if(errorFlag != null) {
             isError = errorFlag.get();
          } else {
             isError = false;
          }

          if((dirtyFlags & 127L) != 0L) {
             // 32768 marks the no-error case, which needs the loading flag even when the 105
             // branch did not read it.
             if(isError) {
                dirtyFlags |= 65536L;
             } else {
                dirtyFlags |= 32768L;
             }
          }
       } else {
          loadingState = null;
          loadingFlag = null;
          articles = null;
          errorModel = null;
          isError = false;
          progressVisibility = 0;
          loadingStatus = null;
          loadingOrError = false;
       }

       // Without an error, loadingOrError must reflect the loading flag; if mask 105 was clean,
       // loadingState and loadingFlag are still null, so they are fetched and re-registered here.
       if((dirtyFlags & 32768L) != 0L) {
          if(model != null) {
             loadingState = model.getLoadingState();
          }

          this.updateRegistration(0, loadingState);
          LoadingState status = loadingState != null ? loadingState.get() : loadingStatus;
          if(status != null) {
             loadingFlag = status.loading;
          }

          this.updateRegistration(3, loadingFlag);
          if(loadingFlag != null) {
             loadingOrError = loadingFlag.value;
          }

          if((dirtyFlags & 105L) != 0L) {
             if(loadingOrError) {
                dirtyFlags |= 256L;
             } else {
                dirtyFlags |= 128L;
             }
          }
       }

       long contentDirty = dirtyFlags & 127L;
       int contentVisibility;
       if(contentDirty != 0L) {
          // From here loadingOrError means error or loading: for example, error true with loading
          // false still hides the content.
          if(isError) {
             loadingOrError = true;
          }

          if(contentDirty != 0L) {
             if(loadingOrError) {
                dirtyFlags |= 4096L;
             } else {
                dirtyFlags |= 2048L;
             }
          }

          // 123 is every stored bit except 4, so a change of the article list alone leaves the
          // three content views' visibility untouched.
          if((dirtyFlags & 123L) != 0L) {
             dirtyFlags |= loadingOrError ? 16384L : 8192L;
          }

          if((dirtyFlags & 123L) != 0L && loadingOrError) {
             contentVisibility = 8;
          } else {
             contentVisibility = 0;
          }
       } else {
          loadingOrError = false;
          contentVisibility = 0;
       }

       boolean hasArticles;
       // 2048 is set only when neither loading nor an error is shown, the one case where an empty
       // list matters.
       if((dirtyFlags & 2048L) != 0L) {
          if(model != null) {
             articles = model.getObservers();
          }

          this.updateRegistration(2, articles);
          // A null list counts as having articles: isEmpty is taken as false and negated to true,
          // while an empty list gives false.
          hasArticles = !(articles != null ? articles.isEmpty() : false);
       } else {
          hasArticles = false;
       }

       long containerDirty = dirtyFlags & 127L;
       int containerVisibility;
       if(containerDirty != 0L) {
          // Trace: loading false, error false, empty list gives contentShown false and visibility
          // 8, so the whole root is gone; loading or an error keeps it at 0.
          if(!loadingOrError) {
             contentShown = hasArticles;
          }

          if(containerDirty != 0L) {
             dirtyFlags |= contentShown ? 1024L : 512L;
          }

          containerVisibility = contentShown ? 0 : goneVisibility;
       } else {
          containerVisibility = 0;
       }

       if((dirtyFlags & 123L) != 0L) {
          this.articlesLayout.setVisibility(contentVisibility);
          this.textTitle.setVisibility(contentVisibility);
          this.textBody.setVisibility(contentVisibility);
       }

       // On list or model changes every child is removed, then one item binding is inflated per
       // article, unattached, and added in list order.
       if((dirtyFlags & 100L) != 0L) {
          LinearLayout layout = this.articlesLayout;
          NullChecks.checkNotNullParameter(layout, "linearLayout");
          NullChecks.checkNotNullParameter(articles, "articles");
          layout.removeAllViews();
          for(AppointmentItem.ArticleItem article : articles) {
             ArticleItemBinding itemBinding = (ArticleItemBinding)DataBindingUtil.inflate(LayoutInflater.from(layout.getContext()),
                   sg.gov.jallelin.healthhub.R.layout.item_hhdashboard_article, (ViewGroup)layout, false);
             itemBinding.setModel(article);
             NullChecks.checkNotNullExpressionValue(itemBinding, "it");
             layout.addView(itemBinding.getRoot());
          }
       }

       if((dirtyFlags & 127L) != 0L) {
          this.mboundView0.setVisibility(containerVisibility);
       }

       // 112 is 16 | 32 | 64; the included section receives the current ErrorState, which may be
       // null.
       if((dirtyFlags & 112L) != 0L) {
          this.mboundView5.setErrorState(errorModel);
       }

       if((dirtyFlags & 105L) != 0L) {
          this.mboundView4.setVisibility(progressVisibility);
       }

       // Bit 64 comes only from the constructor and invalidateAll, so the listener is attached on
       // the first pass and after full invalidations.
       if((dirtyFlags & 64L) != 0L) {
          this.textTitle.setOnClickListener(this.mCallback);
       }

       // Runs the included section's pending bindings after its error state was set above.
       executeBindingsOn(this.mboundView5);
    }

    @Override
    public final void onCallbackClick(int sourceId) {
       // sourceId is not read; with no model the click is dropped, otherwise a new Object is
       // pushed through the model's done subject with onNext.
       AppointmentItem.ArticleItem.ArticlesViewModel model = this.viewModel;
       boolean modelPresent = model != null;
       if(modelPresent) {
          model.getDoneSubject().onNext(new Object());
       }
    }
}
