package app;

import kotlin.text.StringsKt;
import android.content.Intent;
import android.net.Uri;

import io.reactivex.functions.Consumer;

// Opens the loaded link, or the store page when no link is set, then closes the dialog.
final class EServiceNavRouterDialogFragment$OnUrlLoaded<T> implements Consumer {
    private String packageName;
    private EServiceNavRouterDialogFragment fragment;

    EServiceNavRouterDialogFragment$OnUrlLoaded(EServiceNavRouterDialogFragment fragment, String str) {
        this.fragment = fragment;
        this.packageName = str;
    }

    @Override
    public final void accept(Object obj) {
        // A blank link includes the empty string from the mapper when the response failed or had
        // no title, so those cases fall back to the store page.
        String str = (String) obj;
        if (StringsKt.isBlank((CharSequence) str)) {
            EServiceNavRouterDialogFragment.access$openMarket(this.fragment, this.packageName);
            this.fragment.dismiss();
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
        this.fragment.startActivity(intent);
        // Dismissing also clears the fragment's disposables.
        this.fragment.dismiss();
    }
}
