/*
 * Checks that the family-members request depends on a session, against a local web API server that
 * the API client is pointed at through a system property. The first request goes out with the
 * token store emptied, and the reply is passed to the shared ResponseHandler, which must pick the
 * failure callback with the expired-token code. Then the server's member collection is reset to
 * one seeded entry. A login through the common service supplies an access token, and the same
 * request must return that entry.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent.GetFamilyMembersResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import standin.webapi.WebApiServer;

/**
 * The family list's source: the signed-in user's family members come back through the app's API
 * client; without a session the reply goes to the failure handler.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyRepositoryTest {

    @Test
    public void readsTheStoredFamilyMembersAndRefusesWithoutASession() throws Exception {
        WebApiServer server = WebApiServer.start();
        // Set before either service is created below, so both talk to this server.
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl());
        // With no stored token, the first request carries no session.
        TokenStore.getInstance().values.clear();
        FamilyRepository repository = HHApplication.getApiClient().createService(FamilyRepository.class);

        GetFamilyMembersResponse refused = repository.getMembers().blockingFirst();
        // A one-element array, because the lambdas may only capture effectively final locals; it
        // records which callback ran.
        final String[] handled = new String[1];
        ResponseHandler.INSTANCE.handle(refused, r -> handled[0] = "success", r -> handled[0] = "failure:" + r.code, null);
        assertEquals("failure:RED_ZONE_TOKEN_EXPIRED", handled[0]);

        // Empties the shared collection so that get(0) below can only be the member seeded here.
        while (server.collection("FamilyMembers").size() > 0) {
            server.collection("FamilyMembers").remove(0); // members another class stored
        }
        JsonObject member = new JsonObject();
        member.addProperty("MemberId", "7");
        member.addProperty("MemberNric", "S1234567D");
        member.addProperty("DisplayName", "Tan Ah Mei");
        member.addProperty("Relationship", "Child");
        server.collection("FamilyMembers").add(member);
        HHSecureCommonService common = HHApplication.getApiClient().createService(HHSecureCommonService.class);
        Map<String, String> credentials = new HashMap<>();
        credentials.put("Nric", "S1234567D");
        credentials.put("Password", "password");
        // The login reply's token, stored under ACCESS_TOKEN, is what lets the second request
        // succeed.
        TokenStore.getInstance().values.put("ACCESS_TOKEN", common.login(credentials).blockingFirst().accessToken);

        GetFamilyMembersResponse reply = repository.getMembers().blockingFirst();
        assertEquals("Tan Ah Mei", reply.getFamilyMembers().get(0).getDisplayName());
        assertEquals("Child", reply.getFamilyMembers().get(0).getRelationship());
    }
}
