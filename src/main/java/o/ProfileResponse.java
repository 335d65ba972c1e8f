package o;

import com.google.gson.annotations.SerializedName;

/** The side menu's profile reply: its status part and the profile data. */
public final class ProfileResponse extends ProfileResult {
    @SerializedName("Data")
    public final ProfileData data;

    public ProfileResponse(ProfileData data) {
        this.data = data;
    }
}
