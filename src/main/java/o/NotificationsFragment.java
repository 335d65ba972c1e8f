package o;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetNoitificationsResponse;

public class NotificationsFragment extends BaseFragment implements NotificationsAdapter.OnItemClickListener {
    private io.reactivex.disposables.CompositeDisposable compositeDisposable;
    private List<NoticeGroup> noticeGroups;
    private HealthAssessmentService healthAssessmentService;
    private NoticeGroupService noticeGroupService;
    private String screenName = "Notifications Details";
    private ReferralLetterService referralLetterService;
    private ReminderService reminderService;
    private OralHealthService oralHealthService;
    private RecyclerListView recyclerView;
    private MessageService messageService;
    private int groupId;
    NoticeGroup selectedNoticeGroup = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2131558700, container, false);
        try {
            AppUtils.setupActionBar(getHostActivity(), getHostActivity().getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_login, "Student Health Notifications");
            Context context = getHostContext();
            getHostContext();
            // This lazily creates the shared preferences holder the first time any screen needs
            // it.
            if (UserPreferences.instance == null) {
                UserPreferences.instance = new UserPreferences(context, "UserInfo");
            }
            this.emptyView = root.findViewById(sg.gov.jallelin.healthhub.R.id.rel_lay_empty_view);
            this.progressView = root.findViewById(sg.gov.jallelin.healthhub.R.id.rel_lay_progress_bar);
            this.recyclerView = root.findViewById(sg.gov.jallelin.healthhub.R.id.recycler_view);
            // Pull-to-refresh is off, so data loads only once, from onCreateView.
            root.findViewById(sg.gov.jallelin.healthhub.R.id.swipe_refresh_layout).setEnabled(false);
            // Every request below is added here so all of them can be disposed together.
            this.compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
            this.noticeGroupService = ApiClient.getInstance().createService(NoticeGroupService.class);
            this.messageService = ApiClient.getInstance().createService(MessageService.class);
            this.healthAssessmentService = ApiClient.getInstance().createService(HealthAssessmentService.class);
            this.referralLetterService = ApiClient.getInstance().createService(ReferralLetterService.class);
            this.reminderService = ApiClient.getInstance().createService(ReminderService.class);
            this.oralHealthService = ApiClient.getInstance().createService(OralHealthService.class);
            Bundle bundle = getArgumentsBundle();
            if (bundle != null) {
                // Missing keys keep the defaults: group 0 and "Notifications Details".
                if (bundle.containsKey("GroupId")) {
                    this.groupId = bundle.getInt("GroupId");
                }
                if (bundle.containsKey("ScreenName")) {
                    this.screenName = bundle.getString("ScreenName");
                }
            }
            // This must run after the arguments are read, so a passed ScreenName is the one
            // tracked. Click events reuse the same name.
            AppUtils.trackScreenView(getHostActivity(), this.screenName);
            getHostActivity();
            this.noticeGroups = new ArrayList<>();
            try {
                showProgressBar();
                try {
                    // The request runs on the io scheduler, and results return on the main thread
                    // because the consumers touch views.
                    io.reactivex.disposables.Disposable disposable = this.noticeGroupService.getNoticeGroups().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new NoticeGroupsConsumer(this), new NoticeGroupsErrorConsumer(this));
                    this.compositeDisposable.add(disposable);
                } catch (Exception exception) {
                    exception.getMessage();
                    AppUtils.logError();
                }
            } catch (Exception exception) {
                hideProgressBar();
                showMessage(this.emptyView, getStringResource(2131886652), null, null);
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
     * This runs on the main thread. Messages are fetched only when at least one notice group came
     * back, using the GroupId argument, which is 0 when none was passed.
     */
    public final void onNoticeGroupsLoaded(NoticeGroupsResponse getNoitificationsResponse) {
        this.noticeGroups = getNoitificationsResponse.noticeGroups;
        if (this.noticeGroups.size() > 0) {
            int groupId = this.groupId;
            // The progress bar shown in onCreateView stays up here, and the message replaces the
            // list.
            if (!AppUtils.isNetworkAvailable(getHostContext())) {
                showMessage(this.emptyView, getStringResource(2131886430), null, null);
                return;
            }
            showProgressBar();
            this.compositeDisposable.add(this.messageService.getMessages(groupId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MessagesConsumer(this), new MessagesErrorConsumer(this)));
            return;
        }
        hideProgressBar();
        showMessage(this.emptyView, getStringResource(2131886639), null, null);
    }

    public final void onMessagesLoaded(MessageGroupListResponse getMessagesListResponse, MessageGroupListResponse getMessageGroupListResponse) {
        hideProgressBar();
        if (getMessageGroupListResponse.messageGroupList.isEmpty()) {
            showMessage(this.emptyView, getStringResource(2131886639), null, null);
            return;
        }
        List<Object> mixedList = new ArrayList<>();
        List<GetNoitificationsResponse.MessageGroupList> messageGroupList = getMessagesListResponse.messageGroupList;
        List<NoticeGroup> list = this.noticeGroups;
        // Notice groups with no matching message group, or whose match has no messages, are left
        // out. Order follows noticeGroups, and only the first matching message group is used. The
        // list mixes NoticeGroup and MessageList objects, so the adapter must handle both types.
        if (list != null && list.size() > 0 && messageGroupList.size() > 0) {
            // Each notice group is followed by the messages of its matching message group
            for (NoticeGroup next : this.noticeGroups) {
                Iterator it = messageGroupList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else {
                        GetNoitificationsResponse.MessageGroupList messageGroupList2 = (GetNoitificationsResponse.MessageGroupList) it.next();
                        if (messageGroupList2.getMessageList() != null && messageGroupList2.getMessageList().size() > 0 && next.groupId.equalsIgnoreCase(messageGroupList2.getMessageGroupId())) {
                            mixedList.add(next);
                            mixedList.addAll(messageGroupList2.getMessageList());
                            break;
                        }
                    }
                }
            }
        }
        // The lists can be non-empty yet share no group ids, which leaves nothing to show.
        if (mixedList.size() == 0) {
            showMessage(this.emptyView, getStringResource(2131886639), null, null);
            return;
        }
        View view = this.emptyView;
        // 8 is View.GONE. The empty view is only hidden while the fragment is attached.
        if (view != null && isFragmentAdded()) {
            view.setVisibility(8);
        }
        this.recyclerView.setAdapter(new NotificationsAdapter(getHostContext(), mixedList, this));
        this.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getHostActivity()));
    }

    /**
     * The server's error code and message are turned into display text.
     */
    public final void onMessagesError(MessageGroupListResponse throwable) {
        hideProgressBar();
        View view = this.emptyView;
        ErrorMessages errorMessages = ErrorMessages.INSTANCE;
        showMessage(view, ErrorMessages.getMessage(throwable.errorCode, throwable.errorMessage), null, null);
    }

    /**
     * This is the fallback when notice groups fail to load. It uses the same string as a setup
     * failure.
     */
    public final void showLoadError() {
        hideProgressBar();
        showMessage(this.emptyView, getStringResource(2131886652), null, null);
    }

    @Override
    public final void onItemClick(Object obj) {
        if (obj != null) {
            if (obj instanceof GetNoitificationsResponse.MessageList) {
                GetNoitificationsResponse.MessageList messagesList = (GetNoitificationsResponse.MessageList) obj;
                // The first notice group whose memberId matches the message's member id, ignoring
                // case, becomes the selection.
                Iterator it = this.noticeGroups.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    NoticeGroup messageGroupListNotice = (NoticeGroup) it.next();
                    if (messageGroupListNotice.memberId.equalsIgnoreCase(messagesList.getDetailsMemberId().toString())) {
                        this.selectedNoticeGroup = messageGroupListNotice;
                        break;
                    }
                }
                // Store the photo as a file unless it already refers to the saved file
                if (!TextUtils.isEmpty(this.selectedNoticeGroup.photo) && !this.selectedNoticeGroup.photo.equalsIgnoreCase(this.selectedNoticeGroup.photoName + ".png")) {
                    String cacheFileName = AppUtils.saveBitmap(getHostActivity(), AppUtils.decodeBitmap(this.selectedNoticeGroup.photo), this.selectedNoticeGroup.photoName);
                    this.selectedNoticeGroup.photo = cacheFileName;
                }
                if (!TextUtils.isEmpty(messagesList.getSubCategory())) {
                    String subCategory = messagesList.getSubCategory();
                    // Java cannot switch on a String directly here, so the hash picks a candidate
                    // and equals() confirms it, since different strings can share a hash. Each
                    // case value must be the hashCode of the literal it checks, or that
                    // subcategory never matches. c stays 65535 when nothing matches, and then no
                    // branch below runs and no dialog is shown.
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
                    // Codes map to requests as follows: 0 is SHAS, 1 and 2 are the two referral
                    // kinds, 3 is SREMINDER, and 4 and 5 are DENTALVISIT and OHS, which share one
                    // request.
                    if (c == 0) {
                        AppUtils.trackEvent(getHostActivity(), this.screenName, "Click", "Health Assessment Summary");
                        // The progress dialog opened here is closed by the static dismiss helpers
                        // at the bottom of this class.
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
                        // The event label is the category itself, because two subcategories share
                        // this branch.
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
     * These static helpers touch no fragment state. They only close the shared progress dialog, so
     * they are safe to call after the view is gone.
     */
    static void hideLoading() {
        AppUtils.dismissProgressDialog();
    }

    static void hideLoader() {
        AppUtils.dismissProgressDialog();
    }

    /**
     * This logs a debug line before closing the dialog, so the failed request shows up in logcat.
     */
    static void onReferralLetterDetailsFailed() {
        android.util.Log.d(">>> onFailure", "GetReferralLetterDetails");
        AppUtils.dismissProgressDialog();
    }

    static void dismissLoading() {
        AppUtils.dismissProgressDialog();
    }

    static void onOralHealthStatusDetailsFailed() {
        android.util.Log.d(">>> onFailure", "getOralHealthStatusDetails");
        AppUtils.dismissProgressDialog();
    }

    static void dismissLoader() {
        AppUtils.dismissProgressDialog();
    }

    static void onReferralLetterDetailsError() {
        android.util.Log.d(">>> onFailure", "GetReferralLetterDetails");
        AppUtils.dismissProgressDialog();
    }

    static void stopLoading() {
        AppUtils.dismissProgressDialog();
    }
}
