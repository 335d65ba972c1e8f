/*
 * Extends the ActiveAndroid Model with reflective access to its private mId field, so code can set
 * or read a record's ID directly.
 */
package sg.gov.jallelin.healthhub.medications.pmls.model;

import com.activeandroid.Model;

import java.lang.reflect.Field;

public class PMLModel extends Model {

    /**
     * Overwrites mId on this instance; any reflection failure is rethrown as an unchecked
     * RuntimeException.
     */
    public void setId(Long id) {
        try {
            Field idField = Model.class.getDeclaredField("mId");
            idField.setAccessible(true);
            idField.set(this, id);
        } catch (Exception e) {
            throw new RuntimeException("Reflection failed to get the Active Android ID", e);
        }
    }

    /**
     * Returns null without reading anything when the argument is null; otherwise it returns the
     * current mId and ignores the argument's value.
     */
    public Long getMId(Long id) {

        Long currId = null;
        if (id != null) {
            try {
                Field idField = Model.class.getDeclaredField("mId");
                idField.setAccessible(true);
                currId = (Long) idField.get(this);
            } catch (Exception e) {
                throw new RuntimeException("Reflection failed to get the Active Android ID", e);
            }
        }
        return currId;
    }
}
