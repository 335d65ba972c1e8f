/*
 * Stores a medication reminder row in the Reminder table and turns it into AlarmManager broadcasts
 * aimed at FileSystemException. Each scheduling method copies the stored fields into an
 * HHPMLDummyReminder, marshals it to bytes under the extra "alarm", and wraps that in a
 * PendingIntent. triggerSnoozeed builds and saves its own reminder instead of using this one. The
 * fields alarmTime and days are in memory only; getAlarmTime advances alarmTime to a weekday
 * listed in days, and schedule() fires at that time. Request codes decide which alarms replace
 * each other: schedule and snooze use 0 with FLAG_CANCEL_CURRENT, while the date-based methods use
 * the caller's code with FLAG_UPDATE_CURRENT.
 */
package sg.gov.jallelin.healthhub.medications.pmls.model;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import o.FileSystemException;
import o.Address;
import common.AppUtils;
import o.Dialogs;
import o.DateUtil;

@Table(id="ReminderId", name="Reminder")
public class HHPMLReminder extends PMLModel implements Parcelable  {
	private static final long serialVersionUID = 8699489847426803789L;
	/**
	 * Rebuilds reminders through the Parcel constructor, so the read order there must mirror
	 * writeToParcel.
	 */
	public static final Parcelable.Creator<HHPMLReminder> CREATOR = new Parcelable.Creator<HHPMLReminder>() {  
        public HHPMLReminder createFromParcel(Parcel in) {  
            return new HHPMLReminder(in);
        }  
  
        public HHPMLReminder[] newArray(int size) {  
            return new HHPMLReminder[size];  
        }
    };

	@Column(index = true,name="PatientId") 
    public int PatientId;
	
	/**
	 * Type 1 is the only type scheduleAllDailyWeeklyNotifications schedules, and triggerSnoozeed
	 * saves 10. The other methods schedule regardless of type.
	 */
	@Column(index = true,name="ReminderType") 
    public int ReminderType;
	
	/**
	 * Text in yyyy-MM-dd form, which alarmNotificationForEndDate splits on '-'.
	 */
	@Column(index = true,name="AlertDate") 
    public String AlertDate;
    
	/**
	 * Defaults to -1, the value scheduleAllDailyWeeklyNotifications treats as daily.
	 * triggerSnoozeed never sets it, so snooze rows keep -1.
	 */
	@Column(index = true,name="AlertDay") 
    public int AlertDay = -1;
    
	/**
	 * Hour and minute separated by ':', each parsed with Integer.parseInt, so unpadded text such
	 * as "9:5" is accepted.
	 */
	@Column(index = true,name="AlertTime") 
    public String AlertTime;	
	
	@Column(index = true,name="CreatedDate") 
    public String CreatedDate;
    
	@Column(index = true,name="ModifiedDate") 
    public String ModifiedDate;
    
	/**
	 * Text in yyyy-MM-dd form. It gives weekly alarms their date, and with it their weekday.
	 */
	@Column(index = true,name="StartDate") 
    public String StartDate;
	
	/**
	 * Compared with today to decide whether an alarm whose time has passed is rolled forward or
	 * dropped.
	 */
	@Column(index = true,name="EndDate") 
    public String EndDate;
    
	/**
	 * triggerSnoozeed sets this to 1. The scheduling methods copy it into the payload but never
	 * read it to skip scheduling.
	 */
	@Column(index = true,name="IsOn") 
    public int IsOn;
	
	/**
	 * Has no Column mark and is not parcelled, so a reminder loaded from the database or a Parcel
	 * starts at the current instant.
	 */
	private Calendar alarmTime = Calendar.getInstance();

	/**
	 * Defaults to all seven days, so getAlarmTime accepts any weekday until removeDay narrows the
	 * set. Like alarmTime, it is neither stored nor parcelled.
	 */
	private Day[]   days = { Day.MONDAY, Day.TUESDAY, Day.WEDNESDAY, Day.THURSDAY, Day.FRIDAY, Day.SATURDAY, Day.SUNDAY };
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	

	/**
	 * The constants run SUNDAY to SATURDAY, so each ordinal equals Calendar.DAY_OF_WEEK minus one,
	 * which getAlarmTime uses as an index. Reordering them would make it pick the wrong day.
	 */
	public enum Day {
		SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY;

