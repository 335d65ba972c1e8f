package app;

import o.ResultCallback;

import android.content.Intent;

public final class DetailResultCallback implements ResultCallback {
    private BaseActivity activity;

    @Override
    public final void onResult(ResultEvent event) {
        BaseActivity baseActivity = this.activity;
        DetailEvent detailEvent = (DetailEvent) event;
        o.AppUtils.hideProgress();
        Formatter formatter = Formatter.formatter;
        String format = Formatter.format(detailEvent.ownerId, detailEvent.detail);
        o.AppUtils.saveBackgroundToForeground(baseActivity.context(), true);
        // MainActivity is started straight after the dialog is shown, without waiting for it to
        // close.
        o.AppUtils.showMessageDialog(baseActivity.context(), "", format, new LoginHandler(baseActivity), "", "Ok");
        Intent intent = new Intent(baseActivity.context(), MainActivity.class);
        // 0x24000000 is FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP.
        intent.setFlags(603979776);
        baseActivity.startActivity(intent);
    }

    public DetailResultCallback(BaseActivity activity) {
        this.activity = activity;
    }
}
