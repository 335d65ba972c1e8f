/*
 * Callback that takes an update context, the added and removed item sets, and a condition.
 */
package o;

import java.util.function.BooleanSupplier;

interface Updater {
   void update(UpdateContext context, java.util.Set<UpdateItem> added, java.util.Set<UpdateItem> removed, BooleanSupplier condition);
}
