/*
 * One audit entry for ActiveAndroid table AuditLog, keyed by LogId, storing action name, screen,
 * patient id and action time as indexed columns, with no Parcel or Gson support.
 */
package sg.gov.jallelin.healthhub.medications.pmls.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(id = "LogId", name = "AuditLog")
public class HHPMLAuditLog extends PMLModel {
    @Column(index = true, name = "ActionName")
    public String ActionName;
    @Column(index = true, name = "Screen")
    public String Screen;
    @Column(index = true, name = "PatientId")
    public int PatientId;
    @Column(index = true, name = "ActionTime")
    public String ActionTime;
}
