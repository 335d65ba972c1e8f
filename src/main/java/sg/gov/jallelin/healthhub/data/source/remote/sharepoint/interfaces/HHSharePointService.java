package sg.gov.jallelin.healthhub.data.source.remote.sharepoint.interfaces;

import io.reactivex.Observable;
import retrofit2.http.GET;
import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses.GetTickerMessageResponse;

/**
 * Retrofit service of the SharePoint content host (built by SharePointServiceFactory).
 */
public interface HHSharePointService {

    @GET("GetTickerMessage")
    Observable<GetTickerMessageResponse> getTickerMessage();
}
