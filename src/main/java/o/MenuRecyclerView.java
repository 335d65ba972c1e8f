/*
 * A RecyclerView usable as a MenuView that lays its items out in a vertical list in normal order.
 * It takes nothing from the MenuBuilder given to initialize and reports no window animations (0).
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuView;
import androidx.recyclerview.widget.LinearLayoutManager;

public class MenuRecyclerView extends RecyclerView implements MenuView {
    public MenuRecyclerView(Context context) {
        this(context, null);
    }

    public MenuRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MenuRecyclerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // 1 is the vertical orientation, and false keeps items in normal order.
        setLayoutManager(new LinearLayoutManager(context, 1, false));
    }

    @Override
    public final void initialize(MenuBuilder options) {
    }

    @Override
    public final int getWindowAnimations() {
        return 0;
    }
}
