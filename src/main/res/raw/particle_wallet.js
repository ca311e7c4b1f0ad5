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
        if (data.error) p.reject(data.error);
        else p.resolve(data.payload ? data.payload.result : undefined);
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
