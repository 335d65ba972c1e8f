/*
 * Extends CreativeDefinition with a PopOverOptions object, read under key 37 and written under key
 * 60, through adapters looked up via context. The writing method puts Options before the inherited
 * fields inside one open/close pair. The reading loop handles key 37 itself and hands every other
 * key to getDrawableState.
 */
package com.pririmex.digital;

import java.io.IOException;

import o.FlowableOnSubscribe;
import o.PhotographBuilder;
import o.callAdapterFactories;
import o.deprecated_writeTimeoutMillis;
import o.getUpstream;
import o.onErrorResumeNext;
import o.setConnectionToCancel;
import o.setIsHeaderRow;

public class PopOverCreativeDefinition extends CreativeDefinition {

    PopOverOptions Options;

    public final void dispatchDisplayHint(setIsHeaderRow context, getUpstream output, FlowableOnSubscribe writer) throws IOException {
        output.getDrawableState();
        if ((Object) this != Options && !context.cancel.getDrawableState) {
            writer.ResultCallback(output, 60);
            PopOverOptions local = Options;
            // Options goes out first, so in the written object it precedes BrandID.
            callAdapterFactories.getDrawableState(context, PopOverOptions.class, local).write(output, local);
        }
        GetImmunisationNotificationChildrenResponse(context, output, writer);
        output.dispatchDisplayHint();
    }

    /**
     * This reading overload sits beside the inherited writing ResultCallback. It repeats the open,
     * loop and close steps of CreativeDefinition.cancel rather than calling it, so key 37 can be
     * caught first.
     */
    public final void ResultCallback(setIsHeaderRow context, onErrorResumeNext input, PhotographBuilder reader) throws IOException {
        input.ResultCallback();
        while (input.CrashlyticsBackgroundWorker3()) {
            int number = reader.cancel(input);
            boolean hasValue = (input.setMaxEms() != setConnectionToCancel.NULL);
            if (!context.cancel.getDrawableState && number == 37) {
                if (hasValue) {
                    Options = (PopOverOptions) context.dispatchDisplayHint(deprecated_writeTimeoutMillis.get(PopOverOptions.class)).read(input);
                } else {
                    Options = null;
                    input.CrashlyticsBackgroundWorker1();
                }
                // Skipping getDrawableState here stops a further loadFinalizedReports call on
                // input after the Options value has been read.
                continue;
            }
            getDrawableState(context, input, number);
        }
        input.cancel();
    }
}
