package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import sg.gov.jallelin.healthhub.HHSplashActivity;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;
import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseMessagingService;
import standin.webapi.WebApiServer;

/**
 * The notification jobs from their routes: a targeted push message posts a notification
 * that opens the splash, which (through the dashboard) opens the inbox; the inbox lists the web
 * API stand-in's messages in pages and routes a tapped message by its category; a notice group of
 * the dashboard's notification area opens its messages, and a tapped notice opens its reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsJobsTest {
    private WebApiServer server;

    @Before
    public void signedIn() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = WebApiServer.start();
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl());
        Map<String, String> credentials = new HashMap<>();
        credentials.put("Nric", "S1234567D");
        credentials.put("Password", "password");
        TokenStore.getInstance().values.put("ACCESS_TOKEN", HHApplication.getApiClient()
                .createService(HHSecureCommonService.class).login(credentials).blockingFirst().accessToken);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        TokenStore.getInstance().values.clear();
    }

    @Test
    public void targetedPushPostsNotificationOpeningSplash() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("hh@fcm").addData("title", "Screening results")
                .addData("message", "Your results are ready.").build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Screening results", shadowOf(posted).getContentTitle().toString());
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(HHSplashActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra("GoToNotificationList", false));
    }

    /** A broadcast push with a link opens the app, whose dashboard opens the link. */
    @Test
    public void broadcastLinkPushOpensTheLinkFromTheDashboard() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("hh@fcm").addData("message", "Vaccination drive this weekend.")
                .addData("additionalInfo", "{\"type\":\"broadcast\",\"popupType\":\"url\",\"url\":\"https://www.example.org/drive\"}").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent opens = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();

        HHDashboardActivity dashboard = Robolectric.buildActivity(HHDashboardActivity.class, new Intent().putExtras(opens.getExtras())).create().get();
        Intent next;
        do {
            next = shadowOf(dashboard).getNextStartedActivity();
        } while (next != null && !Intent.ACTION_VIEW.equals(next.getAction()));
        assertEquals("https://www.example.org/drive", next.getDataString());
    }

    @Test
    public void pushTokenRegistersWithServer() {
        Context app = RuntimeEnvironment.getApplication();
        String token = com.google.firebase.iid.FirebaseInstanceId.getInstance().getToken();
        common.PushStatus[] heard = new common.PushStatus[1];
        new MyFirebaseInstanceIDService().registerPushToken(app, token, common.AppUtils.getAndroidId(app), (status, reason) -> heard[0] = status);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(common.PushStatus.SUCCESS, heard[0]);
        assertEquals(token, server.collection("PushTokens").get(0).getAsJsonObject().get("Token").getAsString());
    }

    @Test
    public void inboxListsPagesAndRoutesTappedMessageByCategory() throws Exception {
        Intent pushed = new Intent().putExtra("GoToNotificationList", true);
        HHDashboardActivity dashboard = Robolectric.buildActivity(HHDashboardActivity.class, pushed).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = nextStarted(dashboard, NotificationActivity.class);

        Activity inbox = Robolectric.buildActivity(NotificationActivity.class, next).create().start().get();
        // The inbox loads on resume, behind the integrity check; pull-to-refresh loads it too.
        pullToRefresh(inbox);
        RecyclerView list = inbox.findViewById(R.id.recycler_view);
        assertEquals(10, list.getAdapter().getItemCount());

        // Reaching the end of the first page asks for the next one (offset 10).
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, list.getAdapter().getItemCount());

        // The first message is School Health ("SH"): it opens that group's notifications.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = nextStarted(inbox, NotificationActivity.class);
        assertEquals(1, details.getIntExtra("GroupId", 0));
        assertEquals("Notifications Details - School Health", details.getStringExtra("ScreenName"));
    }

    /**
     * A child's immunisation message (MI) opens the child's immunisation pages, and an access
     * history message (HCSA) the child's records, for the child the message names.
     */
    @Test
    public void childMessagesOpenTheNamedChildsScreens() throws Exception {
        com.google.gson.JsonObject child = new com.google.gson.JsonObject();
        child.addProperty("childId", "3");
        child.addProperty("name", "Tan Xiao Ming");
        server.collection("Children").add(child);
        com.google.gson.JsonArray inboxMessages = server.collection("InboxMessages");
        int stored = inboxMessages.size();
        for (String category : new String[] {"MI", "HCSA"}) {
            com.google.gson.JsonObject message = inboxMessages.get(0).getAsJsonObject().deepCopy();
            message.addProperty("GroupId", category.equals("MI") ? 40 : 41);
            message.addProperty("Category", category);
            com.google.gson.JsonArray members = new com.google.gson.JsonArray();
            members.add("3");
            message.add("MemberIds", members);
            inboxMessages.add(message);
        }
        try {
            Activity inbox = Robolectric.buildActivity(NotificationActivity.class, new Intent().putExtra("title", "Notifications")).create().start().get();
            pullToRefresh(inbox);
            RecyclerView list = inbox.findViewById(R.id.recycler_view);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000); // the end of the first page asks for the next
            shadowOf(Looper.getMainLooper()).idle();
            tapRow(list, stored);
            shadowOf(Looper.getMainLooper()).idle();
            Intent immunisations = nextStarted(inbox, ImmunisationActivity.class);
            assertEquals("3", ((ChildInfo) immunisations.getParcelableExtra("ChildInfo")).childId);
            tapRow(list, stored + 1);
            shadowOf(Looper.getMainLooper()).idle();
            Intent records = nextStarted(inbox, ChildDetailsActivity.class);
            assertEquals("Tan Xiao Ming", ((ChildInfo) records.getParcelableExtra("ChildInfo")).name);
        } finally {
            inboxMessages.remove(stored + 1);
            inboxMessages.remove(stored);
            server.collection("Children").remove(server.collection("Children").size() - 1);
        }
    }

    /** A tapped message of a category the inbox does not route opens nothing, not the screen tapped before it. */
    @Test
    public void unroutedCategoryMessageOpensNothing() throws Exception {
        com.google.gson.JsonArray inboxMessages = server.collection("InboxMessages");
        int stored = inboxMessages.size();
        com.google.gson.JsonObject message = inboxMessages.get(0).getAsJsonObject().deepCopy();
        message.addProperty("GroupId", 42);
        message.addProperty("Category", "PH");
        inboxMessages.add(message);
        try {
            Activity inbox = Robolectric.buildActivity(NotificationActivity.class, new Intent().putExtra("title", "Notifications")).create().start().get();
            pullToRefresh(inbox);
            RecyclerView list = inbox.findViewById(R.id.recycler_view);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000); // the end of the first page asks for the next
            shadowOf(Looper.getMainLooper()).idle();
            tapRow(list, 0); // School Health
            shadowOf(Looper.getMainLooper()).idle();
            nextStarted(inbox, NotificationActivity.class);
            tapRow(list, stored);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(null, shadowOf(inbox).getNextStartedActivity());
        } finally {
            inboxMessages.remove(stored);
        }
    }

    /** A notice group of the dashboard's notification area lists its own notices, not another group's. */
    @Test
    public void notificationAreaGroupListsOnlyItsOwnNotices() {
        com.google.gson.JsonObject group = server.collection("NoticeGroups").get(0).getAsJsonObject().deepCopy();
        group.addProperty("GroupId", "200");
        com.google.gson.JsonObject notice = server.collection("NoticeMessages").get(0).getAsJsonObject().deepCopy();
        notice.addProperty("MessageGroupId", "200");
        server.collection("NoticeGroups").add(group);
        server.collection("NoticeMessages").add(notice);
        try {
            HHDashboardActivity dashboard = Robolectric.buildActivity(HHDashboardActivity.class).create().start().get();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView area = dashboard.findViewById(R.id.dashboard_notification_list);
            area.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            area.layout(0, 0, 1080, 1000);
            area.findViewHolderForAdapterPosition(0).itemView.performClick(); // group 100
            Activity notices = Robolectric.buildActivity(NotificationActivity.class, nextStarted(dashboard, NotificationActivity.class)).create().start().get();
            shadowOf(Looper.getMainLooper()).idle();
            // its group row and its one notice
            assertEquals(2, ((RecyclerView) notices.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        } finally {
            server.collection("NoticeGroups").remove(group);
            server.collection("NoticeMessages").remove(notice);
        }
    }

    @Test
    public void notificationAreaGroupOpensItsNoticesAndTappedNoticeItsReminder() {
        com.google.gson.JsonObject referral = server.collection("NoticeMessages").get(0).getAsJsonObject().deepCopy();
        referral.addProperty("NotificationId", 502);
        referral.addProperty("SubCategory", "SREFERRAL");
        referral.addProperty("Title", "Referral letter");
        referral.addProperty("DetailsRefId", "R1"); // the child's stored referral letter
        server.collection("NoticeMessages").add(referral);
        HHDashboardActivity dashboard = Robolectric.buildActivity(HHDashboardActivity.class).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView area = dashboard.findViewById(R.id.dashboard_notification_list);
        area.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        area.layout(0, 0, 1080, 1000);
        area.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = nextStarted(dashboard, NotificationActivity.class);
        assertEquals(100, next.getIntExtra("GroupId", 0));

        Activity notices = Robolectric.buildActivity(NotificationActivity.class, next).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = notices.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        assertEquals(3, list.getAdapter().getItemCount());
        // The notice's sub-category SREMINDER asks for its reminder, shown under its title.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals("Dental visit reminder", ((android.widget.TextView) shown.findViewById(R.id.textView_title)).getText().toString());
        assertTrue(((android.widget.TextView) shown.findViewById(R.id.textView_message)).getText().toString().startsWith("Dental check reminder"));
        // SREFERRAL asks for the referral letter
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        server.collection("NoticeMessages").remove(referral);
        assertTrue(((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView_message)).getText().toString().startsWith("Referral to paediatric eye clinic"));
        assertEquals("Referral to paediatric eye clinic\n03 Jul 2024\nKK Hospital", // the letter's date shown as a date
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView_message)).getText().toString());
    }

    @Test
    public void offlineBookletOpensErrorPageWhoseRetryReturnsOk() {
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity booklet = Robolectric.buildActivity(app.VhbLandingActivity.class).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(booklet).getNextStartedActivityForResult();
        assertEquals(ErrorActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(1003, opened.requestCode);

        Activity error = Robolectric.buildActivity(ErrorActivity.class, opened.intent).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        app.ErrorPageBinding page = androidx.databinding.DataBindingUtil.findBinding(error.findViewById(R.id.vhb_error_page_header));
        page.executePendingBindings();
        assertTrue(page.textView.getText().toString(), page.textView.getText().toString().startsWith("This page is taking too long to load."));
        page.button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(error.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(error).getResultCode());
    }

    @Test
    public void offlineInboxShowsNoConnection() throws Exception {
        Intent inboxIntent = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class).putExtra("title", "Notifications");
        Activity inbox = Robolectric.buildActivity(NotificationActivity.class, inboxIntent).create().start().get();
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        pullToRefresh(inbox);
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.rel_lay_empty_view).getVisibility());
        assertEquals(inbox.getString(R.string.error_no_internet), ((android.widget.TextView) inbox.findViewById(R.id.text_view_empty_title)).getText().toString());
        assertEquals(null, ((RecyclerView) inbox.findViewById(R.id.recycler_view)).getAdapter());
    }

    private static void tapRow(RecyclerView list, int i) {
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
        list.getAdapter().bindViewHolder(row, i);
        row.itemView.performClick();
    }

    private static void pullToRefresh(Activity inbox) throws Exception {
        SwipeRefreshLayout swipe = inbox.findViewById(R.id.swipe_refresh_layout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted(Activity from, Class<?> screen) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && !next.getComponent().getClassName().equals(screen.getName()));
        assertTrue(next != null);
        return next;
    }
}
