// Wallet provider that the in-app browser injects into every page. Requests go to the app
// through the "_particle_" JavaScript interface; the app answers with
// window[network].postResponse(json), which settles the matching request.
(function () {
    if (window.particlewallet) return;
    var nextId = 1;

    function Provider(network) {
        this.network = network;
        this.pending = {};
    }

    Provider.prototype.request = function (args) {
        var self = this, id = nextId++;
        return new Promise(function (resolve, reject) {
            self.pending[id] = { resolve: resolve, reject: reject };
            window._particle_.postRequest(JSON.stringify({
                id: id,
                network: self.network,
                origin: window.location.origin,
                payload: { method: args.method, params: args.params || [] }
            }));
        });
    };

    Provider.prototype.postResponse = function (json) {
        var data = JSON.parse(json), p = this.pending[data.id];
        if (!p) return;
        delete this.pending[data.id];
        // The app puts a JSON-RPC error inside the payload, next to the result.
        var error = data.error || (data.payload && data.payload.error);
        if (error) p.reject(error);
        else p.resolve(data.payload ? data.payload.result : undefined);
    };

    // Called by the app when the chain is switched, with the new chain id in hex.
    Provider.prototype.onChainChanged = function (chainId) {
        this.chainId = chainId;
    };

    // Called by the app when the page's site is already approved, with the accounts as JSON.
    Provider.prototype.onConnect = function (accounts) {
        this.accounts = JSON.parse(accounts);
    };

    window.particlewallet = {
        initialize: function (options) {
            window.particlewallet.options = options;
            window.solana = new Provider('solana');
            window.ethereum = new Provider('ethereum');
            window.ethereum.chainId = '0x' + Number(options.config.chainId).toString(16);
        }
    };
})();
