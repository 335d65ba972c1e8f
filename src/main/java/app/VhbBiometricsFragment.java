package app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import sg.gov.jallelin.healthhub.R;

/**
 * The VHB landing's biometrics section: a card that opens the health profile on its biometrics
 * step (VhbProfileQuestionnairesActivity shows ProfileBiometricsFragment for any other action than
 * the lifestyle questionnaire's).
 */
public final class VhbBiometricsFragment extends Fragment {
    public static final Companion COMPANION = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vhb_landing_section, container, false);
        ((TextView) view.findViewById(R.id.vhb_landing_section_title)).setText(R.string.vhb_landing_biometrics_title);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireContext(), o.VhbProfileQuestionnairesActivity.class));
            }
        });
        return view;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
