/*
 * Result callback that hides progress and saves the returned letter content to a file named
 * "referralletter_" plus the referral's value6. The file is opened only when saving returns one.
 */
package o;

import java.io.File;

public final class ReferralLetterSaver implements ResultListener {
    private ViewClickHost host;
    private ReferralInfo referral;

    public ReferralLetterSaver(ViewClickHost viewClickHost, ReferralInfo referralInfo) {
        this.host = viewClickHost;
        this.referral = referralInfo;
    }

    @Override // o.ResultListener
    public final void onResult(ApiResult result) {
        ViewClickHost viewClickHost = this.host;
        ReferralInfo referralInfo = this.referral;
        ReferralLetterResult letterResult = (ReferralLetterResult) result;
        AppUtils.hideProgress();
        // A null value6 turns into the text "null" in concatenation, giving the name
        // referralletter_null.
        File letterFile = FileUtils.saveFile(viewClickHost.owner.activity, "referralletter_" + referralInfo.value6, letterResult.content);
        // When saveFile returns null, nothing is opened and no message is shown.
        if (letterFile != null) {
            FileUtils.openFile(viewClickHost.owner.activity, letterFile);
        }
    }
}
