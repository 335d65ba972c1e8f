package o;

import com.google.gson.annotations.SerializedName;

/**
 * The reply that completes a SingPass sign-in: the status every response carries and the user the
 * session belongs to.
 */
public class LoginResult extends BaseResponse {
    @SerializedName("User")
    public SingPassProfile user;
}
