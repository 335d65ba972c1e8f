/*
 * Holds one member's id, name, NRIC, age, photo, relationship and status as strings, and writes
 * them to or rebuilds them from an Android Parcel so the object can travel between components.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class MemberData
        implements Parcelable
{
  /**
   * Android uses this to rebuild single instances and arrays when unpacking a parcel.
   */
  public static final Parcelable.Creator CREATOR = new Parcelable.Creator()
  {
    public final Object createFromParcel(Parcel in)
    {
      return new MemberData(in);
    }

    public final Object[] newArray(int i)
    {
      return new MemberData[i];
    }
  };
  public String id;
  public String name;
  public String nric;
  public String age;
  private String photo;
  public String status;
  public String relationship;

  public MemberData()
  {
  }

  public MemberData(Parcel paramParcel)
  {
    this.id = paramParcel.readString();
    this.name = paramParcel.readString();
    this.nric = paramParcel.readString();
    this.age = paramParcel.readString();
    this.photo = paramParcel.readString();
    this.relationship = paramParcel.readString();
    this.status = paramParcel.readString();
  }

  public final int describeContents()
  {
    return 0;
  }

  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.id);
    paramParcel.writeString(this.name);
    paramParcel.writeString(this.nric);
    paramParcel.writeString(this.age);
    paramParcel.writeString(this.photo);
    paramParcel.writeString(this.relationship);
    paramParcel.writeString(this.status);
  }
}
