/*
 * Success callback of fetchPersonalInfo that picks the next sign-in step from the LoginResult. A
 * blocked user is sent out through openUrl with the blocked-account text. Otherwise the profile is
 * saved and the device account is added, and then either the secured profile is fetched or consent
 * is requested.
 */
package o;

import android.content.Intent;
import sg.gov.jallelin.healthhub.R;

final class PersonalInfoResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
{
    private SingPassPresenter presenter;
    
    PersonalInfoResultHandler(final SingPassPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final LoginResult response = (LoginResult)o;
        if (response.user.blocked) {
            SingPassPresenter.openUrl(this.presenter, this.presenter.getString(R.string.login_account_blocked));
        }
        else {
            SessionUtils.saveProfile(this.presenter.getContext(), response.user);
            SingPassPresenter.addAccount(this.presenter);
            if (response.user.termsAccepted) {
                SingPassPresenter.fetchSecuredProfile(this.presenter);
            }
            else {
                final Intent intent = new Intent(this.presenter.getHostContext(), ConsentActivity.class);
                // Request code 1010 is answered in onActivityResult, which fetches the secured
                // profile only when consent comes back agreed.
                this.presenter.startActivityForResult(intent, 1010);
            }
        }
        return UnitValue.INSTANCE;
    }
}
