/*
 * Shows notifications in one of two modes, chosen by whether the arguments carry a GroupId.
 * Without one it is a paged inbox: loadMessages fetches a page through InboxService,
 * onMessagesLoaded and showItems build or extend an InboxAdapter, a scroll listener asks for more
 * pages while the server reports more records, and onItemAction sends a tapped message to a
 * details screen, a child lookup, settings or a web link. With a GroupId it loads notice groups
 * and then that group's messages, merges them into one list for NotificationsAdapter, and
 * onItemClick fetches the detail record that matches a message's sub-category. Routes that need a
 * logged-in user store the waiting step in pendingIntent or lastMessage, start login with an
 * identifier, and resume in onAuthSuccess or onActivityResult. Requests run on the io scheduler
 * and deliver on the main thread; they are tracked in compositeDisposable (group mode) or
 * disposables (inbox mode), and onDestroy clears both.
 */
package o;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import app.BaseFragment;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import common.InboxAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetInboxMessageResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetNoitificationsResponse;

/**
 * Listens for clicks from both adapters and for the result of the login it starts; the mode chosen
 * in onCreateView decides which adapter is in use.
 */
public class NotificationsFragment extends BaseFragment implements NotificationsAdapter.OnItemClickListener, InboxAdapter.OnItemActionListener, AuthFlow.Listener {
    /**
     * Holds the group-mode requests. It is created in onCreateView only on that path, hence the
     * null check in onDestroy.
     */
    private io.reactivex.disposables.CompositeDisposable compositeDisposable;
    /**
     * Notice groups from the first group-mode response. onMessagesLoaded pairs them with message
     * groups, and onItemClick looks up a member among them.
     */
    private List<NoticeGroup> noticeGroups;
    private HealthAssessmentService healthAssessmentService;
    private NoticeGroupService noticeGroupService;
    /**
     * Analytics screen name, replaced by the ScreenName argument when present; onItemAction puts
     * values such as 'Notifications Details - Child Health' into that extra.
     */
    private String screenName = "Notifications Details";
    private ReferralLetterService referralLetterService;
    private ReminderService reminderService;
    private OralHealthService oralHealthService;
    private RecyclerView recyclerView;
    private MessageService messageService;
    /**
     * Group whose messages are requested, read from the GroupId argument.
     */
    private int groupId;
    /**
     * Notice group whose memberId matched the last clicked message; onItemClick also rewrites its
     * photo to a cached file name.
     */
    NoticeGroup selectedNoticeGroup = null;
    /** The child these notices are for, passed on to the records screen (NotificationReplyFunc); null for the user's own. */
    ChildInfo childInfo;
    /**
     * Registered in onResume and unregistered in onDestroy, each only when non-null and attached.
     */
    private PushNotificationReceiver receiver;
    /**
     * Holds the inbox-mode requests, including acknowledgements and child lookups.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Small loading indicator shown while a further page is fetched; every inbox response, error
     * or offline check hides it again.
     */
    private View paginationView = null;
    /**
     * The full-screen progress view of either layout; showProgressBar and hideProgressBar toggle
     * it while the fragment is attached.
     */
    private View progressView = null;
    private SwipeRefreshLayout swipeRefresh = null;
    /**
     * Offset of the inbox page being requested: 0 for the first, then raised by 10 per further
     * page (0, 10, 20, ...). Zero also makes showItems build a new adapter, and makes loadMessages
     * and onMessagesLoaded show full-screen states instead of dialogs.
     */
    private int page = 0;
    /**
     * True while the last response reported more records. onLoadMore fetches only then, and every
     * reset to page 0 clears it.
     */
    private boolean refreshPending = false;
    /**
     * Navigation kept across login; onAuthSuccess or request 1001 in onActivityResult starts it.
     */
    private Intent pendingIntent = null;
    /**
     * Set only in inbox mode, so onResume uses it to tell the two modes apart.
     */
    private InboxService inboxService = null;
    private NotificationDetailService detailService = null;
    /**
     * Message whose child lookup (MI, UI or HCSA) waits for login; it is handed to loadChildren or
     * loadChildWithHistory afterwards.
     */
    private GetInboxMessageResponse.MessageList lastMessage = null;

