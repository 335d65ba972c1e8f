package o;

import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication;

/**
 * Only the medication id in value takes part in equality and hashing; kind and tag are ignored.
 */
public final class TaggedValue {
  public int kind;
  public String tag;
  public Object value;

  public TaggedValue(int kind, String tag, Object obj) {
    this.kind = kind;
    this.tag = tag;
    this.value = obj;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (obj != null) {
      Class objType = obj.getClass();
      Class targetType = getClass();
      // The class must match exactly, so a subclass never equals this class.
      if (objType == targetType) {
        // Two entries are equal when their medications share the same id.
        TaggedValue taggedValue = (TaggedValue) obj;
        HHPMLMedication originalValue = (HHPMLMedication) value;
        HHPMLMedication givenValue = (HHPMLMedication) taggedValue.value;

        // If comparing ids throws, for example on a null id, the dialog is dismissed and the
        // result is false.
        try {
          if (originalValue.getId().equals(givenValue.getId())) {
            return true;
          }
        } catch (Exception exception) {
          exception.getMessage();
          AppUtils.hideProgress();
        }
        return false;
      }
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // Matches equals by hashing the id; a null value or id throws here.
    HHPMLMedication model = (HHPMLMedication) this.value;
    return model.getId().hashCode();
  }
}
