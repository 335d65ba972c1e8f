/*
 * Builds a list screen in code: a frame holding a hidden progress container and a list container
 * with a centered empty-text view and a ListView. Once the view exists, ensureList finds those
 * views by the same ids and caches them in fields, wires the empty view, the item listener and any
 * stored adapter, then posts a focus request. setListShown swaps visibility between the progress
 * and list containers, with or without fade animations. onDestroyView drops the cached views and
 * the pending focus post, so the next view is resolved fresh.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ListFragmentBase extends Fragment {
    /**
     * Bound to the looper of the thread that constructs the fragment; requestFocus is posted to it
     * and removed from it.
     */
    private final Handler handler = new Handler();
    private final Runnable requestFocus;
    /**
     * Read only in ensureList: when set it is given to the list, and when null the progress view
     * is shown instead if one exists.
     */
    private ListAdapter adapter;
    ListView listView;
    /**
     * Used only when the standard empty TextView exists and no android.R.id.empty view was found;
     * it then becomes the list's empty view.
     */
    private CharSequence emptyText;
    private View listContainer;
    /**
     * Tracks which container is visible, so setListShown can return early when asked for the state
     * it is already in.
     */
    private boolean listShown;
    private View emptyView;
    private View progressContainer;
    private TextView standardEmptyView;
    private final AdapterView.OnItemClickListener onClickListener;

    public ListFragmentBase() {
        // Posted by ensureList and removed in onDestroyView. It reads listView, which onDestroyView sets to null, so it
        // must never run after onDestroyView.
        this.requestFocus = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ListFragmentBase.this.listView.focusableViewAvailable(ListFragmentBase.this.listView);
            }
        };
        this.onClickListener = new AdapterView.OnItemClickListener() {
            @Override // android.widget.AdapterView.OnItemClickListener
            public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            }
        };
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Context context = requireContext();
        FrameLayout frameLayout = new FrameLayout(context);
        // progress container
        LinearLayout linearLayout = new LinearLayout(context);
        // These ids are the ones ensureList searches for, so the progress container, list
        // container and empty TextView must keep them or the lookups return null.
        linearLayout.setId(16711682);
        linearLayout.setOrientation(1);
        // Starts GONE with vertical, centered content, so the list is what shows until
        // setListShown(false, ...) is called.
        linearLayout.setVisibility(8);
        linearLayout.setGravity(17);
        linearLayout.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleLarge), new FrameLayout.LayoutParams(-2, -2));
        frameLayout.addView(linearLayout, new FrameLayout.LayoutParams(-1, -1));
        // list container
        FrameLayout frameLayout2 = new FrameLayout(context);
        frameLayout2.setId(16711683);
        // standard empty text view
        TextView textView = new TextView(context);
        textView.setId(16711681);
        textView.setGravity(17);
        frameLayout2.addView(textView, new FrameLayout.LayoutParams(-1, -1));
        ListView listView = new ListView(context);
        // ensureList requires a ListView with this id and throws a RuntimeException if it is
        // missing or of another type.
        listView.setId(android.R.id.list);
        listView.setDrawSelectorOnTop(false);
        frameLayout2.addView(listView, new FrameLayout.LayoutParams(-1, -1));
        frameLayout.addView(frameLayout2, new FrameLayout.LayoutParams(-1, -1));
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        return frameLayout;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ensureList();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        this.handler.removeCallbacks(this.requestFocus);
        this.listView = null;
        this.listShown = false;
        this.listContainer = null;
        this.progressContainer = null;
        this.emptyView = null;
        this.standardEmptyView = null;
        super.onDestroyView();
    }

    /**
     * The first flag picks the list (true) or the progress view (false); the second picks fading
     * over an instant switch. Example: with listShown false, (true, true) fades the progress out
     * and the list in, then sets them GONE and VISIBLE; calling (true, true) again returns at the
     * listShown check.
     */
    private void setListShown(boolean z, boolean z2) {
        ensureList();
        View view = this.progressContainer;
        // Null when the root view is itself a ListView or has no view with the progress id, since
        // ensureList then never fills this field.
        if (view == null) {
            throw new IllegalStateException("Can't be used with a custom content view");
        }
        if (this.listShown == z) {
            return;
        }
        this.listShown = z;
        if (z) {
            if (z2) {
                view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
                this.listContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            } else {
                // Stops any fade still running, so it cannot play over the instant visibility
                // change below.
                view.clearAnimation();
                this.listContainer.clearAnimation();
            }
            this.progressContainer.setVisibility(8);
            this.listContainer.setVisibility(0);
            return;
        }
        if (z2) {
            view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            this.listContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
        } else {
            view.clearAnimation();
            this.listContainer.clearAnimation();
        }
        this.progressContainer.setVisibility(0);
        this.listContainer.setVisibility(8);
    }

    /**
     * Resolves listView and its related views from getView() once. It returns early while listView
     * is set, and onDestroyView resets that.
     */
    private void ensureList() {
        if (this.listView != null) {
            return;
        }
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Content view not yet created");
        }
        // A root that is itself a ListView skips all container lookups, which leaves
        // progressContainer null and makes setListShown throw.
        if (view instanceof ListView) {
            this.listView = (ListView) view;
        } else {
            TextView textView = (TextView) view.findViewById(16711681);
            this.standardEmptyView = textView;
            // Without the standard TextView, a custom view with id android.R.id.empty is used as
            // the empty view, if present.
            if (textView == null) {
                this.emptyView = view.findViewById(android.R.id.empty);
            } else {
                // Kept hidden here; the list shows it only after setEmptyView adopts it when
                // emptyText is set.
                textView.setVisibility(8);
            }
            this.progressContainer = view.findViewById(16711682);
            this.listContainer = view.findViewById(16711683);
            View findViewById = view.findViewById(android.R.id.list);
            // The two errors tell apart a missing view from a view with the list id that is not a
            // ListView.
            if (!(findViewById instanceof ListView)) {
                if (findViewById == null) {
                    throw new RuntimeException("Your content must have a ListView whose id attribute is 'android.R.id.list'");
                }
                throw new RuntimeException("Content has view with id attribute 'android.R.id.list' that is not a ListView class");
            }
            ListView listView = (ListView) findViewById;
            this.listView = listView;
            View view2 = this.emptyView;
            if (view2 != null) {
                listView.setEmptyView(view2);
            } else {
                CharSequence charSequence = this.emptyText;
                if (charSequence != null) {
                    this.standardEmptyView.setText(charSequence);
                    this.listView.setEmptyView(this.standardEmptyView);
                }
            }
        }
        // Set before the adapter handling, so the setListShown(false, false) call below sees a
        // change and really shows the progress view.
        this.listShown = true;
        this.listView.setOnItemClickListener(this.onClickListener);
        ListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            // re-applies the pending adapter to the list
            this.adapter = null;
            boolean hadAdapter = this.adapter != null;
            this.adapter = listAdapter;
            if (this.listView != null) {
                this.listView.setAdapter(listAdapter);
                if (!this.listShown && !hadAdapter) {
                    setListShown(true, requireView().getWindowToken() != null);
                }
            }
        } else if (this.progressContainer != null) {
            setListShown(false, false);
        }
        // Queued rather than run now, so focus is requested after the current layout pass;
        // onDestroyView removes it if still pending.
        this.handler.post(this.requestFocus);
    }
}
