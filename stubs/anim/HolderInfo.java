// Stand-in for AndroidX RecyclerView internals under the decompiler's names (the real classes keep them private); only the members the app's merged classes call.
package anim;

public class HolderInfo {
}
