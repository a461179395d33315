// Stand-in for Firebase App Check's token provider (Firebase is not served here).
package appcheck;

import java.util.concurrent.Executor;


public abstract class AppCheckSource implements AppCheckTokenProvider {
    public Executor executor;
    public TokenTask tokenTask;
}
