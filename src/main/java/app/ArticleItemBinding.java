/*
 * Binds one featured article to its row view: the constructor maps three texts, tags the root with
 * the binding and wires the tap. setModel, reached directly or through setVariable, stores the
 * article, marks it dirty, notifies observers of the model property and asks for a rebind.
 * executeBindings clears the dirty bits under the lock and writes the date, title and subtitle.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import o.AppointmentItem;

/**
 * Binding of one featured article row of the dashboard's articles section (item_hhdashboard_article):
 * its published date, title and subtitle. A tap on the row goes out on the article's clickSubject.
 */
public final class ArticleItemBinding extends ViewDataBinding {
    private final TextView date;
    private final TextView title;
    private final TextView subtitle;
    /**
     * Null until setModel is called; the tap and executeBindings both read the current value, so a
     * reused row shows and reports its latest article.
     */
    private AppointmentItem.ArticleItem model;
    // Dirty bits: 1 article, 2 full rebind
    private long mDirtyFlags = -1L;

    public ArticleItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private ArticleItemBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.date = (TextView) views[1];
        this.title = (TextView) views[2];
        this.subtitle = (TextView) views[3];
        root.setTag(null);
        root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        root.setOnClickListener(v -> {
            AppointmentItem.ArticleItem current = this.model;
            if (current != null) {
                current.getClickSubject().onNext(current);
            }
        });
        invalidateAll();
    }

    public void setModel(AppointmentItem.ArticleItem model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.model);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with bit 2, the full-rebind bit that executeBindings
            // also accepts.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the model id is accepted; any other id returns false and sets nothing.
        if (variableId == sg.gov.jallelin.healthhub.BR.model) {
            setModel((AppointmentItem.ArticleItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AppointmentItem.ArticleItem current = this.model;
        // Mask 3 lets either bit 1 (setModel) or bit 2 (invalidateAll) through; with a null model
        // nothing is written.
        if ((dirtyFlags & 3L) != 0L && current != null) {
            this.date.setText(current.getPublishedDate());
            this.title.setText(current.getTitle());
            this.subtitle.setText(current.getSubtitle());
        }
    }
}
