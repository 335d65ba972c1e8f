/*
 * Maps the sqlite_sequence table that SQLite keeps for AUTOINCREMENT counters. The Java field
 * description reads the seq column as a String.
 */
package sg.gov.jallelin.healthhub.medications.pmls.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import com.google.gson.annotations.Expose;

@Table(id="Id", name="sqlite_sequence")
public class HHPmlSqliteSequence extends Model{
	@Expose
	@Column(name = "name",index = true)
	public String name;
	
	@Expose
	@Column(name = "seq",index = true)
	public String description;
}
