/*
 * Maps one row of the ActiveAndroid table Patient, keyed by the column PatientId. CreatedDate,
 * UserId and IsActive are indexed, and only CreatedDate carries the Gson Expose mark.
 */
package sg.gov.jallelin.healthhub.medications.pmls.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import com.google.gson.annotations.Expose;

@Table(id="PatientId", name="Patient")
public class HHPMLPatient extends Model {
	@Expose
	@Column(name = "CreatedDate",index = true)
	public String CreatedDate;

	@Column(name = "CaregiverId")
	public String CaregiverId;

	@Column(name = "UserId",index = true)
	public String UserId;

	@Column(name = "IsActive",index = true)
	public int IsActive;
	
}
