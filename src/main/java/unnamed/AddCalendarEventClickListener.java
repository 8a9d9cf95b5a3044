/*
 * A dialog button handler that builds a new-event editor intent for the platform calendar, filled
 * with a title, location, description and optional begin and end times, then passes the intent to
 * the host's c.a.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

public final class AddCalendarEventClickListener implements DialogInterface.OnClickListener {
    public final String title;
    public final String location;
    public final String description;
    public final Long beginTime;
    public final Long endTime;
    public final ads_mobile_sdk.b02 host;

    public AddCalendarEventClickListener(String title, String location, String description, Long beginTime, Long endTime, ads_mobile_sdk.b02 host) {
        this.title = title;
        this.location = location;
        this.description = description;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // ACTION_EDIT on the Events content URI asks a calendar app to open an editor for a new
        // event.
        Intent intent = new Intent("android.intent.action.EDIT").setData(CalendarContract.Events.CONTENT_URI);
        intent.getClass();
        intent.putExtra("title", this.title);
        intent.putExtra("eventLocation", this.location);
        intent.putExtra("description", this.description);
        Long beginTime = this.beginTime;
        // Times are millisecond extras. Each is added only when non-null, so a null time is left
        // out of the intent.
        if(beginTime != null) {
            intent.putExtra("beginTime", beginTime.longValue());
        }
        Long endTime = this.endTime;
        if(endTime != null) {
            intent.putExtra("endTime", endTime.longValue());
        }
        // 0x10000000 is FLAG_ACTIVITY_NEW_TASK, which is needed when an activity is started from
        // outside an Activity context.
        intent.setFlags(0x10000000);
        this.host.c.a(intent);
    }
}
