/*
 * Rebuilds a StreetViewPanoramaOptions from a safe-parcel. The loop reads one header per field,
 * switches on the id derived from it, reads the values for ids 2 to 11 into locals and skips other
 * ids. After a final check against the end offset, the locals go to the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new StreetViewPanoramaOptions[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.write(parcel);
        Integer panningGesturesEnabled = null;
        StreetViewPanoramaCamera camera = null;
        String name = null;
        LatLng location = null;
        // Unlike the GoogleMapOptions reader, the byte fields here default to 0. The Integer,
        // String and object fields default to null when their id is absent.
        byte streetNamesEnabled = 0;
        byte userNavigationEnabled = 0;
        byte zoomGesturesEnabled = 0;
        byte panningGestures = 0;
        byte streetViewPanoramaOrientation = 0;
        Counter wrapper = null;

        while(parcel.dataPosition() < validate) {
            int readData = SafeParcelReader.read(parcel);
            switch(SafeParcelReader.RemoteActionCompatParcelizer(readData)) {
                case 2:
                    camera =
                            SafeParcelReader.IconCompatParcelizer(parcel, readData, StreetViewPanoramaCamera.CREATOR);
                    continue;
                case 3:
                    name = SafeParcelReader.IconCompatParcelizer(parcel, readData);
                    continue;
                case 4:
                    location =
                            SafeParcelReader.IconCompatParcelizer(parcel, readData, LatLng.CREATOR);
                    continue;
                case 5:
                    // Id 5 is the only field held as a boxed Integer, so when it is absent it
                    // reaches the constructor as null rather than 0.
                    panningGesturesEnabled = SafeParcelReader.ComponentActivity$3(parcel, readData);
                    continue;
                case 6:
                    streetNamesEnabled =
                            SafeParcelReader.MediaBrowserCompat$MediaItem(parcel, readData);
                    continue;
                case 7:
                    userNavigationEnabled =
                            SafeParcelReader.MediaBrowserCompat$MediaItem(parcel, readData);
                    continue;
                case 8:
                    zoomGesturesEnabled =
                            SafeParcelReader.MediaBrowserCompat$MediaItem(parcel, readData);
                    continue;
                case 9:
                    panningGestures =
                            SafeParcelReader.MediaBrowserCompat$MediaItem(parcel, readData);
                    continue;
                case 10:
                    streetViewPanoramaOrientation =
                            SafeParcelReader.MediaBrowserCompat$MediaItem(parcel, readData);
                    continue;
                case 11:
                    // Id 11 is read through Counter.CREATOR into a Counter object.
                    wrapper =
                            SafeParcelReader.IconCompatParcelizer(parcel, readData, Counter.CREATOR);
                    continue;
                default:
                    // Unknown ids are skipped, so the loop still advances to the end offset. An id
                    // seen twice is read twice, and the later value replaces the earlier one.
                    SafeParcelReader.PlaybackStateCompat(parcel, readData);
                    continue;
            }
        }

        SafeParcelReader.MediaDescriptionCompat(parcel, validate);
        // Arguments are passed in id order, 2 through 11, unlike the map-options reader.
        return new StreetViewPanoramaOptions(camera, name, location, panningGesturesEnabled, streetNamesEnabled, userNavigationEnabled, zoomGesturesEnabled, panningGestures, streetViewPanoramaOrientation, wrapper);
    }
}
