/*
 * Parcelable record for one group of selectable options: identifying strings, display text and a
 * list of OptionItem entries. The Parcel constructor and writeToParcel must keep the same order of
 * ten values, with the item list between subtitle and footer. Changing the order or adding a field
 * on only one side would shift every later read.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OptionGroup implements Parcelable {
    public static final Parcelable.Creator<OptionGroup> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new OptionGroup(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new OptionGroup[i];
        }
    };
    public String category;
    public String code;
    public ArrayList<OptionItem> items;
    public String name;
    public String note;
    public String subtitle;
    public String title;
    public String type;
    /**
     * footer has no accessor in this class, so it is only carried through parceling.
     */
    private String footer;
    public String extra;

    @Override
    public int describeContents() {
        return 0;
    }

    public OptionGroup() {
    }

    public OptionGroup(Parcel parcel) {
        // Each string may be null, because readString returns null where writeString wrote a null.
        this.code = parcel.readString();
        this.name = parcel.readString();
        this.type = parcel.readString();
        this.category = parcel.readString();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        // Items are recreated with OptionItem's class loader, and a list written as null reads
        // back as null.
        this.items = parcel.readArrayList(OptionItem.class.getClassLoader());
        this.footer = parcel.readString();
        this.note = parcel.readString();
        this.extra = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.code);
        parcel.writeString(this.name);
        parcel.writeString(this.type);
        parcel.writeString(this.category);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeList(this.items);
        parcel.writeString(this.footer);
        parcel.writeString(this.note);
        parcel.writeString(this.extra);
    }
}
