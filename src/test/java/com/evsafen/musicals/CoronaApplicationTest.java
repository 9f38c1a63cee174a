package com.evsafen.musicals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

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

@RunWith(RobolectricTestRunner.class)
public class CoronaApplicationTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@After
	public void forgetListeners() {
		CoronaEnvironment.runtimeListeners.clear();
	}

	private ActivityController<CoronaActivity> launch() {
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(CoronaActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(CoronaActivity.class, intent).setup();
	}

	private static boolean global(CoronaActivity activity, String name) {
		LuaState lua = activity.getRuntime().getLuaState();
		lua.getGlobal(name);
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
		controller.pause().resume().pause().stop().destroy();
	}
}
