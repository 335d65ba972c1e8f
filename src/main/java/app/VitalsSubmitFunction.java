/*
 * Rx mapping step that turns a VitalsQuery into the presenter's submitVitals call. It pairs the
 * query's first and second values with the HHVitals captured at construction and returns the API's
 * result.
 */
package app;

import io.reactivex.functions.Function;
import o.VitalsQuery;

import sg.gov.jallelin.healthhub.personalhealth.models.HHVitals;

public final class VitalsSubmitFunction implements Function {
    private VitalsPresenter streams;
    private HHVitals vitals;

    public VitalsSubmitFunction(VitalsPresenter presenter, HHVitals hHVitals) {
        this.streams = presenter;
        this.vitals = hHVitals;
    }

    @Override
    public final Object apply(Object obj) {
        VitalsPresenter presenter = this.streams;
        HHVitals hHVitals = this.vitals;
        // Input that isn't a VitalsQuery throws ClassCastException.
        VitalsQuery params = (VitalsQuery) obj;
        return presenter.api.submitVitals(params.first, params.second, hHVitals);
    }
}
