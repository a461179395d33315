// Stand-in for Google Play services measurement: the consent state of one storage type.
package app.analytics;

public enum ConsentStatus {
    UNINITIALIZED, DEFAULT, DENIED, GRANTED
}
