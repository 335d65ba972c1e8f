/*
 * Lists the subsidy kinds and maps each to three string keys: a data-model filter value, a
 * data-model balance filter value and a view-model label. fromDataModel and fromViewModel find a
 * constant by one of these keys, ignoring case and checking in declaration order. Both throw
 * SubsidyTypeNotFoundException when nothing matches.
 */
package o;

import sg.gov.jallelin.healthhub.chas.domain.exception.SubsidyTypeNotFoundException;

public enum SubsidyType {
    CHRONIC("Chronic", "Chronic", "Chronic Conditions"),
    /**
     * CHRONIC and CHRONIC_WITH_DRUG share the data-model value, so fromDataModel("chronic") always
     * returns CHRONIC, the one declared first.
     */
    CHRONIC_WITH_DRUG("Chronic", "Chronic", "Chronic Conditions (With Drugs)"),
    /**
     * All three chronic kinds share the balance value Chronic.
     */
    CHRONIC_WITHOUT_DRUG("ChronicWithoutDrug", "Chronic", "Chronic Conditions (Without Drugs)"),
    DENTAL("Dental", "Dental", "Dental"),
    COMMON_ILLNESS("CommonIllness", "CommonIllness", "Common Illness");
    
    private static final String MESSAGE_SubsidyTypeNotFoundException = "Error in field mapping subsidy type from data model to domain: ";
    private final String DATAMODEL_BALANCE_FILTER_VALUE;
    private final String DATAMODEL_FILTER_VALUE;
    private final String VIEWMODEL_FILTER_VALUE;

    private SubsidyType(String str, String str2, String str3) {
        this.DATAMODEL_FILTER_VALUE = str;
        this.DATAMODEL_BALANCE_FILTER_VALUE = str2;
        this.VIEWMODEL_FILTER_VALUE = str3;
    }

    public static SubsidyType fromDataModel(String str) throws SubsidyTypeNotFoundException {
        for (SubsidyType subsidyType : values()) {
            // A null str never matches, because equalsIgnoreCase returns false for null, so the
            // loop ends in the exception.
            if (subsidyType.getDataModelFieldMapping().equalsIgnoreCase(str)) {
                return subsidyType;
            }
        }
        throw new SubsidyTypeNotFoundException(MESSAGE_SubsidyTypeNotFoundException + str);
    }

    public static SubsidyType fromViewModel(String str) throws SubsidyTypeNotFoundException {
        for (SubsidyType subsidyType : values()) {
            if (subsidyType.getViewModelFieldMapping().equalsIgnoreCase(str)) {
                return subsidyType;
            }
        }
        // Unlike fromDataModel, this message leaves out the value that failed to match.
        throw new SubsidyTypeNotFoundException(MESSAGE_SubsidyTypeNotFoundException);
    }

    public final String getDataModelFieldMapping() {
        return this.DATAMODEL_FILTER_VALUE;
    }

    public final String getViewModelFieldMapping() {
        return this.VIEWMODEL_FILTER_VALUE;
    }

    public final String getDataModelBalanceFieldMapping() {
        return this.DATAMODEL_BALANCE_FILTER_VALUE;
    }
}
