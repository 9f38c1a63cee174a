// Stand-in for the Lua game engine's launcher activity: it loads a runtime with a new Lua state
// and tells each registered listener of the runtime's life. It renders and runs no Lua.
package com.ansca.corona;

import android.app.Activity;
import android.os.Bundle;

import java.util.function.BiConsumer;

import com.naef.jnlua.LuaState;

public class CoronaActivity extends Activity {
	private CoronaRuntime runtime;
	private boolean paused;

	public CoronaRuntime getRuntime() {
		return runtime;
	}

	private void tell(BiConsumer<CoronaRuntimeListener, CoronaRuntime> event) {
		for (CoronaRuntimeListener listener : CoronaEnvironment.runtimeListeners) {
			event.accept(listener, runtime);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		runtime = new CoronaRuntime(new LuaState());
		tell(CoronaRuntimeListener::onLoaded);
		tell(CoronaRuntimeListener::onStarted);
	}

	@Override
	protected void onPause() {
		super.onPause();
		paused = true;
		tell(CoronaRuntimeListener::onSuspended);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (paused) {
			paused = false;
			tell(CoronaRuntimeListener::onResumed);
		}
	}

	@Override
	protected void onDestroy() {
		tell(CoronaRuntimeListener::onExiting);
		super.onDestroy();
	}
}
