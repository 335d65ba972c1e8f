/*
 * Shows the programmes section of the dashboard. onCreateView inflates the binding, attaches a
 * CollectionViewModel from the app-wide factory or, failing that, the fragment's default factory.
 * It then subscribes to the model's item taps, title taps and error-view taps, and starts the
 * first load. onActivityCreated sets up the ViewPager with an empty adapter and a page transformer
 * built from two elevation dimensions. onDestroyView clears both the fragment's subscriptions and
 * the view model's own. An item tap opens the detail screen with the programme converted to a
 * ContentItem, and a title tap opens the programmes listing.
 */
package o;

import app.ProgrammesSectionBinding;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses.GetFeaturedProgrammesResponse;

public final class ProgrammesFragment extends Fragment {

   public static final ProgrammesFragment.Companion Companion = new ProgrammesFragment.Companion((byte)0);
   /**
    * Created lazily in onActivityCreated and maps a view id to its found view. It is emptied in
    * onDestroyView so that views from a destroyed hierarchy are not reused.
    */
   private HashMap viewCache;
   /**
    * Set in onCreateView. Every later access throws UninitializedPropertyAccessException while it
    * is still null.
    */
   private ProgrammesSectionBinding binding;
   /**
    * Holds the three tap subscriptions made in onCreateView and is cleared in onDestroyView.
    */
   private final CompositeDisposable disposables = new CompositeDisposable();


   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToParent is false because the fragment returns the root and the fragment manager
      // adds it to the container.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, sg.gov.jallelin.healthhub.R.layout.fragment_hhdashboard_programmes, container, false);
      ProgrammesSectionBinding programmesBinding = (ProgrammesSectionBinding)inflated;
      ProgrammesFragment fragment = this;
      Activity activity = fragment.getActivity();
      // The fragment must be attached to an activity here, since the application is needed for the
      // factory.
      if (activity == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkNotNullExpressionValue(activity, "this@HHProgrammesFragment.activity!!");
      Application application = activity.getApplication();
      Intrinsics.checkNotNullExpressionValue(application, "this@HHProgrammesFragment.activity!!.application");
      ViewModelProvider.Factory appFactory = (ViewModelProvider.Factory)ViewModelFactory.Companion.getInstance(application);
      ViewModelProvider.Factory factory = appFactory;
      // When the app-wide factory returns null, the fragment's default factory is used instead.
      if (appFactory == null) {
         factory = fragment.getDefaultViewModelProviderFactory();
      }

      // The provider is keyed on the fragment's ViewModelStore, so a view that is created again
      // gets the same CollectionViewModel while that store lives.
      programmesBinding.setModel((new ViewModelProvider(fragment.getViewModelStore(), factory)).get(CollectionViewModel.class));
      Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate<\u2026s.java)\n                }");
      this.binding = programmesBinding;
      ProgrammesSectionBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      }

      CollectionViewModel viewModel = current.getModel();
      if (viewModel == null) {
         Intrinsics.throwNpe();
      }

      Disposable disposable = (Disposable)viewModel.itemsSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
         @Override
         public final void accept(Object value) {
            app.ProgrammeItem event = (app.ProgrammeItem)value;
            // Each tap event carries the feed entry in details, which toContentItem converts
            // before the detail screen opens.
            ProgrammesFragment.openProgramme(ProgrammesFragment.this, toContentItem(event.details));
         }
      });
      this.disposables.add(disposable);
      // Title taps carry no data, and every one opens the full programmes listing.
      disposable = (Disposable)viewModel.titleClicks.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
         @Override
         public final void accept(Object value) {
            ProgrammesFragment.openProgrammes(ProgrammesFragment.this);
         }
      });
      this.disposables.add(disposable);
      // A null error state throws here, before the retry stream is subscribed and before the
      // first load.
      Object profileState = viewModel.errorState.value;
      if (profileState == null) {
         Intrinsics.throwNpe();
      }

      // Every tap on the section's error view clears the programmes view model and loads it again.
      disposable = (Disposable)((ErrorState)profileState).clicks.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgrammesRefreshConsumer(viewModel));
      this.disposables.add(disposable);
      // Loading starts only after all three tap streams are subscribed and added to disposables.
      viewModel.load();
      ViewDataBinding root = this.binding;
      if (root == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      }

      return root.getRoot();
   }

   @Override
   public final void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // On a cache miss the pager is looked up in the fragment's view and the result is stored.
      // This needs getView() to be non-null at this point.
      View cached = (View)this.viewCache.get(sg.gov.jallelin.healthhub.R.id.viewpager_programmes);
      View view = cached;
      if (cached == null) {
         cached = this.getView();
         if (cached == null) {
            cached = null;
         } else {
            view = cached.findViewById(sg.gov.jallelin.healthhub.R.id.viewpager_programmes);
            this.viewCache.put(sg.gov.jallelin.healthhub.R.id.viewpager_programmes, view);
            cached = view;
         }

         view = cached;
      }

      ViewPager pager = (ViewPager)view;
      ProgrammesSectionBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      }

      CollectionViewModel viewModel = current.getModel();
      if (viewModel == null) {
         Intrinsics.throwNpe();
      }

      // Keeps takeCount pages on each side of the current one alive. ViewPager raises values below
      // 1 to 1.
      pager.setOffscreenPageLimit(viewModel.takeCount.value);
      // The adapter starts with an empty list of tabs.
      List tabs = (List)kotlin.collections.EmptyList.INSTANCE;
      Context context = pager.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      pager.setAdapter(new ProgrammesPagerAdapter(context, tabs));
      // Both values are read in pixels from the card's maximum and minimum elevation dimensions.
      // The false argument keeps the normal drawing order of pages.
      float pageMargin = pager.getResources().getDimension(sg.gov.jallelin.healthhub.R.dimen.dashboard_programme_card_max_elevation);
      float pageOffset = pager.getResources().getDimension(sg.gov.jallelin.healthhub.R.dimen.dashboard_programme_card_min_elevation);
      pager.setPageTransformer(false, new ProgrammesPageTransformer(pageMargin, pageOffset));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Tap subscriptions are cleared with the view. The next onCreateView subscribes again and
      // calls load.
      this.disposables.clear();
      ProgrammesSectionBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      }

      CollectionViewModel viewModel = current.getModel();
      if (viewModel == null) {
         Intrinsics.throwNpe();
      }

      // The view model outlives the view, so its own subscriptions are cleared here as well.
      // Otherwise they would keep running with no view to update.
      viewModel.disposables.clear();
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * Opens the listing screen, with the "Type" extra set to "Programmes".
    */
   public static final void openProgrammes(ProgrammesFragment fragment) {
      Intent intent = new Intent(fragment.getContext(), app.ArticleListingDetailActivity.class);
      intent.putExtra("Type", "Programmes");
      fragment.startActivity(intent);
   }

   /**
    * Sends the item under the "Programmes" extra. The cast requires ContentItem to be Parcelable.
    */
   public static final void openProgramme(ProgrammesFragment fragment, ContentItem path) {
      Intent intent = new Intent(fragment.getContext(), ArticleDetailActivity.class);
      intent.putExtra("Type", "Programmes");
      intent.putExtra("Programmes", (Parcelable)path);
      fragment.startActivity(intent);
   }

   /**
    * The detail screen reads the programme as the content service's item, so the feed entry's
    * fields are copied over (its AdditionalInfo pairs become the properties), as ArticlesFragment.
    */
   static ContentItem toContentItem(GetFeaturedProgrammesResponse.Data data) {
      ContentItem programme = new ContentItem();
      programme.id = data.getID();
      programme.title = data.getTitle();
      programme.description = data.getDescription();
      programme.imageUrl = data.getCoverImgUrl();
      programme.content = data.getBodyContent();
      programme.date = data.getPublishedDate();
      programme.link = data.getUrl();
      programme.provider = data.getProviderName();
      programme.providerUrl = data.getProviderUrl();
      programme.providerIconUrl = data.getProviderIconUrl();
      programme.keywords = data.getKeywords();
      programme.typeOfApp = data.getTypeOfApp();
      // When two AdditionalInfo entries share a key, the later value replaces the earlier one in
      // the map.
      programme.properties = new HashMap<>();
      for (GetFeaturedProgrammesResponse.Data.AdditionalInfo info : data.getAdditionalInfo()) {
         programme.properties.put(info.getKey(), info.getValue());
      }
      return programme;
   }

   public static final class Companion {
      private Companion() {}

      public Companion(byte marker) {
         this();
      }
   }
}
