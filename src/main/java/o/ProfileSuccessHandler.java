package o;

public final class ProfileSuccessHandler implements ResponseHandler<Response> {
    private ProfileOwner owner;
    public ProfileSuccessHandler(
            ProfileOwner owner) {
        super();
        this.owner = owner;
    }
    /**
     * Hides loading and shows one alert built from the response data and metadata on the owning
     * fragment's activity.
     */
    @Override
    public final void apply(Response response) {
        ProfileOwner profileOwner = this.owner;
        RailResponse railResponse = (RailResponse)response;
        AppUtils.hideProgress();
        FragmentHostActivity activity = profileOwner.parent.fragment.getActivity();

        ResponseMapper mapper = ResponseMapper.instance;
        AppUtils.showDialog(activity, "", ResponseMapper.combine(railResponse.data, railResponse.metadata), true);
    }
}
