package o;

import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.CaregiverOption;

/**
 * A caregiver's access form as its options handlers see it (app.CaregiverFragment keeps the same
 * checklist): the record types offered (items, "All" first), the caregiver being edited (filter:
 * its options are the types already granted), whether the checklist has been set up, whether only
 * the granted types are ticked (filterEnabled; else every type is), the ticked count, and the
 * checklist's adapter and list view.
 */
public abstract class CaregiverAccessForm extends Fragment {
    public ArrayList<CaregiverOption> items;
    public CaregiverInfo filter;
    public boolean initialized;
    public boolean filterEnabled;
    public int selectedCount;
    public BaseAdapter adapter;
    public ListView summaryView;

    /** Sizes the checklist to show every row at once (as CaregiverFragment.setListViewHeight). */
    public static void updateSummary(ListView listView) {
        app.CaregiverFragment.setListViewHeight(listView);
    }
}
