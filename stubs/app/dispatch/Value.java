// Stand-in for a config entry's value.
package app.dispatch;

public class Value {
    public final Object value;

    public Value(Object value) {
        this.value = value;
    }
}
