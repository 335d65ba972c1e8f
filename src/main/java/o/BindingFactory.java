package o;

/**
 * Exposes four Mapper and two Dispatcher accessors, with no defaults.
 */
interface BindingFactory {

    Mapper getFactory();

    Mapper getSource();

    Mapper getMapper();

    Mapper getInflater();

    Dispatcher getHandler();

    Dispatcher getBinder();

}
