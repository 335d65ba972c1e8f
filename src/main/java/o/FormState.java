/*
 * Parcelable holder for a form's option groups and sections plus an expanded flag. CREATOR
 * rebuilds an instance through the Parcel constructor, which reads values in the same order
 * writeToParcel writes them: the flag as an int, then groups, then sections.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FormState implements Parcelable {
    public static final Parcelable.Creator<FormState> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new FormState(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new FormState[i];
        }
    };
    public ArrayList<OptionGroup> groups;
    private boolean expanded;
    public ArrayList<OptionSection> sections;

    @Override
    public final int describeContents() {
        return 0;
    }

    public FormState() {
    }

    protected FormState(Parcel parcel) {
        // The flag travels as an int, and only 1 reads back as true.
        this.expanded = parcel.readInt() == 1;
        this.groups = parcel.readArrayList(OptionGroup.class.getClassLoader());
        this.sections = parcel.readArrayList(OptionSection.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.expanded ? 1 : 0);
        // writeList writes each element by its runtime type, so OptionGroup and OptionSection
        // entries must be types Parcel can write; readArrayList recreates them with the given
        // class loader.
        parcel.writeList(this.groups);
        parcel.writeList(this.sections);
    }
}
