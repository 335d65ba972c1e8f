package app;

import android.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Loads the medication list again once sign-in (request 1002) has succeeded. No dialog is passed,
// so loadPmlList shows its own progress.
final class ListResultCallback implements Function0<Unit> {

    private PmlLatestFragment fragment;

    ListResultCallback(PmlLatestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.loadPmlList((AlertDialog) null);
        return Unit.INSTANCE;
    }
}
