package o;

public final class FragmentAction implements SingleUnsubscribeOn {
    private androidx.fragment.app.Fragment fragment;

    @Override
    public final void run() {
        UiUtils.hideLoading();
        AppUtils.showDialog(fragment.getActivity(), "",
                fragment.getString(2131886434), true);
    }

    public FragmentAction(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }

}
