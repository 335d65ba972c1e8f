/*
 * Holds an int offset, a more-records string and an untyped result list, and makes them parcelable
 * so they can move between Android components. Both the Parcel constructor and writeToParcel use
 * the fixed order offset, flag, list, so a change to one must be matched in the other.
 */
package sg.gov.jallelin.healthhub.personalhealth.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HHSharedResults implements Parcelable {

    private int mOffset;
    private String mHasMoreRecords;
    private ArrayList mResultArry;

    public HHSharedResults (Parcel in) {
        this.mOffset = in.readInt();
        this.mHasMoreRecords = in.readString();
        // Elements are unparcelled with HHLabResultSummary's class loader, so every element's
        // class must be loadable by it. Because the list is raw, element types are not checked at
        // compile time.
        this.mResultArry = in.readArrayList(HHLabResultSummary.class.getClassLoader());
    }

    public HHSharedResults () {
    }

    @Override public int describeContents () { return 0; }

    @Override public void writeToParcel (Parcel dest, int flags) {
        dest.writeInt(this.mOffset);
        dest.writeString(this.mHasMoreRecords);
        dest.writeList(this.mResultArry);
    }

    public static final Parcelable.Creator<HHSharedResults> CREATOR
            = new Parcelable.Creator<HHSharedResults>() {
        @Override public HHSharedResults createFromParcel (Parcel source) {
            return new HHSharedResults(source);
        }

        @Override public HHSharedResults[] newArray (int size) {
            return new HHSharedResults[size];
        }
    };


    /**
     * @return the mOffset
     */
    public int getOffset () {
        return mOffset;
    }

    /**
     * @param mOffset the mOffset to set
     */
    public void setOffset (int mOffset) {
        this.mOffset = mOffset;
    }

    /**
     * @return the mHasMoreRecords
     */
    public String getHasMoreRecords () {
        return mHasMoreRecords;
    }

    /**
     * @param mHasMoreRecords the mHasMoreRecords to set
     */
    public void setHasMoreRecords (String mHasMoreRecords) {
        this.mHasMoreRecords = mHasMoreRecords;
    }

    /**
     * @return the mResultArry
     */
    public ArrayList getResultArry () {
        // Returns the raw stored list, so callers must cast each element themselves, and their
        // changes affect this object.
        return mResultArry;
    }

    /**
     * @param mResultArry the mResultArry to set
     */
    public void setResultArry (ArrayList mResultArry) {
        this.mResultArry = mResultArry;
    }
}
