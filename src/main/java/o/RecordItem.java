/*
 * A record that can be passed through an Android Parcel. The Parcel constructor and writeToParcel
 * must handle the same fields in the same order, because Parcel values carry no names and are read
 * back strictly by position.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordItem implements Parcelable {
    /**
     * Stays 0 for records built with the no-argument constructor.
     */
    public int count = 0;
    private String id;
    public String name;
    public String title;
    public String description;
    public boolean enabled;
    public boolean visible;
    public boolean selected;
    public boolean completed;
    public String type;
    public String status;
    public String startDate;
    public String endDate;
    public String location;
    public String remarks;
    public String url;
    public String pdfId;
    public String pdfName;
    /**
     * Used to rebuild instances from a Parcel; newArray returns an array of nulls of the requested
     * length.
     */
    public static final Parcelable.Creator<RecordItem> CREATOR = new Parcelable.Creator<RecordItem>() {
        @Override
        public final RecordItem createFromParcel(Parcel parcel) {
            return new RecordItem(parcel);
        }

        @Override
        public final RecordItem[] newArray(int i) {
            return new RecordItem[i];
        }
    };

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public RecordItem() {
    }

    /**
     * Each readInt compared against 0 turns a stored flag back into a boolean, so any nonzero
     * value reads as true.
     */
    public RecordItem(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.title = parcel.readString();
        this.description = parcel.readString();
        this.enabled = parcel.readInt() != 0;
        this.visible = parcel.readInt() != 0;
        this.selected = parcel.readInt() != 0;
        this.completed = parcel.readInt() != 0;
        this.type = parcel.readString();
        this.status = parcel.readString();
        this.startDate = parcel.readString();
        this.endDate = parcel.readString();
        this.location = parcel.readString();
        // count sits between location and remarks in the stream. Moving it here or in
        // writeToParcel alone would shift every later field.
        this.count = parcel.readInt();
        this.remarks = parcel.readString();
        this.url = parcel.readString();
        this.pdfId = parcel.readString();
        this.pdfName = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        // Booleans are written as 1 for true and 0 for false. For example, enabled=true writes 1,
        // which is read back as 1 != 0, that is true.
        parcel.writeInt(!this.enabled ? 0 : 1);
        parcel.writeInt(!this.visible ? 0 : 1);
        parcel.writeInt(!this.selected ? 0 : 1);
        parcel.writeInt(this.completed ? 1 : 0);
        parcel.writeString(this.type);
        parcel.writeString(this.status);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        parcel.writeString(this.location);
        parcel.writeInt(this.count);
        parcel.writeString(this.remarks);
        parcel.writeString(this.url);
        parcel.writeString(this.pdfId);
        parcel.writeString(this.pdfName);
    }
}
