package app;

import android.content.Intent;

import java.util.Date;

import o.ErrorMessages;
import o.ResponseHandler;
import o.SingpassLoginActivity;
import o.VitalsHistoryResponse;

/**
 * Routes a history page by status: a success appends the rows (the legend and menu on the first
 * page, a leading day header already shown dropped), a failure asks for login again (request 1001),
 * a warning shows its message; as o.VitalsSuccessConsumer and its callbacks do for a family member.
 */
final class VitalsSubscriber implements io.reactivex.functions.Consumer<VitalsHistoryResponse> {
    private final VitalsHistoryActivity activity;
    private final int page;

    VitalsSubscriber(VitalsHistoryActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public final void accept(VitalsHistoryResponse response) {
        ResponseHandler.INSTANCE.handle(response, this::showPage, this::login, this::showMessage);
    }

    private void showPage(VitalsHistoryResponse response) {
        o.AppUtils.hideProgress();
        activity.animateProgress(false);
        if (page == 1) {
            activity.legend = response.legend;
            activity.invalidateOptionsMenu();
        }
        if (response.records.size() > 0) {
            if (response.records.get(0).getRecordType().equals("__Header__")) {
                Date date = CommonUtils.parseDate(response.records.get(0).getReadingDateTime(), false);
                if (activity.lastDate != null && date.compareTo(activity.lastDate) == 0) {
                    response.records.remove(0);
                }
            }
            activity.history.addAll(response.records);
            activity.adapter.notifyDataSetChanged();
        }
    }

    private void login(VitalsHistoryResponse response) {
        o.AppUtils.hideProgress();
        activity.animateProgress(false);
        o.AppUtils.showDialog(activity, "", ErrorMessages.format(response.code, response.message));
        activity.startActivityForResult(new Intent(activity, SingpassLoginActivity.class), 1001);
    }

    private void showMessage(VitalsHistoryResponse response) {
        o.AppUtils.hideProgress();
        activity.animateProgress(false);
        o.AppUtils.showDialog(activity, "", ErrorMessages.format(response.code, response.message), true);
    }
}
