/*
 * Parses small JSON replies into three response classes with the Gson that GsonProvider builds,
 * then reads the values back through their fields and getters.
 */
package app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.auth.GetHSGBannerResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.common.GetEncryptedNricResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.patient.GetPdfBillResponse;

/**
 * The web API's JSON keys reach the response fields through each of the name annotations the
 * responses use, along with the status every response carries.
 */
@RunWith(RobolectricTestRunner.class)
public class GsonProviderTest {

    @Test
    public void readsTheKeysEachNameAnnotationGives() {
        // Keys are capitalised as the web API sends them: "Status" lands in the public status
        // field and "Nric" in the value getEncryptedNric returns.
        GetEncryptedNricResponse nric = new GsonProvider().gson().fromJson(
                "{\"Status\":\"S\",\"Nric\":\"enc-1\"}", GetEncryptedNricResponse.class);
        assertEquals("S", nric.status);
        assertEquals("enc-1", nric.getEncryptedNric());

        // Nested objects are mapped as well: the "Result" object becomes getResponse(), whose
        // BannerBackground key is read through getBackground().
        GetHSGBannerResponse banner = new GsonProvider().gson().fromJson(
                "{\"Result\":{\"BannerBackground\":\"#fff\",\"BannerForeground\":\"#000\"}}", GetHSGBannerResponse.class);
        assertEquals("#fff", banner.getResponse().getBackground());

        // The bill's file content is carried along unchecked; only the "Bill" object's FileName is
        // compared.
        GetPdfBillResponse bill = new GsonProvider().gson().fromJson(
                "{\"Bill\":{\"FileName\":\"bill.pdf\",\"FileContent\":\"JVBE\"}}", GetPdfBillResponse.class);
        assertEquals("bill.pdf", bill.getBill().getFileName());
    }
}
