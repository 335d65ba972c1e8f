/*
 * Extends CreativeDefinition with an Options object, read under key 37 and written under key 60,
 * through adapters for EmbeddedFeedbackCreativeOptions looked up via context. dispatchDisplayHint
 * writes Options ahead of the inherited fields inside a single open/close pair. ResultCallback
 * runs its own read loop, handling key 37 itself and passing every other key to the inherited
 * getDrawableState.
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

public class EmbeddedFeedbackCreativeDefinition extends CreativeDefinition {
    EmbeddedFeedbackCreativeOptions Options;

    public final void dispatchDisplayHint(setIsHeaderRow context, getUpstream output, FlowableOnSubscribe writer) throws IOException {
        output.getDrawableState();
        if ((Object) this != Options && !context.cancel.getDrawableState) {
            writer.ResultCallback(output, 60);
            EmbeddedFeedbackCreativeOptions local = Options;
            // The adapter comes from callAdapterFactories.getDrawableState, using the declared
            // class and the current value.
            callAdapterFactories.getDrawableState(context, EmbeddedFeedbackCreativeOptions.class, local).write(output, local);
        }
        GetImmunisationNotificationChildrenResponse(context, output, writer);
        output.dispatchDisplayHint();
    }

    /**
     * Overloads the inherited ResultCallback, which writes, with a reading version that takes
     * input and reader.
     */
    public final void ResultCallback(setIsHeaderRow context, onErrorResumeNext input, PhotographBuilder reader) throws IOException {
        input.ResultCallback();
        while (input.CrashlyticsBackgroundWorker3()) {
            int number = reader.cancel(input);
            boolean hasValue = (input.setMaxEms() != setConnectionToCancel.NULL);
            if (!context.cancel.getDrawableState && number == 37) {
                if (hasValue) {
                    Options = (EmbeddedFeedbackCreativeOptions) context.dispatchDisplayHint(deprecated_writeTimeoutMillis.get(EmbeddedFeedbackCreativeOptions.class)).read(input);
                } else {
                    Options = null;
                    input.CrashlyticsBackgroundWorker1();
                }
                // The continue keeps key 37 out of getDrawableState, which would treat it as
                // unknown and call loadFinalizedReports after the value was already consumed.
                continue;
            }
            getDrawableState(context, input, number);
        }
        input.cancel();
    }
}
