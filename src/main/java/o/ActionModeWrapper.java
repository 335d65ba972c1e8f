/*
 * Adapts an action bar view to the action mode contract: the title, subtitle and custom view
 * setters forward to the ActionBarView, and the getters read them back from its fields, so the
 * view holds that state. The constructor builds a menu on the view's context and registers this
 * object as its callback, so item selections and menu mode changes reach the supplied Callback.
 * invalidate and menu mode changes ask the callback to prepare the menu again, and finish reports
 * destruction only once.
 */
package o;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActionModeWrapper
extends ActionModeBase
implements MenuBuilder.Callback {
    private Context context;
    private ActionBarView actionBarView;
    private boolean finished;
    private Callback callback;
    /**
     * Holds the custom view weakly, so this mode doesn't keep the view alive, and getCustomView
     * returns null once it has been collected.
     */
    private WeakReference<View> customViewRef;
    private MenuBuilder menu;

    public ActionModeWrapper(Context context, ActionBarView actionBarView, Callback callback) {
        this.context = context;
        this.actionBarView = actionBarView;
        this.callback = callback;
        MenuBuilder menuBuilder = new MenuBuilder(actionBarView.getContext());
        menuBuilder.mode = 1;
        this.menu = menuBuilder;
        this.menu.setCallback(this);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.actionBarView.setTitle(charSequence);
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBarView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int resId) {
        // The resource id is resolved through the context given to the constructor, not the bar
        // view's own context.
        String text = this.context.getString(resId);
        this.actionBarView.setTitle(text);
    }

    @Override
    public final void setSubtitle(int resId) {
        String text = this.context.getString(resId);
        this.actionBarView.setSubtitle(text);
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        // Stores the flag in the base class as well, while isTitleOptional reads it back from the
        // bar view.
        super.setTitleOptional(titleOptional);
        this.actionBarView.setTitleOptional(titleOptional);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.actionBarView.titleOptional;
    }

    @Override
    public final void setCustomView(View view) {
        this.actionBarView.setCustomView(view);
        // A null view clears the reference, so getCustomView returns null instead of a stale view.
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final void finish() {
        // The flag is never cleared, so later calls return before the event is sent or
        // onDestroyActionMode fires again.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.actionBarView.sendAccessibilityEvent(32);
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public final Menu getMenu() {
        return this.menu;
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBarView.title;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBarView.subtitle;
    }

    @Override
    public final View getCustomView() {
        Reference reference = this.customViewRef;
        return reference != null ? (View) reference.get() : null;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is built on each call, using the bar view's context.
        return new ActionMenuInflater(this.actionBarView.getContext());
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // The callback's result is returned unchanged and tells the menu whether the selection was
        // handled.
        return this.callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        this.callback.onPrepareActionMode(this, this.menu);
        // The callback prepares the menu first, so the bar then redraws it with the prepared
        // items.
        this.actionBarView.invalidateMenu();
    }
}
