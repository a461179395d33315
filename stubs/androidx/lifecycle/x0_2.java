// Stand-in for AndroidX lifecycle's ViewModelStore under the decompiler's name (a holds the models by key).
package androidx.lifecycle;

import java.util.HashMap;

public class x0_2 {
    public final HashMap<String, u0_2> a = new HashMap<>();
}
