/*
 * Handles a response by hiding progress and passing its parameter value to GeneralUtils.read. It
 * then picks the node screen's next step from a shared instance value.
 */
package o;

import sg.gov.jallelin.healthhub.R;

public final class ObservableRepeatWhen$RepeatWhenObserver implements ResponseHandler {
    private ObservableReplay$Node node;

    @Override // o.ResponseHandler
    public final void apply(ParallelFilterTry parallelFilterTry) {
        ObservableReplay$Node node = this.node;
        // The cast assumes every response is a SingleDelayWithPublisher$OtherSubscriber; any other
        // type throws ClassCastException.
        SingleDelayWithPublisher$OtherSubscriber subscriber = (SingleDelayWithPublisher$OtherSubscriber) parallelFilterTry;
        AppUtils.hideProgress();
        queryParameterValue value = subscriber.parameterValue;
        GeneralUtils.read(node.getActivity(), value);
        // A null or empty shared value shows the custom view and resets the action bar. Otherwise,
        // an unset enabled flag proceeds, and a set one finishes the activity only when
        // shouldFinish returns true.
        if (ObservableDoFinally$DoFinallyObserver.instance.value == null || ObservableDoFinally$DoFinallyObserver.instance.value.equalsIgnoreCase("")) {
            node.customView.setVisibility(0);
            GeneralUtils.read(node.getActivity(), node.actionBar, R.drawable.actionbar_familyhealth, node.getString(2131887571).toUpperCase());
        } else if (!node.enabled) {
            node.proceed();
        } else if (node.shouldFinish()) {
            node.getActivity().finish();
        }
    }

    public ObservableRepeatWhen$RepeatWhenObserver(ObservableReplay$Node node) {
        this.node = node;
    }
}
