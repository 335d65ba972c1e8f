/*
 * Builds the dialog that a RouterDialogFragment shows, then switches that dialog to show a
 * message. The base class holds the host fragment, and each subclass supplies two steps. create()
 * builds the Dialog, and showMessage() later reports a message. Progress returns a plain
 * ProgressDialog and shows any message in a second dialog through AppUtils. Alert inflates a
 * custom layout and keeps its views in fields during create(), and showMessage() turns those same
 * views into an error state. In both subclasses, closing calls the host listener's onClose when a
 * listener is set.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import sg.gov.jallelin.healthhub.R;

public abstract class DialogFactory {

    /**
     * Host fragment that supplies the context, the activity, string resources and the listener
     * that is told to close.
     */
    final RouterDialogFragment host;

    /**
     * A private constructor can only be reached from the nested subclasses, so Progress and Alert
     * are the only kinds of factory.
     */
    private DialogFactory(RouterDialogFragment host) {
        this.host = host;
    }

    /**
     * Builds a new Dialog for the host fragment to display.
     */
    public abstract Dialog create();
    
    /**
     * Replaces the waiting state with the given message.
     */
    public abstract void showMessage(String message);

    public static final class Progress extends DialogFactory {

        public Progress(RouterDialogFragment dialogFragment) {
            super(dialogFragment);
        }

        @Override
        public final Dialog create() {
            ProgressDialog dialog = new ProgressDialog(host.getContext(), R.style.CaregiverDialogTheme);
            dialog.getContext();
            dialog.setMessage("Please wait...");
            return dialog;
        }

        @Override
        public final void showMessage(String message) {
            // The fragment's dialog can be null if it has not been created yet or is already gone,
            // so the window is only touched when both dialog and window exist.
            Dialog dialog = this.host.getDialog();
            if (dialog != null)
            {
                Window window = dialog.getWindow();
                if (window != null)
                    window.clearFlags(2);
            }
            // The message is shown in a separate dialog with an empty title. The handler ignores
            // what it receives and calls onClose for any message posted to it.
            AppUtils.showDialog(this.host.getActivity(), "", message, true, new Handler() {
                @Override
                public final void handleMessage(Message message) {
                    RouterDialogListener listener = Progress.this.host.listener;
                    // No listener means nothing is told to close, and the dialog stays up.
                    if (listener != null) {
                        listener.onClose();
                    }
                }
            });
        }
    }


    /**
     * Has two phases over one inflated view. create() captures the views and shows a spinner.
     * showMessage() hides the spinner and shows the message, the error title and image, the error
     * background and the close button. Every view field is null until create() has run, so an
     * earlier showMessage() changes nothing.
     */
    public static final class Alert extends DialogFactory implements View.OnClickListener {
       
        private LinearLayout progressCard;
        private ProgressBar progressBar;
        private TextView title, subTitleView, statusMessage;
        private ImageView errorImage;
        private Button closeButton;

        public Alert(RouterDialogFragment dialogFragment) {
            super(dialogFragment);

        }

        @Override
        public final Dialog create() {
            Activity component = this.host.getActivity();
            LayoutInflater layoutInflater = component.getLayoutInflater();
            // Inflated with no parent; the dialog builder takes the view as its content.
            View customView = layoutInflater.inflate(R.layout.alert_eservice_nav_router_dialog, null);
            // Each lookup guards against a null inflated view, leaving that field null so later
            // updates skip it.
            progressCard = customView != null ? (LinearLayout) customView.findViewById(R.id.progress_card) : null;
            this.progressBar = customView != null ? (ProgressBar) customView.findViewById(R.id.alert_eservice_nav_router_dialog_progress) : null;
            ProgressBar progressBar = this.progressBar;
            if (progressBar != null) {
                // The spinner shows while waiting, and showMessage() hides it.
                progressBar.setVisibility(View.VISIBLE);
            }
            this.statusMessage = customView != null ? (TextView) customView.findViewById(R.id.alert_eservice_nav_router_dialog_status_message) : null;
            this.title = customView != null ? (TextView) customView.findViewById(R.id.alert_eservice_nav_router_dialog_title) : null;
            this.errorImage = customView != null ? (ImageView) customView.findViewById(R.id.error_img) : null;
            this.closeButton = customView != null ? (Button) customView.findViewById(R.id.close) : null;
            Button close = this.closeButton;
            if (close != null) {
                // The close button routes to onClick, which asks the host's listener to close.
                close.setOnClickListener(this);
            }
            TextView title = this.title;
            if (title != null) {
                title.setText((CharSequence) this.host.getString(R.string.eservice_nav_router_dialog_title));
            }
            this.subTitleView = customView != null ? (TextView) customView.findViewById(R.id.alert_eservice_nav_router_dialog_sub_title) : null;
            TextView subTitleView = this.subTitleView;
            if (subTitleView != null) {
                subTitleView.setText((CharSequence) this.host.getString(R.string.eservice_nav_router_dialog_sub_title));
            }
            FragmentActivity activity = this.host.getActivity();
            Context context = activity;
            AppAlertDialog.Builder builder = new AppAlertDialog.Builder(context, R.style.CaregiverDialogTheme);
            // The custom view becomes the dialog content, and the builder is marked not
            // cancelable.
            builder.params.view = customView;
            builder.params.cancelable = false;
            Dialog alertDialog = builder.create();
            // Together with the non-cancelable builder, a tap outside does not dismiss it, so the
            // close button is the visible way out.
            alertDialog.setCanceledOnTouchOutside(false);
            return alertDialog;
        }

        @Override
        public final void showMessage(String message) {
            ProgressBar progressBar = this.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            TextView statusMessage = this.statusMessage;
            if (statusMessage != null) {
                Context context = statusMessage.getContext();
                // Links inside the message take the same error color as the title.
                statusMessage.setLinkTextColor(ResourceUtils.getColor(context, R.color.eservice_nav_router_dialog_error));
                // Newlines become <br/> so line breaks survive HTML parsing, which otherwise
                // collapses them. For example "Failed\nRetry" renders on two lines. The message
                // must not be null, or replace throws NullPointerException.
                statusMessage.setText(Html.fromHtml(message.replace("\n", "<br/>")));
                statusMessage.setVisibility(View.VISIBLE);
            }
            TextView textView = this.title;
            if (textView != null) {
                // The title switches from the normal title string to the error title in the error
                // color.
                textView.setText((CharSequence) this.host.getString(R.string.eservice_nav_router_dialog_error_title));
                TextView title = this.title;
                if (title != null) {
                    Context context = textView.getContext();
                    title.setTextColor(ResourceUtils.getColor(context, R.color.eservice_nav_router_dialog_error));
                }
            }
            ImageView imageView = this.errorImage;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            TextView textView2 = this.subTitleView;
            if (textView2 != null) {
                // The subtitle only belongs to the waiting state, so it is hidden.
                textView2.setVisibility(View.GONE);
            }
            LinearLayout cardView = this.progressCard;
            if (cardView != null) {
                Context context2 = this.host.getContext();
                // The card's background switches to the error background color.
                cardView.setBackgroundColor(ResourceUtils.getColor(context2, R.color.eservice_nav_router_dialog_error_background));
            }
            Button button = this.closeButton;
            if (button != null) {
                button.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final void onClick(View view) {
            // The listener may be null, in which case the click does nothing.
            RouterDialogListener listener = this.host.listener;
            if (listener != null) {
                listener.onClose();
            }
        }

    }

}
