package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.RootLayout;

/**
 * Base binding of a dashboard section's error sheet: its title text and the sheet, bound to the
 * section's error state.
 */
public abstract class SectionErrorBinding extends ViewDataBinding {
    public final TextView title;
    public final RootLayout sheet;
    protected ErrorState state;
    /** The articles section's error holder, bound in place of an ErrorState (see setErrorState). */
    protected AppointmentItem.ErrorState holder;

    protected SectionErrorBinding(Object obj, View view, TextView textView, RootLayout sheetView) {
        // The 2 is the count of observed local fields; the subclass dispatches field ids 0 and 1.
        super(obj, view, 2);
        this.title = textView;
        this.sheet = sheetView;
    }

    public abstract void setErrorState(ErrorState state);

    /**
     * The articles section keeps its error in an AppointmentItem.ErrorState (ArticlesViewModel's
     * observerHolder): the sheet shows its message while its loading flag is set, and a tap goes out
     * on its clickSubject, where ArticlesFragment reloads.
     */
    public abstract void setErrorState(AppointmentItem.ErrorState holder);
}
