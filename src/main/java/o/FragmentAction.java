package o;

public final class FragmentAction implements SingleUnsubscribeOn {
    private AlertFragment fragment;

    @Override
    public final void run() {
        AppUtils.hideProgress();
        AppUtils.showDialog(fragment.getActivity(), "",
                fragment.getString(2131886434), true);
    }

    public FragmentAction(AlertFragment fragment) {
        this.fragment = fragment;
    }

}
