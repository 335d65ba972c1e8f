/*
 * Reads a ScopedAccountRequest from a safe-parcel. It validates the object header to find where
 * the object ends, reads the fields by id until that point, then builds the request.
 */
package app;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import o.ScopedAccountRequest;
import o.SearchSection;

public final class ScopedAccountRequestCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      // The raw Creator returns Object[], but the array is created as ScopedAccountRequest[].
      return new ScopedAccountRequest[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Any field missing from the parcel keeps its default here: null for name, account and
      // scopes, and false for the flag.
      String name = null;
      Account account = null;
      SearchSection[] scopes = null;
      boolean flag = false;

      // Fields are read by id until the object's end; unknown ids are skipped.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         // Field ids map as follows: 1 is the scopes array, 2 the name, 3 the flag and 4 the
         // account.
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                  }
               } else {
                  flag = SafeParcelReader.readBoolean(parcel, header);
               }
            } else {
               name = SafeParcelReader.createString(parcel, header);
            }
         } else {
            scopes = SafeParcelReader.createTypedArray(parcel, header, SearchSection.CREATOR);
         }
      }

      // Checks that reading stopped exactly at the end offset found from the header.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // The constructor takes the values in a different order from their field ids: scopes, name,
      // flag, then account.
      return new ScopedAccountRequest(scopes, name, flag, account);
   }
}
