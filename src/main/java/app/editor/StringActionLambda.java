/*
 * Kotlin one-argument function objects that accept a String, reject null through
 * checkNotNullParameter, and otherwise return Unit. FIRST (kind 0) and SECOND (kind 1) behave the
 * same.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;

public final class StringActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final StringActionLambda FIRST = new StringActionLambda(1, 0);
    public static final StringActionLambda SECOND = new StringActionLambda(1, 1);
    public final int kind;

    public StringActionLambda(int i, int i2) {
        // The first argument is the arity passed to Lambda; both shared instances use 1.
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return kotlin.Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                return kotlin.Unit.INSTANCE;
        }
    }
}
