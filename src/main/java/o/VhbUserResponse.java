package o;

import com.google.gson.annotations.SerializedName;

/** The reply of VhbRepository.getVhbUser: whether the user has a booklet and is a citizen or PR. */
public class VhbUserResponse extends BaseResponse {
    @SerializedName("ErrorCode")
    public String errorCode;
    @SerializedName("IsVhbUser")
    public boolean vhbUser;
    @SerializedName("IsSingaporeanOrPr")
    public boolean singaporeanOrPr;
}
