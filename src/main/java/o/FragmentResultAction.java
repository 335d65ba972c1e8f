package o;

public final class FragmentResultAction implements ResponseHandler<ApiResult> {
	private androidx.fragment.app.Fragment hostFragment;

	@Override
	public void apply(ApiResult abstractFullFiller) {
			// Any result may be passed; only its code and message are read.
			ApiResult fulFiller = abstractFullFiller;
			AppUtils.hideProgress();
			// The alert is built from the error code and message and shown against what
			// hostFragment.ParcelableVolumeInfo() returns.
			AppUtils.showDialog(hostFragment.getActivity(), "",
					ErrorMessages.format(fulFiller.code, fulFiller.message)
					, true);

	}
	public FragmentResultAction(androidx.fragment.app.Fragment hostFragment){
		this.hostFragment=hostFragment;
	}
}
