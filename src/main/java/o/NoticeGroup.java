package o;

import com.google.gson.annotations.SerializedName;

/**
 * One notice group of the notifications screen: the group, the family member it is about and
 * that member's photo (Base64 until the screen stores it as a file, then the file's name).
 */
public class NoticeGroup {
    @SerializedName("GroupId")
    public String groupId;

    @SerializedName("MemberId")
    public String memberId;

    @SerializedName("Photo")
    public String photo;

    @SerializedName("PhotoName")
    public String photoName;
}
