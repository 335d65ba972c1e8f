/*
 * An item with an id, name, description and selection flag that can be passed through an Android
 * Parcel. The Parcel constructor reads the four values in exactly the order writeToParcel writes
 * them.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SelectableItem implements Parcelable {
    private String description;
    private String id;
    public String name;
    public boolean selected;
    public static final Parcelable.Creator<SelectableItem> CREATOR = new Parcelable.Creator<SelectableItem>() {
        @Override
        public final SelectableItem createFromParcel(Parcel parcel) {
            return new SelectableItem(parcel);
        }

        @Override
        public final SelectableItem[] newArray(int i) {
            return new SelectableItem[i];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    public SelectableItem() {
    }

    public SelectableItem(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.description = parcel.readString();
        // A stored 1 becomes true and 0 becomes false; any nonzero value reads as true.
        this.selected = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        // Written as 1 or 0 so that the constructor's readInt() != 0 restores it. It must stay
        // last to match the read order.
        parcel.writeInt(!this.selected ? 0 : 1);
    }
}
