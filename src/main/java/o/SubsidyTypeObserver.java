/*
 * Groups listener contracts. TextCallbacks reports text being set, cleared or failing.
 * ValueCallbacks reports updates to flags, labels, titles, visibility, name and item lists, and a
 * ChasCardInfo. The outer interface adds a single onRefresh.
 */
package o;

import java.util.ArrayList;

public interface SubsidyTypeObserver {

    public interface TextCallbacks {
        void onClear();

        void onError();

        void onText(String str);
    }

    public interface ValueCallbacks {
        void onEnabled(Boolean bool);

        void onFlagChanged(Boolean bool);

        void onLabelChanged(String str);

        void onNamesLoaded(ArrayList<String> arrayList);

        void onObservable(ChasCardInfo scalarObservable);

        void onSelected(Boolean bool);

        void onTextChanged(String str);

        void onTitleChanged(String str);

        void onVisible(Boolean bool);

        void onItemsLoaded(ArrayList<ObservableScalarXMap$ScalarDisposable> arrayList);
    }

    void onRefresh();
}
