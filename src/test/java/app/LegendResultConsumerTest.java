/*
 * Drives a LegendResultConsumer by hand with two legend replies and checks the view model's
 * legendText and error state after each. The view model's loader is a lambda returning
 * Observable.never(), so nothing arrives except what the test passes to accept.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.ErrorState;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.health.GetPersonalHealthLegendResponse;

/**
 * The chronic disease legend: a reply with status "S" gives the legend text; any other reply
 * leaves the text and shows the error with the reply's code.
 */
@RunWith(RobolectricTestRunner.class)
public class LegendResultConsumerTest {

    @Test
    public void successGivesTheLegendOtherRepliesTheError() {
        LegendViewModel model = new LegendViewModel(RuntimeEnvironment.getApplication(), (key, source) -> Observable.never());
        LegendResultConsumer<Object> consumer = new LegendResultConsumer<>(model);
        ErrorState error = (ErrorState) model.errorState.value;

        // The constructor argument is the legend text. For this failed reply it does not reach
        // legendText, which stays empty.
        GetPersonalHealthLegendResponse failed = new GetPersonalHealthLegendResponse("ignored");
        failed.status = "F";
        failed.code = "E42";
        consumer.accept(failed);
        assertEquals("", model.legendText.value);
        assertTrue(error.visible.value);
        assertEquals("E42", error.code.value);

        GetPersonalHealthLegendResponse ok = new GetPersonalHealthLegendResponse("Red: above target");
        // A lower-case "s" is treated as success here as well.
        ok.status = "s";
        consumer.accept(ok);
        assertEquals("Red: above target", model.legendText.value);
        // onLoading clears the error that the failed reply left visible.
        error.onLoading();
        assertFalse(error.visible.value);
    }
}
