// Stand-in for kotlin.coroutines.CoroutineContext.Element as the decompiled coroutine helpers in EditorUtils name it.
package gf;

import kotlin.jvm.functions.Function2;

public abstract class g_2 implements i_2 {
    public abstract h_2 getKey();

    @Override
    public Object n(Object initial, Function2<Object, g_2, Object> operation) {
        return operation.invoke(initial, this);
    }
}
