package o;

/**
 * The info button's page: on status "S" its Description is shown in a dialog; an expired session
 * signs in again (as InfoErrorConsumer), otherwise the server's error is shown. Either way the
 * progress shown by the button is dismissed.
 */
final class InfoConsumer implements io.reactivex.functions.Consumer<BaseResponse> {
    private final CalendarActivity activity;

    InfoConsumer(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(BaseResponse response) {
        AppUtils.hideProgress();
        ResponseHandler.INSTANCE.handle(response, info -> AppUtils.showDialog(activity, "", info.description, true),
                info -> {
                    if ("RED_ZONE_TOKEN_EXPIRED".equals(info.code)) AuthRunnerProvider.getAuthRunner().launchActivity(activity, activity, "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_ACCESS_HISTORY_INFO");
                    else AppUtils.showDialog(activity, "", ErrorMessages.format(info.code, info.message), true);
                });
    }
}
