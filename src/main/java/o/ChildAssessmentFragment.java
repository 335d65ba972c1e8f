package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * A child's screen that looks up one health assessment (AssessmentInfoHandler): it holds the child
 * the details screen is opened for, and opens that screen from its own context.
 */
public abstract class ChildAssessmentFragment extends Fragment {
    public ChildInfo childInfo;

    public final String getStringRes(int resId) {
        return getString(resId);
    }

    public final void openActivity(Intent intent) {
        startActivity(intent);
    }
}
