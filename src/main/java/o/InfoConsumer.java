package o;

/**
 * The info button's page: on status "S" its Description is shown in a dialog, otherwise the
 * server's error. Either way the progress shown by the button is dismissed.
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
                info -> AppUtils.showDialog(activity, "", ErrorMessages.format(info.code, info.message), true));
    }
}
