/*
 * Builds a new object on each get() call, and the constructor that was used picks which kind. The
 * core.ContextProvider constructor sets providerId 0, and get() then returns a CreationContext
 * made from a context and the wall and monotonic clocks. The Provider constructor sets providerId
 * 1, and get() then returns a store.Value made from an int version, a context and a string name.
 * In case 0, nameProvider and versionProvider hold the two clocks.
 */
package app.backend;

import android.content.Context;

import inject.Provider;

import providers.ClockSource;
import providers.PrefManager;

import store.Value;

public final class ProviderFactory implements factory.Factory {
  public final int providerId;
  public final Provider contextProvider;
  public final Provider nameProvider;
  public final Provider versionProvider;

  public ProviderFactory(Provider contextProvider) {
    providerId = 1;
    PrefManager namePrefs = store.ValueProviders.nameProvider;
    providers.ValueProvider versionPrefs = store.ValueProviders.versionProvider;
    this.contextProvider = contextProvider;
    nameProvider = namePrefs;
    versionProvider = versionPrefs;
  }

  /**
   * An argument whose static type is core.ContextProvider selects this more specific overload; the
   * same object typed as a plain Provider selects the other one.
   */
  public ProviderFactory(core.ContextProvider contextProvider) {
    providerId = 0;
    providers.ValueProvider nameSource = time.ClockProviders.wallClock;
    ClockSource versionSource = time.ClockProviders.monotonicClock;
    this.contextProvider = contextProvider;
    nameProvider = nameSource;
    versionProvider = versionSource;
  }

  @Override
  public final Object get() {
    // Any providerId other than 0 takes the default branch; the casts throw ClassCastException if
    // a provider returns another type, and unboxing a null version throws NullPointerException.
    switch (providerId) {
      case 0:
        {
          Context context = (Context) contextProvider.get();
          time.Clock wallClock = (time.Clock) nameProvider.get();
          time.Clock monotonicClock = (time.Clock) versionProvider.get();
          return new CreationContext(context, wallClock, monotonicClock);
        }
      default:
        {
          Context context = (Context) contextProvider.get();
          String providerName = (String) nameProvider.get();
          int version = (Integer) versionProvider.get();
          return new Value(version, context, providerName);
        }
    }
  }
}
