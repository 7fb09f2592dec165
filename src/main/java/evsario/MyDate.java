package evsario;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
	<p>The class is presentation 
	of the 'current date of day'.</p>
 */
public class MyDate {
	/**
	 * Fixed when the object is created, not refreshed on each call.
	 */
	Date today = new Date();
	/**
	 * Null until setLocale or a toFinnish method runs, so one of them must come before getDate.
	 */
	DateFormat dateFormatter;

	/**
		convert a date object to text as specified format.

	*/
	
	public String getDate() {
		return dateFormatter.format(today);
	}
	/**
		Returns current day as Date object.	
	*/
	public Date getToday() {
		return today;
	}
	public void setToday(Date paiva) {
		this.today=paiva;
	}
	/**
		Sets the locale of the day. Used in getDate()
	*/
	public void setLocale(Locale l) {
		this.dateFormatter=DateFormat.getDateInstance(DateFormat.FULL, l);
	}
	public String toFinnishDateTime(Date paiva) {
	 	Locale l = new Locale("fi", "FI");
	 	// Replaces the shared formatter, so a later getDate also uses this Finnish date-time
	 	// format.
	 	this.dateFormatter=DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.MEDIUM, l);
	 	return this.dateFormatter.format(paiva);
	}
	public String toFinnishDate(Date paiva) {
	 	Locale l = new Locale("fi", "FI");
	 	this.dateFormatter=DateFormat.getDateInstance(DateFormat.FULL, l);
	 	return this.dateFormatter.format(paiva);
	}
	
}
