// Stand-in for the loader a resolver holder reports to (Glide's MediaStore thumbnail query).
package app.gesture;

import android.database.Cursor;

public interface GestureListener {
    Cursor query(android.net.Uri uri);
}
