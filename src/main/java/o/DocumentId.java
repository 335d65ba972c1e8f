/*
 * Immutable, parcelable identifier of a document by package name, corpus name and uri.
 * writeToParcel stores the three strings in SafeParcel format under field ids 1, 2 and 3, and
 * CREATOR is the Parcelable creator that rebuilds instances.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class DocumentId extends ParcelableBase {
   public static final Parcelable.Creator<DocumentId> CREATOR = new DocumentIdCreator();
   private final String corpusName;
   private final String packageName;
   private final String uri;

   /**
    * The arguments come in package, corpus, uri order, which differs from the order the fields are
    * declared in.
    */
   public DocumentId(String packageName, String corpusName, String uri) {
      this.packageName = packageName;
      this.corpusName = corpusName;
      this.uri = uri;
   }

   @Override
   public final String toString() {
      return String.format("DocumentId[packageName=%s, corpusName=%s, uri=%s]", this.packageName, this.corpusName, this.uri);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeString(parcel, 1, this.packageName, false);
      SafeParcelWriter.writeString(parcel, 2, this.corpusName, false);
      // With writeNull false, a null string is left out of the parcel rather than written as an
      // explicit null.
      SafeParcelWriter.writeString(parcel, 3, this.uri, false);
      // The object's length is filled into the header written at start.
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }
}
