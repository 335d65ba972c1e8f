/*
 * Casts each emitted value to MetadataResponse and passes it to the shared Rx subscriber. The
 * success and error actions wrap one presenter, and a lambda forwards the result to
 * handleMetadata.
 */
package o;

import io.reactivex.functions.Consumer;

public final class MetadataConsumer implements Consumer {
    private MetadataPresenter presenter;
    public MetadataConsumer(
            MetadataPresenter presenter) {
        super();
        this.presenter = presenter;
    }
    @Override
    public final void accept(Object value) {
        MetadataResponse response = (MetadataResponse)value;
        MetadataPresenter metadataPresenter = this.presenter;

        RxUtils.subscriber.subscribe(response, new LoadSuccessAction(metadataPresenter), new LoadErrorAction(metadataPresenter), (result) -> metadataPresenter.handleMetadata(result));
    }
}
