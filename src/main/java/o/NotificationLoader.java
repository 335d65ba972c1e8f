package o;

import android.content.Context;

import app.ObservableValue;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Loads the notice groups that the dashboard's notification area lists, showing the progress
 * while the request runs and the error when it fails.
 */
public final class NotificationLoader {
    private final NoticeGroupService service;

    public NotificationLoader(Context context) {
        this.service = ApiClient.getInstance().createService(NoticeGroupService.class);
    }

    /** Requests the notice groups; the area's notifications are cleared, then replaced on success. */
    public final Disposable load(ObservableValue<List<NoticeGroup>> notifications, LoadingState loadingState, ErrorState errorState) {
        notifications.set(null);
        loadingState.show();
        errorState.onLoading();
        return service.getNoticeGroups().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            loadingState.hide();
            ResponseHandler.INSTANCE.handle(response, loaded -> notifications.set(loaded.noticeGroups), errorState::onFailure);
        }, error -> {
            loadingState.hide();
            errorState.onError();
        });
    }
}
