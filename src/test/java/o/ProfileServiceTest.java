package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import standin.webapi.WebApiServer;

/**
 * The profile and contact update screens' data: the email, contact number and photo they save
 * come back on the next profile read; without a session the save is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileServiceTest {

    @Test
    public void savedContactDetailsComeBackAndNeedASession() throws Exception {
        WebApiServer server = WebApiServer.start();
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl());
        // Drops any access token another test left behind; without this the first update could
        // already be signed in.
        TokenStore.getInstance().values.clear();
        ProfileService service = HHApplication.getApiClient().createService(ProfileService.class);
        SingPassProfile edited = new SingPassProfile();
        edited.email = "ah.kow@example.com";
        edited.contactNumber = "91234567";
        edited.photo = "cGhvdG8=";

        // Any status other than "S" counts as the refusal; the exact failure status is not pinned.
        assertNotEquals("S", service.updateProfile(edited).blockingFirst().status);

        Map<String, String> credentials = new HashMap<>();
        credentials.put("Nric", "S1234567D");
        credentials.put("Password", "password");
        HHSecureCommonService common = HHApplication.getApiClient().createService(HHSecureCommonService.class);
        TokenStore.getInstance().values.put("ACCESS_TOKEN", common.login(credentials).blockingFirst().accessToken);
        assertEquals("S", service.updateProfile(edited).blockingFirst().status);

        SingPassProfile read = service.getProfile().blockingFirst();
        assertEquals("ah.kow@example.com", read.email);
        assertEquals("91234567", read.contactNumber);
        assertEquals("cGhvdG8=", read.photo);
        // The edit never set nric, so this value comes from the signed-in account S1234567D.
        assertEquals("S1234567D", read.nric);
    }
}
