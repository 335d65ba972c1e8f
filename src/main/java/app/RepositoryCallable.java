package app;

import java.util.concurrent.Callable;

final class RepositoryCallable implements Callable {
    private final String first;
    private final String second;
    private final String third;
    private final ServiceClient repository;

    RepositoryCallable(ServiceClient dataRepository, String str, String str2, String str3) {
        this.repository = dataRepository;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final Object call() throws Exception {
        // ensureReady runs on every call before backend, on whichever thread invokes call. The
        // three strings are passed in constructor order.
        repository.service.ensureReady();
        return repository.service.backend().query(this.first, this.second, this.third);
    }
}
