package o;

import com.google.gson.annotations.SerializedName;

/** The profile's name and email as the side menu shows them. */
public final class ProfileData {
    @SerializedName("Name")
    public String name;
    @SerializedName("Email")
    public String email;
}
