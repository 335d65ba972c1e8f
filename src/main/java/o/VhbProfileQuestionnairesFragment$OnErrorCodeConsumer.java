package o;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles each emission of ErrorState.noInternetEvents. The emitted item is ignored; the code is
 * read from the ErrorState instead.
 */
final class VhbProfileQuestionnairesFragment$OnErrorCodeConsumer<T> implements Consumer<Object> {
    private ErrorState error;
    private VhbProfileQuestionnairesFragment fragment;

    VhbProfileQuestionnairesFragment$OnErrorCodeConsumer(ErrorState profileError, VhbProfileQuestionnairesFragment fragment) {
        this.error = profileError;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Object code = this.error.code.value;
        if (code == null) {
            Intrinsics.throwNpe();
        }
        // Only the exact no-internet code opens the error screen, and every other code goes to
        // registerViewModel. A null code throws first.
        if (Intrinsics.areEqual(code, (Object) "CODE_NO_INTERNET_CONNECTION")) {
            VhbProfileQuestionnairesFragment.startErrorActivity(this.fragment);
        } else {
            VhbProfileQuestionnairesFragment.registerViewModel(this.fragment);
        }
    }
}
