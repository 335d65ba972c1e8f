package o;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to a sign-in: the tokens of the new session.
 */
public class LoginResponse extends BaseResponse {
    @SerializedName("AccessToken")
    public String accessToken;

    @SerializedName("IdToken")
    public String idToken;
}
