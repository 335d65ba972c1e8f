package app;

import sg.gov.jallelin.healthhub.personalhealth.models.HHVitals;

/**
 * The presenter that submits a vitals reading (VitalsSubmitFunction): its api takes a query's two
 * values and the reading.
 */
public abstract class VitalsPresenter {
    /** Submits a reading with a query's first and second values. */
    public interface Api {
        Object submitVitals(Object first, Object second, HHVitals vitals);
    }

    public Api api;
}
