// Stand-in for Firebase's FirebaseApp as a component type; only the members the app's merged classes call.
package qa;

public class g_2 {
}
