/*
 * Feeds a quick-links popup list. Row 0 shows the disclaimer from content and each later row shows
 * one link, so the item count, the view type and the binding all depend on that one-row offset. A
 * null content gives an empty list. The nested continuation turns the Bundle result of a task into
 * a string or an IOException.
 */
package o;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.io.IOException;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.common.GetQuickLinksResponse;
import sg.gov.jallelin.healthhub.R;

public final class ObserverResourceWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Read again by every count and bind call; a null value means zero rows.
     */
    public PopupViewModel.Content content;
    private final Context context;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        RecyclerView.ViewHolder holder;
        // The holder class chosen here must match the cast in onBindViewHolder for the same
        // position, or binding throws ClassCastException.
        if (viewType == 0) {
            QuickLinksDisclaimerBinding disclaimerBinding = (QuickLinksDisclaimerBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_quicklinks_popup_banner, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(disclaimerBinding, "it");
            holder = new DisclaimerViewHolder(disclaimerBinding);
        } else {
            QuicklinksPopupLinkBindingBase linkBinding = (QuicklinksPopupLinkBindingBase) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_quicklinks_popup_link, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(linkBinding, "it");
            holder = new CustomActionResultReceiver(linkBinding);
        }
        return holder;
    }

    @Override
    public final int getItemCount() {
        PopupViewModel.Content content2 = this.content;
        // With content holding 3 links this returns 4: the disclaimer row plus one row per link.
        return content2 != null ? (content2 != null ? content2.links.size() : 0) + 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        if (position == 0) {
            DisclaimerViewHolder disclaimerHolder = (DisclaimerViewHolder) viewHolder;
            PopupViewModel.Content content2 = this.content;
            // Binding needs content to be set; a null value here throws NullPointerException
            // instead of binding an empty row.
            if (content2 == null) {
                Intrinsics.throwNpe();
            }
            CharSequence charSequence = content2.disclaimer;
            Intrinsics.checkNotNullParameter(charSequence, "disclaimer");
            disclaimerHolder.binding.write(charSequence);
            return;
        }
        CustomActionResultReceiver linkHolder = (CustomActionResultReceiver) viewHolder;
        PopupViewModel.Content content3 = this.content;
        if (content3 == null) {
            Intrinsics.throwNpe();
        }
        // Link rows are shifted down by the disclaimer row: position 1 binds links.get(0) and,
        // with 3 links, position 3 binds links.get(2).
        GetQuickLinksResponse.QuickLink link = content3.links.get(position - 1);
        Intrinsics.checkNotNullParameter(link, "link");
        linkHolder.binding.read(link);
    }

    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    public static final class DisclaimerViewHolder extends RecyclerView.ViewHolder {
        final QuickLinksDisclaimerBinding binding;

        public DisclaimerViewHolder(QuickLinksDisclaimerBinding binding) {
            super(binding.write);
            this.binding = binding;
        }
    }

    public static final class CustomActionResultReceiver extends RecyclerView.ViewHolder {
        final QuicklinksPopupLinkBindingBase binding;

        public CustomActionResultReceiver(QuicklinksPopupLinkBindingBase binding) {
            super(binding.write);
            this.binding = binding;
        }
    }

    public ObserverResourceWrapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

        /**
         * Continuation for a Task whose result is a Bundle. It returns the registration id or the
         * unregistered value as a String and turns every other outcome into an IOException.
         */
        public static final class RemoteActionCompatParcelizer implements com.google.android.gms.tasks.Continuation {
        private Object observer;
        
        private RemoteActionCompatParcelizer() {
        }

        public RemoteActionCompatParcelizer(Object observer) {
            this.observer = observer;
        }

        @Override
        public final Object then(com.google.android.gms.tasks.Task connectable) {
            try {
                // getResult(IOException.class) rethrows a task failure of that type as it is, so
                // the failure reaches the caller without a wrapper.
                Bundle bundle = (Bundle) connectable.getResult(IOException.class);
                if (bundle != null) {
                    // The checks run in a fixed order: registration_id wins over unregistered, and
                    // either one wins over any error entry in the same bundle.
                    String registrationId = bundle.getString("registration_id");
                    if (registrationId != null) {
                        return registrationId;
                    }
                    String unregistered = bundle.getString("unregistered");
                    if (unregistered != null) {
                        return unregistered;
                    }
                    String error = bundle.getString("error");
                    // An error of "RST" becomes INSTANCE_ID_RESET; any other non-null error text
                    // becomes the exception message unchanged.
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    } else if (error != null) {
                        throw new IOException(error);
                    } else {
                        String response = String.valueOf(bundle);
                        // The extra 21 is exactly the length of "Unexpected response: ", so the
                        // builder never needs to grow.
                        StringBuilder sb = new StringBuilder(response.length() + 21);
                        sb.append("Unexpected response: ");
                        sb.append(response);
                        Log.w("FirebaseInstanceId", sb.toString(), new Throwable());
                        // A bundle with none of the three keys is logged with a stack trace, then
                        // reported the same way as a missing bundle.
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                } else {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            } catch (Throwable thrown) {
                // Every throwable, including the IOExceptions above, leaves unchanged and without
                // a wrapper.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast is unchecked and erased, so it never fails and the original throwable
            // propagates; the RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }
        }
        }
