package o;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import sg.gov.jallelin.healthhub.R;

/**
 * The screen the dashboard opens, as a new task, when the app was not installed from the Play
 * Store (HHIllegalInstallationException): it only tells the user so.
 */
public final class InstallationErrorActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_installation_error);
    }
}
