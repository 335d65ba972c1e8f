package o;

public final class ResultHandler implements ResponseHandler<Response> {

    private Screen screen;

    @Override
    public final void apply(Response response) {

        Screen screen = this.screen;
        // The cast requires an ErrorResponse. Any other Response throws before the dialog is
        // dismissed.
        ErrorResponse errorResponse = (ErrorResponse) response;
        Dialogs.dismiss();

        Dialogs.show(screen, "", Messages.format(errorResponse.title, errorResponse.message),true);

    }

    public ResultHandler(Screen screen) {
        this.screen = screen;
    }
}
