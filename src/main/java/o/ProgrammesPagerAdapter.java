/*
 * Supplies one page per programme item to a ViewPager. Each page is inflated from a data-binding
 * layout, bound to its item and added to the container. Its root view is both the page object and
 * the key matched back to the view. The list is read at call time, so its current size sets the
 * page count.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import app.ProgrammeItem;
import sg.gov.jallelin.healthhub.R;

public final class ProgrammesPagerAdapter extends PagerAdapter {
   
   private Context context;
   /**
    * Public and read by getCount on every call; as PagerAdapter requires, the pager must be
    * notified when this list changes.
    */
   public List<ProgrammeItem> programmes;
   
   @Override
   public final int getCount() {
      return this.programmes.size();
   }
   
   @Override
   public final Object instantiateItem(ViewGroup container, int position) {
      Intrinsics.checkNotNullParameter(container, "container");
      ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_hhdashboard_programmes, container, false);
      // The cast assumes the item_hhdashboard_programmes layout binds to DataBindingBase; any
      // other binding class throws ClassCastException.
      DataBindingBase programmeBinding = (DataBindingBase) binding;
      programmeBinding.setModel(programmes.get(position));
      // executePendingBindings applies the model at once, so the page is filled before it is
      // attached rather than on a later frame.
      programmeBinding.executePendingBindings();
      // Must stay matched by the removeView in destroyItem, or pages accumulate in the container.
      container.addView(programmeBinding.getRoot());

      Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate<\u2026w(root)\n                }");
      View root = programmeBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "DataBindingUtil.inflate<\u2026t)\n                }.root");

      // The root view doubles as the page key compared in isViewFromObject.
      return root;
    }
   
   @Override
   public final void destroyItem(ViewGroup container, int position, Object obj) {
      Intrinsics.checkNotNullParameter(container, "container");
      Intrinsics.checkNotNullParameter(obj, "obj");
      // Removes the view that instantiateItem returned for this page.
      container.removeView((View) obj);
    }
   
   @Override
   public final boolean isViewFromObject(View view, Object obj) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(obj, "obj");
      // View does not override equals, so this checks that the view is the very root that
      // instantiateItem returned.
      return Intrinsics.areEqual(view, obj);
    }
    
    public ProgrammesPagerAdapter(Context context, List<ProgrammeItem> programmes) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(programmes, "programmes");
        this.context = context;
        this.programmes = programmes;
      }
}
