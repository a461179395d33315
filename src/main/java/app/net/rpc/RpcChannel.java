/*
 * Holds an executor, a request builder taken from the backend registry, a codec, a responder and
 * limits as final fields that the constructor sets once.
 */
package app.net.rpc;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import runtime.RpcRuntime;

import app.backend.BackendRegistry;

import codec.Codec;

import responders.Responder;

import limits.Limits;

public final class RpcChannel implements RpcTransport {
    /**
     * The logger is named after RpcRuntime rather than this class, so its records follow that
     * logger's level and handlers.
     */
    public static final Logger logger = Logger.getLogger(RpcRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry requestBuilder;
    public final Codec codec;
    public final Responder responder;
    public final Limits limits;

    public RpcChannel(Executor executor, BackendRegistry requestBuilder, Codec codec, Responder responder, Limits limits) {
        this.executor = executor;
        this.requestBuilder = requestBuilder;
        this.codec = codec;
        this.responder = responder;
        this.limits = limits;
    }
}
