package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import standin.webapi.WebApiServer;

/**
 * The medication jobs, each from the route the app has: the side menu's Medications screen, its
 * PML and prescription rows, and the screens they open. Signed in to the web API stand-in; the
 * medication database is ActiveAndroid's, opened by its provider as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicationsJobsTest {

    @Before
    public void signedIn() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        WebApiServer server = WebApiServer.start();
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl());
        Map<String, String> credentials = new HashMap<>();
        credentials.put("Nric", "S1234567D");
        credentials.put("Password", "password");
        TokenStore.getInstance().values.put("ACCESS_TOKEN", HHApplication.getApiClient()
                .createService(HHSecureCommonService.class).login(credentials).blockingFirst().accessToken);
        Robolectric.setupContentProvider(MedicationContentProvider.class, "sg.gov.jallelin.healthhub");
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        TokenStore.getInstance().values.clear();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void landingListsThePmlAndPrescriptionsAndOpensThem() {
        MedicationsActivity landing = Robolectric.buildActivity(MedicationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MedicationsActivity.class)).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        // disclaimer, prescriptions, PML
        assertEquals(3, landing.adapter.getItemCount());
        RecyclerView list = landing.findViewById(R.id.medications_landing_list);
        row(list, 1).performClick();
        assertEquals(PrescriptionListActivity.class.getName(),
                shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
        row(list, 2).performClick();
        assertEquals(PmlListActivity.class.getName(),
                shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
    }
}
