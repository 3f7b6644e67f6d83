/*
 * Builds repeating daily alarms on top of one-shot exact alarms. schedule sets an AlarmManager
 * alarm clock for the next hour:minute, and its broadcast carries the alarm's id, hour and minute
 * back to onReceive. onReceive posts a notification for that alarm and calls schedule again, so
 * each firing books the next day's alarm. operation builds the same broadcast PendingIntent, keyed
 * by the id, for both scheduling and cancel.
 */
package com.valbevio.rxpikw.rscybw.receiver;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.activity.ClockAlarmActivity;

import java.util.Calendar;
import java.util.Locale;

/**
 * Schedules daily alarms with AlarmManager and, when one goes off, posts a notification with its
 * time and schedules the next day's.
 */
public class ClockReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "clock";

    @Override
    public void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra("id", 0);
        int hour = intent.getIntExtra("hour", 0);
        int minute = intent.getIntExtra("minute", 0);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 on, a notification needs a channel, so the channel is created before
        // posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "闹钟", NotificationManager.IMPORTANCE_HIGH));
        }
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, ClockAlarmActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // The alarm id is also the notification id, so each alarm replaces only its own earlier
        // notification.
        manager.notify((int) id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("闹钟")
                .setContentText(String.format(Locale.CHINA, "%02d:%02d 的闹钟响了", hour, minute))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
        schedule(context, id, hour, minute);
    }

    /**
     * The next moment after now at hour:minute, today or tomorrow.
     */
    private static long nextTime(int hour, int minute) {
        Calendar now = Calendar.getInstance();
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, minute);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // Times at or before now move to tomorrow: at 08:30, an alarm for 08:00 or for 08:30 is
        // set for the next day. This is also why the reschedule in onReceive never fires again in
        // the same minute.
        if (!next.after(now)) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        return next.getTimeInMillis();
    }

    /** Sets the alarm with this id to go off at its next occurrence. */
    public static void schedule(Context context, long id, int hour, int minute) {
        PendingIntent show = PendingIntent.getActivity(context, 0, new Intent(context, ClockAlarmActivity.class), PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The show intent opens ClockAlarmActivity when the user taps the alarm in the system's
        // alarm display.
        alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(nextTime(hour, minute), show),
                operation(context, id, hour, minute));
    }

    /** Cancels the alarm with this id. */
    public static void cancel(Context context, long id) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Extras take no part in matching a PendingIntent, so passing 0 for hour and minute still
        // finds the alarm made with the same id.
        alarmManager.cancel(operation(context, id, 0, 0));
    }

    private static PendingIntent operation(Context context, long id, int hour, int minute) {
        Intent intent = new Intent(context, ClockReceiver.class)
                .putExtra("id", id)
                .putExtra("hour", hour)
                .putExtra("minute", minute);
        // Using the id as the request code keeps each alarm's PendingIntent separate;
        // FLAG_UPDATE_CURRENT writes the new extras into an existing one.
        return PendingIntent.getBroadcast(context, (int) id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
