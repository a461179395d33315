// Stand-in for Google Play services Tasks: the Task type (q() is isSuccessful).
package z8;

public abstract class h_2 {
    public abstract boolean q();

    public abstract Object getResult();

    public abstract Exception getException();
}
