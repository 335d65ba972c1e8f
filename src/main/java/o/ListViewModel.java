package o;

import androidx.lifecycle.ViewModel;

/**
 * The list screen's view model, bound to ListContentBinding (setViewModel) and made by
 * AppViewModelFactory.
 */
public class ListViewModel extends ViewModel {
}
