/*
 * Tests, under Robolectric, that the application class named by the manifest registers one runtime
 * listener, and that launching the manifest's launcher activity leaves three device-type booleans
 * as Lua globals. Each test launches through launch(), which resolves the launch intent and runs
 * the activity's setup, then reads the globals through global(). The runtime listener list is
 * static and shared, so it is cleared after every test. One test also clears it itself before
 * building applications for several device models.
 */
package com.evsafen.musicals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class CoronaApplicationTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@After
	public void forgetListeners() {
		// The listener list is static and outlives each test's application, so without this the
		// next test's size check would also count stale listeners.
		CoronaEnvironment.runtimeListeners.clear();
	}

	private ActivityController<CoronaActivity> launch() {
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Checks that the manifest's launcher entry is CoronaActivity. setup() then creates,
		// starts and resumes it, which tells the listeners onLoaded and onStarted.
		assertEquals(CoronaActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(CoronaActivity.class, intent).setup();
	}

	private static boolean global(CoronaActivity activity, String name) {
		LuaState lua = activity.getRuntime().getLuaState();
		lua.getGlobal(name);
		// A global that was never set reads as nil and so as false. The pushed value is left on
		// the stack.
		return lua.toBoolean(-1);
	}

	@Test
	public void startsFromTheManifestAndPublishesThePhoneAsNoTv() {
		assertTrue(app instanceof CoronaApplication);
		assertEquals(1, CoronaEnvironment.runtimeListeners.size());
		ActivityController<CoronaActivity> controller = launch();
		CoronaActivity activity = controller.get();
		assertEquals(false, global(activity, "native_ISFIRETV"));
		assertEquals(false, global(activity, "native_ISFIRETVSTICK"));
		assertEquals(false, global(activity, "native_ISANDROIDTV"));
		// Runs the rest of the lifecycle so the listener's suspended, resumed and exiting
		// callbacks are exercised. The activity tells onResumed only after a pause.
		controller.pause().resume().pause().stop().destroy();
	}

	@Test
	public void fireTvModelsReachLuaUnderTheirOwnNames() {
		// Each row holds the model, the expected native_ISFIRETV and the expected
		// native_ISFIRETVSTICK. The "aftb" row expects the match to ignore case, and "AFTB" counts
		// as Fire TV but not as a stick.
		String[][] cases = {{"AFTB", "true", "false"}, {"aftb", "true", "false"}, {"AFTM", "true", "true"},
				{"AFTT", "true", "true"}, {"Pixel 8", "false", "false"}};
		for (String[] c : cases) {
			ShadowBuild.setModel(c[0]);
			// Leaves only the listener that the new application registers, so the launched runtime
			// is published by an application that read this row's model.
			CoronaEnvironment.runtimeListeners.clear();
			// Build.MODEL is read when the application is constructed: a new one sees the model set above.
			new CoronaApplication() {{
				// The anonymous subclass can reach the protected attachBaseContext, which gives
				// the new application the test context before onCreate.
				attachBaseContext(app);
			}}.onCreate();
			CoronaActivity activity = launch().get();
			assertEquals(c[0], Boolean.parseBoolean(c[1]), global(activity, "native_ISFIRETV"));
			assertEquals(c[0], Boolean.parseBoolean(c[2]), global(activity, "native_ISFIRETVSTICK"));
		}
	}

	@Test
	public void androidTvComesFromTheUiMode() {
		// Set before launch so that the activity starts in television UI mode.
		shadowOf((UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE))
				.setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
		assertTrue(global(launch().get(), "native_ISANDROIDTV"));
	}

	@Test
	public void declaresThePushMessagePermission() throws PackageManager.NameNotFoundException {
		// The permission's owning package must be this app, so the manifest has to declare the
		// permission rather than only use it.
		assertEquals(app.getPackageName(),
				app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).packageName);
	}
}
