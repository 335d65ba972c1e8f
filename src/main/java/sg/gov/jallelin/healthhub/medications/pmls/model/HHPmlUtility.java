/*
 * Maps rows of the PmlUtility table to name and value string pairs, with both columns indexed and
 * both fields marked @Expose for Gson.
 */
package sg.gov.jallelin.healthhub.medications.pmls.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import com.google.gson.annotations.Expose;

@Table(name = "PmlUtility", id = "Id")
public class HHPmlUtility extends PMLModel {

    /**
     * DATABASE
     */
    @Expose
    @Column(name = "Name", index = true)
    public String Name;

    @Expose
    @Column(name = "Value", index = true)
    public String Value;

}
