package app;

public final class MedicationListNotifier implements ResultListener {
    private MedicationListScreen owner;

    public MedicationListNotifier(MedicationListScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void onComplete(TaskResult result) {
        MedicationListScreen screen = this.owner;
        DialogHelper.hideProgress();
        if (((TaskSuccess) result).value) {
            DialogHelper.showDialog(screen, "", "You have a new Patient's Medication List.", new MedicationListScreen$4(screen), "", "Download");
        }
    }
}
