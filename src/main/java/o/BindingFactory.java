package o;

/**
 * Exposes four Mapper and two ConsentAgreeConsumer accessors, with no defaults.
 */
interface BindingFactory {

    Mapper getFactory();

    Mapper getSource();

    Mapper getMapper();

    Mapper getInflater();

    ConsentAgreeConsumer getHandler();

    ConsentAgreeConsumer getBinder();

}
