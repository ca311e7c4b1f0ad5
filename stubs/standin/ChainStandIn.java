/*
 * Answers the chain JSON-RPC, token-list, apps and session-key calls from in-memory maps instead
 * of running contracts or Solana programs. Native value, known ERC-20 calls, NFT transfers, swap
 * orders and a few Solana instructions change state. Unless holdPending is on, each accepted EVM
 * transaction is mined at once into a block of its own.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.p2p.solanaj.core.Account;
import org.p2p.solanaj.core.AccountMeta;
import org.p2p.solanaj.core.Message;
import org.p2p.solanaj.core.PublicKey;
import org.p2p.solanaj.core.TransactionInstruction;
import org.p2p.solanaj.programs.AssociatedTokenProgram;
import org.p2p.solanaj.programs.TokenProgram;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.TypeEncoder;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Bool;
import org.web3j.abi.datatypes.DynamicBytes;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.Utf8String;
import org.web3j.abi.datatypes.generated.Bytes32;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.crypto.Hash;
import org.web3j.crypto.Keys;
import org.web3j.crypto.Sign;
import org.web3j.crypto.StructuredDataEncoder;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.SignedRawTransaction;
import org.web3j.crypto.TransactionDecoder;
import org.web3j.rlp.RlpDecoder;
import org.web3j.rlp.RlpEncoder;
import org.web3j.rlp.RlpList;
import org.web3j.rlp.RlpString;
import org.web3j.rlp.RlpType;
import org.web3j.utils.Numeric;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the servers the wallet calls: the chain JSON-RPC server (POST /evm-chain and
 * POST /solana, also with a trailing slash as a Retrofit base url posts it; chain picked by the
 * chainId of the request body), the token-list server
 * (GET /token-list/{chain}.json), the apps API (GET /dapps, GET /apps/{app}/user-simple-info) and
 * the sign-in service's session keys (POST /auth-sessions {"data"} gives {"key"}, one key per data).
 * Accounts, balances, tokens, prices, NFTs, dapps, users and transactions live in memory; every
 * answer is computed from that state, sent transactions move balances, and an unknown method gets
 * a JSON-RPC error object. Point ServerSettings (pn.rpc.url, pn.tokenlist.url, pn.apps.url,
 * pn.auth.sessions.url = {base}/auth-sessions) at it.
 * Start: java -cp {classpath} standin.ChainStandIn [port] [address=wei|lamports ...]
 */
public final class ChainStandIn {
    public static final String NATIVE = "native";
    /** The status values of TransInfoEvm.Status: a held transaction is pending, a mined one success. */
    private static final int PENDING = 1, SUCCESS = 3;
    /** NFT transfer calls: ERC-721 transferFrom, safeTransferFrom without and with data; ERC-1155 safeTransferFrom (last). */
    private static final List<String> NFT_TRANSFERS = List.of("0x23b872dd", "0x42842e0e", "0xb88d4fde", "0xf242432a");
    private static final String EVM_NATIVE = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee";
    private static final String SYSTEM_PROGRAM = "11111111111111111111111111111111";
    /** The wrapped SOL mint, which a Solana swap names for SOL. */
    private static final String WSOL = "So11111111111111111111111111111111111111112";
    /** The Solana swap program: it takes the input into its pool and pays the output (as ROUTER on EVM chains). */
    public static final String SWAP_PROGRAM = base58(Hash.sha256("stand-in swap".getBytes(StandardCharsets.UTF_8)));
    /** Spender of swap/bridge approvals and receiver of swapped and bridged funds. */
    public static final String ROUTER = "0x000000000000000000000000000000000000b41d";
    private static final Gson GSON = new Gson();

    /** A token of a chain; price is in USD. */
    public static final class TokenDef {
        final String chainName, address, symbol, name, logoURI;
        final long chainId;
        final int decimals;

        TokenDef(String chainName, long chainId, String address, String symbol, String name, int decimals, String logoURI) {
            this.chainName = chainName; this.chainId = chainId; this.address = address; this.symbol = symbol;
            this.name = name; this.decimals = decimals; this.logoURI = logoURI;
        }
    }

    private final HttpServer server;
    private final Map<String, BigInteger> balances = new HashMap<>();          // chainId|account or chainId|token|account
    private final Map<String, BigInteger> allowances = new HashMap<>();        // chainId|token|owner|spender
    private final Map<String, Long> nonces = new HashMap<>();
    private final Map<String, TokenDef> tokens = new HashMap<>();              // chainId|token
    private final Map<String, double[]> prices = new HashMap<>();             // chainId|token -> {usd, previous usd}
    private final Map<String, Double> usdRates = new HashMap<>();             // fiat -> units per USD
    private final List<JsonObject> nfts = new ArrayList<>();
    private final List<JsonObject> evmTxs = new ArrayList<>();
    private final List<JsonObject> solTxs = new ArrayList<>();
    private final List<JsonObject> dapps = new ArrayList<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> sessionKeys = new HashMap<>();
    private final Map<String, JsonObject> pendingBridges = new HashMap<>();  // from address -> quote
    private final List<JsonObject> bridgeHistory = new ArrayList<>();
    private final List<String[]> dids = new ArrayList<>();                    // {chainId, name, address}
    private final List<Object[]> pending = new ArrayList<>();                 // apply's arguments of each held transaction
    private boolean holding;
    /**
     * The base fee is fixed at construction and nothing here changes it. On a real EIP-1559 chain
     * the base fee moves every block with how full the block was.
     */
    private BigInteger baseFee = BigInteger.valueOf(1_000_000_000L);
    /**
     * One block counter serves every chain id, EVM and Solana alike, and it goes up by one per
     * applied transaction. Real chains each keep their own height and pack many transactions into
     * a block.
     */
    private long block = 1;

