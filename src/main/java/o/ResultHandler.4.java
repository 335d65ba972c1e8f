package o;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;

public final class ResultHandler implements o.ResultListener {

    private HostActivity host;

    public ResultHandler(HostActivity host) {
        this.host = host;
    }

    @Override
    public final void onResult(o.BaseEvent event) {
        o.ResultEvent result = (o.ResultEvent) event;

        o.HostActivity host = this.host;

        o.Messages.prepare();

        // An error message is shown only when both code and detail are non-empty and the code is
        // not "S0000"; an empty code or detail goes on to read the record.
        if (!TextUtils.isEmpty(result.code) && !TextUtils.isEmpty(result.detail) &&
                !result.code.equals("S0000")) {
            o.Messages.show(
                    host.getScreen(), "", Html.fromHtml(
                                    o.Strings.read.format(result.code, result.detail)).toString(),
                    true);

            return;
        }

        o.OralHealthInfo oralHealthInfo = new o.OralHealthInfo();

        oralHealthInfo.recordType = result.record.getRecordType();
        oralHealthInfo.venue = result.record.getVenue();
        oralHealthInfo.recordId = result.record.getRecordId();
        oralHealthInfo.recordDate = result.record.getRecordDate();
        oralHealthInfo.nric = result.record.getNric();
        oralHealthInfo.results = result.record.getResults();
        oralHealthInfo.title = result.record.getTitle();

        // Without child info the record is still built, but no screen opens.
        if (host.childInfo != null) {
            Intent intent = new Intent(host.getViewContext(), o.ResultActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("ChildInfo", host.childInfo);
            intent.putExtra("OralHealthInfo", oralHealthInfo);
            host.launch(intent);
        }
    }
}
