package app;

/**
 * One option of a radio list: its label, its checked state (observed by the binding) and the
 * listener a click on it reports its value to.
 */
public class RadioItem {
    public final String label;
    public final Object value;
    public final ObservableFlag checked;
    public final ClickListener onClickListener;

    public RadioItem(String label, Object value, ObservableFlag checked, ClickListener onClickListener) {
        this.label = label;
        this.value = value;
        this.checked = checked;
        this.onClickListener = onClickListener;
    }

    public interface ClickListener {
        void onClick(Object value);
    }
}
