/*
 * Task run by FrontendApi that forwards one report to the service. execute sends code 5, the
 * method string and arg1; each argument goes through WrapperUtil.wrap, and the last two are
 * wrapped nulls.
 */
package app;

import android.os.RemoteException;

final class ReportTask extends FrontendApi.ApiTask {
    private final int code;
    private final Object arg1;
    private final Object arg3;
    private final String method;
    private final Object arg2;
    private final FrontendApi owner;

    ReportTask(FrontendApi frontendApi, boolean z, int i, String str, Object obj, Object obj2, Object obj3) {
        frontendApi.super(false);
        this.owner = frontendApi;
        this.code = 5;
        this.method = str;
        this.arg1 = obj;
        this.arg2 = null;
        this.arg3 = null;
    }

    @Override
    final void execute() throws RemoteException {
        this.owner.service.report(this.code, this.method, WrapperUtil.wrap(this.arg1), WrapperUtil.wrap(null), WrapperUtil.wrap(null));
    }
}
