/*
 * Holds one directory location with its address parts, contact details, service and status texts,
 * coordinates and a deleted flag, and passes it between screens as a Parcelable. Each field is
 * public, and most have a getter and setter that touch it directly with no checks or conversion.
 * The parcel form writes every field, Distance included, in one fixed order that the Parcel
 * constructor mirrors. A location handed to another screen therefore keeps the distance already
 * filled in for it.
 */
package sg.gov.jallelin.healthhub.directory.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One directory location (a clinic, pharmacy, ...) as the directory web API and the directory
 * database hold it. Distance is not stored: screens fill it in, in km, from the device position.
 * Field names follow the web API's JSON members.
 */
public class HHLocation implements Parcelable {
    /**
     * Primitive ints: a location never given an id keeps 0, which cannot be told apart from a real
     * id of 0.
     */
    public int LocationId;
    public int CategoryId;
    /**
     * Address parts are kept separately as text (block, building, floor, unit, street, postal
     * code); this class builds no full address from them.
     */
    public String Block;
    public String BuildingName;
    public String CategoryDescription;
    public String CategoryName;
    /**
     * Service, status and type fields are free text as received; nothing here parses them into
     * lists or flags.
     */
    public String DentalServices;
    public String Description;
    public String Email;
    public String FaxNumber;
    public String FloorNumber;
    public String GenDentalStatus;
    public String GenMedicalStatus;
    public String LicenseType;
    public String LocationTypes;
    public String Name;
    /**
     * Text, not a boolean, so a caller must compare its content to decide whether the place is
     * open all day.
     */
    public String Open24H;
    public String OperatingHour;
    public String OtherServices;
    public String PostalCode;
    public String Programs;
    public String Region;
    public String SpcDentalStatus;
    public String SpcDentals;
    public String SpcMedicalStatus;
    public String SpcMedicals;
    public String SpcServices;
    public String StreetName;
    public String TelephoneNumber;
    public String UnitNumber;
    public String Website;
    /**
     * Floats hold about seven significant digits. For a longitude of 103.8, the float step is
     * 2^-17 degrees, under a metre at the equator, so positions keep close to metre precision.
     */
    public float Latitude;
    public float Longitude;
    /**
     * Has no getter or setter in this class, so screens write the field directly. It is parcelled
     * so the value crosses to the next screen.
     */
    public float Distance;
    /**
     * Boxed so an absent flag stays null; getDeleted reads null as false.
     */
    public Boolean IsDeleted;

    /**
     * Leaves every field at its default: ints and floats 0, strings and IsDeleted null, which
     * getDeleted reads as not deleted.
     */
    public HHLocation() {
    }

    public int getLocationId() {
        return LocationId;
    }

    public void setLocationId(int value) {
        this.LocationId = value;
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int value) {
        this.CategoryId = value;
    }

    public String getBlock() {
        return Block;
    }

    public void setBlock(String value) {
        this.Block = value;
    }

    public String getBuildingName() {
        return BuildingName;
    }

    public void setBuildingName(String value) {
        this.BuildingName = value;
    }

    public String getCategoryDescription() {
        return CategoryDescription;
    }

    public void setCategoryDescription(String value) {
        this.CategoryDescription = value;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String value) {
        this.CategoryName = value;
    }

    public String getDentalServices() {
        return DentalServices;
    }

    public void setDentalServices(String value) {
        this.DentalServices = value;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String value) {
        this.Description = value;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String value) {
        this.Email = value;
    }

    public String getFaxNumber() {
        return FaxNumber;
    }

    public void setFaxNumber(String value) {
        this.FaxNumber = value;
    }

    public String getFloorNumber() {
        return FloorNumber;
    }

    public void setFloorNumber(String value) {
        this.FloorNumber = value;
    }

    public String getGenDentalStatus() {
        return GenDentalStatus;
    }

    public void setGenDentalStatus(String value) {
        this.GenDentalStatus = value;
    }

    public String getGenMedicalStatus() {
        return GenMedicalStatus;
    }

    public void setGenMedicalStatus(String value) {
        this.GenMedicalStatus = value;
    }

    public String getLicenseType() {
        return LicenseType;
    }

    public void setLicenseType(String value) {
        this.LicenseType = value;
    }

    public String getLocationTypes() {
        return LocationTypes;
    }

