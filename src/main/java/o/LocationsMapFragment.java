/*
 * Shows a list of directory locations as coloured markers on a Google map, with a 2 km circle
 * around the device position. The list comes from the constructor. The search keyword and category
 * come from the fragment arguments and are passed on when a marker's info window opens the detail
 * screen. onCreateView attaches a SupportMapFragment whose async callback, onMapReady, stores the
 * map, handles location permissions and triggers refreshResults. refreshResults clears the map
 * and, after a short delay, calls addMarkers, which calls updateLocation to draw the circle and
 * centre the camera on the location nearest the device.
 */
package o;

import app.BaseFragment;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.directory.models.HHDirectoryCategory;
import sg.gov.jallelin.healthhub.directory.models.HHLocation;
import sg.gov.jallelin.healthhub.directory.server.HHDirServerOperations;

public final class LocationsMapFragment extends BaseFragment
        implements OnMapReadyCallback {

    /**
     * Stays false until the first fix arrives through the listener in addMarkers; once it is true,
     * updateLocation only redraws the circle and leaves the camera alone.
     */
    boolean hasLocation = false;

    String searchKeyword;

    HHDirectoryCategory selectedCategory;

    /**
     * Locations to plot; empty when the no-argument constructor is used, in which case
     * refreshResults shows the no-records alert.
     */
    ArrayList<HHLocation> locations;

    /**
     * Maps each placed marker back to its location; rebuilt by addMarkers, emptied by
     * refreshResults, and read by the info-window click and by updateLocation to find the nearest
     * location's marker.
     */
    HashMap<Marker, HHLocation> markerLocations;

    /**
     * Null until onMapReady runs; configureMap does nothing while it is null.
     */
    private GoogleMap mapController;

    private TextView resultCountView;

    /**
     * Circle currently on the map, kept so updateLocation can remove it before drawing the next
     * one.
     */
    private Circle radiusCircle;

    static {
        new LatLng(21.0d, 57.0d);
    }

    public LocationsMapFragment(ArrayList<HHLocation> arrayList) {
        this.locations = arrayList;
    }

    public LocationsMapFragment() {
        this.locations = new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // getArguments returns null when no arguments were set; the resulting exception is
            // caught and logged, leaving keyword and category null.
            this.searchKeyword = getArguments().getString("SearchKeyword", "");
            this.selectedCategory = (HHDirectoryCategory) getArguments().getParcelable("SelectedCategory");
            if (!TextUtils.isEmpty(this.searchKeyword)) {
                return;
            }
        } catch (Exception e) {
            e.getMessage();
            MapUtils.logFailure();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;
        if (container != null) {
            // Nothing is inflated without a container, so the method then returns null and the
            // fragment has no view.
            rootView=inflater.inflate(R.layout.fragment_locations_map,container,false);
            try {
                new HHDirServerOperations(getActivity());
                try {
                    // Reuses a map fragment already held by the child manager and only adds a new
                    // one when none is found, so repeated view creation does not stack maps.
                    SupportMapFragment childFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
                    if (childFragment == null) {
                        childFragment = new SupportMapFragment();
                        FragmentManager cfm = getChildFragmentManager();
                        cfm.beginTransaction().add(R.id.map, childFragment).commit();
                    }

                    // The map arrives later in onMapReady, so on first creation the configureMap
                    // call that follows does nothing because mapController is still null.
                    childFragment.getMapAsync(this);
                    configureMap();
                } catch (Exception e) {
                    e.getMessage();
                    MapUtils.logFailure();
                }
                this.resultCountView = (TextView) rootView.findViewById(R.id.textView_numOfResults);
                // Sets the result count right away; the delayed marker work may run before the map
                // exists, and onMapReady repeats it when the list is non-empty.
                refreshResults();
            } catch (Exception e2) {
                e2.getMessage();
                MapUtils.logFailure();
            }
        }
        return rootView;
    }

    private void configureMap() {
        try {
            if (this.mapController != null) {
                GoogleMap mapController = this.mapController;
                // Type 1 is GoogleMap.MAP_TYPE_NORMAL.
                mapController.setMapType(1);
                UiSettings uiSettings = this.mapController.getUiSettings();
                uiSettings.setZoomControlsEnabled(false);
                uiSettings = this.mapController.getUiSettings();
                uiSettings.setCompassEnabled(true);
                uiSettings = this.mapController.getUiSettings();
                uiSettings.setMyLocationButtonEnabled(true);
                uiSettings = this.mapController.getUiSettings();
                uiSettings.setMapToolbarEnabled(true);
                uiSettings = this.mapController.getUiSettings();
                uiSettings.setIndoorLevelPickerEnabled(true);
                // Default view of a fixed point at zoom 10. refreshResults calls this before
                // adding markers, so the camera is reset here and then moved again by
                // updateLocation.
                CameraUpdate newLatLngZoom = CameraUpdateFactory.newLatLngZoom(new LatLng(1.3437459d, 103.8240449d), 10.0f);
                GoogleMap mapController2 = this.mapController;
                mapController2.moveCamera(newLatLngZoom);
            }
        } catch (Exception e8) {
            e8.getMessage();
            MapUtils.logFailure();
        }
    }

    private void updateLocation(Location location) {
        try {
            CircleOptions circleOptionsHolder = new CircleOptions();
            // A null location falls back to a fixed centre, so the circle is still drawn.
            circleOptionsHolder.center(location != null ? new LatLng(location.getLatitude(), location.getLongitude()) : new LatLng(1.3745452165603638d, 103.86914825439453d));
            circleOptionsHolder.radius(2000.0d);
            circleOptionsHolder.fillColor(570465021);
            circleOptionsHolder.strokeColor(-16737539);
            circleOptionsHolder.strokeWidth(2.0f);
            // Removing the old circle first keeps a single radius circle on the map across
            // repeated location updates.
            if (this.radiusCircle != null) {
                Circle circleWrapper = this.radiusCircle;
                circleWrapper.remove();
            }
            // If the map is not ready, this throws and the catch below logs it, skipping the
            // camera work.
            this.radiusCircle = this.mapController.addCircle(circleOptionsHolder);
            if (!this.hasLocation) {
                if (location != null) {
                    HHLocation hhLocation = new HHLocation();
                    // Starting value for the nearest-location search; a location must be closer
                    // than 99999 to replace it.
                    hhLocation.Distance = 99999.0f;
                    for (HHLocation hhLocation2 : this.locations) {
                        // Overwrites each location's Distance with its distance to this fix, so
                        // later reads of Distance reflect this fix.
                        hhLocation2.Distance = (float) MapUtils.distanceBetween(hhLocation2.getLatitude(), location.getLatitude(), hhLocation2.getLongitude(), location.getLongitude());
                    }
                    HHLocation hhLocation3 = hhLocation;
                    // Strict greater-than keeps the first of several equally near locations.
                    for (HHLocation hhLocation22 : this.locations) {
                        if (hhLocation3.Distance > hhLocation22.Distance) {
                            hhLocation3 = hhLocation22;
                        }
                    }
                    for (Map.Entry<Marker, HHLocation> entry : this.markerLocations.entrySet()) {
                        Marker markerHolder = entry.getKey();
                        HHLocation hhLocation4 = entry.getValue();
                        // Matches by exact coordinates and stops at the first match. A location
                        // that addMarkers skipped for a zero coordinate has no marker, so no info
                        // window opens for it.
                        if (hhLocation4.getLatitude() == hhLocation3.getLatitude() && hhLocation4.getLongitude() == hhLocation3.getLongitude()) {
                            markerHolder.showInfoWindow();
                            break;
                        }
                    }
                    // With the 2000 m circle, getZoom gives 13, so the nearest location is shown
                    // at zoom 13.
                    CameraUpdate newLatLngZoom = CameraUpdateFactory.newLatLngZoom(new LatLng(hhLocation3.getLatitude(), hhLocation3.getLongitude()), LocationsMapFragment.getZoom(this.radiusCircle));
                    GoogleMap mapController = this.mapController;
                    mapController.moveCamera(newLatLngZoom);
                    return;
                }
                // Without a device location, the camera shows a fixed, wider view at zoom 10.15
                // instead.
                CameraUpdate newLatLngZoom2 = CameraUpdateFactory.newLatLngZoom(new LatLng(1.279559d, 103.8341541d), 10.15f);
                GoogleMap mapController2 = this.mapController;
                mapController2.moveCamera(newLatLngZoom2);
            }
        } catch (Exception e5) {
            e5.getMessage();
            MapUtils.logFailure();
        }
    }

    // Zoom level at which the circle roughly fills the view; 12 when there is no circle.
    private static int getZoom(Circle c) {
        // Example: a radius of 2000 gives 2000/500 = 4 and log2(4) = 2, so 15 - 2 = 13. The cast
        // truncates fractions, so 3000 m gives 12.41 and then 12.
        return c != null ? (int) (15.0d - (Math.log(c.getRadius() / 500.0d) / Math.log(2.0d))) : 12;
    }

    @Override
    public final void onMapReady(GoogleMap mapController) {
        this.mapController = mapController;
        // Redraws the markers now that the map exists, since the refresh started from onCreateView
        // may have run without it.
        if (this.locations.size() > 0) {
            refreshResults();
        }
        if (Build.VERSION.SDK_INT >= 23) {
            int checkFine = getActivity().checkSelfPermission("android.permission.ACCESS_FINE_LOCATION");
            int checkCoarse = getActivity().checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION");
            // A value of 0 is PackageManager.PERMISSION_GRANTED. Both permissions must be granted
            // before the my-location layer is enabled, because setMyLocationEnabled needs location
            // permission.
            if (checkFine == 0 && checkCoarse == 0) {
                GoogleMap mgr = this.mapController;
                mgr.setMyLocationEnabled(true);
                configureMap();
                return;
            }
            // Request code 3001 is matched in onRequestPermissionsResult, which finishes the setup
            // if both permissions are granted.
            requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 3001);
            return;
        }
        // Before API 23 permissions are granted at install, so the layer is enabled directly.
        GoogleMap mgr = this.mapController;
        mgr.setMyLocationEnabled(true);
        configureMap();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 3001 && grantResults.length > 0) {
            // Results follow the order of the array passed to requestPermissions: fine first,
            // coarse second.
            boolean fineGranted = grantResults[0] == 0;
            boolean coarseGranted = grantResults[1] == 0;
            if (fineGranted && coarseGranted) {
                this.mapController.setMyLocationEnabled(true);
                configureMap();
            } else if (Build.VERSION.SDK_INT >= 23) {
                // Asks again only while the system reports that a rationale should be shown, so
                // there are no further prompts once the user has chosen not to be asked again.
                boolean needRationale = shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
                if (needRationale) {
                    requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 3001);
                }
            }
        }
    }

    final void refreshResults() {
        // Posts to a Handler on the current thread's looper with a 10 ms delay, so clearing and
        // re-adding markers happens after this call returns. The count text below is set at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (mapController != null) {
                    GoogleMap controller = mapController;
                    // clear removes the markers and the circle from the map. The loop below also
                    // empties markerLocations, so the click listeners cannot find stale markers.
                    controller.clear();
                }
                if (markerLocations != null) {
                    for (Marker markerHolder : markerLocations.keySet()) {
                        markerHolder.remove();
                    }
                    markerLocations.clear();
                }
                configureMap();
                if (locations.size() > 0) {
                    LocationsMapFragment.addMarkers(LocationsMapFragment.this);
                } else {
                    MapUtils.showAlert(getActivity(), "", getString(R.string.no_records_found), true);
                }
            }
        }, 10);
        // Example: a size of 1 gives "1 Result", while 0 and 3 give "0 Results" and "3 Results".
        this.resultCountView.setText(new StringBuilder().append(String.valueOf(this.locations.size())).append(this.locations.size() == 1 ? " Result" : " Results").toString());
    }

    @Override
    public final void onDestroyView() {
        try {
            if (this.mapController != null) {
                GoogleMap mapController = this.mapController;
                // Clears the overlays before the view goes away; the map field itself is kept.
                mapController.clear();
            }
        } catch (Exception e) {
            e.getMessage();
            MapUtils.logFailure();
        }
        super.onDestroyView();
    }

    // Places a marker for every location with coordinates, wires the marker listeners and
    // then centres the map on the best known device location.
    static void addMarkers(final LocationsMapFragment baseFilterFragment) {
        try {
            baseFilterFragment.markerLocations = new HashMap<>();
            for (HHLocation location : baseFilterFragment.locations) {
                // A location whose latitude or longitude is exactly zero is treated as having no
                // coordinates and gets no marker.
                if (!(location.getLatitude() == 0.0f || location.getLongitude() == 0.0f)) {
                    MarkerOptions markerOptionsHolder = new MarkerOptions();
                    markerOptionsHolder.position(new LatLng(location.getLatitude(), location.getLongitude()));
                    markerOptionsHolder.title(location.getName());
                    markerOptionsHolder.snippet(location.getCategoryDescription());
                    baseFilterFragment.getActivity();
                    markerOptionsHolder.icon(BitmapDescriptorFactory.defaultMarker(MapUtils.markerHue(location.getCategoryName())));
                    // The marker returned by addMarker is the key, so the listeners can map a
                    // tapped marker back to its location.
                    baseFilterFragment.markerLocations.put(baseFilterFragment.mapController.addMarker(markerOptionsHolder), location);
                }
            }
            GoogleMap mapController = baseFilterFragment.mapController;
            GoogleMap.OnMarkerClickListener onMarkerClickListener = new GoogleMap.OnMarkerClickListener() {
                @Override
                public final boolean onMarkerClick(Marker marker) {
                    marker.showInfoWindow();
                    CameraUpdate newLatLng = CameraUpdateFactory.newLatLng(marker.getPosition());
                    GoogleMap controller = baseFilterFragment.mapController;
                    controller.moveCamera(newLatLng);
                    // Returning true consumes the click, so the map's default marker handling does
                    // not run; this handler shows the info window and centres on the marker
                    // instead.
                    return true;
                }
            };
            mapController.setOnMarkerClickListener(onMarkerClickListener);
            mapController = baseFilterFragment.mapController;
            GoogleMap.OnInfoWindowClickListener onInfoWindowClickListener = new GoogleMap.OnInfoWindowClickListener() {
                @Override
                public final void onInfoWindowClick(Marker marker) {
                    HHLocation location = baseFilterFragment.markerLocations.get(marker);
                    Intent intent = new Intent(baseFilterFragment.getActivity(), DirectoryDetailActivity.class);
                    // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION.
                    intent.addFlags(65536);
                    // The detail screen receives the tapped location together with the current
                    // category and keyword.
                    intent.putExtra("LocationObject", location);
                    intent.putExtra("SelectedCategory", baseFilterFragment.selectedCategory);
                    intent.putExtra("SearchKeyword", baseFilterFragment.searchKeyword);
                    baseFilterFragment.startActivity(intent);
                }
            };
            mapController.setOnInfoWindowClickListener(onInfoWindowClickListener);
            // Draws the circle and centres the camera at once, using whatever location
            // GeneralUtils.requestLocation returns; the listener handles later fixes.
            baseFilterFragment.updateLocation(GeneralUtils.requestLocation(baseFilterFragment.getActivity(), new LocationListener() {
                @Override
                public final void onLocationChanged(Location location) {
                    // updateLocation runs before hasLocation is set, so the first fix from the
                    // listener can still move the camera, while later fixes only move the circle.
                    baseFilterFragment.updateLocation(location);
                    baseFilterFragment.hasLocation = true;
                }

                @Override
                public final void onStatusChanged(String str, int i, Bundle bundle) {
                }

                @Override
                public final void onProviderEnabled(String str) {
                }

                @Override
                public final void onProviderDisabled(String str) {
                }
            }));
        } catch (Exception e3) {
            e3.getMessage();
            MapUtils.logFailure();
        }
    }
}
