// Stand-in for AndroidX lifecycle's ViewModelProvider.Factory under the decompiler's name (j creates a model).
package androidx.lifecycle;

import extras.ExtrasBundle;
import reflection.ClassReference;

public interface w0_2 {
    u0_2 j(ClassReference modelClass, ExtrasBundle extras);
}