    public void setLocationTypes(String value) {
        this.LocationTypes = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public String getOpen24H() {
        return Open24H;
    }

    public void setOpen24H(String value) {
        this.Open24H = value;
    }

    public String getOperatingHour() {
        return OperatingHour;
    }

    /**
     * Writes OperatingHour, the same field getOperatingHour reads, although the setter's name is
     * plural.
     */
    public void setOperatingHours(String value) {
        this.OperatingHour = value;
    }

    public String getOtherServices() {
        return OtherServices;
    }

    public void setOtherServices(String value) {
        this.OtherServices = value;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public void setPostalCode(String value) {
        this.PostalCode = value;
    }

    public String getPrograms() {
        return Programs;
    }

    public void setPrograms(String value) {
        this.Programs = value;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String value) {
        this.Region = value;
    }

    public String getSpcDentalStatus() {
        return SpcDentalStatus;
    }

    public void setSpcDentalStatus(String value) {
        this.SpcDentalStatus = value;
    }

    public String getSpcDentals() {
        return SpcDentals;
    }

    public void setSpcDentals(String value) {
        this.SpcDentals = value;
    }

    public String getSpcMedicalStatus() {
        return SpcMedicalStatus;
    }

    public void setSpcMedicalStatus(String value) {
        this.SpcMedicalStatus = value;
    }

    public String getSpcMedicals() {
        return SpcMedicals;
    }

    public void setSpcMedicals(String value) {
        this.SpcMedicals = value;
    }

    public String getSpcServices() {
        return SpcServices;
    }

    public void setSpcServices(String value) {
        this.SpcServices = value;
    }

    public String getStreetName() {
        return StreetName;
    }

    public void setStreetName(String value) {
        this.StreetName = value;
    }

    public String getTelephoneNumber() {
        return TelephoneNumber;
    }

    public void setTelephoneNumber(String value) {
        this.TelephoneNumber = value;
    }

    public String getUnitNumber() {
        return UnitNumber;
    }

    public void setUnitNumber(String value) {
        this.UnitNumber = value;
    }

    public String getWebsite() {
        return Website;
    }

    public void setWebsite(String value) {
        this.Website = value;
    }

    /**
     * Latitude in degrees as stored. Nothing here checks that it lies within -90 to 90, and a
     * location never set reads 0, 0.
     */
    public float getLatitude() {
        return Latitude;
    }

    public void setLatitude(float value) {
        this.Latitude = value;
    }

    public float getLongitude() {
        return Longitude;
    }

    public void setLongitude(float value) {
        this.Longitude = value;
    }

    /** A location with no IsDeleted value counts as not deleted. */
    public boolean getDeleted() {
        return IsDeleted != null && IsDeleted;
    }

    /**
     * Passing null returns the flag to unknown, and getDeleted still answers false.
     */
    public void setDeleted(Boolean value) {
        this.IsDeleted = value;
    }

    /**
     * No file descriptors are held, so the contents flag is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in writeToParcel's order: two ints, twenty-nine strings, three floats, then the
     * deleted flag. Any change to one side must be made at the same place on the other.
     */
    protected HHLocation(Parcel in) {
        LocationId = in.readInt();
        CategoryId = in.readInt();
        Block = in.readString();
        BuildingName = in.readString();
        CategoryDescription = in.readString();
        CategoryName = in.readString();
        DentalServices = in.readString();
        Description = in.readString();
        Email = in.readString();
        FaxNumber = in.readString();
        FloorNumber = in.readString();
        GenDentalStatus = in.readString();
        GenMedicalStatus = in.readString();
        LicenseType = in.readString();
        LocationTypes = in.readString();
        Name = in.readString();
        Open24H = in.readString();
        OperatingHour = in.readString();
        OtherServices = in.readString();
        PostalCode = in.readString();
        Programs = in.readString();
        Region = in.readString();
        SpcDentalStatus = in.readString();
        SpcDentals = in.readString();
        SpcMedicalStatus = in.readString();
        SpcMedicals = in.readString();
        SpcServices = in.readString();
        StreetName = in.readString();
        TelephoneNumber = in.readString();
        UnitNumber = in.readString();
        Website = in.readString();
        Latitude = in.readFloat();
        Longitude = in.readFloat();
        // Distance is read back as written, so a location passed on keeps the distance the sending
        // screen computed; nothing here recomputes it.
        Distance = in.readFloat();
        // readValue returns the null that writeValue stored for an absent flag.
        IsDeleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(LocationId);
        dest.writeInt(CategoryId);
        // Strings written as null come back as null from readString, so empty text and no text
        // stay distinct.
        dest.writeString(Block);
        dest.writeString(BuildingName);
        dest.writeString(CategoryDescription);
        dest.writeString(CategoryName);
        dest.writeString(DentalServices);
        dest.writeString(Description);
        dest.writeString(Email);
        dest.writeString(FaxNumber);
        dest.writeString(FloorNumber);
        dest.writeString(GenDentalStatus);
        dest.writeString(GenMedicalStatus);
        dest.writeString(LicenseType);
        dest.writeString(LocationTypes);
        dest.writeString(Name);
        dest.writeString(Open24H);
        dest.writeString(OperatingHour);
        dest.writeString(OtherServices);
        dest.writeString(PostalCode);
        dest.writeString(Programs);
        dest.writeString(Region);
        dest.writeString(SpcDentalStatus);
        dest.writeString(SpcDentals);
        dest.writeString(SpcMedicalStatus);
        dest.writeString(SpcMedicals);
        dest.writeString(SpcServices);
        dest.writeString(StreetName);
        dest.writeString(TelephoneNumber);
        dest.writeString(UnitNumber);
        dest.writeString(Website);
        // Floats are written whole, so coordinates and distance cross the parcel with no rounding.
        dest.writeFloat(Latitude);
        dest.writeFloat(Longitude);
        dest.writeFloat(Distance);
        // writeValue adds a type tag before the value, which is how a null Boolean passes through
        // where a single byte could not carry it.
        dest.writeValue(IsDeleted);
    }

    /**
     * Android calls this to rebuild a location from a parcel or to size an array of them, for
     * example when a list of locations is read back.
     */
    public static final Parcelable.Creator<HHLocation> CREATOR = new Parcelable.Creator<HHLocation>() {
        @Override
        public HHLocation createFromParcel(Parcel source) {
            return new HHLocation(source);
        }

        @Override
        public HHLocation[] newArray(int size) {
            return new HHLocation[size];
        }
    };
}
