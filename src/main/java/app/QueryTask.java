/*
 * A Callable that readies the owner's service and then returns the backend's query over first,
 * second and third, in that order. Any exception reaches the caller of call().
 */
package app;

import java.util.concurrent.Callable;

final class QueryTask implements Callable {

    private final ServiceClient owner;
    private final String first;
    private final String second;
    private final String third;

    QueryTask(ServiceClient owner, String first, String second, String third) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() throws Exception {
        owner.service.ensureReady();
        return owner.service.backend().query(first, second, third);
    }

}
