// Stand-in for AndroidX window internals (window is not on the class path here); only the members the app's merged classes call.
package androidx.window.layout;

public class g0_2 {
}
