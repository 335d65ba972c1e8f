package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a health-records list, passed on to the record screens as the "HealthSummary" extra.
 * type names the record category (e.g. "Immunisation"), or marks a section header ("Parent", with
 * headerTitle) or the error row ("ERROR"). A "TODO_LIST" row carries the to-do fields. sortOrder
 * orders the rows within a section; headers use -1. The medications list adds the disclaimer shown
 * in a record's box and whether the record has data.
 */
public final class HealthSummary implements Parcelable {
    public String type;
    public String title;
    public String headerTitle;
    public String lastUpdated;
    public String todoTitle;
    public String todoText;
    public String startDate;
    public String endDate;
    public int sortOrder;
    public String disclaimer;
    public boolean hasData;
    /** The row's kind in PersonalHealthFragment's list: a record type, "Parent" for a group header or "ERROR". */
    public String category;
    /** The group a record row is listed under (its header's text). */
    public String group;
    /** The web page a record type opens, when it has one (DischargeSummaryObserver lists a summary that has a link). */
    public String link;

    public HealthSummary() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    HealthSummary(Parcel parcel) {
        type = parcel.readString();
        title = parcel.readString();
        headerTitle = parcel.readString();
        lastUpdated = parcel.readString();
        todoTitle = parcel.readString();
        todoText = parcel.readString();
        startDate = parcel.readString();
        endDate = parcel.readString();
        sortOrder = parcel.readInt();
        disclaimer = parcel.readString();
        hasData = parcel.readInt() != 0;
        category = parcel.readString();
        group = parcel.readString();
        link = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(type);
        parcel.writeString(title);
        parcel.writeString(headerTitle);
        parcel.writeString(lastUpdated);
        parcel.writeString(todoTitle);
        parcel.writeString(todoText);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeInt(sortOrder);
        parcel.writeString(disclaimer);
        parcel.writeInt(hasData ? 1 : 0);
        parcel.writeString(category);
        parcel.writeString(group);
        parcel.writeString(link);
    }

    public static final Creator<HealthSummary> CREATOR = new Creator<HealthSummary>() {
        @Override
        public HealthSummary createFromParcel(Parcel parcel) {
            return new HealthSummary(parcel);
        }

        @Override
        public HealthSummary[] newArray(int size) {
            return new HealthSummary[size];
        }
    };
}
