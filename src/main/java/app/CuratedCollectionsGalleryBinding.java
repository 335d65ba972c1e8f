/*
 * Abstract data binding for the curated collections gallery; it holds the model that the
 * implementing subclass binds and reserves one observable slot.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CuratedCollectionsGalleryBinding extends ViewDataBinding {
	protected CuratedCollectionsGalleryModel mModel;

	protected CuratedCollectionsGalleryBinding(Object bindingComponent, View view) {
		super(bindingComponent, view, 1);
	}

	public abstract void setModel(CuratedCollectionsGalleryModel curatedCollectionsGalleryModel);

}
