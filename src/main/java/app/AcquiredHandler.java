package app;

import o.ErrorMessages;

public final class AcquiredHandler
        implements EventHandler
{
    @Override
    public void handle(ResponseEvent event) {
        BaseFragment baseFragment = fragment;
        SubmissionEvent submissionEvent = (SubmissionEvent) event;
        o.AppUtils.hideProgress();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        o.AppUtils.saveBackgroundToForeground(baseFragment.getActivity(), true);
        o.AppUtils.showDialog(baseFragment.getActivity(), "", ErrorMessages.format(submissionEvent.status, submissionEvent.message), true);
    }

    private BaseFragment fragment;

    public AcquiredHandler(BaseFragment baseFragment)
    {
        fragment = baseFragment;
    }
}
