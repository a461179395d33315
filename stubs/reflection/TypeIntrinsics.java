// Stand-in for the Kotlin standard library's TypeIntrinsics.isFunctionOfArity.
package reflection;

public final class TypeIntrinsics {
    private TypeIntrinsics() {
    }

    public static boolean isFunctionOfArity(int arity, Object value) {
        return kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(value, arity);
    }
}
