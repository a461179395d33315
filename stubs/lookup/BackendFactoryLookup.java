// Stand-in for Google datatransport's MetadataBackendRegistry lookup: finds the backend factory
// named in the app's metadata. Only the "cct" backend is known.
package lookup;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

public class BackendFactoryLookup {
    public final Context context;
    public final int kind;

    public BackendFactoryLookup(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public CctBackendFactory findFactory(String backendName) {
        return "cct".equals(backendName) ? new CctBackendFactory() : null;
    }
}
