/*
 * Holds one discharge summary entry of three strings (display date, item id and venue) and makes
 * it Parcelable so it can be passed between Android components.
 */
package sg.gov.jallelin.healthhub.personalhealth.models;

import android.os.Parcel;
import android.os.Parcelable;

public class HHDischargeSummary implements Parcelable {
    private String mDisplayDate;
    private String mItemId;
    private String mVenue;

    public HHDischargeSummary() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Changing one order without the
     * other shifts values into the wrong fields.
     */
    public HHDischargeSummary(Parcel parcel) {
        mDisplayDate = parcel.readString();
        mItemId = parcel.readString();
        mVenue = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDisplayDate);
        dest.writeString(mItemId);
        dest.writeString(mVenue);
    }


    /**
     * Android finds this static CREATOR field by name to rebuild instances from a Parcel, so it
     * must keep this name and stay public static final.
     */
    public static final Creator CREATOR = new Creator() {
        public HHDischargeSummary createFromParcel(Parcel in) {
            return new HHDischargeSummary(in);
        }

        public HHDischargeSummary[] newArray(int size) {
            return new HHDischargeSummary[size];
        }
    };

    public String getDisplayDate() {
        return mDisplayDate;
    }

    public void setDisplayDate(String displayDate) {
        mDisplayDate = displayDate;
    }
    public String getItemId() {
        return mItemId;
    }

    public void setItemId(String itemId) {
        mItemId = itemId;
    }
    public String getVenue() {
        return mVenue;
    }

    public void setVenue(String venue) {
        mVenue = venue;
    }
}
