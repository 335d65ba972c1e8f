/*
 * Shows a bottom sheet holding a two-icon grid that sends the user to one of two medication
 * screens. onCreateView inflates the layout, binds an ImageGridAdapter over iconIds to the grid
 * and registers this fragment as the item click listener. It also attaches a sheet callback that
 * only logs. onItemClick maps the tapped position to an activity, starts it and dismisses the
 * sheet.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import sg.gov.jallelin.healthhub.R;

public class HHPmlLatestFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements AdapterView.OnItemClickListener {
    /**
     * The order matters because the positions are matched in onItemClick: position 0 is the self
     * icon and position 1 is the prescribe icon.
     */
    private Integer[] iconIds = {Integer.valueOf((int) R.drawable.self), Integer.valueOf((int) R.drawable.prescribe)};
    private ImageGridAdapter gridAdapter;
    private GridView gridView;

    public static HHPmlLatestFragment newInstance() {
        return new HHPmlLatestFragment();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        BottomSheetBehavior behavior;
        View view = layoutInflater.inflate(R.layout.fragment_hh_pml_latest, viewGroup, false);
        // Any setup failure is reported and the inflated view is still
        // returned, possibly with no adapter or callback attached.
        try {
            this.gridAdapter = new ImageGridAdapter(getActivity(), this.iconIds);
            GridView grid = (GridView) view.findViewById(R.id.pml_bottom_sheet);
            this.gridView = grid;
            grid.setAdapter(this.gridAdapter);
            this.gridView.setOnItemClickListener(this);
            // BottomSheetBehavior.from throws IllegalArgumentException when the grid's layout
            // params are not CoordinatorLayout params carrying a BottomSheetBehavior. That
            // exception lands in the catch below after the adapter and the click listener are
            // already set.
            behavior = BottomSheetBehavior.from(this.gridView);
            BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public final void onStateChanged(View bottomSheet, int i) {
                    Log.d("HHPmlLatestFragment", "onStateChanged: ".concat(String.valueOf(i)));
                }

                @Override
                public final void onSlide(View bottomSheet, float offset) {
                    Log.d("HHPmlLatestFragment", "onSlide: ");
                }
            };
            // replaces every registered callback with this one (the library logs a warning on it)
            behavior.setBottomSheetCallback(callback);
        } catch (Exception e) {
            e.getMessage();
            UiUtils.onException();
        }
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Only clicks from this grid are handled. A position other than 0 or 1 does nothing and
        // leaves the sheet open.
        if (adapterView == this.gridView) {
            Bundle bundle = new Bundle();
            if (i == 0) {
                Intent intent = new Intent(getActivity(), MedicationDetailsActivity.class);
                // Self-added medication details are opened with the MedType extra "Self", passed
                // through a Bundle.
                bundle.putString("MedType", "Self");
                intent.putExtras(bundle);
                startActivity(intent);
                // The sheet is dismissed right after the activity is started, so it closes as the
                // new screen opens.
                dismiss();
                return;
            }
            if (i == 1) {
                Intent intent = new Intent(getActivity(), PrescriptionListActivity.class);
                // The prescription list is opened with the boolean extras IsPML set to true and
                // IS_FF set to false.
                intent.putExtra("IsPML", true);
                intent.putExtra("IS_FF", false);
                startActivity(intent);
                dismiss();
            }
        }
    }
}
