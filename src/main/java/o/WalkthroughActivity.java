/*
 * Shows an onboarding walkthrough as pages in a ViewPager. onCreate reads the mode and
 * back-on-finish flag from the extras and loads that mode's typed array of page images. It then
 * attaches an adapter whose page count is that array's length, plus a depth transition and a page
 * indicator. The adapter makes one WalkthroughFragment per position and passes it the mode, the
 * flag and whatever data URI the activity holds when that page is created.
 */
package o;

import app.BaseActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import sg.gov.jallelin.healthhub.R;

public class WalkthroughActivity extends BaseActivity {

    /**
     * Extra key for the walkthrough mode, whose values are MODE_NEW_USER and MODE_EXISTING_USER.
     */
    public static final String MODE = "MODE";

    public static final int MODE_NEW_USER = 0;

    public static final int MODE_EXISTING_USER = 1;

    /**
     * Extra key for a boolean. When it is true, finishing the last page opens no dashboard.
     */
    public static final String BACK_ON_FINISH_KEY_NAME = "BACK_ON_FINISH_KEY_NAME";

    ViewPager pager;

    private TypedArray pages;

    /**
     * Stays MODE_NEW_USER (0) when the extra is absent.
     */
    private int mode;

    private Uri data;

    private boolean backOnFinish;

    public final class WalkthroughPagerAdapter extends FragmentStatePagerAdapter {

        private WalkthroughActivity $self_ref;

        public WalkthroughPagerAdapter(FragmentManager fm) {
            super(fm);
            $self_ref = WalkthroughActivity.this;
        }

        @Override
        public final Fragment getItem(int pos) {
            new WalkthroughFragment();
            // data is read each time a page is created and passed as a string, or null when
            // absent; the fragment parses it again.
            return WalkthroughFragment.newInstance(pos, ($self_ref.data == null) ? null : $self_ref.data.toString(), $self_ref.mode, $self_ref.backOnFinish);
        }

        @Override
        public final int getCount() {
            // getCount reads pages, which onCreate loads before the adapter is attached.
            return $self_ref.pages.length();
        }
    }

    /**
     * Scales, shifts and fades each page by its offset from the centre: position 0 is the current
     * page and ±1 are its neighbours.
     */
    public final class DepthPageTransformer implements
            ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public final void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                // Shrink the page, but not below MIN_SCALE
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                // At position 0.1 on a 1000x2000 page, scaleFactor is 0.9, vertMargin is 100 and
                // horzMargin is 50, so translationX is -50 + 100/2 = 0 and alpha is 0.5 +
                // 0.05/0.15*0.5 ≈ 0.67. From |position| 0.15 onward, scale stays at 0.85 and alpha
                // at 0.5.
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                // Pages left of centre shift by horzMargin - vertMargin/2, and pages right of
                // centre by the negative of that.
                if (position < 0) {
                    view.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // Fade the page relative to its size
                view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        final Bundle bundle = getIntent().getExtras();
        // Without extras, mode stays MODE_NEW_USER and backOnFinish stays false.
        if (bundle != null) {
            if (bundle.containsKey(MODE)) {
                mode = bundle.getInt(MODE);
            }

            if (bundle.containsKey(BACK_ON_FINISH_KEY_NAME)) {
                backOnFinish = bundle.getBoolean(BACK_ON_FINISH_KEY_NAME);
            } else {
                backOnFinish = false;
            }
        }
        // page images for the current mode
        switch (mode) {
            case MODE_NEW_USER:
                pages = getResources().obtainTypedArray(R.array.walkthrough_pages_new_user);
                break;
            case MODE_EXISTING_USER:
                pages = getResources().obtainTypedArray(R.array.walkthrough_pages_existing_user);
                break;
        }
        // The layout must be set before the pager and the indicator are looked up by id.
        setContentViewWithNav(R.layout.activity_walkthrough, false);
        pager = (ViewPager) findViewById(R.id.pager);
        // true asks ViewPager to draw its pages in reverse order.
        pager.setPageTransformer(true, new DepthPageTransformer());
        WalkthroughPagerAdapter adapter = new WalkthroughPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        pager.setVisibility(View.VISIBLE);
        ObservableSingleMaybe circlePageIndicator = findViewById(R.id.circlepageindicator);
        circlePageIndicator.setViewPager(pager);
        AppUtils.trackScreen(this, "Info - Walkthrough");
        Intent intent = getIntent();
        if (intent != null) {
            // Pages read data when they are created, not when the adapter is built.
            data = intent.getData();
        }
    }

}
