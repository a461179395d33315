// Stand-in for AndroidX fragment special-effects internals under the decompiler's names; only the members the app's merged classes call.
package effects;

public class EffectOperation {
    public EffectState finalState;
    public EffectFragment fragment;
}
