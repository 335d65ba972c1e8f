package app;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The screens' base. Their options menus go to the platform action bar that they dress
 * (getActionBar()); AppCompat's window callback passes on only its own bar's menus, so the
 * platform bar's menu is handed to the screen here.
 */
public class BaseCompatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setCallback(new WindowCallbackWrapper(window.getCallback()) {
            @Override
            public boolean onCreatePanelMenu(int featureId, Menu menu) {
                if (featureId == Window.FEATURE_OPTIONS_PANEL && !(menu instanceof MenuBuilder)) {
                    return BaseCompatActivity.this.onCreatePanelMenu(featureId, menu);
                }
                return super.onCreatePanelMenu(featureId, menu);
            }

            @Override
            public boolean onPreparePanel(int featureId, View view, Menu menu) {
                if (featureId == Window.FEATURE_OPTIONS_PANEL && !(menu instanceof MenuBuilder)) {
                    return BaseCompatActivity.this.onPreparePanel(featureId, view, menu);
                }
                return super.onPreparePanel(featureId, view, menu);
            }
        });
    }
}
