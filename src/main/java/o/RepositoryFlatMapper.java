/*
 * flatMap step of onSuccess's chain: it takes the LoginResponse from repository.login and returns
 * authenticate(accessToken), so authentication starts only after login emits.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

final class RepositoryFlatMapper<T, R> implements Function {
    
    private SingPassPresenter presenter;
    
    RepositoryFlatMapper(final SingPassPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final Object apply(final Object o) {
        final LoginResponse response = (LoginResponse)o;
        NullChecks.checkParameterNotNull(response, "it");
        return this.presenter.repository.authenticate(response.accessToken);
    }
}