    /**
     * Read by the scroll listener in showItems when it moves the offset forward.
     */
    static int getPage(NotificationsFragment notificationsFragment) {
        return notificationsFragment.page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both modes share this layout; each path binds only the views it needs.
        View root = inflater.inflate(R.layout.fragment_notifications, container, false);
        // Without a GroupId argument this is the inbox, listed in pages; NotificationActivity passes
        // its extras, GroupId among them, to list the messages of one notice group.
        if (getArguments() == null || !getArguments().containsKey("GroupId")) {
            return onCreateInboxView(root);
        }
        try {
            // Any exception in this block is logged, and the root view is still returned without
            // data.
            AppUtils.setupActionBar(getHostActivity(), getHostActivity().getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_login, "Student Health Notifications");
            Context context = getHostContext();
            getHostContext();
            // PrefsHelper is created on first use as a shared instance on the 'UserInfo'
            // preferences.
            if (PrefsHelper.instance == null) {
                PrefsHelper.instance = new PrefsHelper(context, "UserInfo");
            }
            this.emptyView = root.findViewById(sg.gov.jallelin.healthhub.R.id.rel_lay_empty_view);
            this.progressView = root.findViewById(sg.gov.jallelin.healthhub.R.id.rel_lay_progress_bar);
            this.recyclerView = root.findViewById(sg.gov.jallelin.healthhub.R.id.recycler_view);
            // Pull-to-refresh is turned off in this mode, which installs no refresh listener.
            root.findViewById(sg.gov.jallelin.healthhub.R.id.swipe_refresh_layout).setEnabled(false);
            // Each service here comes from the shared ApiClient; inbox mode uses HHApplication's
            // client instead.
            this.compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
            this.noticeGroupService = ApiClient.getInstance().createService(NoticeGroupService.class);
            this.messageService = ApiClient.getInstance().createService(MessageService.class);
            this.healthAssessmentService = ApiClient.getInstance().createService(HealthAssessmentService.class);
            this.referralLetterService = ApiClient.getInstance().createService(ReferralLetterService.class);
            this.reminderService = ApiClient.getInstance().createService(ReminderService.class);
            this.oralHealthService = ApiClient.getInstance().createService(OralHealthService.class);
            Bundle bundle = getArguments();
            if (bundle != null) {
                // groupId stays 0 and screenName keeps its default when the matching key is
                // absent.
                if (bundle.containsKey("GroupId")) {
                    this.groupId = bundle.getInt("GroupId");
                }
                if (bundle.containsKey("ScreenName")) {
                    this.screenName = bundle.getString("ScreenName");
                }
            }
            AppUtils.trackScreenView(getHostActivity(), this.screenName);
            getHostActivity();
            this.noticeGroups = new ArrayList<>();
            // The progress bar stays up until onNoticeGroupsLoaded, onMessagesLoaded or an error
            // callback hides it.
            try {
                showProgressBar();
                try {
                    // Results and errors go to NoticeGroupsConsumer and NoticeGroupsErrorConsumer
                    // on the main thread; the catch here covers only a failure while building the
                    // chain.
                    io.reactivex.disposables.Disposable disposable = this.noticeGroupService.getNoticeGroups().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new NoticeGroupsConsumer(this), new NoticeGroupsErrorConsumer(this));
                    this.compositeDisposable.add(disposable);
                } catch (Exception exception) {
                    exception.getMessage();
                    AppUtils.logError();
                }
            } catch (Exception exception) {
                hideProgressBar();
                showEmptyState(this.emptyView, getString(R.string.common_generic_error), null, null);
                AppUtils.dismissProgressDialog();
                exception.getMessage();
                AppUtils.logError();
            }
        } catch (Exception exception) {
            exception.getMessage();
            AppUtils.logError();
        }
        return root;
    }

    /**
     * Handles the notice-group response. With at least one group it requests the messages of
     * groupId; with none it shows the no-records state. When the network is down it skips the
     * request and shows the no-internet message.
     */
    public final void onNoticeGroupsLoaded(NoticeGroupsResponse getNoitificationsResponse) {
        this.noticeGroups = getNoitificationsResponse.noticeGroups;
        if (this.noticeGroups.size() > 0) {
            int groupId = this.groupId;
            if (!AppUtils.isNetworkAvailable(getHostContext())) {
                showEmptyState(this.emptyView, getString(R.string.error_no_internet), null, null);
                return;
            }
            showProgressBar();
            // Message results go to MessagesConsumer on the main thread; the progress bar shown
            // above stays up until they arrive.
            this.compositeDisposable.add(this.messageService.getMessages(String.valueOf(groupId)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MessagesConsumer(this), new MessagesErrorConsumer(this)));
            return;
        }
        hideProgressBar();
        showEmptyState(this.emptyView, getString(R.string.no_records_found), null, null);
    }

    /**
     * Builds the list for NotificationsAdapter. Emptiness is tested on the second response, while
     * the groups that get merged come from the first. For notice groups [A, B] and message groups
     * [B with 2 messages, A with none], the result is [B, m1, m2]: order follows noticeGroups, and
     * a group with no messages is dropped.
     */
    public final void onMessagesLoaded(GetNoitificationsResponse getMessagesListResponse, GetNoitificationsResponse getMessageGroupListResponse) {
        hideProgressBar();
        if (getMessageGroupListResponse.getMessageGroupList().isEmpty()) {
            showEmptyState(this.emptyView, getString(R.string.no_records_found), null, null);
            return;
        }
        List<Object> mixedList = new ArrayList<>();
        List<GetNoitificationsResponse.MessageGroupList> messageGroupList = getMessagesListResponse.getMessageGroupList();
        List<NoticeGroup> list = this.noticeGroups;
        // When either list is empty nothing is merged, and the mixed list stays empty.
        if (list != null && list.size() > 0 && messageGroupList.size() > 0) {
            // Each notice group is followed by the messages of its matching message group
            for (NoticeGroup next : this.noticeGroups) {
                Iterator it = messageGroupList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else {
                        GetNoitificationsResponse.MessageGroupList messageGroupList2 = (GetNoitificationsResponse.MessageGroupList) it.next();
                        // Group ids match ignoring case; for each notice group only the first
                        // matching message group with a non-empty list is used.
                        if (messageGroupList2.getMessageList() != null && messageGroupList2.getMessageList().size() > 0 && next.groupId.equalsIgnoreCase(messageGroupList2.getMessageGroupId())) {
                            mixedList.add(next);
                            mixedList.addAll(messageGroupList2.getMessageList());
                            break;
                        }
                    }
                }
            }
        }
        // No notice group found a match, so the empty state shows even though the response had
        // message groups.
        if (mixedList.size() == 0) {
            showEmptyState(this.emptyView, getString(R.string.no_records_found), null, null);
            return;
        }
        View view = this.emptyView;
        // 8 is View.GONE; the empty view is hidden only while the fragment is attached.
        if (view != null && isAdded()) {
            view.setVisibility(8);
        }
        // The new adapter and a fresh vertical layout manager replace whatever the list showed
        // before.
        this.recyclerView.setAdapter(new NotificationsAdapter(getHostContext(), mixedList, this));
        this.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getHostActivity()));
    }

    /**
     * Shows the server's code and message, formatted by ErrorMessages, in place of the list.
     */
    public final void onMessagesError(GetNoitificationsResponse throwable) {
        hideProgressBar();
        View view = this.emptyView;
        ErrorMessages errorMessages = ErrorMessages.INSTANCE;
        showEmptyState(view, ErrorMessages.format(throwable.code, throwable.message), null, null);
    }

    /**
     * Generic error state for a failed notice-group or message request.
     */
    public final void showLoadError() {
        hideProgressBar();
        showEmptyState(this.emptyView, getString(R.string.common_generic_error), null, null);
    }

    /**
     * Rows that are not messages, such as notice-group headers, do nothing. For a message, the
     * notice group with the same member id becomes selectedNoticeGroup, and the sub-category picks
     * which detail service is called with the message's member id, category and reference id.
     */
    @Override
    public final void onItemClick(Object obj) {
        if (obj != null) {
            if (obj instanceof GetNoitificationsResponse.MessageList) {
                GetNoitificationsResponse.MessageList messagesList = (GetNoitificationsResponse.MessageList) obj;
                Iterator it = this.noticeGroups.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    NoticeGroup messageGroupListNotice = (NoticeGroup) it.next();
                    // Member ids are compared ignoring case against the message's id as text;
                    // selectedNoticeGroup changes only on a match.
                    if (messageGroupListNotice.memberId.equalsIgnoreCase(messagesList.getDetailsMemberId().toString())) {
                        this.selectedNoticeGroup = messageGroupListNotice;
                        break;
                    }
                }
                // Store the photo as a file unless it already refers to the saved file
                if (!TextUtils.isEmpty(this.selectedNoticeGroup.photo) && !this.selectedNoticeGroup.photo.equalsIgnoreCase(this.selectedNoticeGroup.photoName + ".png")) {
                    // The base64 photo is decoded, saved under photoName, and the returned name
                    // replaces the base64 text in photo.
                    String cacheFileName = common.AppUtils.saveBitmap(getActivity(), app.CommonUtils.base64ToBitmap(this.selectedNoticeGroup.photo), this.selectedNoticeGroup.photoName);
                    this.selectedNoticeGroup.photo = cacheFileName;
                }
                if (!TextUtils.isEmpty(messagesList.getSubCategory())) {
                    String subCategory = messagesList.getSubCategory();
                    // 65535 marks no match. Each case tests the hashCode and then equals, so other
                    // text with an equal hash stays unmatched. Mapping: SHAS 0, SREFERRAL 1,
                    // DREFERRAL 2, SREMINDER 3, DENTALVISIT 4, OHS 5; anything else calls no
                    // service.
                    char c = 65535;
                    switch (subCategory.hashCode()) {
                        case 78234:
                            if (subCategory.equals("OHS")) {
                                c = 5;
                                break;
                            }
                            break;
                        case 2543943:
                            if (subCategory.equals("SHAS")) {
                                c = 0;
                                break;
                            }
                            break;
                        case 365193456:
                            if (subCategory.equals("SREFERRAL")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 569159109:
                            if (subCategory.equals("SREMINDER")) {
                                c = 3;
                                break;
                            }
                            break;
                        case -1672793095:
                            if (subCategory.equals("DENTALVISIT")) {
                                c = 4;
                                break;
                            }
                            break;
                        case 1707206625:
                            if (subCategory.equals("DREFERRAL")) {
                                c = 2;
                                break;
                            }
                            break;
                    }
                    // Each branch logs an analytics click, shows the progress dialog and
                    // subscribes the matching detail request. The request is kept in
                    // compositeDisposable so onDestroy can cancel it.
                    if (c == 0) {
                        AppUtils.trackEvent(getHostActivity(), this.screenName, "Click", "Health Assessment Summary");
                        AppUtils.showProgressDialog(getHostContext());
                        io.reactivex.disposables.Disposable disposable = this.healthAssessmentService.getHealthAssessmentSummary(messagesList.getDetailsMemberId().intValue(), messagesList.getDetailsCategory(), messagesList.getDetailsRefId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HealthAssessmentConsumer(this), new HealthAssessmentErrorConsumer(this));
                        this.compositeDisposable.add(disposable);
                    } else if (c == 1 || c == 2) {
                        AppUtils.trackEvent(getHostActivity(), this.screenName, "Click", "Referral Letters");
                        AppUtils.showProgressDialog(getHostContext());
                        io.reactivex.disposables.Disposable disposable2 = this.referralLetterService.getReferralLetterDetails(messagesList.getDetailsMemberId().intValue(), messagesList.getDetailsCategory(), messagesList.getDetailsRefId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ReferralLetterConsumer(this, messagesList), new ReferralLetterErrorConsumer(this));
                        this.compositeDisposable.add(disposable2);
                    } else if (c == 3) {
                        AppUtils.trackEvent(getHostActivity(), this.screenName, "Click", "Notices/Reminder");
                        AppUtils.showProgressDialog(getHostContext());
                        io.reactivex.disposables.Disposable disposable3 = this.reminderService.getReminderDetails(messagesList.getDetailsMemberId().intValue(), messagesList.getDetailsCategory(), messagesList.getDetailsRefId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ReminderDetailsConsumer(this, messagesList), new ReminderDetailsErrorConsumer(this));
                        this.compositeDisposable.add(disposable3);
                    } else if (c == 4 || c == 5) {
                        AppUtils.trackEvent(getHostActivity(), this.screenName, "Click", messagesList.getDetailsCategory().toString());
                        AppUtils.showProgressDialog(getHostContext());
                        io.reactivex.disposables.Disposable disposable4 = this.oralHealthService.getOralHealthStatusDetails(messagesList.getDetailsMemberId().intValue(), messagesList.getDetailsCategory(), messagesList.getDetailsRefId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new OralHealthDetailsConsumer(this), new OralHealthDetailsErrorConsumer(this));
                        this.compositeDisposable.add(disposable4);
                    }
                }
            }
        }
    }

    /**
     * Sets up the inbox: action bar, screen log, views, the refresh listener and both inbox
     * services. No request starts here; onResume loads the first page. Any exception is reported
     * through Dialogs, and the view is returned as it is.
     */
    private View onCreateInboxView(View inflate) {
        try {
            FragmentActivity activity = getActivity();
            ActionBar actionBar = getActivity().getActionBar();
            getResources();
            app.AppUtils.setActionBar(activity, actionBar, R.drawable.actionbar_login, "Notifications");
            app.CommonUtils.logScreenView(getActivity(), "Notifications");
            this.emptyView = inflate.findViewById(R.id.rel_lay_empty_view);
            this.progressView = inflate.findViewById(R.id.rel_lay_progress_bar);
            this.swipeRefresh = (SwipeRefreshLayout) inflate.findViewById(R.id.swipe_refresh_layout);
            this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
            this.paginationView = inflate.findViewById(R.id.view_pagination);
            this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public final void onRefresh() {
                    // A pull goes back to the first page without the full-screen progress, since
                    // the swipe indicator already shows; showItems then replaces the adapter.
                    NotificationsFragment.this.page = 0;
                    NotificationsFragment.this.refreshPending = false;
                    NotificationsFragment.this.loadMessages(false);
                }
            });
            // onResume treats this fragment as the inbox only because inboxService is non-null.
            this.inboxService = HHApplication.getApiClient().create(InboxService.class);
            this.detailService = HHApplication.getApiClient().create(NotificationDetailService.class);
        } catch (Exception unused) {
            Dialogs.reportError();
        }
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The notice-group list loads once, from onCreateView; only the inbox reloads here.
        if (this.inboxService == null) {
            return;
        }
        if (this.receiver != null) {
            // A detached fragment has no activity to register with, so the reload is skipped as
            // well.
            if (!isAdded()) {
                return;
            }
            getActivity().registerReceiver(this.receiver, new IntentFilter(PushNotificationReceiver.ACTION));
        }
        this.page = 0;
        this.refreshPending = false;
        loadMessages(true);
    }

    @Override
    public void onDestroy() {
        if (this.receiver != null && isAdded()) {
            getActivity().unregisterReceiver(this.receiver);
        }
        this.disposables.clear();
        if (this.compositeDisposable != null) {
            this.compositeDisposable.clear();
        }
        super.onDestroy();
    }

    /**
     * Requests the inbox page at the current offset. showProgress is true only from onResume; a
     * pull or a further page relies on its own indicator.
     */
    private void loadMessages(boolean showProgress) {
        // Offline: all indicators are cleared. On the first page the no-internet message replaces
        // the list; on later pages a dialog shows it and the loaded items stay.
        if (!app.AppUtils.isNetworkAvailable(getContext())) {
            hideProgressBar();
            this.paginationView.setVisibility(8);
            this.swipeRefresh.setRefreshing(false);
            if (this.page == 0) {
                showEmptyState(this.emptyView, getString(R.string.error_no_internet), (String) null, (View.OnClickListener) null);
                return;
            }
            AppUtils.showDialog(getActivity(), "", getString(R.string.error_no_internet));
            return;
        }
        if (showProgress) {
            showProgressBar();
        }
        // The page is requested with the device's Android id and the offset; results go to
        // InboxLoadedConsumer and failures to InboxErrorConsumer.
        this.disposables.add(this.inboxService.getInboxMessages(common.AppUtils.getAndroidId(getContext()), this.page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InboxLoadedConsumer(this), new InboxErrorConsumer(this)));
    }

    /**
     * Ignores responses that arrive after the fragment is detached. An empty page 0 shows the
     * no-notifications state; an empty later page only stops paging. Otherwise the items are shown
     * and refreshPending follows hasMoreRecords: true after page 0 lets the next scroll to the end
     * request offset 10.
     */
    public final void onMessagesLoaded(GetInboxMessageResponse response) {
        if (!isAdded()) {
            return;
        }
        hideProgressBar();
        this.paginationView.setVisibility(8);
        this.swipeRefresh.setRefreshing(false);
        if (response.getMessageList() == null || response.getMessageList().size() == 0) {
            if (this.page > 0) {
                this.refreshPending = false;
                return;
            } else {
                showEmptyState(this.emptyView, getString(R.string.no_notifications), (String) null, (View.OnClickListener) null);
                return;
            }
        }
        // Copied into a new list because showItems may append the disclaimer to it.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(response.getMessageList());
        showItems(arrayList);
        this.refreshPending = response.getHasMoreRecords();
    }

    /**
     * Clears every loading indicator, then replaces the list with the server's code and message
     * formatted by ErrorMessages.
     */
    public final void onDetailsLoaded(GetInboxMessageResponse response) {
        if (!isAdded()) {
            return;
        }
        hideProgressBar();
        this.paginationView.setVisibility(8);
        this.swipeRefresh.setRefreshing(false);
        showEmptyState(this.emptyView, ErrorMessages.format(response.code, response.message), (String) null, (View.OnClickListener) null);
    }

    /**
     * Failure of an inbox request on any page: indicators are cleared and the no-records state
     * replaces the list.
     */
    public final void onLoadError() throws Exception {
        if (!isAdded()) {
            return;
        }
        hideProgressBar();
        this.paginationView.setVisibility(8);
        this.swipeRefresh.setRefreshing(false);
        showEmptyState(this.emptyView, getString(R.string.no_records_found), (String) null, (View.OnClickListener) null);
    }

    /**
     * Renders one page. If a disclaimer text is stored, it is added as a String item at the end.
     * Page 0 installs a new InboxAdapter and the scroll listener; later pages remove the previous
     * trailing String and append the new items, which carry their own disclaimer. For example,
     * [m1..m10, D] plus the page [m11..m20, D] becomes [m1..m20, D].
     */
    private void showItems(List<Object> list) {
        if (list.size() != 0) {
            View view = this.emptyView;
            if (view != null && isAdded()) {
                view.setVisibility(8);
            }
            // Read from DisclaimerDbHelper under the key 'disclaimer_pn_nzi_msg_expiry'; an empty
            // result adds nothing.
            String disclaimer = DisclaimerDbHelper.getDisclaimer(getContext(), "disclaimer_pn_nzi_msg_expiry", false);
            if (!TextUtils.isEmpty(disclaimer)) {
                list.add(disclaimer);
            }
            if (this.page == 0) {
                getContext();
                this.recyclerView.setAdapter(new InboxAdapter(list, this));
                androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getActivity());
                this.recyclerView.setLayoutManager(layoutManager);
                this.recyclerView.setOnScrollListener(new EndlessScrollListener(layoutManager) {
                    // Requests the next page once the end of the list is reached.
                    @Override
                    public final void onLoadMore() {
                        if (NotificationsFragment.this.refreshPending) {
                            // The offset grows by 10 per page. loadMessages(false) keeps the
                            // full-screen progress hidden while paginationView (0 is View.VISIBLE)
                            // shows at the bottom.
                            NotificationsFragment.this.page = NotificationsFragment.getPage(NotificationsFragment.this) + 10;
                            NotificationsFragment.this.paginationView.setVisibility(0);
                            NotificationsFragment.this.loadMessages(false);
                        }
                    }
                });
                return;
            }
            InboxAdapter adapter = (InboxAdapter) this.recyclerView.getAdapter();
            // Position of the last row by the adapter's count; it is read only when that position
            // lies inside items.
            int itemCount = adapter.getItemCount() - 1;
            Object obj = null;
            if (adapter.items != null && itemCount < adapter.items.size()) {
                obj = adapter.items.get(itemCount);
            }
            // Drop the trailing disclaimer entry before appending the next page.
            if (obj instanceof String) {
                adapter.items.remove(itemCount);
                // itemStates is kept in step with items: each removal or insertion changes both at
                // the same position.
                adapter.itemStates.removeAt(itemCount);
                adapter.notifyItemRemoved(itemCount);
                if (!(adapter.listener == null || adapter.items == null)) {
                    adapter.items.size();
                }
            }
            for (Object item : list) {
                // Each item goes to the end with a null state at the same key, and the adapter is
                // told about that single insertion.
                int size = adapter.items.size();
                adapter.itemStates.append(size, null);
                adapter.items.add(size, item);
                adapter.notifyItemInserted(size);
            }
        }
    }

    @Override
    public final void onItemAction(int position, Object obj) {
        Intent intent = this.pendingIntent;
        if (obj instanceof GetInboxMessageResponse.MessageList) {
            GetInboxMessageResponse.MessageList messageList = (GetInboxMessageResponse.MessageList) obj;
            if (TextUtils.isEmpty(messageList.getCategory())) {
                return;
            }
            InboxAdapter adapter = (InboxAdapter) this.recyclerView.getAdapter();
            // Only the row at position is marked, and only if it still holds a message.
            if (adapter.items != null && position < adapter.items.size() && (adapter.items.get(position) instanceof GetInboxMessageResponse.MessageList)) {
                ((GetInboxMessageResponse.MessageList) adapter.items.get(position)).setRead(true);
                adapter.notifyItemChanged(position);
            }
            String category = messageList.getCategory();
            // 65535 marks no match. Mapping: CH 0 and SH 1 open NotificationActivity for the
            // group, MI 2 and UI 3 load children, HCSA 4 loads one child with history, SFL 5 opens
            // settings, MKT 6 and BC 7 open the action URL. An unknown category reaches the final
            // return and does nothing.
            char c = 65535;
            switch (category.hashCode()) {
                case 2113:
                    if (category.equals("BC")) {
                        c = 7;
                        break;
                    }
                    break;
                case 2149:
                    if (category.equals("CH")) {
                        c = 0;
                        break;
                    }
                    break;
                case 2460:
                    if (category.equals("MI")) {
                        c = 2;
                        break;
                    }
                    break;
                case 2645:
                    if (category.equals("SH")) {
                        c = 1;
                        break;
                    }
                    break;
                case 2708:
                    if (category.equals("UI")) {
                        c = 3;
                        break;
                    }
                    break;
                case 76406:
                    if (category.equals("MKT")) {
                        c = 6;
                        break;
                    }
                    break;
                case 82009:
                    if (category.equals("SFL")) {
                        c = 5;
                        break;
                    }
                    break;
                case 2211977:
                    if (category.equals("HCSA")) {
                        c = 4;
                        break;
                    }
                    break;
            }
            if (c == 0) {
                intent = new Intent(getContext(), NotificationActivity.class);
                // The GroupId extra is what sends the opened screen down the notice-group path of
                // onCreateView.
                intent.putExtra("GroupId", messageList.getGroupId());
                intent.putExtra("title", getString(R.string.children_health_notifications));
                intent.putExtra("ScreenName", "Notifications Details - Child Health");
                app.CommonUtils.logItemEvent(getActivity(), "Notifications", "Click", "Child Health");
            } else if (c == 1) {
                intent = new Intent(getContext(), NotificationActivity.class);
                intent.putExtra("GroupId", messageList.getGroupId());
                intent.putExtra("title", getString(R.string.school_health_notifications));
                intent.putExtra("ScreenName", "Notifications Details - School Health");
                app.CommonUtils.logItemEvent(getActivity(), "Notifications", "Click", "School Health");
            } else if (c == 2 || c == 3) {
                // Kept so the lookup can run again after login.
                this.lastMessage = messageList;
                loadChildren(messageList);
                return;
            } else if (c == 4) {
                this.lastMessage = messageList;
                loadChildWithHistory(messageList);
                return;
            } else if (c != 5) {
                if (c == 6 || c == 7) {
                    messageList.getActionUrl();
                    String actionUrl = messageList.getActionUrl();
                    if (!TextUtils.isEmpty(actionUrl)) {
                        try {
                            if (!URLUtil.isNetworkUrl(actionUrl)) {
                                actionUrl = "http://".concat(String.valueOf(actionUrl));
                            }
                            common.CommonFunctions.openUrl(getContext(), actionUrl);
                            app.CommonUtils.logItemEvent(getActivity(), "Notifications", "Click", "Marketing");
                            return;
                        } catch (Exception e) {
                            e.getMessage();
                            Dialogs.reportError();
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            } else {
                intent = new Intent(getContext(), SettingsActivity.class);
            }
            Intent intent2 = intent;
            // Stored before the login check so onAuthSuccess or onActivityResult can start it once
            // login finishes.
            this.pendingIntent = intent2;
            // TokenStore's shared instance is created on first use, so the token lookup below
            // always has a store to read.
            if (TokenStore.instance == null) {
                TokenStore.instance = new TokenStore();
            }
            TokenStore sessionStore = TokenStore.instance;
            String str = sessionStore.values.get("ACCESS_TOKEN");
            // An absent or empty access token counts as logged out. Login then starts with an
            // identifier that onAuthSuccess maps back to this navigation.
            if (!(str == null ? "" : str).isEmpty()) {
                if (messageList.getCategory().equals("SFL")) {
                    // SFL messages are acknowledged without waiting. The details open regardless,
                    // and acknowledgement errors go to the error log.
                    this.disposables.add(this.detailService.acknowledge(String.valueOf(messageList.getGroupId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(io.reactivex.internal.functions.Functions.emptyConsumer(), throwable -> FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, throwable)));
                }
                startActivity(intent2);
            } else {
                // The identifier given here is the one onAuthSuccess maps back to starting
                // pendingIntent.
                AuthRunnerProvider.getAuthRunner().launchFragment(this, this, "IDENTIFIER_NAVIGATE_NOTIFICATION_DETAILS");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK (-1) resumes an action. Request codes 1001, 1002 and 1003 resume the same
        // three actions as onAuthSuccess.
        if (resultCode == -1) {
            try {
                if (requestCode == 1001 && this.pendingIntent != null) {
                    startActivity(this.pendingIntent);
                }
                if (requestCode == 1002) {
                    loadChildren(this.lastMessage);
                }
                if (requestCode == 1003) {
                    loadChildWithHistory(this.lastMessage);
                }
            } catch (Exception e) {
                e.getMessage();
                Dialogs.reportError();
            }
        }
    }

    @Override
    public final void onAuthSuccess(String identifier) {
        if (identifier == null) {
            return;
        }
        // Same hashCode-then-equals dispatch as the other switches; 65535 means no match.
        char c = 65535;
        int hashCode = identifier.hashCode();
        if (hashCode != -1793679832) {
            if (hashCode != -1035592762) {
                if (hashCode == 1165963513 && identifier.equals("IDENTIFIER_GET_CHILD_WITH_ACCESS_HISTORY_SINGPASS_LOGIN")) {
                    c = 2;
                }
            } else if (identifier.equals("IDENTIFIER_NAVIGATE_NOTIFICATION_DETAILS")) {
                c = 0;
            }
        } else if (identifier.equals("IDENTIFIER_GET_CHILDREN_WITH_IMMUNISATION_SINGPASS_LOGIN")) {
            c = 1;
        }
        if (c == 0) {
            startActivity(this.pendingIntent);
        } else if (c == 1) {
            loadChildren(this.lastMessage);
        } else if (c == 2) {
            loadChildWithHistory(this.lastMessage);
        }
    }

    @Override
    public final void onAuthFailed(String identifier) {
        if (identifier == null) {
            return;
        }
        int hashCode = identifier.hashCode();
        if (hashCode == -1793679832) {
            identifier.equals("IDENTIFIER_GET_CHILDREN_WITH_IMMUNISATION_SINGPASS_LOGIN");
        } else if (hashCode == -1035592762) {
            identifier.equals("IDENTIFIER_NAVIGATE_NOTIFICATION_DETAILS");
        } else if (hashCode == 1165963513) {
            identifier.equals("IDENTIFIER_GET_CHILD_WITH_ACCESS_HISTORY_SINGPASS_LOGIN");
        }
    }

    /**
     * Fetches the children with immunisation records for the message's group. Without an access
     * token it starts login instead and returns; request code 1002 in onActivityResult also leads
     * back here.
     */
    private void loadChildren(GetInboxMessageResponse.MessageList messageList) {
        int groupId = messageList.getGroupId();
        if (TokenStore.instance == null) {
            TokenStore.instance = new TokenStore();
        }
        TokenStore sessionStore = TokenStore.instance;
        String str = sessionStore.values.get("ACCESS_TOKEN");
        if (str == null) {
            str = "";
        }
        // Same logged-out test as onItemClick. After login, onAuthSuccess calls this again with
        // lastMessage.
        if (str == null || str.isEmpty()) {
            AuthRunnerProvider.getAuthRunner().launchFragment(this, this, "IDENTIFIER_GET_CHILDREN_WITH_IMMUNISATION_SINGPASS_LOGIN");
            return;
        }
        AppUtils.showProgress(getContext());
        // ChildrenLoadedConsumer receives the message along with the result; errors share
        // ChildHistoryErrorConsumer with loadChildWithHistory.
        this.disposables.add(this.inboxService.getChildrenWithImmunisation(String.valueOf(groupId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChildrenLoadedConsumer(this, messageList), new ChildHistoryErrorConsumer(this)));
    }

    /**
     * Uses the same login gate as loadChildren, with its own identifier so that onAuthSuccess or
     * request 1003 returns here; the request fetches a child with access history for the group.
     */
    private void loadChildWithHistory(GetInboxMessageResponse.MessageList messageList) {
        int groupId = messageList.getGroupId();
        if (TokenStore.instance == null) {
            TokenStore.instance = new TokenStore();
        }
        TokenStore sessionStore = TokenStore.instance;
        String str = sessionStore.values.get("ACCESS_TOKEN");
        if (str == null) {
            str = "";
        }
        if (str == null || str.isEmpty()) {
            AuthRunnerProvider.getAuthRunner().launchFragment(this, this, "IDENTIFIER_GET_CHILD_WITH_ACCESS_HISTORY_SINGPASS_LOGIN");
            return;
        }
        AppUtils.showProgress(getContext());
        // Unlike in loadChildren, the success consumer gets only the fragment, not the message.
        this.disposables.add(this.inboxService.getChildWithAccessHistory(String.valueOf(groupId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChildHistoryLoadedConsumer(this), new ChildHistoryErrorConsumer(this)));
    }

    private void showProgressBar() {
        if (this.progressView != null && isAdded()) {
            this.progressView.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressBar() {
        if (this.progressView != null && isAdded()) {
            this.progressView.setVisibility(View.GONE);
        }
    }

    /**
     * These static helpers use no fragment state; each closes the progress dialog managed by
     * AppUtils, such as the one onItemClick or loadChildren opens.
     */
    static void hideLoading() {
        AppUtils.dismissProgressDialog();
    }

    static void hideLoader() {
        AppUtils.dismissProgressDialog();
    }

    /**
     * Writes a debug line under the tag '>>> onFailure' that names the referral-letter request,
     * then closes the dialog.
     */
    static void onReferralLetterDetailsFailed() {
        android.util.Log.d(">>> onFailure", "GetReferralLetterDetails");
        AppUtils.dismissProgressDialog();
    }

    static void dismissLoading() {
        AppUtils.dismissProgressDialog();
    }

    /**
     * Does the same as the referral variant, for the oral health status request.
     */
    static void onOralHealthStatusDetailsFailed() {
        android.util.Log.d(">>> onFailure", "getOralHealthStatusDetails");
        AppUtils.dismissProgressDialog();
    }

    static void dismissLoader() {
        AppUtils.dismissProgressDialog();
    }

    /**
     * Does the same as onReferralLetterDetailsFailed.
     */
    static void onReferralLetterDetailsError() {
        android.util.Log.d(">>> onFailure", "GetReferralLetterDetails");
        AppUtils.dismissProgressDialog();
    }

    /**
     * Closes the progress dialog and changes nothing else on screen.
     */
    static void stopLoading() {
        AppUtils.dismissProgressDialog();
    }
}
