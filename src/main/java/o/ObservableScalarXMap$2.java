package o;

/**
 * Maps the two callbacks to view.read(false) and view.read(true), the same as the presenter's own
 * overrides.
 */
final class ObservableScalarXMap$2 implements ObservableReplay$SizeBoundReplayBuffer.CustomActionResultReceiver {
    private ObservableScalarXMap presenter;

    ObservableScalarXMap$2(ObservableScalarXMap presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void IconCompatParcelizer() {
        presenter.view.read(Boolean.FALSE);
    }

    @Override
    public final void write() {
        presenter.view.read(Boolean.TRUE);
    }
}
