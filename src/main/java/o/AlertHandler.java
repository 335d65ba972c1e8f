package o;

import androidx.fragment.app.Fragment;

public final class AlertHandler implements ActionHandler {
    private MainFragment hostFragment;

    @Override
    public final void onAction(ActionEvent actionEvent) {
        MessageEvent messageEvent = (MessageEvent) actionEvent;
        Fragment fragment = this.hostFragment;

        AppUtils.clearSession();
        String buildnMessage = MessageBuilder.buildMessage(messageEvent.title, messageEvent.message);
        AppUtils.showDialog(fragment.getActivity(), "", buildnMessage, true);

        fragment.getActivity().onBackPressed();
    }

    public AlertHandler(MainFragment fragment) {
        this.hostFragment = fragment;
    }
}
