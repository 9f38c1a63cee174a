package com.evsafen.musicals;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.support.multidex.MultiDexApplication;

import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeListener;
import com.naef.jnlua.LuaState;

/**
 * Extends the MultiDex class to support more than 65k method references.
 * <p>
 * Exposes the device's Fire TV and Android TV status to Lua as globals.
 */



public class CoronaApplication extends MultiDexApplication {
	public String MODELNAME = Build.MODEL;
	/**
	 * Model names are compared ignoring case, so "aftb" also counts as a box.
	 */
	public boolean ISFIRETVBOX = MODELNAME.equalsIgnoreCase("AFTB");
	public boolean ISFIRETVSTICK = MODELNAME.equalsIgnoreCase("AFTM") || MODELNAME.equalsIgnoreCase("AFTT");
	/**
	 * Field initializers run in declaration order, so this must stay below the box and stick flags
	 * it combines.
	 */
	public boolean ISFIRETV = ISFIRETVBOX || ISFIRETVSTICK;

	@Override
	public void onCreate() {
		// Add the following listener so that we can control the Lua state loading the Corona framework.
		CoronaEnvironment.addRuntimeListener(new CoronaRuntimeEventHandler());
	}


	/** Listens to when the Corona system is loaded. */
	private class CoronaRuntimeEventHandler implements CoronaRuntimeListener {
		/**
		 * Called just after the Corona system has been loaded.
		 * Loads the native plugin libraries and sets the device type globals in Lua.
		 */
		@Override
		public void onLoaded(CoronaRuntime runtime) {
			// The native plugin libraries are loaded before any Lua globals are set, on each
			// runtime load.
			System.loadLibrary("plugin.openssl");
            System.loadLibrary("plugin.gameanalytics");
            System.loadLibrary("plugin.OneSignal");
			
			// Each push leaves one value on the Lua stack and the following setGlobal pops it into
			// the named global, so every push must pair with exactly one setGlobal.
			LuaState luaState = runtime.getLuaState();

			luaState.pushBoolean(ISFIRETV);
			luaState.setGlobal("native_ISFIRETV");

			luaState.pushBoolean(ISFIRETVSTICK);
			luaState.setGlobal("native_ISFIRETVSTICK");

			UiModeManager uiModeManager = (UiModeManager) getApplicationContext().getSystemService(Context.UI_MODE_SERVICE);

			// Android TV is judged from the current UI mode rather than the model name, so a Fire
			// TV can also report true here.
			luaState.pushBoolean(uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION);
			luaState.setGlobal("native_ISANDROIDTV");
		}

		/**
		 * Called just after the Corona system has been started.
		 */
		@Override
		public void onStarted(CoronaRuntime runtime) {
			// Do nothing.
		}

		/**
		 * Called just after the Corona system has been suspended.
		 */
		@Override
		public void onSuspended(CoronaRuntime runtime) {
			// Do nothing.
		}

		/**
		 * Called just after the Corona system has been resumed.
		 */
		@Override
		public void onResumed(CoronaRuntime runtime) {
			// Do nothing.
		}

		/**
		 * Called just before the Corona runtime terminates.
		 */
		@Override
		public void onExiting(CoronaRuntime runtime) {
			// Do nothing.
		}
	}
}
