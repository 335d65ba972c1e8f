/*
 * Maps the Settings table, keyed by SettingsId, where each row holds a Category, Code, Value and
 * Description for a PatientId. The SettingsId field carries only the Expose mark, so ActiveAndroid
 * does not store it as a column.
 */
package sg.gov.jallelin.healthhub.medications.pmls.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import com.google.gson.annotations.Expose;

@Table(id="SettingsId", name="Settings")
public class HHPMLSettings extends PMLModel{
	  
	@Expose
	@Column(name = "PatientId",index = true)
	public int PatientId;

	@Expose
	@Column(name = "Category",index = true)
	public String Category;

	@Expose
	@Column(name = "Code",index = true)
	public String Code;

	@Expose
	@Column(name = "Value",index = true)
	public String Value;

	@Expose
	@Column(name = "Description",index = true)
	public String Description;
	@Expose
	public int SettingsId;

}
