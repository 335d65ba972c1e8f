package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * PagerAdapter under the names its subclasses override: IconCompatParcelizer() = getCount,
 * IconCompatParcelizer(container, position) = instantiateItem, write = destroyItem,
 * read = isViewFromObject.
 */
public abstract class onDetachedFromRecyclerView extends PagerAdapter {

    public abstract int IconCompatParcelizer();

    public abstract Object IconCompatParcelizer(ViewGroup container, int position);

    public abstract void write(ViewGroup container, int position, Object obj);

    public abstract boolean read(View view, Object obj);

    @Override
    public final int getCount() {
        return IconCompatParcelizer();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return IconCompatParcelizer(container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        write(container, position, object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return read(view, object);
    }
}
