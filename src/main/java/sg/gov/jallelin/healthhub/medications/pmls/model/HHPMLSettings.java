package sg.gov.jallelin.healthhub.medications.pmls.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import common.NotPersisted;

@Table(id="SettingsId", name="Settings")
public class HHPMLSettings extends PMLModel{
	  
	@NotPersisted
	@Column(name = "PatientId",index = true)
	public int PatientId;

	@NotPersisted
	@Column(name = "Category",index = true)
	public String Category;

	@NotPersisted
	@Column(name = "Code",index = true)
	public String Code;

	@NotPersisted
	@Column(name = "Value",index = true)
	public String Value;

	@NotPersisted
	@Column(name = "Description",index = true)
	public String Description;
	@NotPersisted
	public int SettingsId;

}
