/*
 * Makes a new TypeSerializer on each get, from the current values of five providers passed in
 * constructor order. get is declared to return Object, so callers cast the result.
 */
package app;

public final class TypeSerializerFactory implements Factory<TypeSerializer> {
    private final Provider<LimitSpec> limitProvider;
    /**
     * A second LimitSpec source, passed in second place. Both LimitSpec providers have the same
     * type, so swapping them at a call site would still compile.
     */
    private final Provider<LimitSpec> secondLimitProvider;
    private final Provider<UpdateSpec> updateProvider;
    private final Provider<ServiceModule.ServiceConfig> configProvider;
    private final Provider<StrokeColor> strokeColorProvider;

    public TypeSerializerFactory(Provider<LimitSpec> limitProvider,
            Provider<LimitSpec> secondLimitProvider,
            Provider<UpdateSpec> updateProvider,
            Provider<ServiceModule.ServiceConfig> configProvider,
            Provider<StrokeColor> strokeColorProvider) {
        super();
        this.limitProvider = limitProvider;
        this.secondLimitProvider = secondLimitProvider;
        this.updateProvider = updateProvider;
        this.configProvider = configProvider;
        this.strokeColorProvider = strokeColorProvider;
    }

    @Override
    public final Object get() {
        return new TypeSerializer(this.limitProvider.get(), 
                this.secondLimitProvider.get(),
                this.updateProvider.get(), 
                this.configProvider.get(),
                this.strokeColorProvider.get());
    }
}
