package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.health.GetPersonalHealthLegendResponse;

/**
 * Web content by key (e.g. the legends of the records screens).
 */
public interface ContentService {
    @GET("public/v1/GetContent")
    Observable<GetPersonalHealthLegendResponse> getContent(@Query("Key") String key, @Query("Source") String source);
}
