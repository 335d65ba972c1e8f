package app;

import java.util.concurrent.Callable;

final class RepositoryCallable implements Callable {
    private final String first;
    private final String second;
    private final String third;
    private final DataRepository repository;

    RepositoryCallable(DataRepository dataRepository, String str, String str2, String str3) {
        this.repository = dataRepository;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final Object call() throws Exception {
        // ensureReady runs on every call before getService, on whichever thread invokes call. The
        // three strings are passed in constructor order.
        repository.client.ensureReady();
        return repository.client.getService().request(this.first, this.second, this.third);
    }
}
