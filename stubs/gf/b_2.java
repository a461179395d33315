// Stand-in for kotlin.coroutines.CoroutineContext.plus's fold step as the decompiled helpers in EditorUtils name it.
package gf;

import kotlin.jvm.functions.Function2;

public final class b_2 {
    /** Adds an element to the accumulated context; the later element wins for a repeated key. */
    public static final Function2<Object, g_2, Object> y = (accumulated, element) -> element;

    private b_2() {
    }
}
