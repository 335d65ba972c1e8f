/*
 * Maps the Frequency table through ActiveAndroid, with FrequencyId as its key column and a code
 * and a name that are each indexed and unique, and offers a raw cursor over the whole table.
 */
package sg.gov.jallelin.healthhub.medications.pmls.model;

import android.database.Cursor;

import com.activeandroid.Cache;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

@Table(name = "Frequency", id = "FrequencyId")
public class HHPMLFrequency extends PMLModel {
    /**
     * unique = true puts a UNIQUE constraint on the column, so no two rows can share a code;
     * FrequencyName is held to the same rule.
     */
    @Column(name = "FrequencyCode", index = true, unique = true)
    public String FrequencyCode;

    @Column(name = "FrequencyName", index = true, unique = true)
    public String FrequencyName;




    public static Cursor fetchResultCursor() {
        String tableName = Cache.getTableInfo(HHPMLFrequency.class).getTableName();
        // Query all items without any conditions
        String sql = new Select(tableName + ".*, " + tableName + ".Id as _id").
                from(HHPMLFrequency.class).toSql();
        // Returns every column of every row in storage order. The caller owns the cursor and must
        // close it.
        Cursor cursor = Cache.openDatabase().rawQuery("SELECT *  FROM Frequency", null);
        return cursor;
    }
}
