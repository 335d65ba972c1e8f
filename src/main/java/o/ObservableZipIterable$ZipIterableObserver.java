package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.ProgrammeItem;
import sg.gov.jallelin.healthhub.R;

/**
 * Pager adapter with one inflated page per programme.
 */
public final class ObservableZipIterable$ZipIterableObserver extends onDetachedFromRecyclerView {
   
   private Context context;
   /**
    * Public and mutable. The page count is read from it on every call.
    */
   public List<ProgrammeItem> programmes;
   
   @Override
   public final int IconCompatParcelizer() {
      return this.programmes.size();
   }
   
   @Override
   public final Object IconCompatParcelizer(ViewGroup container, int position) {
      Intrinsics.checkNotNullParameter(container, "container");
      // attachToRoot is false, so the root is added to the container explicitly below.
      ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_hhdashboard_programmes, container, false);
      DataBindingBase programmeBinding = (DataBindingBase) binding;
      programmeBinding.setModel(programmes.get(position));
      programmeBinding.executePendingBindings();
      // Must stay matched by the removeView in write, or pages accumulate in the container.
      container.addView(programmeBinding.getRoot());

      Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate<\u2026w(root)\n                }");
      View root = programmeBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "DataBindingUtil.inflate<\u2026t)\n                }.root");

      // The root view doubles as the page key compared in read.
      return root;
    }
   
   @Override
   public final void write(ViewGroup container, int position, Object obj) {
      Intrinsics.checkNotNullParameter(container, "container");
      Intrinsics.checkNotNullParameter(obj, "obj");
      // Removes the view that IconCompatParcelizer returned for this page.
      container.removeView((View) obj);
    }
   
   @Override
   public final boolean read(View view, Object obj) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(obj, "obj");
      return Intrinsics.areEqual(view, obj);
    }
    
    public ObservableZipIterable$ZipIterableObserver(Context context, List<ProgrammeItem> programmes) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(programmes, "programmes");
        this.context = context;
        this.programmes = programmes;
      }
}
