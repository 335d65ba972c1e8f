/*
 * Callback contract that receives a named event together with a Bundle of extra values.
 */
package o;

import android.os.Bundle;

interface AppEventListener {
    void onEvent(String s, Bundle bundle);
}
