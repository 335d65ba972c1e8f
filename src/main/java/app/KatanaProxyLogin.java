/*
 * Login handler that authorizes by building a proxy-auth intent from the login request and
 * starting it for a result. It is Parcelable but adds no state beyond LoginHandler's.
 */
package app;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

final class KatanaProxyLogin extends LoginHandler {
   public static final Parcelable.Creator<KatanaProxyLogin> CREATOR = new Parcelable.Creator<KatanaProxyLogin>() {
      @Override
      public final KatanaProxyLogin createFromParcel(Parcel parcel) {
         return new KatanaProxyLogin(parcel);
      }

      @Override
      public final KatanaProxyLogin[] newArray(int size) {
         return new KatanaProxyLogin[size];
      }
   };

   KatanaProxyLogin(LoginClient client) {
      super(client);
   }

   @Override
   final boolean tryAuthorize(LoginClient.Request request) {
      // Each attempt makes a fresh e2e id. The id is sent inside the intent and also recorded as
      // the "e2e" logging extra.
      String e2e = LoginClient.newE2eId();
      // Every request field used here is copied into the intent, and the default audience is first
      // converted with toAudienceValue.
      Intent intent = ProxyIntents.createProxyAuthIntent(loginClient.fragment.getActivity(), request.applicationId, request.permissions, e2e, request.isRerequest(), request.isForPublish, toAudienceValue(request.defaultAudience), request.authType);
      addLoggingExtra("e2e", e2e);
      return this.startIntent(intent, LoginClient.getRequestCode());
   }

   @Override
   final String getName() {
      return "katana_proxy_auth";
   }

   /**
    * Pairs with writeToParcel, which writes only the superclass data, so both sides stay in step.
    */
   KatanaProxyLogin(Parcel parcel) {
      super(parcel);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
   }
}
