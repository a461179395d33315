/*
 * Returns one of three objects by the constructor's id: 0 gives the container's Sender, 1 its
 * session dependency, and any other id the SessionManager singleton. Each result is passed to
 * d0_2.f first.
 */
package provider;

import com.google.android.gms.internal.play_billing.d0_2;
import com.google.firebase.perf.session.SessionManager;

import sender.Sender;

import app.dispatch3.ComponentContainer;

import injection.Provider;

public final class SessionProvider implements Provider {
    /**
     * This id is set once and selects the branch in get for every call.
     */
    public final int id;
    public final ComponentContainer container;

    public SessionProvider(ComponentContainer componentContainer, int i) {
        this.id = i;
        this.container = componentContainer;
    }

    @Override
    public final Object get() {
        int i = this.id;
        ComponentContainer componentContainer = this.container;
        // For example, id 2, 9 or -3 all reach the default branch and return
        // SessionManager.getInstance().
        switch (i) {
            case 0:
                Sender sender = (Sender) componentContainer.sender;
                d0_2.f(sender);
                return sender;
            case 1:
                dependency.Provider provider = (dependency.Provider) componentContainer.sessionDependency;
                d0_2.f(provider);
                return provider;
            default:
                SessionManager sessionManager = SessionManager.getInstance();
                d0_2.f(sessionManager);
                return sessionManager;
        }
    }
}
