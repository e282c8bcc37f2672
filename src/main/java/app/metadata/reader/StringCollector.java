package app.metadata.reader;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.load.kotlin.x_2;
import kotlin.reflect.jvm.internal.impl.load.kotlin.y_2;
import kotlin.reflect.jvm.internal.impl.name.g_2;
import kotlin.reflect.jvm.internal.impl.resolve.constants.f;

/**
 * Collects the string values of an annotation array argument.
 */
public abstract class StringCollector implements y_2 {
	/**
	 * The list is never cleared, so reusing an instance delivers earlier values again.
	 */
	public final ArrayList<String> strings = new ArrayList<>();

	@Override
	public final void a() {
		// Called once the array ends and hands the collected values over as an array.
		onStrings(strings.toArray(new String[0]));
	}

	@Override
	public final x_2 b(kotlin.reflect.jvm.internal.impl.name.b_2 classId) {
		// Nested annotation elements are not collected.
		return null;
	}

	@Override
	public final void c(Object value) {
		// Non-string elements are dropped without error.
		if (value instanceof String) strings.add((String) value);
	}

	@Override
	public final void d(kotlin.reflect.jvm.internal.impl.name.b_2 enumClassId, g_2 enumEntryName) {
	}

	@Override
	public final void e(f value) {
	}

	// Receives the collected strings once the array has been read
	public abstract void onStrings(String[] strings);
}
