/*
 * Rebuilds a GoogleMapOptions from a safe-parcel. The first reader call gives the end offset. The
 * loop reads one header per field, switches on the id taken from it, stores the value in the
 * matching local and skips any id it does not handle. After the loop, the end offset goes to a
 * final check and all locals go to the GoogleMapOptions constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new GoogleMapOptions[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.write(parcel);
        // The byte fields start at -1 and the Float and object fields at null, so a field missing
        // from the parcel reaches the constructor with that value rather than a chosen setting.
        byte _mapType = -1;
        byte zOrderOnTop = -1;
        CameraPosition camera = null;
        byte compassEnabled = -1;
        byte zoomControlsEnabled = -1;
        byte scrollGesturesEnabled = -1;
        byte zoomGesturesEnabled = -1;
        byte tiltGesturesEnabled = -1;
        byte rotateGesturesEnabled = -1;
        byte useViewLifecycleInFragment = -1;
        byte liteMode = -1;
        byte mapToolbarEnabled = -1;
        Float minZoom = null;
        Float maxZoom = null;
        LatLngBounds latLngBounds = null;
        byte ambientEnabled = -1;
        // position is an int that starts at 0; id 4 fills it through a different reader call than
        // the one the byte fields use.
        int position = 0;

        // Each pass consumes exactly one field, whether it is read or skipped, so the loop
        // advances until dataPosition reaches the end offset. An id sent twice is read twice, and
        // the later value overwrites the earlier one.
        while(parcel.dataPosition() < validate) {
            int readData = SafeParcelReader.read(parcel);
            switch(SafeParcelReader.RemoteActionCompatParcelizer(readData)) {
                case 2:
                    _mapType = SafeParcelReader.MediaBrowserCompat$MediaItem(parcel, readData);
                    continue;
                case 3:
                    zOrderOnTop = SafeParcelReader.MediaBrowserCompat$MediaItem(parcel, readData);
                    continue;
                case 4:
                    position = SafeParcelReader.MediaSessionCompat$QueueItem(parcel, readData);
                    continue;
                case 5:
                    camera = SafeParcelReader.IconCompatParcelizer(parcel, readData, CameraPosition.CREATOR);
                    continue;
                case 6:
                    compassEnabled = SafeParcelReader.MediaBrowserCompat$MediaItem(parcel, readData);
                    continue;
                case 7:
                    zoomControlsEnabled =
                            SafeParcelReader.MediaBrowserCompat$MediaItem(parcel, readData);
                    continue;
                case 8:
                    scrollGesturesEnabled =
                            SafeParcelReader.MediaBrowserCompat$MediaItem(parcel, readData);
                    continue;
                case 9:
                    zoomGesturesEnabled =
                            SafeParcelReader.MediaBrowserCompat$MediaItem(parcel, readData);
                    continue;
                case 10:
                    tiltGesturesEnabled =
                            SafeParcelReader.MediaBrowserCompat$MediaItem(parcel, readData);
                    continue;
                case 11:
                    rotateGesturesEnabled =
                            SafeParcelReader.MediaBrowserCompat$MediaItem(parcel, readData);
                    continue;
                case 12:
                    useViewLifecycleInFragment =
                            SafeParcelReader.MediaBrowserCompat$MediaItem(parcel, readData);
                    continue;
                // There is no case 13, so id 13 goes to default and is skipped, as are ids 0, 1
                // and any id above 19.
                case 14:
                    liteMode =
                            SafeParcelReader.MediaBrowserCompat$MediaItem(parcel, readData);
                    continue;
                case 15:
                    mapToolbarEnabled =
                            SafeParcelReader.MediaBrowserCompat$MediaItem(parcel, readData);
                    continue;
                case 16:
                    minZoom =
                            SafeParcelReader.RatingCompat(parcel, readData);
                    continue;
                case 17:
                    maxZoom =
                            SafeParcelReader.RatingCompat(parcel, readData);
                    continue;
                case 18:
                    latLngBounds =
                            SafeParcelReader.IconCompatParcelizer(parcel, readData, LatLngBounds.CREATOR);
                    continue;
                case 19:
                    ambientEnabled =
                            SafeParcelReader.MediaBrowserCompat$MediaItem(parcel, readData);
                    continue;
                default:
                    // Skipping instead of failing lets the parcel carry ids this reader does not
                    // handle.
                    SafeParcelReader.PlaybackStateCompat(parcel, readData);
                    continue;
            }
        }

        SafeParcelReader.MediaDescriptionCompat(parcel, validate);
        // Argument order differs from id order: position (id 4) is passed third, before camera (id
        // 5). Check the constructor's parameter order against this call when adding fields.
        return new GoogleMapOptions(_mapType, zOrderOnTop, position, camera, compassEnabled, zoomControlsEnabled, scrollGesturesEnabled, zoomGesturesEnabled, tiltGesturesEnabled, rotateGesturesEnabled, useViewLifecycleInFragment, liteMode, mapToolbarEnabled, minZoom, maxZoom, latLngBounds, ambientEnabled);
    }
}
