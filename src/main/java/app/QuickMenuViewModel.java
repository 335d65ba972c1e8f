/*
 * View model that publishes four fixed quick-menu entries and reports which one was tapped. load()
 * rebuilds the bound list in a fixed order. For each key it takes the title and large icon from
 * QuickMenuResources and picks a forward or info navigation icon. Each entry carries a
 * MenuClickHandler bound to this view model. Invoking that handler with a key passes through
 * onQuickMenuItemClick and emits the key on the clicks subject, where subscribers react to it.
 */
package app;

import androidx.databinding.ObservableArrayList;
import kotlin.jvm.functions.Function1;

import o.BaseViewModel;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.MapsKt;
import kotlin.reflect.KDeclarationContainer;
import android.app.Application;
import io.reactivex.subjects.PublishSubject;
import java.util.Arrays;
import java.util.Collection;
import sg.gov.jallelin.healthhub.R;
import o.Checks;
import o.UnitValue;
import o.MapUtils;

public final class QuickMenuViewModel extends BaseViewModel {

    /**
     * A PublishSubject delivers only to current subscribers, so clicks emitted before anyone
     * subscribes are dropped.
     */
    public final PublishSubject<String> clicks;

    /**
     * Views bound to this list are notified on each clear and addAll.
     */
    public final ObservableArrayList<MenuItem> items = new ObservableArrayList<>();

    public QuickMenuViewModel(Application application) {
        super(application);
        PublishSubject<String> subject = PublishSubject.create();
        this.clicks = subject;
    }

    @Override
    public final void load() {
        Collection itemList = (Collection) this.items;
        // Clearing first means that repeated load() calls replace the four entries instead of
        // appending duplicates.
        itemList.clear();
        String key = "covidVaccine";
        // The key must exist in both the titles and largeIcons maps.
        int title = ((Number) MapUtils.getValue(QuickMenuResources.getTitles(), key)).intValue();
        int icon = ((Number) MapUtils.getValue(QuickMenuResources.getLargeIcons(), key)).intValue();
        // The first two entries use the forward icon; the last two use the info icon.
        int navIcon = R.drawable.icon_quicklink_forward;
        MenuItem covidVaccineItem = new MenuItem(key, title, icon, navIcon, (Function1) (new MenuClickHandler(this)));
        key = "myHealthBooklet";
        title = ((Number) MapUtils.getValue(QuickMenuResources.getTitles(), key)).intValue();
        icon = ((Number) MapUtils.getValue(QuickMenuResources.getLargeIcons(), key)).intValue();
        navIcon = R.drawable.icon_quicklink_forward;
        MenuItem healthBookletItem = new MenuItem(key, title, icon, navIcon, (Function1) (new MenuClickHandler(this)));
        key = "childrenHealth";
        title = ((Number) MapUtils.getValue(QuickMenuResources.getTitles(), key)).intValue();
        icon = ((Number) MapUtils.getValue(QuickMenuResources.getLargeIcons(), key)).intValue();
        navIcon = R.drawable.icon_quicklink_info;
        MenuItem childrenHealthItem = new MenuItem(key, title, icon, navIcon, (Function1) (new MenuClickHandler(this)));
        key = "familyAndFriendsHealth";
        title = ((Number) MapUtils.getValue(QuickMenuResources.getTitles(), key)).intValue();
        icon = ((Number) MapUtils.getValue(QuickMenuResources.getLargeIcons(), key)).intValue();
        navIcon = R.drawable.icon_quicklink_info;
        // The array order is the order in which the entries appear in the list.
        MenuItem[] menuItems = new MenuItem[]
                {covidVaccineItem, healthBookletItem, childrenHealthItem,
                        new MenuItem(key, title, icon, navIcon, (Function1) (new MenuClickHandler(this)))};

        itemList.addAll((Collection) Arrays.asList(menuItems));
    }

    /**
     * This is static so that MenuClickHandler can call it with its stored receiver. The key is
     * emitted unchanged.
     */
    public static final void onQuickMenuItemClick(QuickMenuViewModel viewModel, String key) {
        viewModel.clicks.onNext(key);
    }

    /**
     * This override is empty, so nothing is disposed or completed when the view model is cleared.
     */
    @Override
    public final void onCleared() {
    }

    // Bound reference to onQuickMenuItemClick, used as a menu item's click callback
    private static final class MenuClickHandler extends FunctionReference implements Function1 {

        /**
         * Arity 1, with this view model stored as the bound receiver.
         */
        MenuClickHandler(QuickMenuViewModel viewModel) {
            super(1, viewModel);
        }

        @Override
        public final Object invoke(Object value) {
            // Any argument that is not a String throws ClassCastException here.
            String key = (String) value;
            QuickMenuViewModel.onQuickMenuItemClick((QuickMenuViewModel) receiver, key);
            // Unit is returned to satisfy Function1's return type; the click has no other result.
            return UnitValue.INSTANCE;
        }

        @Override
        public final String getSignature() {
            // FunctionReference equality compares owner, name, signature and bound receiver. So
            // handlers built for the same view model compare equal, which MenuItem.equals relies
            // on.
            return "onQuickMenuItemClick(Ljava/lang/String;)V";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(QuickMenuViewModel.class);
        }

        @Override
        public final String getName() {
            return "onQuickMenuItemClick";
        }
    }

    /**
     * One immutable menu entry. The title, icon and navIcon fields hold resource IDs, and onClick
     * is called with the key.
     */
    public static final class MenuItem {

        public final String key;

        public final int title;

        public final int icon;

        public final int navIcon;

        public final Function1<String, Unit> onClick;

        public MenuItem(String key, int title, int icon, int navIcon, Function1<? super String, Unit> onClick) {
            super();
            this.key = key;
            this.title = title;
            this.icon = icon;
            this.navIcon = navIcon;
            // The cast only narrows the declared generic type; the same function object is stored.
            this.onClick = (Function1<String, Unit>) onClick;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof MenuItem) {
                    MenuItem other = (MenuItem) obj;
                    // Because handler equality depends on the receiver, entries from separate
                    // load() calls on the same view model compare equal.
                    if (Checks.areEqual((Object) this.key, (Object) other.key) && this.title == other.title && this.icon == other.icon && this.navIcon == other.navIcon && Checks.areEqual(this.onClick, other.onClick)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            String key = this.key;
            // This chains the fields with multiplier 31 in equals order, with a null key counted
            // as 0.
            int result = (((((key != null ? key.hashCode() : 0) * 31 + this.title) * 31 + this.icon) * 31 + this.navIcon) * 31);
            Function1<String, Unit> onClick = this.onClick;
            return result + (onClick != null ? onClick.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "MenuItem(key=" + this.key + ", title=" + this.title + ", icon=" + this.icon + ", navIcon=" + this.navIcon + ", onClick=" + this.onClick + ")";
        }
    }
}
