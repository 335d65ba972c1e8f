/*
 * Success callback of fetchSecuredProfile that completes the server side of sign-in. It records
 * whether the same user signed in again and stores the user id and info-update status in
 * AccountStore. It then replaces the cached and in-memory profile, broadcasts the DRA action and
 * starts fetchLowRiskToken. Without a saved passcode it opens PasscodeActivity under request 2020.
 * Otherwise a pending info update opens the update-profile screen, and failing that
 * resetAndNavigate finishes sign-in.
 */
package o;

import android.content.Context;
import android.content.Intent;

final class SaveProfileHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
{
    private SingPassPresenter presenter;
    
    SaveProfileHandler(final SingPassPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final SingPassProfile profile = (SingPassProfile)o;
        final RedzoneProfileRepository repository = this.presenter.repository;
        if (AccountStore.instance == null) {
            AccountStore.instance = new AccountStore();
        }
        final String savedUserId = AccountStore.instance.getValue((Context)this.presenter.getActivity(), "SingPassUserId");
        // Example: saved "123" with userId 123 gives true, and with 456 gives false. When no user
        // is saved, parseInt is skipped; a saved value that is not an integer makes
        // Integer.parseInt throw NumberFormatException.
        final boolean noSavedUser = savedUserId == null || kotlin.text.StringsKt.isBlank((CharSequence)savedUserId);
        // same user when nothing was saved yet or the saved id matches
        repository.setSameUser(noSavedUser || Integer.parseInt(savedUserId) == profile.userId);
        if (AccountStore.instance == null) {
            AccountStore.instance = new AccountStore();
        }
        final AccountStore store = AccountStore.instance;
        // The id is written under both the SingPassUserId and PateintId keys; SingPassUserId is
        // the one the next sign-in compares above.
        store.put(this.presenter.getContext(), "SingPassUserId", String.valueOf(profile.userId));
        store.put(this.presenter.getContext(), "PateintId", String.valueOf(profile.userId));
        store.put(this.presenter.getContext(), "my_info_update_status", profile.myInfoUpdateStatus.toString());
        // Entries cached for SingPassProfile are cleared before the new profile becomes current.
        HHApplication.getCacheStore().forType(SingPassProfile.class).clear();
        HHApplication.SINGPASSPROFILE = profile;
        SessionUtils.saveProfile(this.presenter.getHostContext(), HHApplication.SINGPASSPROFILE);
        SingPassPresenter.openDra(this.presenter);
        // fetchLowRiskToken runs asynchronously; the passcode routing below does not wait for its
        // result.
        SingPassPresenter.fetchLowRiskToken(this.presenter);
        if (AccountStore.instance == null) {
            AccountStore.instance = new AccountStore();
        }
        // A null or blank passcode both count as no passcode.
        final CharSequence pin = (CharSequence)AccountStore.instance.getPasscode(this.presenter.getContext());
        if (pin == null || kotlin.text.StringsKt.isBlank(pin)) {
            final Intent intent = new Intent(this.presenter.getContext(), PasscodeActivity.class);
            this.presenter.startActivityForResult(intent, 2020);
        }
        else {
            if (AccountStore.instance == null) {
                AccountStore.instance = new AccountStore();
            }
            if (AccountStore.instance.isInfoUpdated(this.presenter.getContext())) {
                SingPassPresenter.openUpdateProfile(this.presenter);
            }
            else {
                SingPassPresenter.resetAndNavigate(this.presenter);
            }
        }
        return UnitValue.INSTANCE;
    }
}
