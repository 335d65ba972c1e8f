/*
 * Shows one content item in a WebView with an optional slide-up panel of related items. onCreate
 * reads the type, the item and the related flag from the intent extras, themes the action bar and
 * tab buttons, starts an async related-content fetch answered by RelatedHandler, and asks
 * RequestLine for the full item, which ContentHandler loads into the WebView. When a page
 * finishes, the WebView client injects the item's fields by loading a javascript: URL that calls
 * updContent, once per pageLoaded cycle. Link taps share, reload another item in place through
 * loadCategory and CategoryHandler, or open a Custom Tab. The handlers write straight into this
 * activity's package-visible fields.
 */
package o;

import app.BaseActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import sg.gov.jallelin.healthhub.R;

/**
 * The activity is the click listener only for the four category tab buttons; the related toggle
 * and the grey overlay have their own listeners.
 */
public class ArticleDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Page links are lowercased before this substring test, so this lowercase marker matches a
     * share link in any case and opens the share dialog instead of navigating.
     */
    private static String shareUrl = "http://goto_share_article";

    /**
     * Item type from the Type extra, defaulting to Articles; it picks the theme, the menu, the
     * request category and the article_category sent to the page, and CategoryHandler overwrites
     * it after an in-page link loads another item.
     */
    String contentType;
    /**
     * Defaults to true; related items opened from the pager pass false, so the new screen makes no
     * related fetch.
     */
    boolean showRelated;
    /**
     * Label text of the currently selected tab, set in onCreate and by matchCategory; a related
     * item is opened with it as both the Type extra and the key of its parcelable.
     */
    String selectedTab;

    View contentLayout;
    View relatedLayout;
    View relatedContentLayout;
    View greyView;
    Button relatedButton;
    Button recommendedButton;
    ProgressBar progressBar;
    private TextView noRecordsText;
    private ViewPager relatedPager;
    private ObservableSingleMaybe relatedPagerIndicator;
    private RelatedPagerAdapter relatedAdapter;
    /**
     * Backing list that RelatedPagerAdapter reads for its count and its pages; selectCategory
     * clears and refills it before notifying the adapter.
     */
    ArrayList<ContentItem> relatedItems;

    private ImageView arrowLeft;
    private ImageView arrowRight;
    /**
     * Guards the one-time field injection in onPageFinished; it becomes true after the script is
     * loaded and is reset to false when a service-host link starts loading another item.
     */
    boolean pageLoaded = false;

    WebView webView;

    /**
     * Item being shown; taken from the intent, then replaced by the first parsed item when
     * ContentHandler or CategoryHandler receives the server reply.
     */
    ContentItem article;
    UrlConfig urlConfig;
    RequestLine requestLine;
    /**
     * Related categories; RelatedHandler replaces the whole list with the parsed result, and
     * selectCategory searches it for the tapped tab.
     */
    ArrayList<RelatedCategory> categoryLinks;
    private Button atozButton;
    private Button programsButton;
    private Button articlesButton;
    private Button dealsButton;
    /**
     * Facebook callback manager passed to the share dialog; onActivityResult forwards activity
     * results to it.
     */
    private com.facebook.CallbackManager shareHandler;
    private androidx.appcompat.app.AlertDialog shareDialog;
    /**
     * Full-screen spinner shown until a page is ready; the web client, ContentHandler,
     * CategoryHandler and RelatedHandler each hide it.
     */
    ProgressBar loadingProgress;
    private io.reactivex.disposables.CompositeDisposable disposables;


    ActionBar actionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);

        actionBar = getActionBar();

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // When the intent carries no extras, contentType stays null; isAtoz, isArticles and
            // isProgrammes then catch the NullPointerException and report false.
            if (bundle != null) {
                // The item parcelable is stored under a key equal to its type, the same way the
                // related pager writes it, so the type must be read first.
                contentType = bundle.getString("Type" , "Articles");
                article = bundle.getParcelable(contentType);
                showRelated = bundle.getBoolean("ShowRelated" , true);
            }
        } else {
            contentType = "Articles";
        }

        // The options menu depends on contentType, so it is rebuilt now that the type is known.
        invalidateOptionsMenu();

        disposables = new io.reactivex.disposables.CompositeDisposable();

        final ArticleDetailActivity activity = this;
        requestLine = new RequestLine(this);
        new Navigator( this );
        // UrlConfig.instance is created and loaded lazily on first use; the same check guards
        // every later read of it in this file, because any of these paths can run first.
        if (UrlConfig.instance == null) {
            UrlConfig.load( this, UrlConfig.instance = new UrlConfig() );
        }
        urlConfig = UrlConfig.instance;
        // Created before any share can start, so onActivityResult always has a manager to forward
        // to.
        shareHandler = com.facebook.CallbackManager.Factory.create();

        contentLayout = findViewById(R.id.relativelayout_content);
        relatedLayout = findViewById(R.id.layout_related);
        relatedContentLayout = findViewById(R.id.relativelayout_relatedContent);
        loadingProgress = (ProgressBar) findViewById(R.id.progressBar);
        greyView = findViewById(R.id.view_grey);
        findViewById(R.id.textView_title);
        findViewById(R.id.textView_description);
        findViewById(R.id.textView_provider);
        findViewById(R.id.textView_date);
        findViewById(R.id.imageView_coverImage);
        relatedPager = (ViewPager) findViewById(R.id.viewPager_relatedContent);
        relatedPagerIndicator = (ObservableSingleMaybe) findViewById(R.id.circlePageIndicator);
        recommendedButton = (Button) findViewById(R.id.button_recommended);



        recommendedButton.setTypeface(Fonts.getButtonTypeface());
        relatedButton = (Button) findViewById(R.id.button_related);
        findViewById(R.id.layout_scrollview);
        noRecordsText = (TextView) findViewById(R.id.textView_norecordsfound);
        noRecordsText.setTypeface(Fonts.getTextTypeface());
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        relatedItems = new ArrayList<>();

        categoryLinks = new ArrayList<>();

        relatedAdapter = new RelatedPagerAdapter();
        // RelatedPagerAdapter reads relatedItems directly, so the pager starts empty and fills
        // when selectCategory runs.
        relatedPager.setAdapter(relatedAdapter);
        relatedPagerIndicator.setViewPager(relatedPager);



        atozButton = (Button) findViewById(R.id.button_atoz);
        atozButton.setTypeface(Fonts.getButtonTypeface());
        programsButton = (Button) findViewById(R.id.button_programs);
        programsButton.setTypeface(Fonts.getButtonTypeface());
        articlesButton = (Button) findViewById(R.id.button_articles);
        articlesButton.setTypeface(Fonts.getButtonTypeface());
        dealsButton = (Button) findViewById(R.id.button_deals);
        dealsButton.setTypeface(Fonts.getButtonTypeface());

        arrowLeft = (ImageView) findViewById(R.id.imageView_arrowleft);
        arrowRight = (ImageView) findViewById(R.id.imageView_arrowright);

        // Chosen per theme below: one drawable for the four tab backgrounds and one colour used
        // for their text and for the related button's background.
        int buttonBackgroundResourceDrawable;
        int buttonTextColor;

        // The theme follows the same type check that isAtoz uses; every other type gets the second
        // theme.
        if (isAtoz()) {
            int headerResourceDrawable = R.drawable.actionbar_atoz;
            buttonBackgroundResourceDrawable = R.drawable.selector_atoz_tab_drawable;
            buttonTextColor = 0xff40aee6;

            AppUtils.setActionBarBackground( this , actionBar , headerResourceDrawable );

        } else {

            isProgrammes();

            int headerResourceDrawable = R.drawable.actionbar_hiweekly;
            buttonBackgroundResourceDrawable = R.drawable.selector_hiweekly_tab_drawable;
            buttonTextColor = 0xff21b8a5;

            AppUtils.setActionBarBackground( this , actionBar , headerResourceDrawable );
            relatedButton.setBackgroundColor(0xff21b8a5);
        }

        relatedButton.setBackgroundColor(buttonTextColor);
        programsButton.setBackgroundResource(buttonBackgroundResourceDrawable);
        articlesButton.setBackgroundResource(buttonBackgroundResourceDrawable);
        atozButton.setBackgroundResource(buttonBackgroundResourceDrawable);
        dealsButton.setBackgroundResource(buttonBackgroundResourceDrawable);


        atozButton.setTextColor(buttonTextColor);
        programsButton.setTextColor(buttonTextColor);
        articlesButton.setTextColor(buttonTextColor);
        dealsButton.setTextColor(buttonTextColor);

        relatedButton.setTypeface(Fonts.getButtonTypeface());

        relatedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                toggleRelated();
            }
        });

        greyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                // The overlay only toggles the panel while its alpha property is 1; the fade runs
                // as an AlphaAnimation, which leaves that property unchanged.
                if (view.getAlpha() == 1f) {
                    toggleRelated();
                }
            }
        });

        // All four tabs go through onClick to selectCategory with the tapped button.
        atozButton.setOnClickListener(this);
        programsButton.setOnClickListener(this);
        articlesButton.setOnClickListener(this);
        dealsButton.setOnClickListener(this);



        // The related fetch starts only when the intent allowed it and the type passes isAtoz or
        // isArticles; otherwise no RelatedHandler runs.
        if (showRelated&& (isAtoz() || isArticles())){

            // The initial tab is taken from atozButton's label: each branch below marks the tab
            // for one label value, and a label matching none leaves all four tabs unselected.
            String categoryCode = atozButton.getText().toString();

            try {
                // Spinner on and pager hidden until RelatedHandler answers.
                progressBar.setVisibility( View.VISIBLE );
                noRecordsText.setVisibility( View.GONE );
                relatedPager.setVisibility( View.INVISIBLE );
                relatedPagerIndicator.setVisibility( View.INVISIBLE );

                selectedTab = categoryCode;

                atozButton.setSelected(false);
                programsButton.setSelected(false);
                articlesButton.setSelected(false);
                dealsButton.setSelected(false);

                if (categoryCode.equalsIgnoreCase("Articles")) {

                    articlesButton.setSelected(true);

                } else if (categoryCode.equalsIgnoreCase("")) {

                    atozButton.setSelected(true);

                } else if (categoryCode.equalsIgnoreCase("Programs")) {

                    programsButton.setSelected(true);

                } else if (categoryCode.equalsIgnoreCase("Deals")) {

                    dealsButton.setSelected(true);
                }

                // Created on the main thread, so the fetch result is handled there and
                // RelatedHandler may touch views.
                Handler handler = new RelatedHandler( this);

                // The tag defaults to the type; for the types checked here it is the item's
                // Category property, falling back to the type when that is null or empty. A null
                // article or properties map throws, and the outer catch skips the fetch.
                String tagName = contentType;

                if (isAtoz() || contentType.equalsIgnoreCase("wiki")) {

                    tagName = article.properties.get("Category");

                    if (tagName == null || tagName.equals("")) {

                        tagName = contentType;
                    }
                }

                // request the related content collection for this item
                RequestLine manager = requestLine;
                String articleId = article.id;
                try {
                    Context context = manager.context;
                    if (UrlConfig.instance == null) {
                        UrlConfig.load( context, UrlConfig.instance = new UrlConfig() );
                    }
                    String serviceUrl = UrlConfig.instance.serviceUrl;
                    StringBuilder urlBuilder = new StringBuilder( serviceUrl ).append( "/" )
                            .append( "_vti_bin/HealthhubService.svc/GetRelatedContentCollection" ).append( "/" );

                    // The path segment is Wiki for the tag tested first, Programs for programmes
                    // in any case, and the tag itself otherwise. For tag Articles and item id 42
                    // the URL ends in GetRelatedContentCollection/Articles/42.
                    String relatedType = "Programs";
                    if (tagName.equalsIgnoreCase("")) {
                        relatedType = "Wiki";
                    } else if (!tagName.equalsIgnoreCase("programmes")) {
                        relatedType = tagName;
                    }

                    urlBuilder.append( relatedType ).append( "/" ).append( articleId );
                    // Runs on the thread-pool executor so this fetch does not wait behind other
                    // AsyncTasks on the default serial executor; the result comes back through the
                    // handler.
                    manager.new FetchTask( handler )
                            .executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, new String[]{urlBuilder.toString()} );
                } catch (Exception ex) {
                    ex.getMessage();
                    AppUtils.log();
                }

            } catch (Exception ex) {
                ex.getMessage();
                AppUtils.log();
            }
        }



        webView = (WebView) findViewById(R.id.webview_content);
        // The cache is cleared, including disk files, so each item renders from a fresh load.
        webView.clearCache(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript must be on: the page receives the item's fields through a call to its
        // updContent function.
        webView.getSettings().setJavaScriptEnabled(true);
        // On API 16 and later, file access stays allowed but file URLs may not read other file
        // URLs; older releases skip both calls because the second setter does not exist there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
        }
        // Overview mode with a wide viewport fits the page to the screen width; pinch zoom is on
        // with the on-screen zoom buttons hidden.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        // Hidden, with the spinner showing, until the first onPageFinished has injected the
        // fields.
        webView.setVisibility(View.GONE);

        webView.getSettings().setJavaScriptEnabled(true);

        String encodedJs = webView.getSettings().getUserAgentString().concat("");
        webView.getSettings().setUserAgentString(encodedJs);

        // The base web client gets the first say on every link in shouldOverrideUrlLoading.
        webView.setWebViewClient(new app.DraUrlWebViewClient() {

            @Override
            public void onPageFinished( WebView view, String url )
            {
                super.onPageFinished( view, url );

                try {

                    // onPageFinished also runs for later loads, so the fields are injected only
                    // while pageLoaded is false; an exception while building the script leaves it
                    // false and the WebView hidden.
                    if (!pageLoaded) {
                        StringBuilder builder = new StringBuilder();

                        //Load from ArticleType
                        if (article.galleryImages == null) {

                            // An unparseable date yields null and an empty date string.
                            Date date = AppUtils.parseDate( article.date, true );

                            // Each value sits in single quotes inside a JavaScript object literal;
                            // TextUtils.htmlEncode escapes quotes and markup characters, so a
                            // title like Eat & Move's arrives as Eat &amp; Move&#39;s and cannot
                            // end the string early.
                            builder.append( "javascript:var obj = { " );
                            builder.append( "title: " ).append( "'" ).append( TextUtils.htmlEncode(article.title) ).append( "'" );
                            builder.append( ", date: " ).append( "'" ).append(date != null ? DateFormat.format("dd MMM yyyy", date) + "" : "").append( "'" );
                            builder.append( ", provider: " ).append( "'" ).append( TextUtils.htmlEncode(article.provider) ).append( "'" );
                            builder.append( ", description: " ).append( "'" ).append( TextUtils.htmlEncode(article.description) ).append( "'" );
                            builder.append( ", article_category: " ).append( "'" ).append( TextUtils.htmlEncode(contentType) ).append( "'" );
                            // content is left open: every later field starts with a quote that
                            // closes the previous value, and the final quote-brace closes the last
                            // one. With no optional fields the result reads content: '',
                            // providername: 'NAME' }.
                            builder.append( ", content: " ).append( "'" );



                            // The site prefix is removed so the image path is relative to the base
                            // URL ContentHandler loads the page with; siteUrl followed by
                            // /img/a.jpg becomes /img/a.jpg. An empty result adds no image field.
                            String content = article.imageUrl;
                            if (UrlConfig.instance == null) {
                                UrlConfig.load( activity, UrlConfig.instance = new UrlConfig() );
                            }
                            content = content.replace( UrlConfig.instance.siteUrl, "" );

                            if(!content.equals("")) {
                                builder.append( "', image: " ).append( "'" ).append( content );
                            }

                            if(article.properties!=null){

                                if(article.properties.get("AndroidDownloadLink")!=null) {
                                    // Only the first entry of a comma-space separated list is
                                    // sent: a, b becomes a.
                                    builder.append("', downloadlink: " ).append( "'" ).append( TextUtils.htmlEncode(article.properties.get("AndroidDownloadLink")).split( ", " )[0] );
                                }

                                String AppType = article.properties.get("TypeOfApp");

                                if(article.properties.get("Location")!=null) {
                                    builder.append("', venue: " ).append( "'" ).append( TextUtils.htmlEncode(article.properties.get("Location")) );
                                }

                                if(article.properties.get("Fees")!=null) {
                                    builder.append("', fees: " ).append( "'" ).append( TextUtils.htmlEncode(article.properties.get("Fees")) );
                                }

                                if(article.properties.get("Email")!=null) {
                                    builder.append("', provideremail: " ).append( "'" ).append( TextUtils.htmlEncode(article.properties.get("Email")) );
                                }

                                if(article.properties.get("Phone")!=null) {
                                    builder.append("', providerphone: " ).append( "'" ).append( TextUtils.htmlEncode(article.properties.get("Phone")) );
                                }

                                // The time field needs both ends and reads StartTime - EndTime.
                                if(article.properties.get("StartTime")!=null && article.properties.get("EndTime")!=null) {
                                    builder.append("', time: " ).append( "'" ).append(TextUtils.htmlEncode(article.properties.get("StartTime") + " - " + article.properties.get("EndTime")));
                                }


                                if(article.properties.get("StartDate")!=null) {

                                    // Slashes become dashes before parsing, so StartDate may use
                                    // either separator; the date is sent in the long weekday form.
                                    date = AppUtils.parseDate( article.properties.get("StartDate").replace("/","-"), false );

                                    builder.append("', publisheddate: " ).append( "'" ).append( TextUtils.htmlEncode(DateFormat.format("EEEE, MMMM dd, yyyy", date ) + "") );
                                }

                            }

                            // providerUrl must not be null here; a null value throws, the catch
                            // logs it, and the injection and reveal below are skipped.
                            if (!article.providerUrl.isEmpty()) {
                                builder.append( "', providerurl: " ).append( "'" ).append( TextUtils.htmlEncode(article.providerUrl) );
                            }



                            // The provider name is sent uppercased as the page's providername
                            // field.
                            builder.append( "', providername: " ).append( "'" ).append( TextUtils.htmlEncode(article.provider.toUpperCase()) );
                            builder.append( "' };" );
                            // The object is handed to the page's updContent function when the
                            // javascript: URL runs.
                            builder.append( "updContent(obj);" );

                        } else {
                            //GALLARY THINGS

                            builder.append( "javascript:var obj = { " );
                            // Unlike the branch above, the title value stays open and the date
                            // field's leading quote closes it; no content field is sent.
                            builder.append( "title: " ).append( "'" ).append( TextUtils.htmlEncode(article.title) );

                            Date date = AppUtils.parseDate( article.date, true );
                            builder.append( "', date: " ).append( "'" ).append(date != null ? DateFormat.format("dd MMM yyyy", date) + "" : "").append( "'" );
                            builder.append( ", provider: " ).append( "'" ).append( TextUtils.htmlEncode(article.provider) ).append( "'" );
                            builder.append( ", description: " ).append( "'" ).append( TextUtils.htmlEncode(article.description) ).append( "'" );
                            builder.append( ", article_category: " ).append( "'" ).append( TextUtils.htmlEncode(contentType) ).append( "'" );

                            if(article.properties!=null){

                                if(article.properties.get("AndroidDownloadLink")!=null) {
                                    builder.append("', downloadlink: " ).append( "'" ).append( TextUtils.htmlEncode(article.properties.get("AndroidDownloadLink")).split( ", " )[0] );
                                }

                                String AppType = article.properties.get("TypeOfApp");

                                if(article.properties.get("Location")!=null) {
                                    builder.append("', venue: " ).append( "'" ).append( TextUtils.htmlEncode(article.properties.get("Location")) );
                                }

                                if(article.properties.get("Fees")!=null) {
                                    builder.append("', fees: " ).append( "'" ).append( TextUtils.htmlEncode(article.properties.get("Fees")) );
                                }

                                if(article.properties.get("Email")!=null) {
                                    builder.append("', provideremail: " ).append( "'" ).append( TextUtils.htmlEncode(article.properties.get("Email")) );
                                }

                                if(article.properties.get("Phone")!=null) {
                                    builder.append("', providerphone: " ).append( "'" ).append( TextUtils.htmlEncode(article.properties.get("Phone")) );
                                }

                                if(article.properties.get("StartTime")!=null && article.properties.get("EndTime")!=null) {
                                    builder.append("', time: " ).append( "'" ).append(TextUtils.htmlEncode(article.properties.get("StartTime") + " - " + article.properties.get("EndTime")));
                                }

                                if(article.properties.get("StartDate")!=null) {

                                    date = AppUtils.parseDate( article.properties.get("StartDate").replace("/","-"), false );

                                    builder.append("', publisheddate: " ).append( "'" ).append( TextUtils.htmlEncode(DateFormat.format("EEEE, MMMM dd, yyyy", date ) + "") );
                                }
                            }

                            builder.append( "' };" );
                            builder.append( "updContent(obj);" );

                        }

                        // Backslashes are doubled first, then line breaks become \n and \r
                        // escapes, so the javascript: URL stays on one line and the page's string
                        // literals still hold the original characters. Doubling after the
                        // line-break step would double the new escapes too.
                        webView.loadUrl( builder.toString().replace( "\\", "\\\\" ).replace( "\n", "\\n" ).replace( "\r", "\\r" ) );
                        AppUtils.log();

                        // Marks this load as done and swaps the spinner for the page.
                        pageLoaded = true;
                        webView.setVisibility(View.VISIBLE);
                        loadingProgress.setVisibility(View.GONE);

                    }

                    // Runs on every finish, even when the injection was skipped.
                    contentLayout.setVisibility( View.VISIBLE );
                    recommendedButton.setVisibility( View.GONE );

                } catch (Exception ex) {
                    ex.getMessage();
                    AppUtils.log();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading( WebView view, String url ) {

                // address keeps the original case for opening; url is lowercased only for the
                // substring tests.
                String address = url;
                url = url.toLowerCase();

                if(super.shouldOverrideUrlLoading(view, url)){
                    return true;
                }
                if (url.contains( shareUrl)) {
                    shareArticle();
                    return true;
                } else if (url.contains("programmes/hsa")) {

                    // URLs containing these programme paths open in a Custom Tab with the
                    // original-case address instead of in the WebView.
                    CustomTabsIntent tabIntent = new CustomTabsIntent.Builder().build();
                    tabIntent.intent.setData( Uri.parse(address) );
                    ContextCompat.startActivity( activity, tabIntent.intent, tabIntent.startAnimationBundle );
                    return true;

                } else if (url.contains("programmes/wod")) {

                    CustomTabsIntent tabIntent = new CustomTabsIntent.Builder().build();
                    tabIntent.intent.setData( Uri.parse(address) );
                    ContextCompat.startActivity( activity, tabIntent.intent, tabIntent.startAnimationBundle );
                    return true;

                } else if (url.contains("programmes/wod-dashboard")) {

                    CustomTabsIntent tabIntent = new CustomTabsIntent.Builder().build();
                    tabIntent.intent.setData( Uri.parse(address) );
                    ContextCompat.startActivity( activity, tabIntent.intent, tabIntent.startAnimationBundle );
                    return true;

                }

                if (UrlConfig.instance == null) {
                    UrlConfig.load( activity, UrlConfig.instance = new UrlConfig() );
                }

                // Links on the service host may name another item; the page is hidden and the
                // spinner shown while the path is checked.
                if (url.contains(Uri.parse(UrlConfig.instance.serviceUrl).getHost())) {

                    pageLoaded = false;

                    webView.setVisibility(View.GONE);
                    loadingProgress.setVisibility(View.VISIBLE);

                    // Segments come from the lowercased URL. For a path live-healthy/1234/title
                    // the segments are [live-healthy, 1234, title]; mapCategory gives Articles,
                    // there are more than two and 1234 is all digits, so item 1234 is requested as
                    // Articles.
                    List<String> pathList = Uri.parse(url).getPathSegments();

                    if (pathList.size() > 1) {
                        String currentType = pathList.get( 0 );

                        currentType = mapCategory( currentType );

                        if (currentType.equalsIgnoreCase("Articles") || currentType.equalsIgnoreCase("Programs")) {

                            if(pathList.size() > 2 && TextUtils.isDigitsOnly(pathList.get(1))) {

                                String articleID = pathList.get(1);
                                String category = currentType;
                                loadCategory(activity, articleID, category);
                                // Returning false lets the WebView go on loading the link while
                                // CategoryHandler fetches the item; pageLoaded is false, so the
                                // next onPageFinished injects the fields again.
                                return false;
                            }

                        } else if (currentType.equalsIgnoreCase("")) {
                            // Any first segment other than programmes or live-healthy lands here;
                            // four or more segments with an all-digit third one are needed, so
                            // a/b/55/c requests item 55 in category b.
                            if (pathList.size() > 3 && TextUtils.isDigitsOnly(pathList.get(2))) {

                                String category = pathList.get(1);
                                String articleID = pathList.get(2);

                                loadCategory(activity, articleID , category);
                                return false;
                            }
                        }
                    }

                    // Service-host links that name no item undo the loading state and open in a
                    // Custom Tab.
                    pageLoaded = true;
                    webView.setVisibility(View.VISIBLE);
                    loadingProgress.setVisibility(View.GONE);

                    CustomTabsIntent tabIntent = new CustomTabsIntent.Builder().build();
                    tabIntent.intent.setData( Uri.parse(address) );
                    ContextCompat.startActivity( activity, tabIntent.intent, tabIntent.startAnimationBundle );

                    return true;
                }

                // Every other link opens in a Custom Tab; returning true keeps the WebView on the
                // current page.
                CustomTabsIntent tabIntent = new CustomTabsIntent.Builder().build();
                tabIntent.intent.setData( Uri.parse(address) );
                ContextCompat.startActivity( activity, tabIntent.intent, tabIntent.startAnimationBundle );
                return true;
            }

            public Activity getActivity() {
                return activity;
            }

         });

        webView.setWebChromeClient(new WebChromeClient());

        try {
            // The title from the intent item is shown at once; ContentHandler only sets one later
            // if the bar's title is still empty.
            if (article != null) {
                //actionbar title
                AppUtils.setActionBarTitle( actionBar, article.title );
            }
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.log();
        }

        try {
            // ContentHandler receives the full item and loads it into the WebView. The category
            // sent is contentType, or the item's Category property for the type isAtoz tests; a
            // null article throws and is only logged.
            ContentHandler handler = new ContentHandler( this);

            requestLine.requestContent( handler,
                                    article.id,
                                    contentType.equalsIgnoreCase("") ? article.properties.get("Category") : contentType);
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.log();
        }
    }

    @Override
    public void onClick( View view ) {
        try {
            selectCategory( view);
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.log();
        }
    }

    /**
     * Applies a tab choice to the related panel. With a null view, as RelatedHandler calls it
     * after a fetch, the category at index 0 is chosen; otherwise the category whose name appears
     * in the tapped button's label. A matched category also shows and deselects its button, and
     * the last category matched wins.
     */
    void selectCategory(View view) {
        try {
            RelatedCategory selectedCategoryLink = null;

            // A view that is not a Button throws ClassCastException here and is only logged.
            Button selectedButton = view != null ? (Button) view : null;

            for (int i = 0; i < categoryLinks.size(); i++) {

                RelatedCategory categoryLink = categoryLinks.get( i );

                // The || stops at the first button that returns true, so for that category the
                // remaining buttons are not checked, shown or deselected.
                if (matchCategory(articlesButton, selectedButton, categoryLink, i) ||
                    matchCategory(atozButton, selectedButton, categoryLink, i) ||
                    matchCategory(programsButton, selectedButton, categoryLink, i) ||
                    matchCategory(dealsButton, selectedButton, categoryLink, i)) {

                    selectedCategoryLink = categoryLink;
                }
            }

            if (selectedCategoryLink != null) {

                // The same list instance is refilled and the adapter notified; getItemPosition
                // returns POSITION_NONE, so every page is rebuilt.
                relatedItems.clear();
                relatedItems.addAll(selectedCategoryLink.items);
                relatedAdapter.notifyDataSetChanged();

                // An empty category shows the no-records text and returns before the arrows are
                // hidden.
                if (relatedItems.size() <= 0) {
                    noRecordsText.setVisibility(View.VISIBLE);
                    relatedPager.setVisibility(View.INVISIBLE);
                    relatedPagerIndicator.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    noRecordsText.setVisibility(View.GONE);
                    relatedPager.setVisibility(View.VISIBLE);
                    relatedPagerIndicator.setVisibility(View.VISIBLE);

                    // Each new selection starts at the first page.
                    relatedPager.setCurrentItem( 0 );
                }
            }

            // Also reached when no category matched, leaving the list and pager as they were.
            arrowLeft.setVisibility( View.GONE );
            arrowRight.setVisibility( View.GONE );

        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.log();
        }
    }

    /**
     * Returns true when this button's label contains the category name, compared
     * case-insensitively, and either no button was tapped and this is the first category, or this
     * is the tapped button. For example label Health Articles contains ARTICLES, so a category
     * named articles matches it. Any label match shows and deselects the button first.
     */
    private boolean matchCategory(Button button, Button selectedButton,
                                  RelatedCategory categoryLink, int position) {
        boolean result = false;

        if (button.getText().toString().toUpperCase().contains( categoryLink.name.toUpperCase() )) {
            button.setVisibility( View.VISIBLE );
            button.setSelected( false );

            if (selectedButton == null && position == 0) {
                button.setSelected( true );
                selectedTab = button.getText().toString();
                result = true;
            } else if (button.equals(selectedButton)) {
                button.setSelected( true );
                selectedTab = button.getText().toString();
                result = true;
            }
        }

        return result;
    }

    /**
     * Fades the grey overlay and slides the related panel, 150 ms each.
     */
    private void animateRelated(final boolean show) {

        float greyViewStartOpacity = show ? 0 : 1;
        float greyViewEndOpacity = show ? 1 : 0;

        Animation animation = new AlphaAnimation( greyViewStartOpacity, greyViewEndOpacity );
        animation.setDuration( 150 );

        greyView.startAnimation( animation );

        // The panel moves between 80 percent of its own height down and its resting place.
        float relatedLayoutStartY = show ? 0.8f : 0;
        float relatedLayoutEndY = show ? 0.0f : 0.8f;

        animation = new TranslateAnimation( Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, relatedLayoutStartY,
                Animation.RELATIVE_TO_SELF, relatedLayoutEndY );

        animation.setDuration( 150 );
        // Fill-after keeps the panel at its end position until onAnimationEnd clears the
        // animation.
        animation.setFillAfter( true );
        animation.setFillEnabled( true );

        relatedLayout.startAnimation( animation );
        // On hide, the content and overlay become GONE only after the slide ends, so the panel
        // stays visible while it moves; toggleRelated made them visible before a show.
        animation.setAnimationListener( new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd( Animation animation )
            {
                relatedLayout.clearAnimation();

                if (!show) {
                    relatedContentLayout.setVisibility( View.GONE );
                    greyView.setVisibility( View.GONE );
                    // The arrow points up again once the panel is closed.
                    relatedButton.setCompoundDrawablesWithIntrinsicBounds( null, null, getResources().getDrawable(R.drawable.icon_arrow_up), null );
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }

        } );
    }

    /**
     * Shows a progress dialog, then opens the share dialog for the item's title and link; the
     * local handler dismisses the progress and shows an error message when arg1 is 0.
     */
    private void shareArticle() {
        try {
            AppUtils.showProgressDialog( this );

            final Activity activity = this;

            Handler shareHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {

                        AppUtils.dismissProgressDialog();
                        if (msg.arg1 == 1) {
                            if (msg.obj.toString().equalsIgnoreCase("")) {
                            } else if (msg.obj.toString().equalsIgnoreCase("")) {
                                AppUtils.showMessage( activity, "", "Thank you for sharing!", false );
                            } else if (msg.obj.toString().equalsIgnoreCase("")) {
                            }

                        } else if (msg.arg1 == 0) {
                            AppUtils.showMessage( activity, "", "Content not shared.\n(Error Code: A0011)", true );

                        }
                    } catch (Exception ex) {
                        ex.getMessage();
                        AppUtils.log();
                    }
                }
            };

            // Both the local handler and the Facebook callback manager are passed; a null article
            // throws here and is only logged.
            GeneralUtils.showShareDialog( shareHandler, this,
                    article.title,
                                            article.link, this.shareHandler );

        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.log();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are forwarded so the Facebook share flow started by the share dialog can deliver
        // its outcome.
        shareHandler.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button goes back with the custom transition and the menu action shares;
        // anything else, or any exception, falls back to the superclass.
        boolean result = true;

        try {
            int id = item.getItemId();

            if (id == android.R.id.home) {
                onBackPressed();

            } else if (id == R.id.action_done) {

                shareArticle();

            } else {
                result = super.onOptionsItemSelected(item);
            }
        } catch (Exception ex) {

            ex.getMessage();
            AppUtils.log();
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = true;

        // Only the types checked here get the share item; its title is cleared so only the share
        // icon shows.
        if (isArticles() || isAtoz()) {

            getMenuInflater().inflate(R.menu.menu_article_detail, menu);

            MenuItem mi = menu.findItem(R.id.action_done);
            mi.setTitle("");
            mi.setIcon(getResources().getDrawable(R.drawable.deals_share));

        } else {

            result = super.onCreateOptionsMenu(menu);
        }

        return result;
    }

    @Override
    public void onDestroy() {

        try {
            // A blank page is loaded so the old content stops before the reference is dropped.
            webView.loadDataWithBaseURL( null, "", "text/html", "UTF-8", null );
            webView = null;
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.log();
        }

        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (shareDialog != null)
            shareDialog.dismiss();
        try {
            // WebView.onPause and onResume are called through reflection, so any failure,
            // including a null webView, is logged instead of thrown; they pause and resume the
            // page's work along with the activity.
            Class.forName( "android.webkit.WebView" ).getMethod( "onPause", ( Class[] ) null ).
                    invoke( webView, ( Object[] ) null );
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.log();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            Class.forName( "android.webkit.WebView" ).getMethod( "onResume", ( Class[] ) null ).
                    invoke( webView, ( Object[] ) null );
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.log();
        }
    }

    @Override
    public void onBackPressed() {
        // The custom transition replaces the default one as the activity finishes.
        super.onBackPressed();

        this.overridePendingTransition(R.anim.animation_enter,
                R.anim.animation_leave);
    }


    /**
     * Both spellings count; a null contentType throws inside the try and yields false, as in
     * isAtoz and isArticles.
     */
    private boolean isProgrammes(){
        boolean result = false;

        try {
            result = contentType.equalsIgnoreCase("Programs") || contentType.equalsIgnoreCase("Programmes");
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.log();
        }

        return result;
    }

    private boolean isAtoz(){
        boolean result = false;

        try {
            result = contentType.equalsIgnoreCase("");
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.log();
        }

        return result;
    }

    private boolean isArticles(){
        boolean result = false;

        try {
            result = contentType.equalsIgnoreCase("Articles");
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.log();
        }

        return result;
    }

    /**
     * The content layout's visibility is the open or closed state. Opening makes the content and
     * overlay visible before the slide so they can be seen moving; closing leaves that to the
     * animation's end.
     */
    private void toggleRelated() {
        try {
            if (relatedContentLayout.getVisibility() == View.VISIBLE) {

                animateRelated( false );

            } else {

                relatedContentLayout.setVisibility( View.VISIBLE );
                greyView.setVisibility( View.VISIBLE );
                relatedButton.setCompoundDrawablesWithIntrinsicBounds( null, null, getResources().getDrawable(R.drawable.icon_arrow_down), null );

                animateRelated( true );
            }
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.log();
        }
    }

    /**
     * Maps a lowercase URL segment to a content type: programmes to Programs, live-healthy to
     * Articles, and every other segment to the same result as the explicit third case. A null
     * segment throws.
     */
    private static String mapCategory(String context) {
        if (context.equalsIgnoreCase("programmes")) {
            return "Programs";
        } else if (context.equalsIgnoreCase("live-healthy")) {
            return "Articles";
        } else if (context.equalsIgnoreCase("")) {
            return "";
        }

        return "";
    }

    /**
     * CategoryHandler keeps the category so contentType can be updated when the item arrives.
     */
    private static void loadCategory(ArticleDetailActivity activity, String articleId, String category) {

        Handler handler = new CategoryHandler( activity, category);

        activity.requestLine.requestContent( handler, articleId, category);
    }

    /**
     * Pages are built from relatedItems on demand; each shows the item's image and title and opens
     * the item in a new ArticleDetailActivity.
     */
    public final class RelatedPagerAdapter extends PagerAdapter {

        @Override
        public final int getCount()
        {
            return relatedItems.size();
        }

        @Override
        public final Object instantiateItem( final View collection, int position )
        {
            final ContentItem selectedItem = relatedItems.get( position );
            final View view = getLayoutInflater().inflate( R.layout.view_relateditem, null );

            try {

                ImageView imageView = (ImageView) view.findViewById( R.id.imageView );

                if(imageView != null) {

                    // The image is loaded asynchronously into the view with the default display
                    // options from AppUtils.
                    AppUtils.getSubscriber( getActivity() ).displayImage(selectedItem.imageUrl, new com.nostra13.universalimageloader.core.imageaware.ImageViewAware(imageView), AppUtils.defaultConfig(), null, null);
                }


                Button actionButton = (Button) view.findViewById( R.id.button_action );
                // The item travels on the button's tag, so the click handler reads it back without
                // capturing the position.
                actionButton.setTag( selectedItem );
                actionButton.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View view )
                    {
                        ContentItem information = ( ContentItem ) view.getTag();

                        String selectedTab = getActivity().selectedTab;

                        // Under the Articles tab, an item whose contentCategory lacks article is
                        // opened with the type isAtoz tests, and its Category property is filled
                        // from contentCategory when missing, so the new screen's related lookup
                        // and content request find a category. This changes the shared item in
                        // relatedItems.
                        if (selectedTab.equalsIgnoreCase("Articles")) {
                            if (information.contentCategory != null){
                                if (!information.contentCategory.toLowerCase().contains("article")) {
                                    selectedTab = "";
                                    if(information.properties == null){
                                        information.properties = new HashMap<String , String>();
                                    }
                                    if(information.properties.get("Category") == null){
                                        information.properties.put("Category" , information.contentCategory);
                                    }
                                }
                            }
                        }

                        Intent intent  = new Intent(getActivity(), ArticleDetailActivity.class);
                        // The item is stored under a key equal to its type, matching the read in
                        // onCreate; ShowRelated false keeps the new screen from fetching related
                        // items.
                        intent.putExtra( selectedTab, information );
                        intent.putExtra("Type", selectedTab);
                        intent.putExtra( "ShowRelated", false );
                        getActivity().startActivity(intent);
                    }
                });
            } catch (Exception ex) {

                ex.getMessage();
                AppUtils.log();
            }

            TextView textView = (TextView) view.findViewById( R.id.textView_title );
            // The title is set outside the try, so it appears even if the image or button setup
            // fails.
            textView.setText( selectedItem.title);

            (( ViewPager ) collection).addView( view );
            return view;
        }

        @Override
        public final void destroyItem( View collection, int position, Object view )
        {
            ( ( ViewPager ) collection ).removeView( (View) view );
        }

        @Override
        public final boolean isViewFromObject( View view, Object object )
        {
            // The inflated page view itself is the key object returned by instantiateItem.
            return ( view == object );
        }

        /**
         * -2 is PagerAdapter.POSITION_NONE.
         */
        @Override
        public final int getItemPosition( Object object )
        {
            // Causes adapter to reload all Views when
            // the data set changes
            return -2;
        }

        final ArticleDetailActivity getActivity()
        {
            return ArticleDetailActivity.this;
        }
    }
}
