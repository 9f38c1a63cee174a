// Stand-in for the Lua game engine's launcher activity: it loads a runtime with a new Lua state
// and tells each registered listener of the runtime's life. It renders and runs no Lua.
package com.ansca.corona;

import android.app.Activity;
import android.os.Bundle;

import com.naef.jnlua.LuaState;

public class CoronaActivity extends Activity {
	private CoronaRuntime runtime;
	private boolean paused;

	public CoronaRuntime getRuntime() {
		return runtime;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		runtime = new CoronaRuntime(new LuaState());
		for (CoronaRuntimeListener listener : CoronaEnvironment.runtimeListeners) {
			listener.onLoaded(runtime);
		}
		for (CoronaRuntimeListener listener : CoronaEnvironment.runtimeListeners) {
			listener.onStarted(runtime);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		paused = true;
		for (CoronaRuntimeListener listener : CoronaEnvironment.runtimeListeners) {
			listener.onSuspended(runtime);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (paused) {
			paused = false;
			for (CoronaRuntimeListener listener : CoronaEnvironment.runtimeListeners) {
				listener.onResumed(runtime);
			}
		}
	}

	@Override
	protected void onDestroy() {
		for (CoronaRuntimeListener listener : CoronaEnvironment.runtimeListeners) {
			listener.onExiting(runtime);
		}
		super.onDestroy();
	}
}
