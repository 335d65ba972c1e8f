/*
 * Card content that travels through an Android Parcel: the parent's state comes first, then a
 * featured flag, a CardShape and a nested ShareContent image. The reading constructor and
 * writeToParcel must keep the same field order, because a Parcel is read back in the order it was
 * written.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class Card extends app.ShareContent<Card, Object> {
  public static final Parcelable.Creator<Card> CREATOR = new Parcelable.Creator<Card>() {
      @Override
      public final Card createFromParcel(Parcel parcel) {
        return new Card(parcel);
      }
      
      @Override
      public final Card[] newArray(int size) {
        return new Card[size];
      }
    };
  
  public final boolean featured;
  
  public final ShareContent image;
  
  public final CardShape shape;
  
  Card(Parcel parcel) {
    super(parcel);
    // Any nonzero byte reads as true, and writeToParcel only ever writes 1 or 0.
    this.featured = (parcel.readByte() != 0);
    this.shape = (CardShape)parcel.readSerializable();
    this.image = (ShareContent)parcel.readParcelable(ShareContent.class.getClassLoader());
  }
  
  @Override
  public final int describeContents() {
    return 0;
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    parcel.writeByte((byte)(this.featured ? 1 : 0));
    parcel.writeSerializable(this.shape);
    parcel.writeParcelable(this.image, flags);
  }
  
  public enum CardShape {
    HORIZONTAL, SQUARE;
  }
}
