// Stand-in for the Kotlin standard library's ClassReference (jClass, and the arity of each function class).
package reflection;

import java.util.HashMap;
import java.util.Map;

public class ClassReference {
    public static final Map<Class<?>, Integer> FUNCTION_CLASSES = new HashMap<>();

    static {
        Class<?>[] functions = {kotlin.jvm.functions.Function0.class, kotlin.jvm.functions.Function1.class,
                kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function3.class};
        for (int arity = 0; arity < functions.length; arity++) {
            FUNCTION_CLASSES.put(functions[arity], arity);
        }
    }

    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }
}
