/*
 * Share content for a link. It adds a ref string and three deprecated fields: description, title
 * and image URL. Instances are built from a Builder or from a Parcel. writeToParcel writes the
 * ShareContent fields first, then description, title, image URL and ref, in the same order the
 * Parcel constructor reads them.
 */
package app;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public final class ShareLinkContent extends ShareContent<ShareLinkContent, ShareLinkContent.Builder> {
   public static final Parcelable.Creator<ShareLinkContent> CREATOR = new Parcelable.Creator<ShareLinkContent>() {
      @Override
      public final ShareLinkContent createFromParcel(Parcel parcel) {
         return new ShareLinkContent(parcel);
      }

      @Override
      public final ShareLinkContent[] newArray(int size) {
         return new ShareLinkContent[size];
      }
   };
   @Deprecated
   public final String contentDescription;
   @Deprecated
   public final String contentTitle;
   @Deprecated
   public final Uri imageUrl;
   public final String ref;

   /**
    * Public way to reach the private builder constructor. The byte argument is never read.
    */
   public ShareLinkContent(ShareLinkContent.Builder builder, byte ignored) {
      this(builder);
   }

   /**
    * ShareContent takes its own fields from the builder first. Then all four link values are
    * copied from the builder's fields.
    */
   private ShareLinkContent(ShareLinkContent.Builder builder) {
      super(builder);
      this.contentDescription = builder.contentDescription;
      this.contentTitle = builder.contentTitle;
      this.imageUrl = builder.imageUrl;
      this.ref = builder.ref;
   }

   ShareLinkContent(Parcel parcel) {
      super(parcel);
      this.contentDescription = parcel.readString();
      this.contentTitle = parcel.readString();
      // The image URL is read as a Parcelable Uri with Uri's class loader, matching the
      // writeParcelable call in writeToParcel.
      this.imageUrl = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
      this.ref = parcel.readString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeString(this.contentDescription);
      parcel.writeString(this.contentTitle);
      parcel.writeParcelable(this.imageUrl, 0);
      parcel.writeString(this.ref);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   public static final class Builder extends ShareContent.Builder {
      private static String TAG = ShareLinkContent.Builder.class.getSimpleName();
      @Deprecated
      private String contentDescription;
      @Deprecated
      private String contentTitle;
      @Deprecated
      private Uri imageUrl;
      /**
       * ref is public on the builder, so callers can set it directly, and readFrom copies it from
       * existing content.
       */
      public String ref;

      @Override
      public final ShareContent.Builder readFrom(ShareContent content) {
         // The cast throws ClassCastException for any other ShareContent type. A null value passes
         // the cast and is caught by the check below.
         ShareLinkContent linkContent = (ShareLinkContent)content;
         if (linkContent == null) {
            return this;
         } else {
            // The superclass result is cast back to this Builder type so that ref can be set on
            // it.
            ShareLinkContent.Builder builder = (ShareLinkContent.Builder)super.readFrom(linkContent);
            Log.w(TAG, "This method does nothing. ContentDescription is deprecated in Graph API 2.9.");
            Log.w(TAG, "This method does nothing. ImageUrl is deprecated in Graph API 2.9.");
            Log.w(TAG, "This method does nothing. ContentTitle is deprecated in Graph API 2.9.");
            builder.ref = linkContent.ref;
            return builder;
         }
      }
   }
}
