/*
 * Parcelable option entry holding a code, a display label and whether it is selected. The Parcel
 * constructor reads the two strings and then the selection int, mirroring writeToParcel, which
 * encodes selected as 1 or 0.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class OptionItem implements Parcelable {
    public static final Parcelable.Creator<OptionItem> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new OptionItem(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new OptionItem[i];
        }
    };
    public String code;
    public String label;
    public boolean selected;

    @Override
    public int describeContents() {
        return 0;
    }

    public OptionItem() {
    }

    protected OptionItem(Parcel parcel) {
        this.code = parcel.readString();
        this.label = parcel.readString();
        boolean isSelected = false;
        // Any value other than 1 leaves the item unselected; for example, 0 gives false.
        if (parcel.readInt() == 1) {
            isSelected = true;
        }
        this.selected = isSelected;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.code);
        parcel.writeString(this.label);
        parcel.writeInt(this.selected ? 1 : 0);
    }
}
