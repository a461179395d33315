// Stand-in for AndroidX profileinstaller's startup initializer (profileinstaller is not on the class path here); y_2 kind 15 only names its type.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
