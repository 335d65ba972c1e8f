package o;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class DataLoader implements ResponseHandler<ApiResponse> {
    private SingPassLoginFragment presenter;

    @Override
    public final void apply(ApiResponse response) {
        SingPassLoginFragment fragment = this.presenter;
        UiUtils.showProgress(fragment.ParcelableVolumeInfo());
        // The load runs on the io scheduler and its results arrive on the main thread. The
        // subscription joins the fragment's disposables so it is disposed along with them.
        Disposable disposable = fragment.loginObservable.load().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoadSuccessConsumer(fragment), new LoginErrorConsumer(fragment));
        fragment.disposables.add(disposable);
    }

    public DataLoader(SingPassLoginFragment presenter) {
        this.presenter = presenter;
    }
}
