// Stand-in for gRPC's ServerCallHandler side: answers a call.
package responders;

public interface Responder {
}
