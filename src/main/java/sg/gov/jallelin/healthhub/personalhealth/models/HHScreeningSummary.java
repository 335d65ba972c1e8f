/*
 * Groups a title string and a type string with a list of HHScreening records, and moves them
 * across Android Parcel boundaries. The Parcel constructor reads the three values in the same
 * order that writeToParcel writes them, so the two methods must change together. CREATOR hands the
 * Parcel constructor to the Parcelable machinery.
 */
package sg.gov.jallelin.healthhub.personalhealth.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HHScreeningSummary implements Parcelable {
    private String mScreeningTitle;
    private String mScreeningType;
    private ArrayList<HHScreening> mScreenings;

    public HHScreeningSummary(){

    }

    public HHScreeningSummary(Parcel in){
        this.mScreeningTitle = in.readString();
        this.mScreeningType = in.readString();
        // readArrayList rebuilds each element with this class's loader, which also loads
        // HHScreening from the same package. A null list written by writeList comes back as null.
        this.mScreenings = in.readArrayList(HHScreeningSummary.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mScreeningTitle);
        dest.writeString(this.mScreeningType);
        dest.writeList(this.mScreenings);
    }

    /**
     * Parcel readers look up this public static field to rebuild instances. It only delegates to
     * the Parcel constructor.
     */
    public static final Creator CREATOR = new Creator(){
        @Override
        public HHScreeningSummary createFromParcel(Parcel source) {
            return new HHScreeningSummary(source);
        }

        @Override
        public HHScreeningSummary[] newArray(int size) {
            return new HHScreeningSummary[size];
        }
    };

    /**
     * @return the mScreeningTitle
     */
    public String getScreeningTitle () {
        return mScreeningTitle;
    }

    /**
     * @param mScreeningTitle the mScreeningTitle to set
     */
    public void setScreeningTitle (String mScreeningTitle) {
        this.mScreeningTitle = mScreeningTitle;
    }

    /**
     * @return the mScreeningType
     */
    public String getScreeningType () {
        return mScreeningType;
    }

    /**
     * @param mScreeningType the mScreeningType to set
     */
    public void setScreeningType (String mScreeningType) {
        this.mScreeningType = mScreeningType;
    }

    /**
     * @return the mScreenings
     */
    public ArrayList<HHScreening> getScreenings () {
        // Returns the stored list itself, so a caller's changes show up here and in anything
        // writeToParcel writes later.
        return mScreenings;
    }

    /**
     * @param mScreenings the mScreenings to set
     */
    public void setScreenings (ArrayList<HHScreening> mScreenings) {
        this.mScreenings = mScreenings;
    }
}
