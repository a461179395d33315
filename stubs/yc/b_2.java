// Stand-in for Firebase Remote Config: the config object (c() tells whether fetched values are active, e(key) reads a string).
package yc;

public abstract class b_2 {
    public abstract boolean c();

    public abstract String e(String key);
}
