// Stand-in for Firebase Storage: StorageException (b builds one from an HTTP result code and cause).
package com.google.firebase.storage;

public class g_2 extends Exception {
    public static final int ERROR_UNKNOWN = -13000;
    public static final int ERROR_OBJECT_NOT_FOUND = -13010;
    public static final int ERROR_NOT_AUTHORIZED = -13021;

    public final int errorCode;
    public final int httpResultCode;

    g_2(int errorCode, int httpResultCode, Throwable cause) {
        super(errorCode == ERROR_OBJECT_NOT_FOUND ? "Object does not exist at location."
                : errorCode == ERROR_NOT_AUTHORIZED ? "User does not have permission to access this object."
                : "An unknown error occurred, please check the HTTP result code and inner exception for server response.", cause);
        this.errorCode = errorCode;
        this.httpResultCode = httpResultCode;
    }

    public static g_2 b(int httpResultCode, Exception cause) {
        // Here 401 joins 403 as ERROR_NOT_AUTHORIZED, unlike Firebase Storage, which maps 401 to
        // ERROR_NOT_AUTHENTICATED.
        int code = httpResultCode == 404 ? ERROR_OBJECT_NOT_FOUND
                : httpResultCode == 401 || httpResultCode == 403 ? ERROR_NOT_AUTHORIZED : ERROR_UNKNOWN;
        return new g_2(code, httpResultCode, cause);
    }
}
