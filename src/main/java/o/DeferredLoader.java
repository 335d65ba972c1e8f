/*
 * Defers lifecycle calls to a delegate that becomes available later. Each lifecycle method wraps
 * its work in a PendingAction and hands it to runOrQueue. If instance is already set, runOrQueue
 * runs the action at once. Otherwise it queues the action, merges any saved-state bundle into
 * savedState and asks the subclass to load. getPending and clearSavedState let other classes in
 * the package reach the queue and reset savedState, and trimPendingTo drops queued actions from
 * the tail by priority.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

public abstract class DeferredLoader<T extends LifecycleDelegate> {
    public T instance;
    private LinkedList<PendingAction> pending;
    public Bundle savedState;
    private final LoaderCallback<T> loaderCallback = new InstanceLoadedCallback(this);

    protected abstract void load(LoaderCallback<T> callback);

    public final void onCreate(Activity activity, Bundle bundle, Bundle bundle2) {
        runOrQueue(bundle2, new OnCreateAction(this, activity, bundle, bundle2));
    }

    public final void onStart(Bundle bundle) {
        runOrQueue(bundle, new OnStartAction(this, bundle));
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FrameLayout frameLayout = new FrameLayout(layoutInflater.getContext());
        runOrQueue(bundle, new OnCreateViewAction(this, frameLayout, layoutInflater, viewGroup, bundle));
        // instance is checked only after runOrQueue has called load, so the fallback view is built
        // only while no delegate is available.
        if (this.instance == null) {
            // Not loaded yet: show the availability message and, if it can be resolved, a button for it
            ApiAvailability checker = ReflectionUtils.RemoteActionCompatParcelizer;
            Context context = frameLayout.getContext();
            int status = checker.checkAvailability(context);
            String message = ImmLeaksCleaner.CustomActionResultReceiver.RemoteActionCompatParcelizer(context, status);
            String buttonText = ImmLeaksCleaner.CustomActionResultReceiver.MediaBrowserCompat$CustomActionResultReceiver(context, status);
            LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
            // Orientation 1 is vertical and -2 is WRAP_CONTENT, so the message sits above the
            // button and each keeps its natural size.
            linearLayout.setOrientation(1);
            linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            frameLayout.addView(linearLayout);
            TextView textView = new TextView(frameLayout.getContext());
            textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            textView.setText(message);
            linearLayout.addView(textView);
            Intent intent = checker.getErrorResolutionIntent(context, status, null);
            // When no resolution intent is returned, only the message is shown, with no button.
            if (intent != null) {
                Button button = new Button(context);
                button.setId(android.R.id.button1);
                button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                button.setText(buttonText);
                linearLayout.addView(button);
                button.setOnClickListener(new IntentClickListener(context, intent));
            }
        }
        return frameLayout;
    }

    public final void onPause() {
        runOrQueue(null, new OnPauseAction(this));
    }

    public final void onStop() {
        runOrQueue(null, new OnStopAction(this));
    }

    public final void trimPendingTo(int i) {
        // Removal works from the tail and stops at the first action below i, even if earlier ones
        // rank higher. With priorities [3, 1, 2] and i = 2, only the last action is removed, and 3
        // stays queued behind 1.
        while (!this.pending.isEmpty() && ((PendingAction) this.pending.getLast()).priority() >= i) {
            this.pending.removeLast();
        }
    }

    private final void runOrQueue(Bundle bundle, PendingAction pendingAction) {
        if (this.instance != null) {
            pendingAction.run(this.instance);
            return;
        }
        // The queue is created lazily, on the first call made before the delegate exists.
        if (this.pending == null) {
            this.pending = new LinkedList();
        }
        this.pending.add(pendingAction);
        if (bundle != null) {
            if (this.savedState == null) {
                // The first bundle is cloned so that later putAll merges leave the caller's bundle
                // unchanged; later bundles overwrite keys with the same name.
                this.savedState = (Bundle) bundle.clone();
            } else {
                this.savedState.putAll(bundle);
            }
        }
        // load is requested on every queued call, not just the first, for as long as instance
        // stays null.
        load(this.loaderCallback);
    }

    static LinkedList getPending(DeferredLoader loader) {
        return loader.pending;
    }

    static Bundle clearSavedState(DeferredLoader loader, Bundle bundle) {
        loader.savedState = null;
        // The bundle argument is ignored, and the result is always null.
        return null;
    }

    interface PendingAction {
        void run(LifecycleDelegate delegate);

        int priority();
    }
}
