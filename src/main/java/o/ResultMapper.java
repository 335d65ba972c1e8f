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
        // Once the session's token call returns, the stored vitals are saved.
        return this.repository.addVitals(this.vitals);
    }
}
