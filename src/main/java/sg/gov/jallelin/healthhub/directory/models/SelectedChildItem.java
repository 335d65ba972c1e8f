/*
 * Records one selection entry: a code, a second code for its values, and a list of chosen value
 * strings. The list is created lazily by addValue, so getValues returns null until a non-empty
 * value has been added. All three fields are parcelled in declaration order.
 */
package sg.gov.jallelin.healthhub.directory.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public class SelectedChildItem implements Parcelable {

    private String code;
    private String valuesCode;
    private ArrayList<String> values;

    public SelectedChildItem() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValuesCode() {
        return valuesCode;
    }

    public void setValuesCode(String valuesCode) {
        this.valuesCode = valuesCode;
    }

    public ArrayList<String> getValues() {
        return values;
    }

    public void addValue(String value) {
        // Null and empty strings are dropped, so the list never holds them and a call with an
        // empty value does not create the list.
        if (TextUtils.isEmpty(value)) return;

        if (values == null) {
            values = new ArrayList<>();
        }
        values.add(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected SelectedChildItem(Parcel in) {
        this.code = in.readString();
        this.valuesCode = in.readString();
        // A null list written by writeStringList comes back as null here, so the lazy-list state
        // is the same after a round trip.
        this.values = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.valuesCode);
        dest.writeStringList(this.values);
    }

    public static final Parcelable.Creator<SelectedChildItem> CREATOR = new Parcelable.Creator<SelectedChildItem>() {
        @Override
        public SelectedChildItem createFromParcel(Parcel source) {
            return new SelectedChildItem(source);
        }

        @Override
        public SelectedChildItem[] newArray(int size) {
            return new SelectedChildItem[size];
        }
    };
}
