/*
 * Holds one answer choice: a numeric id, its display text and an observable selected flag, plus a
 * listener to report a pick. Equality, hashing and the text form cover id, text and flag but leave
 * the listener out.
 */
package o;

import app.ObservableFlag;
import kotlin.jvm.internal.Intrinsics;

public final class Option {
    public final int id;
    public final String text;
    public ObservableFlag selected;
    /**
     * Not set by the constructor; Question assigns itself here for each option it is built with.
     */
    public OptionSelectListener listener;

    public Option(int optionId, String optionText, ObservableFlag selectedFlag) {
        Checks.checkNotNull((Object) optionText, "optionText");
        Checks.checkNotNull(selectedFlag, "selected");
        id = optionId;
        text = optionText;
        selected = selectedFlag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Option)) {
            return false;
        }
        Option option = (Option) obj;
        return id == option.id && Checks.areEqual((Object) text, (Object) option.text) && Checks.areEqual(selected, option.selected);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (id*31 + textHash)*31 + flagHash; for example id 2, text hash 5
        // and flag hash 7 give (62+5)*31+7 = 2084.
        int result = id * 31;
        String optionText = text;
        int selectedHash = 0;
        int withText = (result + (optionText != null ? optionText.hashCode() : 0)) * 31;
        ObservableFlag selectedFlag = selected;
        if (selectedFlag != null) {
            selectedHash = selectedFlag.hashCode();
        }
        return withText + selectedHash;
    }

    @Override
    public final String toString() {
        return "Options(optionId=" + id + ", optionText=" + text + ", selected=" + selected + ")";
    }

    public interface OptionSelectListener {
        void onSelected(int optionId);
    }
}
