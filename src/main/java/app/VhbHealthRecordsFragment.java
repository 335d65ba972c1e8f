package app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import sg.gov.jallelin.healthhub.R;

/**
 * The VHB landing's health records section card. The booklet's record list has no source in the
 * app (no booklet records service), so the card shows its title only.
 */
public final class VhbHealthRecordsFragment extends Fragment {
    public static final Companion COMPANION = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vhb_landing_section, container, false);
        ((TextView) view.findViewById(R.id.vhb_landing_section_title)).setText(R.string.vhb_landing_health_records_title);
        return view;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
