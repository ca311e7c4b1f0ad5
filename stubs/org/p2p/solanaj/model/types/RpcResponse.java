// Stand-in for RpcResponse of the p2p-org solanaj fork (org.p2p.solanaj.model.types; the solanaj served on
// Central lacks it): a JSON-RPC 2.0 response with its result or error.
package org.p2p.solanaj.model.types;

public class RpcResponse<T> {
    public String jsonrpc;
    public String id;
    public T result;
    public Error error;

    public static class Error {
        public int code;
        public String message;
    }
}
