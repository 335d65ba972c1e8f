/*
 * Base for fragment transitions whose transition objects are typed as Object. One helper per
 * transition framework implements the abstract operations, and supports() tells whether it handles
 * a given object. The concrete methods work on views only: they compute screen bounds, gather
 * target views, and take, swap and restore transition names. getTransitionNames returns names
 * aligned by index with its input list, and swapSharedElementNames relies on such index-aligned
 * lists.
 */
package o;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ViewTransitionHelper {
    public abstract void startTransition(ViewGroup sceneRoot, Object transition);

    public abstract void scheduleTargetRemoval(Object transition, Object target, ArrayList<View> views, Object otherTransition, ArrayList<View> otherViews, Object sharedTransition, ArrayList<View> sharedViews);

    public abstract Object copyTransition(Object transition);

    public abstract void exchangeSharedTargets(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    public abstract Object wrapInSet(Object transition);

    public abstract Object combineTogether(Object first, Object second, Object third);

    public abstract void scheduleViewHiding(Object transition, View view, ArrayList<View> views);

    public abstract void setEpicenterView(Object transition, View view);

    public abstract void setSharedTargets(Object transition, View view, ArrayList<View> views);

    public abstract void addTargetViews(Object transition, ArrayList<View> views);

    public abstract void replaceTargetViews(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    public abstract Object combineInSequence(Object first, Object second, Object third);

    public abstract void setEpicenterRect(Object transition, Rect rect);

    public abstract void addTargetView(Object transition, View view);

    public abstract boolean supports(Object transition);

    /**
     * This default has no cancellation: the runnable runs at once on the calling thread, and the
     * fragment and token are unused.
     */
    public void runTransition(Fragment fragment, Object transition, androidx.core.os.CancellationSignal token, Runnable runnable) {
        runnable.run();
    }

    /**
     * Maps the view's local bounds through its matrix and position, then through those of each
     * View ancestor, and finally adds the root's screen location. Example with no transforms: a
     * 100x50 view at left 10, top 20, inside a parent at 0,0 that is scrolled down by 30, with the
     * root at screen 0,75, gives 10,20,110,70, then 10,-10,110,40, then 10,65,110,115.
     */
    protected void getBoundsOnScreen(View view, Rect rect) {
        if (!ViewUtils.hasLayout(view)) {
            // A view that has not been laid out leaves rect holding whatever it held before.
            return;
        }
        RectF bounds = new RectF();
        bounds.set(0.0f, 0.0f, view.getWidth(), view.getHeight());
        view.getMatrix().mapRect(bounds);
        bounds.offset(view.getLeft(), view.getTop());
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            View parentView = (View) parent;
            // Scroll is subtracted before the parent's matrix is applied, because the child's
            // position is given in the parent's scrolled content.
            bounds.offset(-parentView.getScrollX(), -parentView.getScrollY());
            parentView.getMatrix().mapRect(bounds);
            bounds.offset(parentView.getLeft(), parentView.getTop());
        }
        int[] location = new int[2];
        view.getRootView().getLocationOnScreen(location);
        bounds.offset(location[0], location[1]);
        rect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    /**
     * Appends the view and then all of its descendants in breadth-first order, because the loop
     * keeps reading from the growing list. Nothing is added if the view is already among the
     * entries present before the call.
     */
    protected static void addTransitionViews(List<View> list, View view) {
        int size = list.size();
        if (containsView(list, view, size)) {
            return;
        }
        list.add(view);
        for (int i = size; i < list.size(); i++) {
            View current = list.get(i);
            if (current instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) current;
                int childCount = viewGroup.getChildCount();
                for (int i2 = 0; i2 < childCount; i2++) {
                    View childAt = viewGroup.getChildAt(i2);
                    // Children are checked only against the earlier entries, not against those
                    // added during this call.
                    if (!containsView(list, childAt, size)) {
                        list.add(childAt);
                    }
                }
            }
        }
    }

    /**
     * Compares by identity, and only over the first count entries.
     */
    private static boolean containsView(List<View> list, View view, int count) {
        for (int i2 = 0; i2 < count; i2++) {
            if (list.get(i2) == view) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each name is cleared as it is read, so the views stay nameless until their names are set
     * back.
     */
    ArrayList<String> getTransitionNames(ArrayList<View> views) {
        ArrayList<String> names = new ArrayList<>();
        int size = views.size();
        for (int i = 0; i < size; i++) {
            View view = views.get(i);
            names.add(ViewUtils.getTransitionName(view));
            ViewUtils.setTransitionName(view, (String) null);
        }
        return names;
    }

    /**
     * Each named shared view has its name cleared. The target whose name in targetNames equals the
     * mapped name then takes the shared view's original name. The loops run to targetViews.size(),
     * so sharedViews and targetNames must be at least that long. Example: shared view "a", map
     * a->"b", targetNames ["b"]. Target 0 becomes "a", and the runnable later sets it back to "b"
     * and the shared view back to "a".
     */
    void swapSharedElementNames(View view, ArrayList<View> sharedViews, ArrayList<View> targetViews, ArrayList<String> targetNames, Map<String, String> map) {
        final int size = targetViews.size();
        final ArrayList originalNames = new ArrayList();
        for (int i = 0; i < size; i++) {
            View sharedView = sharedViews.get(i);
            String name = ViewUtils.getTransitionName(sharedView);
            originalNames.add(name);
            if (name != null) {
                ViewUtils.setTransitionName(sharedView, (String) null);
                String mappedName = map.get(name);
                for (int i2 = 0; i2 < size; i2++) {
                    // mappedName is used without a null check, so every non-null shared name must
                    // be a key in map.
                    if (mappedName.equals(targetNames.get(i2))) {
                        ViewUtils.setTransitionName(targetViews.get(i2), name);
                        // Only the first matching target takes the name.
                        break;
                    }
                }
            }
        }
        ViewTransitionHelper viewTransitionHelper = this;
        // The runnable given to ViewRunner.runOnce restores every target from targetNames and
        // every shared view from originalNames, including the null names.
        ViewRunner.instance.runOnce(view, new Runnable() {
            @Override
            public final void run() {
                for (int i3 = 0; i3 < size; i3++) {
                    ViewUtils.setTransitionName(targetViews.get(i3), targetNames.get(i3));
                    ViewUtils.setTransitionName(sharedViews.get(i3), (String) originalNames.get(i3));
                }
            }
        });
    }

    /**
     * Collects views depth-first. A visible leaf is added, a visible transition group is added
     * whole without its children, and other visible groups are searched. A view whose visibility
     * is not 0 is skipped along with its whole subtree.
     */
    void addVisibleViews(ArrayList<View> views, View view) {
        if (view.getVisibility() == 0) {
            if (!(view instanceof ViewGroup)) {
                views.add(view);
                return;
            }
            ViewGroup viewGroup = (ViewGroup) view;
            if (ViewGroupUtils.isTransitionGroup(viewGroup)) {
                views.add(viewGroup);
                return;
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                addVisibleViews(views, viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * Maps visible named views by transition name and descends into every visible group, whether
     * or not the group has a name. When two views share a name, the one met later in depth-first
     * order replaces the earlier one.
     */
    void mapNamedViews(Map<String, View> map, View view) {
        if (view.getVisibility() == 0) {
            String name = ViewUtils.getTransitionName(view);
            if (name != null) {
                map.put(name, view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    mapNamedViews(map, viewGroup.getChildAt(i));
                }
            }
        }
    }

    /**
     * A null list counts as empty.
     */
    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
