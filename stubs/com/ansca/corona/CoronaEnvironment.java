// Stand-in for the Lua game engine's environment: it keeps the registered runtime listeners,
// which CoronaActivity tells of the runtime's life.
package com.ansca.corona;

import java.util.ArrayList;
import java.util.List;

public final class CoronaEnvironment {
	public static final List<CoronaRuntimeListener> runtimeListeners = new ArrayList<>();

	private CoronaEnvironment() {
	}

	public static void addRuntimeListener(CoronaRuntimeListener listener) {
		runtimeListeners.add(listener);
	}
}
