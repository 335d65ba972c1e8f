/*
 * Drives a profile view from loader callbacks. onSubscribe sets the title and the name and birth
 * date fields, turns loading on and passes itself with the profile to the loader. onError,
 * onFailure and onComplete each turn loading off, then show the error message as title, the error
 * text, or the empty state. onNext and onFinish do nothing.
 */
package app;

import java.util.ArrayList;
import java.util.Date;

import o.ResultItem;

public final class ProfilePresenter implements ProfileSubscriber, ProfileLoader.ProfileListener, RequestCallbacks.ResultListener {
    private ProfileView view;
    private ProfileLoader loader;
    private int titleRes;

    public ProfilePresenter(ProfileView view, ProfileLoader loader) {
        super();
        // A resource id used by onSubscribe as the title; onError replaces that title with the
        // error's message.
        this.titleRes = 2131887346;
        this.view = view;
        this.loader = loader;
    }

    @Override
    public final void onError(ErrorResponse errorResponse) {
        this.view.setLoading(Boolean.valueOf(false));
        this.view.setTitle(errorResponse.message);
    }

    @Override
    public final void onNext(ArrayList<ResultItem> arrayList) {

    }

    @Override
    public final void onFailure(String error) {
        this.view.setLoading(Boolean.valueOf(false));
        this.view.showError(error);
    }

    @Override
    public final void onComplete() {
        this.view.setLoading(Boolean.valueOf(false));
        this.view.showEmptyState();
    }

    @Override
    public final void onSubscribe(UserProfile profile) {
        this.view.setTitle(this.titleRes);
        // A null profile skips the fields but still sets the title, starts loading and is passed
        // to the loader.
        if(profile != null) {
            this.view.setFirstName(profile.firstName);
            this.view.setLastName(profile.lastName);
            Date birthDate = CommonUtils.parseDate(profile.birthDate, false);
            this.view.setBirthDate(birthDate);
        }

        this.view.setLoading(Boolean.valueOf(true));
        this.loader.notifyLoaded(this, profile);
    }

    @Override
    public final void onFinish() {

    }
}
