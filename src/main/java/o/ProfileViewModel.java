/*
 * Drives the profile card. load() builds one chain that turns repository sessions into actions,
 * each action into a profile request, and each response into the observable fields the layout
 * binds to. ProfileSessionConsumer updates the shared content for every session. Each mapped
 * action then shows loading, hides the error and is stored in action. switchMap picks the
 * repository fetch for a load or a ready-made empty success for a clear. Every response is
 * recorded by handleResponse, and the main-thread subscriber then refreshes, shows the error, or
 * copies the name and email in. The single subscription is held in disposables until onCleared
 * clears it.
 */
package o;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ObservableValue;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModel extends BaseViewModel {

   /**
    * Read by the anonymous stages through repositoryOf, and also handed to the ProfileContent
    * built in the constructor.
    */
   private final ProfileRepository profileRepository;
   public final CompositeDisposable disposables;
   /**
    * Shared with ProfileSessionConsumer, which writes session data into it. The success handler
    * reads it through ProfileContent.hasProfile and refresh.
    */
   public final ObservableField<ProfileContent> content;
   /**
    * Holds the most recent action from the mapped session stream. It starts as ProfileClear before
    * load() runs.
    */
   final ObservableField<ProfileAction> action;
   /**
    * Set from the response's name, or reset to "" on either error path. isLoggedIn is derived from
    * it.
    */
   public final ObservableField<String> userName;
   public final ObservableField<String> email;
   public final ObservableBoolean isLoading;
   /**
    * True only when the last successful response carried a name that is not blank.
    */
   public final ObservableBoolean isLoggedIn;
   public final ObservableField<SubjectHolder> holder;
   public final PublishSubject<Object> loadSubject;
   public final PublishSubject<Object> updateSubject;
   public final PublishSubject<Object> clearSubject;
   /**
    * Receives one signal from ProfileSessionConsumer after each session has been copied into
    * content.
    */
   public final PublishSubject<Object> refreshSubject;

   /**
    * Static accessor that lets the switchMap function reach the private repository.
    */
   public static final ProfileRepository repositoryOf(ProfileViewModel viewModel) {
      return viewModel.profileRepository;
   }

   @Override
   public final void load() {
      // This doOnNext runs before the action mapping, so content already holds the new session
      // when its action is handled.
      Observable<ProfileSession> sessions = this.profileRepository.sessions().doOnNext((Consumer)new ProfileSessionConsumer<>(this));
      Intrinsics.checkNotNullExpressionValue(sessions, "redzoneProfileRepository\u2026(Any())\n                }");
      final ProfileViewModel viewModel = this;
      // For each action, before any request starts, loading is shown, any earlier error is hidden
      // and the action is stored. A null loadingState or errorState value throws here.
      Disposable disposable = SessionProfileActionMapper.track(sessions).doOnNext((Consumer)new Consumer<Object>() {
         @Override
         public final void accept(Object value) {
            ProfileAction nextAction = (ProfileAction)value;
            Object viewState = viewModel.loadingState.value;
            if (viewState == null) {
               Intrinsics.throwNpe();
            }

            ((LoadingState)viewState).loading.set(true);
            Object profileState = viewModel.errorState.value;
            if (profileState == null) {
               Intrinsics.throwNpe();
            }

            ((ErrorState)profileState).visible.set(false);
            viewModel.action.set(nextAction);
         }
      }).switchMap((Function)new Function<Object, Object>() {
         // Because this is switchMap, a newer action disposes the request still in flight. For
         // example, a load followed by a clear before the fetch returns drops the fetch, and only
         // the empty success result is handled.
         @Override
         public final Object apply(Object value) {
            ProfileAction nextAction = (ProfileAction)value;
            Intrinsics.checkNotNullParameter(nextAction, "it");
            Observable result;
            if (nextAction instanceof ProfileLoad) {
               viewModel.isLoading.set(true);
               result = ProfileViewModel.repositoryOf(viewModel).fetchProfile();
            } else {
               // Only ProfileLoad and ProfileClear are handled. Any other action throws, and the
               // exception reaches the error consumer below.
               if (!(nextAction instanceof ProfileClear)) {
                  throw new NoWhenBranchMatchedException();
               }

               viewModel.isLoading.set(false);
               // fromCallable builds the empty result with status "S" and code "S0000" only when
               // it is subscribed.
               result = Observable.fromCallable((Callable)DefaultProfileCallable.INSTANCE);
            }

            return result;
         }
      }).doOnNext((Consumer)new Consumer<Object>() {
         @Override
         public final void accept(Object value) {
            ProfileResponse response = (ProfileResponse)value;
            BaseViewModel base = viewModel;
            Intrinsics.checkNotNullExpressionValue(response, "it");
            // Every result goes through handleResponse before the handler below reads errorState.
            base.handleResponse((ProfileResult)response);
         }
      }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)new Consumer<Object>() {
         @Override
         public final void accept(Object value) {
            // The outcomes are checked in order. An existing profile is only refreshed. A status
            // other than "S" shows the error. Otherwise name and email are copied in.
            ProfileResponse response = (ProfileResponse)value;
            // A null content field throws before any outcome is chosen.
            if (viewModel.content.get() == null) {
               Intrinsics.throwNpe();
            }

            if (ProfileContent.hasProfile((BaseViewModel)viewModel)) {
               Object currentContent = viewModel.content.get();
               if (currentContent == null) {
                  Intrinsics.throwNpe();
               }

               // On this path userName, email and the error view keep their earlier values. Only
               // the content is refreshed and loading is stopped.
               ProfileContent.refresh((ProfileContent)currentContent);
               Object loadState = viewModel.loadingState.value;
               if (loadState == null) {
                  Intrinsics.throwNpe();
               }

               ((LoadingState)loadState).loading.set(false);
               return;
            }

            Object profileState = viewModel.errorState.value;
            if (profileState == null) {
               Intrinsics.throwNpe();
            }

            // The status is read from errorState, where handleResponse put it, not from this response.
            if (!Intrinsics.areEqual((Object)(String)((ErrorState)profileState).status.value, (Object)"S")) {
               // Error path. Loading stops and the error view is shown. The name and email fields
               // are then emptied.
               Object viewState = viewModel.loadingState.value;
               if (viewState == null) {
                  Intrinsics.throwNpe();
               }

               ((LoadingState)viewState).loading.set(false);
               Object errorState = viewModel.errorState.value;
               if (errorState == null) {
                  Intrinsics.throwNpe();
               }

               ((ErrorState)errorState).visible.set(true);
               Intrinsics.checkNotNullExpressionValue("Tap here to refresh profile information", "getApplication<Applicati\u2026.dashboard_profile_error)");
               // This replaces the response's own message, so the text shown is whatever
               // ErrorMessages.format builds from the response code and this fixed text.
               response.message = "Tap here to refresh profile information";
               Object messageState = viewModel.errorState.value;
               if (messageState == null) {
                  Intrinsics.throwNpe();
               }

               ObservableValue<String> message = ((ErrorState)messageState).message;
               String formatted = ErrorMessages.format(response.code, response.message);
               message.set(formatted);
               // Clearing the fields keeps a previous profile from staying on screen beside the
               // error.
               viewModel.userName.set("");
               viewModel.email.set("");
               return;
            }

            // A null name becomes "", so the blank check below always has a string to test.
            String name = response.data.name;
            if (name == null) {
               name = "";
            }

            viewModel.userName.set(name);
            ObservableBoolean loggedIn = viewModel.isLoggedIn;
            // The value is read back from the field just set, which is why a null there throws.
            Object currentName = viewModel.userName.get();
            if (currentName == null) {
               Intrinsics.throwNpe();
            }

            Intrinsics.checkNotNullExpressionValue(currentName, "userName.get()!!");
            // For example, a name of "   " is blank, so isLoggedIn becomes false even though
            // userName is set.
            boolean hasName = !kotlin.text.StringsKt.isBlank((CharSequence)currentName);
            loggedIn.set(hasName);
            // A null email is shown as "" in the same way as the name.
            String mail = response.data.email;
            if (mail == null) {
               mail = "";
            }

            viewModel.email.set(mail);
            Object viewState = viewModel.loadingState.value;
            if (viewState == null) {
               Intrinsics.throwNpe();
            }

            ((LoadingState)viewState).loading.set(false);
            // A successful response hides any error shown by an earlier failed response.
            Object resultState = viewModel.errorState.value;
            if (resultState == null) {
               Intrinsics.throwNpe();
            }

            ((ErrorState)resultState).visible.set(false);
         }
      }, (Consumer)new Consumer<Object>() {
         // Any error in the chain lands here, including a failed fetch, an unknown action or a
         // null state. Under RxJava this ends the subscription, so later sessions are not
         // processed until load() runs again.
         @Override
         public final void accept(Object value) {
            Throwable error = (Throwable)value;
            ProfileViewModel target = viewModel;
            Intrinsics.checkNotNullParameter(target, "$this$logError");
            // The view model and the error are passed to this logging helper before the UI is
            // updated.
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(target, error);
            Object viewState = viewModel.loadingState.value;
            if (viewState == null) {
               Intrinsics.throwNpe();
            }

            ((LoadingState)viewState).loading.set(false);
            Object profileState = viewModel.errorState.value;
            if (profileState == null) {
               Intrinsics.throwNpe();
            }

            ErrorState errorState = (ErrorState)profileState;
            errorState.visible.set(true);
            // Unlike the response error path, the fixed text is shown as is, without
            // ErrorMessages.format.
            errorState.message.set("Tap here to refresh profile information");
            viewModel.userName.set("");
            viewModel.email.set("");
         }
      });
      // Adding the subscription to disposables lets onCleared cancel the whole chain, including
      // any request still in flight.
      this.disposables.add(disposable);
   }

   @Override
   public final void onCleared() {
      // clear() disposes the held subscription but leaves the composite usable, so a later load()
      // can add a new one.
      this.disposables.clear();
   }

   /**
    * The repository is checked for null before it is stored, and then used by the content and by
    * every fetch.
    */
   public ProfileViewModel(Application application, ProfileRepository redzoneProfileRepository) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
      Intrinsics.checkNotNullParameter(redzoneProfileRepository, "redzoneProfileRepository");
      this.profileRepository = redzoneProfileRepository;
      this.disposables = new CompositeDisposable();
      this.content = new ObservableField<>(new ProfileContent(this.profileRepository));
      // Until load() stores a mapped action, the current action reads as a clear.
      this.action = new ObservableField<>(new ProfileClear());
      this.userName = new ObservableField<>("");
      this.email = new ObservableField<>("");
      this.isLoading = new ObservableBoolean(false);
      this.isLoggedIn = new ObservableBoolean(false);
      // Each view model gets its own SubjectHolder with two fresh subjects.
      this.holder = new ObservableField<>(new SubjectHolder());
      // Four separate subjects are created, so a signal on one is never seen by observers of
      // another.
      PublishSubject<Object> subject = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
      this.loadSubject = subject;
      subject = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
      this.updateSubject = subject;
      subject = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
      this.clearSubject = subject;
      subject = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
      this.refreshSubject = subject;
   }
}
