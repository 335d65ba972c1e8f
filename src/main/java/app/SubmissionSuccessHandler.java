package app;

import android.content.Intent;

import o.ApiResult;
import o.ErrorMessages;
import o.ResponseHandler;
import o.SingpassLoginActivity;

/**
 * On a successful submission from a fragment: shows the message, flags the data stale, reports
 * success to the activity and opens the login screen for request 1001 (as SubmitSuccessHandler
 * does for a RequestFragment).
 */
public final class SubmissionSuccessHandler
        implements ResponseHandler<ApiResult>
{
    @Override
    public void apply(ApiResult event) {
        BaseFragment baseFragment = fragment;
        o.AppUtils.hideProgress();
        o.AppUtils.showDialog(baseFragment.getActivity(), "", ErrorMessages.format(event.code, event.message));
        o.AppUtils.saveBackgroundToForeground(baseFragment.getContext(), true);
        baseFragment.getActivity().setResult(-1);
        baseFragment.startActivityForResult(new Intent(baseFragment.getContext(), SingpassLoginActivity.class), 1001);
    }

    private BaseFragment fragment;

    public SubmissionSuccessHandler(BaseFragment baseFragment)
    {
        fragment = baseFragment;
    }
}
