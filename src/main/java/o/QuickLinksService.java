package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.common.GetQuickLinksResponse;

/** The quick links popup's content: per category, its disclaimer and links (path after its reply's name). */
public interface QuickLinksService {
    @GET("public/v1/GetQuickLinks")
    Observable<GetQuickLinksResponse> getQuickLinks();
}