    public ChainStandIn(int port) throws IOException {
        usdRates.put("usd", 1.0);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        ChainStandIn s = new ChainStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8545);
        for (int i = 1; i < args.length; i++) {
            String[] kv = args[i].split("=");
            s.setBalance(kv[0].startsWith("0x") ? 1 : 101, kv[0], new BigInteger(kv[1]));
        }
        s.start();
        System.out.println("stand-in server on " + s.url());
    }

    public ChainStandIn start() { server.start(); return this; }

    public void stop() { server.stop(0); }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    // ---- state set-up ----

    public synchronized void setBalance(long chainId, String account, BigInteger amount) {
        balances.put(key(chainId, account), amount);
    }

    public synchronized void addToken(String chainName, long chainId, String address, String symbol, String name, int decimals, double usd) {
        tokens.put(key(chainId, address), new TokenDef(chainName, chainId, address, symbol, name, decimals, ""));
        setPrice(chainId, address, usd);
    }

    public synchronized void setTokenBalance(long chainId, String token, String owner, BigInteger amount) {
        balances.put(key(chainId, token, owner), amount);
    }

    /** Sets the USD price of a token (or NATIVE); the previous price is kept for the 24h change. */
    public synchronized void setPrice(long chainId, String token, double usd) {
        double[] old = prices.get(key(chainId, token));
        prices.put(key(chainId, token), new double[]{usd, old == null ? usd : old[0]});
    }

    public synchronized void setUsdRate(String fiat, double unitsPerUsd) { usdRates.put(fiat, unitsPerUsd); }

    /** traits: the NFT's attributes, each a trait type followed by its value. */
    public synchronized void addNft(long chainId, String owner, String contract, String tokenId, String name, String symbol, String image, int balance, String... traits) {
        JsonObject n = new JsonObject();
        JsonArray attributes = new JsonArray();
        for (int i = 0; i + 1 < traits.length; i += 2) {
            JsonObject a = new JsonObject();
            a.addProperty("trait_type", traits[i]); a.addProperty("value", traits[i + 1]);
            attributes.add(a);
        }
        n.add("attributes", attributes);
        n.addProperty("chainId", chainId); n.addProperty("owner", owner.toLowerCase(Locale.ROOT));
        n.addProperty("address", contract); n.addProperty("mint", contract); n.addProperty("tokenId", tokenId);
        n.addProperty("name", name); n.addProperty("symbol", symbol); n.addProperty("image", image);
        n.addProperty("tokenBalance", balance); n.addProperty("isSemiFungible", balance > 1); n.addProperty("isScam", false);
        nfts.add(n);
        if (chainId >= 101 && chainId <= 103) balances.put(key(chainId, contract, owner), bal(key(chainId, contract, owner)).add(BigInteger.valueOf(balance))); // a mint of 0 decimals
    }

    public synchronized void addDapp(String title, String link, String logo, String... chains) {
        JsonObject d = new JsonObject();
        d.addProperty("title", title); d.addProperty("link", link); d.addProperty("logo", logo);
        d.add("supported_chains", GSON.toJsonTree(chains));
        dapps.add(d);
    }

    public synchronized void addUser(String token, boolean hasSetPaymentPassword, boolean hasSetMasterPassword) {
        JsonObject sa = new JsonObject();
        sa.addProperty("hasSetPaymentPassword", hasSetPaymentPassword);
        sa.addProperty("hasSetMasterPassword", hasSetMasterPassword);
        JsonObject u = new JsonObject();
        u.add("securityAccount", sa);
        users.put(token, u);
    }

    /** Registers name (a DID such as "alice.eth") for address on chainId, for particle_did_getAddress and particle_did_getDID. */
    public synchronized void addDid(long chainId, String name, String address) {
        dids.removeIf(d -> d[0].equals(String.valueOf(chainId)) && d[1].equalsIgnoreCase(name)); // a name has one address
        dids.add(new String[]{String.valueOf(chainId), name, address});
    }

    /** Keeps the EVM transactions sent from now on pending (not mined) until release(). */
    public synchronized void holdPending() { holding = true; }

    /** Mines the pending transactions in the order they were sent, then mines each new one at once again. */
    public synchronized void release() {
        holding = false;
        for (Object[] a : pending) {
            evmTxs.remove(findTx(evmTxs, "hash", (String) a[1]));
            nonces.put(key(a[0], a[2]), ((BigInteger) a[6]).longValue());
            apply((Long) a[0], (String) a[1], (String) a[2], (String) a[3], (BigInteger) a[4], (String) a[5], (BigInteger) a[6],
                    (BigInteger) a[7], (BigInteger) a[8], (BigInteger) a[9], (BigInteger) a[10]);
        }
        pending.clear();
    }

    public synchronized BigInteger balanceOf(long chainId, String account) { return bal(key(chainId, account)); }

    public synchronized BigInteger tokenBalanceOf(long chainId, String token, String owner) { return bal(key(chainId, token, owner)); }

    /** How many of the NFT (contract, token id) owner holds. */
    public synchronized int nftBalanceOf(long chainId, String contract, String tokenId, String owner) {
        int n = 0;
        for (JsonObject nft : nfts) {
            if (nft.get("chainId").getAsLong() == chainId && nft.get("address").getAsString().equalsIgnoreCase(contract)
                    && nft.get("tokenId").getAsString().equals(tokenId) && nft.get("owner").getAsString().equals(owner.toLowerCase(Locale.ROOT))) n += nft.get("tokenBalance").getAsInt();
        }
        return n;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("(.)/$", "$1");
        int status = 200;
        String out;
        synchronized (this) {
            if ("POST".equals(ex.getRequestMethod()) && (path.equals("/evm-chain") || path.equals("/solana"))) {
                JsonObject req = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                out = GSON.toJson(rpc(req, path.equals("/solana")));
            } else if (path.startsWith("/token-list/") && path.endsWith(".json")) {
                out = GSON.toJson(tokenList(path.substring("/token-list/".length(), path.length() - 5)));
            } else if ("POST".equals(ex.getRequestMethod()) && path.equals("/auth-sessions")) {
                JsonObject req = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject session = new JsonObject();
                session.addProperty("key", sessionKeys.computeIfAbsent(req.get("data").getAsString(), data -> {
                    byte[] key = new byte[32];
                    new java.security.SecureRandom().nextBytes(key);
                    return Numeric.toHexStringNoPrefix(key);
                }));
                out = GSON.toJson(session);
            } else if (path.equals("/dapps")) {
                out = GSON.toJson(dapps);
            } else if (path.startsWith("/apps/") && path.endsWith("/user-simple-info")) {
                String query = ex.getRequestURI().getQuery();
                JsonObject user = users.get(query == null ? "" : query.replaceFirst("^.*token=([^&]*).*$", "$1"));
                status = user == null ? 401 : 200;
                out = user == null ? "{\"message\":\"unknown token\"}" : GSON.toJson(user);
            } else {
                status = 404;
                out = "{\"message\":\"not found\"}";
            }
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonObject rpc(JsonObject req, boolean solana) {
        JsonObject resp = new JsonObject();
        resp.add("chainId", req.get("chainId"));
        resp.addProperty("jsonrpc", "2.0");
        resp.add("id", req.get("id"));
        long chainId = req.has("chainId") ? req.get("chainId").getAsLong() : (solana ? 101 : 1);
        String method = req.get("method").getAsString();
        JsonArray p = req.has("params") && req.get("params").isJsonArray() ? req.getAsJsonArray("params") : new JsonArray();
        try {
            Object result = solana ? solanaCall(chainId, method, p) : evmCall(chainId, method, p);
            resp.add("result", GSON.toJsonTree(result));
        } catch (RuntimeException e) {
            JsonObject err = new JsonObject();
            err.addProperty("code", e instanceof RpcError ? ((RpcError) e).code : -32602);
            err.addProperty("message", e instanceof RpcError ? e.getMessage() : "invalid params: " + e);
            resp.add("error", err);
        }
        return resp;
    }

    private static final class RpcError extends RuntimeException {
        final int code;

        RpcError(int code, String message) { super(message); this.code = code; }
    }

    // ---- EVM ----

    private Object evmCall(long chainId, String method, JsonArray p) {
        switch (method) {
            case "net_version": return String.valueOf(chainId);
            case "eth_chainId": return hex(BigInteger.valueOf(chainId));
            case "eth_blockNumber": return hex(BigInteger.valueOf(block));
            case "eth_gasPrice": return hex(baseFee.add(tip(2)));
            case "eth_getBalance":
            case "particle_getBalance": return hex(bal(key(chainId, str(p, 0))));
            case "eth_getTransactionCount": return hex(BigInteger.valueOf(nonces.getOrDefault(key(chainId, str(p, 0)), 0L)));
            // A real node returns the contract's full deployed bytecode. Here any token added with
            // addToken gives the same two-byte code, and every other address gives "0x".
            case "eth_getCode": return tokens.containsKey(key(chainId, str(p, 0))) ? "0x6080" : "0x";
            // The call is not run, so a transfer that would revert still gets an estimate from
            // gasOf. A real node answers such an estimate with an execution error.
            case "eth_estimateGas": {
                JsonObject tx = p.get(0).getAsJsonObject();
                return hex(BigInteger.valueOf(gasOf(chainId, optStr(tx, "to"), optStr(tx, "data"))));
            }
            case "eth_call": {
                JsonObject tx = p.get(0).getAsJsonObject();
                return ethCall(chainId, optStr(tx, "to"), optStr(tx, "data"));
            }
            case "eth_sendRawTransaction": return sendRaw(chainId, str(p, 0));
            // A real node signs with an account it holds unlocked and refuses any other from
            // address. This stub takes any from address with no key, and hashes the request text
            // rather than a signed transaction.
            case "eth_sendTransaction": {
                JsonObject tx = p.get(0).getAsJsonObject();
                String from = optStr(tx, "from");
                long nonce = nonces.getOrDefault(key(chainId, from), 0L);
                String hash = Numeric.toHexString(Hash.sha3((chainId + "|" + from + "|" + nonce + "|" + tx).getBytes(StandardCharsets.UTF_8)));
                return apply(chainId, hash, from, optStr(tx, "to"), num(optStr(tx, "value")), optStr(tx, "data"),
                        BigInteger.valueOf(nonce), num(optStr(tx, "gas")), num(optStr(tx, "gasPrice")), num(optStr(tx, "maxFeePerGas")), num(optStr(tx, "maxPriorityFeePerGas")));
            }
            case "eth_getTransactionReceipt": {
                JsonObject tx = findTx(evmTxs, "hash", str(p, 0));
                if (tx == null || !tx.has("blockNumber")) return null;
                JsonObject r = new JsonObject();
                r.addProperty("transactionHash", tx.get("hash").getAsString());
                r.addProperty("blockNumber", tx.get("blockNumber").getAsString());
                r.add("from", tx.get("from")); r.add("to", tx.get("to"));
                r.addProperty("gasUsed", tx.get("gasSpent").getAsString());
                r.addProperty("effectiveGasPrice", tx.get("gasPrice").getAsString());
                r.addProperty("status", tx.get("status").getAsInt() == SUCCESS ? "0x1" : "0x0");
                // Every receipt carries an empty logs array, so the Transfer events a real token
                // or NFT transfer emits never appear. A failing send is refused before it is
                // recorded, so every mined record reports "0x1".
                r.add("logs", new JsonArray());
                return r;
            }
            // Returns the stub's own record, with fields such as data, gasLimit, gasSpent, fees
            // and a numeric status, not the standard transaction object with input and gas.
            case "eth_getTransactionByHash": return findTx(evmTxs, "hash", str(p, 0));
            case "particle_getPrice":
            case "enhancedGetPrice": return priceList(chainId, p);
            case "particle_getTokensAndNFTs": return tokensAndNfts(chainId, str(p, 0), p.size() > 1 ? p.get(1) : null);
            case "particle_getTokensByTokenAddresses": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonElement a : p.get(1).getAsJsonArray()) {
                    TokenDef t = tokens.get(key(chainId, a.getAsString()));
                    if (t == null) continue;
                    JsonObject o = tokenJson(t);
                    o.addProperty("amount", bal(key(chainId, t.address, str(p, 0))).toString());
                    o.addProperty("image", t.logoURI);
                    out.add(o);
                }
                return out;
            }
            case "particle_getTransactionsByAddress": {
                String a = str(p, 0).toLowerCase(Locale.ROOT);
                List<JsonObject> out = new ArrayList<>();
                for (int i = evmTxs.size() - 1; i >= 0; i--) {
                    JsonObject t = decoded(chainId, evmTxs.get(i), a);
                    if (t.get("chainId").getAsString().equals(String.valueOf(chainId)) && (a.equals(t.get("from").getAsString())
                            || a.equals(t.get("to").getAsString()) || a.equals(receiverOf(t.get("data").getAsString())))) out.add(t);
                }
                return out;
            }
            case "particle_suggestedGasFees": {
                JsonObject g = new JsonObject();
                g.addProperty("baseFee", gwei(baseFee));
                String[] levels = {"low", "medium", "high"};
                for (int i = 0; i < 3; i++) {
                    JsonObject l = new JsonObject();
                    l.addProperty("maxPriorityFeePerGas", gwei(tip(i + 1)));
                    l.addProperty("maxFeePerGas", gwei(baseFee.multiply(BigInteger.TWO).add(tip(i + 1))));
                    l.addProperty("minWaitTime", (3 - i) * 15000);
                    l.addProperty("maxWaitTime", (3 - i) * 30000);
                    l.addProperty("baseFee", gwei(baseFee));
                    g.add(levels[i], l);
                }
                return g;
            }
            case "particle_abi_encodeFunctionCall": return abiEncode(p);
            case "particle_swap_getQuote": {
                JsonObject q = p.get(1).getAsJsonObject();
                JsonObject r = new JsonObject();
                TokenDef from = tokenOrNative(chainId, optStr(q, "fromTokenAddress"));
                TokenDef to = tokenOrNative(chainId, optStr(q, "toTokenAddress"));
                BigInteger amount = new BigInteger(optStr(q, "amount"));
                r.add("fromToken", tokenJson(from));
                r.add("toToken", tokenJson(to));
                r.addProperty("fromTokenAmount", amount.toString());
                r.addProperty("toTokenAmount", convert(chainId, from, chainId, to, amount).toString());
                r.addProperty("estimatedGas", String.valueOf(gasOf(chainId, from.address, "0xa9059cbb")));
                r.addProperty("provider", q.has("provider") && !q.get("provider").isJsonNull() ? q.get("provider").getAsString() : "stand-in");
                return r;
            }
            case "particle_swap_getSwap":
            case "particle_bridge_getQuote": {
                JsonObject q = p.get(1).getAsJsonObject();
                long toChain = q.has("toChainId") ? q.get("toChainId").getAsLong() : chainId;
                TokenDef from = tokenOrNative(chainId, optStr(q, "fromTokenAddress"));
                TokenDef to = tokenOrNative(toChain, optStr(q, "toTokenAddress"));
                BigInteger amount = new BigInteger(optStr(q, "amount"));
                JsonObject r = new JsonObject();
                r.addProperty("fromAddress", str(p, 0)); r.addProperty("toAddress", str(p, 0));
                r.addProperty("fromChainId", chainId); r.addProperty("toChainId", toChain);
                r.add("fromToken", tokenJson(from)); r.add("toToken", tokenJson(to));
                r.addProperty("fromTokenAmount", amount.toString());
                r.addProperty("toTokenAmount", convert(chainId, from, toChain, to, amount).toString());
                r.addProperty("estimatedGas", String.valueOf(gasOf(chainId, from.address, "0xa9059cbb")));
                JsonObject tx = new JsonObject();
                boolean nativeFrom = from.address.equals(EVM_NATIVE);
                tx.addProperty("to", nativeFrom ? ROUTER : from.address);
                tx.addProperty("value", nativeFrom ? hex(amount) : "0x0");
                tx.addProperty("data", nativeFrom ? "0x" : FunctionEncoder.encode(new Function("transfer", List.of(new Address(ROUTER), new Uint256(amount)), List.of())));
                r.add("tx", tx);
                pendingBridges.put(str(p, 0).toLowerCase(Locale.ROOT), r);
                return r;
            }
            case "particle_swap_checkApprove":
            case "particle_bridge_checkApprove": {
                JsonObject q = p.get(1).getAsJsonObject();
                String token = optStr(q, "tokenAddress");
                BigInteger amount = new BigInteger(optStr(q, "amount"));
                boolean nativeToken = token == null || token.equalsIgnoreCase(EVM_NATIVE) || token.equals(NATIVE);
                boolean approved = nativeToken || allowances.getOrDefault(key(chainId, token, str(p, 0), ROUTER), BigInteger.ZERO).compareTo(amount) >= 0;
                JsonObject r = new JsonObject();
                r.addProperty("approved", approved);
                r.addProperty("provider", q.has("provider") && !q.get("provider").isJsonNull() ? q.get("provider").getAsString() : "stand-in");
                if (!approved) {
                    JsonObject tx = new JsonObject();
                    tx.addProperty("to", token);
                    tx.addProperty("value", "0x0");
                    tx.addProperty("data", FunctionEncoder.encode(new Function("approve", List.of(new Address(ROUTER), new Uint256(amount)), List.of())));
                    r.add("tx", tx);
                }
                return r;
            }
            case "particle_swap_createOrder": {
                // A gasless order: the maker signs its EIP-712 form, and the router settles it on submit.
                JsonObject q = p.get(1).getAsJsonObject();
                TokenDef from = tokenOrNative(chainId, optStr(q, "fromTokenAddress"));
                TokenDef to = tokenOrNative(chainId, optStr(q, "toTokenAddress"));
                BigInteger amount = new BigInteger(optStr(q, "amount"));
                BigInteger out = convert(chainId, from, chainId, to, amount);
                JsonObject info = new JsonObject();
                info.addProperty("maker", str(p, 0).toLowerCase(Locale.ROOT));
                info.addProperty("fromToken", from.address); info.addProperty("toToken", to.address);
                info.addProperty("fromTokenAmount", amount.toString()); info.addProperty("toTokenAmount", out.toString());
                info.addProperty("salt", String.valueOf(block));
                JsonObject order = new JsonObject();
                order.add("typedData", orderTypedData(chainId, info));
                order.add("orderInfo", info);
                JsonObject r = new JsonObject();
                r.add("order", order);
                r.addProperty("fromTokenAmount", amount.toString()); r.addProperty("toTokenAmount", out.toString());
                r.addProperty("provider", "stand-in");
                return r;
            }
            case "particle_swap_submitOrder": {
                JsonObject info = p.get(1).getAsJsonObject();
                String maker = info.get("maker").getAsString();
                byte[] sig = Numeric.hexStringToByteArray(info.get("signature").getAsString());
                String signer;
                try {
                    byte[] hash = new StructuredDataEncoder(GSON.toJson(orderTypedData(chainId, info))).hashStructuredData();
                    signer = "0x" + Keys.getAddress(Sign.signedMessageHashToKey(hash, new Sign.SignatureData(sig[64],
                            Arrays.copyOfRange(sig, 0, 32), Arrays.copyOfRange(sig, 32, 64))));
                } catch (Exception e) {
                    throw new RpcError(-32000, "invalid signature");
                }
                if (!signer.equalsIgnoreCase(maker) || !maker.equalsIgnoreCase(str(p, 0))) throw new RpcError(-32000, "order not signed by its maker");
                String from = info.get("fromToken").getAsString(), to = info.get("toToken").getAsString();
                BigInteger amount = new BigInteger(info.get("fromTokenAmount").getAsString());
                String ak = key(chainId, from, maker, ROUTER);
                BigInteger allowed = allowances.getOrDefault(ak, BigInteger.ZERO);
                if (allowed.compareTo(amount) < 0) throw new RpcError(-32000, "insufficient allowance");
                move(key(chainId, from, maker), key(chainId, from, ROUTER), amount);
                allowances.put(ak, allowed.subtract(amount));
                String k = holding(chainId, to, maker);
                balances.put(k, bal(k).add(new BigInteger(info.get("toTokenAmount").getAsString())));
                return Numeric.toHexString(Hash.sha3(sig));
            }
            case "particle_bridge_getTokens": {
                List<JsonObject> out = new ArrayList<>();
                for (TokenDef t : tokens.values()) if (t.chainId == chainId) out.add(tokenJson(t));
                return out;
            }
            case "particle_bridge_history": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject h : bridgeHistory) if (h.get("fromAddress").getAsString().equalsIgnoreCase(str(p, 0))) out.add(0, h); // newest first
                return out;
            }
            case "particle_bridge_status": {
                for (JsonObject h : bridgeHistory) if (h.get("fromTransactionHash").getAsString().equalsIgnoreCase(str(p, 0))) return h.get("status");
                throw new RpcError(-32000, "unknown bridge transaction " + str(p, 0));
            }
            case "particle_did_getAddress": { // the name's address, null for a name not registered
                for (String[] d : dids) if (d[0].equals(String.valueOf(chainId)) && d[1].equalsIgnoreCase(str(p, 0))) return d[2];
                return null;
            }
            case "particle_did_getDID": { // the names registered for the address
                List<String> out = new ArrayList<>();
                for (String[] d : dids) if (d[0].equals(String.valueOf(chainId)) && d[2].equalsIgnoreCase(str(p, 0))) out.add(d[1]);
                return out;
            }
            default: throw new RpcError(-32601, "Method not found: " + method);
        }
    }

    /** The EIP-712 form of a swap order, signed by its maker. */
    private static JsonObject orderTypedData(long chainId, JsonObject info) {
        JsonObject types = new JsonObject();
        types.add("EIP712Domain", fields("name", "string", "version", "string", "chainId", "uint256", "verifyingContract", "address"));
        types.add("Order", fields("maker", "address", "fromToken", "address", "toToken", "address",
                "fromTokenAmount", "uint256", "toTokenAmount", "uint256", "salt", "uint256"));
        JsonObject domain = new JsonObject();
        domain.addProperty("name", "stand-in swap"); domain.addProperty("version", "1");
        domain.addProperty("chainId", chainId); domain.addProperty("verifyingContract", ROUTER);
        JsonObject message = new JsonObject();
        for (String f : List.of("maker", "fromToken", "toToken", "fromTokenAmount", "toTokenAmount", "salt")) message.add(f, info.get(f));
        JsonObject typed = new JsonObject();
        typed.add("types", types);
        typed.addProperty("primaryType", "Order");
        typed.add("domain", domain);
        typed.add("message", message);
        return typed;
    }

    private static JsonArray fields(String... nameType) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < nameType.length; i += 2) {
            JsonObject f = new JsonObject();
            f.addProperty("name", nameType[i]); f.addProperty("type", nameType[i + 1]);
            a.add(f);
        }
        return a;
    }

    private String ethCall(long chainId, String to, String data) {
        TokenDef t = tokens.get(key(chainId, to));
        // No contract code runs: only the six read selectors below answer, and only for a token
        // added with addToken. Any other call or address reverts, where a real node would execute
        // the contract.
        if (t == null || data == null || data.length() < 10) throw new RpcError(-32000, "execution reverted");
        String sel = data.substring(0, 10);
        List<String> args = words(data);
        switch (sel) {
            case "0x70a08231": return Numeric.prependHexPrefix(TypeEncoder.encode(new Uint256(bal(key(chainId, t.address, args.get(0))))));
            case "0xdd62ed3e": return Numeric.prependHexPrefix(TypeEncoder.encode(new Uint256(allowances.getOrDefault(key(chainId, t.address, args.get(0), args.get(1)), BigInteger.ZERO))));
            case "0x313ce567": return Numeric.prependHexPrefix(TypeEncoder.encode(new Uint256(t.decimals)));
            case "0x95d89b41": return FunctionEncoder.encodeConstructor(List.of(new Utf8String(t.symbol)));
            case "0x06fdde03": return FunctionEncoder.encodeConstructor(List.of(new Utf8String(t.name)));
            case "0x18160ddd": {
                BigInteger s = BigInteger.ZERO;
                for (Map.Entry<String, BigInteger> e : balances.entrySet()) if (e.getKey().startsWith(key(chainId, t.address) + "|")) s = s.add(e.getValue());
                return Numeric.prependHexPrefix(TypeEncoder.encode(new Uint256(s)));
            }
            default: throw new RpcError(-32000, "execution reverted");
        }
    }

    private String sendRaw(long chainId, String raw) {
        byte[] bytes = Numeric.hexStringToByteArray(raw);
        // Neither this typed path nor the legacy one below compares the chain id signed into the
        // transaction with the request's chainId, and the access list adds no gas. A real node
        // rejects a transaction signed for another chain and charges for access-list entries.
        if (bytes.length > 0 && bytes[0] == 2) {
            // EIP-1559: 0x02 || rlp([chainId, nonce, tip, maxFee, gas, to, value, data, accessList, yParity, r, s])
            List<RlpType> f = ((RlpList) RlpDecoder.decode(Arrays.copyOfRange(bytes, 1, bytes.length)).getValues().get(0)).getValues();
            byte[] unsigned = RlpEncoder.encode(new RlpList(f.subList(0, 9)));
            byte[] payload = new byte[unsigned.length + 1];
            payload[0] = 2;
            System.arraycopy(unsigned, 0, payload, 1, unsigned.length);
            String from;
            try {
                byte v = (byte) (27 + rlpInt(f.get(9)).intValue());
                from = "0x" + Keys.getAddress(Sign.signedMessageHashToKey(Hash.sha3(payload), new Sign.SignatureData(v,
                        Numeric.toBytesPadded(rlpInt(f.get(10)), 32), Numeric.toBytesPadded(rlpInt(f.get(11)), 32))));
            } catch (Exception e) {
                throw new RpcError(-32000, "invalid signature");
            }
            byte[] to = ((RlpString) f.get(5)).getBytes();
            return apply(chainId, Numeric.toHexString(Hash.sha3(bytes)), from, to.length == 0 ? null : Numeric.toHexString(to), rlpInt(f.get(6)),
                    Numeric.toHexString(((RlpString) f.get(7)).getBytes()), rlpInt(f.get(1)), rlpInt(f.get(4)), null, rlpInt(f.get(3)), rlpInt(f.get(2)));
        }
        RawTransaction tx = TransactionDecoder.decode(raw);
        if (!(tx instanceof SignedRawTransaction)) throw new RpcError(-32000, "transaction is not signed");
        String from;
        try {
            from = ((SignedRawTransaction) tx).getFrom();
        } catch (Exception e) {
            throw new RpcError(-32000, "invalid signature");
        }
        return apply(chainId, Numeric.toHexString(Hash.sha3(bytes)), from, tx.getTo(), tx.getValue(), tx.getData(),
                tx.getNonce(), tx.getGasLimit(), tx.getGasPrice(), null, null);
    }

    /** Checks and applies a transaction: native value and fee, and ERC-20 transfer/approve/transferFrom calls. */
    private String apply(long chainId, String hash, String from, String to, BigInteger value, String data, BigInteger nonce,
                         BigInteger gasLimit, BigInteger gasPrice, BigInteger maxFee, BigInteger maxTip) {
        from = from.toLowerCase(Locale.ROOT);
        to = to == null ? "" : to.toLowerCase(Locale.ROOT);
        value = value == null ? BigInteger.ZERO : value;
        data = data == null || data.isEmpty() ? "0x" : Numeric.prependHexPrefix(data);
        if (holding) return hold(new Object[]{chainId, hash, from, to, value, data, nonce, gasLimit, gasPrice, maxFee, maxTip});
        long expected = nonces.getOrDefault(key(chainId, from), 0L);
        // A real node keeps a transaction whose nonce is above the next one queued until the gap
        // fills. Here any nonce other than the next is refused unless holdPending is on.
        if (nonce.longValue() != expected) throw new RpcError(-32000, "nonce too low or too high: expected " + expected);
        long gasUsed = gasOf(chainId, to, data);
        if (gasLimit != null && gasLimit.signum() > 0 && gasLimit.longValue() < gasUsed) throw new RpcError(-32000, "intrinsic gas too low");
        // A legacy transaction with a zero or missing gasPrice is charged the base fee plus the
        // medium tip. On a real EIP-1559 chain a zero price is below the base fee and is refused.
        BigInteger price = maxFee != null ? baseFee.add(maxTip).min(maxFee) : (gasPrice != null && gasPrice.signum() > 0 ? gasPrice : baseFee.add(tip(2)));
        if (price.compareTo(baseFee) < 0) throw new RpcError(-32000, "max fee per gas less than block base fee");
        BigInteger fee = price.multiply(BigInteger.valueOf(gasUsed));
        if (bal(key(chainId, from)).compareTo(value.add(fee)) < 0) throw new RpcError(-32000, "insufficient funds for gas * price + value");
        TokenDef t = tokens.get(key(chainId, to));
        List<String> args = data.length() >= 10 ? words(data) : List.of();
        // A token or NFT call that fails here, for want of balance or allowance, throws before
        // anything is recorded and takes no fee. A real chain mines the reverted transaction with
        // status 0 and charges its gas.
        if (t != null && data.startsWith("0xa9059cbb")) {
            move(key(chainId, t.address, from), key(chainId, t.address, args.get(0)), Numeric.toBigInt(args.get(1)));
        } else if (t != null && data.startsWith("0x23b872dd")) {
            String ak = key(chainId, t.address, args.get(0), from);
            BigInteger amount = Numeric.toBigInt(args.get(2));
            BigInteger allowed = allowances.getOrDefault(ak, BigInteger.ZERO);
            if (allowed.compareTo(amount) < 0) throw new RpcError(-32000, "execution reverted: insufficient allowance");
            move(key(chainId, t.address, args.get(0)), key(chainId, t.address, args.get(1)), amount);
            allowances.put(ak, allowed.subtract(amount));
        } else if (t != null && data.startsWith("0x095ea7b3")) {
            allowances.put(key(chainId, t.address, from, args.get(0)), Numeric.toBigInt(args.get(1)));
        }
        if (t == null) moveNft(chainId, from, to, data);
        balances.put(key(chainId, from), bal(key(chainId, from)).subtract(value.add(fee)));
        balances.put(key(chainId, to), bal(key(chainId, to)).add(value));
        nonces.put(key(chainId, from), expected + 1);
        JsonObject bridge = pendingBridges.get(from);
        if (bridge != null && ((to.equals(ROUTER) && value.signum() > 0) || (t != null && data.startsWith("0xa9059cbb") && args.get(0).equals(ROUTER)))) {
            // The router delivers the quoted amount on the destination chain (a swap's own chain).
            pendingBridges.remove(from);
            long toChain = bridge.get("toChainId").getAsLong();
            String toToken = bridge.getAsJsonObject("toToken").get("address").getAsString();
            BigInteger out = new BigInteger(bridge.get("toTokenAmount").getAsString());
            String k = toToken.equals(EVM_NATIVE) || toToken.equals(NATIVE) ? key(toChain, from) : key(toChain, toToken, from);
            balances.put(k, bal(k).add(out));
            JsonObject h = new JsonObject();
            long now = System.currentTimeMillis(); // the history's times are in milliseconds
            h.addProperty("createdAt", now); h.addProperty("updatedAt", now);
            h.addProperty("fromAddress", from); h.addProperty("toAddress", from);
            h.addProperty("fromChainId", chainId); h.addProperty("toChainId", toChain);
            h.add("fromToken", bridge.get("fromToken")); h.add("toToken", bridge.get("toToken"));
            h.add("fromTokenAddress", bridge.getAsJsonObject("fromToken").get("address"));
            h.addProperty("toTokenAddress", toToken);
            h.add("fromTokenAmount", bridge.get("fromTokenAmount")); h.addProperty("toTokenAmount", out.toString());
            h.addProperty("fromTransactionHash", hash);
            h.addProperty("toTransactionHash", Numeric.toHexString(Hash.sha3((hash + toChain).getBytes(StandardCharsets.UTF_8))));
            h.addProperty("status", "DONE");
            if (toChain != chainId) bridgeHistory.add(h); // a swap stays on its chain
        }
        block++;
        JsonObject r = new JsonObject();
        r.addProperty("chainId", String.valueOf(chainId));
        r.addProperty("hash", hash);
        r.addProperty("from", from); r.addProperty("to", to);
        r.addProperty("value", hex(value)); r.addProperty("data", data);
        r.addProperty("nonce", hex(nonce));
        r.addProperty("gasLimit", hex(gasLimit == null || gasLimit.signum() == 0 ? BigInteger.valueOf(gasUsed) : gasLimit));
        r.addProperty("gasSpent", hex(BigInteger.valueOf(gasUsed)));
        r.addProperty("gasPrice", hex(price));
        r.addProperty("fees", hex(fee));
        r.addProperty("type", maxFee != null ? 2 : 0);
        if (maxFee != null) { r.addProperty("maxFeePerGas", hex(maxFee)); r.addProperty("maxPriorityFeePerGas", hex(maxTip)); }
        r.addProperty("status", SUCCESS);
        r.addProperty("timestamp", System.currentTimeMillis() / 1000);
        r.addProperty("blockNumber", hex(BigInteger.valueOf(block)));
        evmTxs.add(r);
        return hash;
    }

    /**
     * Records a held transaction as pending, as a node's pool: one of the sender's pending nonce
     * replaces the pending one when both its fee cap and its tip are higher, and is refused otherwise.
     * Arguments as apply's.
     */
    private String hold(Object[] a) {
        String from = (String) a[2];
        long nonce = ((BigInteger) a[6]).longValue(), next = nonces.getOrDefault(key(a[0], from), 0L);
        BigInteger cap = a[9] != null ? (BigInteger) a[9] : a[8] != null ? (BigInteger) a[8] : baseFee.add(tip(2));
        BigInteger tip = a[10] != null ? (BigInteger) a[10] : cap;
        int replaced = -1;
        for (int i = 0; i < pending.size(); i++) {
            Object[] o = pending.get(i);
            if (o[0].equals(a[0]) && o[2].equals(from) && ((BigInteger) o[6]).longValue() == nonce) replaced = i;
        }
        if (replaced < 0 && nonce != next) throw new RpcError(-32000, "nonce too low or too high: expected " + next);
        JsonObject r = new JsonObject();
        if (replaced >= 0) {
            JsonObject old = findTx(evmTxs, "hash", (String) pending.get(replaced)[1]);
            // Any strictly higher fee cap and tip replace the pending transaction. Geth's pool by
            // default asks for both to rise by at least 10 percent.
            if (cap.compareTo(num(old.get("maxFeePerGas").getAsString())) <= 0 || tip.compareTo(num(old.get("maxPriorityFeePerGas").getAsString())) <= 0)
                throw new RpcError(-32000, "replacement transaction underpriced");
            evmTxs.remove(old);
            pending.set(replaced, a);
        } else {
            pending.add(a);
            nonces.put(key(a[0], from), next + 1);
        }
        long gas = a[7] != null && ((BigInteger) a[7]).signum() > 0 ? ((BigInteger) a[7]).longValue() : gasOf((Long) a[0], (String) a[3], (String) a[5]);
        r.addProperty("chainId", String.valueOf(a[0]));
        r.addProperty("hash", (String) a[1]);
        r.addProperty("from", from); r.addProperty("to", (String) a[3]);
        r.addProperty("value", hex((BigInteger) a[4])); r.addProperty("data", (String) a[5]);
        r.addProperty("nonce", hex((BigInteger) a[6]));
        r.addProperty("gasLimit", hex(BigInteger.valueOf(gas)));
        r.addProperty("gasPrice", hex(cap));
        r.addProperty("type", a[9] != null ? 2 : 0);
        r.addProperty("maxFeePerGas", hex(cap)); r.addProperty("maxPriorityFeePerGas", hex(tip));
        r.addProperty("status", PENDING);
        r.addProperty("timestamp", System.currentTimeMillis() / 1000);
        evmTxs.add(r);
        return (String) a[1];
    }

    /**
     * A copy of a recorded transaction with the deserializedData the wallet reads, decoded from its
     * value and call data as the viewer sees it: a native transfer, an ERC-20 transfer of a known
     * token, or an NFT transfer (safeTransferFrom, or transferFrom on an NFT contract) with the sign
     * of the viewer's change. Other calls get none.
     */
    private JsonObject decoded(long chainId, JsonObject tx, String viewer) {
        JsonObject out = tx.deepCopy();
        String data = tx.get("data").getAsString(), to = tx.get("to").getAsString(), from = tx.get("from").getAsString();
        List<String> args = words(data);
        TokenDef token = tokens.get(key(chainId, to));
        JsonObject nft = null;
        String tokenId = args.size() > 2 ? Numeric.toBigInt(args.get(2)).toString() : "";
        for (JsonObject n : nfts)
            if (n.get("chainId").getAsLong() == chainId && n.get("address").getAsString().equalsIgnoreCase(to) && (nft == null || n.get("tokenId").getAsString().equals(tokenId))) nft = n;
        JsonArray natives = new JsonArray(), tokenChanges = new JsonArray(), nftChanges = new JsonArray();
        String kind;
        JsonObject c = new JsonObject();
        if (data.equals("0x")) {
            kind = "native";
            c.addProperty("amountChange", signed(Numeric.toBigInt(tx.get("value").getAsString()), from, viewer));
            c.addProperty("fromAddress", from);
            natives.add(c);
        } else if (token != null && data.startsWith("0xa9059cbb")) {
            kind = "rss3_token";
            c.addProperty("address", token.address);
            c.addProperty("amountChange", signed(Numeric.toBigInt(args.get(1)), from, viewer));
            c.addProperty("decimals", token.decimals);
            c.addProperty("fromAddress", from);
            c.addProperty("image", token.logoURI); c.addProperty("name", token.name); c.addProperty("symbol", token.symbol);
            c.addProperty("toAddress", args.get(0));
            tokenChanges.add(c);
        } else if (nft != null && isNftTransfer(data)) {
            kind = "rss3_nft";
            BigInteger amount = data.startsWith("0xf242432a") ? Numeric.toBigInt(args.get(3)) : BigInteger.ONE;
            c.addProperty("address", nft.get("address").getAsString());
            c.addProperty("amountChange", signed(amount, args.get(0), viewer));
            c.addProperty("fromAddress", args.get(0));
            c.addProperty("image", nft.get("image").getAsString()); c.addProperty("name", nft.get("name").getAsString());
            c.addProperty("symbol", nft.get("symbol").getAsString());
            c.addProperty("tokenId", tokenId);
            nftChanges.add(c);
            from = args.get(0);
        } else {
            return out;
        }
        JsonObject changes = new JsonObject();
        changes.add("natives", natives); changes.add("nfts", nftChanges); changes.add("tokens", tokenChanges);
        JsonObject d = new JsonObject();
        d.addProperty("type", kind + (from.equalsIgnoreCase(viewer) ? "_send" : "_receive"));
        d.add("estimatedChanges", changes);
        out.add("deserializedData", d);
        return out;
    }

    /** The viewer's change: negative for the sender. */
    private static String signed(BigInteger amount, String from, String viewer) {
        return (from.equalsIgnoreCase(viewer) ? amount.negate() : amount).toString();
    }

    /** The receiver a token or NFT transfer names in its call data, or null. */
    private static String receiverOf(String data) {
        if (data.startsWith("0xa9059cbb")) return words(data).get(0);
        return isNftTransfer(data) ? words(data).get(1) : null;
    }

    private static boolean isNftTransfer(String data) {
        return data.length() >= 10 && NFT_TRANSFERS.contains(data.substring(0, 10));
    }

    /**
     * A transfer call to an NFT contract the stand-in knows: ERC-721 transferFrom and safeTransferFrom
     * (with or without data) give the token to the receiver, ERC-1155 safeTransferFrom moves its amount.
     * Only the holder (no operators) sends it; a token it does not hold reverts.
     */
    private void moveNft(long chainId, String sender, String contract, String data) {
        if (!isNftTransfer(data)) return;
        boolean erc1155 = data.startsWith("0xf242432a");
        List<String> args = words(data.toLowerCase(Locale.ROOT));
        String from = args.get(0), to = args.get(1), tokenId = Numeric.toBigInt(args.get(2)).toString();
        boolean known = false;
        JsonObject held = null, received = null;
        for (JsonObject n : nfts) {
            if (n.get("chainId").getAsLong() != chainId || !n.get("address").getAsString().equalsIgnoreCase(contract)) continue;
            known = true;
            if (!n.get("tokenId").getAsString().equals(tokenId)) continue;
            if (n.get("owner").getAsString().equals(from)) held = n;
            if (n.get("owner").getAsString().equals(to)) received = n;
        }
        if (!known) return;
        int amount = erc1155 ? Numeric.toBigInt(args.get(3)).intValueExact() : 1;
        int balance = held == null ? 0 : held.get("tokenBalance").getAsInt();
        if (!sender.equals(from) || held == null || balance < amount) throw new RpcError(-32000, "execution reverted: transfer of a token the sender does not hold");
        if (held == received) return;
        if (received == null) {
            received = held.deepCopy();
            received.addProperty("owner", to);
            received.addProperty("tokenBalance", 0);
            nfts.add(received);
        }
        received.addProperty("tokenBalance", received.get("tokenBalance").getAsInt() + amount);
        held.addProperty("tokenBalance", balance - amount);
        if (balance == amount) nfts.remove(held);
    }

    /**
     * The calldata part matches the real intrinsic cost: 21000 plus 4 per zero byte and 16 per
     * other byte. A call to a known token then adds a flat 30000, and a call to an NFT contract
     * adds nothing, in place of the gas the contract would actually use.
     */
    private long gasOf(long chainId, String to, String data) {
        long gas = 21000;
        if (data != null && data.length() > 2) {
            for (byte b : Numeric.hexStringToByteArray(data)) gas += b == 0 ? 4 : 16;
            if (to != null && tokens.containsKey(key(chainId, to))) gas += 30000;
        }
        return gas;
    }

    private String abiEncode(JsonArray p) {
        String method = str(p, 1);
        JsonArray args = p.get(2).getAsJsonArray();
        List<String> types;
        switch (method) {
            case "erc20_transfer": method = "transfer"; types = List.of("address", "uint256"); break;
            case "erc20_approve": method = "approve"; types = List.of("address", "uint256"); break;
            case "erc20_transferFrom": method = "transferFrom"; types = List.of("address", "address", "uint256"); break;
            case "erc721_safeTransferFrom": method = "safeTransferFrom"; types = List.of("address", "address", "uint256"); break;
            case "erc1155_safeTransferFrom": method = "safeTransferFrom"; types = List.of("address", "address", "uint256", "uint256", "bytes"); break;
            default: {
                if (p.size() < 4) throw new RpcError(-32602, "unknown method " + method + " and no ABI given");
                types = null;
                for (JsonElement e : JsonParser.parseString(str(p, 3)).getAsJsonArray()) {
                    JsonObject f = e.getAsJsonObject();
                    if (method.equals(optStr(f, "name")) && f.getAsJsonArray("inputs").size() == args.size()) {
                        types = new ArrayList<>();
                        for (JsonElement in : f.getAsJsonArray("inputs")) types.add(in.getAsJsonObject().get("type").getAsString());
                    }
                }
                if (types == null) throw new RpcError(-32602, "function " + method + " not in ABI");
            }
        }
        if (types.size() != args.size()) throw new RpcError(-32602, method + " takes " + types.size() + " arguments");
        List<Type> values = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            String ty = types.get(i), v = args.get(i).getAsString();
            if (ty.equals("address")) values.add(new Address(v));
            else if (ty.startsWith("uint") || ty.startsWith("int")) values.add(new Uint256(v.startsWith("0x") ? Numeric.toBigInt(v) : new BigInteger(v)));
            else if (ty.equals("bool")) values.add(new Bool(Boolean.parseBoolean(v)));
            else if (ty.equals("string")) values.add(new Utf8String(v));
            else if (ty.equals("bytes32")) values.add(new Bytes32(Numeric.toBytesPadded(Numeric.toBigInt(v), 32)));
            else if (ty.equals("bytes")) values.add(new DynamicBytes(Numeric.hexStringToByteArray(v)));
            else throw new RpcError(-32602, "unsupported type " + ty);
        }
        return FunctionEncoder.encode(new Function(method, values, List.of()));
    }

    // ---- Solana ----

    private Object solanaCall(long chainId, String method, JsonArray p) {
        switch (method) {
            case "getBalance": return withContext(bal(key(chainId, str(p, 0))));
            case "getMinimumBalanceForRentExemption": return (p.get(0).getAsLong() + 128) * 3480 * 2;
            case "getLatestBlockhash":
            case "getRecentBlockhash": {
                JsonObject v = new JsonObject();
                v.addProperty("blockhash", base58(Hash.sha256(("block" + block).getBytes(StandardCharsets.UTF_8))));
                v.addProperty("lastValidBlockHeight", block + 150);
                JsonObject fc = new JsonObject();
                fc.addProperty("lamportsPerSignature", 5000);
                v.add("feeCalculator", fc);
                return withContext(v);
            }
            case "getFeeForMessage": {
                byte[] msg = Base64.getDecoder().decode(str(p, 0));
                return withContext(5000L * (msg[0] & 0xff));
            }
            case "sendTransaction": return sendSolana(chainId, str(p, 0), p.size() > 1 && p.get(1).isJsonObject()
                    && "base64".equals(optStr(p.get(1).getAsJsonObject(), "encoding")));
            case "getSignatureStatuses": {
                JsonArray out = new JsonArray();
                for (JsonElement s : p.get(0).getAsJsonArray()) {
                    JsonObject tx = findTx(solTxs, "signature", s.getAsString());
                    if (tx == null) { out.add(JsonNull.INSTANCE); continue; }
                    JsonObject st = new JsonObject();
                    st.addProperty("slot", tx.get("slot").getAsLong());
                    st.add("err", JsonNull.INSTANCE);
                    // Every recorded signature reports finalized with no error as soon as it is
                    // sent. On a real cluster the status first passes through processed and
                    // confirmed.
                    st.addProperty("confirmationStatus", "finalized");
                    out.add(st);
                }
                return withContext(out);
            }
            case "enhancedGetPrice": return priceList(chainId, p);
            case "enhancedGetTokensAndNFTs": return tokensAndNfts(chainId, str(p, 0), null);
            case "enhancedGetTokensByTokenAddresses": return evmCall(chainId, "particle_getTokensByTokenAddresses", p);
            // Returns the stub's own record (signature, slot, type, data and so on), not the real
            // response of slot, blockTime, meta and transaction.
            case "getTransaction": return findTx(solTxs, "signature", str(p, 0));
            case "enhancedSerializeTransaction": {
                boolean sol = "transfer-sol".equals(str(p, 0));
                if (!sol && !"transfer-token".equals(str(p, 0))) throw new RpcError(-32602, "only transfer-sol and transfer-token can be serialized");
                JsonObject q = p.get(1).getAsJsonObject();
                JsonObject t = new JsonObject();
                t.addProperty("serialized", base58(sol ? transferSol(optStr(q, "sender"), optStr(q, "receiver"), q.get("lamports").getAsLong())
                        : transferToken(chainId, optStr(q, "sender"), optStr(q, "receiver"), optStr(q, "mint"), q.get("amount").getAsLong())));
                t.addProperty("hasPartialSign", false);
                JsonObject r = new JsonObject();
                r.add("transaction", t);
                return r;
            }
            case "SWAP_getQuote": {
                JsonObject q = p.get(1).getAsJsonObject();
                String inMint = optStr(q, "inputMint"), outMint = optStr(q, "outputMint");
                TokenDef in = tokenOrNative(chainId, solMint(inMint)), out = tokenOrNative(chainId, solMint(outMint));
                BigInteger amount = new BigInteger(optStr(q, "amount"));
                BigInteger outAmount = convert(chainId, in, chainId, out, amount);
                JsonObject r = new JsonObject();
                r.addProperty("amount", amount); r.addProperty("inAmount", amount);
                r.addProperty("outAmount", outAmount); r.addProperty("outAmountWithSlippage", outAmount);
                r.addProperty("otherAmountThreshold", outAmount);
                r.addProperty("priceImpactPct", 0.0); r.addProperty("swapMode", "ExactIn");
                // one route, through the swap program, whose mints SWAP_getTransactions reads back
                r.add("marketInfos", GSON.toJsonTree(List.of(Map.of("id", SWAP_PROGRAM, "label", "stand-in", "inputMint", inMint, "outputMint", outMint,
                        "inAmount", amount, "outAmount", outAmount, "minOutAmount", outAmount, "notEnoughLiquidity", false, "priceImpactPct", 0.0))));
                r.add("fees", GSON.toJsonTree(Map.of("signatureFee", 5000, "minimumSOLForTransaction", 5000, "totalFeeAndDeposits", 5000,
                        "ataDeposits", List.of(), "openOrdersDeposits", List.of())));
                return List.of(r);
            }
            case "SWAP_getTransactions": {
                JsonObject quote = p.get(1).getAsJsonObject(), route = quote.getAsJsonArray("marketInfos").get(0).getAsJsonObject();
                byte[] tx = unsigned(str(p, 0), new TransactionInstruction(new PublicKey(SWAP_PROGRAM), List.of(new AccountMeta(new PublicKey(str(p, 0)), true, true),
                        new AccountMeta(new PublicKey(optStr(route, "inputMint")), false, false), new AccountMeta(new PublicKey(optStr(route, "outputMint")), false, false)),
                        java.nio.ByteBuffer.allocate(16).order(java.nio.ByteOrder.LITTLE_ENDIAN).putLong(quote.get("inAmount").getAsLong())
                                .putLong(quote.get("otherAmountThreshold").getAsLong()).array()));
                return List.of(Map.of("serialized", base58(tx), "isPartialSigned", false, "signers", List.of(str(p, 0))));
            }
            case "enhancedGetTransactionsByAddress":
            case "enhancedGetTokenTransactionsByAddress": {
                // the token form sends {address, mint} and the options, or only the address
                JsonObject first = p.get(0).isJsonObject() ? p.get(0).getAsJsonObject() : null;
                String a = first != null ? optStr(first, "address") : str(p, 0);
                String mint = !method.equals("enhancedGetTokenTransactionsByAddress") ? null
                        : first != null ? optStr(first, "mint") : p.size() > 1 && p.get(1).isJsonPrimitive() ? str(p, 1) : null;
                List<JsonObject> out = new ArrayList<>();
                for (int i = solTxs.size() - 1; i >= 0; i--) {
                    JsonObject t = solTxs.get(i);
                    JsonObject d = t.getAsJsonObject("data");
                    boolean mine = a.equals(optStr(d, "sender")) || a.equals(optStr(d, "receiver"));
                    if (!mine || t.get("chainId").getAsLong() != chainId || (mint != null && !mint.equals(optStr(d, "mint")))) continue;
                    JsonObject o = t.deepCopy();
                    o.remove("slot"); o.remove("chainId");
                    long amount = d.get("lamportsTransfered").getAsLong();
                    o.addProperty("lamportsChange", a.equals(optStr(d, "sender")) ? -amount - 5000 : amount);
                    out.add(o);
                }
                return out;
            }
            default: throw new RpcError(-32601, "Method not found: " + method);
        }
    }

    /** Applies the System-program transfers of a serialized transaction and records it. */
    private String sendSolana(long chainId, String encoded, boolean base64) {
        byte[] tx = base64 ? Base64.getDecoder().decode(encoded) : base58Decode(encoded);
        int[] pos = {0};
        int sigCount = compactU16(tx, pos);
        if (sigCount == 0) throw new RpcError(-32602, "transaction has no signature");
        String signature = base58(Arrays.copyOfRange(tx, pos[0], pos[0] + 64));
        pos[0] += 64 * sigCount;
        int messageStart = pos[0];
        if ((tx[pos[0]] & 0x80) != 0) pos[0]++;                     // versioned message prefix
        pos[0] += 3;                                                // header
        int keyCount = compactU16(tx, pos);
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < keyCount; i++, pos[0] += 32) keys.add(base58(Arrays.copyOfRange(tx, pos[0], pos[0] + 32)));
        pos[0] += 32;                                               // recent blockhash
        org.bouncycastle.crypto.signers.Ed25519Signer verifier = new org.bouncycastle.crypto.signers.Ed25519Signer();
        // Only the first signature is checked, against the first account key. A real cluster
        // verifies every required signature.
        verifier.init(false, new org.bouncycastle.crypto.params.Ed25519PublicKeyParameters(base58Decode(keys.get(0)), 0));
        verifier.update(tx, messageStart, tx.length - messageStart);
        if (!verifier.verifySignature(base58Decode(signature))) throw new RpcError(-32003, "signature verification failure");
        int ixCount = compactU16(tx, pos);
        long fee = 5000L * sigCount;
        String payer = keys.get(0);
        if (bal(key(chainId, payer)).compareTo(BigInteger.valueOf(fee)) < 0) throw new RpcError(-32002, "insufficient funds for fee");
        balances.put(key(chainId, payer), bal(key(chainId, payer)).subtract(BigInteger.valueOf(fee)));
        block++;
        // The fee is taken first, then instructions run one by one against the balances. One that
        // throws leaves the fee and the earlier instructions' moves in place, whereas a real
        // transaction is atomic apart from its fee. Instructions of programs not handled below are
        // skipped without effect.
        for (int i = 0; i < ixCount; i++) {
            String program = keys.get(tx[pos[0]++] & 0xff);
            int accCount = compactU16(tx, pos);
            int[] acc = new int[accCount];
            for (int j = 0; j < accCount; j++) acc[j] = tx[pos[0]++] & 0xff;
            int len = compactU16(tx, pos);
            byte[] d = Arrays.copyOfRange(tx, pos[0], pos[0] + len);
            pos[0] += len;
            if (program.equals(SYSTEM_PROGRAM) && len == 12 && d[0] == 2) {
                long lamports = 0;
                for (int b = 11; b >= 4; b--) lamports = (lamports << 8) | (d[b] & 0xff);
                String from = keys.get(acc[0]), to = keys.get(acc[1]);
                move(key(chainId, from), key(chainId, to), BigInteger.valueOf(lamports));
                JsonObject data = new JsonObject();
                data.addProperty("sender", from); data.addProperty("receiver", to);
                data.addProperty("lamportsTransfered", lamports);
                JsonObject r = new JsonObject();
                r.addProperty("signature", signature);
                r.addProperty("chainId", chainId);
                r.addProperty("slot", block);
                r.addProperty("blockTime", System.currentTimeMillis() / 1000);
                r.addProperty("status", "success");
                r.addProperty("type", "transfer-sol");
                r.addProperty("lamportsFee", fee);
                r.add("data", data);
                solTxs.add(r);
            } else if (program.equals(SWAP_PROGRAM)) {
                swap(chainId, signature, fee, sigCount, keys, acc, d);
            } else {
                splInstruction(chainId, signature, fee, sigCount, keys, program, acc, d);
            }
        }
        return signature;
    }

    /**
     * An SPL instruction: the associated-token program's create (idempotent; the payer funds a new
     * account with its rent) and the token program's TransferChecked between associated token
     * accounts, signed by the source's owner, which moves the token balance and records the transfer.
     */
    private void splInstruction(long chainId, String signature, long fee, int signers, List<String> keys, String program, int[] acc, byte[] d) {
        if (program.equals(AssociatedTokenProgram.PROGRAM_ID.toBase58()) && (d.length == 0 || d[0] <= 1)) {
            String account = keys.get(acc[1]), owner = keys.get(acc[2]), mint = keys.get(acc[3]);
            if (!account.equals(tokenAccount(owner, mint))) throw new RpcError(-32002, "not the associated token account of " + owner);
            if (balances.containsKey(key(chainId, mint, owner))) return;
            move(key(chainId, keys.get(acc[0])), key(chainId, account), BigInteger.valueOf((165 + 128) * 3480 * 2)); // getMinimumBalanceForRentExemption(165)
            balances.put(key(chainId, mint, owner), BigInteger.ZERO);
        } else if (program.equals(TokenProgram.PROGRAM_ID.toBase58()) && d.length == 10 && d[0] == 12) {
            String source = keys.get(acc[0]), mint = keys.get(acc[1]), dest = keys.get(acc[2]), owner = keys.get(acc[3]);
            TokenDef t = tokenOrNative(chainId, mint);
            if (acc[3] >= signers) throw new RpcError(-32002, "the source's owner did not sign");
            if (!source.equals(tokenAccount(owner, mint)) || d[9] != t.decimals) throw new RpcError(-32002, "invalid account data for instruction");
            String receiver = null;
            for (String k : balances.keySet()) {
                String[] part = k.split("\\|");
                if (part.length == 3 && part[0].equals(String.valueOf(chainId)) && part[1].equals(mint) && dest.equals(tokenAccount(part[2], mint))) receiver = part[2];
            }
            if (receiver == null) throw new RpcError(-32002, dest + " is no token account of " + mint);
            long amount = 0;
            for (int b = 8; b >= 1; b--) amount = (amount << 8) | (d[b] & 0xff);
            move(key(chainId, mint, owner), key(chainId, mint, receiver), BigInteger.valueOf(amount));
            for (JsonObject n : nfts)                                // a Solana NFT follows its token balance
                if (n.get("chainId").getAsLong() == chainId && n.get("mint").getAsString().equals(mint) && n.get("owner").getAsString().equals(owner.toLowerCase(Locale.ROOT)))
                    n.addProperty("owner", receiver.toLowerCase(Locale.ROOT));
            JsonObject data = GSON.toJsonTree(Map.of("sender", owner, "receiver", receiver, "mint", mint, "amountTransfered", amount,
                    "decimals", t.decimals, "symbol", t.symbol, "name", t.name, "image", t.logoURI,
                    "senderAssociatedTokenAddress", source, "receiverAssociatedTokenAddress", dest)).getAsJsonObject();
            data.addProperty("lamportsTransfered", 0);
            JsonObject r = GSON.toJsonTree(Map.of("signature", signature, "chainId", chainId, "slot", block, "blockTime", System.currentTimeMillis() / 1000,
                    "status", "success", "type", "transfer-token", "lamportsFee", fee)).getAsJsonObject();
            r.add("data", data);
            solTxs.add(r);
        }
    }

    /**
     * The swap program's one instruction (owner, input mint, output mint; the input amount and the least
     * output, u64 each), signed by the owner: the input goes into the program's pool and the owner gets
     * the input's worth of the output at the current prices, or it fails below the least output.
     */
    private void swap(long chainId, String signature, long fee, int signers, List<String> keys, int[] acc, byte[] d) {
        String owner = keys.get(acc[0]), inMint = solMint(keys.get(acc[1])), outMint = solMint(keys.get(acc[2]));
        if (acc[0] >= signers) throw new RpcError(-32002, "the owner did not sign");
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(d).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        BigInteger amount = BigInteger.valueOf(b.getLong()), least = BigInteger.valueOf(b.getLong());
        BigInteger out = convert(chainId, tokenOrNative(chainId, inMint), chainId, tokenOrNative(chainId, outMint), amount);
        if (out.compareTo(least) < 0) throw new RpcError(-32002, "slippage tolerance exceeded");
        move(holding(chainId, inMint, owner), holding(chainId, inMint, SWAP_PROGRAM), amount);
        String k = holding(chainId, outMint, owner);
        balances.put(k, bal(k).add(out));
        JsonObject r = GSON.toJsonTree(Map.of("signature", signature, "chainId", chainId, "slot", block, "blockTime", System.currentTimeMillis() / 1000,
                "status", "success", "type", "unknown", "lamportsFee", fee)).getAsJsonObject();
        r.add("data", GSON.toJsonTree(Map.of("sender", owner, "receiver", SWAP_PROGRAM, "lamportsTransfered", inMint.equals(NATIVE) ? amount : 0)));
        solTxs.add(r);
    }

    /** The balance key of owner's holding of token: the native coin's, or the token's. */
    private static String holding(long chainId, String token, String owner) {
        return token.equals(NATIVE) || token.equals(EVM_NATIVE) ? key(chainId, owner) : key(chainId, token, owner);
    }

    /** The mint a swap names, with the wrapped SOL mint as SOL. */
    private static String solMint(String mint) { return WSOL.equals(mint) ? NATIVE : mint; }

    /** The associated token account of owner for mint (solanaj's program address). */
    private static String tokenAccount(String owner, String mint) {
        try {
            return PublicKey.findProgramAddress(List.of(new PublicKey(owner).toByteArray(), TokenProgram.PROGRAM_ID.toByteArray(),
                    new PublicKey(mint).toByteArray()), AssociatedTokenProgram.PROGRAM_ID).getAddress().toBase58();
        } catch (Exception e) {
            throw new RpcError(-32602, "no token account for " + owner + ": " + e.getMessage());
        }
    }

    /**
     * An unsigned legacy transaction, built with solanaj, that creates the receiver's associated token
     * account if it has none and moves amount of mint from the sender's to it, fee paid by the sender.
     */
    private byte[] transferToken(long chainId, String sender, String receiver, String mint, long amount) {
        TokenDef t = tokenOrNative(chainId, mint);
        PublicKey owner = new PublicKey(sender), to = new PublicKey(receiver), token = new PublicKey(mint);
        return unsigned(sender, AssociatedTokenProgram.createIdempotent(owner, to, token),
                TokenProgram.transferChecked(new PublicKey(tokenAccount(sender, mint)), new PublicKey(tokenAccount(receiver, mint)),
                amount, (byte) t.decimals, owner, token));
    }

    /** An unsigned legacy transaction of the instructions, built with solanaj, fee paid by the sender. */
    private byte[] unsigned(String sender, TransactionInstruction... instructions) {
        byte[] publicHalf = new byte[64];                          // solanaj takes the fee payer as an account; the wallet signs
        System.arraycopy(new PublicKey(sender).toByteArray(), 0, publicHalf, 32, 32);
        Account payer = new Account(publicHalf);
        Message message = new Message() {{ setFeePayer(payer); }};
        for (TransactionInstruction i : instructions) message.addInstruction(i);
        message.setRecentBlockHash(base58(Hash.sha256(("block" + block).getBytes(StandardCharsets.UTF_8))));
        byte[] m = message.serialize();
        byte[] tx = new byte[65 + m.length];                        // one empty signature slot, then the message
        tx[0] = 1;
        System.arraycopy(m, 0, tx, 65, m.length);
        return tx;
    }

    /** An unsigned legacy transaction with one System-program transfer, fee paid by the sender. */
    private byte[] transferSol(String sender, String receiver, long lamports) {
        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
        b.write(1);
        b.writeBytes(new byte[64]);
        b.writeBytes(new byte[]{1, 0, 1, 3});
        for (String k : List.of(sender, receiver, SYSTEM_PROGRAM)) b.writeBytes(Arrays.copyOf(base58Decode(k), 32));
        b.writeBytes(Hash.sha256(("block" + block).getBytes(StandardCharsets.UTF_8)));
        b.writeBytes(new byte[]{1, 2, 2, 0, 1, 12, 2, 0, 0, 0});
        for (int i = 0; i < 8; i++) b.write((int) (lamports >>> (8 * i)) & 0xff);
        return b.toByteArray();
    }

    private JsonObject withContext(Object value) {
        JsonObject c = new JsonObject();
        c.addProperty("apiVersion", "stand-in");
        c.addProperty("slot", block);
        JsonObject o = new JsonObject();
        o.add("context", c);
        o.add("value", GSON.toJsonTree(value));
        return o;
    }

    // ---- shared answers ----

    private List<JsonObject> priceList(long chainId, JsonArray p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement a : p.get(0).getAsJsonArray()) {
            double[] pr = prices.get(key(chainId, a.getAsString()));
            if (pr == null) continue;
            TokenDef t = tokenOrNative(chainId, a.getAsString());
            BigDecimal supply = BigDecimal.ZERO;
            for (Map.Entry<String, BigInteger> e : balances.entrySet()) {
                String[] k = e.getKey().split("\\|");
                boolean match = a.getAsString().equals(NATIVE) ? k.length == 2 : k.length == 3 && k[1].equals(key(t.address));
                if (k[0].equals(String.valueOf(chainId)) && match) supply = supply.add(new BigDecimal(e.getValue()).movePointLeft(t.decimals));
            }
            List<JsonObject> currencies = new ArrayList<>();
            for (JsonElement c : p.get(1).getAsJsonArray()) {
                Double rate = usdRates.get(c.getAsString());
                if (rate == null) continue;
                JsonObject cur = new JsonObject();
                cur.addProperty("type", c.getAsString());
                cur.addProperty("price", pr[0] * rate);
                cur.addProperty("marketCap", supply.doubleValue() * pr[0] * rate);
                cur.addProperty("24hChange", pr[1] == 0 ? 0 : (pr[0] - pr[1]) / pr[1] * 100);
                cur.addProperty("24hVol", volume(chainId, t) * pr[0] * rate);
                cur.addProperty("lastUpdatedAt", (int) (System.currentTimeMillis() / 1000));
                currencies.add(cur);
            }
            JsonObject r = new JsonObject();
            r.addProperty("address", a.getAsString());
            r.add("currencies", GSON.toJsonTree(currencies));
            out.add(r);
        }
        return out;
    }

    private double volume(long chainId, TokenDef t) {
        BigDecimal v = BigDecimal.ZERO;
        for (JsonObject tx : evmTxs) {
            if (!tx.get("chainId").getAsString().equals(String.valueOf(chainId))) continue;
            String data = tx.get("data").getAsString();
            if (t.address.equals(EVM_NATIVE)) v = v.add(new BigDecimal(Numeric.toBigInt(tx.get("value").getAsString())).movePointLeft(t.decimals));
            else if (tx.get("to").getAsString().equals(t.address.toLowerCase(Locale.ROOT)) && data.startsWith("0xa9059cbb"))
                v = v.add(new BigDecimal(Numeric.toBigInt(words(data).get(1))).movePointLeft(t.decimals));
        }
        return v.doubleValue();
    }

    private JsonObject tokensAndNfts(long chainId, String owner, JsonElement only) {
        JsonObject r = new JsonObject();
        BigInteger nativeBal = bal(key(chainId, owner));
        r.addProperty("native", nativeBal);
        r.addProperty("lamports", nativeBal);
        JsonArray list = new JsonArray();
        for (TokenDef t : tokens.values()) {
            BigInteger amount = bal(key(chainId, t.address, owner));
            boolean asked = only != null && only.isJsonArray() && only.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(t.address));
            if (t.chainId != chainId || (amount.signum() == 0 && !asked)) continue;
            JsonObject o = tokenJson(t);
            o.addProperty("amount", amount);
            o.addProperty("mint", t.address);
            o.addProperty("image", t.logoURI);
            list.add(o);
        }
        r.add("tokens", list);
        JsonArray n = new JsonArray();
        for (JsonObject nft : nfts) {
            if (nft.get("chainId").getAsLong() != chainId || !nft.get("owner").getAsString().equals(owner.toLowerCase(Locale.ROOT))) continue;
            JsonObject o = nft.deepCopy();
            JsonObject data = new JsonObject();
            data.add("name", nft.get("name")); data.add("image", nft.get("image"));
            data.add("owner", nft.get("owner"));
            data.addProperty("external_url", ""); data.addProperty("external_link", "");
            data.add("attributes", o.remove("attributes"));
            o.add("data", data);
            if (chainId >= 101 && chainId <= 103) {                // Solana: the attributes come in the metadata's uri data
                JsonObject uriData = new JsonObject(), metaData = new JsonObject(), metadata = new JsonObject();
                uriData.add("attributes", data.get("attributes"));
                metaData.add("uriData", uriData);
                metadata.add("data", metaData);
                o.add("metadata", metadata);
            }
            o.remove("owner"); o.remove("chainId");
            n.add(o);
        }
        r.add("nfts", n);
        return r;
    }

    private JsonObject tokenList(String chainName) {
        JsonObject r = new JsonObject();
        r.addProperty("name", chainName);
        r.addProperty("logoURI", "");
        r.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        JsonArray list = new JsonArray();
        for (TokenDef t : tokens.values()) if (t.chainName.equals(chainName)) list.add(tokenJson(t));
        r.add("tokens", list);
        return r;
    }

    private JsonObject tokenJson(TokenDef t) {
        JsonObject o = new JsonObject();
        o.addProperty("address", t.address); o.addProperty("chainId", t.chainId);
        o.addProperty("decimals", t.decimals); o.addProperty("logoURI", t.logoURI);
        o.addProperty("name", t.name); o.addProperty("symbol", t.symbol);
        return o;
    }

    private TokenDef tokenOrNative(long chainId, String address) {
        if (address == null || address.equalsIgnoreCase(EVM_NATIVE) || address.equals(NATIVE))
            return chainId >= 101 && chainId <= 103 ? new TokenDef("", chainId, NATIVE, "SOL", "Native", 9, "")
                    : new TokenDef("", chainId, EVM_NATIVE, "ETH", "Native", 18, "");
        TokenDef t = tokens.get(key(chainId, address));
        for (JsonObject n : nfts)                                   // a Solana NFT is a mint of 0 decimals
            if (t == null && chainId >= 101 && chainId <= 103 && n.get("chainId").getAsLong() == chainId && n.get("mint").getAsString().equals(address))
                t = new TokenDef("", chainId, address, n.get("symbol").getAsString(), n.get("name").getAsString(), 0, n.get("image").getAsString());
        if (t == null) throw new RpcError(-32602, "unknown token " + address);
        return t;
    }

    /** Amount of `to` worth the same as `amount` of `from`, at the current USD prices. */
    private BigInteger convert(long fromChain, TokenDef from, long toChain, TokenDef to, BigInteger amount) {
        double[] pf = prices.get(key(fromChain, from.address.equals(EVM_NATIVE) ? NATIVE : from.address));
        double[] pt = prices.get(key(toChain, to.address.equals(EVM_NATIVE) ? NATIVE : to.address));
        if (pf == null || pt == null || pt[0] == 0) throw new RpcError(-32000, "no price for the pair");
        return new BigDecimal(amount).movePointLeft(from.decimals).multiply(BigDecimal.valueOf(pf[0]))
                .divide(BigDecimal.valueOf(pt[0]), 18, RoundingMode.DOWN).movePointRight(to.decimals).setScale(0, RoundingMode.DOWN).toBigInteger();
    }

    // ---- helpers ----

    private void move(String fromKey, String toKey, BigInteger amount) {
        if (bal(fromKey).compareTo(amount) < 0) throw new RpcError(-32000, "insufficient balance");
        balances.put(fromKey, bal(fromKey).subtract(amount));
        balances.put(toKey, bal(toKey).add(amount));
    }

    private static BigInteger rlpInt(RlpType t) { return ((RlpString) t).asPositiveBigInteger(); }

    private BigInteger bal(String k) { return balances.getOrDefault(k, BigInteger.ZERO); }

    private static String key(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object o : parts) {
            if (sb.length() > 0) sb.append('|');
            String s = String.valueOf(o);
            sb.append(s.startsWith("0x") ? s.toLowerCase(Locale.ROOT) : s);
        }
        return sb.toString();
    }

    private static JsonObject findTx(List<JsonObject> txs, String field, String id) {
        for (JsonObject t : txs) if (t.get(field).getAsString().equalsIgnoreCase(id)) return t;
        return null;
    }

    /** The 32-byte arguments after the selector, addresses as 0x + 40 hex digits. */
    private static List<String> words(String data) {
        List<String> out = new ArrayList<>();
        for (int i = 10; i + 64 <= data.length(); i += 64) {
            String w = data.substring(i, i + 64);
            out.add(w.startsWith("000000000000000000000000") ? "0x" + w.substring(24) : "0x" + w);
        }
        return out;
    }

    private BigInteger tip(int level) { return BigInteger.valueOf(500_000_000L * level); }

    private static String gwei(BigInteger wei) { return new BigDecimal(wei).movePointLeft(9).stripTrailingZeros().toPlainString(); }

    private static String hex(BigInteger v) { return Numeric.toHexStringWithPrefix(v); }

    private static BigInteger num(String v) { return v == null ? null : v.startsWith("0x") ? Numeric.toBigInt(v) : new BigInteger(v); }

    private static String str(JsonArray a, int i) { return a.get(i).getAsString(); }

    private static String optStr(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }

    private static int compactU16(byte[] b, int[] pos) {
        int v = 0;
        for (int shift = 0; ; shift += 7) {
            int x = b[pos[0]++] & 0xff;
            v |= (x & 0x7f) << shift;
            if ((x & 0x80) == 0) return v;
        }
    }

    private static final String B58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";

    static String base58(byte[] in) {
        BigInteger n = new BigInteger(1, in);
        StringBuilder sb = new StringBuilder();
        while (n.signum() > 0) {
            BigInteger[] qr = n.divideAndRemainder(BigInteger.valueOf(58));
            sb.append(B58.charAt(qr[1].intValue()));
            n = qr[0];
        }
        for (int i = 0; i < in.length && in[i] == 0; i++) sb.append('1');
        return sb.reverse().toString();
    }

    static byte[] base58Decode(String s) {
        BigInteger n = BigInteger.ZERO;
        for (char c : s.toCharArray()) n = n.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(B58.indexOf(c)));
        byte[] raw = n.toByteArray();
        int strip = raw.length > 1 && raw[0] == 0 ? 1 : 0;
        int zeros = 0;
        while (zeros < s.length() && s.charAt(zeros) == '1') zeros++;
        byte[] out = new byte[zeros + raw.length - strip];
        System.arraycopy(raw, strip, out, zeros, raw.length - strip);
        return out;
    }
}
