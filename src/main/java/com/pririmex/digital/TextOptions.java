/*
 * Holds styling for a piece of text: alignment, bold flag, color, size and the text itself, mapped
 * to and from a keyed stream. getAlignment turns the Alignment string into an android.view.View
 * text-alignment constant, and getTextSize is left to subclasses. The read overload of cancel
 * handles one key and its value, while the write overload emits all five fields. Neither overload
 * opens or closes an object on input or output itself.
 */
package com.pririmex.digital;

import android.view.View;

import java.io.IOException;

import o.FlowableOnSubscribe;
import o.deprecated_writeTimeoutMillis;
import o.getUpstream;
import o.onErrorResumeNext;
import o.setConnectionToCancel;
import o.setIsHeaderRow;

public abstract class TextOptions {
    String Alignment;
    boolean Bold;
    String Color;
    String Size;
    String Text;

    int getAlignment() {
        // A null Alignment throws NullPointerException from the string switch. Matching is exact,
        // so "right" gives TEXT_ALIGNMENT_TEXT_END, while "Right" or any other unmatched text
        // falls to the default and gives center, the same as "center".
        switch(this.Alignment) {
            case "center":
            default:
                return View.TEXT_ALIGNMENT_CENTER;
            case "left":
                return View.TEXT_ALIGNMENT_TEXT_START;
            case "right":
                return View.TEXT_ALIGNMENT_TEXT_END;
        }
    }

    abstract int getTextSize();

    // Reads the value of a single field identified by its numeric key; unknown keys are skipped.
    protected final void cancel(setIsHeaderRow context, onErrorResumeNext input, int number) throws IOException {
        // hasValue is computed before the key check and decides whether a known key reads a value
        // or takes its null branch.
        boolean hasValue = (input.setMaxEms() != setConnectionToCancel.NULL);
        // While context.cancel.getDrawableState is true, every key, known or not, reaches the
        // final call and no field changes.
        if (!context.cancel.getDrawableState) {
            if (number == 9) {
                if (hasValue) {
                    // A BOOLEAN token is read with setIconSize and stored as "true" or "false".
                    // Other non-null tokens are read as strings. The same rule applies to Size,
                    // Alignment and Color below.
                    if (input.setMaxEms() != setConnectionToCancel.BOOLEAN) {
                        Text = input.CrashlyticsBackgroundWorker2();
                    } else {
                        Text = Boolean.toString(input.setIconSize());
                    }
                } else {
                    Text = null;
                    input.CrashlyticsBackgroundWorker1();
                }
                return;
            } else if (number == 14) {
                if (hasValue) {
                    if (input.setMaxEms() != setConnectionToCancel.BOOLEAN) {
                        Size = input.CrashlyticsBackgroundWorker2();
                    } else {
                        Size = Boolean.toString(input.setIconSize());
                    }
                } else {
                    Size = null;
                    input.CrashlyticsBackgroundWorker1();
                }
                return;
            } else if (number == 22) {
                if (hasValue) {
                    if (input.setMaxEms() != setConnectionToCancel.BOOLEAN) {
                        Alignment = input.CrashlyticsBackgroundWorker2();
                    } else {
                        Alignment = Boolean.toString(input.setIconSize());
                    }
                } else {
                    Alignment = null;
                    input.CrashlyticsBackgroundWorker1();
                }
                return;
            } else if (number == 48) {
                if (hasValue) {
                    if (input.setMaxEms() != setConnectionToCancel.BOOLEAN) {
                        Color = input.CrashlyticsBackgroundWorker2();
                    } else {
                        Color = Boolean.toString(input.setIconSize());
                    }
                } else {
                    Color = null;
                    input.CrashlyticsBackgroundWorker1();
                }
                return;
            } else if (number == 60) {
                if (hasValue) {
                    // Bold is read through a Boolean adapter obtained from context and unboxed. On
                    // a null token Bold keeps its previous value, since the primitive cannot be
                    // cleared the way the string fields are.
                    Bold = (Boolean) context.dispatchDisplayHint(deprecated_writeTimeoutMillis.get(Boolean.class)).read(input);
                } else {
                    input.CrashlyticsBackgroundWorker1();
                }
                return;
            }
        }
        input.loadFinalizedReports();
    }

    // Writes each field under its numeric key.
    protected final void cancel(setIsHeaderRow context, getUpstream output, FlowableOnSubscribe writer) throws IOException {
        // Fields are written in the order Alignment, Bold, Color, Size, Text, each key emitted by
        // writer.ResultCallback just before its value.
        if ((Object) this != Alignment && !context.cancel.getDrawableState) {
            writer.ResultCallback(output, 46);
            output.dispatchDisplayHint(Alignment);
        }
        // Bold is primitive, so only the flag guards it, and it goes out through output.cancel
        // instead of the dispatchDisplayHint used for strings.
        if (!context.cancel.getDrawableState) {
            writer.ResultCallback(output, 29);
            output.cancel(Bold);
        }
        if ((Object) this != Color && !context.cancel.getDrawableState) {
            writer.ResultCallback(output, 64);
            output.dispatchDisplayHint(Color);
        }
        if ((Object) this != Size && !context.cancel.getDrawableState) {
            writer.ResultCallback(output, 110);
            output.dispatchDisplayHint(Size);
        }
        if ((Object) this != Text && !context.cancel.getDrawableState) {
            writer.ResultCallback(output, 12);
            output.dispatchDisplayHint(Text);
        }
    }
}
