package sg.gov.jallelin.healthhub.data.source.remote.sharepoint.interfaces;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses.GetDisclaimerTextByKeyResponse;
import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses.GetFeaturedArticlesResponse;
import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses.GetTickerMessageResponse;

/**
 * Retrofit service of the SharePoint content host (built by SharePointServiceFactory).
 */
public interface HHSharePointService {

    @GET("GetTickerMessage")
    Observable<GetTickerMessageResponse> getTickerMessage();

    /** One disclaimer entry by its key, the key as the last path segment (as the content host's other by-name lookups). */
    @GET("GetDisclaimerTextByKey/{key}")
    Observable<GetDisclaimerTextByKeyResponse> getDisclaimerTextByKey(@Path("key") String key);

    /** The articles featured on the home screen (as the host's other Get* lookups). */
    @GET("GetFeaturedArticles")
    Observable<GetFeaturedArticlesResponse> getFeaturedArticles();
}
