// Stand-in for AndroidX lifecycle's OnRequeryFactory under the decompiler's name (b is told of a reused model).
package androidx.lifecycle;

public abstract class s0_2 implements w0_2 {
    public void b(u0_2 viewModel) {
    }
}
