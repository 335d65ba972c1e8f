/*
 * Retrofit interface that declares three GET calls, each returning an RxJava Observable of a
 * Gson-parsed response. The three single-letter constants are the status codes kept alongside
 * these calls.
 */
package sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.WebService;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BiteSizeContentService {
    String STATUS_SUCCESS = "S";
    String STATUS_ERROR = "E";
    String STATUS_WARNING = "W";

    /**
     * mCode is sent as the MCode query parameter.
     */
    @GET("GetBiteSizeContent?")
    Observable<HHGetBiteSizeContentResponse> GetBiteSizeContent(@Query("MCode") String mCode);

    /**
     * ID is put into the path segment, and Retrofit URL-encodes it by default.
     */
    @GET("GetGrowthChartRelatedContentById/{ID}")
    Observable<HHGetBiteSizeContentByIDResponse> GetGrowthChartRelatedContentById(@Path("ID") String ID);

    @GET("GetBiteSizeContentByID/{ID}")
    Observable<HHGetBiteSizeContentByIDResponse> GetBiteSizeContentByID(@Path("ID") String ID);
}
