/*
 * Serves as the GrowthChartNavigator that its GrowthChartFragment reaches through onAttach. Each
 * data call builds a request from the ChildInfo read in onCreate, and childId is parsed to an int
 * on every call. The age in months is computed once at start and goes both into the fragment's
 * "AgeInMonths" argument and into the related content query. Health records come from the API
 * client's ChildHealthService, and related reading comes from a RelatedContentService made by
 * SharePointServiceFactory. Navigation calls open WebViewActivity pages by content name, and an
 * expired token hands control to the auth runner.
 */
package o;

import android.content.Intent;
import android.os.Bundle;

import io.reactivex.Observable;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetChildGrowthDetailsResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetLatestChildGrowthResponse;
import sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.WebService.HHGetGrowthChartRelatedContentResponse;
import sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.WebService.RelatedContentService;

/**
 * A child's growth chart screen, opened from the child's records with the "ChildInfo" extra. It
 * hosts a GrowthChartFragment (given the child's age in months) and gives it the child's growth
 * requests and related reading.
 */
public class GrowthChartActivity extends app.BaseActivity implements GrowthChartNavigator {
    private ChildInfo childInfo;
    private int ageInMonths;
    private ChildHealthService healthService;
    private RelatedContentService contentService;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_growth_chart);
        app.AppUtils.setActionBar(this, getActionBar(), R.drawable.actionbar_personalhealth, "GROWTH CHART");
        childInfo = getIntent().getParcelableExtra("ChildInfo");
        try {
            // If the date of birth cannot be parsed, the error is reported and ageInMonths keeps
            // its default 0, which both the fragment argument and getRelatedContent then use.
            ageInMonths = app.CommonUtils.getAgeInMonths(app.CommonUtils.parseDate(childInfo.dateOfBirth, false));
        } catch (Exception e) {
            e.getMessage();
            Dialogs.reportError();
        }
        healthService = HHApplication.getApiClient().create(ChildHealthService.class);
        contentService = SharePointServiceFactory.INSTANCE.create(this, RelatedContentService.class);
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, so adding it again would stack a second chart fragment.
        if (bundle == null) {
            GrowthChartFragment fragment = new GrowthChartFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("AgeInMonths", ageInMonths);
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.layout_fragment, fragment, GrowthChartFragment.TAG).commit();
        }
    }

    @Override
    public void openScreen(String screenName) {
        // Every screen opened this way carries the chart menu title, whatever content name is
        // asked for.
        openPage(screenName, getString(R.string.growth_menu_chart));
    }

    @Override
    public void openGrowthInfo() {
        openPage("GrowthChartInfo", getString(R.string.growth_info_title));
    }

    /** A content page of the site, fetched by its name. */
    private void openPage(String contentName, String title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("ContentName", contentName);
        intent.putExtra("Title", title);
        startActivity(intent);
    }

    @Override
    public void onTokenExpired() {
        // The auth runner gets this activity but no fragment and no request identifier.
        AuthRunnerProvider.getAuthRunner().launchActivity(this, null, null);
    }

    @Override
    public Observable<GetLatestChildGrowthResponse> getLatestChildGrowth() {
        // childId is held as a string; Integer.parseInt throws NumberFormatException here, and in
        // the two calls below, if it is not a whole number.
        return healthService.getLatestChildGrowth(Integer.parseInt(childInfo.childId));
    }

    @Override
    public Observable<GetChildGrowthDetailsResponse> getChildGrowthDetails() {
        return healthService.getChildGrowthDetails(Integer.parseInt(childInfo.childId));
    }

    @Override
    public Observable<ValidationResponse> addChildGrowth(String headCircumference, String height, String weight) {
        return healthService.addChildGrowth(Integer.parseInt(childInfo.childId), headCircumference, height, weight);
    }

    @Override
    public Observable<HHGetGrowthChartRelatedContentResponse> getRelatedContent(String growthRange) {
        // Uses the age computed in onCreate, so it is 0 when the date of birth failed to parse.
        return contentService.GetGrowthChartRelatedContent(ageInMonths, childInfo.sex, growthRange);
    }
}
