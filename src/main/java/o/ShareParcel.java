/*
 * Parcelable holder of a title and a list of ShareItem objects; CREATOR rebuilds it from a parcel
 * through the parcel constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ShareParcel implements Parcelable {
   public static final Creator CREATOR = new Creator() {
      @Override
      public final Object[] newArray(int size) {
         return new ShareParcel[size];
      }

      @Override
      public final Object createFromParcel(Parcel parcel) {
         return new ShareParcel(parcel);
      }
   };
   public ArrayList<ShareItem> items;
   public String title;

   public ShareParcel(Parcel parcel) {
      // Fields are read in the order writeToParcel writes them, title then items. Changing one
      // order without the other would misread the parcel.
      this.title = parcel.readString();
      this.items = parcel.readArrayList(ShareItem.class.getClassLoader());
   }

   public ShareParcel() {
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.title);
      parcel.writeList(this.items);
   }
}
