/*
 * Abstract data binding for a gallery section; it exposes the section's button, collapsible title,
 * label, progress bar and nested gallery binding as fields, while a subclass binds the model
 * through setModel.
 */
package app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GalleryViewBinding extends ViewDataBinding {
	public final ImageButton button;
	public final CollapsableSectionTitle header;
	public final TextView label;
	public final GalleryBinding data;

	public final ProgressBar progress;
	protected GalleryViewModel mModel;

	protected GalleryViewBinding(Object bindingComponent, View root, ImageButton galleryViewButton,
			CollapsableSectionTitle sectionTitleCollapsable, TextView sectionTitleLabel,
			GalleryBinding galleryViewGallery, ProgressBar galleryViewProgress) {
		super(bindingComponent, root, 8);
		this.button = galleryViewButton;
		this.header = sectionTitleCollapsable;
		this.label = sectionTitleLabel;
		this.data = galleryViewGallery;
		// Registering the nested gallery binding as contained routes its rebind requests through
		// this binding.
		this.setContainedBinding(galleryViewGallery);
		this.progress = galleryViewProgress;
	}

	public abstract void setModel(GalleryViewModel galleryViewModel);

}
