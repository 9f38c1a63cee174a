// Stand-in for the engine's Lua state: a value stack and a table of globals, no Lua interpreter.
// Stack indexes follow Lua's: 1 is the bottom, -1 the top.
package com.naef.jnlua;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LuaState {
	private final List<Object> stack = new ArrayList<>();
	private final Map<String, Object> globals = new HashMap<>();

	public void pushBoolean(boolean b) {
		stack.add(b);
	}

	/** Pops the top value into the named global. */
	public void setGlobal(String name) {
		globals.put(name, stack.remove(stack.size() - 1));
	}

	/** Pushes the named global's value, nil (null) when it has none. */
	public void getGlobal(String name) {
		stack.add(globals.get(name));
	}

	/** As in Lua, nil and false are false and every other value is true. */
	public boolean toBoolean(int index) {
		Object value = stack.get(index < 0 ? stack.size() + index : index - 1);
		return value != null && !Boolean.FALSE.equals(value);
	}
}
