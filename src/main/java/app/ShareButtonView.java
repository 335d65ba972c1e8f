/*
 * Share button view that passes fixed event names to its base class. It supplies the share request
 * code, a default style resource and a ContentShareDialog bound to its host.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Share button that opens a share dialog for its content.
 */
public final class ShareButtonView extends BaseShareButtonView {

    public ShareButtonView(final Context context) {
        // All three constructors pass the same two event-name strings; only attrs and defStyleAttr
        // differ between them.
        super(context, null, 0, "fb_share_button_create", "fb_share_button_did_tap");
    }

    public ShareButtonView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0, "fb_share_button_create", "fb_share_button_did_tap");
    }

    public ShareButtonView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr, "fb_share_button_create", "fb_share_button_did_tap");
    }

    /**
     * Gets the request code that will be used for this operation.
     */
    @Override
    public final int getDefaultRequestCode() {
        return RequestCodeRegistry.Offset.Share.toRequestCode();
    }

    @Override
    protected final DialogBase<ShareContentBase, ShareableModel.Outcome> createDialog() {
        // Hosts are tried in this order: support fragment, then native fragment, then activity.
        // Each dialog gets this view's request code.
        if (getFragment() != null) {
            return new ContentShareDialog(getFragment(), getRequestCode());
        }
        if (getNativeFragment() != null) {
            return new ContentShareDialog(getNativeFragment(), getRequestCode());
        }
        return new ContentShareDialog(getActivity(), getRequestCode());
    }

    @Override
    public final int getDefaultStyleResource() {
        return 2131952447;
    }
}
