package app.dispatch;

/**
 * A value and its name, taken from the two parts of the given pair.
 */
public final class ConfigEntry {
    public final Value value;
    public final String name;

    /**
     * first must be a Value and second a String, or the casts throw.
     */
    public ConfigEntry(args.Args pattern) {
        this.value = (Value) pattern.first;
        this.name = (String) pattern.second;
    }
}
