/*
 * RxJava consumer that casts each emitted item to FolderResponse and hands it to the shared
 * response handler with three callbacks built around the activity, the last also given the message
 * string stored at construction.
 */
package o;
import app.BaseActivity;

public final class FolderResponseConsumer
    implements io.reactivex.functions.Consumer
{
    private BaseActivity activity;
    private String message;

    public FolderResponseConsumer(BaseActivity baseactivity, String s)
    {
        activity = baseactivity;
        message = s;
    }

    @Override
    public final void accept(Object obj)
    {
        BaseActivity baseactivity = activity;
        String s = message;
        ResponseHandler.INSTANCE.handle((FolderResponse)obj, new ResultConsumer(baseactivity), new SuccessHandler(baseactivity), new ErrorHandler(baseactivity, s));
    }

}
