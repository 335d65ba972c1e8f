package o;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.CaregiverOption;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent.GetCaregiverListResponse;
import standin.webapi.WebApiServer;

/**
 * The caregiver form's save: the CaregiverInfo sent as the body comes back in the caregiver list
 * with its granted record types; an NRIC with a wrong check letter is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CaregiverRepositoryTest {

    @Test
    public void addedCaregiverIsListedAndABadNricIsRefused() throws Exception {
        WebApiServer server = WebApiServer.start();
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl());
        HHSecureCommonService common = HHApplication.getApiClient().createService(HHSecureCommonService.class);
        Map<String, String> credentials = new HashMap<>();
        credentials.put("Nric", "S1234567D");
        credentials.put("Password", "password");
        // The login's access token is kept under ACCESS_TOKEN, so the repository calls below run
        // signed in.
        TokenStore.getInstance().values.put("ACCESS_TOKEN", common.login(credentials).blockingFirst().accessToken);
        CaregiverRepository repository = HHApplication.getApiClient().createService(CaregiverRepository.class);

        CaregiverInfo caregiver = new CaregiverInfo();
        caregiver.name = "Lim Bee Hoon";
        caregiver.email = "bee@example.com";
        caregiver.contactNo = "91234567";
        caregiver.caregiverNric = "S7654321A";
        // The single option is granted, which is what the last assertion reads back from the
        // listed entry.
        caregiver.options.add(new CaregiverOption("APPOINTMENTS_VIEW", "View appointments", true));
        BaseResponse refused = repository.addCaregiver(caregiver).blockingFirst();
        // With this NRIC the add is expected to come back with code 400, not as an error thrown by
        // blockingFirst.
        assertEquals("400", refused.code);

        // The login's own NRIC is reused here as the caregiver's valid number.
        caregiver.caregiverNric = "S1234567D";
        assertEquals("S", repository.addCaregiver(caregiver).blockingFirst().status);
        GetCaregiverListResponse list = repository.fetchCaregivers().blockingFirst();
        GetCaregiverListResponse.CareGiver listed = list.getCaregivers().get(list.getCaregivers().size() - 1);
        assertEquals("Lim Bee Hoon", listed.getName());
        assertEquals("S1234567D", listed.getNric());
        assertEquals(Boolean.TRUE, listed.getHealthRecordTypes().get(0).getGranted());
    }
}
