/*
 * Starts the launcher activity from the manifest, then prints the application and activity classes
 * and the three device-type globals. It asserts nothing beyond the launch succeeding.
 */
package com.evsafen.musicals;

import android.content.Context;
import android.content.Intent;

import com.ansca.corona.CoronaActivity;
import com.naef.jnlua.LuaState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: Robolectric starts the app from its manifest; run it with mvn -q test -Dtest=Launch. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		CoronaActivity activity = Robolectric.buildActivity(CoronaActivity.class, launch).setup().get();
		System.out.println("application: " + app.getClass().getName());
		System.out.println("activity: " + activity.getClass().getName());
		LuaState lua = activity.getRuntime().getLuaState();
		// Each getGlobal pushes a value onto the stack, and toBoolean(-1) reads that top value; an
		// unset global prints false.
		for (String global : new String[] {"native_ISFIRETV", "native_ISFIRETVSTICK", "native_ISANDROIDTV"}) {
			lua.getGlobal(global);
			System.out.println(global + " = " + lua.toBoolean(-1));
		}
	}
}
