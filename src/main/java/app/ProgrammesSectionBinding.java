/*
 * Abstract data binding for the programmes section; it exposes its two text views and view pager
 * and holds the model that a subclass binds.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ProgrammesSectionBinding extends ViewDataBinding {
	public final TextView textBody;
	public final TextView textTitle;
	public final ViewPager mSection;
	protected o.CollectionViewModel mModel;

	protected ProgrammesSectionBinding(Object bindingComponent, View root,
			TextView mSubtitle, TextView mTitle,
			ViewPager assessmentSection) {
		super(bindingComponent, root, 6);
		// The parameter named mSubtitle is stored as textTitle, and mTitle as textBody.
		this.textTitle = mSubtitle;
		this.textBody = mTitle;
		mSection = assessmentSection;
	}

	public final o.CollectionViewModel getModel() {
		return mModel;
	}

	public abstract void setModel(o.CollectionViewModel assessmentModel) ;
}
