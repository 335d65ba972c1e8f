package o;

import java.util.HashMap;
import java.util.Map;

/**
 * One row of ScanAdapter's subsidy list: a subsidy type and, when it has one, a claim record.
 * details holds the record's values keyed 0 to 6 (subsidy type, tier, procedure, quantity, before
 * subsidy, claimed, after subsidy); a missing key means that value is absent.
 */
public final class SubsidyRecord {
    public String typeName;
    public String date;
    public String clinicName;
    public Map<Integer, String> details = new HashMap<>();
    public boolean hasBalance;
    public boolean hasHeaderRecord;
    public boolean isAdditionalRecord;
    public boolean isEmpty;
}
