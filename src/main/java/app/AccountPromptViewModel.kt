package app

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import io.reactivex.subjects.PublishSubject

/**
 * Dashboard state of one account prompt (deactivation, its pop-up, e-mail verification). The home
 * menu item resets it and then refreshes it: reset() hides the prompt, refresh() asks the prompt's
 * observers to load it again.
 */
abstract class AccountPromptViewModel : ViewModel() {
    val shown = ObservableBoolean(false)
    val refreshSubject: PublishSubject<Any> = PublishSubject.create()

    fun reset() {
        shown.set(false)
    }

    fun refresh() {
        refreshSubject.onNext(Any())
    }
}

class AccountDeactivateViewModel : AccountPromptViewModel()

class AccountDeactivatePopUpViewModel : AccountPromptViewModel()

class AccountEmailVerificationViewModel : AccountPromptViewModel()
