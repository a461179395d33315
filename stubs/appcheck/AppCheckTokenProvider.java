// Stand-in for Firebase App Check's InteropAppCheckTokenProvider (Firebase is not served here).
package appcheck;

/**
 * Hands out App Check tokens to Firebase Storage requests.
 */
public interface AppCheckTokenProvider {
}
