// Stand-in for AndroidX lifecycle's ViewModel under the decompiler's name (b() is onCleared).
package androidx.lifecycle;

public abstract class u0_2 {
    public void b() {
    }
}
