// Stand-in for Firebase Realtime Database's Path: a slash-separated child path; only the members the app's merged classes call.
package paths;

public final class ChildPath {
    private final String path;

    public ChildPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path.isEmpty() ? "/" : path;
    }
}
