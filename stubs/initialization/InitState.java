// Stand-in for Google Mobile Ads: AdapterStatus.State.
package initialization;

public enum InitState {
    NOT_READY, READY
}
