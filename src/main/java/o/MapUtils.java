/*
 * Holds only static helpers and no state: markerHue picks a Google Maps marker hue for a category,
 * and every other method passes its arguments unchanged to AppUtils, Dialogs or Kotlin's MapsKt
 * and returns what that call returns. The private constructor keeps the class from being
 * instantiated.
 */
package o;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;

/**
 * Marker colours of the directory map (LocationsMapFragment): one hue per group of the directory's
 * categories (the names GeneralUtils.directoryIcon matches, lowercased); any other category
 * gets the default red marker.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /**
     * The category is lowercased and then compared exactly, so "Retail Pharmacies" becomes "retail
     * pharmacies" and gets HUE_GREEN. A name with extra spaces or other spelling falls through to
     * HUE_RED.
     */
    public static float markerHue(String category) {
        // A switch on a null String throws NullPointerException, so null has to be turned into the
        // default hue before the switch.
        if (category == null) {
            return BitmapDescriptorFactory.HUE_RED;
        }
        // Several labels stacked on one return give that whole group the same hue; a new category
        // needs its lowercase form added under the right group.
        switch (category.toLowerCase()) {
            case "clinics and polyclinics":
            case "healthcare professionals":
                return BitmapDescriptorFactory.HUE_AZURE;
            case "retail pharmacies":
                return BitmapDescriptorFactory.HUE_GREEN;
            case "screening centers":
            case "laboratories":
            case "bloodbanks":
                return BitmapDescriptorFactory.HUE_ROSE;
            case "eldercare services":
            case "nursing homes":
            case "dementia go-to-points":
                return BitmapDescriptorFactory.HUE_VIOLET;
            case "gyms @sg":
            case "parks @sg":
            case "sports clubs":
            case "swimming pools & reservoirs":
                return BitmapDescriptorFactory.HUE_ORANGE;
            case "healthier eateries":
            case "quit centres":
                return BitmapDescriptorFactory.HUE_YELLOW;
            default:
                return BitmapDescriptorFactory.HUE_RED;
        }
    }

    // The no-argument error note under the name some callers use.
    public static void logFailure() {
        // Calls Dialogs.reportError with no arguments, so no error details are passed on.
        Dialogs.reportError();
    }

    // Names the first commit's callers use; each delegates.
    public static double distanceBetween(double currentLatitude, double currentLongitude, double placeLatitude, double placeLongitude) {
        // The current position comes first and the place second, in the order
        // AppUtils.distanceMeters takes them; the result is whatever that method returns.
        return AppUtils.distanceMeters(currentLatitude, currentLongitude, placeLatitude, placeLongitude);
    }

    /**
     * Each showAlert overload calls the AppUtils.showDialog overload that takes the same arguments
     * in the same order.
     */
    public static void showAlert(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        AppUtils.showDialog(activity, title, message, showNegative, handler);
    }

    public static void showAlert(Activity activity, String title, String message, boolean showNegative) {
        AppUtils.showDialog(activity, title, message, showNegative);
    }

    public static void showAlert(Activity activity, String title, String message) {
        AppUtils.showDialog(activity, title, message);
    }

    public static void showAlert(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        // This is the only overload that takes a Context rather than an Activity, and the only one
        // that passes custom negative and positive button texts.
        AppUtils.showDialog(context, title, message, handler, negativeText, positiveText);
    }

    // Kotlin's map helpers (kotlin.collections.MapsKt) under the name the callers use.
    public static <K, V> V getValue(java.util.Map<K, ? extends V> map, K key) {
        // MapsKt.getValue throws NoSuchElementException when the key is absent, unlike Map.get,
        // which returns null.
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    @SafeVarargs
    public static <K, V> java.util.Map<K, V> mapOf(kotlin.Pair<? extends K, ? extends V>... pairs) {
        // With duplicate keys the later pair wins, and the map keeps the order of the pairs given.
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
