/*
 * A TaskRunner.Task whose execute passes the encoded request's payload and target, with the chosen
 * protocol's value, to AppUtils.submit.
 */
package app;

public final class ProtocolTask implements TaskRunner.Task {

    private EncodedRequest encoded;
    private ProtocolSelection protocol;

    @Override
    public final void execute() {
        AppUtils.submit(encoded.getPayload(), protocol.value, encoded.target);
    }

    public ProtocolTask(EncodedRequest encoded, ProtocolSelection selectedProtocol) {
        this.encoded = encoded;
        this.protocol = selectedProtocol;
    }
}
