/*
 * Shows a progress-style dialog that routes a navigation menu selection to an external
 * destination. On creation it inflates the layout, sets the title and subtitle strings, wires the
 * close control to dismiss, and reads the menu item id from the arguments. For one menu item id it
 * requests a disclaimer entry by key off the main thread and maps the response to its title with
 * TitleMapper. On the main thread it then hands the result to OnUrlLoaded, which opens that link
 * or falls back to the store page, or hands a failure to ErrorHandler. The subscription is held in
 * a CompositeDisposable that is cleared on dismiss, so a response that arrives after the dialog
 * closes is dropped.
 */
package app;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.interfaces.HHSharePointService;
import o.RuntimeChecks;
import io.reactivex.functions.Consumer;
import kotlin.text.StringsKt;
import io.reactivex.functions.Function;
import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses.GetDisclaimerTextByKeyResponse;

/**
 * Must be shown with arguments holding an int under NAV_MENU_ITEM_ID, because that value decides
 * whether a link lookup starts.
 */
public final class EServiceNavRouterDialogFragment extends androidx.fragment.app.DialogFragment {
    public static final Companion Companion = new Companion((byte) 0);
    private HashMap _$_findViewCache;
    /**
     * Owns the in-flight link request, and onDismiss clears it so the callbacks stop once the
     * dialog is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private TextView titleView;
    private TextView subTitleView;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        LayoutInflater layoutInflater;
        Activity activity = getActivity();
        View view = null;
        // The view stays null when the fragment has no activity, and every later lookup is
        // guarded, so the dialog is still built, only without content.
        if (!(activity == null || (layoutInflater = activity.getLayoutInflater()) == null)) {
            // Dialog content layout
            view = layoutInflater.inflate(R.layout.alert_eservice_nav_router_dialog, null);
        }
        if (view != null) {
            view.findViewById(R.id.progress_card);
        }
        if (view != null) {
            view.findViewById(R.id.alert_eservice_nav_router_dialog_progress);
        }
        if (view != null) {
            view.findViewById(R.id.alert_eservice_nav_router_dialog_status_message);
        }
        TextView textView = null;
        this.titleView = view != null ? (TextView) view.findViewById(R.id.alert_eservice_nav_router_dialog_title) : null;
        if (view != null) {
            view.findViewById(R.id.error_img);
        }
        if (view != null) {
            textView = view.findViewById(R.id.close);
        }
        Button button = (Button) textView;
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    dismiss();
                }
            });
        }
        this.subTitleView = view != null ? (TextView) view.findViewById(R.id.alert_eservice_nav_router_dialog_sub_title) : null;
        // Each text is set only when its view was found, so a layout lacking either view leaves
        // that text unset rather than failing.
        TextView textView2 = this.titleView;
        if (textView2 != null) {
            textView2.setText(getString(R.string.eservice_nav_router_dialog_title));
        }
        TextView textView3 = this.subTitleView;
        if (textView3 != null) {
            textView3.setText(getString(R.string.eservice_nav_router_dialog_sub_title));
        }
        Bundle arguments = getArguments();
        // getInt yields 0 when the key is absent, while a null bundle reaches
        // RuntimeChecks.throwNullPointer before the value is unboxed.
        Integer valueOf = arguments != null ? Integer.valueOf(arguments.getInt("NAV_MENU_ITEM_ID")) : null;
        if (valueOf == null) {
            RuntimeChecks.throwNullPointer();
        }
        Integer valueOf2 = Integer.valueOf(valueOf.intValue());
        // Only this menu item starts the lookup. For any other id the dialog shows its static text
        // and closes only through the close control.
        if (valueOf2 != null && valueOf2.intValue() == R.id.nav_menu_item_tic_trac) {
            // The store fallback uses a different package name outside the prod environment.
            String str = getString(R.string.build_environment);
            // The comparison ignores case, so "PROD" selects the main package name, while "uat" or
            // a null string selects the UAT one.
            String packageName = (str == null || !str.equalsIgnoreCase("prod")) ? getString(R.string.tic_track_package_name_uat) : getString(R.string.tic_track_package_name);
            o.SharePointServiceFactory factory = o.SharePointServiceFactory.INSTANCE;
            Context context = getContext();
            if (context == null) {
                RuntimeChecks.throwNullPointer();
            }
            // The request runs on the io scheduler and TitleMapper turns the response into a
            // string. Both callbacks run on the main thread, so they can start activities and
            // dismiss the dialog. packageName is captured only for the store fallback.
            Disposable subscribe = factory.create(context, HHSharePointService.class).getDisclaimerTextByKey("tictrack_redirect_link_android").subscribeOn(Schedulers.io()).map(TitleMapper.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(new OnUrlLoaded(this, packageName), new ErrorHandler(this));
            this.disposables.add(subscribe);
        }
        FragmentActivity hostActivity = getActivity();
        if (hostActivity == null) {
            RuntimeChecks.throwNullPointer();
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder((Context) hostActivity);
        builder.setView(view);
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // clear disposes the pending request but leaves the CompositeDisposable usable if the
        // dialog is created again.
        this.disposables.clear();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Opens the store page of the given package.
    public static final void access$openMarket(EServiceNavRouterDialogFragment fragment, String str) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(268435456);
        // The package name is appended to a market details URI as it stands. startActivity on the
        // fragment needs it to still be attached to its host.
        intent.setData(Uri.parse("market://details?id=" + str));
        fragment.startActivity(intent);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    // Logs the failure and closes the dialog.
    static final class ErrorHandler<T> implements Consumer {
        private EServiceNavRouterDialogFragment fragment;

        ErrorHandler(EServiceNavRouterDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void accept(Object obj) {
            EServiceNavRouterDialogFragment fragment = this.fragment;
            // The fragment and the throwable are passed on first, and then the dialog closes, so a
            // failed request does not leave it open.
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, (Throwable) obj);
            this.fragment.dismiss();
        }
    }

    // Opens the loaded link, or the store page when no link is set, then closes the dialog.
    static final class OnUrlLoaded<T> implements Consumer {
        private String packageName;
        private EServiceNavRouterDialogFragment fragment;

        OnUrlLoaded(EServiceNavRouterDialogFragment fragment, String str) {
            this.fragment = fragment;
            this.packageName = str;
        }

        @Override
        public final void accept(Object obj) {
            String str = (String) obj;
            // A blank value covers both an unsuccessful response and a missing title, since
            // TitleMapper returns "" for either. A title of only spaces also takes the store path.
            if (StringsKt.isBlank((CharSequence) str)) {
                EServiceNavRouterDialogFragment.access$openMarket(this.fragment, this.packageName);
                this.fragment.dismiss();
                return;
            }
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
            this.fragment.startActivity(intent);
            // Both branches dismiss only after starting their activity, so the dialog closes once
            // the hand-off is made.
            this.fragment.dismiss();
        }
    }

    // Takes the title of a successful response, or an empty string otherwise.
    static final class TitleMapper<T, R> implements Function<T, R> {
        /**
         * It holds no state, so one shared instance serves every subscription.
         */
        public static final TitleMapper INSTANCE = new TitleMapper();

        TitleMapper() {
        }

        @Override
        public final Object apply(Object obj) {
            GetDisclaimerTextByKeyResponse getDisclaimerTextByKeyResponse = (GetDisclaimerTextByKeyResponse) obj;
            // Only status "S" counts as success. With any other status, null data or a null title,
            // the result is "", so status "S" with a title-less data block still leads to the
            // store fallback.
            if (RuntimeChecks.areEqual((Object) getDisclaimerTextByKeyResponse.getStatus(), (Object) "S")) {
                GetDisclaimerTextByKeyResponse.Data data = getDisclaimerTextByKeyResponse.getData();
                if (data != null) {
                    String title = data.getTitle();
                    if (title != null) {
                        return title;
                    }
                }
            }
            return "";
        }
    }
}
