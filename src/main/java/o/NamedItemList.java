/*
 * Pairs a name with an untyped list of items.
 */
package o;

import java.util.ArrayList;

public final class NamedItemList {
    public String name;
    public ArrayList items;
}
