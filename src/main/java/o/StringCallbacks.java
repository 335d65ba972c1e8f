/*
 * Declares a nested callback that receives either a single string or a whole list of strings.
 */
package o;

import java.util.ArrayList;

public interface StringCallbacks {
  public static interface Listener {
    void onItem(String item);
    
    void onList(ArrayList<String> items);
  }
}
