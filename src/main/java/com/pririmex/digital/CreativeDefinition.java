/*
 * Holds six string fields describing a creative and moves them to and from a keyed stream. cancel
 * reads a whole object by taking each key from reader and handing it to getDrawableState.
 * ResultCallback writes one by opening the output, calling
 * GetImmunisationNotificationChildrenResponse and closing it. Subclasses in this package call the
 * two protected per-field methods from their own loops. Every read and write step first checks
 * context.cancel.getDrawableState; while it is true, reads skip every value and writes emit
 * nothing between the open and close calls.
 */
package com.pririmex.digital;

import java.io.IOException;

import o.FlowableOnSubscribe;
import o.PhotographBuilder;
import o.getUpstream;
import o.onErrorResumeNext;
import o.setConnectionToCancel;
import o.setIsHeaderRow;

public class CreativeDefinition {
    /**
     * Each field keeps the last value read for its key: a setConnectionToCancel.NULL token sets it
     * to null, and a BOOLEAN token is stored as the text "true" or "false".
     */
    String BrandID;
    String CreativeID;
    String Revision;
    String Title;
    String Type;
    String ZoneID;

    // Reads the value of a single field identified by its numeric key; unknown keys are skipped.
    protected final void getDrawableState(setIsHeaderRow context, onErrorResumeNext input, int number) throws IOException {
        // hasValue is taken once, before any branching, and decides whether a known key reads a
        // value or takes its null branch.
        boolean hasValue = (input.setMaxEms() != setConnectionToCancel.NULL);
        // When context.cancel.getDrawableState is true, even known keys drop through to the final
        // call, so no field changes.
        if (!context.cancel.getDrawableState) {
            if (number == 12) {
                if (hasValue) {
                    // A BOOLEAN token is read with setIconSize and converted to text. Any other
                    // non-null token is read as a string with CrashlyticsBackgroundWorker2. The
                    // same pattern repeats for every key below.
                    if (input.setMaxEms() != setConnectionToCancel.BOOLEAN) {
                        BrandID = input.CrashlyticsBackgroundWorker2();
                    } else {
                        BrandID = Boolean.toString(input.setIconSize());
                    }
                } else {
                    BrandID = null;
                    input.CrashlyticsBackgroundWorker1();
                }
                // Each branch makes exactly one value call besides setMaxEms and then returns, so
                // the call after the chain runs only when no branch handled the key.
                return;
            } else if (number == 27) {
                if (hasValue) {
                    if (input.setMaxEms() != setConnectionToCancel.BOOLEAN) {
                        Title = input.CrashlyticsBackgroundWorker2();
                    } else {
                        Title = Boolean.toString(input.setIconSize());
                    }
                } else {
                    Title = null;
                    input.CrashlyticsBackgroundWorker1();
                }
                return;
            } else if (number == 52) {
                if (hasValue) {
                    if (input.setMaxEms() != setConnectionToCancel.BOOLEAN) {
                        ZoneID = input.CrashlyticsBackgroundWorker2();
                    } else {
                        ZoneID = Boolean.toString(input.setIconSize());
                    }
                } else {
                    ZoneID = null;
                    input.CrashlyticsBackgroundWorker1();
                }
                return;
            } else if (number == 57) {
                if (hasValue) {
                    if (input.setMaxEms() != setConnectionToCancel.BOOLEAN) {
                        CreativeID = input.CrashlyticsBackgroundWorker2();
                    } else {
                        CreativeID = Boolean.toString(input.setIconSize());
                    }
                } else {
                    CreativeID = null;
                    input.CrashlyticsBackgroundWorker1();
                }
                return;
            } else if (number == 71) {
                if (hasValue) {
                    if (input.setMaxEms() != setConnectionToCancel.BOOLEAN) {
                        Type = input.CrashlyticsBackgroundWorker2();
                    } else {
                        Type = Boolean.toString(input.setIconSize());
                    }
                } else {
                    Type = null;
                    input.CrashlyticsBackgroundWorker1();
                }
                return;
            } else if (number == 96) {
                if (hasValue) {
                    if (input.setMaxEms() != setConnectionToCancel.BOOLEAN) {
                        Revision = input.CrashlyticsBackgroundWorker2();
                    } else {
                        Revision = Boolean.toString(input.setIconSize());
                    }
                } else {
                    Revision = null;
                    input.CrashlyticsBackgroundWorker1();
                }
                return;
            }
        }
        input.loadFinalizedReports();
    }

    /**
     * input.ResultCallback opens the object and input.cancel closes it. Each loop pass reads one
     * key with reader.cancel and lets getDrawableState consume the matching value, which keeps the
     * loop aligned with the key/value pairs.
     */
    public final void cancel(setIsHeaderRow context, onErrorResumeNext input, PhotographBuilder reader) throws IOException {
        input.ResultCallback();
        while (input.CrashlyticsBackgroundWorker3()) {
            getDrawableState(context, input, reader.cancel(input));
        }
        input.cancel();
    }

    // Writes each field under its numeric key.
    protected final void GetImmunisationNotificationChildrenResponse(setIsHeaderRow context, getUpstream output, FlowableOnSubscribe writer) throws IOException {
        // Fields are written in a fixed order: BrandID, CreativeID, Revision, Title, Type, ZoneID.
        // For each one, writer.ResultCallback emits the key just before output.dispatchDisplayHint
        // emits the value.
        if ((Object) this != BrandID && !context.cancel.getDrawableState) {
            writer.ResultCallback(output, 35);
            output.dispatchDisplayHint(BrandID);
        }
        if ((Object) this != CreativeID && !context.cancel.getDrawableState) {
            writer.ResultCallback(output, 58);
            output.dispatchDisplayHint(CreativeID);
        }
        if ((Object) this != Revision && !context.cancel.getDrawableState) {
            writer.ResultCallback(output, 25);
            output.dispatchDisplayHint(Revision);
        }
        if ((Object) this != Title && !context.cancel.getDrawableState) {
            writer.ResultCallback(output, 41);
            output.dispatchDisplayHint(Title);
        }
        if ((Object) this != Type && !context.cancel.getDrawableState) {
            writer.ResultCallback(output, 80);
            output.dispatchDisplayHint(Type);
        }
        if ((Object) this != ZoneID && !context.cancel.getDrawableState) {
            writer.ResultCallback(output, 106);
            output.dispatchDisplayHint(ZoneID);
        }
    }

    /**
     * output.getDrawableState opens the object and the no-argument output.dispatchDisplayHint
     * closes it, so all per-field writes must stay between these two calls.
     */
    public final void ResultCallback(setIsHeaderRow context, getUpstream output, FlowableOnSubscribe writer) throws IOException {
        output.getDrawableState();
        GetImmunisationNotificationChildrenResponse(context, output, writer);
        output.dispatchDisplayHint();
    }
}
