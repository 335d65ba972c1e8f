/*
 * Shows the caregiver terms of use as HTML in a WebView. When the agree button is tapped, it
 * replaces the screen in framelayout_caregiver with ContactInfoFragment, so the host activity's
 * layout must contain that container. The transaction goes on the back stack under the name
 * "STEP_TWO", so Back returns to these terms.
 */
package o;

import app.BaseFragment;
import android.app.ActionBar;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class CaregiverTermsFragment extends BaseFragment {
   private ActionBar actionBar;
   private WebView termsWebView;
   private Button agreeButton;

   @Override
   public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
      final View view = inflater.inflate(sg.gov.jallelin.healthhub.R.layout.fragment_caregiver_terms, container, false);

      try {
         new ContextHolder(this.getActivity());
         this.actionBar = this.ParcelableVolumeInfo().getActionBar();
         UiUtils.setupActionBar(this.ParcelableVolumeInfo(), this.actionBar, sg.gov.jallelin.healthhub.R.drawable.actionbar_familyhealth, this.getString(sg.gov.jallelin.healthhub.R.string.caregiver_terms_title));
         this.termsWebView = (WebView)view.findViewById(sg.gov.jallelin.healthhub.R.id.webview_terms_caregiver);
         WebView webView = this.termsWebView;
         // The HTML is looked up by key through UiUtils.getContent and loaded as a string as
         // text/html in UTF-8, instead of being fetched from a URL.
         String html = UiUtils.getContent(this.ParcelableVolumeInfo(), "disclaimer_ff_addcaregiver_termsofuse");
         webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
         this.termsWebView.setBackgroundColor(16053492);
         this.agreeButton = (Button)view.findViewById(sg.gov.jallelin.healthhub.R.id.agree);
         this.agreeButton.setTypeface(AppConfig.getButtonTypeface());
         this.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
               // This runs at click time, after onCreateView has returned, so the try around setup
               // does not cover it; the IllegalStateException below goes to the click dispatcher.
               FragmentManager manager = CaregiverTermsFragment.this.getActivity().getSupportFragmentManager();
               ContactInfoFragment fragment = new ContactInfoFragment();
               FragmentTransaction transaction = manager.beginTransaction();
               // operation 2 replaces the content of the container
               transaction.replace(sg.gov.jallelin.healthhub.R.id.framelayout_caregiver, fragment, "STEP_TWO");
               if (transaction.isAddToBackStackAllowed()) {
                  // Adding the transaction to the back stack lets Back undo the replace and bring
                  // this terms screen back.
                  transaction.addToBackStack("STEP_TWO");
                  transaction.commit();
               } else {
                  throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
               }
            }
         });
      } catch (Exception e) {
         // Any setup failure is read and dropped. Loading is hidden and the view is still
         // returned, with whatever widgets were wired before the failure.
         e.getMessage();
         UiUtils.hideLoading();
      }

      return view;
   }
}
