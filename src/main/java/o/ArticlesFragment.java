/*
 * Shows the dashboard's articles section. onCreateView inflates a data-bound layout and gets an
 * ArticlesViewModel from a ViewModelProvider built on the application's factory. It then
 * subscribes to three of the model's event streams and starts loading. A tapped article is turned
 * into a ContentItem and opened in ArticleDetailActivity, the done event opens
 * ArticleListingDetailActivity, and a click on the error state reloads the model through
 * RetryClickConsumer. onDestroyView clears these subscriptions together with the model's own, so
 * onCreateView must have run first.
 */
package o;

import androidx.databinding.DataBindingUtil;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses.GetFeaturedArticlesResponse;
import sg.gov.jallelin.healthhub.R;

public final class ArticlesFragment extends Fragment {
    /**
     * Has no fields or behaviour of its own; the byte argument is ignored, and the only instance
     * is the static companion field below.
     */
    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(byte marker) {
            this();
        }
    }

    /**
     * Holds the three stream subscriptions made in onCreateView; onDestroyView clears it rather
     * than disposing it, so a recreated view can add new subscriptions to the same container.
     */
    private final CompositeDisposable disposables;
    /**
     * Assigned in onCreateView; onDestroyView reads the view model through it, so it must be set
     * by then.
     */
    private ArticlesBinding mBinding;
    public static final Companion companion = new Companion((byte) 0);
    private HashMap cache;

    public ArticlesFragment() {
        super();
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the root is returned to the fragment framework, which
        // attaches it to the container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(((Context)this.requireActivity())), R.layout.fragment_hhdashboard_articles, container, false);
        Activity activity = this.getActivity();
        Application application = activity.getApplication();
        // If getInstance gives null, the factory from getDefaultViewModelProviderFactory() is used instead.
        androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory)ViewModelFactory.Companion.getInstance(application);
        ((ArticlesBinding)binding).setViewModel(new androidx.lifecycle.ViewModelProvider(this.getViewModelStore(), factory == null ? this.getDefaultViewModelProviderFactory() : factory).get(AppointmentItem.ArticleItem.ArticlesViewModel.class));
        this.mBinding = ((ArticlesBinding)binding);
        AppointmentItem.ArticleItem.ArticlesViewModel viewModel = this.mBinding.getViewModel();
        // Work is subscribed on the io scheduler but delivered on the main thread, where the
        // activity is started; each event is cast to an ArticleItem and its feed entry converted
        // before opening the detail screen.
        this.disposables.add(viewModel.getObserversSubject().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(Object event) {
                ArticlesFragment.startArticle(ArticlesFragment.this, ArticlesFragment.toContentItem(((AppointmentItem.ArticleItem)event).getArticle()));
            }
        }));
        // Any event from the done stream opens the full listing; the event's value is not read.
        this.disposables.add(viewModel.getDoneSubject().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(Object event) {
                ArticlesFragment.startRedirect(ArticlesFragment.this);
            }
        }));
        // The holder is cast to ErrorState, so it must hold one when the view is created; its
        // click stream drives a reload of this same view model.
        this.disposables.add(((AppointmentItem.ErrorState)viewModel.getObserverHolder().get()).getClickSubject().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RetryClickConsumer(viewModel)));
        // Loading starts only after all three subscriptions exist, so events emitted during this
        // load find their handlers attached.
        viewModel.load();
        return this.mBinding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.disposables.clear();
        AppointmentItem.ArticleItem.ArticlesViewModel viewModel = this.mBinding.getViewModel();
        // The view model's own subscriptions are cleared as well, so its pending work stops
        // delivering once the view is gone.
        viewModel.getDisposables().clear();
        if(this.cache != null) {
            this.cache.clear();
        }
    }

    /**
     * The detail screen gets the type string "Articles" and the converted item under the
     * "Articles" key; the cast requires ContentItem to be Parcelable.
     */
    public static final void startArticle(ArticlesFragment fragment, ContentItem article) {
        Intent intent = new Intent(((Context)fragment.requireActivity()), ArticleDetailActivity.class);
        intent.putExtra("Type", "Articles");
        intent.putExtra("Articles", ((Parcelable)article));
        fragment.startActivity(intent);
    }

    /**
     * The detail screen reads the article as the content service's item, so the feed entry's
     * fields are copied over (its AdditionalInfo pairs become the properties).
     */
    static ContentItem toContentItem(GetFeaturedArticlesResponse.Data data) {
        ContentItem article = new ContentItem();
        article.id = data.getID();
        article.title = data.getTitle();
        article.description = data.getDescription();
        article.imageUrl = data.getCoverImgUrl();
        article.content = data.getBodyContent();
        article.date = data.getPublishedDate();
        article.link = data.getUrl();
        article.provider = data.getProviderName();
        article.providerUrl = data.getProviderUrl();
        article.providerIconUrl = data.getProviderIconUrl();
        article.keywords = data.getKeywords();
        article.typeOfApp = data.getTypeOfApp();
        // A fresh map is filled from the AdditionalInfo list, which must not be null; a repeated
        // key keeps the value of its last pair.
        article.properties = new HashMap<>();
        for (GetFeaturedArticlesResponse.Data.AdditionalInfo info : data.getAdditionalInfo()) {
            article.properties.put(info.getKey(), info.getValue());
        }
        return article;
    }

    /**
     * The listing screen's type is a string resource, read at call time so it follows the current
     * locale.
     */
    public static final void startRedirect(ArticlesFragment fragment) {
        Intent intent = new Intent(((Context)fragment.requireActivity()), app.ArticleListingDetailActivity.class);
        intent.putExtra("Type", fragment.getString(R.string.content_type_live_healthy));
        fragment.startActivity(intent);
    }

    static final class RetryClickConsumer implements Consumer<Object> {
        private AppointmentItem.ArticleItem.ArticlesViewModel holder;

        RetryClickConsumer(AppointmentItem.ArticleItem.ArticlesViewModel holder) {
            this.holder = holder;
        }

        // Resets the view model and loads its data again on every event.
        @Override
        public final void accept(Object event) {
            // onCleared runs first and load second, so the reset always comes before the new load.
            BaseViewModel viewModel = this.holder;
            viewModel.onCleared();
            viewModel.load();
        }
    }
}
