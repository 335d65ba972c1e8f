/*
 * Chooses the concrete factory for a service interface from the name of the package it is declared
 * in, then delegates create to that factory. Three recognised package names go to
 * ApiClient.getInstance() and one goes to SharePointServiceFactory.INSTANCE.
 * ServiceFactory.INSTANCE points here, so screens reach those factories through this lookup. A
 * class from any other package, or one whose package name is null, ends in an
 * InvalidClassException.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.io.InvalidClassException;

public final class ServiceResolver implements ServiceFactory {
    public static final ServiceResolver INSTANCE = new ServiceResolver();

    private ServiceResolver() {
    }

    @Override
    public final <T> T create(Context context, Class<T> cls) {
        MaybeFlatten$FlatMapMaybeObserver.read(context, "context");
        MaybeFlatten$FlatMapMaybeObserver.read(cls, "service");
        Package servicePackage = cls.getPackage();
        if (servicePackage == null) {
            MaybeFlatten$FlatMapMaybeObserver.write();
        }
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(servicePackage, "service.`package`!!");
        String name = servicePackage.getName();
        ServiceFactory serviceFactory = null;
        // The service interface's package decides which factory builds it
        if (name != null) {
            // The case labels are the hashCodes of the recognised names. The equals call in each
            // case confirms the match, because different strings can share a hash, and a name that
            // hashes the same but differs leaves serviceFactory null.
            switch (name.hashCode()) {
                case -2134371034:
                    if (name.equals("sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.interfaces")) {
                        serviceFactory = ApiClient.getInstance();
                        break;
                    }
                    break;
                case -807290596:
                    if (name.equals("sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces")) {
                        serviceFactory = ApiClient.getInstance();
                        break;
                    }
                    break;
                case -1408481564:
                    if (name.equals("sg.gov.jallelin.healthhub.data.source.remote.sharepoint.interfaces")) {
                        serviceFactory = SharePointServiceFactory.INSTANCE;
                        break;
                    }
                    break;
                case 979105514:
                    if (name.equals("sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.interfaces")) {
                        serviceFactory = ApiClient.getInstance();
                        break;
                    }
                    break;
            }
            if (serviceFactory != null) {
                return (T) serviceFactory.create(context, cls);
            }
        }
        // The checked InvalidClassException is thrown without being declared, so callers of create
        // can receive it even though the signature lists no exceptions.
        throw sneakyThrow(new InvalidClassException("Service does not belong to any valid namespace"));
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
