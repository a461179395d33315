// Stand-in for kotlin.coroutines.CoroutineContext.Key as the decompiled coroutine helpers in EditorUtils name it.
package gf;

public interface h_2 {
}
