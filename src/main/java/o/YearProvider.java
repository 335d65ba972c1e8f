/*
 * Declares a Listener that receives a list of year strings and the current year.
 */
package o;

import java.util.ArrayList;

public interface YearProvider {

    public interface Listener {
        void onCurrentYear(String str);

        void onYearsLoaded(ArrayList<String> arrayList);
    }
}