		/**
		 * Gives the capitalised English name; for example, MONDAY becomes "Monday".
		 */
		public String toString() {
			switch (this) {
			case MONDAY:
				return "Monday";
			case TUESDAY:
				return "Tuesday";
			case WEDNESDAY:
				return "Wednesday";
			case THURSDAY:
				return "Thursday";
			case FRIDAY:
				return "Friday";
			case SATURDAY:
				return "Saturday";
			case SUNDAY:
				return "Sunday";
			default:
				return super.toString();
			}
		}
	}

	public HHPMLReminder() 
    {
        super();
    }

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Any added field must take the
	 * same slot in both.
	 */
	public HHPMLReminder(Parcel in) 
    {
        super();
        // The id goes through writeValue and readValue, so an unsaved reminder with a null id
        // comes back as null.
        setId((Long) in.readValue(HHPMLMedication.class.getClassLoader()));
        PatientId = in.readInt();
        ReminderType = in.readInt();
        AlertDate = in.readString();
        AlertDay = in.readInt();
        AlertTime = in.readString();
        CreatedDate = in.readString();
        ModifiedDate = in.readString();        
        StartDate = in.readString();  
        EndDate = in.readString();  
        IsOn = in.readInt();  
    }
	
    @Override
	public void writeToParcel(Parcel dest, int arg1) {
        dest.writeValue(getId());
        dest.writeInt(PatientId);
        dest.writeInt(ReminderType);
        dest.writeString(AlertDate);
        dest.writeInt(AlertDay);
        dest.writeString(AlertTime);
        dest.writeString(CreatedDate);
        dest.writeString(ModifiedDate);
        dest.writeString(StartDate);
        dest.writeString(EndDate);
        dest.writeInt(IsOn);  
	}

	/**
	 * Changes and returns the shared alarmTime. If it has already passed, it moves one day on,
	 * then steps a day at a time until the weekday is in days. For example, alarmTime Wednesday
	 * 08:00, now Wednesday 09:00, days {MONDAY}: it moves to Thursday, then on through Monday,
	 * giving Monday 08:00.
	 */
	public Calendar getAlarmTime() {

		if (alarmTime.before(Calendar.getInstance()))
			alarmTime.add(Calendar.DATE, 1);

		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes
		// Day.values() directly.
		while (!Arrays.asList(getDays()).contains(Day.values()[alarmTime.get(Calendar.DAY_OF_WEEK) - 1])) {
			alarmTime.add(Calendar.DATE, 1);
		}
		return alarmTime;
	}
	
	/**
	 * Pads hour and minute to two digits, so 7:05 reads "07:05" and 14:30 stays "14:30". It reads
	 * alarmTime as it stands, without the advance getAlarmTime applies.
	 */
	public String getAlarmTimeString()
	{
		String alarmTimeString = "";
		if (alarmTime.get(Calendar.HOUR_OF_DAY) <=9)
			alarmTimeString  += "0";
		
		alarmTimeString  += String.valueOf(alarmTime.get(Calendar.HOUR_OF_DAY));
		
		alarmTimeString  += ":";
		
		if (alarmTime.get(Calendar.MINUTE) <=9)
			alarmTimeString  += "0";
		
		alarmTimeString  += String.valueOf(alarmTime.get(Calendar.MINUTE));
		
		return alarmTimeString;
	}

	public void setAlarmTime(Calendar alarmTime) {
		this.alarmTime = alarmTime;
	}

