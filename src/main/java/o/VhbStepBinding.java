/*
 * Binds a VhbStepViewModel to a step screen with a progress bar, info text, step layout, question
 * RecyclerView, and main and action buttons. Seven observables read from the view model are
 * registered under local ids 0 to 6; each change, a new view model or a full rebind sets a dirty
 * bit, and executeBindings recomputes and writes only the views whose mask touches those bits.
 * Button clicks come back through ClickCallback ids 1 and 2 to onCallbackClick, which forwards
 * them to the view model.
 */
package o;

import app.ClickCallback;

import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sg.gov.jallelin.healthhub.R;

public final class VhbStepBinding extends AbstractVhbStepBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bits 0-6: registered observables, bit 7: view model, bit 8: full rebind
    private long mDirtyFlags = -1L;

    private final ProgressBar progressBar;

    private final View.OnClickListener actionButtonClickListener;

    private final View.OnClickListener mainButtonClickListener;

    static {
        // Indices 7 to 9 are the step indicator views found by id; indices 0 to 6 are the root and
        // the tagged views, giving the 10 slots passed to mapBindings.
        sViewsWithIds.put(R.id.vhb_step_indicator_one, 7);
        sViewsWithIds.put(R.id.vhb_step_indicator_line, 8);
        sViewsWithIds.put(R.id.vhb_step_indicator_two, 9);
    }

    public VhbStepBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private VhbStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go to the base class views, and slot 6 goes to the progress bar kept here.
        super(bindingComponent, root, (Button) bindings[5], (Button) bindings[4],
                (LinearLayout) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
        actionButton.setTag(null);
        mainButton.setTag(null);
        ((setLayoutInflater) bindings[0]).setTag(null);
        progressBar = (ProgressBar) bindings[6];
        progressBar.setTag(null);
        stepLayout.setTag(null);
        infoTextView.setTag(null);
        questionList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 given here are the sourceId values onCallbackClick switches on.
        this.actionButtonClickListener = new ClickCallback(this, 2);
        this.mainButtonClickListener = new ClickCallback(this, 1);
        synchronized(this) {
            // 256 is the full-rebind bit; it is the only bit that attaches the click listeners in
            // executeBindings.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the view model variable id is accepted; other ids return false.
            case sg.gov.jallelin.healthhub.BR.viewModel:
                setViewModel((VhbStepViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(VhbStepViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 128 appears in every mask in executeBindings, so a new view model recomputes
            // every value and re-registers all seven observables.
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler marks bit 1 << id,
        // but only for fieldId 0, so other property ids report no change.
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
        }
        return false;
    }

    private boolean onChangeField0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        VhbStepViewModel viewModel = this.viewModel;
        boolean isLoading;
        int progressBarVisibility;
        dispatchNestedFling<Question> questions;
        String infoText;
        int stepLayoutVisibility;
        int actionButtonVisibility;
        String mainButtonText;
        // 0x1ff is all nine bits; with none set, the else branch gives every value its default.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // 0x19b holds bits 0, 1, 3, 4, 7 and 8: both loading slots and both busy slots, so a
            // busy change also recomputes isLoading, which the question list needs.
            if ((dirtyFlags & 0x19bL) != 0L) {
                executeKeyEvent loadingStateField;
                if (viewModel != null) {
                    loadingStateField = viewModel.loadingState;
                } else {
                    loadingStateField = null;
                }
                // Registration follows the current object, so a new loadingState field replaces
                // the one watched under slot 0; a null view model yields null here, and every
                // derived value falls to false or null.
                updateRegistration(0, loadingStateField);
                LoadingState loadingState;
                if (loadingStateField != null) {
                    loadingState = (LoadingState) loadingStateField.read;
                } else {
                    loadingState = null;
                }
                fling loadingFlag;
                if (loadingState != null) {
                    loadingFlag = loadingState.isLoading;
                } else {
                    loadingFlag = null;
                }
                updateRegistration(3, loadingFlag);
                if (loadingFlag != null) {
                    isLoading = loadingFlag.write;
                } else {
                    isLoading = false;
                }
                if ((dirtyFlags & 0x189L) != 0L) {
                    dirtyFlags |= isLoading ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x19bL) != 0L) {
                    // 0x8000 is set only when not loading; it gates the busy-state read below, so
                    // while loading, slots 1 and 4 are not re-registered.
                    dirtyFlags |= isLoading ? 0x10000L : 0x8000L;
                }
                // GONE (8) when not loading, VISIBLE (0) otherwise. For example, a busy-only
                // change (bits 1 and 4, 0x12) misses 0x189, so 0 is computed but the progress bar
                // is not written.
                if ((dirtyFlags & 0x189L) != 0L && !isLoading) {
                    progressBarVisibility = 8;
                } else {
                    progressBarVisibility = 0;
                }
            } else {
                isLoading = false;
                progressBarVisibility = 0;
            }
            // Only a questions change, a new view model or a full rebind re-reads the list (bits
            // 2, 7, 8); otherwise questions stays null, and the adapter step, which uses the same
            // mask, is skipped.
            if ((dirtyFlags & 0x184L) != 0L) {
                if (viewModel != null) {
                    questions = viewModel.questions;
                } else {
                    questions = null;
                }
                updateRegistration(2, questions);
            } else {
                questions = null;
            }
            // Mask 0x1a0 (slot 5 plus bits 7 and 8) re-reads the info text; a null field or view
            // model binds null text.
            if ((dirtyFlags & 0x1a0L) != 0L) {
                executeKeyEvent infoTextField;
                if (viewModel != null) {
                    infoTextField = viewModel.infoText;
                } else {
                    infoTextField = null;
                }
                updateRegistration(5, infoTextField);
                if (infoTextField != null) {
                    infoText = (String) infoTextField.read;
                } else {
                    infoText = null;
                }
            } else {
                infoText = null;
            }
            // Mask 0x1c0 (slot 6 plus bits 7 and 8) drives the action button, main button text and
            // step layout together.
            long actionButtonFlags = dirtyFlags & 0x1c0L;
            if (actionButtonFlags != 0L) {
                fling showActionButtonFlag;
                if (viewModel != null) {
                    showActionButtonFlag = viewModel.showActionButton;
                } else {
                    showActionButtonFlag = null;
                }
                updateRegistration(6, showActionButtonFlag);
                boolean showActionButton;
                if (showActionButtonFlag != null) {
                    showActionButton = showActionButtonFlag.write;
                } else {
                    showActionButton = false;
                }
                if (actionButtonFlags != 0L) {
                    if (showActionButton) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x40000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x20000L | 0x80000L;
                    }
                }
                // The two views swap: showing the action button hides the step layout (GONE, 8),
                // and the reverse; the main button text is one of two string resources chosen by
                // the same flag.
                actionButtonVisibility = showActionButton ? 0 : 8;
                mainButtonText = mainButton.getResources().getString(showActionButton ? 2131887617 : 2131887612);
                stepLayoutVisibility = showActionButton ? 8 : 0;
            } else {
                stepLayoutVisibility = 0;
                actionButtonVisibility = 0;
                mainButtonText = null;
            }
        } else {
            isLoading = false;
            progressBarVisibility = 0;
            questions = null;
            infoText = null;
            stepLayoutVisibility = 0;
            actionButtonVisibility = 0;
            mainButtonText = null;
        }
        // Defaults to INVISIBLE (4), which keeps the list's space, unlike the GONE used for the
        // other views.
        int questionListVisibility = 4;
        boolean isBusy;
        if ((dirtyFlags & 0x8000L) != 0L) {
            executeKeyEvent busyStateField;
            if (viewModel != null) {
                busyStateField = viewModel.busyState;
            } else {
                busyStateField = null;
            }
            // Slot 4 tracks the busyState field and slot 1 its isBusy flag, mirroring slots 0 and
            // 3 for loading.
            updateRegistration(4, busyStateField);
            BusyState busyState;
            if (busyStateField != null) {
                busyState = (BusyState) busyStateField.read;
            } else {
                busyState = null;
            }
            fling busyFlag;
            if (busyState != null) {
                busyFlag = busyState.isBusy;
            } else {
                busyFlag = null;
            }
            updateRegistration(1, busyFlag);
            if (busyFlag != null) {
                isBusy = busyFlag.write;
            } else {
                isBusy = false;
            }
        } else {
            isBusy = false;
        }
        // the question list is hidden while loading or busy
        long questionListFlags = dirtyFlags & 0x19bL;
        // Loading counts as busy. For example, isLoading true leaves the busy state unread and
        // forces isBusy true, so the list gets 4; with both false it gets 0.
        if (questionListFlags != 0L) {
            if (isLoading) {
                isBusy = true;
            }
            if (questionListFlags != 0L) {
                dirtyFlags |= isBusy ? 0x4000L : 0x2000L;
            }
            if (!isBusy) {
                questionListVisibility = 0;
            }
        } else {
            questionListVisibility = 0;
        }
        // Listeners are attached only on a full rebind, set by the constructor or invalidateAll;
        // the same listener objects are reused each time.
        if ((dirtyFlags & 0x100L) != 0L) {
            actionButton.setOnClickListener(actionButtonClickListener);
            mainButton.setOnClickListener(mainButtonClickListener);
        }
        // Each view is written only when its own mask is dirty, matching the mask used to compute
        // its value above.
        if ((dirtyFlags & 0x1c0L) != 0L) {
            actionButton.setVisibility(actionButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mainButton, mainButtonText);
            stepLayout.setVisibility(stepLayoutVisibility);
        }
        if ((dirtyFlags & 0x189L) != 0L) {
            progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(infoTextView, infoText);
        }
        if ((dirtyFlags & 0x19bL) != 0L) {
            questionList.setVisibility(questionListVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            RecyclerView recyclerView = questionList;
            MaybeFlatten$FlatMapMaybeObserver.read(recyclerView, "$this$bindItems");
            MaybeFlatten$FlatMapMaybeObserver.read(questions, "items");
            // The adapter is read from the RecyclerView's MediaBrowserCompat$MediaItem field; if
            // it is not a QuestionAdapter, including when none is set, the new list is not
            // applied.
            RecyclerView.Adapter adapter = recyclerView.MediaBrowserCompat$MediaItem;
            QuestionAdapter questionAdapter = (QuestionAdapter) (!(adapter instanceof QuestionAdapter)
                    ? null : adapter);
            if (questionAdapter != null) {
                MaybeFlatten$FlatMapMaybeObserver.read(questions, "questions");
                // The adapter's list is replaced and fully redrawn with notifyDataSetChanged, with
                // no per-item diffing.
                questionAdapter.questions = questions;
                questionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        boolean viewModelNonNull = false;
        // sourceId 1 calls onMainButtonClick, and 2 emits a new Object on actionClicks; any other
        // id, or a null view model, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                VhbStepViewModel viewModel = this.viewModel;
                viewModelNonNull = (viewModel != null);
                if (viewModelNonNull) {
                    viewModel.actionClicks.onNext(new Object());
                }
                return;
            }
        } else {
            VhbStepViewModel viewModel = this.viewModel;
            viewModelNonNull = (viewModel != null);
            if (viewModelNonNull) {
                viewModel.onMainButtonClick();
            }
        }
    }


}
