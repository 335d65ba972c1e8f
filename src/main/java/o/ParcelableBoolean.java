/*
 * Wraps one boolean so it can travel in a Parcel as a single int, 1 for true and 0 for false, and
 * be Java-serialized.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableBoolean
  extends ValueObject
  implements Parcelable, Serializable
{
  static final long serialVersionUID = 1L;
  public static final Parcelable.Creator<ParcelableBoolean> CREATOR = new Parcelable.Creator()
  {
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
      boolean value = true;
      // Any int other than 1 reads back as false; for example, 2 gives false.
      if (parcel.readInt() != 1) {
        value = false;
      }
      return new ParcelableBoolean(value);
    }
    
    @Override
    public final Object[] newArray(int size)
    {
      return new ParcelableBoolean[size];
    }
  };
  public boolean value;
  
  public ParcelableBoolean(boolean value)
  {
    this.value = value;
  }
  
  public ParcelableBoolean() {}
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    if (this.value) {
      // The flags argument is not used as flags. Its variable is reused to hold the int that gets
      // written.
      flags = 1;
    } else {
      flags = 0;
    }
    parcel.writeInt(flags);
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
}
