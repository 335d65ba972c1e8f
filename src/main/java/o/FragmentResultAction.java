package o;

public final class FragmentResultAction implements FulFillerHandler {
	private WebFragment hostFragment;

	@Override
	public void handle(AbstractFulFiller abstractFullFiller) {
			// Only ErrorFulFiller instances may be passed; any other type throws
			// ClassCastException.
			AbstractFulFiller fulFiller = (ErrorFulFiller) abstractFullFiller;
			Utility.hideProgress();
			// The alert is built from the error code and message and shown against what
			// hostFragment.getActivity() returns.
			Utility.showAlert(hostFragment.getActivity(), "",
					ErrorMessages.format(fulFiller.code, fulFiller.message)
					, true);

	}
	public FragmentResultAction(WebFragment hostFragment){
		this.hostFragment=hostFragment;
	}
}
