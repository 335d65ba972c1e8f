package o;

import app.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderedMedicationDetailFragment extends BaseFragment {
    private PrescriptionDetailAdapter adapter;
    private ArrayList<String> titles;
    private HashMap<String, ArrayList<MedicationItem>> childData;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.childData = new HashMap<>();
        this.titles = new ArrayList<>();
        // Fixed sample entries grouped by medication name
        MedicationItem aspirinItem = new MedicationItem("Aspirin");
        ArrayList<MedicationItem> aspirinItems = new ArrayList<>();
        aspirinItem.label = "";
        aspirinItem.details = "50mg - Oral -Every day - 1 month - Take prior to meal";
        aspirinItems.add(aspirinItem);
        MedicationItem aspirinInfoItem = new MedicationItem("Aspirin");
        aspirinInfoItem.label = "Additional Information";
        aspirinInfoItem.details = "50mg - Oral -Every day - 1 month - Take prior to meal";
        aspirinItems.add(aspirinInfoItem);
        // Headers and rows are linked by name. Titles sets the group order, and childData maps
        // each title to its rows. A repeated name would add a second header but replace the
        // earlier row list.
        this.titles.add(aspirinInfoItem.name);
        this.childData.put(aspirinInfoItem.name, aspirinItems);
        new MedicationItem("S-Insulin");
        ArrayList<MedicationItem> insulinItems = new ArrayList<>();
        MedicationItem insulinItem = new MedicationItem("S-Insulin");
        insulinItem.label = "";
        insulinItem.details = "100mg - SC Injection -Every day - 1 month - Take prior to meal";
        insulinItems.add(insulinItem);
        MedicationItem insulinInfoItem = new MedicationItem("S-Insulin");
        insulinInfoItem.label = "Additional Information";
        insulinInfoItem.details = "50mg - Oral -Every day - 1 month - Take prior to meal";
        insulinItems.add(insulinInfoItem);
        this.titles.add(insulinInfoItem.name);
        this.childData.put(insulinInfoItem.name, insulinItems);
        this.adapter = new PrescriptionDetailAdapter(getContext(), this.titles, this.childData);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // With no parent container there is nothing to attach to, so the fragment shows no view.
        if (viewGroup == null) {
            return null;
        }
        View view = layoutInflater.inflate(sg.gov.jallelin.healthhub.R.layout.fragment_ordered_medication_detail, viewGroup, false);
        // If the lookup or adapter setup throws, the error is only logged. The inflated view is
        // still returned, without an adapter.
        try {
            ((ExpandableListView) view.findViewById(sg.gov.jallelin.healthhub.R.id.orderedmed_detail_list)).setAdapter(this.adapter);
        } catch (Exception e) {
            e.getMessage();
            DebugLog.logError();
        }
        return view;
    }
}
