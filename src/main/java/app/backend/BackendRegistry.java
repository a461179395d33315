/*
 * Resolves a backend by name, building it at most once from a factory lookup and the shared
 * CreationContext, then returning the cached instance on later calls. Each new backend gets its
 * own BackendContext carrying the application context, both clocks and the requested name.
 */
package app.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

import lookup.BackendFactoryLookup;

public final class BackendRegistry {
  public final BackendFactoryLookup  factoryRegistry;
  public final CreationContext creationContext;

  public final HashMap backendCache;

  public BackendRegistry(Context applicationContext,CreationContext creationContext) {
    BackendFactoryLookup registry = new BackendFactoryLookup(applicationContext, 25);
      backendCache= new HashMap();
    factoryRegistry=registry;
    this.creationContext=creationContext;
  }

  /**
   * Synchronized because the HashMap is not thread-safe, and so two threads asking for the same
   * new name cannot both call create.
   */
  public final synchronized Backend findBackend(String backendName) {
    HashMap cache = this.backendCache;
    Backend backend;
    // A name whose lookup finds no factory returns null and is not cached, so each later call
    // repeats the lookup; whatever create returns, even null, is stored and reused without calling
    // create again.
    if (cache.containsKey(backendName)) {
      backend = (Backend) this.backendCache.get(backendName);
    } else {
      CctBackendFactory factory = this.factoryRegistry.findFactory(backendName);
      if (factory == null) {
        backend = null;
      } else {
        CreationContext ctx = this.creationContext;
      Backend created =	factory.create(new BackendContext(ctx.applicationContext, ctx.wallClock, ctx.monotonicClock, backendName)
		);
        this.backendCache.put(backendName, created);
        backend = created;
      }
    }

    return backend;
  }
}
