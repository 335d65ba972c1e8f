package o;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to a referral letter download (written from ReferralLetterSaver): the letter as a
 * Base64 PDF, saved and opened by the saver.
 */
public class ReferralLetterResult extends ApiResult {
    @SerializedName("Content")
    public String content;
}
