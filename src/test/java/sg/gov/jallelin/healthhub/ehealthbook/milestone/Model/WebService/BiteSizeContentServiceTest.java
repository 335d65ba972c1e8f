/*
 * Calls the app's BiteSizeContentService through Retrofit against the web API that
 * WebApiServer.start() serves. Gson maps the bodies to the response models, and the RxJava2
 * adapter returns Observables that the tests block on. One test reads a milestone code's list and
 * then fetches one of its items by id. The other checks that an unknown code gives an empty list
 * and an unknown id an HTTP 404.
 */
package sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.WebService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.webapi.WebApiServer;

/** The milestone screens' bite-size content, read through the app's service and response models. */
public class BiteSizeContentServiceTest {

    private static BiteSizeContentService service() throws Exception {
        // Retrofit requires the base URL to end in "/" so that relative endpoint paths resolve
        // under the service path.
        return new Retrofit.Builder()
                .baseUrl(WebApiServer.start().baseUrl() + "/_vti_bin/HealthhubService.svc/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(BiteSizeContentService.class);
    }

    @Test
    public void readsTheContentOfAMilestoneCodeAndOneItemById() throws Exception {
        // blockingFirst waits on the calling thread for the first emitted response.
        HHGetBiteSizeContentResponse list = service().GetBiteSizeContent("LANG-2").blockingFirst();
        assertEquals(BiteSizeContentService.STATUS_SUCCESS, list.status);
        assertEquals(2, list.data.size());
        assertEquals("Talking with your toddler", list.data.get(0).title);

        // The second item's listItemID from the list response feeds the by-id endpoint, which ties
        // the two calls together.
        HHGetBiteSizeContentByIDResponse one = service().GetBiteSizeContentByID(list.data.get(1).listItemID).blockingFirst();
        assertEquals("First steps", one.data.title);
    }

    @Test
    public void anUnknownCodeGivesNoContentAndAnUnknownIdFails() throws Exception {
        HHGetBiteSizeContentResponse list = service().GetBiteSizeContent("M99").blockingFirst();
        assertEquals(0, list.data.size());
        try {
            // For a non-2xx reply the RxJava2 adapter emits HttpException, and blockingFirst
            // rethrows it here.
            service().GetBiteSizeContentByID("999").blockingFirst();
            fail("an unknown id must fail");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }
}
