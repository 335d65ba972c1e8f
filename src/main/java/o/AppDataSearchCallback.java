package o;

import android.os.IInterface;

/**
 * The callback binder passed with each AppDataSearchService.submitRecords call; the service
 * answers on it.
 */
public interface AppDataSearchCallback extends IInterface {
}
