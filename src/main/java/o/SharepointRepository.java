package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses.GetFeaturedProgrammesResponse;

/**
 * The SharePoint content host's featured programmes for the home screen's programme section
 * (CollectionViewModel), at most top of them (the host's top parameter, as the content service's
 * featured lists take it).
 */
public interface SharepointRepository {
    @GET("GetFeaturedProgrammes")
    Observable<GetFeaturedProgrammesResponse> get(@Query("top") int top);
}
