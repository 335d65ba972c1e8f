/*
 * Kotlin no-argument function that empties the captured controller's item list and then redraws
 * its display, returning Unit so Kotlin callers see a finished action.
 */
package o;

import kotlin.Unit;

public final class ClearItemsFunction
    implements kotlin.jvm.functions.Function0
{
    private ItemListController queue;

    @Override
    public final Object invoke()
    {
        ItemListController controller = queue;
        controller.items.clear();
        controller.listDisplay.refresh();
        return Unit.INSTANCE;
    }

    public ClearItemsFunction(ItemListController itemlistcontroller)
    {
        queue = itemlistcontroller;
    }
}
