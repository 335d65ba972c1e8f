package o;

import androidx.databinding.ObservableBoolean;

/** Whether a view model's screen is loading. */
public final class ViewState {
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
}
