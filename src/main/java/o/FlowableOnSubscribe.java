package o;

/**
 * The subscriber NextValueCopier acts on: the value it holds now and the next one, which the
 * runnable copies into current each time it runs.
 */
public abstract class FlowableOnSubscribe {
    public Object current;
    public Object next;
}
