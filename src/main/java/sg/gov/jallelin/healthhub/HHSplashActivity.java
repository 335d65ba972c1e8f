package sg.gov.jallelin.healthhub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;

/**
 * The launcher. Push messages and medication reminders open it with extras
 * (GoToNotificationList, ShowPopupTitle, ShowPopupMessage, LaunchUrl, PML_Notification) that it
 * hands on with the launch of the next screen (a reminder's PML_Notification opens My Health over
 * it). While the maintenance-status endpoint says so, the
 * next screen is the maintenance screen (o.HealthHubActivity) instead of the dashboard.
 */
public class HHSplashActivity extends Activity {
    /** The maintenance-status request: disposed on destroy, so a splash left opens no next screen. */
    private Disposable statusRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        statusRequest = o.HHApplication.getApiClient().create(HHSecureCommonService.class).getMaintenanceStatus()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> goOn(status.getResult().isMaintenance()), error -> goOn(false));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        statusRequest.dispose();
    }

    private void goOn(boolean maintenance) {
        Intent next = new Intent(this, maintenance ? o.HealthHubActivity.class : o.HHDashboardActivity.class);
        if (!maintenance && getIntent().getExtras() != null) {
            next.putExtras(getIntent().getExtras());
        }
        if (!maintenance && getIntent().getBooleanExtra("PML_Notification", false)) {
            // A medication reminder's tap (o.FileSystemException) opens My Health over the
            // dashboard; its fragment opens the due medications on isFromNotification.
            startActivities(new Intent[] {next, new Intent(this, app.MyHealthActivity.class).putExtra("isFromNotification", true)});
        } else {
            startActivity(next);
        }
        finish();
    }
}
