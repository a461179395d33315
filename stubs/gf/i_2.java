// Stand-in for kotlin.coroutines.CoroutineContext as the decompiled coroutine helpers in EditorUtils name it.
package gf;

import kotlin.jvm.functions.Function2;

public interface i_2 {
    /** Folds the elements into initial with operation, left to right. */
    Object n(Object initial, Function2<Object, g_2, Object> operation);
}
