// Stand-in for Google Mobile Ads: the mediation adapter's event listener.
package mediationevents;

public interface MediationEventListener {
}
