// Stand-in for AndroidX lifecycle's MutableCreationExtras (a copy of other extras that can grow).
package extras;

public class MutableExtrasBundle extends ExtrasBundle {
    public MutableExtrasBundle(ExtrasBundle initial) {
        if (initial != null) {
            map.putAll(initial.map);
        }
    }
}
