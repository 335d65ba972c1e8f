/*
 * Shows a map whose real implementation is a remote delegate obtained through MapsCreatorProvider,
 * and forwards each fragment lifecycle call to that delegate. MapDelegate can build the delegate
 * only once it has both a host activity, set in onAttach or onInflate, and a listener, set through
 * createDelegate; whichever of these arrives last triggers creation. Until then, teardown calls go
 * to the helper instead, and getMapAsync callbacks are queued and flushed in order once the
 * delegate exists. LifecycleDelegate wraps each remote call, passes bundle contents through fresh
 * Bundles and turns RemoteException into RuntimeRemoteException. Inflation turns XML attributes
 * into GoogleMapOptions, carried under the key MapOptions.
 */
package o;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that shows a map through a remotely created delegate and forwards its lifecycle to it.
 */
public class MapFragment extends Fragment {

    /**
     * Holds the remote delegate, the host activity and the queued map callbacks for the fragment's
     * whole lifetime; every lifecycle method below goes through it.
     */
    private final MapDelegate delegate = new MapDelegate(this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity must be stored first, because tryCreateDelegate returns at once while
        // hostActivity is null; that call also does nothing if no listener is set yet or a
        // delegate already exists.
        delegate.hostActivity = activity;
        delegate.tryCreateDelegate();
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        // StrictMode restrictions are lifted while inflating and restored afterwards.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        // permitAll turns off every thread check for the resource reads and the delegate creation
        // below; the finally block restores the caller's policy even if inflation throws.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            super.onInflate(activity, attrs, savedInstanceState);
            delegate.hostActivity = activity;
            delegate.tryCreateDelegate();
            // Stays null when activity or attrs is null, and in that case a null entry is still
            // placed in the bundle under MapOptions.
            GoogleMapOptions options = null;
            if (!(activity == null || attrs == null)) {
                // Three separate TypedArrays are read from the same attrs: this one, one for the
                // bounds and one for the camera. Each is recycled once after its last read, and
                // this one only at the end of the block.
                TypedArray attributes = activity.getResources().obtainAttributes(attrs, MapResources.Styleable.MAP_ATTRS);
                options = new GoogleMapOptions();
                // Each option is set only when its attribute is present, so absent attributes
                // leave GoogleMapOptions with whatever values it starts with.
                if (attributes.hasValue(13)) {
                    options.RemoteActionCompatParcelizer = attributes.getInt(13, -1);
                }
                if (attributes.hasValue(23)) {
                    options.write = attributes.getBoolean(23, false);
                }
                if (attributes.hasValue(22)) {
                    options.read = attributes.getBoolean(22, false);
                }
                if (attributes.hasValue(14)) {
                    options.MediaDescriptionCompat = attributes.getBoolean(14, true);
                }
                if (attributes.hasValue(16)) {
                    options.MediaBrowserCompat$MediaItem = attributes.getBoolean(16, true);
                }
                if (attributes.hasValue(18)) {
                    options.PlaybackStateCompat = attributes.getBoolean(18, true);
                }
                if (attributes.hasValue(17)) {
                    options.MediaBrowserCompat$ItemReceiver = attributes.getBoolean(17, true);
                }
                if (attributes.hasValue(19)) {
                    options.MediaBrowserCompat$SearchResultReceiver = attributes.getBoolean(19, true);
                }
                if (attributes.hasValue(21)) {
                    options.MediaMetadataCompat = attributes.getBoolean(21, true);
                }
                if (attributes.hasValue(20)) {
                    options.IconCompatParcelizer = attributes.getBoolean(20, true);
                }
                if (attributes.hasValue(12)) {
                    options.MediaSessionCompat$Token = attributes.getBoolean(12, false);
                }
                if (attributes.hasValue(15)) {
                    options.RatingCompat = attributes.getBoolean(15, true);
                }
                if (attributes.hasValue(0)) {
                    options.MediaSessionCompat$QueueItem = attributes.getBoolean(0, false);
                }
                if (attributes.hasValue(3)) {
                    options.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = attributes.getFloat(3,
                            Float.NEGATIVE_INFINITY);
                }
                if (attributes.hasValue(2)) {
                    options.MediaSessionCompat$ResultReceiverWrapper = attributes.getFloat(2, Float.POSITIVE_INFINITY);
                }
                LatLngBounds latLngBounds;
                if (activity == null || attrs == null) {
                    latLngBounds = null;
                } else {
                    Float southwestLatitude;
                    TypedArray boundsAttributes = activity.getResources().obtainAttributes(attrs, MapResources.Styleable.MAP_ATTRS);
                    if (boundsAttributes.hasValue(10)) {
                        southwestLatitude = Float.valueOf(boundsAttributes.getFloat(10, 0.0f));
                    } else {
                        southwestLatitude = null;
                    }
                    Float southwestLongitude;
                    if (boundsAttributes.hasValue(11)) {
                        southwestLongitude = Float.valueOf(boundsAttributes.getFloat(11, 0.0f));
                    } else {
                        southwestLongitude = null;
                    }
                    Float northeastLatitude;
                    if (boundsAttributes.hasValue(8)) {
                        northeastLatitude = Float.valueOf(boundsAttributes.getFloat(8, 0.0f));
                    } else {
                        northeastLatitude = null;
                    }
                    Float northeastLongitude;
                    if (boundsAttributes.hasValue(9)) {
                        northeastLongitude = Float.valueOf(boundsAttributes.getFloat(9, 0.0f));
                    } else {
                        northeastLongitude = null;
                    }
                    boundsAttributes.recycle();
                    // The bounds need all four corners; if, say, indices 10, 11 and 8 are set but
                    // 9 is missing, latLngBounds stays null instead of being built from partial
                    // data.
                    if (southwestLatitude == null || southwestLongitude == null || northeastLatitude == null || northeastLongitude == null) {
                        latLngBounds = null;
                    } else {
                        // LatLngBounds takes the southwest corner, then the northeast one. The
                        // floats are widened to double, so an XML value of 0.1 arrives as
                        // 0.10000000149011612.
                        latLngBounds = new LatLngBounds(new LatLng((double) southwestLatitude.floatValue(), (double) southwestLongitude.floatValue()), new LatLng((double) northeastLatitude.floatValue(), (double) northeastLongitude.floatValue()));
                    }
                }
                options.PlaybackStateCompat$CustomAction = latLngBounds;
                CameraPosition cameraPosition;
                if (activity == null || attrs == null) {
                    cameraPosition = null;
                } else {
                    TypedArray cameraAttributes = activity.getResources().obtainAttributes(attrs, MapResources.Styleable.MAP_ATTRS);
                    // A missing latitude or longitude falls back to 0, so with neither attribute
                    // the camera targets LatLng(0.0, 0.0).
                    float latitude = cameraAttributes.hasValue(4) ? cameraAttributes.getFloat(4, 0.0f) : 0.0f;
                    float longitude = cameraAttributes.hasValue(5) ? cameraAttributes.getFloat(5, 0.0f) : 0.0f;
                    LatLng target = new LatLng(latitude, longitude);
                    CameraPosition.IconCompatParcelizer builder = new CameraPosition.IconCompatParcelizer();
                    builder.write = target;
                    if (cameraAttributes.hasValue(7)) {
                        builder.read = cameraAttributes.getFloat(7, 0.0f);
                    }
                    if (cameraAttributes.hasValue(1)) {
                        builder.MediaBrowserCompat$CustomActionResultReceiver = cameraAttributes.getFloat(1, 0.0f);
                    }
                    if (cameraAttributes.hasValue(6)) {
                        builder.RemoteActionCompatParcelizer = cameraAttributes.getFloat(6, 0.0f);
                    }
                    cameraAttributes.recycle();
                    // CameraPosition takes target, zoom, tilt and bearing in that order. So
                    // builder.read (index 7) becomes zoom, RemoteActionCompatParcelizer (index 6)
                    // becomes tilt and MediaBrowserCompat$CustomActionResultReceiver (index 1)
                    // becomes bearing. The fields are passed here in a different order from the
                    // one in which they were set.
                    cameraPosition = new CameraPosition(builder.write, builder.read,
                            builder.RemoteActionCompatParcelizer,
                            builder.MediaBrowserCompat$CustomActionResultReceiver);
                }
                options.MediaBrowserCompat$CustomActionResultReceiver = cameraPosition;
                attributes.recycle();
            }
            // The key MapOptions must match the one read in LifecycleDelegate.onInflate and
            // onCreate; this bundle is built even when options is null.
            Bundle bundle = new Bundle();
            bundle.putParcelable("MapOptions", options);
            delegate.onInflate(activity, bundle, savedInstanceState);
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = delegate.onCreateView(inflater, container, savedInstanceState);
        // A clickable view consumes touch events, so taps on the map are not passed on to views
        // behind the fragment.
        view.setClickable(true);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Setup calls run super first and then the delegate, while onPause, onStop, onDestroyView
        // and onDestroy call the delegate first and super last. As a result the map starts after
        // the fragment and shuts down before it.
        delegate.onStart();
    }

