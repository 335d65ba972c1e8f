/*
 * Maps navigation menu ids to Android screens and starts them from the stored context. For each
 * id, navigate builds an intent for the target activity, a dashboard intent flagged to reuse an
 * existing dashboard, and, for nested pages, an intermediate list intent. Text pages go to
 * WebViewActivity with a Title plus either a URL from AppConfig or a ContentName. When
 * useBackStack is true, the whole chain is launched through TaskStackBuilder so Back walks up to
 * the dashboard; otherwise only the last intent is started. Category, detail and directory ids
 * take the caller's bundle as the target's extras.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import o.WebViewActivity;
import o.AppConfig;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sg.gov.jallelin.healthhub.R;
import o.HHDashboardActivity;
import o.Preconditions;

public final class NavigationHandler extends BaseNavigator
{
    /**
     * Used both to build every intent and to start it, so it must stay valid for as long as this
     * handler navigates.
     */
    private final Context context;
    /**
     * Chooses between starting a dashboard-first stack and starting only the destination intent.
     */
    private final boolean useBackStack;
    
    /**
     * Public entry point: delegates with useBackStack false, so each navigate call starts just the
     * destination activity.
     */
    public NavigationHandler(final Context context) {
        this(context, false);
    }
    
    private NavigationHandler(final Context context, final boolean useBackStack) {
        super();
        // The context is checked before it is stored because every navigate branch builds its
        // intents from it.
        Preconditions.checkNotNull(context, "context");
        this.context = context;
        this.useBackStack = false;
    }
    
    // 603979776 = FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP, 65536 = FLAG_ACTIVITY_NO_ANIMATION
    @Override
    public final void navigate(final int n, final Bundle bundle) {
        // Each case returns right after starting its activity. An id not listed below does
        // nothing, and the bundle is read only by the category, details and directory cases.
        switch (n) {
            case R.id.nav_menu_item_sign_up: {
                // Built in every case but used only when useBackStack is set, as the root of the
                // stack. Its flags bring an existing dashboard to the top instead of stacking a
                // second copy.
                final Intent homeIntent = new Intent(this.context, HHDashboardActivity.class).setFlags(603979776);
                SubscriberHolder holder = SubscriberHolder.INSTANCE;
                // The web view opens with no animation and Title labels the page. URL is added
                // below once the sign-up address is resolved.
                final Intent webIntent = new Intent(this.context, WebViewActivity.class).setFlags(65536).putExtra("Title", "Sign Up");
                final Context context = this.context;
                // AppConfig is created and initialised from the context on first use, so reading
                // signUpUrl works before any other setup. The FAQs case repeats the same guard.
                if (AppConfig.instance == null) {
                    AppConfig.init(context, AppConfig.instance = new AppConfig());
                }
                final String signUpUrl = AppConfig.instance.signUpUrl;
                // signUpUrl is checked for null before it is rewritten; the message text is only
                // the label passed to the check.
                Preconditions.checkValueNotNull(signUpUrl, "ServerConstants.getInsta\u2026ontext).SERVER_SIGNUP_URL");
                webIntent.putExtra("URL", StringUtils.replace(signUpUrl, "http://", "https://"));
                holder = SubscriberHolder.INSTANCE;
                // With the back stack, the dashboard is launched beneath the web view in one
                // startActivities call, so Back from sign-up lands on the dashboard.
                if (this.useBackStack) {
                    TaskStackBuilder.create(this.context).addNextIntent(homeIntent).addNextIntent(webIntent).startActivities();
                    return;
                }
                // Otherwise only the web view is started and homeIntent is dropped.
                this.context.startActivity(webIntent);
                return;
            }
            case R.id.nav_menu_item_contact: {
                final Intent homeIntent = new Intent(this.context, HHDashboardActivity.class).setFlags(603979776);
                SubscriberHolder holder = SubscriberHolder.INSTANCE;
                // Static pages carry a ContentName key instead of a URL. Contact, about, privacy
                // and terms differ only in these two strings.
                final Intent webIntent = new Intent(this.context, WebViewActivity.class).setFlags(65536).putExtra("Title", "Contact Us").putExtra("ContentName", "mobile-contactus");
                holder = SubscriberHolder.INSTANCE;
                if (this.useBackStack) {
                    TaskStackBuilder.create(this.context).addNextIntent(homeIntent).addNextIntent(webIntent).startActivities();
                    return;
                }
                this.context.startActivity(webIntent);
                return;
            }
            case R.id.nav_menu_item_about_us: {
                final Intent homeIntent = new Intent(this.context, HHDashboardActivity.class).setFlags(603979776);
                SubscriberHolder holder = SubscriberHolder.INSTANCE;
                final Intent webIntent = new Intent(this.context, WebViewActivity.class).setFlags(65536).putExtra("Title", "About Us").putExtra("ContentName", "mobile-aboutus");
                holder = SubscriberHolder.INSTANCE;
                if (this.useBackStack) {
                    TaskStackBuilder.create(this.context).addNextIntent(homeIntent).addNextIntent(webIntent).startActivities();
                    return;
                }
                this.context.startActivity(webIntent);
                return;
            }
            case R.id.nav_menu_item_privacy: {
                final Intent homeIntent = new Intent(this.context, HHDashboardActivity.class).setFlags(603979776);
                SubscriberHolder holder = SubscriberHolder.INSTANCE;
                final Intent webIntent = new Intent(this.context, WebViewActivity.class).setFlags(65536).putExtra("Title", "Privacy Policy").putExtra("ContentName", "mobile-privacy");
                holder = SubscriberHolder.INSTANCE;
                if (this.useBackStack) {
                    TaskStackBuilder.create(this.context).addNextIntent(homeIntent).addNextIntent(webIntent).startActivities();
                    return;
                }
                this.context.startActivity(webIntent);
                return;
            }
            case R.id.nav_menu_item_faqs: {
                final Intent homeIntent = new Intent(this.context, HHDashboardActivity.class).setFlags(603979776);
                SubscriberHolder holder = SubscriberHolder.INSTANCE;
                // Like sign-up, FAQs point the web view at a configured address rather than at a
                // ContentName.
                final Intent webIntent = new Intent(this.context, WebViewActivity.class).setFlags(65536);
                webIntent.putExtra("Title", "FAQs");
                final Context context = this.context;
                if (AppConfig.instance == null) {
                    AppConfig.init(context, AppConfig.instance = new AppConfig());
                }
                // The FAQ address is put under URL unchanged, with none of the scheme rewriting
                // that sign-up applies.
                webIntent.putExtra("URL", AppConfig.instance.faqUrl);
                holder = SubscriberHolder.INSTANCE;
                if (this.useBackStack) {
                    TaskStackBuilder.create(this.context).addNextIntent(homeIntent).addNextIntent(webIntent).startActivities();
                    return;
                }
                this.context.startActivity(webIntent);
                return;
            }
            case R.id.nav_menu_item_terms_of_use: {
                final Intent homeIntent = new Intent(this.context, HHDashboardActivity.class).setFlags(603979776);
                SubscriberHolder holder = SubscriberHolder.INSTANCE;
                final Intent webIntent = new Intent(this.context, WebViewActivity.class).setFlags(65536).putExtra("Title", "Terms Of Use").putExtra("ContentName", "mobile-terms");
                holder = SubscriberHolder.INSTANCE;
                if (this.useBackStack) {
                    TaskStackBuilder.create(this.context).addNextIntent(homeIntent).addNextIntent(webIntent).startActivities();
                    return;
                }
                this.context.startActivity(webIntent);
                return;
            }
            case R.id.nav_menu_item_a_to_z: {
                final Intent homeIntent = new Intent(this.context, HHDashboardActivity.class).setFlags(603979776);
                SubscriberHolder holder = SubscriberHolder.INSTANCE;
                // The A-Z list is a ListActivity told what to show through its Type extra. The
                // same intent reappears as the middle layer of the category and details stacks.
                final Intent listIntent = new Intent(this.context, ListActivity.class).putExtra("Type", "A-Z");
                holder = SubscriberHolder.INSTANCE;
                if (this.useBackStack) {
                    TaskStackBuilder.create(this.context).addNextIntent(homeIntent).addNextIntent(listIntent).startActivities();
                    return;
                }
                this.context.startActivity(listIntent);
                return;
            }
            case R.id.nav_menu_item_a_to_z_category: {
                final Intent homeIntent = new Intent(this.context, HHDashboardActivity.class).setFlags(603979776);
                SubscriberHolder holder = SubscriberHolder.INSTANCE;
                final Intent listIntent = new Intent(this.context, ListActivity.class).putExtra("Type", "A-Z");
                holder = SubscriberHolder.INSTANCE;
                // Unlike listIntent, categoryIntent carries no fixed Type; everything it shows
                // comes from the caller's bundle.
                final Intent categoryIntent = new Intent(this.context, ListActivity.class);
                // These cases need a bundle. A null one is handed to handleMissingExtras before
                // putExtras, so callers must pass the category or item extras.
                if (bundle == null) {
                    Preconditions.handleMissingExtras();
                }
                categoryIntent.putExtras(bundle);
                holder = SubscriberHolder.INSTANCE;
                if (this.useBackStack) {
                    // The three intents form the stack dashboard, A-Z list, category, so Back
                    // steps through each level. Without the back stack, only the category opens.
                    TaskStackBuilder.create(this.context).addNextIntent(homeIntent).addNextIntent(listIntent).addNextIntent(categoryIntent).startActivities();
                    return;
                }
                this.context.startActivity(categoryIntent);
                return;
            }
            case R.id.nav_menu_item_a_to_z_details: {
                final Intent homeIntent = new Intent(this.context, HHDashboardActivity.class).setFlags(603979776);
                SubscriberHolder holder = SubscriberHolder.INSTANCE;
                final Intent listIntent = new Intent(this.context, ListActivity.class).putExtra("Type", "A-Z");
                holder = SubscriberHolder.INSTANCE;
                // Details open DetailActivity with the caller's extras, stacked over the A-Z list
                // when the back stack is used.
                final Intent detailIntent = new Intent(this.context, DetailActivity.class);
                if (bundle == null) {
                    Preconditions.handleMissingExtras();
                }
                detailIntent.putExtras(bundle);
                holder = SubscriberHolder.INSTANCE;
                if (this.useBackStack) {
                    TaskStackBuilder.create(this.context).addNextIntent(homeIntent).addNextIntent(listIntent).addNextIntent(detailIntent).startActivities();
                    return;
                }
                this.context.startActivity(detailIntent);
                return;
            }
            case R.id.nav_menu_item_directory: {
                final Intent homeIntent = new Intent(this.context, HHDashboardActivity.class).setFlags(603979776);
                SubscriberHolder holder = SubscriberHolder.INSTANCE;
                // Directory has no intermediate list: the stack is only dashboard then directory,
                // and its extras come from the bundle.
                final Intent directoryIntent = new Intent(this.context, DirectoryActivity.class);
                if (bundle == null) {
                    Preconditions.handleMissingExtras();
                }
                directoryIntent.putExtras(bundle);
                holder = SubscriberHolder.INSTANCE;
                if (this.useBackStack) {
                    TaskStackBuilder.create(this.context).addNextIntent(homeIntent).addNextIntent(directoryIntent).startActivities();
                    return;
                }
                this.context.startActivity(directoryIntent);
                return;
            }
            case R.id.nav_menu_item_programmes: {
                final Intent homeIntent = new Intent(this.context, HHDashboardActivity.class).setFlags(603979776);
                SubscriberHolder holder = SubscriberHolder.INSTANCE;
                // Programmes and Live Healthy reuse ListActivity with Type Programmes or Articles.
                // Their category and detail cases mirror A-Z, with that list as the middle layer.
                final Intent listIntent = new Intent(this.context, ListActivity.class).putExtra("Type", "Programmes");
                holder = SubscriberHolder.INSTANCE;
                if (this.useBackStack) {
                    TaskStackBuilder.create(this.context).addNextIntent(homeIntent).addNextIntent(listIntent).startActivities();
                    return;
                }
                this.context.startActivity(listIntent);
                return;
            }
            // Programme details stack the dashboard, the Programmes list and DetailActivity, again
            // taking all detail extras from the bundle.
            case R.id.nav_menu_item_programmes_details: {
                final Intent homeIntent = new Intent(this.context, HHDashboardActivity.class).setFlags(603979776);
                SubscriberHolder holder = SubscriberHolder.INSTANCE;
                final Intent listIntent = new Intent(this.context, ListActivity.class).putExtra("Type", "Programmes");
                holder = SubscriberHolder.INSTANCE;
                final Intent detailIntent = new Intent(this.context, DetailActivity.class);
                if (bundle == null) {
                    Preconditions.handleMissingExtras();
                }
                detailIntent.putExtras(bundle);
                holder = SubscriberHolder.INSTANCE;
                if (this.useBackStack) {
                    TaskStackBuilder.create(this.context).addNextIntent(homeIntent).addNextIntent(listIntent).addNextIntent(detailIntent).startActivities();
                    return;
                }
                this.context.startActivity(detailIntent);
                return;
            }
            case R.id.nav_menu_item_live_healthy: {
                final Intent homeIntent = new Intent(this.context, HHDashboardActivity.class).setFlags(603979776);
                SubscriberHolder holder = SubscriberHolder.INSTANCE;
                final Intent listIntent = new Intent(this.context, ListActivity.class).putExtra("Type", "Articles");
                holder = SubscriberHolder.INSTANCE;
                if (this.useBackStack) {
                    TaskStackBuilder.create(this.context).addNextIntent(homeIntent).addNextIntent(listIntent).startActivities();
                    return;
                }
                this.context.startActivity(listIntent);
                return;
            }
            // Same three-level shape as the A-Z category, with the Articles list in the middle.
            case R.id.nav_menu_item_live_healthy_category: {
                final Intent homeIntent = new Intent(this.context, HHDashboardActivity.class).setFlags(603979776);
                SubscriberHolder holder = SubscriberHolder.INSTANCE;
                final Intent listIntent = new Intent(this.context, ListActivity.class).putExtra("Type", "Articles");
                holder = SubscriberHolder.INSTANCE;
                final Intent categoryIntent = new Intent(this.context, ListActivity.class);
                if (bundle == null) {
                    Preconditions.handleMissingExtras();
                }
                categoryIntent.putExtras(bundle);
                holder = SubscriberHolder.INSTANCE;
                if (this.useBackStack) {
                    TaskStackBuilder.create(this.context).addNextIntent(homeIntent).addNextIntent(listIntent).addNextIntent(categoryIntent).startActivities();
                    return;
                }
                this.context.startActivity(categoryIntent);
                return;
            }
            case R.id.nav_menu_item_live_healthy_details: {
                final Intent homeIntent = new Intent(this.context, HHDashboardActivity.class).setFlags(603979776);
                SubscriberHolder holder = SubscriberHolder.INSTANCE;
                final Intent listIntent = new Intent(this.context, ListActivity.class).putExtra("Type", "Articles");
                holder = SubscriberHolder.INSTANCE;
                final Intent detailIntent = new Intent(this.context, DetailActivity.class);
                if (bundle == null) {
                    Preconditions.handleMissingExtras();
                }
                detailIntent.putExtras(bundle);
                holder = SubscriberHolder.INSTANCE;
                if (this.useBackStack) {
                    TaskStackBuilder.create(this.context).addNextIntent(homeIntent).addNextIntent(listIntent).addNextIntent(detailIntent).startActivities();
                    return;
                }
                // Without the back stack, only the detail screen opens and the list intent built
                // above goes unused.
                this.context.startActivity(detailIntent);
                return;
            }
            case R.id.nav_menu_item_my_health: {
                final Intent homeIntent = new Intent(this.context, HHDashboardActivity.class).setFlags(603979776);
                SubscriberHolder holder = SubscriberHolder.INSTANCE;
                // My Health takes no extras and needs no bundle.
                final Intent intent = new Intent(this.context, MyHealthActivity.class);
                if (this.useBackStack) {
                    TaskStackBuilder.create(this.context).addNextIntent(homeIntent).addNextIntent(intent).startActivities();
                    return;
                }
                // No return follows, so control falls into the empty default and the method ends
                // there all the same.
                this.context.startActivity(intent);
            }
            default: {}
        }
    }
}
