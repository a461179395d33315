/*
 * Immutable value that pairs a response status with how long to wait before the next request;
 * equals, hashCode and toString all use both fields.
 */
package app.backend;

import java.util.Objects;

public final class BackendResponse {
    public final BackendResponseStatus status;
    public final long nextRequestWaitMillis;

    public BackendResponse(BackendResponseStatus status, long nextRequestWaitMillis) {
        // A null status throws NullPointerException with the message Null status, which lets
        // equals and hashCode dereference status without checks.
        Objects.requireNonNull(status, "Null status");
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public boolean equals(Object object) {
        boolean matches = true;
        boolean result;
        boolean same;
        if (object == this) {
            same = true;
        } else {
            same = false;
        }

        result = same;
        if (!same) {
            if (object instanceof BackendResponse) {
                BackendResponse other = (BackendResponse)object;
                // Equal only when both status and wait match; any object that is not a
                // BackendResponse, including null, is unequal.
                if (this.status.equals(other.status) && this.nextRequestWaitMillis == other.nextRequestWaitMillis) {
                    same = matches;
                } else {
                    same = false;
                }

                result = same;
            } else {
                result = false;
            }
        }

        return result;
    }

    public int hashCode() {
        // Computes ((1000003 ^ statusHash) * 1000003) ^ folded, where the long is folded into an
        // int by XORing its halves: 0x100000002 gives 0x100000002 ^ 1 = 0x100000003, which casts
        // to 3.
        return (1000003 ^ this.status.hashCode()) * 1000003 ^ (int)(this.nextRequestWaitMillis >>> 32 ^ this.nextRequestWaitMillis);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BackendResponse{status=");
        builder.append(this.status);
        builder.append(", nextRequestWaitMillis=");
        builder.append(this.nextRequestWaitMillis);
        builder.append("}");
        return builder.toString();
    }
}
