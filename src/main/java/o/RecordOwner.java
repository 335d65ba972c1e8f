package o;

/** The owner of the records a CaregiverList stands for (compared by equals). */
public interface RecordOwner {
}
