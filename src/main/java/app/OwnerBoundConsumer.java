package app;

import o.ResponseHandler;

import io.reactivex.functions.Consumer;

public final class OwnerBoundConsumer implements Consumer {
    private MedicationListScreen owner;

    public OwnerBoundConsumer(MedicationListScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void accept(Object obj) {
        MedicationListScreen screen = this.owner;
        ResponseHandler.INSTANCE.handle((FetchState) obj, new MedicationSuccessHandler(screen), new MedicationErrorHandler(screen), new MedicationLoadingHandler(screen));
    }
}
