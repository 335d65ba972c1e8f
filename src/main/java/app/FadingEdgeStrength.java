/*
 * Mutable holder for one float that can cross process boundaries as a Parcel or be stored through
 * Java serialization.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class FadingEdgeStrength extends o.ValueObject implements Parcelable, Serializable {
   static final long serialVersionUID = 1L;
   /**
    * The parcel form is just the float, so createFromParcel reads exactly the one value that
    * writeToParcel writes.
    */
   public static final Creator<FadingEdgeStrength> CREATOR = new Creator<FadingEdgeStrength>() {
      @Override
      public final FadingEdgeStrength createFromParcel(Parcel parcel) {
         return new FadingEdgeStrength(parcel.readFloat());
      }

      @Override
      public final FadingEdgeStrength[] newArray(int size) {
         return new FadingEdgeStrength[size];
      }
   };
   public float value;

   public FadingEdgeStrength(float value) {
      this.value = value;
   }

   /**
    * The no-argument form leaves value at 0.0f.
    */
   public FadingEdgeStrength() {
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeFloat(this.value);
   }

   @Override
   public final int describeContents() {
      return 0;
   }
}