	/**
	 * A missing colon throws ArrayIndexOutOfBoundsException, and non-digits throw
	 * NumberFormatException. The result is today at that hour and minute with seconds zeroed;
	 * getAlarmTime pushes it forward later if it has passed.
	 */
	public void setAlarmTime(String alarmTime) {
		String hrMin[] = alarmTime.split(":");
		Calendar tempAlarmTime = Calendar.getInstance();
		tempAlarmTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hrMin[0]));
		tempAlarmTime.set(Calendar.MINUTE, Integer.parseInt(hrMin[1]));
		tempAlarmTime.set(Calendar.SECOND, 0);
		setAlarmTime(tempAlarmTime);
	}

	/**
	 * Returns the live array, not a copy.
	 */
	public Day[] getDays() {
		return days;
	}

	/**
	 * Appends d only if it is absent, rebuilding the array one entry longer. Order does not
	 * matter, because getAlarmTime only checks membership.
	 */
	public void addDay(Day d) {
		boolean shouldAdd = true;
		Day[] days = getDays();

		for (Day day : days) {
			if (day.equals(d))
				shouldAdd = false;
		}

		if (shouldAdd) {
			List<Day> a = new LinkedList<Day>();

			for (Day day : getDays()) {
				a.add(day);
			}

			a.add(d);

			Day[] dayArray = new Day[a.size()];
			dayArray = a.toArray(dayArray);

			setDays(dayArray);
		}
	}

	/**
	 * Builds a new array without any entry equal to d. Removing a day that is absent leaves the
	 * same contents in a fresh array.
	 */
	public void removeDay(Day d) {
		List<Day> a = new LinkedList<Day>();

		for (Day day : getDays()) {
			if (!day.equals(d))
				a.add(day);
		}

		Day[] dayArray = new Day[a.size()];
		dayArray = a.toArray(dayArray);

		setDays(dayArray);
	}

	public void setDays(Day[] days) {
		this.days = days;
	}


	/**
	 * Fires AlarmReceiver at the next half hour with a type-10 reminder for patient 1, then saves
	 * that reminder. The alarm is set before the save, so a failed save still leaves the alarm in
	 * place.
	 */
	public static void triggerSnoozeed(Context context)
	{
	    // Every alarm in this class targets this same receiver class, with no action or data.
	    Intent i = new Intent(context, FileSystemException.class); 
	    AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE); 

	    Calendar updateTime = Calendar.getInstance();

	    // The next half-hour mark, 1 to 30 minutes ahead (common.AppUtils.nextHalfHourMillis).
	    long timeInMilliseconds = DateUtil.currentMillis();

	    updateTime.setTimeInMillis(timeInMilliseconds);
	    int mHour = updateTime.get(Calendar.HOUR_OF_DAY);
	    int mMinute = updateTime.get(Calendar.MINUTE);

	    String date = DateUtil.formatDate(updateTime.getTime(), "yyyy-MM-dd");
	    // Not zero-padded, so 9:05 gives "9:5", which the Integer.parseInt readers accept.
	    String time = mHour+":"+mMinute;
	    
	    HHPMLReminder reminder = new HHPMLReminder();

		reminder.ReminderType               = 10;
	    reminder.PatientId                  = 1;
		reminder.StartDate     = DateUtil.formatDate(new Date());
		reminder.IsOn                       = 1;
	    reminder.AlertDate                  = date;
		reminder.AlertTime                  = time;
		reminder.CreatedDate                = DateUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm");		
	    Bundle bundle = new Bundle();
	    // The reminder travels as a marshalled HHPMLDummyReminder under "alarm", as the receiver
	    // reads it (and as the other alarms send it).
	    HHPMLDummyReminder alarm = new HHPMLDummyReminder();
	    alarm.setReminderType(reminder.ReminderType);
	    alarm.setPatientId(reminder.PatientId);
	    alarm.setStartDate(reminder.StartDate);
	    alarm.setIsOn(reminder.IsOn);
	    alarm.setAlertDate(reminder.AlertDate);
	    alarm.setAlertTime(reminder.AlertTime);
	    alarm.setCreatedDate(reminder.CreatedDate);
	    Parcel parcel = Parcel.obtain();
	    alarm.writeToParcel(parcel, 0);
	    byte[] bytes = parcel.marshall();
	    parcel.recycle();

	    bundle.putByteArray("alarm", bytes);

	    i.putExtras(bundle);
	    // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent that matches
	    // this Intent, including one from schedule(), because extras do not count in that match.
	    // It then makes a fresh one with this payload.
	    PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_CANCEL_CURRENT); 
	    // Schedule the alarm! 

	    am.setExact(AlarmManager.RTC_WAKEUP, timeInMilliseconds, pi);

	    new Address(context);
	    
	    try
	    {
	    	// endTransaction in the finally block commits only if setTransactionSuccessful was
	    	// reached. If save throws, the write rolls back and the outer catch takes the
	    	// exception, so the caller never sees it.
	    	ActiveAndroid.beginTransaction();
	    	try {
	    		reminder.save();
	    		ActiveAndroid.setTransactionSuccessful();
	    	}
	    	finally {
                ActiveAndroid.endTransaction();
            }
	    }
	    catch (Exception error)
	    {
	    	error.getMessage();
	        DateUtil.logError();
	    }
		System.out.println("KCS==snooze called ==");

	}
	
	/**
	 * Sets a one-off exact alarm at AlertDate and AlertTime. AlertTime is split before the null
	 * check, so it must be set, and a null AlertDate schedules nothing. Alarms with different
	 * requestCodes coexist, while reusing a code updates the extras of the existing PendingIntent.
	 */
	public void alarmNotificationForEndDate(Context context, int requestCode)
	{
		Calendar calendar = Calendar.getInstance();
		
	    String subStrings[] = AlertTime.split(":");
	    
	    if(AlertDate != null){
	    String subStringsDate[] = AlertDate.split("-");
	    
	    System.out.println("KCS==<=ADHOC  Reminder  Enter" +AlertDate+"=="+AlertTime);

	    System.out.println("KCS==>=ADHOC  Reminder  Enter" +Integer.parseInt(subStringsDate[0])+Integer.parseInt(subStringsDate[1])+Integer.parseInt(subStringsDate[2])+
	    		"=="+Integer.parseInt(subStrings[0])+
	    		"="+Integer.parseInt(subStrings[1]));

	    // Calendar months are zero-based, so month 03 becomes index 2. The moment is not compared
	    // with now; AlarmManager delivers a time that has already passed at once.
	    calendar.set(Integer.parseInt(subStringsDate[0]), Integer.parseInt(subStringsDate[1])-1, Integer.parseInt(subStringsDate[2]), Integer.parseInt(subStrings[0]), Integer.parseInt(subStrings[1]), 0);

	    Intent alarmIntent = new Intent(context, FileSystemException.class);
	    Bundle bundle = new Bundle();
	    HHPMLDummyReminder reminder  = new HHPMLDummyReminder(); 
    
    	    reminder.setAlertDate(this.AlertDate);
    	    reminder.setAlertDay(this.AlertDay);;
    	    reminder.setAlertTime(this.AlertTime);
    	    reminder.setCreatedDate(this.CreatedDate);
    	    reminder.setEndDate(this.EndDate);
    	    reminder.setIsOn(this.IsOn);
    	    reminder.setModifiedDate(this.ModifiedDate);
    	    reminder.setPatientId(this.PatientId);
    	    reminder.setReminderType(this.ReminderType);
    	    reminder.setStartDate(this.StartDate);
	    
	    Parcel parcel = Parcel.obtain();
	    reminder.writeToParcel(parcel, 0);
	    byte[] bytes = parcel.marshall();
	    parcel.recycle();
	    
	    bundle.putByteArray("alarm", bytes);
	    alarmIntent.putExtras(bundle);
	    
	   
	    PendingIntent pIntent = PendingIntent.getBroadcast(context, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	    AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	   manager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pIntent);

	    }
	}
	/**
	 * Only ReminderType 1 is scheduled. AlertDay -1 means daily at AlertTime today. Any other
	 * value means weekly, anchored on StartDate. If that moment has passed, the alarm moves one
	 * day ahead, or whole weeks ahead to the next weekly slot, while EndDate is today or later;
	 * otherwise nothing is scheduled.
	 */
	public void scheduleAllDailyWeeklyNotifications(Context context, int requestCode) {
		
		HHPMLDummyReminder reminder  = new HHPMLDummyReminder(); 
		Calendar calendar = Calendar.getInstance();
		
		// Today in yyyy-MM-dd form. Only the daily branch uses its parts.
		String dateString = DateFormat.format("yyyy-MM-dd", new Date()).toString();
		
		String dateComponents[] = dateString.split("-");
	    
	    // Taken before calendar.set below, so it stays the current instant that the computed alarm
	    // time is compared with.
	    long timeInMS = calendar.getTimeInMillis();
	    
		String subStrings[] = AlertTime.split(":");
		
	    
	    // A null StartDate schedules nothing, even for the daily case, which never reads its
	    // parts.
	    if(StartDate != null){
	    String subStringsDate[] = StartDate.split("-");
	    
	    System.out.println("KCS==<=ADHOC  Reminder  Enter" +StartDate+"=="+AlertTime);

    		Intent alarmIntent = new Intent(context, FileSystemException.class);
    		Bundle bundle = new Bundle();
    		
    	   
       	    reminder.setAlertDate(this.AlertDate);
       	    reminder.setAlertDay(this.AlertDay);;
       	    reminder.setAlertTime(this.AlertTime);
       	    reminder.setCreatedDate(this.CreatedDate);
       	    reminder.setEndDate(this.EndDate);
       	    reminder.setIsOn(this.IsOn);
       	    reminder.setModifiedDate(this.ModifiedDate);
       	    reminder.setPatientId(this.PatientId);
       	    reminder.setReminderType(this.ReminderType);
       	    reminder.setStartDate(this.StartDate);
   	    
   	    Parcel parcel = Parcel.obtain();
   	    reminder.writeToParcel(parcel, 0);
   	    byte[] bytes = parcel.marshall();
   	    parcel.recycle();
	    
		    bundle.putByteArray("alarm", bytes);
    		alarmIntent.putExtras(bundle);
    		
    		PendingIntent pIntent = PendingIntent.getBroadcast(context, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    		AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    		// For weekly reminders the weekday comes from StartDate itself. AlertDay is only
    		// checked for being other than -1.
    		if(AlertDay == -1)
    		{
    			calendar.set(Integer.parseInt(dateComponents[0]), Integer.parseInt(dateComponents[1])-1, Integer.parseInt(dateComponents[2]), Integer.parseInt(subStrings[0]), Integer.parseInt(subStrings[1]), 0);
    		}
    		else
    		{
    			calendar.set(Integer.parseInt(subStringsDate[0]), Integer.parseInt(subStringsDate[1])-1, Integer.parseInt(subStringsDate[2]), Integer.parseInt(subStrings[0]), Integer.parseInt(subStrings[1]), 0);
    		}
    		
            long diffInMS = calendar.getTimeInMillis();
            
            // Compares the two formatted strings lexicographically, which matches calendar order
            // for zero-padded yyyy-MM-dd text. An EndDate equal to today counts as in the future.
            // The flag is consulted only once the computed time has passed.
            boolean isInFuture = (AppUtils.reformatDate(EndDate, "yyyy-MM-dd").compareTo(AppUtils.reformatDate(AppUtils.formatDate(new Date()),"yyyy-MM-dd"))>=0)?true:false;

    		// The PendingIntent above is built for every type, but only type 1 reaches setExact.
    		if(ReminderType == 1)
    		{
    			if(AlertDay == -1)
    			{
    				
    				// Daily example: AlertTime 08:00, now 09:00, EndDate still ahead, so the alarm
    				// is set for tomorrow at 08:00. A time exactly equal to now is not moved.
    				if(timeInMS > diffInMS)
        			{
        				if(isInFuture)
        				{
        					diffInMS += AlarmManager.INTERVAL_DAY;
        				}
        				else
        				{
        					return;
        				}
        			}
    				manager.setExact(AlarmManager.RTC_WAKEUP, diffInMS, pIntent);
    			}
    			else
    			{
    				
    				// Weekly example: StartDate 23 days ago at 08:00, now later that morning. Four
    				// added weeks land 5 days ahead; a StartDate still in the future is used
    				// unchanged.
    				if(timeInMS > diffInMS)
        			{
        				if(isInFuture)
        				{
        					// Adds whole weeks until the next weekly slot is reached.
        					while (diffInMS < timeInMS)
        						diffInMS += AlarmManager.INTERVAL_DAY * 7;
        				}
        				else
        				{
        					return;
        				}
        			}
          			manager.setExact(AlarmManager.RTC_WAKEUP, diffInMS, pIntent);

    			}
    		}
	    }
	}
	
	/**
	 * Passes a marshalled copy of this as a byte array extra and fires at getAlarmTime(), which also advances
	 * alarmTime. AlarmManager.set may deliver later than requested.
	 */
	public void schedule(Context context)
	{
	    Intent i = new Intent(context, FileSystemException.class);
	    HHPMLDummyReminder reminder = new HHPMLDummyReminder();
	    reminder.setAlertDate(this.AlertDate);
	    reminder.setAlertDay(this.AlertDay);
	    reminder.setAlertTime(this.AlertTime);
	    reminder.setCreatedDate(this.CreatedDate);
	    reminder.setEndDate(this.EndDate);
	    reminder.setIsOn(this.IsOn);
	    reminder.setModifiedDate(this.ModifiedDate);
	    reminder.setPatientId(this.PatientId);
	    reminder.setReminderType(this.ReminderType);
	    reminder.setStartDate(this.StartDate);
	    Parcel parcel = Parcel.obtain();
	    reminder.writeToParcel(parcel, 0);
	    byte[] bytes = parcel.marshall();
	    parcel.recycle();
	    // Goes straight onto the Intent rather than through a Bundle. Either way it ends up as the
	    // same byte-array extra under "alarm".
	    i.putExtra("alarm", bytes);
		
	    // Same request code and flag as triggerSnoozeed, so each call replaces the other's pending
	    // alarm.
	    PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);
	    
	    AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	    
	    am.set(AlarmManager.RTC_WAKEUP, getAlarmTime().getTimeInMillis(), pi);
	}
	
	/**
	 * Deletes every Reminder row in one statement. Alarms already handed to AlarmManager are not
	 * cancelled.
	 */
	public static void deleteAll()
	{
		new Delete().from(HHPMLReminder.class).execute();
	}
	


}
