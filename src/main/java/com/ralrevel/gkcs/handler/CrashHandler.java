/*
 * Installs itself as the process-wide default handler for uncaught exceptions. When one arrives it
 * logs it, arranges for HomeActivity to be launched about one second later and kills the current
 * process. The single instance is created eagerly, but nothing happens until init runs, and the
 * Context stored by init is what the restart thread later uses.
 */
package com.ralrevel.gkcs.handler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import com.ralrevel.gkcs.activity.HomeActivity;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";
    private static CrashHandler INSTANCE = new CrashHandler();
    private Context mContext;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.e(TAG, "Uncaught exception in thread " + t.getName(), e);
        // Schedule a restart of the home screen one second from now, then kill this process
        new Thread() {
            @Override
            public void run() {
                Intent intent = new Intent(mContext, HomeActivity.class);
                // FLAG_CANCEL_CURRENT with request code 0 cancels any earlier matching pending
                // intent before a new one is made.
                PendingIntent restartIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                AlarmManager mgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent);
                Process.killProcess(Process.myPid());
            }
        }.start();
    }
}
