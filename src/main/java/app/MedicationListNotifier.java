package app;

public final class MedicationListNotifier implements ResultListener {
    private MedicationListScreen owner;

    public MedicationListNotifier(MedicationListScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void onComplete(TaskResult result) {
        MedicationListScreen screen = this.owner;
        o.AppUtils.hideProgress();
        if (((TaskSuccess) result).value) {
            o.AppUtils.showMessageDialog(screen, "", "You have a new Patient's Medication List.", new MedicationListScreen$4(screen), "", "Download");
        }
    }
}
