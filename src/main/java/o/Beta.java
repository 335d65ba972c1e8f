package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class Beta implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new Envelope[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields may appear in any order, and unknown ids are skipped. A missing field 1 leaves
        // the int at 0, and a missing field 2 leaves the payload null.
        Payload payload = null;
        int end = SafeParcelReader.write(parcel);
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.read(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.MediaSessionCompat$QueueItem(parcel, header);
                    break;
                case 2:
                    payload = SafeParcelReader.createParcelable(parcel, header, Payload.CREATOR);
                    break;
                default:
                    SafeParcelReader.PlaybackStateCompat(parcel, header);
                    break;
            }
        }
        SafeParcelReader.MediaDescriptionCompat(parcel, end);
        return new Envelope(i, payload);
    }
}
