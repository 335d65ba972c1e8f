package o;

import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication;

/**
 * Only the medication id in data takes part in equality and hashing; viewType and title are
 * ignored.
 */
public final class PmlListItem {
  public int viewType;
  public String title;
  public Object data;

  public PmlListItem(int viewType, String title, Object obj) {
    this.viewType = viewType;
    this.title = title;
    this.data = obj;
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
        PmlListItem taggedValue = (PmlListItem) obj;
        HHPMLMedication originalValue = (HHPMLMedication) data;
        HHPMLMedication givenValue = (HHPMLMedication) taggedValue.data;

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
    HHPMLMedication model = (HHPMLMedication) this.data;
    return model.getId().hashCode();
  }
}
