package o;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply to GetNoticeGroups: the notice groups whose messages the notifications screen lists.
 */
public class NoticeGroupsResponse extends BaseResponse {
    @SerializedName("NoticeGroups")
    public List<NoticeGroup> noticeGroups = new ArrayList<>();
}
