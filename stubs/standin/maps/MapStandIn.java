/*
 * Stand-in for the play-services map view (its renderer is a device service that can't be had
 * here): a GoogleMap whose delegate keeps what the app draws instead of drawing it. It records the
 * markers added (their options), the marker whose info window was shown and where the camera was
 * moved; circles keep their options. The camera and bitmap factories are set to hand back their
 * arguments wrapped, so the app's CameraUpdateFactory / BitmapDescriptorFactory calls work.
 */
package standin.maps;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class MapStandIn {

    public final List<MarkerOptions> markers = new ArrayList<>();
    /** Title of the marker whose info window is shown, or null. */
    public String infoWindowShownFor;
    /** Target of the last camera move, or null. */
    public LatLng cameraTarget;
    public final GoogleMap map;

    public MapStandIn() {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (self, m, args) -> {
            // newLatLngZoom(LatLng, float) and the like: the first argument is the target
            return ObjectWrapper.wrap(args != null && args.length > 0 ? args[0] : null);
        }));
        BitmapDescriptorFactory.zza(proxy(zze.class, (self, m, args) -> ObjectWrapper.wrap(args != null && args.length > 0 ? args[0] : null)));
        map = new GoogleMap(proxy(IGoogleMapDelegate.class, (self, m, args) -> {
            switch (m.getName()) {
                case "addMarker": {
                    MarkerOptions options = (MarkerOptions) args[0];
                    markers.add(options);
                    return proxy(m.getReturnType(), (marker, mm, a) -> {
                        if (mm.getName().equals("showInfoWindow")) {
                            infoWindowShownFor = options.getTitle();
                        } else if (mm.getName().equals("getPosition")) {
                            return options.getPosition();
                        } else if (mm.getName().equals("getTitle")) {
                            return options.getTitle();
                        }
                        return standard(marker, mm, a);
                    });
                }
                case "addCircle": {
                    CircleOptions options = (CircleOptions) args[0];
                    return proxy(m.getReturnType(), (circle, mm, a) ->
                            mm.getName().equals("getRadius") ? options.getRadius() : standard(circle, mm, a));
                }
                case "moveCamera":
                case "animateCamera":
                    cameraTarget = (LatLng) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    return null;
                case "clear":
                    markers.clear();
                    return null;
                default:
                    return standard(self, m, args);
            }
        }));
    }

    private interface Handler {
        Object handle(Object self, Method method, Object[] args) throws Throwable;
    }

    /** Answers for the members nobody records: identity for equals/hashCode, a stand-in for delegates, defaults else. */
    private static Object standard(Object self, Method m, Object[] args) {
        Class<?> type = m.getReturnType();
        if (type == boolean.class) {
            return args != null && args.length == 1 ? self == args[0] : false;
        }
        if (type == int.class) {
            return System.identityHashCode(self);
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type.isInterface() && type.getName().startsWith("com.google.android.gms")) {
            return proxy(type, MapStandIn::standard);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Handler handler) {
        return (T) Proxy.newProxyInstance(MapStandIn.class.getClassLoader(), new Class<?>[]{type},
                (self, m, args) -> {
                    if (m.getDeclaringClass() == Object.class) {
                        switch (m.getName()) {
                            case "equals":
                                return self == args[0];
                            case "hashCode":
                                return System.identityHashCode(self);
                            default:
                                return type.getName() + " stand-in";
                        }
                    }
                    return handler.handle(self, m, args);
                });
    }
}
