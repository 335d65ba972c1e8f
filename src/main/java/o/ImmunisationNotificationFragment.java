package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import app.BaseFragment;

/**
 * The children an immunisation notification is about, as NotificationActivity shows them when the
 * inbox opens a notification for more than one child ("ChildrenWithImmunisationNotification").
 * Tapping a child opens that child's immunisations, as the inbox does directly for a single child.
 */
public class ImmunisationNotificationFragment extends BaseFragment {
    private ArrayList<ChildInfo> children = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(sg.gov.jallelin.healthhub.R.layout.fragment_immunisation_notification, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            ArrayList<ChildInfo> list = bundle.getParcelableArrayList("ChildrenWithImmunisationNotification");
            if (list != null) {
                children = list;
            }
            app.CommonUtils.logScreenView(getActivity(), bundle.getString("ScreenName", "Notifications Details - Child Immunisation"));
        }
        ArrayList<String> names = new ArrayList<>();
        for (ChildInfo child : children) {
            names.add(child.name);
        }
        ListView listView = root.findViewById(sg.gov.jallelin.healthhub.R.id.listView_children);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                app.HealthSummary summary = new app.HealthSummary();
                summary.title = "Immunisations";
                Intent intent = new Intent(getActivity(), ImmunisationActivity.class);
                intent.putExtra("ChildInfo", children.get(position));
                intent.putExtra("HealthSummary", summary);
                startActivity(intent);
            }
        });
        return root;
    }
}
