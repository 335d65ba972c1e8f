/*
 * Loads records for a query's type, profile id and date range through the API client. The request
 * runs on the IO scheduler, and its result or error is delivered on the Android main thread to
 * consumers that get both this loader and the callback.
 */
package o;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class ResourceSubscriber implements RecordLoader {
    Disposable subscription;
    RecordLoader.Callback listener;

    public ResourceSubscriber(Context context) {}

    @Override
    public final void load(RecordLoader.Callback callback, RecordQuery query) {
        this.listener = callback;
        // Each call overwrites subscription and listener with the latest request's values.
        this.subscription  = HHApplication.getApiClient().create(SingleMaterialize.class).getRecords(query.type, query.profileId, query.fromDate, query.toDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecordSuccessConsumer(this, callback), new RecordErrorConsumer(this, callback));

    }
}
