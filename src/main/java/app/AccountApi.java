/*
 * Declares the account calls on top of ApiService. Most return an RxJava Observable of a result,
 * detail, history, session, links or settings type. setEnabled, isEnabled, setActive, reset,
 * refresh, read() and getSession instead return a plain value or nothing. The overloaded read and
 * write names are told apart only by their parameter lists.
 */
package app;

import io.reactivex.Observable;

public interface AccountApi extends ApiService {
    Observable<AccountResult> fetchAccount(int currentSelected);

    void setEnabled(boolean fillNavigationIcon);

    boolean isEnabled();

    Observable<AccountDetail> fetchAccountDetail(int removedIndex);

    Observable<AccountHistory> fetchAccountHistory(String name, int durationHour);

    Observable<ActionResult> updateAccount(String upstartJobName, String secondPasswordLabel, String menu);

    void reset();

    void refresh();

    Observable<SessionInfo> fetchSession();

    Observable<ActionResult> removeAccount(String menu);

    SessionInfo getSession();

    void setActive(boolean originalMenuItemTitle);

    Observable<AccountLinks> read(int visibility);

    Observable<ActionResult> read(String removedItemPosition);

    Observable<ActionResult> read(String before, String customId, String menu, String title, String oldBadgeDrawable, String activeCollapseIcon);

    void read();

    Observable<SessionInfo> write();

    Observable<AccountSettings> write(int cyclePosition);

    Observable<ActionResult> write(String before, String customId, String menu, String title, String oldBadgeDrawable);
}
