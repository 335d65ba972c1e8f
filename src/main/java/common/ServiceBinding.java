/*
 * Pairs a ServiceFactory subclass with a service class and stamps each instance with a fresh
 * random UUID string. Two bindings built from the same classes therefore still differ by uuid.
 * Because the class is final, the stored simple name is always "ServiceBinding".
 */
package common;

import kotlin.jvm.internal.Intrinsics;
import java.util.UUID;
import o.ServiceFactory;
import o.NullChecks;

public final class ServiceBinding<SF extends ServiceFactory, S> {
    public final Class<SF> serviceFactoryClass;
    public final Class<S> serviceClass;
    private final String className;
    public final String uuid;

    public ServiceBinding(Class<SF> serviceFactory, Class<S> service) {
        NullChecks.checkParameter(serviceFactory, "serviceFactory");
        NullChecks.checkParameter(service, "service");
        this.serviceFactoryClass = serviceFactory;
        this.serviceClass = service;
        String simpleName = getClass().getSimpleName();
        NullChecks.checkExpression(simpleName, "this::class.java.simpleName");
        this.className = simpleName;
        String uuid2 = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid2, "UUID.randomUUID().toString()");
        this.uuid = uuid2;
    }
}
