package o;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's profile as the web API returns it (GetSecuredUserProfile); the app keeps
 * the current one in HHApplication.SINGPASSPROFILE.
 */
public class SingPassProfile extends BaseResponse {
    @SerializedName("UserId")
    public int userId;

    @SerializedName("Name")
    public String name;

    @SerializedName("Nric")
    public String nric;

    @SerializedName("LoginType")
    public String loginType;

    @SerializedName("RegId")
    public String regId;

    @SerializedName("ContactNumber")
    public String contactNumber;

    @SerializedName("Email")
    public String email;

    @SerializedName("Photo")
    public String photo;

    @SerializedName("MyInfoUpdateStatus")
    public String myInfoUpdateStatus;

    /** A blocked account may not sign in (SingPassPresenter's personal info step). */
    @SerializedName("IsBlocked")
    public boolean blocked;

    /** Whether the user has agreed to the app's consents; else the sign-in opens ConsentActivity. */
    @SerializedName("IsAllConsentAgreed")
    public boolean termsAccepted;
}
