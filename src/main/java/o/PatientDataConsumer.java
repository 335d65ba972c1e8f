/*
 * Casts each emitted value to ResponseData and passes it to the shared Rx subscriber, with
 * success, error and complete actions that all wrap the same presenter.
 */
package o;

import io.reactivex.functions.Consumer;

public final class PatientDataConsumer implements Consumer {
    private Presenter presenter;
    public PatientDataConsumer(
            Presenter presenter) {
        super();
        this.presenter = presenter;
    }
    @Override
    public final void accept(Object value) {
        ResponseData response = (ResponseData)value;
        Presenter currentPresenter = this.presenter;
        RxUtils.subscriber.subscribe(response, new SuccessAction(currentPresenter), new ErrorAction(currentPresenter), new CompleteAction(currentPresenter));
    }
}
