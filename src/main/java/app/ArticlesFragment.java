/*
 * Shows content items of one type as an endless list whose first row is a header holding a
 * featured-item carousel and Latest/Most-viewed tabs, with filter buttons above it. onCreateView
 * reads the arguments, labels the filter buttons and starts loadFeatured and loadLatest; each
 * loader hands a Handler to RequestLine, and handleMessage parses message.obj into ContentItem
 * lists and refreshes the adapters. ArticlesAdapter shows latestItems or mostViewedItems according
 * to showLatest, drawing index 0 as the header. onScroll fetches further pages, picker results and
 * onDateSet reset state and reload, and a Timer advances the carousel every two seconds.
 */
package app;

import o.UrlConfig;
import o.ContentItem;
import o.RequestLine;
import androidx.viewpager.widget.ViewPager;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ActionBar;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import o.ContentItem;
import o.ObservableSingleMaybe;
import o.RequestLine;
import sg.gov.jallelin.healthhub.R;
import o.HHApplication;
import o.Fonts;

public class ArticlesFragment extends BaseFragment
        implements AbsListView.OnScrollListener,
        DatePickerDialog.OnDateSetListener,
        DialogInterface.OnDismissListener {

    static final String TAG = ArticlesFragment.class.getName();
    /**
     * Request code for the category and persona pickers; onActivityResult treats a result carrying
     * it as a new content type and rebuilds every list.
     */
    static int REQUEST_TYPE = 1111;
    /**
     * Request code for the provider picker; its result sets provider, reloads through reloadData
     * and rewrites the provider button label.
     */
    static int REQUEST_FILTER = 2222;

    /**
     * Content type that drives the service calls, the row layout, the tab colours and the screen
     * title; set from the "Type" argument, mapped to "Articles" for the live-healthy type, and
     * replaced by the name returned from the category picker.
     */
    String type;
    private boolean showCoverImage;

    /**
     * Items for the carousel; the list object is replaced rather than filled when a featured
     * response arrives, and FeaturedPagerAdapter reads this field on every call, so it sees the
     * new list after a notify.
     */
    ArrayList<ContentItem> featuredItems;
    /**
     * Accumulates loaded pages of latest items behind the placeholder that onCreateView and
     * reloadData put at index 0, which getView draws as the header row.
     */
    ArrayList<ContentItem> latestItems;
    /**
     * Same shape as latestItems for the most-viewed tab; pages are only fetched when that tab is
     * chosen or when paging while it is shown.
     */
    ArrayList<ContentItem> mostViewedItems;

    /**
     * Selects which list ArticlesAdapter shows and which page counter onScroll advances; set
     * through showItems.
     */
    boolean showLatest = true;
    /**
     * Whether the carousel is fetched; read from the "ShowFeatured" argument and cleared once any
     * filter is set.
     */
    private boolean showFeatured = true;
    /**
     * 1-based page counters for the two lists, raised by onScroll and reset to 1 by reloadData and
     * by a new type from the picker.
     */
    int latestPage = 1;
    int mostViewedPage = 1;
    int pageSize = 10;
    /**
     * Holds firstVisibleItem + visibleItemCount at the last page request, so repeated scroll
     * callbacks at the same list end do not request the same page twice; the tab buttons set it to
     * -1 so the next end reached loads again.
     */
    private int lastScrollIndex;
    FeaturedPagerAdapter featuredAdapter;

    ListView listView;
    ArticlesAdapter articlesAdapter;
    TextView noRecordsText;
    ProgressBar progressBar;
    RequestLine articleService;
    VisibilityFlags visibilityFlags;

    private ActionBar actionBar;

    View layoutOptions;
    Button button1;
    Button button2;
    /**
     * Filter values sent with the requests; an empty string means no filter, and month holds the
     * 1-based month written by onDateSet.
     */
    String category = "";
    String persona = "";
    String provider = "";
    String month = "";
    String year = "";
    /**
     * Carousel auto-advance timer, replaced by startFeaturedTimer and cancelled in onPause and on
     * touch down.
     */
    Timer timer;
    /**
     * Strip slid in at the bottom of the list while a further page loads; see animateProgress.
     */
    View layoutProgress;

    @Override
    public void onPause() {
        super.onPause();
        // Stops the carousel timer so it no longer posts page changes while the fragment is
        // paused; binding the header row again starts a new one.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds visible rows from the current lists when the fragment returns to the foreground.
        if (articlesAdapter != null) {
            articlesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Everything after inflation runs in one try block; on any exception AppUtils.handleError
        // runs and the view is returned with whatever had been set up before the failure.
        final View view = inflater.inflate(R.layout.fragment_articles_list, container, false);
        try {
            articleService = new RequestLine(getActivity());

            // Load the URL configuration on first use
            if (UrlConfig.instance == null) {
                UrlConfig.instance = new UrlConfig();
                // The shared UrlConfig.instance supplies imageBaseUrl for image URLs; the same
                // lazy check is repeated in the pager and in row binding.
                UrlConfig.load(ParcelableVolumeInfo(), UrlConfig.instance);
            }

            // Arguments are read with defaults: type "Articles", empty category and persona,
            // carousel and cover image on; if the bundle is null these fields keep their initial
            // values.
            final Bundle bundle = OnBackPressedDispatcher$LifecycleOnBackPressedCancellable();

            if (bundle != null) {
                type = bundle.getString("Type", "Articles");
                category = bundle.getString("Category", "");
                persona = bundle.getString("Persona", "");
                showFeatured = bundle.getBoolean("ShowFeatured", true);
                bundle.getString("BehaviourType", "default");
                showCoverImage = bundle.getBoolean("ShowCoverImage", true);
            }

            featuredItems = new ArrayList<>();

            // Initialise Visibility Flags
            {
                // One argument, showCoverImage, drives both the images and the header row; getView
                // hides those views after binding when the flags are false.
                final VisibilityFlags.Builder builder = new VisibilityFlags.Builder();
                builder.imagesVisible = showCoverImage;
                builder.headerVisible = showCoverImage;
                builder.defaultTab = VisibilityFlags.Tab.LATEST;
                visibilityFlags = new VisibilityFlags(builder, (byte) 0);
            }
            // End Initialise Visibility Flags

            if (ParcelableVolumeInfo() != null) {
                // The action bar is kept so onActivityResult can retitle it after a new type is
                // picked.
                actionBar = ParcelableVolumeInfo().getActionBar();

                // The title prefers category, then persona, then type; for example category "" and
                // persona "Seniors" gives "SENIORS".
                String categoryName = !category.equals("") ? category : persona;
                if (categoryName.equals("")) {
                    categoryName = type;
                }

                AppUtils.setupActionBar(ParcelableVolumeInfo(),
                        actionBar, R.drawable.actionbar_hiweekly, categoryName.toUpperCase());
            }

            // The live-healthy type is requested as "Articles", so the later
            // equalsIgnoreCase("articles") checks take the path that sends category and persona
            // separately.
            if (type.equals(write(R.string.content_type_live_healthy))) {
                type = "Articles";
            }

            layoutOptions = view.findViewById(R.id.layout_options);

            button1 = view.findViewById(R.id.button_option1);
            button1.setTypeface(Fonts.boldTypeface());

            button2 = view.findViewById(R.id.button_option2);
            button2.setTypeface(Fonts.boldTypeface());

            layoutProgress = view.findViewById(R.id.layout_progress);

            // Button labels double as state: the click listeners pick their action by checking
            // which label string the button text contains.
            if (type.equalsIgnoreCase(write(R.string.content_type_atoz))) {
                if (showFeatured)
                    pageSize = 10;

                ParcelableVolumeInfo().getActionBar().setBackgroundDrawable(
                        setShortcut().getDrawable(R.drawable.actionbar_atoz));

                // Without a category the A-Z screen offers categories and the A-Z index; inside a
                // category only the provider filter remains and button2 is hidden.
                if (category.equals("")) {
                    button1.setText(write(R.string.content_filter_categories));
                    button1.setBackgroundColor(-12538138);

                    button2.setText(write(R.string.content_filter_atoz_index));
                    button2.setBackgroundColor(-12538138);
                } else {
                    button1.setText(write(R.string.content_filter_provider));
                    button1.setBackgroundColor(-12538138);

                    button2.setVisibility(View.GONE);
                }
            } else if (type.equalsIgnoreCase(write(R.string.content_type_articles))) {
                if (showFeatured)
                    pageSize = 10;

                ParcelableVolumeInfo().getActionBar().setBackgroundDrawable(
                        setShortcut().getDrawable(R.drawable.actionbar_hiweekly));

                // Articles offer categories and persona until one of them is set, then only the
                // provider filter remains.
                if (category.equals("") && persona.equals("")) {
                    button1.setText(write(R.string.content_filter_categories));
                    button1.setBackgroundColor(-14567259);

                    button2.setText(write(R.string.content_filter_persona));
                    button2.setBackgroundColor(-14567259);
                } else {
                    button1.setText(write(R.string.content_filter_provider));
                    button1.setBackgroundColor(-14567259);

                    button2.setVisibility(View.GONE);
                }
            } else {
                ParcelableVolumeInfo().getActionBar().setBackgroundDrawable(
                        setShortcut().getDrawable(R.drawable.actionbar_hiweekly));
                // Any other type shows no filter row at all.
                layoutOptions.setVisibility(View.GONE);
            }

            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // contains rather than equals lets the provider branch still match after
                    // onActivityResult appends ": <provider>" to the label.
                    if (button1.getText().toString().contains(write(R.string.content_filter_categories))) {
                        final Intent intent = new Intent(ParcelableVolumeInfo(),
                                o.CategoryListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("Type", type);
                        startActivityForResult(intent, REQUEST_TYPE);
                    } else if (button1.getText().toString().
                            contains(write(R.string.content_filter_provider))) {
                        final Intent intent = new Intent(ParcelableVolumeInfo(),
                                o.ProviderListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        if (type.equalsIgnoreCase(write(R.string.content_type_articles))) {
                            intent.putExtra("Type", type);
                            // For articles the provider picker learns whether the screen is
                            // filtered by category or persona; category wins when both are set,
                            // e.g. category "Diet" gives Filter "CATEGORY" and FilterType "Diet".
                            intent.putExtra("Filter", category.isEmpty() ? "PERSONA"
                                    : "CATEGORY");
                            intent.putExtra("FilterType", category.isEmpty() ? persona
                                    : category);
                        } else
                            intent.putExtra("Type", category.equals("") ? type : category);
                        startActivityForResult(intent, REQUEST_FILTER);
                    }
                }
            });

            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (button2.getText().toString().contains(write(R.string.content_filter_atoz_index))) {
                        final Intent intent = new Intent(ParcelableVolumeInfo(),
                                o.AtoZIndexActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        // The A-Z index is opened through read with no request code, so no result
                        // comes back to onActivityResult.
                        read(intent);
                    } else if (button2.getText().toString().
                            contains(write(R.string.content_filter_provider))) {
                        final Intent intent = new Intent(ParcelableVolumeInfo(),
                                o.ProviderListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("Type", category.equals("") ? type : category);
                        startActivityForResult(intent, REQUEST_FILTER);
                    } else if (button2.getText().toString().
                            contains(write(R.string.content_filter_persona))) {
                        // The persona picker shares REQUEST_TYPE with the category picker, so its
                        // result is handled as a new type.
                        final Intent intent = new Intent(getActivity(), o.PersonaListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("Type", type);
                        startActivityForResult(intent, REQUEST_TYPE);
                    }
                }
            });

            // The carousel is kept only when no filter is set; because the old value is ANDed in,
            // once false it stays false for this fragment.
            showFeatured = category.isEmpty()
                    && persona.isEmpty()
                    && month.isEmpty()
                    && provider.isEmpty()
                    && year.isEmpty()
                    && showFeatured;
            if (showFeatured) {
                loadFeatured();
            }
            // The first page is requested here; the reply is handled by the Handler built in
            // loadLatest, which appends to latestItems.
            loadLatest(latestPage, pageSize);

            latestItems = new ArrayList<>();
            // Placeholder row: getView draws position 0 as the header, so an empty result leaves
            // size 1 and loadLatest treats size <= 1 as no records.
            latestItems.add(0, new ContentItem());

            mostViewedItems = new ArrayList<>();
            mostViewedItems.add(0, new ContentItem());

            listView = view.findViewById(R.id.listView_items);
            progressBar = view.findViewById(R.id.progressBar);

            featuredAdapter = new FeaturedPagerAdapter();
            // The adapter gets the result of ParcelableVolumeInfo() as its context, which getView
            // casts to Activity to reach a layout inflater.
            articlesAdapter = new ArticlesAdapter(ParcelableVolumeInfo());
            listView.setAdapter(articlesAdapter);
            // The fragment itself receives scroll events and fetches more pages in onScroll.
            listView.setOnScrollListener(this);

            noRecordsText = view.findViewById(R.id.textview_norecordsfound);
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.handleError();
        }
        return view;
    }

    /**
     * Requests featured items with the current filters; the Handler replaces featuredItems with
     * the parsed list and refreshes both adapters, since the carousel lives inside the list
     * header.
     */
    private void loadFeatured() {
        try {
            final ArticlesFragment fragment = this;
            final Handler handler = new Handler() {
                @Override
                public final void handleMessage(final Message message) {
                    super.handleMessage(message);
                    try {
                        // The reply is applied only while fragment.setActionBarHideOffset()
                        // returns true; otherwise the message is dropped.
                        if (fragment.setActionBarHideOffset()) {
                            // arg1 == 1 marks a failed request whose message.obj text is shown as
                            // an alert; the spinner is hidden and the lists are left unchanged.
                            if (message.arg1 == 1) {
                                fragment.progressBar.setVisibility(View.GONE);
                                AppUtils.showAlert(fragment.ParcelableVolumeInfo(), "",
                                        message.obj.toString(), true);
                                return;
                            }

                            fragment.featuredItems = fragment.articleService.parseItems(
                                    message.obj.toString());

                            fragment.featuredAdapter.notifyDataSetChanged();
                            fragment.articlesAdapter.notifyDataSetChanged();
                        }

                    } catch (Exception ex) {
                        ex.getMessage();
                        AppUtils.handleError();
                    }
                }
            };

            // Articles pass type, category and persona separately; other types send the category
            // in the type slot, or the type when no category is set, with empty category and
            // persona.
            if (type.equalsIgnoreCase("articles"))
                articleService.loadFeatured(handler, type,
                        provider, month, year, category, persona);
            else {
                articleService.loadFeatured(handler,
                        category.equals("") ? type : category,
                        provider, month, year, "", "");
            }
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.handleError();
        }
    }

    /**
     * Requests one page of latest items; the reply is appended to latestItems, the list switches
     * to the latest tab and either the no-records text or the list is shown; a screen view is also
     * tracked.
     */
    private void loadLatest(int page, int pageSize) {
        final ArticlesFragment fragment = this;
        final Handler handler = new Handler() {
            @Override
            public final void handleMessage(final Message message) {
                super.handleMessage(message);
                try {
                    if (fragment.setActionBarHideOffset()) {
                        // Spinner and bottom loading strip are both taken down before the error
                        // check, so a failed page still clears them.
                        fragment.progressBar.setVisibility(View.GONE);
                        fragment.animateProgress(false);

                        if (message.arg1 == 1) {
                            AppUtils.showAlert(fragment.ParcelableVolumeInfo(), "",
                                    message.obj.toString(), true);
                            return;
                        }

                        // addAll keeps earlier pages, so page 3 lands after the placeholder and
                        // the items of pages 1 and 2.
                        fragment.latestItems.addAll(
                                fragment.articleService.parseItems(message.obj.toString()));
                        fragment.showItems(true);

                        // Size 1 means only the placeholder is present; the filter row is not
                        // hidden when provider, month or year is set, so that filter can still be
                        // changed.
                        if (fragment.latestItems.size() <= 1) {
                            // No records to show
                            fragment.noRecordsText.setVisibility(View.VISIBLE);
                            fragment.listView.setVisibility(View.GONE);
                            if (fragment.provider.isEmpty()
                                    && fragment.month.isEmpty()
                                    && fragment.year.isEmpty())
                                fragment.layoutOptions.setVisibility(View.GONE);
                        } else {
                            // Records to show
                            fragment.noRecordsText.setVisibility(View.GONE);
                            fragment.listView.setVisibility(View.VISIBLE);
                            // Cards and programmes types do not get the filter row back here.
                            if (!fragment.type.equalsIgnoreCase(fragment.write(R.string.content_type_articles_cards)) &&
                                    !fragment.type.equalsIgnoreCase("Programmes"))
                                fragment.layoutOptions.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                    AppUtils.handleError();
                }
            }
        };

        if (type.equalsIgnoreCase("articles"))
            articleService.loadLatest(handler, page, type, pageSize, provider,
                    month, year, category, persona);
        else {
            articleService.loadLatest(handler, page, category.equals("") ? type : category, pageSize,
                    provider, month, year, "", "");
        }

        // Screen name for AppUtils.trackScreen: "Programmes" goes through the
        // content_articles_screen_view format string, articles show as "LIVE HEALTHY", and any
        // other type is upper-cased, e.g. "recipes" gives "RECIPES " plus the latest label; the
        // result is trimmed.
        final String title;
        if (type.equalsIgnoreCase("Programmes")) {
            title = String.format(write(R.string.content_articles_screen_view),
                    "Programmes", " ", " ").toUpperCase() + " "
                    + write(R.string.content_articles_latest);
        } else
        title = (type.equalsIgnoreCase(write(R.string.content_type_articles)) ? "Live Healthy" : type).toUpperCase()
                + " " + write(R.string.content_articles_latest);

        AppUtils.trackScreen(ParcelableVolumeInfo(), title.trim());
    }

    /**
     * Same as loadLatest for the most-viewed list, but it also shows a global progress indicator
     * until the reply arrives and does not touch the no-records text or the filter row.
     */
    private void loadMostViewed(int page, int pageSize) {
        AppUtils.showProgress(ParcelableVolumeInfo());
        final ArticlesFragment fragment = this;
        final Handler handler = new Handler() {
            @Override
            public final void handleMessage(final Message message) {
                // Global progress is hidden first, before the setActionBarHideOffset check, so it
                // is taken down even when the reply is dropped.
                AppUtils.hideProgress();
                super.handleMessage(message);
                try {
                    if (fragment.setActionBarHideOffset()) {
                        fragment.progressBar.setVisibility(View.GONE);
                        fragment.animateProgress(false);

                        if (message.arg1 == 1) {
                            AppUtils.showAlert(fragment.ParcelableVolumeInfo(), "",
                                    message.obj.toString(), true);
                            return;
                        }

                        // Pages accumulate in mostViewedItems behind its placeholder, and
                        // showItems(false) switches the list to this tab.
                        fragment.mostViewedItems.addAll(fragment.articleService.parseItems(
                                message.obj.toString()));
                        fragment.showItems(false);
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                    AppUtils.handleError();
                }
            }
        };

        if (type.equalsIgnoreCase("articles")) {
            articleService.loadMostViewed(handler, page,
                    type, pageSize, provider,
                    month, year, category, persona);
            write(R.string.content_type_articles);
        } else
            articleService.loadMostViewed(handler, page, category.equals("") ? type : category,
                    pageSize, provider, month, year, "", "");

        // Built like the title in loadLatest with the most-viewed label, but passed to trackScreen
        // without trimming.
        final String title;
        if (type.equalsIgnoreCase("Programmes")) {
            title = String.format(write(R.string.content_articles_screen_view),
                    "Programmes", " ", " ").toUpperCase() + " "
                    + write(R.string.content_articles_most_viewed);
        } else
        title = (type.equalsIgnoreCase(write(R.string.content_type_articles)) ? "Live Healthy" : type).toUpperCase()
                + " " + write(R.string.content_articles_most_viewed);

        AppUtils.trackScreen(ParcelableVolumeInfo(), title);
    }

    /**
     * Slides layoutProgress up into the bottom of the list when appear is true and back down after
     * a 250 ms delay otherwise; at the end of the animation it is hidden only if its Y equals the
     * list bottom.
     */
    final void animateProgress(boolean appear) {
        try {
            // bottom is the lower edge of the list; e.g. y 100 and height 800 give 900, so with a
            // 60 px strip appearing runs from 900 to 840 and disappearing from 840 to 900.
            final int bottom = (int) (listView.getHeight() + listView.getY());

            final int from = appear ? bottom : bottom - layoutProgress.getHeight();
            final int to = appear ? bottom - layoutProgress.getHeight() : bottom;

            // The strip is made visible only once a counter is past page 1, so the first load
            // relies on the central spinner instead.
            if (latestPage != 1 || mostViewedPage != 1)
                layoutProgress.setVisibility(View.VISIBLE);

            layoutProgress.setY(from);
            layoutProgress.animate().translationY(to).setDuration(250)
                    .setStartDelay(appear ? 0 : 250)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public final void onAnimationEnd(final Animator animation) {
                            super.onAnimationEnd(animation);
                            if (layoutProgress.getY() == bottom)
                                layoutProgress.setVisibility(View.GONE);
                        }
                    });
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.handleError();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * End of list is reached when firstVisibleItem + visibleItemCount equals totalItemCount, e.g.
     * 7 + 4 with 11 rows.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                               int visibleItemCount, int totalItemCount) {
        if (listView.getId() == R.id.listView_items) {
            final int last = firstVisibleItem + visibleItemCount;
            if (last == totalItemCount) {
                try {
                    // onScroll keeps firing while the list rests at its end; comparing with
                    // lastScrollIndex asks for a page once per end position.
                    if (lastScrollIndex != last) {
                        Log.d("Last", "Last");
                        lastScrollIndex = last;
                        // firstVisibleItem 0 means the header is still on screen, as when all rows
                        // fit, so no further page is requested.
                        if (firstVisibleItem != 0) {
                            // The active tab decides which counter advances and which list grows;
                            // the strip animates in while the reply is pending.
                            if (showLatest) {
                                latestPage = (latestPage + 1);
                                loadLatest(latestPage, pageSize);
                            } else {
                                mostViewedPage = (mostViewedPage + 1);
                                loadMostViewed(mostViewedPage, pageSize);
                            }
                            animateProgress(true);
                        }
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                    AppUtils.handleError();
                }
            }
        }
    }

    /**
     * Handles picker results: a new type from REQUEST_TYPE refetches all three lists, and a
     * provider from REQUEST_FILTER reloads through reloadData and updates the provider label.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_TYPE) {
            if (resultCode == Activity.RESULT_OK) {
                // The picked name replaces type, so later requests, the row layout choice and the
                // tracked titles follow it.
                type = data.getStringExtra("CateogryName");
                final ArticlesFragment fragment = this;
                final Handler handler = new Handler() {
                    @Override
                    public final void handleMessage(final Message message) {
                        super.handleMessage(message);
                        try {
                            if (fragment.setActionBarHideOffset()) {
                                // Error replies show an alert and leave the lists as they are.
                                if (message.arg1 == 1) {
                                    AppUtils.showAlert(fragment.ParcelableVolumeInfo(), "",
                                            message.obj.toString(), true);
                                    return;
                                }
                                fragment.featuredItems.clear();
                                fragment.featuredItems = fragment.articleService.parseItems(
                                        message.obj.toString());
                                // With no featured items the pager found in the fragment view is
                                // hidden.
                                if (fragment.featuredItems.size() == 0) {
                                    final ViewPager viewPager =
                                            fragment.getView().findViewById(R.id.viewPager_featured);
                                    viewPager.setVisibility(View.GONE);
                                }
                            }

                        } catch (Exception ex) {
                            ex.getMessage();
                            AppUtils.handleError();
                        }
                    }
                };

                // Same category/persona split as loadFeatured, but the type is sent as picked,
                // without substituting the category.
                if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("articles")) {
                    articleService.loadFeatured(handler, type,
                            provider, month, year,
                            category, persona);
                } else {
                    articleService.loadFeatured(handler, type,
                            provider, month, year, "", "");
                }

                // Both counters restart at 1 and both lists are refetched, so either tab can be
                // shown without another request.
                latestPage = 1;
                mostViewedPage = 1;
                latestItems.clear();
                mostViewedItems.clear();
                featuredItems.clear();

                loadLatest(latestPage, pageSize);
                loadMostViewed(mostViewedPage, pageSize);

                // The action bar title follows the new type.
                AppUtils.setActionBarTitle(actionBar, type);
            }
        } else if (requestCode == REQUEST_FILTER) {
            if (resultCode == Activity.RESULT_OK) {
                provider = data.getStringExtra("ProviderName");
                reloadData();

                final String buttonText = write(R.string.content_filter_provider);
                // The label changes on button2 when visible, otherwise on button1; an empty
                // provider restores the plain label, while "ABC" gives the provider label followed
                // by ": ABC".
                if (provider.isEmpty()) {
                    if (button2.getVisibility() == View.VISIBLE) {
                        button2.setText(buttonText);
                    } else {
                        button1.setText(buttonText);
                    }
                } else {
                    if (button2.getVisibility() == View.VISIBLE) {
                        button2.setText(buttonText + ": " + provider);
                    } else {
                        button1.setText(buttonText + ": " + provider);
                    }
                }
            }
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        // DatePicker months start at 0, so month 2 is stored as "3"; the year comes from the
        // calendar through the "yyyy" pattern, and button1 then shows the date label with month
        // and year in ": MMM yyyy" form before the reload.
        this.month = String.valueOf(month + 1);
        this.year = (String) DateFormat.format("yyyy", calendar);

        button1.setText(write(R.string.content_filter_date)
                + (String) DateFormat.format(": MMM yyyy", calendar));

        reloadData();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }

    /**
     * Resets paging, clears all three lists and restores the placeholders, then hides the list
     * behind the spinner until the reply handled in loadLatest shows it again.
     */
    private void reloadData() {
        try {
            latestPage = 1;
            mostViewedPage = 1;
            pageSize = 10;

            featuredItems.clear();
            latestItems.clear();
            mostViewedItems.clear();

            latestItems.add(0, new ContentItem());
            mostViewedItems.add(0, new ContentItem());

            listView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

            // Setting a filter turns the carousel off for good, as in onCreateView.
            showFeatured = category.isEmpty()
                    && persona.isEmpty()
                    && month.isEmpty()
                    && provider.isEmpty()
                    && year.isEmpty()
                    && showFeatured;

            if (showFeatured) {
                loadFeatured();
            }

            // Only the latest list is refetched; the most-viewed list stays at its placeholder and
            // is fetched when its tab is chosen, since that button loads when size <= 1.
            loadLatest(latestPage, pageSize);
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.handleError();
        }
    }

    // Switches the list between the latest and the most viewed items
    private void showItems(boolean latest) {
        try {
            showLatest = latest;
            // Both adapters are notified because the carousel sits in the header row of the list.
            articlesAdapter.notifyDataSetChanged();
            featuredAdapter.notifyDataSetChanged();

            listView.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.handleError();
        }
    }

    /**
     * Pager adapter for the carousel; getCount reads featuredItems each time, so assigning a new
     * list and notifying changes the pages.
     */
    final class FeaturedPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

        @Override
        public final int getCount() {
            return featuredItems.size();
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            final LayoutInflater layoutInflater = (LayoutInflater)
                    ArticlesFragment.this.ParcelableVolumeInfo()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The page is inflated without a parent and then wrapped in layoutHolder, which is the
            // view the pager adds and removes.
            final View view = layoutInflater.inflate(R.layout.item_featured_article, null, false);

            final ContentItem item = featuredItems.get(position);

            final ImageView imageView = view.findViewById(R.id.imageView_featuredItem);
            final com.nostra13.universalimageloader.core.imageaware.ImageViewAware subscriber = new com.nostra13.universalimageloader.core.imageaware.ImageViewAware(
                    imageView);

            final TextView title = view.findViewById(R.id.textView_featuredTitle);
            title.setTypeface(Fonts.titleTypeface());

            try {
                final String toAppend =
                        AppUtils.getImageSuffix(ArticlesFragment.this.ParcelableVolumeInfo(),
                                "Featured_Img");

                // A missing FeaturedImgUrl becomes "", so the loader is then asked for
                // imageBaseUrl plus the suffix alone.
                final String featuredImageUrl =
                        item.properties.get("FeaturedImgUrl") == null ?
                                "" : item.properties.get("FeaturedImgUrl");
                final com.nostra13.universalimageloader.core.ImageLoader imageLoader =
                        AppUtils.getImageLoader(ArticlesFragment.this.ParcelableVolumeInfo());

                // Load the URL configuration on first use
                if (UrlConfig.instance == null) {
                    UrlConfig.instance = new UrlConfig();
                    UrlConfig.load(ArticlesFragment.this.ParcelableVolumeInfo(), UrlConfig.instance);
                }
                // Image URL is imageBaseUrl + FeaturedImgUrl + the "Featured_Img" suffix from
                // AppUtils.getImageSuffix.
                imageLoader.displayImage(UrlConfig.instance.imageBaseUrl
                                + featuredImageUrl + toAppend,
                        subscriber, AppUtils.getDisplayOptions(), null, null);

                // A missing caption shows as empty text.
                final String caption = item.properties.get("FeaturedCaption")
                        == null ?
                        "" : (String) item.properties.get("FeaturedCaption");
                title.setText(caption);
            } catch (Exception ex) {
                ex.getMessage();
                AppUtils.handleError();
            }

            final LinearLayout layoutHolder = new LinearLayout(ArticlesFragment.this.ParcelableVolumeInfo());
            layoutHolder.setOrientation(LinearLayout.VERTICAL);
            final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutHolder.setBackgroundColor(0xFFe5e5e5);
            layoutHolder.setLayoutParams(layoutParams);
            layoutHolder.addView(view);
            // The item is kept as the holder's tag so the click listener below can read it back
            // from the clicked view.
            layoutHolder.setTag(item);

            final FeaturedPagerAdapter adapterRef = this;
            layoutHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    final ContentItem selectedItem = (ContentItem) view.getTag();

                    final ArticlesFragment fragment = adapterRef.getOuter();
                    try {
                        final Intent intent = new Intent(fragment.ParcelableVolumeInfo(),
                                o.ArticleDetailActivity.class);
                        // The item is put under the type string as key, and the type itself under
                        // "Type".
                        intent.putExtra(fragment.type, selectedItem);
                        intent.putExtra("Type", fragment.type);
                        fragment.read(intent);
                    } catch (Exception ex) {
                        ex.getMessage();
                        AppUtils.handleError();
                    }
                }
            });

            // layoutHolder is both the added view and the key object, which is why
            // isViewFromObject compares identity and destroyItem casts the key to LinearLayout.
            container.addView(layoutHolder);
            return layoutHolder;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((LinearLayout) object);
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        final ArticlesFragment getOuter() {
            return ArticlesFragment.this;
        }
    }

    /**
     * List adapter whose rows come straight from latestItems or mostViewedItems, so getItem and
     * getItemId return null and 0; it also serves as the touch listener for the carousel and the
     * click listener for the latest tab.
     */
    public final class ArticlesAdapter extends BaseAdapter implements View.OnTouchListener, View.OnClickListener {

        private Context context;

        public ArticlesAdapter(final Context context) {
            this.context = context;
        }

        @Override
        public final Object getItem(int i) {
            return null;
        }

        @Override
        public final long getItemId(int i) {
            return 0;
        }

        @Override
        public final int getCount() {
            // Count follows showLatest, so flipping it and notifying swaps the whole list, header
            // included.
            return showLatest ? latestItems.size() : mostViewedItems.size();
        }

        /**
         * Cancels any running timer and starts one that fires after 500 ms and then every 2000 ms,
         * advancing the carousel on the UI thread.
         */
        private void startFeaturedTimer(final ViewHolder viewHolder) {
            try {
                final ArticlesFragment fragment = ArticlesAdapter.this.getOuter();
                if (fragment.timer != null) {
                    fragment.timer.cancel();
                }

                fragment.timer = new Timer();
                fragment.timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public final void run() {
                        try {
                            // Ticks are ignored unless fragment.setActionBarHideOffset() returns
                            // true.
                            if (fragment.setActionBarHideOffset()) {
                                fragment.ParcelableVolumeInfo().runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        try {
                                            if (viewHolder != null) {
                                                // Wraps to page 0 when the indicator reaches
                                                // the last featured page; otherwise it steps one page
                                                // forward.
                                                if (viewHolder.pageIndicator.RemoteActionCompatParcelizer
                                                        >= fragment.featuredItems.size() - 1) {
                                                    // With 3 featured items, a
                                                    // RemoteActionCompatParcelizer value of 2 reaches 3
                                                    // - 1 and resets to 0, while a value of 1 steps to
                                                    // 2.
                                                    viewHolder.pageIndicator.setCurrentPage(0);
                                                } else {
                                                    viewHolder.pageIndicator
                                                            .setCurrentPage(
                                                                    viewHolder.pageIndicator.RemoteActionCompatParcelizer
                                                                            + 1);
                                                }

                                                // The pager follows the indicator's
                                                // RemoteActionCompatParcelizer value with a smooth
                                                // scroll.
                                                viewHolder.featuredPager.setCurrentItem(
                                                        viewHolder.pageIndicator.RemoteActionCompatParcelizer, true);
                                            }
                                        } catch (Exception ex) {
                                            ex.getMessage();
                                            AppUtils.handleError();
                                        }
                                    }
                                });
                            }
                        } catch (Exception ex) {
                            ex.getMessage();
                            AppUtils.handleError();
                        }
                    }
                }, 500, 2000);
            } catch (Exception ex) {
                ex.getMessage();
                AppUtils.handleError();
            }
        }

        /**
         * Pauses auto-advance while a finger is on the carousel: ACTION_DOWN cancels the timer and
         * ACTION_UP restarts it with the ViewHolder stored on the pager's tag in getView;
         * returning false leaves the swipe to the pager.
         */
        @Override
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ArticlesAdapter.this.getOuter().timer.cancel();
                    break;
                case MotionEvent.ACTION_UP:
                    startFeaturedTimer((ViewHolder) view.getTag());
                    break;
            }
            return false;
        }

        @Override
        public final void onClick(View view) {
            // Tapping the tab that is already selected does nothing.
            if (view.isSelected())
                return;

            // -1 lets the next end of list load a page even at the same position as before.
            lastScrollIndex = -1;
            // Cached latest items are shown again; with only the placeholder present, the current
            // latest page is fetched.
            if (latestItems.size() > 1) {
                showItems(true);
            } else {
                loadLatest(latestPage, pageSize);
            }
        }

        /**
         * Builds the header row at position 0 and item rows elsewhere, reusing views through
         * ViewHolder.
         */
        @Override
        public final View getView(int position, View view, ViewGroup parent) {
            final ViewHolder viewHolder;

            if (view == null) {
                final LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();

                final View itemView;
                // Cards and programmes types use the programmes row layout, others the articles
                // layout; a recycled view keeps whichever layout it was made with.
                if (type.equals(write(R.string.content_type_articles_cards))
                        || type.equalsIgnoreCase("programmes"))
                    itemView = layoutInflater.inflate(R.layout.item_programmes_list, parent, false);
                else
                    itemView = layoutInflater.inflate(R.layout.item_articles_list, parent, false);

                viewHolder = new ViewHolder();
                viewHolder.titleText = itemView.findViewById(R.id.textView_title);
                viewHolder.titleText.setTypeface(
                        Fonts.regularTypeface());

                viewHolder.providerText = itemView.findViewById(R.id.textView_provider);
                viewHolder.providerText.setTypeface(
                        Fonts.regularTypeface());

                viewHolder.dateText = itemView.findViewById(R.id.textView_date);
                viewHolder.dateText.setTypeface(
                        Fonts.regularTypeface());

                viewHolder.descriptionText = itemView.findViewById(R.id.textView_description);
                viewHolder.descriptionText.setTypeface(
                        Fonts.regularTypeface());

                viewHolder.imageView = itemView.findViewById(R.id.imageView_item);

                viewHolder.headerLayout = itemView.findViewById(R.id.layout_header);
                viewHolder.itemLayout = itemView.findViewById(R.id.layout_item);

                viewHolder.buttonsLayout = itemView.findViewById(R.id.layout_buttons);
                viewHolder.featuredPager = itemView.findViewById(R.id.viewPager_featured);

                viewHolder.latestButton = itemView.findViewById(R.id.button_latest);
                viewHolder.latestButton.setTypeface(
                        Fonts.boldTypeface());

                viewHolder.mostViewedButton = itemView.findViewById(R.id.button_mostviewed);
                viewHolder.mostViewedButton.setTypeface(
                        Fonts.boldTypeface());

                viewHolder.pageIndicator = itemView.findViewById(R.id.circlePageIndicator);

                // These views may be absent from the inflated layout, so they are null-checked
                // before styling.
                viewHolder.appType = itemView.findViewById(R.id.textview_apptype);
                if (viewHolder.appType != null)
                    viewHolder.appType.setTypeface(
                            Fonts.regularTypeface());
                viewHolder.startTime = itemView.findViewById(R.id.textview_starttime);
                if (viewHolder.startTime != null)
                    viewHolder.startTime.setTypeface(
                            Fonts.regularTypeface());
                viewHolder.endTime = itemView.findViewById(R.id.textview_endtime);
                if (viewHolder.endTime != null)
                    viewHolder.endTime.setTypeface(Fonts.regularTypeface());
                viewHolder.fees = itemView.findViewById(R.id.textview_price);
                if (viewHolder.fees != null)
                    viewHolder.fees.setTypeface(Fonts.boldTypeface());
                viewHolder.venueText = itemView.findViewById(R.id.textview_venue);
                if (viewHolder.venueText != null)
                    viewHolder.venueText.setTypeface(
                            Fonts.regularTypeface());

                itemView.setTag(viewHolder);
                view = itemView;
            } else
                viewHolder = (ViewHolder) view.getTag();

            // The row item comes from the list showLatest selects, matching getCount.
            final ContentItem item = showLatest ? latestItems.get(position) : mostViewedItems.get(position);

            // A-Z tabs get their own background selector and text colour; below Jelly Bean the
            // older setBackgroundDrawable call is used.
            if (type.equals(write(R.string.content_type_atoz))) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    viewHolder.latestButton.setBackground(setShortcut().getDrawable(
                            R.drawable.selector_atoz_tab_drawable));
                } else {
                    viewHolder.latestButton.setBackgroundDrawable(setShortcut().getDrawable(
                            R.drawable.selector_atoz_tab_drawable));
                }
                viewHolder.latestButton.setTextColor(-12538138);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    viewHolder.mostViewedButton.setBackground(setShortcut().getDrawable(
                            R.drawable.selector_atoz_tab_drawable));
                } else {
                    viewHolder.mostViewedButton.setBackgroundDrawable(
                            setShortcut().getDrawable(R.drawable.selector_atoz_tab_drawable));
                }
                viewHolder.mostViewedButton.setTextColor(-12538138);
            }

            // Header row: binds the carousel, restarts the timer each time this row is bound, and
            // reflects showLatest in the tab selection.
            if (position == 0) {
                viewHolder.headerLayout.setVisibility(View.VISIBLE);
                viewHolder.itemLayout.setVisibility(View.GONE);

                viewHolder.featuredPager.setAdapter(featuredAdapter);
                viewHolder.featuredPager.setTag(viewHolder);

                startFeaturedTimer(viewHolder);
                viewHolder.featuredPager.setOnTouchListener(this);
                viewHolder.pageIndicator.setViewPager(viewHolder.featuredPager);
                // An empty carousel hides pager and indicator while the tabs stay.
                if (featuredItems.size() == 0) {
                    viewHolder.featuredPager.setVisibility(View.GONE);
                    viewHolder.pageIndicator.setVisibility(View.GONE);
                } else {
                    viewHolder.featuredPager.setVisibility(View.VISIBLE);
                    viewHolder.pageIndicator.setVisibility(View.VISIBLE);
                }

                if (showLatest) {
                    viewHolder.latestButton.setSelected(true);
                    viewHolder.mostViewedButton.setSelected(false);
                } else {
                    viewHolder.latestButton.setSelected(false);
                    viewHolder.mostViewedButton.setSelected(true);
                }
                viewHolder.latestButton.setOnClickListener(this);

                final ArticlesAdapter adapterRef = this;
                viewHolder.mostViewedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (view.isSelected())
                            return;

                        adapterRef.getOuter().lastScrollIndex = -1;
                        // Only the placeholder means this tab has not loaded since the last reset,
                        // so its current page is fetched; otherwise the cached list is shown.
                        if (mostViewedItems.size() <= 1) {
                            loadMostViewed(mostViewedPage, pageSize);
                        } else {
                            adapterRef.getOuter().showItems(false);
                        }
                    }
                });

                viewHolder.buttonsLayout.setVisibility(View.VISIBLE);
            } else {
                // Item row: text fields first, then the optional times, venue and fees, then the
                // date and the image.
                viewHolder.headerLayout.setVisibility(View.GONE);
                viewHolder.itemLayout.setVisibility(View.VISIBLE);

                viewHolder.titleText.setText(item.title);
                viewHolder.descriptionText.setText(item.description);
                viewHolder.providerText.setText(item.provider);

                // A-Z rows only recolour the provider; other types fill the optional fields, each
                // hidden when its property is null or empty; an exception goes to
                // AppUtils.handleError and the rest of the row is still bound.
                if (type.equals(write(R.string.content_type_atoz))) {
                    viewHolder.providerText.setTextColor(-12538138);
                } else {
                    try {
                        String value = item.properties.get("StartTime");
                        if (value == null || value.isEmpty()) {
                            viewHolder.startTime.setVisibility(View.GONE);
                        } else {
                            viewHolder.startTime.setVisibility(View.VISIBLE);
                        }
                        // A start time "09:00" shows as "09:00 - " ahead of the end time.
                        viewHolder.startTime.setText(value + " - ");

                        value = item.properties.get("EndTime");
                        if (value == null || value.isEmpty()) {
                            viewHolder.endTime.setVisibility(View.GONE);
                        } else {
                            viewHolder.endTime.setVisibility(View.VISIBLE);
                        }
                        viewHolder.endTime.setText(item.properties.get("EndTime"));

                        value = item.properties.get("Location");
                        if (value == null || value.isEmpty()) {
                            viewHolder.venueText.setVisibility(View.GONE);
                        } else {
                            viewHolder.venueText.setVisibility(View.VISIBLE);
                        }
                        viewHolder.venueText.setText(value);

                        value = item.properties.get("Fees");
                        if (value == null || value.isEmpty()) {
                            viewHolder.fees.setVisibility(View.GONE);
                        } else {
                            viewHolder.fees.setVisibility(View.VISIBLE);
                        }
                        viewHolder.fees.setText(value);
                    } catch (Exception ex) {
                        ex.getMessage();
                        AppUtils.handleError();
                    }
                }

                // Dates that are null, empty or the text "null" hide the date; others are parsed
                // by AppUtils.parseDate and shown as "dd MMM, yyyy", and a null parse leaves the
                // view as it was.
                if (item.date != null
                        && !item.date.equals("")
                        && !item.date.equals("null")) {
                    final Date updatedOn = AppUtils.parseDate(item.date, true);

                    if (updatedOn != null) {
                        viewHolder.dateText.setText(DateFormat.format("dd MMM, yyyy", updatedOn));
                        viewHolder.dateText.setVisibility(View.VISIBLE);
                    }
                } else
                    viewHolder.dateText.setVisibility(View.GONE);

                // An image URL equal to the bare base URL means the item has no own image
                boolean hasImage = false;
                if (item.imageUrl != null) {
                    // UrlConfig is loaded lazily here too because imageBaseUrl is needed for the
                    // comparison.
                    if (UrlConfig.instance == null) {
                        UrlConfig.instance = new UrlConfig();
                        UrlConfig.load(ParcelableVolumeInfo(), UrlConfig.instance);
                    }
                    hasImage = !item.imageUrl.equals(UrlConfig.instance.imageBaseUrl);
                }

                // Without an own image, cards and programmes still request item.imageUrl plus a
                // suffix, while other layouts hide the image and show the description only when it
                // is non-empty.
                if (!hasImage) {
                    if (type.equals(write(R.string.content_type_articles_cards))
                            || type.equalsIgnoreCase("programmes")) {
                        final String tempString;
                        if (type.equals(write(R.string.content_type_atoz)))
                            tempString = AppUtils.getImageSuffix(
                                    ParcelableVolumeInfo(), "A-Z");
                        else if (type.equals(write(R.string.content_type_articles)))
                            tempString = AppUtils.getImageSuffix(
                                    ParcelableVolumeInfo(), "Articles");
                        else
                            tempString = AppUtils.getImageSuffix(
                                    ParcelableVolumeInfo(), "Programs");

                        AppUtils.getImageLoader(ParcelableVolumeInfo())
                                .displayImage(item.imageUrl + tempString, new com.nostra13.universalimageloader.core.imageaware.ImageViewAware(viewHolder.imageView),
                                        AppUtils.getDisplayOptions(), null, null);
                    } else {
                        if (item.description == null)
                            viewHolder.descriptionText.setVisibility(View.GONE);
                        else if (item.description.isEmpty())
                            viewHolder.descriptionText.setVisibility(View.GONE);
                        else
                            viewHolder.descriptionText.setVisibility(View.VISIBLE);

                        viewHolder.imageView.setVisibility(View.GONE);
                    }
                } else {
                    // With an image the description is hidden and the URL gets a suffix chosen by
                    // type: "A-Z", "Articles", else "Programs".
                    viewHolder.imageView.setVisibility(View.VISIBLE);
                    viewHolder.descriptionText.setVisibility(View.GONE);
                    final String tempString;
                    if (type.equals(write(R.string.content_type_atoz)))
                        tempString = AppUtils.getImageSuffix(
                                ParcelableVolumeInfo(), "A-Z");
                    else if (type.equals(write(R.string.content_type_articles)))
                        tempString = AppUtils.getImageSuffix(
                                ParcelableVolumeInfo(), "Articles");
                    else
                        tempString = AppUtils.getImageSuffix(
                                ParcelableVolumeInfo(), "Programs");

                    AppUtils.getImageLoader(ParcelableVolumeInfo())
                            .displayImage(item.imageUrl + tempString,
                                    new com.nostra13.universalimageloader.core.imageaware.ImageViewAware(viewHolder.imageView),
                                    AppUtils.getDisplayOptions(), null, null);
                }

                // The row click handler reads the item back through the ViewHolder tag and this
                // title tag, so a recycled row opens the item it currently shows.
                viewHolder.titleText.setTag(item);

                final ArticlesAdapter adapterRef = this;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        final ContentItem selectedItem =
                                (ContentItem) ((ViewHolder) view.getTag()).titleText.getTag();

                        final ArticlesFragment fragment = adapterRef.getOuter();
                        try {
                            final Intent intent = new Intent(fragment.getActivity(), o.ArticleDetailActivity.class);
                            intent.putExtra(fragment.type, selectedItem);
                            intent.putExtra("Type", fragment.type);
                            fragment.read(intent);
                        } catch (Exception ex) {
                            ex.getMessage();
                            AppUtils.handleError();
                        }
                    }
                });
            }

            // Applied after binding so the flags override any visibility set above; with
            // headerVisible false the carousel, indicator and tabs are hidden on every row.
            if (!visibilityFlags.imagesVisible)
                viewHolder.imageView.setVisibility(View.GONE);
            if (!visibilityFlags.headerVisible) {
                viewHolder.imageView.setVisibility(View.GONE);
                viewHolder.featuredPager.setVisibility(View.GONE);
                viewHolder.latestButton.setVisibility(View.GONE);
                viewHolder.mostViewedButton.setVisibility(View.GONE);
                viewHolder.pageIndicator.setVisibility(View.GONE);
            }

            return view;
        }

        final ArticlesFragment getOuter() {
            return ArticlesFragment.this;
        }

        /**
         * Caches a row's views; one holder covers both the header part and the item part of a row,
         * and the optional fields are null when the layout lacks them.
         */
        final class ViewHolder {
            View headerLayout;

            ViewPager featuredPager;
            ObservableSingleMaybe pageIndicator;

            View buttonsLayout;
            Button latestButton;
            Button mostViewedButton;

            View itemLayout;
            ImageView imageView;
            TextView titleText;
            TextView providerText;
            TextView dateText;
            TextView descriptionText;

            TextView appType;
            TextView startTime;
            TextView endTime;
            TextView venueText;
            TextView fees;
        }
    }
}
