/*
 * Hosts a remote Street View panorama delegate inside an androidx Fragment and forwards the
 * fragment's lifecycle to it. DelegateHolder creates the delegate through ServicesInitializer and
 * CreatorProvider once both an Activity and a creation listener are present, and hands it to the
 * listener wrapped in DelegateCallbacks. DelegateCallbacks turns each lifecycle call into one
 * binder call on StreetViewFragmentDelegate. It passes Bundles through a fresh copy that is copied
 * back, and rethrows RemoteException as the unchecked RuntimeRemoteException. The fragment's
 * overrides call the delegate directly when it exists and otherwise fall back to the helper that
 * DelegateHolder inherits.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

public class DelegateFragment extends Fragment {
    /**
     * Built in the constructor so it already exists when onAttach or onInflate fill in its
     * activity.
     */
    private final DelegateHolder delegateHolder;

    /**
     * Every method makes exactly one binder call and converts RemoteException into
     * RuntimeRemoteException, so lifecycle callers never handle checked exceptions.
     */
    static final class DelegateCallbacks implements FragmentLifecycleDelegate {
        private final StreetViewFragmentDelegate delegate;
        private final Fragment fragment;

        public DelegateCallbacks(Fragment fragment, StreetViewFragmentDelegate fragmentDelegate) {
            // Both references are required; the delegate is checked first, so when both are null
            // the exception comes from that check.
            if (fragmentDelegate != null) {
                this.delegate = fragmentDelegate;
                if (fragment != null) {
                    this.fragment = fragment;
                    return;
                }
                throw new NullPointerException("null reference");
            }
            throw new NullPointerException("null reference");
        }

        @Override
        public final void onCreate(Bundle bundle) {
            try {
                // The delegate works on a private copy that is copied back afterwards, so whatever
                // it writes into the Bundle reaches the caller's bundle.
                Bundle bundle2 = new Bundle();
                BundleUtil.copy(bundle, bundle2);
                Bundle arguments = this.fragment.getArguments();
                // Panorama options given through the fragment arguments are added to the copy
                // under the same key, so the delegate sees options set through setArguments when
                // it is created.
                if (arguments != null && arguments.containsKey("StreetViewPanoramaOptions")) {
                    BundleUtil.putParcelable(bundle2, "StreetViewPanoramaOptions", arguments.getParcelable("StreetViewPanoramaOptions"));
                }
                this.delegate.onCreate(bundle2);
                BundleUtil.copy(bundle2, bundle);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onPause() {
            try {
                // The delegate's no-argument read() serves as its pause call, just as its
                // no-argument write() serves as its destroy call in onDestroy.
                this.delegate.read();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        public final void write(PanoramaCallbacks.ReadyCallback readyCallback) {
            try {
                // The ready callback is wrapped together with this adapter in ReadyCallbackWrapper
                // before it crosses the binder.
                this.delegate.requestPanorama(new ReadyCallbackWrapper(this, readyCallback));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onDestroy() {
            try {
                this.delegate.write();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onLowMemory() {
            try {
                this.delegate.onLowMemory();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onResume() {
            try {
                this.delegate.onResume();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onStop() {
            try {
                this.delegate.onStop();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onDestroyView() {
            try {
                this.delegate.onDestroyView();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onStart() {
            try {
                this.delegate.onStart();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void write(Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                BundleUtil.copy(bundle, bundle2);
                // Saving state: the delegate fills the copy, which is then copied back into the
                // outgoing bundle.
                this.delegate.read(bundle2);
                BundleUtil.copy(bundle2, bundle);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final View read(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                BundleUtil.copy(bundle, bundle2);
                // The returned wrapper is unwrapped and cast to View, so the delegate must return
                // a wrapped View or the cast throws ClassCastException.
                WrappedObject view = this.delegate.read(new ObjectWrapper(layoutInflater), new ObjectWrapper(viewGroup), bundle2);
                BundleUtil.copy(bundle2, bundle);
                return (View) ObjectWrapper.unwrap(view);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void write(Activity activity, Bundle bundle, Bundle bundle2) {
            try {
                Bundle bundle3 = new Bundle();
                BundleUtil.copy(bundle2, bundle3);
                // No map options are passed; only the third argument goes through the copy round
                // trip to the delegate.
                this.delegate.onInflate(new ObjectWrapper(activity), null, bundle3);
                BundleUtil.copy(bundle3, bundle2);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    /**
     * Creates the delegate lazily and replays queued ready callbacks once it exists; the inherited
     * read field holds the created delegate and null means it does not exist yet.
     */
    static final class DelegateHolder extends LifecycleDelegateHelper<DelegateCallbacks> {
        /**
         * Set from onAttach and onInflate; creation waits until it is non-null.
         */
        Activity activity;
        private DelegateCreatedListener<DelegateCallbacks> links;
        /**
         * Ready callbacks waiting for the delegate; they are replayed and cleared right after
         * creation.
         */
        private final List<PanoramaCallbacks.ReadyCallback> pendingListeners = new ArrayList<>();
        private final Fragment fragment;

        DelegateHolder(Fragment fragment2) {
            this.fragment = fragment2;
        }

        @Override
        public final void requestDelegate(DelegateCreatedListener<DelegateCallbacks> listener) {
            // The listener is stored before creation is tried, so a later onAttach or onInflate
            // can finish creation if no activity is known yet.
            this.links = listener;
            createDelegate();
        }

        final void createDelegate() {
            // onAttach, onInflate and requestDelegate all call this, and the null check on read
            // makes every call after a successful creation do nothing.
            if (this.activity != null && this.links != null && this.read == null) {
                try {
                    ServicesInitializer.read(this.activity);
                    StreetViewFragmentDelegate fragmentDelegate = CreatorProvider.getCreator(this.activity).write(new ObjectWrapper(this.activity));
                    this.links.write(new DelegateCallbacks(this.fragment, fragmentDelegate));
                    for (PanoramaCallbacks.ReadyCallback readyCallback : this.pendingListeners) {
                        // This relies on links.write having stored the new delegate in read; the
                        // queue is cleared only after every callback has been replayed.
                        this.read.write(readyCallback);
                    }
                    this.pendingListeners.clear();
                } catch (RemoteException e) {
                    // A binder failure stops creation and escapes unchecked; the pending queue is
                    // then left uncleared.
                    throw new RuntimeRemoteException(e);
                } catch (GooglePlayServicesNotAvailableException unused) {
                    // Without Play services no delegate is created.
                }
            }
        }
    }

    public DelegateFragment() {
        this.delegateHolder = new DelegateHolder(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        DelegateHolder delegateHolder2 = this.delegateHolder;
        // Recording the activity may complete a creation that was requested earlier through
        // requestDelegate.
        delegateHolder2.activity = activity;
        delegateHolder2.createDelegate();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return this.delegateHolder.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        if (bundle != null) {
            // Setting this class's loader lets the Bundle unparcel the delegate's saved Parcelable
            // types, which the default loader may not be able to find.
            bundle.setClassLoader(DelegateFragment.class.getClassLoader());
        }
        super.onActivityCreated(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(DelegateFragment.class.getClassLoader());
        }
        super.onSaveInstanceState(bundle);
        DelegateHolder delegateHolder2 = this.delegateHolder;
        // With a delegate, the delegate writes its own state; without one, the Bundle kept in the
        // helper's write field is copied into the outgoing bundle.
        LifecycleDelegate delegate = delegateHolder2.read;
        if (delegate != null) {
            delegate.write(bundle);
            return;
        }
        Bundle bundle2 = delegateHolder2.write;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attributeSet, Bundle bundle) {
        // Lift StrictMode restrictions while the delegate is being set up.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            super.onInflate(activity, attributeSet, bundle);
            DelegateHolder delegateHolder2 = this.delegateHolder;
            delegateHolder2.activity = activity;
            // Creation is attempted first so that the helper's onInflate can reach a delegate if
            // one was created.
            delegateHolder2.createDelegate();
            Bundle bundle2 = new Bundle();
            delegateHolder2.onInflate(activity, bundle2, bundle);
        } finally {
            // Restored in finally so that a failing creation cannot leave the relaxed policy on
            // this thread.
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.delegateHolder.onCreate(bundle);
    }

    @Override
    public void onLowMemory() {
        // Low memory is forwarded only when a delegate exists; unlike the other teardown callbacks
        // it has no fallback to the helper.
        LifecycleDelegate delegate = this.delegateHolder.read;
        if (delegate != null) {
            delegate.onLowMemory();
        }
        super.onLowMemory();
    }

    @Override
    public void onDestroy() {
        DelegateHolder delegateHolder2 = this.delegateHolder;
        LifecycleDelegate delegate = delegateHolder2.read;
        if (delegate != null) {
            delegate.onDestroy();
        } else {
            // Without a delegate, the helper's write(int) is called with this callback's own code;
            // onDestroyView, onStop and onPause each pass a different one.
            delegateHolder2.write(1);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        DelegateHolder delegateHolder2 = this.delegateHolder;
        LifecycleDelegate delegate = delegateHolder2.read;
        if (delegate != null) {
            delegate.onDestroyView();
        } else {
            delegateHolder2.write(2);
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.delegateHolder.read();
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
    }

    @Override
    public void onStop() {
        DelegateHolder delegateHolder2 = this.delegateHolder;
        LifecycleDelegate delegate = delegateHolder2.read;
        if (delegate != null) {
            delegate.onStop();
        } else {
            delegateHolder2.write(4);
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.delegateHolder.onResume();
    }

    @Override
    public void onPause() {
        DelegateHolder delegateHolder2 = this.delegateHolder;
        LifecycleDelegate delegate = delegateHolder2.read;
        if (delegate != null) {
            delegate.onPause();
        } else {
            delegateHolder2.write(5);
        }
        super.onPause();
    }
}
