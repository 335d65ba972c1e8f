/*
 * Casts each emitted value to MedicationResponse and hands it to the shared Rx subscriber, with
 * success, error and complete actions that all wrap the same presenter.
 */
package o;

import io.reactivex.functions.Consumer;

public final class MedicationDataConsumer implements Consumer {
    private MedicationPresenter presenter;
    public MedicationDataConsumer(
            MedicationPresenter presenter) {
        super();
        this.presenter = presenter;
    }
    @Override
    public final void accept(Object value) {
        // A value of any other type makes this cast throw ClassCastException.
        MedicationResponse response = (MedicationResponse)value;
        MedicationPresenter currentPresenter = this.presenter;
        RxUtils.subscriber.subscribe(response, new MedicationSuccessAction(currentPresenter), new MedicationErrorAction(currentPresenter), new MedicationCompleteAction(currentPresenter));
    }
}
