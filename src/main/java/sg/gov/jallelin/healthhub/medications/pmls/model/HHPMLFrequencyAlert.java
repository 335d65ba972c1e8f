/*
 * Stores pairs of frequency code and alert code in the FrequencyAlert table; neither column is
 * unique, so one frequency code can pair with several alert codes.
 */
package sg.gov.jallelin.healthhub.medications.pmls.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "FrequencyAlert", id = "FrequencyAlertId")
public class HHPMLFrequencyAlert extends PMLModel {
    @Column(name = "FrequencyCode", index = true)
    public String FrequencyCode;

    @Column(name = "AlertCode", index = true)
    public String AlertCode;
}
