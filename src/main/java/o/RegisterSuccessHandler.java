package o;

import android.content.Intent;

public final class RegisterSuccessHandler implements ResponseHandler<Response> {
    private RegisterOwner owner;
    public RegisterSuccessHandler(
            RegisterOwner owner) {
        super();
        this.owner = owner;
    }
    /**
     * The steps run in order: hide loading, show the message, show loading again for the next
     * screen, and mark the host activity RESULT_OK (-1).
     */
    @Override
    public final void apply(Response response) {
        RegisterOwner registerOwner = this.owner;
        RailResponse railResponse = (RailResponse)response;
        AppUtils.hideProgress();
        FragmentHostActivity activity = registerOwner.parent.fragment.getActivity();

        ResponseMapper mapper = ResponseMapper.instance;
        AppUtils.showDialog(activity, "", ResponseMapper.combine(railResponse.data, railResponse.metadata));
        AppUtils.saveBackgroundToForeground(registerOwner.parent.getContext(), true);
        registerOwner.parent.fragment.getActivity().setResult(-1);
        Intent i = new Intent(registerOwner.parent.getContext(), FollowUpActivity.class);
        // Started from the fragment, so the result for request 1001 goes back to that fragment.
        registerOwner.parent.fragment.startActivityForResult(i, 1001);
    }
}
