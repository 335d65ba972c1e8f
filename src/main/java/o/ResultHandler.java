/*
 * Response callback whose role depends on the constructor used, each constructor filling its own
 * field. In apply, a DisposableHolder owner is checked first, then a Screen owner, and otherwise
 * the HomeActivity owner gets a dialog. onResult(BaseEvent) serves a HostActivity by showing an
 * error or opening the result screen, and onResult(RequestResult) only notifies a ResultOwner.
 */
package o;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import java.util.HashMap;

public final class ResultHandler implements ResponseHandler<ParallelFilterTry>, o.ResultListener {

    @Override
    public final void apply(ParallelFilterTry data) {
        if (this.disposableHolder != null) {
            ProcessEvent result = (ProcessEvent) data;
            DisposableHolder holder = this.disposableHolder;
            ViewContract.Callbacks callbackses = this.callbacks;
            HashMap localHashMap = ((ProcessEventImpl)result).source;
            HashMap copyMap = ((ProcessEventImpl)result).target;
            Zipper.INSTANCE.merge(localHashMap, copyMap);
            callbackses.onDone();
            holder.disposable.dispose();
            return;
        }
        // For a Screen owner, the reply is treated as an ErrorResponse, and its title and message
        // go through Messages.format.
        if (this.screen != null) {
            Screen screen = this.screen;
            ErrorResponse errorResponse = (ErrorResponse) data;
            Dialogs.dismiss();

            Dialogs.show(screen, "", Messages.format(errorResponse.title, errorResponse.message),true);
            return;
        }
        // This is the fallback for the HomeActivity owner. The dialog text is
        // Strings.INSTANCE.format of the reply's message template and message, and the loading
        // view is hidden afterwards.
        final DataResponse response = (DataResponse) data;
        AppUtils.prepare();
        AppUtils.showDialog($self_ref, "", Strings.INSTANCE.format(response
                .messageTemplate, response.message),
                true);
        $self_ref.loadingView.setVisibility(View.GONE);
    }

    public ResultHandler(HomeActivity theActivity) {
        $self_ref = theActivity;
    }

    private HomeActivity $self_ref;

  private DisposableHolder disposableHolder;
  private ViewContract.Callbacks callbacks;

  // With a DisposableHolder, apply merges the event's source and target maps, then reports
  // onDone. The held subscription is disposed only after onDone returns.
  public ResultHandler(DisposableHolder holder, ViewContract.Callbacks callbackses)
  {
    this.disposableHolder = holder;
    this.callbacks = callbackses;
  }

    private HostActivity host;

    public ResultHandler(HostActivity host) {
        this.host = host;
    }

    @Override
    public final void onResult(o.BaseEvent event) {
        o.ResultEvent result = (o.ResultEvent) event;

        o.HostActivity host = this.host;

        o.Messages.prepare();

        // A dialog is shown only when code and detail are both non-empty and code is not "S0000".
        // Otherwise the reply is read as a record. For example, an empty detail skips the dialog
        // whatever the code.
        if (!TextUtils.isEmpty(result.code) && !TextUtils.isEmpty(result.detail) &&
                !result.code.equals("S0000")) {
            // The formatted text is parsed as HTML and flattened back to plain text before it is
            // shown.
            o.Messages.show(
                    host.getScreen(), "", Html.fromHtml(
                                    o.Strings.read.format(result.code, result.detail)).toString(),
                    true);

            return;
        }

        // The record's fields are copied one by one into an OralHealthInfo that travels as an
        // intent extra.
        o.OralHealthInfo oralHealthInfo = new o.OralHealthInfo();

        oralHealthInfo.recordType = result.record.getRecordType();
        oralHealthInfo.venue = result.record.getVenue();
        oralHealthInfo.recordId = result.record.getRecordId();
        oralHealthInfo.recordDate = result.record.getRecordDate();
        oralHealthInfo.nric = result.record.getNric();
        oralHealthInfo.results = result.record.getResults();
        oralHealthInfo.title = result.record.getTitle();

        // If the host has no childInfo, nothing is launched and the built info is dropped.
        if (host.childInfo != null) {
            Intent intent = new Intent(host.getViewContext(), o.ResultActivity.class);
            // FLAG_ACTIVITY_NO_ANIMATION opens ResultActivity without a transition.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("ChildInfo", host.childInfo);
            intent.putExtra("OralHealthInfo", oralHealthInfo);
            host.launch(intent);
        }
    }

  private ResultOwner owner;
  
  /**
   * This overload ignores the result and only calls onResultReceived on the owner.
   */
  public final void onResult(RequestResult result)
  {
    owner.onResultReceived();
  }

  public ResultHandler(ResultOwner owner)
  {
    this.owner = owner;
  }

    private Screen screen;

    public ResultHandler(Screen screen) {
        this.screen = screen;
    }
}
