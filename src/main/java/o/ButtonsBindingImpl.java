/*
 * Binds a layout of buttons, a title, an account line, an avatar image and a progress bar to a
 * view model set through write, updating only what changed. Each observable read from the view
 * model is registered under a local id from 0 to 8, and a change to it sets bit 1 << id in
 * mDirtyFlags; write sets bit 512 and a full rebind sets 1024. executeBindings takes and clears
 * these bits, re-reads only the values whose masks they hit, re-registers those observables and
 * updates the matching views. Clicks go through three callbacks with ids 1 to 3 into
 * IconCompatParcelizer, which calls onNext on objects held by the view model.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ButtonsBindingImpl extends ButtonsBinding implements UnicastProcessor$UnicastQueueSubscription.CustomActionResultReceiver {
    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.write sIncludes = null;
    /**
     * Layout ids that mapBindings places at indices 8 and 9 of the views array; no field keeps
     * them.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0 to 8 mark a change in the observable registered under that local id, bit 512 a new
     * view model and bit 1024 a full rebind. Always read and written under the lock on this.
     */
    private long mDirtyFlags;
    /**
     * Listeners whose ids 1, 2 and 3 come back to IconCompatParcelizer on click.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final ProgressBar progressBar;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(sg.gov.jallelin.healthhub.R.id.side_menu_quick_links, 8);
        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.guideline, 9);
    }

    public ButtonsBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Index 0 is the root, 1 the progress bar, and 2 to 7 fill the superclass fields. The views
     * are untagged so the layout tags used for lookup don't stay on them, and the root stores this
     * binding under its dataBinding tag.
     */
    private ButtonsBindingImpl(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (Button) views[7], (setLayoutInflater) views[2], (Button) views[6], (TextView) views[4], (TextView) views[5], (ObservableTimeout$TimeoutSelectorSupport) views[3]);
        this.mDirtyFlags = -1;
        this.read.setTag(null);
        this.MediaBrowserCompat$CustomActionResultReceiver.setTag(null);
        this.MediaDescriptionCompat.setTag(null);
        ((setLayoutInflater) views[0]).setTag(null);
        ProgressBar progressBar2 = (ProgressBar) views[1];
        this.progressBar = progressBar2;
        progressBar2.setTag(null);
        this.MediaMetadataCompat.setTag(null);
        this.MediaBrowserCompat$MediaItem.setTag(null);
        this.MediaBrowserCompat$ItemReceiver.setTag(null);
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        this.mCallback2 = new UnicastProcessor$UnicastQueueSubscription(this, 2);
        this.mCallback3 = new UnicastProcessor$UnicastQueueSubscription(this, 3);
        this.mCallback1 = new UnicastProcessor$UnicastQueueSubscription(this, 1);
        // Starting with only the full-rebind bit makes the first executeBindings fill every view
        // and attach the click listeners.
        synchronized (this) {
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void write(ObservableZip$ZipObserver zipObserver) {
        this.MediaBrowserCompat$SearchResultReceiver = zipObserver;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        switch (i) {
            case 0:
                return onFieldChanged0(i2);
            case 1:
                return onFieldChanged1(i2);
            case 2:
                return onFieldChanged2(i2);
            case 3:
                return onFieldChanged3(i2);
            case 4:
                return onFieldChanged4(i2);
            case 5:
                return onFieldChanged5(i2);
            case 6:
                return onFieldChanged6(i2);
            case 7:
                return onFieldChanged7(i2);
            case 8:
                return onFieldChanged8(i2);
            default:
                return false;
        }
    }

    /**
     * Marks local id 0, the progress flag; onFieldChanged1 to onFieldChanged8 do the same with
     * bits 2 to 256 for ids 1 to 8.
     */
    private boolean onFieldChanged0(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onFieldChanged1(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onFieldChanged2(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onFieldChanged3(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onFieldChanged4(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onFieldChanged5(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onFieldChanged6(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onFieldChanged7(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onFieldChanged8(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Taking and clearing the bits under the lock means a change that arrives during binding
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableZip$ZipObserver zipObserver = this.MediaBrowserCompat$SearchResultReceiver;
        long progressBit = 131072L;
        executeKeyEvent progressEvent = null;
        fling progressFlag;
        String accountText;
        Drawable buttonBackground;
        int buttonVisibility;
        boolean showTitle;
        int contentVisibility;
        boolean inProgress;
        boolean loggedIn;
        int progressVisibility;
        disposeTimer progressState;
        String avatarUrl;
        String titleText;
        // 0x7ff covers all eleven input bits; with none set, every value keeps its default from
        // the final else.
        if ((j & 0x7ffL) != 0L) {
            // 0x603 is the progress observable (id 1), its flag (id 0), 512 and 1024.
            long j2 = j & 0x603L;
            if (j2 != 0L) {
                if (zipObserver != null) {
                    progressEvent = zipObserver.setContentView;
                } else {
                    progressEvent = null;
                }
                // Re-registering under the same id moves the subscription to the current object,
                // so later changes to it set bit 2 and an old object no longer does.
                updateRegistration(1, progressEvent);
                if (progressEvent != null) {
                    progressState = (disposeTimer) progressEvent.read;
                } else {
                    progressState = null;
                }
                if (progressState != null) {
                    progressFlag = progressState.read;
                } else {
                    progressFlag = null;
                }
                updateRegistration(0, progressFlag);
                if (progressFlag != null) {
                    inProgress = progressFlag.write;
                } else {
                    inProgress = false;
                }
                // Bits above 0x400 set here and below only carry derived state to later checks in
                // this pass; they never reach mDirtyFlags.
                if (j2 != 0L) {
                    if (inProgress) {
                        j = j | 0x10000L | 0x40000L;
                    } else {
                        j = j | 0x8000L | 0x20000L;
                    }
                }
                // While in progress the content view is INVISIBLE (4), keeping its space, and the
                // progress bar is VISIBLE (0); otherwise the progress bar is GONE (8).
                contentVisibility = inProgress ? 4 : 0;
                if (!inProgress) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressEvent = null;
                progressState = null;
                progressFlag = null;
                contentVisibility = 0;
                inProgress = false;
                progressVisibility = 0;
            }
            // 0x747 covers the account observable (id 2), the logged-in flag (id 6) and the
            // account text (id 8); the inner masks narrow this to what each view needs.
            if ((j & 0x747L) != 0L) {
                executeKeyEvent accountEvent;
                if (zipObserver != null) {
                    accountEvent = zipObserver.MediaMetadataCompat;
                } else {
                    accountEvent = null;
                }
                updateRegistration(2, accountEvent);
                ObservableWindowTimed$WindowExactUnboundedObserver accountObserver;
                if (accountEvent != null) {
                    accountObserver = (ObservableWindowTimed$WindowExactUnboundedObserver) accountEvent.read;
                } else {
                    accountObserver = null;
                }
                if ((j & 0x647L) != 0L) {
                    fling loggedInFlag;
                    if (accountObserver != null) {
                        loggedInFlag = accountObserver.RemoteActionCompatParcelizer;
                    } else {
                        loggedInFlag = null;
                    }
                    updateRegistration(6, loggedInFlag);
                    if (loggedInFlag != null) {
                        loggedIn = loggedInFlag.write;
                    } else {
                        loggedIn = false;
                    }
                    if ((j & 0x644L) != 0L) {
                        j |= loggedIn ? 4096L : 2048L;
                    }
                    if ((j & 0x647L) != 0L) {
                        // 16777216 (0x1000000), set when logged in, is what lets the progress
                        // re-read below run for the account line.
                        j |= loggedIn ? 16777216L : 8388608L;
                    }
                    if ((j & 0x644L) != 0L) {
                        // The logout drawable is used when logged in and the login drawable
                        // otherwise.
                        buttonBackground = setShortcut.RemoteActionCompatParcelizer(this.read.getContext(),
                                loggedIn ? sg.gov.jallelin.healthhub.R.drawable.button_logout_singpass
                                : sg.gov.jallelin.healthhub.R.drawable.button_login_singpass);
                    } else {
                        buttonBackground = null;
                    }
                } else {
                    buttonBackground = null;
                    loggedIn = false;
                }
                if ((j & 0x704L) != 0L) {
                    executeKeyEvent accountTextEvent;
                    if (accountObserver != null) {
                        accountTextEvent = accountObserver.write;
                    } else {
                        accountTextEvent = null;
                    }
                    updateRegistration(8, accountTextEvent);
                    if (accountTextEvent != null) {
                        accountText = (String) accountTextEvent.read;
                    } else {
                        accountText = null;
                    }
                } else {
                    accountText = null;
                }
            } else {
                accountText = null;
                buttonBackground = null;
                loggedIn = false;
            }
            // 0x60b joins the title flag (id 3) with the progress bits, because title visibility
            // depends on both; 16384, set when the flag is true, enables the progress re-read
            // below.
            long j3 = j & 0x60bL;
            if (j3 != 0L) {
                fling titleFlag;
                if (zipObserver != null) {
                    titleFlag = zipObserver.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    titleFlag = null;
                }
                updateRegistration(3, titleFlag);
                if (titleFlag != null) {
                    showTitle = titleFlag.write;
                } else {
                    showTitle = false;
                }
                if (j3 != 0L) {
                    j |= showTitle ? 16384L : 8192L;
                }
            } else {
                showTitle = false;
            }
            if ((j & 0x610L) != 0L) {
                executeKeyEvent avatarEvent;
                if (zipObserver != null) {
                    avatarEvent = zipObserver.MediaDescriptionCompat;
                } else {
                    avatarEvent = null;
                }
                updateRegistration(4, avatarEvent);
                if (avatarEvent != null) {
                    avatarUrl = (String) avatarEvent.read;
                } else {
                    avatarUrl = null;
                }
            } else {
                avatarUrl = null;
            }
            if ((j & 0x620L) != 0L) {
                executeKeyEvent titleEvent;
                if (zipObserver != null) {
                    titleEvent = zipObserver.MediaSessionCompat$Token;
                } else {
                    titleEvent = null;
                }
                updateRegistration(5, titleEvent);
                if (titleEvent != null) {
                    titleText = (String) titleEvent.read;
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            long j4 = j & 0x680L;
            if (j4 != 0L) {
                fling buttonFlag;
                if (zipObserver != null) {
                    buttonFlag = zipObserver.RemoteActionCompatParcelizer;
                } else {
                    buttonFlag = null;
                }
                updateRegistration(7, buttonFlag);
                boolean showButton;
                if (buttonFlag != null) {
                    showButton = buttonFlag.write;
                } else {
                    showButton = false;
                }
                if (j4 != 0L) {
                    j |= showButton ? 4194304L : 2097152L;
                }
                // VISIBLE (0) when the flag is true, GONE (8) otherwise, including when the view
                // model or flag is null.
                buttonVisibility = showButton ? 0 : 8;
            } else {
                buttonVisibility = 0;
            }
        } else {
            titleText = null;
            avatarUrl = null;
            progressState = null;
            progressFlag = null;
            accountText = null;
            buttonBackground = null;
            buttonVisibility = 0;
            showTitle = false;
            contentVisibility = 0;
            inProgress = false;
            loggedIn = false;
            progressVisibility = 0;
        }
        // The progress state is also needed when only the title or account text depends on it.
        boolean notInProgress;
        // 0x1004000 is 16384 (title flag true) plus 16777216 (logged in). With both false the
        // state is not re-read and notInProgress stays false, which hides both views anyway.
        if ((j & 0x1004000L) != 0L) {
            if (zipObserver != null) {
                progressEvent = zipObserver.setContentView;
            }
            updateRegistration(1, progressEvent);
            if (progressEvent != null) {
                progressState = (disposeTimer) progressEvent.read;
            }
            if (progressState != null) {
                progressFlag = progressState.read;
            }
            updateRegistration(0, progressFlag);
            if (progressFlag != null) {
                inProgress = progressFlag.write;
            }
            if ((j & 0x603L) != 0L) {
                long j2;
                if (inProgress) {
                    j2 = j | 0x10000L;
                    progressBit = 262144L;
                } else {
                    j2 = j | 0x8000L;
                }
                j = j2 | progressBit;
            }
            notInProgress = !inProgress;
        } else {
            notInProgress = false;
        }
        // showTitle true with inProgress false gives VISIBLE (0); any other pair gives GONE (8).
        // This must run before the account block, which overwrites notInProgress.
        long j5 = j & 0x60bL;
        int titleVisibility;
        if (j5 != 0L) {
            boolean titleShown;
            if (showTitle) {
                titleShown = notInProgress;
            } else {
                titleShown = false;
            }
            if (j5 != 0L) {
                j |= titleShown ? 1048576L : 524288L;
            }
            if (!titleShown) {
                titleVisibility = 8;
            } else {
                titleVisibility = 0;
            }
        } else {
            titleVisibility = 0;
        }
        long j6 = j & 0x647L;
        int accountTextVisibility;
        if (j6 != 0L) {
            // notInProgress is reused as loggedIn && !inProgress, so the account text shows only
            // when logged in and not in progress.
            if (!loggedIn) {
                notInProgress = false;
            }
            if (j6 != 0L) {
                j |= notInProgress ? 67108864L : 33554432L;
            }
            if (!notInProgress) {
                accountTextVisibility = 8;
            } else {
                accountTextVisibility = 0;
            }
        } else {
            accountTextVisibility = 0;
        }
        if ((j & 0x644L) != 0L) {
            View button = this.read;
            // setBackground exists from API 16; earlier versions need setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16) {
                button.setBackground(buttonBackground);
            } else {
                button.setBackgroundDrawable(buttonBackground);
            }
        }
        // Listeners are set only on a full rebind; they read the current view model at click time,
        // so a new model needs no reset.
        if ((j & 0x400L) != 0L) {
            this.read.setOnClickListener(this.mCallback3);
            this.MediaBrowserCompat$CustomActionResultReceiver.setOnClickListener(this.mCallback1);
            this.MediaDescriptionCompat.setOnClickListener(this.mCallback2);
        }
        if ((j & 0x680L) != 0L) {
            this.MediaBrowserCompat$CustomActionResultReceiver.setVisibility(buttonVisibility);
        }
        // The progress bar and the content view share one mask, so they always switch together.
        if ((j & 0x603L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
            this.MediaBrowserCompat$ItemReceiver.setVisibility(contentVisibility);
        }
        if ((j & 0x620L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.MediaBrowserCompat$MediaItem, titleText);
        }
        if ((j & 0x60bL) != 0L) {
            this.MediaBrowserCompat$MediaItem.setVisibility(titleVisibility);
        }
        if ((j & 0x704L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.MediaMetadataCompat, accountText);
        }
        if ((j & 0x647L) != 0L) {
            this.MediaMetadataCompat.setVisibility(accountTextVisibility);
        }
        if ((j & 0x610L) != 0L) {
            // Loads the avatar URL into the content view through a helper, passing the same avatar
            // drawable as both last arguments.
            ObservableWithLatestFrom$WithLatestFromObserver.write(this.MediaBrowserCompat$ItemReceiver, avatarUrl, setShortcut.RemoteActionCompatParcelizer(this.MediaBrowserCompat$ItemReceiver.getContext(), sg.gov.jallelin.healthhub.R.drawable.avatar), setShortcut.RemoteActionCompatParcelizer(this.MediaBrowserCompat$ItemReceiver.getContext(), sg.gov.jallelin.healthhub.R.drawable.avatar));
        }
    }

    @Override
    public final void IconCompatParcelizer(int i) {
        fling loggedInFlag;
        ObservableWindowTimed$WindowExactUnboundedObserver accountObserver;
        executeKeyEvent accountEvent;
        ObservableZip observableZip;
        executeKeyEvent zipEvent;
        ObservableZip$ZipObserver zipObserver;
        ObservableZip$ZipObserver zipObserver2;
        if (i != 1) {
            if (i != 2) {
                // Reads the flag at click time, not the last bound value: it sends to
                // MediaBrowserCompat$CustomActionResultReceiver when logged in and to read
                // otherwise.
                if (i == 3 && (zipObserver2 = this.MediaBrowserCompat$SearchResultReceiver) != null && (accountEvent = zipObserver2.MediaMetadataCompat) != null && (accountObserver = (ObservableWindowTimed$WindowExactUnboundedObserver) accountEvent.read) != null && (loggedInFlag = accountObserver.RemoteActionCompatParcelizer) != null) {
                    if (loggedInFlag.write) {
                        accountObserver.MediaBrowserCompat$CustomActionResultReceiver.onNext(new Object());
                    } else {
                        accountObserver.read.onNext(new Object());
                    }
                }
            } else if (!((zipObserver = this.MediaBrowserCompat$SearchResultReceiver) == null || (zipEvent = zipObserver.MediaSessionCompat$QueueItem) == null || (observableZip = (ObservableZip) zipEvent.read) == null)) {
                observableZip.RemoteActionCompatParcelizer.onNext(new Object());
            }
        } else if ((zipObserver = this.MediaBrowserCompat$SearchResultReceiver) != null) {
            zipObserver.MediaBrowserCompat$MediaItem.onNext(new Object());
        }
    }
}
