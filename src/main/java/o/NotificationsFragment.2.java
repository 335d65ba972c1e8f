package o;

import android.app.ActionBar;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetInboxMessageResponse;

/**
 * Lists inbox messages in pages and routes a tapped message by its category. Actions that need a
 * session keep their target in pendingIntent or lastMessage so they can resume after login.
 */
public class NotificationsFragment extends BaseFragment implements NotificationAdapter.OnItemClickListener, LoginFlow.Callback {
    private NotificationReceiver receiver;
    private CompositeDisposable disposables = new CompositeDisposable();
    private View paginationView = null;
    private PullToRefreshLayout swipeRefresh = null;
    private InboxRecyclerView recyclerView = null;
    /**
     * This is the row offset sent with the inbox request, not a page index. It steps by 10, so the
     * first three requests use 0, 10 and 20.
     */
    private int page = 0;
    /**
     * True while the server reports more messages. The scroll listener only loads another page
     * while it is set.
     */
    private boolean refreshPending = false;
    private Intent pendingIntent = null;
    private InboxService inboxService = null;
    private NotificationDetailService detailService = null;
    private GetInboxMessageResponse.MessageList lastMessage = null;

    /**
     * Static read of page, used by the scroll listener when it computes the next offset.
     */
    static int getPage(NotificationsFragment notificationsFragment) {
        return notificationsFragment.page;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131558700, viewGroup, false);
        // Any failure during setup is reported, and the inflated view is still returned.
        try {
            HostActivity activity = getHostActivity();
            ActionBar actionBar = getHostActivity().getActionBar();
            prepareActionBar();
            AppUtils.setupActionBar(activity, actionBar, R.drawable.actionbar_login, "Notifications");
            AppUtils.trackScreen(getHostActivity(), "Notifications");
            this.emptyView = inflate.findViewById(R.id.rel_lay_empty_view);
            this.progressBar = inflate.findViewById(R.id.rel_lay_progress_bar);
            this.swipeRefresh = (PullToRefreshLayout) inflate.findViewById(R.id.swipe_refresh_layout);
            this.recyclerView = (InboxRecyclerView) inflate.findViewById(R.id.recycler_view);
            this.paginationView = inflate.findViewById(R.id.view_pagination);
            // Pull-to-refresh restarts from offset 0 without the full-screen progress view, since
            // the refresh spinner is already showing.
            this.swipeRefresh.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                @Override
                public final void onRefresh() {
                    NotificationsFragment.this.page = 0;
                    NotificationsFragment.this.refreshPending = false;
                    NotificationsFragment.this.loadMessages(false);
                }
            });
            this.inboxService = AppServices.api().create(InboxService.class);
            this.detailService = AppServices.api().create(NotificationDetailService.class);
        } catch (Exception unused) {
            AppUtils.reportError();
        }
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a receiver but no host, return before loading, because the load needs the host
        // context.
        if (this.receiver != null) {
            if (!isAttached()) {
                return;
            }
            getHostActivity().registerReceiver(this.receiver, new IntentFilter(NotificationReceiver.ACTION));
        }
        // Every resume reloads from offset 0, which rebuilds the list with a new adapter.
        this.page = 0;
        this.refreshPending = false;
        loadMessages(true);
    }

    @Override
    public void onDestroy() {
        // Uses the same checks that onResume makes before registering.
        if (this.receiver != null && isAttached()) {
            getHostActivity().unregisterReceiver(this.receiver);
        }
        // Clearing disposes in-flight requests, so their callbacks do not reach this destroyed
        // fragment.
        this.disposables.clear();
        super.onDestroy();
    }

    private void loadMessages(boolean showProgress) {
        // Offline on the first request shows the empty state. On a later page it only alerts and
        // leaves the loaded rows in place.
        if (!AppUtils.isNetworkAvailable(getHostContext())) {
            hideLoadingView();
            this.paginationView.setVisibility(8);
            this.swipeRefresh.setRefreshing(false);
            if (this.page == 0) {
                showEmptyState(this.emptyView, getStringRes(2131886430), (View.OnClickListener) null, (String) null);
                return;
            }
            AppUtils.showAlert(getHostActivity(), "", getStringRes(2131886430));
            return;
        }
        if (showProgress) {
            showLoadingView();
        }
        // The call runs on the io scheduler and delivers results on the main thread, where the
        // views are touched. It is added to disposables so onDestroy can cancel it.
        this.disposables.add(this.inboxService.getInboxMessages(AppUtils.getUserId(getHostContext()), this.page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InboxLoadedConsumer(this), new InboxErrorConsumer(this)));
    }

    public final void onMessagesLoaded(InboxResponse response) {
        // Results can arrive after the fragment is detached, and are then dropped.
        if (!isAttached()) {
            return;
        }
        hideLoadingView();
        this.paginationView.setVisibility(8);
        this.swipeRefresh.setRefreshing(false);
        // An empty later page ends paging by clearing refreshPending. Only an empty first page
        // shows the empty state.
        if (response.messages == null || response.messages.size() == 0) {
            if (this.page > 0) {
                this.refreshPending = false;
                return;
            } else {
                showEmptyState(this.emptyView, getStringRes(2131886990), (View.OnClickListener) null, (String) null);
                return;
            }
        }
        // Copied into a fresh list because showItems appends the disclaimer to the list it is
        // given.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(response.messages);
        showItems(arrayList);
        // hasMore decides whether scrolling to the end asks for another page.
        this.refreshPending = response.hasMore;
    }

    public final void onDetailsLoaded(InboxResponse response) {
        if (!isAttached()) {
            return;
        }
        hideLoadingView();
        this.paginationView.setVisibility(8);
        this.swipeRefresh.setRefreshing(false);
        // Shows the formatted server status code and message in the empty view.
        showEmptyState(this.emptyView, ErrorMessages.format(response.statusCode, response.statusMessage), (View.OnClickListener) null, (String) null);
    }

    public final void onLoadError() throws Exception {
        if (!isAttached()) {
            return;
        }
        hideLoadingView();
        this.paginationView.setVisibility(8);
        this.swipeRefresh.setRefreshing(false);
        // Any load error shows the same generic text in the empty view, whatever the offset.
        showEmptyState(this.emptyView, getStringRes(2131886639), (View.OnClickListener) null, (String) null);
    }

    private void showItems(List<Object> list) {
        if (list.size() != 0) {
            View view = this.emptyView;
            if (view != null && isAttached()) {
                view.setVisibility(8);
            }
            // A non-empty stored disclaimer goes after the messages as a String row, so each page
            // that is added keeps it last.
            String disclaimer = AppUtils.getPreference(getHostContext(), "disclaimer_pn_nzi_msg_expiry");
            if (!TextUtils.isEmpty(disclaimer)) {
                list.add(disclaimer);
            }
            // The first page replaces the adapter and the scroll listener. Later pages append to
            // the existing adapter.
            if (this.page == 0) {
                getHostContext();
                this.recyclerView.setAdapter(new NotificationAdapter(list, this));
                androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getHostActivity());
                this.recyclerView.setLayoutManager(layoutManager);
                this.recyclerView.setOnScrollListener(new EndlessScrollListener(layoutManager) {
                    // Requests the next page once the end of the list is reached.
                    @Override
                    public final void onLoadMore() {
                        if (NotificationsFragment.this.refreshPending) {
                            NotificationsFragment.this.page = NotificationsFragment.getPage(NotificationsFragment.this) + 10;
                            NotificationsFragment.this.paginationView.setVisibility(0);
                            NotificationsFragment.this.loadMessages(false);
                        }
                    }
                });
                return;
            }
            NotificationAdapter adapter = (NotificationAdapter) this.recyclerView.getListAdapter();
            // Position of the last row. getItemCount is taken to match items.size(), which is
            // checked below before reading.
            int itemCount = adapter.getItemCount() - 1;
            Object obj = null;
            if (adapter.items != null && itemCount < adapter.items.size()) {
                obj = adapter.items.get(itemCount);
            }
            // Drop the trailing disclaimer entry before appending the next page.
            if (obj instanceof String) {
                adapter.items.remove(itemCount);
                // itemStates runs parallel to items by position, so it shrinks and grows with it.
                adapter.itemStates.removeAt(itemCount);
                adapter.notifyItemRemoved(itemCount);
                if (!(adapter.listener == null || adapter.items == null)) {
                    adapter.items.size();
                }
            }
            // Rows are added one at a time at the end, each with a null state and an insert
            // notification. When there is a disclaimer, the incoming list ends with it, so it is
            // last again.
            for (Object item : list) {
                int size = adapter.items.size();
                adapter.itemStates.append((Object) null);
                adapter.items.add(size, item);
                adapter.notifyItemInserted(size);
            }
        }
    }

    @Override
    public final void onItemClick(int position, Object obj) {
        // Starts from the previous pendingIntent. Only the CH, SH and SFL branches replace it.
        Intent intent = this.pendingIntent;
        if (obj instanceof GetInboxMessageResponse.MessageList) {
            GetInboxMessageResponse.MessageList messageList = (GetInboxMessageResponse.MessageList) obj;
            // Messages without a category are ignored and not marked read.
            if (TextUtils.isEmpty(messageList.getCategory())) {
                return;
            }
            NotificationAdapter adapter = (NotificationAdapter) this.recyclerView.getListAdapter();
            // The row is marked read in the adapter before navigating, but only when the row at
            // position is still a message.
            if (adapter.items != null && position < adapter.items.size() && (adapter.items.get(position) instanceof GetInboxMessageResponse.MessageList)) {
                ((GetInboxMessageResponse.MessageList) adapter.items.get(position)).setRead(true);
                adapter.notifyItemChanged(position);
            }
            String category = messageList.getCategory();
            // 65535 means no category matched. The hashCode switch only narrows the choice and
            // equals confirms it, since different strings may share a hash.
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
                intent = new Intent(getHostContext(), NotificationDetailsActivity.class);
                intent.putExtra("GroupId", messageList.getGroupId());
                intent.putExtra("title", getStringRes(2131886273));
                intent.putExtra("ScreenName", "Notifications Details - Child Health");
                AppUtils.trackEvent(getHostActivity(), "Notifications", "Click", "Child Health");
            } else if (c == 1) {
                intent = new Intent(getHostContext(), NotificationDetailsActivity.class);
                intent.putExtra("GroupId", messageList.getGroupId());
                intent.putExtra("title", getStringRes(2131887483));
                intent.putExtra("ScreenName", "Notifications Details - School Health");
                AppUtils.trackEvent(getHostActivity(), "Notifications", "Click", "School Health");
            } else if (c == 2 || c == 3) {
                // MI, UI and HCSA keep the message in lastMessage so the load can run again after
                // login.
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
                            AppUtils.openUrl(getHostContext(), actionUrl);
                            AppUtils.trackEvent(getHostActivity(), "Notifications", "Click", "Marketing");
                            return;
                        } catch (Exception e) {
                            e.getMessage();
                            AppUtils.reportError();
                            return;
                        }
                    } else {
                        return;
                    }
                }
            } else {
                intent = new Intent(getHostContext(), SflDetailsActivity.class);
            }
            Intent intent2 = intent;
            // Stored before the session check so the login callback or onActivityResult can open
            // it later.
            this.pendingIntent = intent2;
            if (SessionStore.instance == null) {
                SessionStore.instance = new SessionStore();
            }
            SessionStore sessionStore = SessionStore.instance;
            String str = sessionStore.values.get("ACCESS_TOKEN");
            // An absent or empty access token counts as logged out. Login then starts with an
            // identifier that onIdentifier maps back to this navigation.
            if (!(str == null ? "" : str).isEmpty()) {
                if (messageList.getCategory().equals("SFL")) {
                    // SFL messages are acknowledged without waiting. The details open regardless,
                    // and acknowledgement errors go to ErrorHandler.
                    this.disposables.add(this.detailService.acknowledge(messageList.getGroupId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(NoOpConsumer.INSTANCE, throwable -> ErrorHandler.INSTANCE.handle(this, throwable)));
                }
                openActivity(intent2);
            } else {
                AppServices.login().start(this, this, "IDENTIFIER_NAVIGATE_NOTIFICATION_DETAILS");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK (-1) resumes an action. Request codes 1001, 1002 and 1003 resume the same
        // three actions as onIdentifier.
        if (resultCode == -1) {
            try {
                if (requestCode == 1001 && this.pendingIntent != null) {
                    openActivity(this.pendingIntent);
                }
                if (requestCode == 1002) {
                    loadChildren(this.lastMessage);
                }
                if (requestCode == 1003) {
                    loadChildWithHistory(this.lastMessage);
                }
            } catch (Exception e) {
                e.getMessage();
                AppUtils.reportError();
            }
        }
    }

    @Override
    public final void onIdentifier(String identifier) {
        if (identifier == null) {
            return;
        }
        // Identifiers must equal the strings this class passes to login start. Anything else is
        // ignored.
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
            openActivity(this.pendingIntent);
        } else if (c == 1) {
            loadChildren(this.lastMessage);
        } else if (c == 2) {
            loadChildWithHistory(this.lastMessage);
        }
    }

    @Override
    public final void onIdentifierMatch(String identifier) {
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

    private void loadChildren(GetInboxMessageResponse.MessageList messageList) {
        int groupId = messageList.getGroupId();
        if (SessionStore.instance == null) {
            SessionStore.instance = new SessionStore();
        }
        SessionStore sessionStore = SessionStore.instance;
        String str = sessionStore.values.get("ACCESS_TOKEN");
        if (str == null) {
            str = "";
        }
        // Same logged-out test as onItemClick. After login, onIdentifier calls this again with
        // lastMessage.
        if (str == null || str.isEmpty()) {
            AppServices.login().start(this, this, "IDENTIFIER_GET_CHILDREN_WITH_IMMUNISATION_SINGPASS_LOGIN");
            return;
        }
        // The loading dialog is shown only once a request is actually made.
        AppUtils.showLoadingDialog(getHostContext());
        this.disposables.add(this.inboxService.getChildrenWithImmunisation(groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChildrenLoadedConsumer(this, messageList), new ChildrenErrorConsumer(this)));
    }

    private void loadChildWithHistory(GetInboxMessageResponse.MessageList messageList) {
        int groupId = messageList.getGroupId();
        if (SessionStore.instance == null) {
            SessionStore.instance = new SessionStore();
        }
        SessionStore sessionStore = SessionStore.instance;
        String str = sessionStore.values.get("ACCESS_TOKEN");
        if (str == null) {
            str = "";
        }
        if (str == null || str.isEmpty()) {
            AppServices.login().start(this, this, "IDENTIFIER_GET_CHILD_WITH_ACCESS_HISTORY_SINGPASS_LOGIN");
            return;
        }
        AppUtils.showLoadingDialog(getHostContext());
        this.disposables.add(this.inboxService.getChildWithAccessHistory(groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChildHistoryLoadedConsumer(this), new ChildHistoryErrorConsumer(this)));
    }
}