    @Override
    public void onPause() {
        LifecycleHelper helper = this.delegate;
        FragmentLifecycle created = helper.createdDelegate;
        // A live remote delegate gets the call directly. Without one, the helper's
        // cancelPendingStates is called instead, with 5 here, 4 in onStop, 2 in onDestroyView and
        // 1 in onDestroy.
        if (created != null) {
            created.onPause();
        } else {
            helper.cancelPendingStates(5);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    public void onStop() {
        LifecycleHelper helper = this.delegate;
        FragmentLifecycle created = helper.createdDelegate;
        if (created != null) {
            created.onStop();
        } else {
            helper.cancelPendingStates(4);
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        LifecycleHelper helper = this.delegate;
        FragmentLifecycle created = helper.createdDelegate;
        if (created != null) {
            // The remote side releases its view before super.onDestroyView lets the fragment drop
            // its own.
            created.onDestroyView();
        } else {
            helper.cancelPendingStates(2);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        LifecycleHelper helper = this.delegate;
        FragmentLifecycle created = helper.createdDelegate;
        if (created != null) {
            created.onDestroy();
        } else {
            helper.cancelPendingStates(1);
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        // Unlike the other teardown calls, this does nothing when no delegate exists yet; there is
        // no helper fallback.
        FragmentLifecycle created = delegate.createdDelegate;
        if (created != null) {
            created.onLowMemory();
        }
        super.onLowMemory();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restored bundles can hold Parcelables such as GoogleMapOptions, which need this
            // class loader to be unmarshalled, so it is set before super reads the bundle.
            savedInstanceState.setClassLoader(MapFragment.class.getClassLoader());
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // The same loader is set as in onActivityCreated, before anything is written to the
            // bundle.
            outState.setClassLoader(MapFragment.class.getClassLoader());
        }
        super.onSaveInstanceState(outState);
        LifecycleHelper helper = delegate;
        // A live delegate writes its own state. Otherwise, whatever the helper already holds in
        // savedState is copied through unchanged, so that state survives a save made before the
        // map was ever created.
        if (helper.createdDelegate != null) {
            helper.createdDelegate.onSaveInstanceState(outState);
        } else if (helper.savedState != null) {
            outState.putAll(helper.savedState);
        }
    }

    public final void getMapAsync(MapReadyCallback callback) {
        // pendingCallbacks is a plain ArrayList with no locking, and this check keeps additions to
        // a single thread.
        if (!ThreadChecks.isMainThread()) {
            throw new IllegalStateException("getMapAsync must be called on the main thread.");
        }
        MapDelegate mapDelegate = this.delegate;
        if (mapDelegate.createdDelegate != null) {
            mapDelegate.createdDelegate.getMapAsync(callback);
        } else {
            // Callbacks are queued in call order and forwarded by tryCreateDelegate once the
            // delegate exists. Adding the same callback twice queues it twice, and it is then
            // forwarded twice.
            mapDelegate.pendingCallbacks.add(callback);
        }
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
    }

    /**
     * Adapts the fragment lifecycle to a remote MapFragmentDelegate. Each method makes the
     * matching remote call and rethrows any RemoteException as the unchecked
     * RuntimeRemoteException, so callers need no checked exception handling.
     */
    static final class LifecycleDelegate implements MapFragmentLifecycle {
        private final MapFragmentDelegate delegate;
        private final Fragment fragment;

        public LifecycleDelegate(Fragment fragment, MapFragmentDelegate createDelegate) {
            // Both arguments are required. createDelegate is checked first, so when both are null
            // the exception comes from that check.
            if (createDelegate == null) {
                throw new NullPointerException("null reference");
            }
            this.delegate = createDelegate;
            if (fragment == null) {
                throw new NullPointerException("null reference");
            }
            this.fragment = fragment;
        }

        @Override
        public final void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
            // Null when onInflate built no options because activity or attrs was missing; the null
            // is passed on to the remote onInflate as is.
            GoogleMapOptions parcelable = (GoogleMapOptions) bundle.getParcelable("MapOptions");
            try {
                // This pattern is used throughout: the caller's bundle goes through
                // BundleUtils.copy into a fresh Bundle, and the remote side works on that fresh
                // one. The same helper then runs in reverse to carry the results back to the
                // caller's bundle; if the remote call throws, the reverse step is skipped.
                Bundle bundle3 = new Bundle();
                BundleUtils.copy(bundle2, bundle3);
                this.delegate.onInflate(new ObjectHolder(activity), parcelable, bundle3);
                BundleUtils.copy(bundle3, bundle2);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onCreate(Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                BundleUtils.copy(bundle, bundle2);
                Bundle arguments = this.fragment.getArguments();
                // Options from the fragment arguments are written after the saved-state copy, so
                // they are the last MapOptions value placed in the bundle the delegate sees.
                if (arguments != null && arguments.containsKey("MapOptions")) {
                    BundleUtils.putParcelable(bundle2, "MapOptions", arguments.getParcelable("MapOptions"));
                }
                this.delegate.onCreate(bundle2);
                BundleUtils.copy(bundle2, bundle);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            RemoteObject view;
            try {
                Bundle bundle2 = new Bundle();
                BundleUtils.copy(bundle, bundle2);
                // The inflater and the parent are wrapped in ObjectHolder so they can be passed to
                // the remote delegate.
                view = this.delegate.onCreateView(new ObjectHolder(layoutInflater),
                        new ObjectHolder(viewGroup), bundle2);
                BundleUtils.copy(bundle2, bundle);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            // The remote side returns a RemoteObject. ObjectHolder.unwrap yields the object it
            // holds, and a non-View result would fail this cast with ClassCastException.
            return (View) ObjectHolder.unwrap(view);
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
        public final void onResume() {
            try {
                this.delegate.onResume();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onPause() {
            try {
                this.delegate.onPause();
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
        public final void onDestroy() {
            try {
                this.delegate.onDestroy();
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
        public final void onSaveInstanceState(Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                BundleUtils.copy(bundle, bundle2);
                this.delegate.onSaveInstanceState(bundle2);
                BundleUtils.copy(bundle2, bundle);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        public final void getMapAsync(MapReadyCallback callback) {
            try {
                // The callback is wrapped in a MapReadyCallbackAdapter bound to this
                // LifecycleDelegate before it is passed to the remote side.
                this.delegate.getMapAsync(new MapReadyCallbackAdapter(this, callback));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    /**
     * Extends the lifecycle helper with the host activity, the creation listener and the queue of
     * map callbacks that are waiting for a delegate.
     */
    static final class MapDelegate extends LifecycleHelper<LifecycleDelegate> {
        /**
         * Set only by createDelegate; until then tryCreateDelegate has no one to hand a new
         * delegate to, so it returns early.
         */
        private DelegateCreatedListener<LifecycleDelegate> creator;
        final List<MapReadyCallback> pendingCallbacks = new ArrayList<>();
        private final Fragment fragment;
        /**
         * Package-private so that MapFragment can set it in onAttach and onInflate before each
         * creation attempt.
         */
        Activity hostActivity;

        MapDelegate(Fragment fragment) {
            this.fragment = fragment;
        }

        final void tryCreateDelegate() {
            // Creation needs both an activity and a listener, and it happens only once: after
            // createdDelegate is set, every later call returns here.
            if (this.hostActivity == null || this.creator == null || this.createdDelegate != null) {
                return;
            }
            try {
                // If loading or requesting the creator throws
                // GooglePlayServicesNotAvailableException, the catch below leaves createdDelegate
                // null.
                MapsLoader.initialize(this.hostActivity);
                MapFragmentDelegate createDelegate = MapsCreatorProvider.getCreator(this.hostActivity).newMapFragmentDelegate(new ObjectHolder<>(this.hostActivity));
                // A null result sets nothing, so a later onAttach, onInflate or createDelegate
                // call tries again, and pending callbacks stay queued.
                if (createDelegate == null) {
                    return;
                }
                // The loop below reads createdDelegate, so the listener must have stored the new
                // delegate by the time onDelegateCreated returns.
                this.creator.onDelegateCreated(new LifecycleDelegate(this.fragment, createDelegate));
                for (MapReadyCallback callback : this.pendingCallbacks) {
                    this.createdDelegate.getMapAsync(callback);
                }
                // The list is cleared only after every callback has been forwarded; if forwarding
                // throws, it keeps all its entries, including those already sent.
                this.pendingCallbacks.clear();
            } catch (RemoteException e) {
                // A RemoteException is rethrown unchecked, while missing Play services is
                // absorbed: callbacks stay queued and the lifecycle calls keep using the helper
                // paths.
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e) {
                // Google Play services is unavailable; no delegate is created.
            }
        }

        @Override
        public final void createDelegate(DelegateCreatedListener<LifecycleDelegate> listener) {
            // Storing the listener and then retrying means creation happens whenever the later of
            // this call and onAttach or onInflate arrives.
            this.creator = listener;
            tryCreateDelegate();
        }
    }
}
