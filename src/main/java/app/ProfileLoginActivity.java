/*
 * Shows a ProfileEditFragment in the login layout and hands it the launching intent's extras.
 * setContentViewWithNav gets false only when the intent's "Type" extra is "updateProfile".
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import sg.gov.jallelin.healthhub.R;
import o.Checks;

public final class ProfileLoginActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentViewWithNav(R.layout.activity_login, !Intrinsics.areEqual((Object) getIntent().getStringExtra("Type"), (Object) "updateProfile"));
        o.ProfileEditFragment fragment = new o.ProfileEditFragment();
        Intent intent = getIntent();
        Checks.checkNotNull(intent, "intent");
        fragment.RatingCompat(intent.getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_login, (Fragment) fragment).commit();
    }
}
