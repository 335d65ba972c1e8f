/*
 * Holds one family or friend record as plain string fields, which Gson maps to and from the JSON
 * keys named in the SerializedName annotations, and which travel between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel handle the same ten strings in one fixed
 * order, and CREATOR rebuilds instances through that constructor. Setters and getters expose each
 * field with no checks, so any field may be null.
 */
package sg.gov.jallelin.healthhub.familyandfriends.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HHFamilyFriend implements Parcelable {

    @SerializedName("DisplayName")
    private String mDisplayName;
    /**
     * The JSON key MemberNric fills mNRIC, so renaming this field does not change the key on the
     * wire.
     */
    @SerializedName("MemberNric")
    private String mNRIC;
    @SerializedName("Email")
    private String mEmail;
    @SerializedName("ContactNumber")
    private String mContactNumber;
    /**
     * Age is kept as the String received, not parsed to a number.
     */
    @SerializedName("Age")
    private String mAge;
    @SerializedName("Relationship")
    private String mRelationship;
    @SerializedName("Photo")
    private String mPhoto;
    @SerializedName("MemberId")
    private String mMemberId;
    @SerializedName("ProfileIdentifier")
    private String mProfileIdentifier;
    @SerializedName("MemberIdentifier")
    private String mMemberIdentifier;

    /**
     * Creates an empty instance to be filled through the setters or by Gson.
     */
    public HHFamilyFriend(){ }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel strings carry no names,
     * so reordering only one side would shift each later value into the wrong field.
     */
    public HHFamilyFriend(Parcel in){
        this.mDisplayName=in.readString();
        this.mNRIC=in.readString();
        this.mEmail=in.readString();
        this.mContactNumber=in.readString();
        this.mAge=in.readString();
        this.mRelationship=in.readString();
        this.mPhoto=in.readString();
        this.mMemberId=in.readString();
        this.mProfileIdentifier=in.readString();
        this.mMemberIdentifier=in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild single objects and typed arrays when
     * unparcelling.
     */
    public static final Creator<HHFamilyFriend> CREATOR = new Creator<HHFamilyFriend>() {
        @Override
        public HHFamilyFriend createFromParcel(Parcel in) {
            return new HHFamilyFriend(in);
        }

        @Override
        public HHFamilyFriend[] newArray(int size) {
            return new HHFamilyFriend[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor, so add any new field at the same position
        // in both.
        dest.writeString(this.mDisplayName);
        dest.writeString(this.mNRIC);
        dest.writeString(this.mEmail);
        dest.writeString(this.mContactNumber);
        dest.writeString(this.mAge);
        dest.writeString(this.mRelationship);
        dest.writeString(this.mPhoto);
        dest.writeString(this.mMemberId);
        dest.writeString(this.mProfileIdentifier);
        dest.writeString(this.mMemberIdentifier);
    }

    public void setDisplayName(String displayName) {
        this.mDisplayName = displayName;
    }

    public void setNRIC(String NRIC) {
        this.mNRIC = NRIC;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public void setContactNumber(String contactNumber){ this.mContactNumber = contactNumber;}

    public void setRelationship(String relationship){ this.mRelationship = relationship;}

    public void setMemberIdentifier(String memberIdentifier){ this.mMemberIdentifier=memberIdentifier;}

    public void setProfileIdentifier(String profileIdentifier){this.mProfileIdentifier = profileIdentifier;}

    public void setMemberId(String memberId){this.mMemberId = memberId;}

    public void setAge(String age) {
        this.mAge = age;
    }

    public void setPhoto(String photo) {
        this.mPhoto = photo;
    }

    /**
     * The three identifier fields are distinct JSON values and are returned unchanged.
     */
    public String getMemberIdentifier(){return this.mMemberIdentifier;}

    public String getProfileIdentifier(){return this.mProfileIdentifier;}

    public String getMemberId(){return this.mMemberId;}

    public String getRelationship() { return this.mRelationship;}

    public String getPhoto() {
        return this.mPhoto;
    }

    public String getAge() {
        return this.mAge;
    }

    public String getDisplayName() {
        return this.mDisplayName;
    }

    public String getNRIC() {
        return this.mNRIC;
    }

    public String getContactNumber() {
        return this.mContactNumber;
    }

    public String getEmail() {
        return this.mEmail;
    }
}
