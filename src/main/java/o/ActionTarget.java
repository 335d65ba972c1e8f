package o;

/**
 * A screen action that InvokeTargetAction runs (as a Kotlin Function0) through perform.
 */
interface ActionTarget {
    void perform();
}
