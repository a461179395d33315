// Stand-in for kotlin.coroutines.EmptyCoroutineContext as the decompiled coroutine helpers in EditorUtils name it.
package gf;

import kotlin.jvm.functions.Function2;

public final class j implements i_2 {
    public static final j v = new j();

    private j() {
    }

    @Override
    public Object n(Object initial, Function2<Object, g_2, Object> operation) {
        return initial;
    }
}
