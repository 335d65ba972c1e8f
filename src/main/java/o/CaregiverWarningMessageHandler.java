/*
 * Shows a response's formatted code and message in a dialog after calling DialogUtils.read. It
 * passes true to showDialog and launches no login screen.
 */
package o;

import androidx.fragment.app.Fragment;

public final class CaregiverWarningMessageHandler implements ResponseHandler {
    private Fragment supplier;

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        Fragment supplier = this.supplier;
        DialogUtils.read();
        AppUtils.showDialog(supplier.getActivity(), "", ErrorMessages.format(parallelFilterTry.code, parallelFilterTry.message), true);
    }

    public CaregiverWarningMessageHandler(Fragment supplier) {
        this.supplier = supplier;
    }
}
