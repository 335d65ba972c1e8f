package app;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import o.BaseViewModel;
import o.ErrorState;
import o.LoadingState;
import o.SharePointServiceFactory;
import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.interfaces.HHSharePointService;
import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses.GetFeaturedProgrammesResponse;

/**
 * The featured-programmes section of the home screen (ProgrammesSectionBinding, ProgrammesFragment):
 * the programmes shown in its pager, the pager's height (one programme card), and the clicks on the
 * section title and on a programme, which the fragment turns into the listing and detail screens.
 */
public class ProgrammesSectionModel extends BaseViewModel {
    public final ObservableArrayList<ProgrammeItem> programmes = new ObservableArrayList<>();
    public final ObservableValue<Float> pagerHeight = new ObservableValue<>(0.0F);
    /** Pages kept on each side of the current one; 1 is the ViewPager's own default. */
    public final ObservableInt pageLimit = new ObservableInt(1);
    public final PublishSubject<Object> titleClicks = PublishSubject.create();
    public final PublishSubject<Object> programmeClicks = PublishSubject.create();
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    public ProgrammesSectionModel(Application application) {
        super(application);
    }

    /** Fetches the featured programmes; the pager is as high as one programme card. */
    @Override
    public void load() {
        LoadingState loading = (LoadingState) this.loadingState.value;
        ErrorState error = (ErrorState) this.errorState.value;
        loading.show();
        error.onLoading();
        HHSharePointService service = SharePointServiceFactory.INSTANCE.create(getApplication(), HHSharePointService.class);
        this.subscriptions.add(service.getFeaturedProgrammes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            loading.hide();
            List<GetFeaturedProgrammesResponse.Data> data = response.getData();
            this.programmes.clear();
            if (data != null) {
                for (GetFeaturedProgrammesResponse.Data programme : data) {
                    this.programmes.add(new ProgrammeItem(getApplication(), programme));
                }
            }
            if (!this.programmes.isEmpty()) {
                this.pagerHeight.set(this.programmes.get(0).sizeHeight);
            }
        }, throwable -> {
            loading.hide();
            error.onError();
        }));
    }

    @Override
    public void onCleared() {
        this.subscriptions.clear();
    }
}
