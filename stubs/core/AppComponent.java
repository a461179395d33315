// Stand-in for FirebaseApp as Firebase Performance's module holds it.
package core;

public class AppComponent {
}
