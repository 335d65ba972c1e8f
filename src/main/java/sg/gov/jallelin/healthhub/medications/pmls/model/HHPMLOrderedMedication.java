/*
 * Carries one ordered medication between Android components as a Parcelable: twenty-one text
 * fields, a nested list of the same type, and two selection flags. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so both must change together. CREATOR
 * links the two, both for Android and for rebuilding the nested list. Every value stays a String,
 * with no parsing or validation on the way in or out.
 */
package sg.gov.jallelin.healthhub.medications.pmls.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HHPMLOrderedMedication implements Parcelable{

	private String dose;
	private String itemId;
	private String quantity;
	private String frequencyCode;
	private String instruction;
	private String frequencyQualifier;
	private String status;
	private String strength;
	private String additionalInstruction;
	private String endDate;
	private String doesFrom;
	private String itemHtml;
	private String StepInstruction;
	private String Duration;
	private String StrengthUnit;
	private String UsedFor;
	private String Frequency;
	private String MedicationName;
	private String SequenceNo;
	private String Route;
	/**
	 * Children of the same type. Each child is parcelled in full, including its own list, so the
	 * nesting depth decides the parcel size.
	 */
	private List<HHPMLOrderedMedication> mPmlOrderMedList;
	/**
	 * The selection flags travel as ints 1 or 0 in the parcel. Nothing in this class changes them
	 * except their setters.
	 */
	private boolean isSelectAll;
    private boolean isMedSelected;
	/**
	 * Written and read last, after the flags. A field added anywhere in the write order must go in
	 * the same slot in the constructor.
	 */
	private String otherInstructions;
	
	/**
	 * Used through CREATOR. It consumes the parcel from its current position, so that position
	 * must be where writeToParcel began writing.
	 */
	public HHPMLOrderedMedication(Parcel parcel) {
		dose = parcel.readString();
		itemId = parcel.readString();
		quantity = parcel.readString();
		frequencyCode = parcel.readString();
		instruction = parcel.readString();
		frequencyQualifier =  parcel.readString();
		status = parcel.readString();
		strength = parcel.readString();
		additionalInstruction = parcel.readString();
		endDate = parcel.readString();
		doesFrom = parcel.readString();
		itemHtml = parcel.readString();
		StepInstruction = parcel.readString();
		Duration = parcel.readString();
		StrengthUnit = parcel.readString();
		UsedFor = parcel.readString();
		Frequency = parcel.readString();
		MedicationName = parcel.readString();
		SequenceNo = parcel.readString();
		Route = parcel.readString();
		// Reads back what writeTypedList wrote: a null list comes back null, and an empty list
		// comes back as an empty ArrayList. Each element is rebuilt through CREATOR, recursively.
		mPmlOrderMedList = parcel.createTypedArrayList(HHPMLOrderedMedication.CREATOR);
		// Any non-zero int reads as true, matching the 1 or 0 that writeToParcel writes.
		isSelectAll = parcel.readInt() != 0;
        isMedSelected = parcel.readInt() != 0;
		otherInstructions = parcel.readString();
	}

	/**
	 * Leaves every String null and both flags false, for the setters to fill one field at a time.
	 */
	public HHPMLOrderedMedication() {
		
	}

	@Override
	public int describeContents() {
		// Zero declares that the parcel holds no file descriptors.
		return 0;
	}

	/**
	 * The field order here is the wire format the Parcel constructor assumes. The flags argument
	 * is ignored.
	 */
	@Override
	public void writeToParcel(Parcel dest, int arg1) {
		dest.writeString(dose);
		dest.writeString(itemId);
		dest.writeString(quantity);
		dest.writeString(frequencyCode);
		dest.writeString(instruction);
		dest.writeString(frequencyQualifier);
		dest.writeString(status);	
		dest.writeString(strength);
		dest.writeString(additionalInstruction);
		dest.writeString(endDate);
		dest.writeString(doesFrom);
		dest.writeString(itemHtml);
		dest.writeString(StepInstruction);
		dest.writeString(Duration);
		dest.writeString(StrengthUnit);
		dest.writeString(UsedFor);
		dest.writeString(Frequency);
		dest.writeString(MedicationName);
		dest.writeString(SequenceNo);
		dest.writeString(Route);
		dest.writeTypedList(mPmlOrderMedList);
		dest.writeInt(isSelectAll ? 1 : 0);
        dest.writeInt(isMedSelected ? 1 : 0);
		dest.writeString(otherInstructions);
	}
	
	
	/**
	 * Android and createTypedArrayList call this to rebuild objects. newArray only allocates an
	 * array of nulls.
	 */
	public static final Parcelable.Creator<HHPMLOrderedMedication> CREATOR = new Parcelable.Creator<HHPMLOrderedMedication>() {  
        public HHPMLOrderedMedication createFromParcel(Parcel in) {  
            return new HHPMLOrderedMedication(in);
        }  
  
        public HHPMLOrderedMedication[] newArray(int size) {  
            return new HHPMLOrderedMedication[size];  
        }

		
    };


	public String getDose() {
		return dose;
	}

	public void setDose(String dose) {
		this.dose = dose;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getFrequencyCode() {
		return frequencyCode;
	}

	public void setFrequencyCode(String frequencyCode) {
		this.frequencyCode = frequencyCode;
	}

	public String getInstruction() {
		return instruction;
	}

	public void setInstruction(String instruction) {
		this.instruction = instruction;
	}

	public String getFrequencyQualifier() {
		return frequencyQualifier;
	}

	public void setFrequencyQualifier(String frequencyQualifier) {
		this.frequencyQualifier = frequencyQualifier;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStrength() {
		return strength;
	}

	public void setStrength(String strength) {
		this.strength = strength;
	}

	public String getAdditionalInstruction() {
		return additionalInstruction;
	}

	public void setAdditionalInstruction(String additionalInstruction) {
		this.additionalInstruction = additionalInstruction;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getDoesFrom() {
		return doesFrom;
	}

	public void setDoesFrom(String doesFrom) {
		this.doesFrom = doesFrom;
	}

	public String getItemHtml() {
		return itemHtml;
	}

	public void setItemHtml(String itemHtml) {
		this.itemHtml = itemHtml;
	}

	public String getStepInstruction() {
		return StepInstruction;
	}

	public void setStepInstruction(String stepInstruction) {
		StepInstruction = stepInstruction;
	}

	public String getDuration() {
		return Duration;
	}

	public void setDuration(String duration) {
		Duration = duration;
	}

	public String getStrengthUnit() {
		return StrengthUnit;
	}

	public void setStrengthUnit(String strengthUnit) {
		StrengthUnit = strengthUnit;
	}

	public String getUsedFor() {
		return UsedFor;
	}

	public void setUsedFor(String usedFor) {
		UsedFor = usedFor;
	}

	public String getFrequency() {
		return Frequency;
	}

	public void setFrequency(String frequency) {
		Frequency = frequency;
	}

	public String getMedicationName() {
		return MedicationName;
	}

	public void setMedicationName(String medicationName) {
		MedicationName = medicationName;
	}

	public String getSequenceNo() {
		return SequenceNo;
	}

	public void setSequenceNo(String sequenceNo) {
		SequenceNo = sequenceNo;
	}

	public String getRoute() {
		return Route;
	}

	public void setRoute(String route) {
		Route = route;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it change this object.
	 */
	public List<HHPMLOrderedMedication> getmPmlOrderMedList() {
		return mPmlOrderMedList;
	}

	public void setmPmlOrderMedList(
			List<HHPMLOrderedMedication> mPmlOrderMedList) {
		this.mPmlOrderMedList = mPmlOrderMedList;
	}

	public boolean isSelectAll() {
		return isSelectAll;
	}

	public void setSelectAll(boolean isSelectAll) {
		this.isSelectAll = isSelectAll;
	}

	public boolean isMedSelected() {
		return isMedSelected;
	}

	public void setMedSelected(boolean isMedSelected) {
		this.isMedSelected = isMedSelected;
	}
    
	public String getOtherInstructions() {
		return otherInstructions;
	}

	public void setOtherInstructions(String otherInstructions) {
		this.otherInstructions = otherInstructions;
	}


}
