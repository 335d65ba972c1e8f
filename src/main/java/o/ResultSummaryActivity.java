/*
 * Opens the test result summary screen: it sets the toolbar as the action bar with an up button
 * and no title, then works out from the launching intent whose records to show. It places a
 * CovidTestCtrFragment in the container, passing a source code and a profile identifier as
 * arguments.
 */
package o;
import app.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public final class ResultSummaryActivity extends BaseActivity
{
    /**
     * Created lazily and maps a view id to its found view, so each id is looked up only once.
     */
    private HashMap viewCache;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(sg.gov.jallelin.healthhub.R.layout.activity_result_summary);
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View value;
        // On a cache miss the code calls findViewById and stores the result, even when that result
        // is null.
        if ((value = (View)this.viewCache.get(sg.gov.jallelin.healthhub.R.id.covid_vaccination_toolbar)) == null) {
            value = this.findViewById(sg.gov.jallelin.healthhub.R.id.covid_vaccination_toolbar);
            this.viewCache.put(sg.gov.jallelin.healthhub.R.id.covid_vaccination_toolbar, value);
        }
        this.setSupportActionBar((androidx.appcompat.widget.Toolbar)value);
        final androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // A ChildInfo extra takes precedence over an FFInfo extra; with neither, the profile
        // identifier is null and the third source code is used.
        final ChildInfo childInfo = (ChildInfo)this.getIntent().getParcelableExtra("ChildInfo");
        final sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend ffInfo = (sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend)this.getIntent().getParcelableExtra("FFInfo");
        String profileIdentifier;
        String s;
        if (childInfo != null) {
            profileIdentifier = childInfo.childId;
            s = "CHM";
        }
        else if (ffInfo != null) {
            profileIdentifier = ffInfo.getProfileIdentifier();
            s = "FHM";
        }
        else {
            profileIdentifier = null;
            s = "PHM";
        }
        final androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        final androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullParameter(s, "sourceCode");
        final Fragment fragment = new app.CovidTestCtrFragment();
        final Bundle arguments = new Bundle();
        arguments.putString("ARGS_SOURCE_CODE", s);
        arguments.putString("ARGS_PROFILE_IDENTIFIER", profileIdentifier);
        fragment.setArguments(arguments);
        // replace removes any fragment already in the container before adding this one, and commit
        // schedules the transaction to run later rather than at once.
        transaction.replace(sg.gov.jallelin.healthhub.R.id.container, fragment).commit();
    }
}
