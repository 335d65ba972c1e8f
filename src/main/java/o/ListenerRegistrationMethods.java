/*
 * Pairs a RegisterListenerMethod with an UnregisterListenerMethod; both are public mutable fields
 * that start null.
 */
package o;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.common.api.internal.UnregisterListenerMethod;

public final class ListenerRegistrationMethods {
    public RegisterListenerMethod<Api.AnyClient, ?> amazonClientException;
    public UnregisterListenerMethod<Api.AnyClient, ?> abortedException;
}
