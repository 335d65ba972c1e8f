/*
 * Activity on the record update layout that reads a record type, current height, current weight
 * and a bmiUpdate flag from its launch extras. It then fetches the server date and time through
 * the secure common service. That request runs on the IO scheduler, its outcome goes on the main
 * thread to AddVitalsServerDateHandler or AddVitalsServerDateErrorConsumer, and its Disposable
 * joins a composite that onDestroy clears. A result for request 1001 goes to Interceptor.Chain
 * with RecordRetryAction, which runs loadData again.
 */
package o;

import android.content.Intent;
import android.os.Bundle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RouteDatabase extends app.BaseActivity {
    /**
     * Stays null when the activity starts without extras; otherwise it is false unless the
     * bmiUpdate extra was set to true.
     */
    Boolean bmiUpdate;
    private CompositeDisposable disposables;
    Bundle extras;
    /**
     * Height and weight stay null when their extras are absent.
     */
    String height;
    String recordType;
    String weight;
    private sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService observer;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_record_update);
        try {
            UiUtils.read(this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_familyhealth);
            // Must exist before loadData runs, because loadData adds its subscription to it.
            this.disposables = new CompositeDisposable();
            this.observer = HHApplication.getApiClient().create(sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService.class);
            Bundle extras2 = getIntent().getExtras();
            this.extras = extras2;
            if (extras2 != null) {
                this.recordType = extras2.getString("EXTRA_RECORD_TYPE");
                this.extras.getString("EXTRA_RECORD_DESCRIPTION");
                this.height = this.extras.getString("CURRENT_HEIGHT");
                this.weight = this.extras.getString("CURRENT_WEIGHT");
                this.bmiUpdate = Boolean.valueOf(this.extras.getBoolean("bmiUpdate"));
            }
            loadData();
        } catch (Exception e) {
            e.getMessage();
            UiUtils.dismissLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes the pending server-date request, so its handlers do not run after the
        // activity is gone.
        this.disposables.clear();
    }

    final void loadData() {
        UiUtils.setHasDecor(this);
        // The success handler is passed as a method reference to its apply, while the error
        // consumer is passed as is.
        Disposable disposable = this.observer.getServerDateTime().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddVitalsServerDateHandler(this)::apply, new AddVitalsServerDateErrorConsumer(this));
        this.disposables.add(disposable);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Only request 1001 gets the retry path; every other code falls through to the base
            // activity.
            if (requestCode == 1001) {
                new Interceptor.Chain(this).handleResult(resultCode, new RecordRetryAction(this));
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
    }

    /**
     * After login the server time is fetched again.
     */
    static final class RecordRetryAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private final RouteDatabase activity;

        RecordRetryAction(RouteDatabase activity) {
            this.activity = activity;
        }

        @Override
        public final kotlin.Unit invoke() {
            // Reusing loadData means the retried request is also added to the activity's
            // composite.
            activity.loadData();
            return kotlin.Unit.INSTANCE;
        }
    }
}
