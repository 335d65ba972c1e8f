package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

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
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import standin.webapi.WebApiServer;

/**
 * The booklet's biometrics update, from the route the app has, signed in to the web API
 * stand-in. Screens are created and started only (resuming stops at the integrity check).
 */
@RunWith(RobolectricTestRunner.class)
public class BookletBiometricsTest {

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
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        TokenStore.getInstance().values.clear();
    }

    /** The booklet's biometrics section (o.BmiFragment): its update button opens the BMI update form with the held height and weight. */
    @Test
    public void bookletBiometricsUpdateOpensTheBmiForm() throws Exception {
        FragmentActivity booklet = Robolectric.buildActivity(app.VhbLandingActivity.class,
                DirectoryJobsTest.fromMenu(R.id.nav_menu_item_my_health_booklet)).create().start().get();
        DirectoryJobsTest.settle();
        BmiFragment section = (BmiFragment) booklet.getSupportFragmentManager().findFragmentById(R.id.content_vhb_landing_biometrics);
        app.VhbLandingViewModel.BmiViewModel model = BmiFragment.getViewModel(section);
        model.height = "1.70 m";
        model.weight = "65.5 kg";
        VhbLandingBiometricBinding binding = androidx.databinding.DataBindingUtil.getBinding(section.getView());
        // the binding's next frame (the window is shown only after the resume)
        binding.executePendingBindings();
        binding.read.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult started;
        while (!RouteDatabase.class.getName().equals((started = shadowOf(booklet).getNextStartedActivityForResult()).intent.getComponent().getClassName())) {
            // the screens the booklet opened before (as its menu route opens it)
        }
        Intent update = started.intent;
        assertEquals(RouteDatabase.class.getName(), update.getComponent().getClassName());
        assertEquals(1005, started.requestCode);

        Activity form = Robolectric.buildActivity(RouteDatabase.class, update).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View fields = ((FragmentActivity) form).getSupportFragmentManager().findFragmentById(R.id.framelayout_add_vitals_container).getView();
        assertEquals("65.5", ((android.widget.TextView) fields.findViewById(R.id.bmi_weight_value)).getText().toString());
        assertEquals("1.70", ((android.widget.TextView) fields.findViewById(R.id.bmi_height_value)).getText().toString());
    }
}
