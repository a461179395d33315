// Stand-in for Google Play services Tasks: OnCompleteListener.
package z8;

public interface c_2 {
    void a(h_2 task);
}
