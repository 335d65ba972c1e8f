/*
 * Abstract binding base for a layout driven by FrameSectionsViewModel, exposing three frame
 * layouts and an included section binding as public fields. The constructor declares 12 observed
 * local fields to the data binding base. It also registers the included binding as contained, so
 * that binding rebinds together with this one.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameSectionsBinding extends ViewDataBinding {
    public final FrameLayout frameOne;
    public final FrameLayout frameThree;
    public final FrameLayout frameTwo;
    public final IncludedSectionBinding includedSection;
    protected FrameSectionsViewModel mViewModel;

    public abstract void setViewModel(FrameSectionsViewModel viewModel);

    protected FrameSectionsBinding(Object bindingComponent, View view, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, IncludedSectionBinding includedSectionBinding) {
        super(bindingComponent, view, 12);
        this.frameOne = frameLayout;
        this.frameTwo = frameLayout2;
        this.frameThree = frameLayout3;
        this.includedSection = includedSectionBinding;
        setContainedBinding(includedSectionBinding);
    }
}
