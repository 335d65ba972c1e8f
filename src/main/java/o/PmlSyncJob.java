/*
 * Background task that captures an Address, a Context, an int and two booleans at construction.
 * When executed, it calls address.update(context, code, flag1) only if flag is true, and brackets
 * the step in TraceSection begin and end.
 */
package o;

import android.content.Context;

public final class PmlSyncJob implements BackgroundTask {
    private Address address;
    private boolean flag;
    private Context context;
    private int code;
    private boolean flag1;

    @Override
    public final void execute() {
        Address address = this.address;
        boolean z = this.flag;
        Context context = this.context;
        int code = this.code;
        boolean z2 = this.flag1;
        // begin runs whether or not the update happens, and end follows on the normal path, so the
        // two stay paired when flag is false.
        TraceSection.begin();
        if (z) {
            address.update(context, code, z2);
        }
        TraceSection.end();
    }

    public PmlSyncJob(Address address, boolean flag, Context context, int i, boolean z) {
        this.address = address;
        this.flag = flag;
        this.context = context;
        this.code = i;
        this.flag1 = z;
    }
}
