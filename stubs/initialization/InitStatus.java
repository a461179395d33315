// Stand-in for Google Mobile Ads: AdapterStatus of one mediation adapter.
package initialization;

public class InitStatus {
    private final InitState state;

    public InitStatus(InitState state) {
        this.state = state;
    }

    public InitState getState() {
        return state;
    }
}
