package o;

/**
 * A step of the add-caregiver flow whose contact details are saved through the profile service
 * (StepResultConsumer, StepNavigationConsumer): while the flow is transitioning, a saved step
 * closes its host when it has changes; otherwise the step submits. (CaregiverHostActivity shows
 * ContactInfoFragment as its contact step; that screen has none of these members.)
 */
public abstract class CaregiverStepFragment extends app.BaseFragment {
    public boolean transitioning;

    public abstract boolean hasChanges();

    public abstract void submit();
}
