/*
 * Builds a consent form screen whose text depends on the integer "FormType" argument. It also
 * prepares two dialogs: one shows an HTML asset read into a string, and one asks the user to
 * confirm. The host activity must implement ConsentFormListener; onAttach stores it before
 * onCreateView wires the cancel button to it. The agree button only opens the confirmation dialog,
 * whose button listeners receive this fragment.
 */
package o;

import app.BaseFragment;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.personalhealth.financialconscent.model.HHCFDSRequest;

public class ConsentFragment extends BaseFragment {

    AlertDialog confirmationDialog;
    AlertDialog messageDialog;
    private AlertDialog.Builder builder;
    private View confirmationView;

    private View messageView;
    private WebView confirmationWebView;
    private TextView tocView;

    private WebView termsWebView;
    ConsentFormListener listener;
    /**
     * Read from the arguments in onCreateView; 0 and 1 pick distinct content, and other values
     * fall back to the form-type texts below.
     */
    private int formType = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)  {
        // getArguments() must be non-null here; getInt returns 0 when the key is missing, which
        // selects the first form's content.
        formType = getArguments().getInt("FormType");
        View v = inflater.inflate(R.layout.fragment_consent, container, false);
        confirmationView = inflater.inflate(R.layout.alert_fc_form_confirmation, null);
        messageView = inflater.inflate(R.layout.alert_personal_fc_confirmation, null);
        StringBuilder buf = new StringBuilder();
        builder = new AlertDialog.Builder(getActivity());
        builder.setView(confirmationView);
        confirmationWebView = (WebView) confirmationView.findViewById(R.id.alert_fc_form_confirmation_webview);
        try {
            String str;
            // Form type 0 and any value other than 1 both load the same definitions page; only 1
            // loads the data sharing page.
            if (formType == 0) {
                str = "htmls/DefinitionsPopUp_MCAF.html";
            } else if (formType != 1) {
                str ="htmls/DefinitionsPopUp_MCAF.html";
            } else {
                str = "htmls/TermsOfConsentPopUp_DataSharing.html";
            }
            AssetManager mg = getContext().getAssets();
            InputStream stream;
            // The asset is opened through a helper class that is resolved at runtime
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // Calls a static "write" method with a null receiver, passing the asset manager
                // and path, and casts the result to an InputStream.
                stream = (InputStream) ((Class<?>) ClassResolver.resolve((char) ((globalActionKeyTimeout
                        < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                        ViewConfiguration.getKeyRepeatTimeout() >> 16, Color.blue(0) + 23))
                        .getMethod("write", AssetManager.class, String.class).invoke(null, mg, str);
            } catch (Throwable t) {
                // Reflective invoke wraps the target's exception in another throwable, so its
                // cause is thrown instead to keep the real failure.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw t;
            }
            try (BufferedReader in = new BufferedReader(new InputStreamReader(stream))) {
                String line;
                // readLine strips line endings, so the lines are joined with no separator between
                // them.
                while ((line = in.readLine()) != null) {
                    buf.append(line);
                }
            }
        } catch (Exception e) {
            e.getMessage();
            Dialogs.reportError();
        }
        String text = buf.toString();
        confirmationWebView.loadDataWithBaseURL("", text, "text/html", "utf-8", "");
        confirmationWebView.setBackgroundColor(16053492);
        builder.setCancelable(true).setNegativeButton("Close", new CloseClickListener());
        confirmationDialog = builder.create();
        // A fresh builder keeps the second dialog from inheriting the first one's view and
        // buttons.
        builder = new AlertDialog.Builder(getActivity());
        builder.setView(messageView);
        ((TextView) messageView.findViewById(R.id.alert_hh_personal_fc_confirmation_message)).setText(getString(R.string.fc_confirmation_message));
        // The "Ok" label is on the negative button with OkClickListener, and "Cancel" is on the
        // positive button with CancelClickListener.
        builder.setTitle("Message").setCancelable(true).setNegativeButton("Ok", new OkClickListener(this))
                .setPositiveButton("Cancel", new CancelClickListener(this));
        messageDialog = builder.create();
        ((Button) v.findViewById(R.id.fc_tnc_agree)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                messageDialog.show();
            }
        });
        ((Button) v.findViewById(R.id.fc_tnc_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // listener is set in onAttach, which runs before this view exists.
                listener.onFormCancelled();
            }
        });
        tocView = (TextView) v.findViewById(R.id.fc_tnc_toc);
        DefinitionsSpan bookmark = new DefinitionsSpan(this);
        SpannableString ts;
        CharSequence str;
        if (formType != 0) {
            if (formType != 1) {
                str = getString(R.string.fc_form_toc);
                ts = new SpannableString(str);
            } else {
                str = getString(R.string.fc_datasharing_toc);
                ts = new SpannableString(str);
            }
        } else {
            str = getString(R.string.fc_mcaf_toc);
            ts = new SpannableString(str);
        }
        // The offsets are fixed whatever string was chosen, so each of the three strings must be
        // at least 39 characters long or setSpan throws.
        ts.setSpan(bookmark, 23, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for the span's clicks to reach it.
        tocView.setMovementMethod(LinkMovementMethod.getInstance());
        tocView.setText(ts);
        tocView.setTypeface(null, Typeface.BOLD);
        termsWebView = (WebView) v.findViewById(R.id.webview_terms_financial_consent);
        // Unlike the choices above, only form type 0 gets its own terms; every other value shows
        // the data sharing terms.
        int tncResourceId = formType == 0 ? R.string.fc_mcaf_terms : R.string.fc_datasharing_terms;
        termsWebView.loadDataWithBaseURL("", getString(tncResourceId), "text/html", "utf-8", "");
        termsWebView.setBackgroundColor(16053492);
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context must implement ConsentFormListener; a failed cast is replaced by
            // one whose message names the context.
            listener = (ConsentFormListener) context;
        } catch (ClassCastException e) {
            StringBuilder sb = new StringBuilder();
            sb.append(context.toString());
            sb.append(" must implement ConsentFormListener");
            throw new ClassCastException(sb.toString());
        }
    }

    // Throws the given throwable unchanged, even when it is checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause; the declared
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
