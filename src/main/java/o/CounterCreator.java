package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CounterCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new Counter[size];
    }

    /**
     * Reads only field id 2 into the counter value. It stays 0 if absent, and if the id repeats
     * the last read wins.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.write(parcel);
        int value = 0;
        while(parcel.dataPosition() < validate) {
            int readData = SafeParcelReader.read(parcel);
            // Every other id goes to PlaybackStateCompat instead of being read as a value.
            if(SafeParcelReader.RemoteActionCompatParcelizer(readData) != 2) {
                SafeParcelReader.PlaybackStateCompat(parcel, readData);
                continue;
            }
            value = SafeParcelReader.MediaSessionCompat$QueueItem(parcel, readData);
        }

        // Runs after the loop, with the same end position the loop stopped at.
        SafeParcelReader.MediaDescriptionCompat(parcel, validate);
        return new Counter(value);
    }
}
