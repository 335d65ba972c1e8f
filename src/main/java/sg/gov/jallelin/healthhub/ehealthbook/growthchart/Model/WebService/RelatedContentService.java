/*
 * Retrofit interface for the related content service: one GET call sending age in months, gender
 * and range as query parameters, returning the parsed response as an RxJava Observable, plus the
 * status codes.
 */
package sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.WebService;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RelatedContentService {
    String STATUS_SUCCESS = "S";
    String STATUS_WARNING = "W";
    String STATUS_ERROR = "E";


    @GET("GetGrowthChartRelatedContent?")
    Observable<HHGetGrowthChartRelatedContentResponse> GetGrowthChartRelatedContent(
            @Query("ageInMonths") int ageInMonths, @Query("gender") String gender, @Query("Range") String Range);
}
