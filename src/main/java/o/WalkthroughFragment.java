/*
 * Renders one walkthrough page and moves the user forward. newInstance packs position, mode, the
 * back-on-finish flag and an optional app-link string into the arguments. onCreateView unpacks
 * them, sets the page image from the mode's typed array and wires the Next button and the page
 * itself. On the last page, either tap calls openDashboard, which records launch state and starts
 * the dashboard unless backOnFinish is set, then finishes the host activity in every case.
 */
package o;

import app.BaseFragment;
import androidx.viewpager.widget.ViewPager;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import sg.gov.jallelin.healthhub.R;

public class WalkthroughFragment extends BaseFragment {

    /**
     * The argument key for the page number this fragment represents.
     */
    public static final String ARG_PAGE = "position";

    /**
     * Argument key for the app-link URI string. It is absent when the activity had no data.
     */
    public static final String APP_LINK_DATA = "appLinkData";

    /**
     * Parsed from APP_LINK_DATA. It stays null without a link and is then not forwarded to the
     * dashboard.
     */
    private Uri data;
    /**
     * The fragment's page position.
     */
    int position;

    private TypedArray pages;

    private int mode;

    private boolean backOnFinish;


    /**
     * Factory method for this fragment class. Constructs a new fragment for the given page
     * position.
     */
    public static WalkthroughFragment newInstance(int position, String appLinkData, int mode, boolean backOnFinish) {
        WalkthroughFragment fragment = new WalkthroughFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, position);
        // The link key is written only when a link exists, so onCreateView can detect its absence
        // with containsKey.
        if (appLinkData != null) {
            args.putString(APP_LINK_DATA, appLinkData);
        }
        args.putInt(WalkthroughActivity.MODE, mode);
        args.putBoolean(WalkthroughActivity.BACK_ON_FINISH_KEY_NAME, backOnFinish);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_walkthrough, container, false);
        // Any exception while building the page is caught, so the inflated view is still returned
        // even if its image or listeners could not be set.
        try {
            final Bundle arguments = getArguments();
            if (arguments != null) {
                if (arguments.containsKey(APP_LINK_DATA)) {
                    data = Uri.parse(arguments.getString(APP_LINK_DATA));
                }
                // A missing position reads as 0, the Bundle.getInt default.
                position = arguments.getInt(ARG_PAGE);
                if (arguments.containsKey(WalkthroughActivity.MODE)) {
                    mode = arguments.getInt(WalkthroughActivity.MODE);
                }

                if (arguments.containsKey(WalkthroughActivity.BACK_ON_FINISH_KEY_NAME)) {
                    backOnFinish = arguments.getBoolean(WalkthroughActivity.BACK_ON_FINISH_KEY_NAME);
                } else {
                    backOnFinish = false;
                }
            }
            // page images for the current mode
            switch (mode) {
                case WalkthroughActivity.MODE_NEW_USER:
                    pages = getResources().obtainTypedArray(R.array.walkthrough_pages_new_user);
                    break;
                case WalkthroughActivity.MODE_EXISTING_USER:
                    pages = getResources().obtainTypedArray(R.array.walkthrough_pages_existing_user);
                    break;
            }
            ((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(pages.getResourceId(position, -1));
            // The count is saved before recycle, because the TypedArray must not be used after it
            // is recycled; both listeners compare against this saved count.
            final int pageCount = pages.length();
            pages.recycle();
            final WalkthroughFragment fragment = this;
            ((Button) rootView.findViewById(R.id.button_next)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With 4 pages, positions 0 to 2 move the pager to the next item, and position
                    // 3 opens the dashboard.
                    if (position == (pageCount - 1)) {
                        openDashboard(fragment);
                    } else {
                        if (position < (pageCount - 1)) {
                            // The cast requires the host to be a WalkthroughActivity, whose pager
                            // field is reached directly.
                            ViewPager viewPager = ((WalkthroughActivity) getActivity()).pager;
                            viewPager.setCurrentItem(position + 1);
                        }
                    }
                }
            });
            // A tap anywhere on the page acts only on the last page; earlier pages ignore it.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == (pageCount - 1)) {
                        openDashboard(fragment);
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
            AppUtils.hideLoading();
        }
        return rootView;
    }

    /**
     * Takes the fragment explicitly and reads its backOnFinish, mode and data fields.
     */
    static void openDashboard(WalkthroughFragment fragment) {
        Intent Mainintent = null;
        // When backOnFinish is true, no intent is built and the host activity is only finished.
        if (!fragment.backOnFinish) {
            switch (fragment.mode) {
                case WalkthroughActivity.MODE_NEW_USER:
                    // Only the new-user path marks first launch done; both paths store the last
                    // updated app version.
                    app.AppUtils.setFirstTimeLaunchDone(fragment.requireActivity());
                    app.AppUtils.setLastUpdatedAppVersion(fragment.requireActivity(), "4.0.0");
                    Mainintent = new Intent(fragment.getActivity(), HHDashboardActivity.class);
                    Mainintent.putExtra("Redirect", "Dashboard");
                    // With an app link, the data is forwarded and NEW_TASK|CLEAR_TOP is set;
                    // without one, the dashboard opens with default flags.
                    if (fragment.data != null) {
                        Mainintent.setData(fragment.data);
                        Mainintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    break;
                case WalkthroughActivity.MODE_EXISTING_USER:
                    app.AppUtils.setLastUpdatedAppVersion(fragment.requireActivity(), "4.0.0");
                    Mainintent = new Intent(fragment.getActivity(), HHDashboardActivity.class);
                    Mainintent.putExtra("Redirect", "Dashboard");

                    if (fragment.data != null) {
                        Mainintent.setData(fragment.data);
                        Mainintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    break;
            }
        }
        // Mainintent stays null when backOnFinish is set or the mode matches neither constant, and
        // then nothing is started.
        if (Mainintent != null) {
            fragment.startActivity(Mainintent);
        }
        // The host activity is finished on every path out of this method.
        fragment.getActivity().finish();
    }
}
