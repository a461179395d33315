// Stand-in for AndroidX Core internals: ActivityRecreator; only the members the app's merged classes call.
package j0;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class f_2 {
    public static Class<?> a;
    public static Field b;
    public static Field c;
    public static Method d;
    public static Method e;
    public static Method f;
    public static Handler g;
}
