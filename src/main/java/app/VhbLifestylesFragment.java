/*
 * Builds the lifestyles card for the VHB landing from the shared section layout, sets its title
 * and puts a click listener on the card's root view that starts the questionnaire activity with
 * its action.
 */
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
 * The VHB landing's lifestyles section: a card that opens the lifestyle questionnaire
 * (VhbProfileQuestionnairesActivity with ACTION_UPDATE_LIFESTYLE_QUESTIONAIRE).
 */
public final class VhbLifestylesFragment extends Fragment {
    /**
     * Companion has no members and only a private constructor; COMPANION is its single instance.
     */
    public static final Companion COMPANION = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vhb_landing_section, container, false);
        ((TextView) view.findViewById(R.id.vhb_landing_section_title)).setText(R.string.vhb_landing_lifestyles_title);
        // The listener sits on the root view, so a tap anywhere on the card opens the
        // questionnaire.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireContext throws if the fragment is not attached; the click comes from this
                // fragment's own view.
                Intent intent = new Intent(requireContext(), o.VhbProfileQuestionnairesActivity.class);
                intent.setAction("ACTION_UPDATE_LIFESTYLE_QUESTIONAIRE");
                startActivity(intent);
            }
        });
        return view;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
