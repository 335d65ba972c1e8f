package o;

import sg.gov.jallelin.healthhub.personalhealth.models.HHVitals;

public final class ResultMapper implements io.reactivex.functions.Function {
    private VitalsRepository repository;

    private HHVitals vitals;

    public ResultMapper(VitalsRepository repository, HHVitals vitals) {
        this.repository = repository;
        this.vitals = vitals;
    }

    @Override
    public final Object apply(Object obj) {
        // Each VitalsRequest becomes an API call using its key and value plus the stored vitals;
        // any other input throws ClassCastException.
        return this.repository.api.load(((VitalsRequest) obj).key, ((VitalsRequest) obj).value, this.vitals);
    }
}
