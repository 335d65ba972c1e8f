/*
 * RxJava consumer that sends each result of a menu-list flow to the shared ResponseHandler with
 * three actions bound to the same fragment.
 */
package o;

import io.reactivex.functions.Consumer;

public final class ParallelBinder implements Consumer {
    private MenuEntryListFragment controller;
    private StateCopier cancelAction;

    @Override
    public final void accept(Object obj) {
        DefaultObserver defaultObserver = new DefaultObserver(this.controller, this.cancelAction);
        LoginLaunchAction loginLaunchAction = new LoginLaunchAction(this.controller);
        // The cast to ParallelFilterTry fails for other types. The stored cancel action reaches
        // only the first handler, the DefaultObserver.
        ResponseHandler.INSTANCE.handle(
                (ParallelFilterTry) obj, defaultObserver, loginLaunchAction, new LambdaConsumerIntrospection(this.controller));
    }

    public ParallelBinder(MenuEntryListFragment fingerprintController, StateCopier fingerprintCancelAction) {
        this.controller = fingerprintController;
        this.cancelAction = fingerprintCancelAction;
    }
}
