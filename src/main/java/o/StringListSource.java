/*
 * Supplies a list of strings through getValues().
 */
package o;

import java.util.List;

public interface StringListSource {
    List<String> getValues();
}
