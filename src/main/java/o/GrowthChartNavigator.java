package o;

import io.reactivex.Observable;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetChildGrowthDetailsResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetLatestChildGrowthResponse;
import sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.WebService.HHGetGrowthChartRelatedContentResponse;

/**
 * The screen hosting a GrowthChartFragment. It knows the child and the web services: it gives the
 * fragment its requests and opens the screens the fragment leads to.
 */
public interface GrowthChartNavigator {
    /** Opens the content page of a menu item by its name, e.g. "GrowthChart". */
    void openScreen(String screenName);

    /** Opens the page explaining growth charts and percentiles. */
    void openGrowthInfo();

    /** The session ran out: the host signs the user in again. */
    void onTokenExpired();

    /** The latest measurements of the child, with the growth message and range of its age. */
    Observable<GetLatestChildGrowthResponse> getLatestChildGrowth();

    /** The child's latest recorded measurement with its percentiles. */
    Observable<GetChildGrowthDetailsResponse> getChildGrowthDetails();

    /** Checks and records a new measurement; a value left empty is sent as "". */
    Observable<ValidationResponse> addChildGrowth(String headCircumference, String height, String weight);

    /** Reading related to the child's growth range. */
    Observable<HHGetGrowthChartRelatedContentResponse> getRelatedContent(String growthRange);
}
