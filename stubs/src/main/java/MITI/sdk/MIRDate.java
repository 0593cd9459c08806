// Stand-in for the bridge host: a model date and time.
package MITI.sdk;

import java.util.GregorianCalendar;

public class MIRDate
{
	private final GregorianCalendar calendar;

	public MIRDate(GregorianCalendar calendar)
	{
		this.calendar = calendar;
	}

	public String toString()
	{
		return calendar.toZonedDateTime().toString();
	}
}
