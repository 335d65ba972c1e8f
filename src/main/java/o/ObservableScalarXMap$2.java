package o;

/**
 * Maps the two callbacks to hiding and showing the with-drug switch, the same as the presenter's
 * own overrides.
 */
final class ObservableScalarXMap$2 implements SelectionCallbacks.Callback {
    private ObservableScalarXMap presenter;

    ObservableScalarXMap$2(ObservableScalarXMap presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onOther() {
        presenter.view.setSwitchVisible(Boolean.FALSE);
    }

    @Override
    public final void onChronic() {
        presenter.view.setSwitchVisible(Boolean.TRUE);
    }
}
