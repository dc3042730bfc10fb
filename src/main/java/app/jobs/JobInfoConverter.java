/*
 * Keeps a WorkerSettings value, a forced flag and a ComponentName for SystemJobService. The
 * constructor sets all three once, and they never change afterwards.
 */
package app.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import app.ui.BrowserUtils;
import app.ui.WorkerSettings;

public final class JobInfoConverter {
	public static final String TAG = BrowserUtils.makeTag("SystemJobInfoConverter");
	public final WorkerSettings workSpec;
	public final ComponentName componentName;
	public final boolean forced;

	public JobInfoConverter(Context context, WorkerSettings workSpec, boolean forced) {
		this.workSpec = workSpec;
		// The ComponentName is built from the application context rather than the caller's
		// context, so it names the app package whichever component passed the context in.
		Context applicationContext = context.getApplicationContext();
		this.componentName = new ComponentName(applicationContext, SystemJobService.class);
		this.forced = forced;
	}
}
