package o;

public final class FragmentAction implements SingleUnsubscribeOn {
    private AlertFragment fragment;

    @Override
    public final void run() {
        UiUtils.hideLoading();
        UiUtils.showAlert(fragment.getActivity(), "",
                fragment.getString(2131886434), true);
    }

    public FragmentAction(AlertFragment fragment) {
        this.fragment = fragment;
    }

}
