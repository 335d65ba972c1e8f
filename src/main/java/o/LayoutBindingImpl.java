/*
 * Binds a web page view model to a layout with a root frame, a clickable image, a web view, a
 * loading frame and a message text. onFieldChange sets one dirtyFlags bit for each watched
 * observable slot, and setViewModel and invalidateAll set their own bits before requesting a
 * rebind. executeBindings snapshots the bits and reads only the model paths those bits touch. It
 * re-registers each observable it reads and updates only the views whose inputs changed. Image
 * clicks return through onCallbackClick and are forwarded to the model's click stream.
 */
package o;

import app.ClickCallback;
import androidx.databinding.DataBindingComponent;
import app.ObservableFlag;
import app.ObservableValue;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class LayoutBindingImpl extends LayoutBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final ImageView imageView;
    private final TextView messageView;
    /**
     * Bits: 1 loading state, 2 message text, 4 message visible flag, 8 loading flag, 16 message
     * state, 32 content (registration slots 0 to 5), 64 view model, 128 full rebind; higher bits
     * are added only inside executeBindings.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener imageClickListener;
    private final FrameLayout loadingFrame;

    public LayoutBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, includes, viewsWithIds));
    }

    /**
     * mapBindings returns the views in layout order: 0 root frame, 1 image, 2 web view (passed to
     * the superclass constructor), 3 loading frame, 4 message text.
     */
    private LayoutBindingImpl(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (WebView) views[2]);
        ((FrameLayout) views[0]).setTag(null);
        this.imageView = (ImageView) views[1];
        this.imageView.setTag(null);
        this.loadingFrame = (FrameLayout) views[3];
        this.loadingFrame.setTag(null);
        this.messageView = (TextView) views[4];
        this.messageView.setTag(null);
        this.webView.setTag(null);
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // The callback carries source id 1 and routes clicks to onCallbackClick.
        this.imageClickListener = new ClickCallback(this, 1);
        // Setting only bit 128 makes the first pass bind every view, including attaching the click
        // listener.
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.viewModel:
                setViewModel((WebPageViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(WebPageViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState(fieldId);
            case 1:
                return onChangeMessageText(fieldId);
            case 2:
                return onChangeMessageVisible(fieldId);
            case 3:
                return onChangeLoading(fieldId);
            case 4:
                return onChangeMessageState(fieldId);
            case 5:
                return onChangeContent(fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks the bit; any other field id returns false. The five handlers below
     * follow the same rule, each with its own bit.
     */
    private boolean onChangeLoadingState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeMessageText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeMessageVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeMessageState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeContent(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    // Pushes the view model's observable values into the views, guided by the dirty flags.
    @Override
    public final void executeBindings() {
        long dirty;
        // Copying and clearing the bits under the lock means a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WebPageViewModel model = this.viewModel;
        long messageHiddenFlag;
        String content;
        MessageState messageState;
        ObservableValue messageStateField;
        ObservableFlag messageVisibleFlag;
        String messageText;
        boolean loading;
        int loadingVisibility;
        int messageVisibility;
        boolean messageVisible;
        // 255 covers bits 1 to 128; with none set, every input keeps its default of null, false or
        // 0.
        if ((255 & dirty) != 0) {
            if ((dirty & 221) != 0) {
                // Each observable that is read is registered again in its slot, so the listener
                // moves to a replaced nested object; a null anywhere in the chain yields false.
                ObservableValue loadingStateField = model != null ? model.loadingState : null;
                updateRegistration(0, loadingStateField);
                LoadingState loadingState = loadingStateField != null ? (LoadingState) loadingStateField.value : null;
                ObservableFlag loadingFlag = loadingState != null ? loadingState.loading : null;
                updateRegistration(3, loadingFlag);
                loading = loadingFlag != null ? loadingFlag.value : false;
                // The added high bits record which branch was taken; of these, only 16384, which
                // is set when not loading, is read again below.
                if ((dirty & 201) != 0) {
                    dirty |= loading ? 512 : 256;
                }
                if ((dirty & 221) != 0) {
                    dirty |= loading ? 32768 : 16384;
                }
                // The loading frame gets 8 (gone) when not loading and 0 (visible) otherwise; a
                // loading flag of true gives 0.
                loadingVisibility = ((dirty & 201) != 0 && !loading) ? 8 : 0;
            } else {
                loading = false;
                loadingVisibility = 0;
            }
            if ((dirty & 214) != 0) {
                messageStateField = model != null ? model.messageState : null;
                updateRegistration(4, messageStateField);
                messageState = messageStateField != null ? (MessageState) messageStateField.value : null;
                // The text is read only when bit 2, 16, 64 or 128 is set, so a change to the
                // visible flag alone leaves the text untouched.
                if ((dirty & 210) != 0) {
                    ObservableValue messageTextField = messageState != null ? messageState.text : null;
                    updateRegistration(1, messageTextField);
                    messageText = messageTextField != null ? (String) messageTextField.value : null;
                } else {
                    messageText = null;
                }
                long messageVisibleDirty = dirty & 212;
                if (messageVisibleDirty != 0) {
                    messageVisibleFlag = messageState != null ? messageState.visible : null;
                    updateRegistration(2, messageVisibleFlag);
                    messageVisible = messageVisibleFlag != null ? messageVisibleFlag.value : false;
                    if (messageVisibleDirty != 0) {
                        if (!messageVisible) {
                            messageHiddenFlag = 4096;
                            dirty |= 4096;
                        } else {
                            dirty |= 8192;
                            messageHiddenFlag = 4096;
                        }
                    } else {
                        messageHiddenFlag = 4096;
                    }
                    messageVisibility = messageVisible ? 0 : 8;
                } else {
                    messageHiddenFlag = 4096;
                    messageVisibleFlag = null;
                    messageVisible = false;
                    messageVisibility = 0;
                }
            } else {
                messageHiddenFlag = 4096;
                messageState = null;
                messageStateField = null;
                messageText = null;
                messageVisibleFlag = null;
                messageVisible = false;
                messageVisibility = 0;
            }
            if ((dirty & 224) != 0) {
                ObservableValue contentField = model != null ? model.content : null;
                updateRegistration(5, contentField);
                content = contentField != null ? (String) contentField.value : null;
            } else {
                content = null;
            }
        } else {
            messageHiddenFlag = 4096;
            content = null;
            messageState = null;
            messageStateField = null;
            messageVisibleFlag = null;
            messageText = null;
            loading = false;
            loadingVisibility = 0;
            messageVisible = false;
            messageVisibility = 0;
        }
        // When not loading, the web view also depends on the message flag, so that path is read
        // here. For example, dirty 1 skips the message branch (1 & 214 is 0), sets 16384 and still
        // reads the flag here.
        if ((16384 & dirty) != 0) {
            if (model != null) {
                messageStateField = model.messageState;
            }
            updateRegistration(4, messageStateField);
            if (messageStateField != null) {
                messageState = (MessageState) messageStateField.value;
            }
            if (messageState != null) {
                messageVisibleFlag = messageState.visible;
            }
            updateRegistration(2, messageVisibleFlag);
            if (messageVisibleFlag != null) {
                messageVisible = messageVisibleFlag.value;
            }
            if ((dirty & 212) != 0) {
                dirty |= messageVisible ? 8192 : messageHiddenFlag;
            }
        }
        // Mask 221 covers the web view's inputs: loading state, message flag, loading flag,
        // message state, view model and full rebind.
        long webViewDirty = dirty & 221;
        int webViewVisibility;
        if (webViewDirty != 0) {
            // The web view is hidden while loading or while a message is shown.
            if (loading) {
                // messageVisibility was already computed, so this override affects only the web
                // view; loading true with a hidden message gives web view visibility 8.
                messageVisible = true;
            }
            if (webViewDirty != 0) {
                dirty |= messageVisible ? 2048 : 1024;
            }
            webViewVisibility = messageVisible ? 8 : 0;
        } else {
            webViewVisibility = 0;
        }
        // The click listener is attached only on a full rebind, from the constructor or
        // invalidateAll.
        if ((dirty & 128) != 0) {
            this.imageView.setOnClickListener(this.imageClickListener);
        }
        if ((dirty & 201) != 0) {
            this.loadingFrame.setVisibility(loadingVisibility);
        }
        if ((dirty & 210) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageText);
        }
        if ((dirty & 212) != 0) {
            this.messageView.setVisibility(messageVisibility);
        }
        if ((dirty & 221) != 0) {
            this.webView.setVisibility(webViewVisibility);
        }
        if ((dirty & 224) != 0) {
            // Content is pushed only when bit 32, 64 or 128 is set, so visibility changes alone
            // never reload the page.
            WebViewBindings.INSTANCE.load(this.webView, (String) null, content);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        WebPageViewModel model = this.viewModel;
        if ((model != null ? 1 : 0) != 0) {
            model.imageClicks.onNext(new Object());
        }
    }
}
