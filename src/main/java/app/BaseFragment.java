/*
 * Base fragment for the app's screens. onStart hides the host activity's soft keyboard, and
 * activity starts apply the same enter transition on the host that BaseActivity uses. The
 * empty-state helpers act only while the fragment is added, tested through setActionBarHideOffset.
 * The remaining final methods are one-line pass-throughs to Fragment calls under the names the
 * screens use.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import sg.gov.jallelin.healthhub.R;

public class BaseFragment extends Fragment {

	public static final String TAG = BaseFragment.class.getName();

	public View headerView;
	public View emptyView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
		InputMethodManager imm = null;
		try {
			// Hide the soft keyboard if a view still has focus
			if (ParcelableVolumeInfo().getCurrentFocus() != null) {
				imm = (InputMethodManager) ParcelableVolumeInfo().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(ParcelableVolumeInfo().getCurrentFocus().getWindowToken(), 0);
			}
		} catch (Exception ex) {
			ex.getMessage();
			AppUtils.reportError();
		}
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		// Runs on the host activity right after the start so that the transition applies to it.
		ParcelableVolumeInfo().overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave);
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		ParcelableVolumeInfo().overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave);
	}

	/**
	 * Show empty view
	 *
	 * @param emptyView   View
	 * @param emptyTitle  String
	 * @param emptyDesc   String
	 * @param onclickView View.OnClickListener
	 */
	public final void showEmptyState(View emptyView, String emptyTitle, String emptyDesc, View.OnClickListener onclickView) {
		// Nothing is done while the fragment is not added. write below reads a string through
		// Fragment.getString, which throws when the fragment is not attached.
		if (emptyView == null || !setActionBarHideOffset()) {
			return;
		}
		if (this.emptyView != null && setActionBarHideOffset()) {
			this.emptyView.setVisibility(8);
		}
		// The field's view was hidden first, so passing that same view ends with it visible; a
		// null or empty title or message is hidden.
		emptyView.setVisibility(0);
		TextView textView4 = (TextView) emptyView.findViewById(R.id.text_view_empty_title);
		if (!TextUtils.isEmpty(emptyTitle)) {
			textView4.setText(emptyTitle);
			textView4.setVisibility(0);
		} else {
			textView4.setVisibility(8);
		}
		TextView textView5 = (TextView) emptyView.findViewById(R.id.text_view_empty_message);
		if (!TextUtils.isEmpty(emptyDesc)) {
			textView5.setText(emptyDesc);
			textView5.setVisibility(0);
		} else {
			textView5.setVisibility(8);
		}
		((ImageView) emptyView.findViewById(R.id.image_view_empty_icon)).setVisibility(8);
        TextView textView6 = (TextView) emptyView.findViewById(R.id.view_try_again);
		// The retry view may be missing from the layout. With a listener it gets the try-again
		// text and is shown; otherwise it is hidden.
		if (textView6 != null) {
			if (onclickView != null) {
				textView6.setText(write(R.string.common_try_again));
				textView6.setVisibility(0);
				textView6.setOnClickListener(onclickView);
				return;
			} else {
				textView6.setVisibility(8);
			}
		}
	}

	/**
	 * Hide empty view
	 */
	public final void hideEmptyView() {
		// This method and showEmptyView below act on the emptyView field, and only while the
		// fragment is added.
		if (emptyView != null && setActionBarHideOffset()) {
			emptyView.setVisibility(8);
		}
	}

	/**
	 * Show empty view
	 */
	public final void showEmptyView() {
		if (emptyView != null && setActionBarHideOffset()) {
			emptyView.setVisibility(0);
		}
	}

	// The Fragment calls under the names the screens use for them.
	public final androidx.fragment.app.FragmentActivity ParcelableVolumeInfo() {
		// Returns null when the fragment is not attached, unlike ComponentActivity$5, which uses
		// requireActivity and throws in that case.
		return getActivity();
	}

	public final androidx.fragment.app.FragmentActivity getHostActivity() {
		return getActivity();
	}

	public final Context getHostContext() {
		return getContext();
	}

	public final boolean setActionBarHideOffset() {
		// True only between attach and removal; every empty-state helper checks it.
		return isAdded();
	}

	public final String write(int resId) {
		return getString(resId);
	}

	public final void read(Intent intent) {
		startActivity(intent);
	}

	public final android.content.res.Resources setShortcut() {
		return getResources();
	}

	public final void RatingCompat(Bundle args) {
		setArguments(args);
	}

	public final androidx.fragment.app.FragmentActivity ComponentActivity$5() {
		return requireActivity();
	}

	public final Bundle OnBackPressedDispatcher$LifecycleOnBackPressedCancellable() {
		return getArguments();
	}

	public final String getStringResource(int resId) {
		return getString(resId);
	}

	public final Context getCurrentResponse() {
		return getContext();
	}

	public final void launchIntent(Intent intent) {
		startActivity(intent);
	}

}
