/* Stand-in for the social SDK's request output stream interface (the SDK is not in the build): a stream told which graph request (o.TransferSource) the bytes written next belong to. */
package app;

import o.TransferSource;

public interface RequestStream {
    void setCurrentRequest(TransferSource request);
}
