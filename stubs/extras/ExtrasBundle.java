// Stand-in for AndroidX lifecycle's CreationExtras (the extras a view-model factory receives).
package extras;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ExtrasBundle {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
