package o;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class StartActivityAction implements ActionCallback {
    private HostFragment fragment;

    public StartActivityAction(HostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(ActionItem actionItem) {
        Fragment it = this.fragment;
        // Only a TallyAction is accepted here; any other ActionItem throws ClassCastException.
        TallyAction action = (TallyAction) actionItem;
        ActionStore.load();
        FragmentActivity activity = it.getActivity();
        TallyFormatter formatter = TallyFormatter.INSTANCE;
        String tally = TallyFormatter.format(action.primaryValue, action.secondaryValue);
        ActionStore.save(activity, "", tally);
        ActionStore.setFlag(it.getActivity(), true);
        Intent intent = new Intent(it.getActivity(), SingpassLoginActivity.class);
        // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT; setFlags replaces any flags already
        // set.
        intent.setFlags(131072);
        // The result comes back to this fragment with request code 1002.
        it.startActivityForResult(intent, 1002);
    }
}
