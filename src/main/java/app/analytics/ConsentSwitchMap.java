/*
 * Maps each ConsentStatus ordinal to a fixed case number from 1 to 4, so switch statements over
 * the enum stay correct if its order changes.
 */
package app.analytics;

public abstract class ConsentSwitchMap {
    public static final int[] $SwitchMap$app$analytics$ConsentStatus = new int[ConsentStatus.values().length];

    static {
        // Each entry sits in its own try, so a constant that is absent at run time raises
        // NoSuchFieldError and leaves only that slot at 0.
        try {
            $SwitchMap$app$analytics$ConsentStatus[ConsentStatus.UNINITIALIZED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$analytics$ConsentStatus[ConsentStatus.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$analytics$ConsentStatus[ConsentStatus.DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$analytics$ConsentStatus[ConsentStatus.GRANTED.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
    }
}
