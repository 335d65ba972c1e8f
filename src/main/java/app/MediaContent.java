/*
 * Share content that carries an optional photo, video, list of people ids and place id. These are
 * written to a Parcel after the ShareContent fields and read back in the same order.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaContent extends ShareContent<MediaContent, Object> {
   public static final Parcelable.Creator<MediaContent> CREATOR = new Parcelable.Creator<MediaContent>() {
      @Override
      public final MediaContent createFromParcel(Parcel parcel) {
         return new MediaContent(parcel);
      }

      @Override
      public final MediaContent[] newArray(int size) {
         return new MediaContent[size];
      }
   };
   public final Photo photo;
   public final Video video;
   public final List<String> peopleIds;
   public final String placeId;

   /**
    * The reads must keep the order of writeToParcel: photo, video, people ids, then place id.
    */
   MediaContent(Parcel parcel) {
      super(parcel);
      this.photo = (Photo) parcel.readParcelable(Photo.class.getClassLoader());
      this.video = (Video) parcel.readParcelable(Video.class.getClassLoader());
      ArrayList list = new ArrayList();
      parcel.readStringList(list);
      // An empty list read back becomes null, so content written with a null or an empty peopleIds
      // restores as null. A non-empty list is wrapped as read-only.
      this.peopleIds = list.isEmpty() ? null : Collections.unmodifiableList(list);
      this.placeId = parcel.readString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeParcelable(this.photo, 0);
      parcel.writeParcelable(this.video, 0);
      parcel.writeStringList(this.peopleIds);
      parcel.writeString(this.placeId);
   }

   @Override
   public final int describeContents() {
      return 0;
   }
}
