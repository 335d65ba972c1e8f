/*
 * A parcelable record of one child's profile, with eleven string fields and two flags. It is
 * written to an Android Parcel and rebuilt from one, so it can be passed in Intent extras and read
 * back with getParcelable.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChildInfo implements Parcelable
{

  public String name;
  public String sex;
  public String dateOfBirth;
  public String race;
  public String school;
  public String photoPath;
  public String nric;
  public String relationship;
  public String childId;
  public String phone;
  public String profileId;
  private boolean isActive;
  private boolean isPrimary;

  public ChildInfo()
  {}

  /**
   * Fields are read in the same order writeToParcel writes them. Reordering either side would
   * shift every later value into the wrong field.
   */
  public ChildInfo(Parcel parcel)
  {
    name = parcel.readString();
    sex = parcel.readString();
    dateOfBirth = parcel.readString();
    race = parcel.readString();
    school = parcel.readString();
    photoPath = parcel.readString();
    nric = parcel.readString();
    relationship = parcel.readString();
    childId = parcel.readString();
    phone = parcel.readString();
    profileId = parcel.readString();
    // Booleans travel as ints: a stored 1 reads as true, and any other value reads as false.
    isActive = parcel.readInt() == 1;
    isPrimary = parcel.readInt() == 1;
  }

  @Override
  public final int describeContents()
  {
    // No file descriptors are written, so no contents flags are reported.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(name);
    parcel.writeString(sex);
    parcel.writeString(dateOfBirth);
    parcel.writeString(race);
    parcel.writeString(school);
    parcel.writeString(photoPath);
    parcel.writeString(nric);
    parcel.writeString(relationship);
    parcel.writeString(childId);
    parcel.writeString(phone);
    parcel.writeString(profileId);
    parcel.writeInt((isActive) ? 1 : 0);
    parcel.writeInt((isPrimary) ? 1 : 0);
  }

  /**
   * Bundle.getParcelable uses this to rebuild instances through the Parcel constructor. newArray
   * returns an empty array of the requested size.
   */
  public static final Creator CREATOR = new Creator() {

    @Override
    public final Object createFromParcel(Parcel parcel) {
      return new ChildInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
      return new ChildInfo[size];
    }
  };
}
