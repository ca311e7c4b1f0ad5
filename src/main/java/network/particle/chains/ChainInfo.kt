/*
 * Builds a fixed catalog of chain descriptors: each ChainInfo is an immutable record, and because
 * its constructor is private, the only instances are the constants declared in the companion. The
 * derived checks (EVM, Solana, mainnet, EIP-1559 and WalletConnect support) compare the string
 * fields chainType, network, name and features at call time and store nothing. The constants are
 * collected into ParticleChains, a map keyed by lowercase name plus id. getChain builds that key
 * directly, getEvmChain and getSolanaChain scan the map's values in insertion order, and
 * getAllChains returns the values sorted by defaultComparator or by a comparator the caller
 * passes. Nothing changes after the companion has been initialized.
 */
package network.particle.chains

import androidx.annotation.Keep

@Keep
class ChainInfo private constructor(
    val id: Long,
    val name: String,
    val chainType: String,
    val icon: String,
    val nativeIcon: String,
    val fullname: String,
    val network: String,
    val website: String,
    val nativeCurrency: NativeCurrency,
    val rpcUrl: String,
    val blockExplorerUrl: String,
    val features: List<Feature>?,
    val faucetUrl: String?
) {

    /**
     * Fills a fixed host template with this chain's id and the two caller-supplied values,
     * inserting both exactly as given; the chain's own rpcUrl is not used. For example, Polygon
     * with projectId "p" and projectKey "k" gives a query of
     * chainId=137&projectUuid=p&projectKey=k.
     */
    fun getParticleNode(projectId: String, projectKey: String): String {
        return "https://rpc.particle.network/evm-chain?chainId=$id&projectUuid=$projectId&projectKey=$projectKey"
    }


    /**
     * The property's default getter would compile to a JVM method named isEIP1559Supported(),
     * which clashes with the same-named function below; renaming the getter to eip1559Supported()
     * lets both exist. The same reason applies to the evmChain, mainnet and solanaChain renames.
     */
    @get:JvmName("eip1559Supported")
    val isEIP1559Supported: Boolean
        get() {
            // Reads features once into a local, so the null check on the next line smart-casts
            // that local and the loop works on one consistent reference.
            val myFeatures = features
            // A null list (for example BNBChain) or an empty list returns false straight away,
            // without entering the loop.
            return if (myFeatures != null && myFeatures.isNotEmpty()) {
                var isEip1559Supported = false
                var i = 0
                val size = myFeatures.size
                // Walks the list by index and stops at the first match, so duplicate "EIP1559"
                // entries do not change the result.
                while (i < size) {
                    val feature = myFeatures[i]
                    // The match is exact and case-sensitive. KavaTestnet and EOSEVMTestnet each
                    // hold one Feature("undefined"), so the loop runs once and the result stays
                    // false even though their list is not null.
                    if (feature.name == "EIP1559") {
                        isEip1559Supported = true
                        break
                    }
                    i++
                }
                isEip1559Supported
            } else {
                false
            }
        }

    /**
     * Only the exact string "evm" counts, so the three Tron entries also report true here, while
     * the Solana entries, whose chainType is "solana", report false.
     */
    @get:JvmName("evmChain")
    val isEvmChain: Boolean
        get() = chainType == "evm"

    /**
     * Only the exact network string "Mainnet" counts; every other value used below (Testnet,
     * Goerli, Sepolia, Holesky, Mumbai, Cardona, Katla, Artio, Devnet, Shasta, Nile) makes this
     * false. defaultComparator relies on this check to put mainnets first.
     */
    @get:JvmName("mainnet")
    val isMainnet: Boolean
        get() = network == "Mainnet"

    /**
     * The exact string "solana" is required, so only Solana, SolanaTestnet and SolanaDevnet match
     * among the constants declared here.
     */
    @get:JvmName("solanaChain")
    val isSolanaChain: Boolean
        get() = chainType == "solana"

    /**
     * This property has no JvmName and no function twin, so Java sees its plain getter
     * isSupportWalletConnect(). It is true for chainType "evm" unless the name is exactly "Tron",
     * which excludes Tron, TronShasta and TronNile even though their chainType is "evm".
     */
    val isSupportWalletConnect: Boolean
        get() = chainType == "evm" && name != "Tron"

    // The checks above in the call form, which callers in Kotlin and Java use beside the property form.
    fun isEIP1559Supported(): Boolean = isEIP1559Supported
    /**
     * Each of these forwards to the renamed property, so Java can call either isEvmChain() or
     * evmChain() and get the same value.
     */
    fun isEvmChain(): Boolean = isEvmChain
    fun isMainnet(): Boolean = isMainnet
    fun isSolanaChain(): Boolean = isSolanaChain

    /**
     * Companion properties are initialized in textual order when the companion is first touched.
     * ParticleChains, the comparator and the lookup functions refer to the constants, so those
     * constants must stay declared above the map; a map placed earlier would capture uninitialized
     * (null) entries.
     */
    companion object {

        /**
         * Arguments are positional, in constructor order: id, name, chainType, icon, nativeIcon,
         * fullname, network, website, nativeCurrency, rpcUrl, blockExplorerUrl, features,
         * faucetUrl. Its key is "ethereum-1", and "Ethereum" is second in the sort rules, so this
         * mainnet follows only the Solana entries in the default order.
         */
        val Ethereum = ChainInfo(
            1,
            "Ethereum",
            "evm",
            "https://static.particle.network/token-list/ethereum/native.png",
            "",
            "Ethereum Mainnet",
            "Mainnet",
            "https://ethereum.org",
            NativeCurrency(
                "Ether",
                "ETH",
                18
            ),
            "https://ethereum.publicnode.com",
            "https://etherscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Network "Goerli" makes isMainnet false, so it sorts after Ethereum. The Ethereum
         * testnets compare equal to one another, so they keep their map order: ethereum-5, then
         * 17000, then 11155111.
         */
        val EthereumGoerli = ChainInfo(
            5,
            "Ethereum",
            "evm",
            "https://static.particle.network/token-list/ethereum/native.png",
            "",
            "Ethereum Goerli",
            "Goerli",
            "https://goerli.net/#about",
            NativeCurrency(
                "Ether",
                "ETH",
                18
            ),
            "https://ethereum-goerli.publicnode.com",
            "https://goerli.etherscan.io",
            listOf(Feature("EIP1559")),
            "https://goerlifaucet.com"
        )
        /**
         * Key "ethereum-17000". It sits between EthereumGoerli and EthereumSepolia in the map, and
         * therefore also in the default sort.
         */
        val EthereumHolesky = ChainInfo(
            17000,
            "Ethereum",
            "evm",
            "https://static.particle.network/token-list/ethereum/native.png",
            "",
            "Ethereum Holesky",
            "Holesky",
            "https://holesky.ethpandaops.io",
            NativeCurrency(
                "Ether",
                "ETH",
                18
            ),
            "https://ethereum-holesky.blockpi.network/v1/rpc/public",
            "https://holesky.etherscan.io",
            listOf(Feature("EIP1559")),
            "https://faucet.quicknode.com/drip"
        )
        /**
         * Its id, 11155111, appears last among the Ethereum keys in the map, so this entry is the
         * last Ethereum entry in getAllChains() with no comparator.
         */
        val EthereumSepolia = ChainInfo(
            11155111,
            "Ethereum",
            "evm",
            "https://static.particle.network/token-list/ethereum/native.png",
            "",
            "Ethereum Sepolia",
            "Sepolia",
            "https://sepolia.otterscan.io",
            NativeCurrency(
                "Ether",
                "ETH",
                18
            ),
            "https://eth-sepolia.g.alchemy.com/v2/demo",
            "https://sepolia.etherscan.io",
            listOf(Feature("EIP1559")),
            "https://faucet.quicknode.com/drip"
        )

        /**
         * Found by key "optimism-10". "Optimism" is fourteenth in the sort rules, and this entry
         * leads the Optimism group as its only mainnet.
         */
        val Optimism = ChainInfo(
            10,
            "Optimism",
            "evm",
            "https://static.particle.network/token-list/optimism/native.png",
            "",
            "Optimism Mainnet",
            "Mainnet",
            "https://optimism.io",
            NativeCurrency(
                "Ether",
                "ETH",
                18
            ),
            "https://mainnet.optimism.io",
            "https://optimistic.etherscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Network "Testnet" with key "optimism-420". It has a faucetUrl, whereas OptimismSepolia
         * passes null.
         */
        val OptimismGoerli = ChainInfo(
            420,
            "Optimism",
            "evm",
            "https://static.particle.network/token-list/optimism/native.png",
            "",
            "Optimism Goerli",
            "Testnet",
            "https://optimism.io",
            NativeCurrency(
                "Ether",
                "ETH",
                18
            ),
            "https://goerli.optimism.io",
            "https://goerli-optimism.etherscan.io",
            listOf(Feature("EIP1559")),
            "https://faucet.triangleplatform.com/optimism/goerli"
        )
        /**
         * Key "optimism-11155420". It comes after OptimismGoerli in the map, and since both are
         * non-mainnets that compare equal, it also sorts after it.
         */
        val OptimismSepolia = ChainInfo(
            11155420,
            "Optimism",
            "evm",
            "https://static.particle.network/token-list/optimism/native.png",
            "",
            "Optimism Sepolia",
            "Sepolia",
            "https://optimism.io",
            NativeCurrency(
                "Ether",
                "ETH",
                18
            ),
            "https://sepolia.optimism.io",
            "https://sepolia-optimism.etherscan.io",
            listOf(Feature("EIP1559")),
            null
        )

        /**
         * "Cronos" is not in the sort rules, so it falls among the unlisted names ordered by
         * String.compareTo; for example "Combo" sorts before "Cronos" because 'm' comes before
         * 'r'.
         */
        val Cronos = ChainInfo(
            25,
            "Cronos",
            "evm",
            "https://static.particle.network/token-list/cronos/native.png",
            "",
            "Cronos Mainnet",
            "Mainnet",
            "https://cronos.org",
            NativeCurrency(
                "Cronos",
                "CRO",
                18
            ),
            "https://evm.cronos.org",
            "https://cronoscan.com",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Key "cronos-338". Its name matches Cronos, so the mainnet-first rule places it right
         * after Cronos.
         */
        val CronosTestnet = ChainInfo(
            338,
            "Cronos",
            "evm",
            "https://static.particle.network/token-list/cronos/native.png",
            "",
            "Cronos Testnet",
            "Testnet",
            "https://cronos.org",
            NativeCurrency(
                "Cronos",
                "CRO",
                18
            ),
            "https://evm-t3.cronos.org",
            "https://testnet.cronoscan.com",
            listOf(Feature("EIP1559")),
            "https://cronos.org/faucet"
        )

        /**
         * The name is "BSC", not the fullname, so both the lookup key ("bsc-56") and the sort rule
         * use "BSC". Its features are null, so isEIP1559Supported is false, and it sets nativeIcon
         * equal to icon.
         */
        val BNBChain = ChainInfo(
            56,
            "BSC",
            "evm",
            "https://static.particle.network/token-list/bsc/native.png",
            "https://static.particle.network/token-list/bsc/native.png",
            "BNB Chain",
            "Mainnet",
            "https://www.bnbchain.org/en",
            NativeCurrency(
                "BNB",
                "BNB",
                18
            ),
            "https://bsc-dataseed1.binance.org",
            "https://bscscan.com",
            null,
            null
        )
        /**
         * Key "bsc-97", with network "Testnet" and a faucetUrl. Like BNBChain, it passes null
         * features.
         */
        val BNBChainTestnet = ChainInfo(
            97,
            "BSC",
            "evm",
            "https://static.particle.network/token-list/bsc/native.png",
            "https://static.particle.network/token-list/bsc/native.png",
            "BNB Chain Testnet",
            "Testnet",
            "https://www.bnbchain.org/en",
            NativeCurrency(
                "BNB",
                "BNB",
                18
            ),
            "https://data-seed-prebsc-1-s1.binance.org:8545",
            "https://testnet.bscscan.com",
            null,
            "https://testnet.bnbchain.org/faucet-smart"
        )
        /**
         * "opBNB" is third in the sort rules, so it follows the BSC group. Its nativeIcon is not
         * the same string as its icon.
         */
        val opBNB = ChainInfo(
            204,
            "opBNB",
            "evm",
            "https://static.particle.network/token-list/opbnb/native.png",
            "https://static.particle.network/token-list/bsc/native.png",
            "opBNB Mainnet",
            "Mainnet",
            "https://opbnb.bnbchain.org",
            NativeCurrency(
                "BNB",
                "BNB",
                18
            ),
            "https://opbnb-mainnet-rpc.bnbchain.org",
            "https://mainnet.opbnbscan.com",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Key "opbnb-5611". Unlike opBNB, its icon and nativeIcon are the same string.
         */
        val opBNBTestnet = ChainInfo(
            5611,
            "opBNB",
            "evm",
            "https://static.particle.network/token-list/bsc/native.png",
            "https://static.particle.network/token-list/bsc/native.png",
            "opBNB Testnet",
            "Testnet",
            "https://opbnb.bnbchain.org",
            NativeCurrency(
                "BNB",
                "BNB",
                18
            ),
            "https://opbnb-testnet-rpc.bnbchain.org",
            "https://opbnb-testnet.bscscan.com",
            listOf(Feature("EIP1559")),
            null
        )

        /**
         * Key "gnosis-100". The name is unlisted, so it is ordered alphabetically, and it carries
         * the EIP1559 feature.
         */
        val Gnosis = ChainInfo(
            100,
            "Gnosis",
            "evm",
            "https://static.particle.network/token-list/gnosis/native.png",
            "",
            "Gnosis Mainnet",
            "Mainnet",
            "https://docs.gnosischain.com",
            NativeCurrency(
                "Gnosis",
                "XDAI",
                18
            ),
            "https://rpc.ankr.com/gnosis",
            "https://gnosisscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Key "gnosis-10200". It follows Gnosis because the mainnet goes first within the same
         * unlisted name.
         */
        val GnosisTestnet = ChainInfo(
            10200,
            "Gnosis",
            "evm",
            "https://static.particle.network/token-list/gnosis/native.png",
            "",
            "Gnosis Testnet",
            "Testnet",
            "https://docs.gnosischain.com",
            NativeCurrency(
                "Gnosis",
                "XDAI",
                18
            ),
            "https://optimism.gnosischain.com",
            "https://blockscout.com/gnosis/chiado",
            listOf(Feature("EIP1559")),
            "https://gnosisfaucet.com"
        )

        /**
         * Key "polygon-137". "Polygon" is fifth in the sort rules.
         */
        val Polygon = ChainInfo(
            137,
            "Polygon",
            "evm",
            "https://static.particle.network/token-list/polygon/native.png",
            "",
            "Polygon Mainnet",
            "Mainnet",
            "https://polygon.technology",
            NativeCurrency(
                "MATIC",
                "MATIC",
                18
            ),
            "https://polygon-rpc.com",
            "https://polygonscan.com",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Network "Mumbai" is not "Mainnet", so isMainnet is false and this entry sorts after
         * Polygon.
         */
        val PolygonMumbai = ChainInfo(
            80001,
            "Polygon",
            "evm",
            "https://static.particle.network/token-list/polygon/native.png",
            "",
            "Polygon Mumbai",
            "Mumbai",
            "https://polygon.technology",
            NativeCurrency(
                "MATIC",
                "MATIC",
                18
            ),
            "https://polygon-mumbai.gateway.tenderly.co",
            "https://mumbai.polygonscan.com",
            listOf(Feature("EIP1559")),
            "https://faucet.polygon.technology"
        )
        /**
         * The name "PolygonZkEVM" is not the listed "Polygon", so these entries sort
         * alphabetically among the unlisted names rather than with Polygon. The key is lowercased
         * to "polygonzkevm-1101", and the features are null.
         */
        val PolygonzkEVM = ChainInfo(
            1101,
            "PolygonZkEVM",
            "evm",
            "https://static.particle.network/token-list/polygonzkevm/native.png",
            "",
            "Polygon zkEVM",
            "Mainnet",
            "https://polygon.technology/polygon-zkevm",
            NativeCurrency(
                "ETH",
                "ETH",
                18
            ),
            "https://zkevm-rpc.com",
            "https://zkevm.polygonscan.com",
            null,
            null
        )
        /**
         * Key "polygonzkevm-1442". Among the non-mainnet PolygonZkEVM entries, fullname decides
         * the order, and "Polygon zkEVM Cardona" comes before "Polygon zkEVM Testnet" because 'C'
         * < 'T'.
         */
        val PolygonzkEVMTestnet = ChainInfo(
            1442,
            "PolygonZkEVM",
            "evm",
            "https://static.particle.network/token-list/polygonzkevm/native.png",
            "",
            "Polygon zkEVM Testnet",
            "Testnet",
            "https://polygon.technology/solutions/polygon-zkevm",
            NativeCurrency(
                "ETH",
                "ETH",
                18
            ),
            "https://rpc.public.zkevm-test.net",
            "https://testnet-zkevm.polygonscan.com",
            null,
            "https://public.zkevm-test.net"
        )
        /**
         * Network "Cardona", so isMainnet is false. It has no faucetUrl and no features.
         */
        val PolygonzkEVMCardona = ChainInfo(
            2442,
            "PolygonZkEVM",
            "evm",
            "https://static.particle.network/token-list/polygonzkevm/native.png",
            "",
            "Polygon zkEVM Cardona",
            "Cardona",
            "https://polygon.technology",
            NativeCurrency(
                "ETH",
                "ETH",
                18
            ),
            "https://rpc.cardona.zkevm-rpc.com",
            "https://cardona-zkevm.polygonscan.com",
            null,
            null
        )

        /**
         * Key "fantom-250". "Fantom" is tenth in the sort rules, and it passes null features.
         */
        val Fantom = ChainInfo(
            250,
            "Fantom",
            "evm",
            "https://static.particle.network/token-list/fantom/native.png",
            "",
            "Fantom Mainnet",
            "Mainnet",
            "https://fantom.foundation",
            NativeCurrency(
                "FTM",
                "FTM",
                18
            ),
            "https://rpc.ftm.tools",
            "https://ftmscan.com",
            null,
            null
        )
        /**
         * Key "fantom-4002", with network "Testnet" and a faucetUrl.
         */
        val FantomTestnet = ChainInfo(
            4002,
            "Fantom",
            "evm",
            "https://static.particle.network/token-list/fantom/native.png",
            "",
            "Fantom Testnet",
            "Testnet",
            "https://docs.fantom.foundation/quick-start/short-guide#fantom-testnet",
            NativeCurrency(
                "FTM",
                "FTM",
                18
            ),
            "https://rpc.testnet.fantom.network",
            "https://testnet.ftmscan.com",
            null,
            "https://faucet.fantom.network"
        )

        /**
         * Key "celo-42220". The name is unlisted, and the features are null.
         */
        val Celo = ChainInfo(
            42220,
            "Celo",
            "evm",
            "https://static.particle.network/token-list/celo/native.png",
            "",
            "Celo Mainnet",
            "Mainnet",
            "https://docs.celo.org",
            NativeCurrency(
                "Celo",
                "CELO",
                18
            ),
            "https://rpc.ankr.com/celo",
            "https://explorer.celo.org/mainnet",
            null,
            null
        )

        /**
         * Key "celo-44787". The mainnet-first rule puts it after Celo.
         */
        val CeloTestnet = ChainInfo(
            44787,
            "Celo",
            "evm",
            "https://static.particle.network/token-list/celo/native.png",
            "",
            "Celo Testnet",
            "Testnet",
            "https://docs.celo.org",
            NativeCurrency(
                "Celo",
                "CELO",
                18
            ),
            "https://alfajores-forno.celo-testnet.org",
            "https://explorer.celo.org/alfajores",
            null,
            " https://celo.org/developers/faucet"
        )

        /**
         * Key "manta-169", with the EIP1559 feature.
         */
        val Manta = ChainInfo(
            169,
            "Manta",
            "evm",
            "https://static.particle.network/token-list/manta/native.png",
            "",
            "Manta Mainnet",
            "Mainnet",
            "https://manta.network",
            NativeCurrency(
                "ETH",
                "ETH",
                18
            ),
            "https://pacific-rpc.manta.network/http",
            "https://pacific-explorer.manta.network",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Its id, 3441005, gives the key "manta-3441005". The map holds it far from Manta, but the
         * default sort groups both by name.
         */
        val MantaTestnet = ChainInfo(
            3441005,
            "Manta",
            "evm",
            "https://static.particle.network/token-list/manta/native.png",
            "",
            "Manta Testnet",
            "Testnet",
            "https://manta.network",
            NativeCurrency(
                "ETH",
                "ETH",
                18
            ),
            "https://pacific-rpc.testnet.manta.network/http",
            "https://pacific-explorer.testnet.manta.network",
            listOf(Feature("EIP1559")),
            "https://pacific-info.manta.network"
        )

        /**
         * Key "avalanche-43114". The map lists AvalancheTestnet first, but the same-name mainnet
         * rule puts this entry ahead of it.
         */
        val Avalanche = ChainInfo(
            43114,
            "Avalanche",
            "evm",
            "https://static.particle.network/token-list/avalanche/native.png",
            "",
            "Avalanche Mainnet",
            "Mainnet",
            "https://www.avax.network",
            NativeCurrency(
                "AVAX",
                "AVAX",
                18
            ),
            "https://api.avax.network/ext/bc/C/rpc",
            "https://snowtrace.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Key "avalanche-43113". Its EIP1559 feature makes isEIP1559Supported true.
         */
        val AvalancheTestnet = ChainInfo(
            43113,
            "Avalanche",
            "evm",
            "https://static.particle.network/token-list/avalanche/native.png",
            "",
            "Avalanche Testnet",
            "Testnet",
            "https://cchain.explorer.avax-test.network",
            NativeCurrency(
                "AVAX",
                "AVAX",
                18
            ),
            "https://api.avax-test.network/ext/bc/C/rpc",
            "https://testnet.snowtrace.io",
            listOf(Feature("EIP1559")),
            "https://faucet.avax.network"
        )

        /**
         * The first two NativeCurrency arguments differ here ("ZKF" and "USDC"), and nativeIcon is
         * set separately from icon. The features are null.
         */
        val ZKFair = ChainInfo(
            42766,
            "ZKFair",
            "evm",
            "https://static.particle.network/token-list/zkfair/native.png",
            "https://static.particle.network/token-list/zkfair/usdc.png",
            "ZKFair Mainnet",
            "Mainnet",
            "https://zkfair.io",
            NativeCurrency(
                "ZKF",
                "USDC",
                18
            ),
            "https://rpc.zkfair.io",
            "https://scan.zkfair.io",
            null,
            null
        )
        /**
         * Key "zkfair-43851". Its fullname is never compared, because the mainnet rule already
         * orders it after ZKFair.
         */
        val ZKFairTestnet = ChainInfo(
            43851,
            "ZKFair",
            "evm",
            "https://static.particle.network/token-list/zkfair/native.png",
            "https://static.particle.network/token-list/zkfair/usdc.png",
            "ZKFair Testnet",
            "Testnet",
            "https://zkfair.io",
            NativeCurrency(
                "ZKF",
                "USDC",
                18
            ),
            "https://testnet-rpc.zkfair.io",
            "https://testnet-scan.zkfair.io",
            null,
            null
        )

        /**
         * The name is "Nebula", so the key is "nebula-1482601649" and the sort uses "Nebula", not
         * the constant's identifier.
         */
        val SKALENebula = ChainInfo(
            1482601649,
            "Nebula",
            "evm",
            "https://static.particle.network/token-list/nebula/native.png",
            "",
            "SKALE Nebula",
            "Mainnet",
            "https://mainnet.skalenodes.com",
            NativeCurrency(
                "sFUEL",
                "sFUEL",
                18
            ),
            "https://mainnet.skalenodes.com/v1/green-giddy-denebola",
            "https://green-giddy-denebola.explorer.mainnet.skalenodes.com",
            null,
            null
        )

        /**
         * Key "zora-7777777", with network "Mainnet" and the EIP1559 feature.
         */
        val Zora = ChainInfo(
            7777777,
            "Zora",
            "evm",
            "https://static.particle.network/token-list/zora/native.png",
            "",
            "Zora Mainnet",
            "Mainnet",
            "https://zora.energy",
            NativeCurrency(
                "ETH",
                "ETH",
                18
            ),
            "https://rpc.zora.energy",
            "https://explorer.zora.energy",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Key "zora-999". It comes before Zora in the map but after it in the default sort.
         */
        val ZoraGoerli = ChainInfo(
            999,
            "Zora",
            "evm",
            "https://static.particle.network/token-list/zora/native.png",
            "",
            "Zora Goerli",
            "Goerli",
            "https://testnet.wanscan.org",
            NativeCurrency(
                "ETH",
                "ETH",
                18
            ),
            "https://testnet.rpc.zora.energy",
            "https://testnet.explorer.zora.energy",
            listOf(Feature("EIP1559")),
            null
        )

        /**
         * Key "base-8453". It is the mainnet of the unlisted "Base" group, so it comes before both
         * Base testnets.
         */
        val Base = ChainInfo(
            8453,
            "Base",
            "evm",
            "https://static.particle.network/token-list/base/native.png",
            "",
            "Base Mainnet",
            "Mainnet",
            "https://base.org",
            NativeCurrency(
                "ETH",
                "ETH",
                18
            ),
            "https://developer-access-mainnet.base.org",
            "https://basescan.org",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Key "base-84531", with network "Goerli" and a faucetUrl.
         */
        val BaseGoerli = ChainInfo(
            84531,
            "Base",
            "evm",
            "https://static.particle.network/token-list/base/native.png",
            "",
            "Base Goerli",
            "Goerli",
            "https://base.org",
            NativeCurrency(
                "ETH",
                "ETH",
                18
            ),
            "https://base-goerli.public.blastapi.io",
            "https://goerli.basescan.org",
            listOf(Feature("EIP1559")),
            "https://bridge.base.org/deposit"
        )
        /**
         * Key "base-84532". Its faucetUrl is the same string as BaseGoerli's.
         */
        val BaseSepolia = ChainInfo(
            84532,
            "Base",
            "evm",
            "https://static.particle.network/token-list/base/native.png",
            "",
            "Base Sepolia",
            "Sepolia",
            "https://base.org",
            NativeCurrency(
                "ETH",
                "ETH",
                18
            ),
            "https://sepolia.base.org",
            "https://sepolia.basescan.org",
            listOf(Feature("EIP1559")),
            "https://bridge.base.org/deposit"
        )

        /**
         * Declared before Klaytn and keyed "klaytn-1001". It still sorts after Klaytn because of
         * the mainnet rule.
         */
        val KlaytnTestnet = ChainInfo(
            1001,
            "Klaytn",
            "evm",
            "https://static.particle.network/token-list/klaytn/native.png",
            "",
            "Klaytn Testnet",
            "Testnet",
            "https://www.klaytn.com",
            NativeCurrency(
                "Klaytn",
                "KLAY",
                18
            ),
            "https://api.baobab.klaytn.net:8651",
            "https://baobab.scope.klaytn.com",
            null,
            "https://baobab.wallet.klaytn.foundation/faucet"
        )
        /**
         * Key "klaytn-8217". The features are null, so isEIP1559Supported is false.
         */
        val Klaytn = ChainInfo(
            8217,
            "Klaytn",
            "evm",
            "https://static.particle.network/token-list/klaytn/native.png",
            "",
            "Klaytn Mainnet",
            "Mainnet",
            "https://www.klaytn.com",
            NativeCurrency(
                "Klaytn",
                "KLAY",
                18
            ),
            "https://cypress.fandom.finance/archive",
            "https://scope.klaytn.com",
            null,
            null
        )

        /**
         * The name "AstarZkEVM" gives the key "astarzkevm-1261120". It is the only entry with this
         * name, so only the name comparison positions it.
         */
        val AstarzkEVMTestnet = ChainInfo(
            1261120,
            "AstarZkEVM",
            "evm",
            "https://static.particle.network/token-list/astarzkevm/native.png",
            "",
            "Astar zkEVM Testnet",
            "Testnet",
            "https://astar.network",
            NativeCurrency(
                "Sepolia Ether",
                "ETH",
                18
            ),
            "https://rpc.zkatana.gelato.digital",
            "https://zkatana.blockscout.com",
            null,
            null
        )

        /**
         * Key "combo-91715". It passes the same NativeCurrency arguments as the BSC entries, with
         * a nativeIcon distinct from its icon.
         */
        val ComboTestnet = ChainInfo(
            91715,
            "Combo",
            "evm",
            "https://static.particle.network/token-list/combo/native.png",
            "https://static.particle.network/token-list/bsc/native.png",
            "Combo Testnet",
            "Testnet",
            "https://docs.combonetwork.io",
            NativeCurrency(
                "BNB",
                "BNB",
                18
            ),
            "https://test-rpc.combonetwork.io",
            "https://combotrace-testnet.nodereal.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Key "combo-9980". As the mainnet it sorts before ComboTestnet, even though it is
         * declared after it.
         */
        val Combo = ChainInfo(
            9980,
            "Combo",
            "evm",
            "https://static.particle.network/token-list/combo/native.png",
            "https://static.particle.network/token-list/bsc/native.png",
            "Combo Mainnet",
            "Mainnet",
            "https://docs.combonetwork.io",
            NativeCurrency(
                "BNB",
                "BNB",
                18
            ),
            "https://rpc.combonetwork.io",
            "https://combotrace.nodereal.io",
            listOf(Feature("EIP1559")),
            null
        )

        /**
         * Key "core-1115", with null features and no faucetUrl.
         */
        val CoreTestnet = ChainInfo(
            1115,
            "Core",
            "evm",
            "https://static.particle.network/token-list/core/native.png",
            "",
            "Core Testnet",
            "Testnet",
            "https://coredao.org",
            NativeCurrency(
                "CORE",
                "CORE",
                18
            ),
            "https://rpc.test.btcs.network",
            "https://scan.test.btcs.network",
            null,
            null
        )
        /**
         * Key "core-1116". It is the mainnet of the "Core" group, so it sorts first within that
         * name.
         */
        val Core = ChainInfo(
            1116,
            "Core",
            "evm",
            "https://static.particle.network/token-list/core/native.png",
            "",
            "Core Mainnet",
            "Mainnet",
            "https://coredao.org",
            NativeCurrency(
                "CORE",
                "CORE",
                18
            ),
            "https://rpc.coredao.org",
            "https://scan.coredao.org",
            null,
            null
        )
        /**
         * Key "moonbeam-1284". "Moonbeam" is seventh in the sort rules.
         */
        val Moonbeam = ChainInfo(
            1284,
            "Moonbeam",
            "evm",
            "https://static.particle.network/token-list/moonbeam/native.png",
            "",
            "Moonbeam Mainnet",
            "Mainnet",
            "https://moonbeam.network/networks/moonbeam",
            NativeCurrency(
                "GLMR",
                "GLMR",
                18
            ),
            "https://rpc.api.moonbeam.network",
            "https://moonbeam.moonscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * The name "Moonriver" is its own sort rule, eighth in the list, so it stays separate from
         * the Moonbeam entries. Key "moonriver-1285".
         */
        val Moonriver = ChainInfo(
            1285,
            "Moonriver",
            "evm",
            "https://static.particle.network/token-list/moonriver/native.png",
            "",
            "Moonriver Mainnet",
            "Mainnet",
            "https://moonbeam.network/networks/moonriver",
            NativeCurrency(
                "MOVR",
                "MOVR",
                18
            ),
            "https://rpc.api.moonriver.moonbeam.network",
            "https://moonriver.moonscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Its name is "Moonbeam", so it sorts right after Moonbeam and before Moonriver (indices 6
         * and 7). Its NativeCurrency arguments differ from the mainnet's.
         */
        val MoonbeamTestnet = ChainInfo(
            1287,
            "Moonbeam",
            "evm",
            "https://static.particle.network/token-list/moonbeam/native.png",
            "",
            "Moonbeam Testnet",
            "Testnet",
            "https://docs.moonbeam.network/networks/testnet",
            NativeCurrency(
                "Dev",
                "DEV",
                18
            ),
            "https://rpc.api.moonbase.moonbeam.network",
            "https://moonbase.moonscan.io",
            listOf(Feature("EIP1559")),
            "https://apps.moonbeam.network/moonbase-alpha/faucet"
        )

        /**
         * Key "aurora-1313161555". "Aurora" is thirteenth in the sort rules, and this non-mainnet
         * follows Aurora.
         */
        val AuroraTestnet = ChainInfo(
            1313161555,
            "Aurora",
            "evm",
            "https://static.particle.network/token-list/aurora/native.png",
            "",
            "Aurora Testnet",
            "Testnet",
            "https://aurora.dev",
            NativeCurrency(
                "Ether",
                "ETH",
                18
            ),
            "https://testnet.aurora.dev",
            "https://explorer.testnet.aurora.dev",
            null,
            "https://aurora.dev/faucet"
        )
        /**
         * Key "aurora-1313161554". Both Aurora ids still fit in an Int, although id is typed Long.
         */
        val Aurora = ChainInfo(
            1313161554,
            "Aurora",
            "evm",
            "https://static.particle.network/token-list/aurora/native.png",
            "",
            "Aurora Mainnet",
            "Mainnet",
            "https://aurora.dev",
            NativeCurrency(
                "Ether",
                "ETH",
                18
            ),
            "https://mainnet.aurora.dev",
            "https://explorer.aurora.dev",
            null,
            null
        )

        /**
         * Key "harmony-1666600000". "Harmony" is twelfth in the sort rules.
         */
        val Harmony = ChainInfo(
            1666600000,
            "Harmony",
            "evm",
            "https://static.particle.network/token-list/harmony/native.png",
            "",
            "Harmony Mainnet",
            "Mainnet",
            "https://www.harmony.one",
            NativeCurrency(
                "ONE",
                "ONE",
                18
            ),
            "https://api.harmony.one",
            "https://explorer.harmony.one",
            null,
            null
        )
        /**
         * Key "harmony-1666700000", with network "Testnet" and a faucetUrl.
         */
        val HarmonyTestnet = ChainInfo(
            1666700000,
            "Harmony",
            "evm",
            "https://static.particle.network/token-list/harmony/native.png",
            "",
            "Harmony Testnet",
            "Testnet",
            "https://www.harmony.one",
            NativeCurrency(
                "ONE",
                "ONE",
                18
            ),
            "https://api.s0.b.hmny.io",
            "https://explorer.pops.one",
            null,
            "https://faucet.pops.one"
        )

        /**
         * Key "mantle-5000". The name is unlisted, and the features are null.
         */
        val Mantle = ChainInfo(
            5000,
            "Mantle",
            "evm",
            "https://static.particle.network/token-list/mantle/native.png",
            "",
            "Mantle Mainnet",
            "Mainnet",
            "https://mantle.xyz",
            NativeCurrency(
                "MNT",
                "MNT",
                18
            ),
            "https://rpc.mantle.xyz",
            "https://explorer.mantle.xyz",
            null,
            null
        )
        /**
         * Key "mantle-5001". It follows Mantle under the mainnet-first rule.
         */
        val MantleTestnet = ChainInfo(
            5001,
            "Mantle",
            "evm",
            "https://static.particle.network/token-list/mantle/native.png",
            "",
            "Mantle Testnet",
            "Testnet",
            "https://mantle.xyz",
            NativeCurrency(
                "MNT",
                "MNT",
                18
            ),
            "https://rpc.testnet.mantle.xyz",
            "https://explorer.testnet.mantle.xyz",
            null,
            "https://faucet.testnet.mantle.xyz"
        )

        /**
         * Key "blast-81457", with the EIP1559 feature.
         */
        val Blast = ChainInfo(
            81457,
            "Blast",
            "evm",
            "https://static.particle.network/token-list/blast/native.png",
            "",
            "Blast Mainnet",
            "Mainnet",
            "https://blastblockchain.com",
            NativeCurrency(
                "Blast Ether",
                "ETH",
                18
            ),
            "https://rpc.blast.io",
            "https://blastscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Network "Sepolia" with key "blast-168587773". No faucetUrl is given.
         */
        val BlastSepolia = ChainInfo(
            168587773,
            "Blast",
            "evm",
            "https://static.particle.network/token-list/blast/native.png",
            "",
            "Blast Sepolia",
            "Sepolia",
            "https://blastblockchain.com",
            NativeCurrency(
                "Blast Ether",
                "ETH",
                18
            ),
            "https://sepolia.blast.io",
            "https://testnet.blastscan.io",
            listOf(Feature("EIP1559")),
            null
        )

        /**
         * The name is "Arbitrum", not "Arbitrum One". ArbitrumOne and ArbitrumNova are both
         * "Mainnet", so they compare equal and keep their map order, One (42161) before Nova
         * (42170).
         */
        val ArbitrumOne = ChainInfo(
            42161,
            "Arbitrum",
            "evm",
            "https://static.particle.network/token-list/arbitrum/native.png",
            "",
            "Arbitrum One",
            "Mainnet",
            "https://arbitrum.io",
            NativeCurrency(
                "Ether",
                "ETH",
                18
            ),
            "https://arb1.arbitrum.io/rpc",
            "https://arbiscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Key "arbitrum-421613". Its NativeCurrency arguments differ from the other Arbitrum
         * entries.
         */
        val ArbitrumGoerli = ChainInfo(
            421613,
            "Arbitrum",
            "evm",
            "https://static.particle.network/token-list/arbitrum/native.png",
            "",
            "Arbitrum Goerli",
            "Goerli",
            "https://arbitrum.io",
            NativeCurrency(
                "Arbitrum Gorli Ether",
                "AGOR",
                18
            ),
            "https://goerli-rollup.arbitrum.io/rpc",
            "https://goerli.arbiscan.io",
            listOf(Feature("EIP1559")),
            "https://faucet.triangleplatform.com/arbitrum/goerli"
        )
        /**
         * Shares the name "Arbitrum", so the key is "arbitrum-42170", and its fullname is never
         * consulted in sorting.
         */
        val ArbitrumNova = ChainInfo(
            42170,
            "Arbitrum",
            "evm",
            "https://static.particle.network/token-list/arbitrum/native.png",
            "",
            "Arbitrum Nova",
            "Mainnet",
            "https://arbitrum.io",
            NativeCurrency(
                "Ether",
                "ETH",
                18
            ),
            "https://nova.arbitrum.io/rpc",
            "https://nova.arbiscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Key "arbitrum-421614". As a non-mainnet that compares equal to ArbitrumGoerli, it keeps
         * the later map position.
         */
        val ArbitrumSepolia = ChainInfo(
            421614,
            "Arbitrum",
            "evm",
            "https://static.particle.network/token-list/arbitrum/native.png",
            "",
            "Arbitrum Sepolia",
            "Sepolia",
            "https://arbitrum.io",
            NativeCurrency(
                "Ether",
                "ETH",
                18
            ),
            "https://sepolia-rollup.arbitrum.io/rpc",
            "https://sepolia.arbiscan.io",
            listOf(Feature("EIP1559")),
            null
        )

        /**
         * Network "Katla", so isMainnet is false. It is the only "Taiko" entry.
         */
        val TaikoKatla = ChainInfo(
            167008,
            "Taiko",
            "evm",
            "https://static.particle.network/token-list/taiko/native.png",
            "",
            "Taiko Katla",
            "Katla",
            "https://taiko.xyz",
            NativeCurrency(
                "Ether",
                "ETH",
                18
            ),
            "https://rpc.katla.taiko.xyz",
            "https://explorer.katla.taiko.xyz",
            listOf(Feature("EIP1559")),
            null
        )

        /**
         * Key "kava-2221". Its feature list is non-null but holds no "EIP1559" entry, so
         * isEIP1559Supported is false.
         */
        val KavaTestnet = ChainInfo(
            2221,
            "Kava",
            "evm",
            "https://static.particle.network/token-list/kava/native.png",
            "",
            "Kava Testnet",
            "Testnet",
            "https://www.kava.io",
            NativeCurrency(
                "KAVA",
                "KAVA",
                18
            ),
            "https://evm.testnet.kava.io",
            "http://testnet.kavascan.com",
            listOf(Feature("undefined")),
            null
        )
        /**
         * Key "kava-2222". It has null features and is the mainnet of the Kava group.
         */
        val Kava = ChainInfo(
            2222,
            "Kava",
            "evm",
            "https://static.particle.network/token-list/kava/native.png",
            "",
            "Kava Mainnet",
            "Mainnet",
            "https://www.kava.io",
            NativeCurrency(
                "KAVA",
                "KAVA",
                18
            ),
            "https://evm.kava.io",
            "https://kavascan.com",
            null,
            null
        )

        /**
         * The name is "BEVM", shared by three entries. This one is the group's only mainnet, so it
         * sorts first.
         */
        val BEVMCanary = ChainInfo(
            1501,
            "BEVM",
            "evm",
            "https://static.particle.network/token-list/bevm/native.png",
            "https://static.particle.network/token-list/btc/native.png",
            "BEVM Canary Mainnet",
            "Mainnet",
            "https://www.bevm.io",
            NativeCurrency(
                "BTC",
                "BTC",
                18
            ),
            "https://rpc-canary-1.bevm.io",
            "https://scan-canary.bevm.io",
            null,
            null
        )
        /**
         * Key "bevm-1502". Within the non-mainnet BEVM entries, "BEVM Canary Testnet" sorts before
         * "BEVM Testnet" by fullname.
         */
        val BEVMCanaryTestnet = ChainInfo(
            1502,
            "BEVM",
            "evm",
            "https://static.particle.network/token-list/bevm/native.png",
            "https://static.particle.network/token-list/btc/native.png",
            "BEVM Canary Testnet",
            "Testnet",
            "https://www.bevm.io",
            NativeCurrency(
                "BTC",
                "BTC",
                18
            ),
            "https://canary-testnet.bevm.io",
            "https://scan-canary-testnet.bevm.io",
            null,
            null
        )
        /**
         * Its id, 11503, gives the key "bevm-11503". It is last of the BEVM group by fullname.
         */
        val BEVMTestnet = ChainInfo(
            11503,
            "BEVM",
            "evm",
            "https://static.particle.network/token-list/bevm/native.png",
            "https://static.particle.network/token-list/btc/native.png",
            "BEVM Testnet",
            "Testnet",
            "https://www.bevm.io",
            NativeCurrency(
                "BTC",
                "BTC",
                18
            ),
            "https://testnet.bevm.io",
            "https://scan-testnet.bevm.io",
            null,
            null
        )

        /**
         * Key "merlin-4200", with a nativeIcon separate from its icon.
         */
        val Merlin = ChainInfo(
            4200,
            "Merlin",
            "evm",
            "https://static.particle.network/token-list/merlin/native.png",
            "https://static.particle.network/token-list/btc/native.png",
            "Merlin Mainnet",
            "Mainnet",
            "https://merlinprotocol.org",
            NativeCurrency(
                "BTC",
                "BTC",
                18
            ),
            "https://rpc.merlinchain.io",
            "https://scan.merlinchain.io",
            null,
            null
        )
        /**
         * Key "merlin-686868". It follows Merlin in the default sort.
         */
        val MerlinTestnet = ChainInfo(
            686868,
            "Merlin",
            "evm",
            "https://static.particle.network/token-list/merlin/native.png",
            "https://static.particle.network/token-list/btc/native.png",
            "Merlin Testnet",
            "Testnet",
            "https://merlinprotocol.org",
            NativeCurrency(
                "BTC",
                "BTC",
                18
            ),
            "https://testnet-rpc.merlinchain.io",
            "https://testnet-scan.merlinchain.io",
            null,
            null
        )

        /**
         * "Heco" is ninth in the sort rules, and this is the only entry with that name. Key
         * "heco-128".
         */
        val Heco = ChainInfo(
            128,
            "Heco",
            "evm",
            "https://static.particle.network/token-list/heco/native.png",
            "",
            "Heco Mainnet",
            "Mainnet",
            "https://www.hecochain.com",
            NativeCurrency(
                "HT",
                "HT",
                18
            ),
            "https://http-mainnet.hecochain.com",
            "https://hecoinfo.com",
            listOf(Feature("EIP1559")),
            null
        )

        /**
         * Key "oasisemerald-42261", lowercased from "OasisEmerald". It is declared and mapped
         * before the mainnet but sorts after it.
         */
        val OasisEmeraldTestnet = ChainInfo(
            42261,
            "OasisEmerald",
            "evm",
            "https://static.particle.network/token-list/oasisemerald/native.png",
            "",
            "OasisEmerald Testnet",
            "Testnet",
            "https://docs.oasis.io/dapp/emerald",
            NativeCurrency(
                "OasisEmerald",
                "ROSE",
                18
            ),
            "https://testnet.emerald.oasis.dev",
            "https://testnet.explorer.emerald.oasis.dev",
            null,
            "https://faucet.testnet.oasis.dev"
        )

        /**
         * Key "oasisemerald-42262". It has null features and no faucetUrl.
         */
        val OasisEmerald = ChainInfo(
            42262,
            "OasisEmerald",
            "evm",
            "https://static.particle.network/token-list/oasisemerald/native.png",
            "",
            "OasisEmerald Mainnet",
            "Mainnet",
            "https://docs.oasis.io/dapp/emerald",
            NativeCurrency(
                "OasisEmerald",
                "ROSE",
                18
            ),
            "https://emerald.oasis.dev",
            "https://explorer.emerald.oasis.dev",
            null,
            null
        )

        /**
         * Key "viction-88". The name is unlisted.
         */
        val Viction = ChainInfo(
            88,
            "Viction",
            "evm",
            "https://static.particle.network/token-list/viction/native.png",
            "",
            "Viction Mainnet",
            "Mainnet",
            "https://tomochain.com",
            NativeCurrency(
                "Viction",
                "VIC",
                18
            ),
            "https://rpc.viction.xyz",
            "https://vicscan.xyz",
            null,
            null
        )

        /**
         * Key "viction-89". Unlike most testnets here, it passes a null faucetUrl.
         */
        val VictionTestnet = ChainInfo(
            89,
            "Viction",
            "evm",
            "https://static.particle.network/token-list/viction/native.png",
            "",
            "Viction Testnet",
            "Testnet",
            "https://tomochain.com",
            NativeCurrency(
                "Viction",
                "VIC",
                18
            ),
            "https://rpc-testnet.viction.xyz",
            "https://testnet.vicscan.xyz",
            null,
            null
        )

        /**
         * Key "platon-210425". "PlatON" is sixteenth in the sort rules, and its mixed case must
         * match exactly there.
         */
        val PlatON = ChainInfo(
            210425,
            "PlatON",
            "evm",
            "https://static.particle.network/token-list/platon/native.png",
            "",
            "PlatON Mainnet",
            "Mainnet",
            "https://www.platon.network",
            NativeCurrency(
                "LAT",
                "LAT",
                18
            ),
            "https://openapi2.platon.network/rpc",
            "https://scan.platon.network",
            null,
            null
        )
        /**
         * Key "platon-2206132", with a faucetUrl.
         */
        val PlatONTestnet = ChainInfo(
            2206132,
            "PlatON",
            "evm",
            "https://static.particle.network/token-list/platon/native.png",
            "",
            "PlatON Testnet",
            "Testnet",
            "https://www.platon.network",
            NativeCurrency(
                "LAT",
                "LAT",
                18
            ),
            "https://devnetopenapi2.platon.network/rpc",
            "https://devnet2scan.platon.network",
            null,
            "https://devnet2faucet.platon.network/faucet"
        )

        /**
         * Key "metis-1088". Only this mainnet and MetisGoerli share the name.
         */
        val Metis = ChainInfo(
            1088,
            "Metis",
            "evm",
            "https://static.particle.network/token-list/metis/native.png",
            "",
            "Metis Mainnet",
            "Mainnet",
            "https://www.metis.io",
            NativeCurrency(
                "Metis",
                "METIS",
                18
            ),
            "https://andromeda.metis.io/?owner=1088",
            "https://andromeda-explorer.metis.io",
            null,
            null
        )
        /**
         * Network "Goerli" with key "metis-599", so isMainnet is false.
         */
        val MetisGoerli = ChainInfo(
            599,
            "Metis",
            "evm",
            "https://static.particle.network/token-list/metis/native.png",
            "",
            "Metis Goerli",
            "Goerli",
            "https://www.metis.io",
            NativeCurrency(
                "Metis",
                "METIS",
                18
            ),
            "https://goerli.gateway.metisdevops.link",
            "https://goerli.explorer.metisdevops.link",
            null,
            "https://goerli.faucet.metisdevops.link"
        )

        /**
         * Key "scroll-534352". The map places ScrollSepolia (534351) first, but the default sort
         * puts this mainnet ahead.
         */
        val Scroll = ChainInfo(
            534352,
            "Scroll",
            "evm",
            "https://static.particle.network/token-list/scroll/native.png",
            "",
            "Scroll Mainnet",
            "Mainnet",
            "https://scroll.io",
            NativeCurrency(
                "Scroll",
                "ETH",
                18
            ),
            "https://rpc.scroll.io",
            "https://scrollscan.com",
            null,
            null
        )

        /**
         * Key "scroll-534351", with null features.
         */
        val ScrollSepolia = ChainInfo(
            534351,
            "Scroll",
            "evm",
            "https://static.particle.network/token-list/scroll/native.png",
            "",
            "Scroll Sepolia",
            "Sepolia",
            "https://scroll.io",
            NativeCurrency(
                "Scroll",
                "ETH",
                18
            ),
            "https://sepolia-rpc.scroll.io",
            "https://sepolia.scrollscan.com",
            null,
            null
        )

        /**
         * The name "zkSync" starts with a lowercase letter, and String.compareTo orders 'z' (122)
         * after every uppercase letter, so this group sorts after all capitalized unlisted names.
         * Key "zksync-280".
         */
        val zkSyncEraTestnet = ChainInfo(
            280,
            "zkSync",
            "evm",
            "https://static.particle.network/token-list/zksync/native.png",
            "",
            "zkSync Era Testnet",
            "Testnet",
            "https://era.zksync.io/docs",
            NativeCurrency(
                "zkSync",
                "ETH",
                18
            ),
            "https://zksync2-testnet.zksync.dev",
            "https://goerli.explorer.zksync.io",
            listOf(Feature("EIP1559")),
            "https://portal.zksync.io/faucet"
        )
        /**
         * Key "zksync-300". By fullname, "zkSync Era Sepolia" comes before "zkSync Era Testnet".
         */
        val zkSyncEraSepolia = ChainInfo(
            300,
            "zkSync",
            "evm",
            "https://static.particle.network/token-list/zksync/native.png",
            "",
            "zkSync Era Sepolia",
            "Sepolia",
            "https://era.zksync.io",
            NativeCurrency(
                "zkSync",
                "ETH",
                18
            ),
            "https://sepolia.era.zksync.dev",
            "https://sepolia.explorer.zksync.io",
            listOf(Feature("EIP1559")),
            "https://portal.zksync.io/faucet"
        )
        /**
         * Key "zksync-324". As the only mainnet in the group, it leads the zkSync entries.
         */
        val zkSyncEra = ChainInfo(
            324,
            "zkSync",
            "evm",
            "https://static.particle.network/token-list/zksync/native.png",
            "",
            "zkSync Era",
            "Mainnet",
            "https://zksync.io",
            NativeCurrency(
                "zkSync",
                "ETH",
                18
            ),
            "https://zksync2-mainnet.zksync.io",
            "https://explorer.zksync.io",
            listOf(Feature("EIP1559")),
            null
        )

        /**
         * Key "linea-59144", with the EIP1559 feature.
         */
        val Linea = ChainInfo(
            59144,
            "Linea",
            "evm",
            "https://static.particle.network/token-list/linea/native.png",
            "",
            "Linea Mainnet",
            "Mainnet",
            "https://linea.build",
            NativeCurrency(
                "ETH",
                "ETH",
                18
            ),
            "https://linea-mainnet.infura.io/v3/YOUR_INFURA_PROJECT_ID",
            "https://lineascan.build",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Key "linea-59140". It comes before Linea in the map and after it in the default sort.
         */
        val LineaGoerli = ChainInfo(
            59140,
            "Linea",
            "evm",
            "https://static.particle.network/token-list/linea/native.png",
            "",
            "Linea Goerli",
            "Goerli",
            "https://linea.build",
            NativeCurrency(
                "ETH",
                "ETH",
                18
            ),
            "https://rpc.goerli.linea.build",
            "https://goerli.lineascan.build",
            listOf(Feature("EIP1559")),
            "https://faucet.goerli.linea.build"
        )

        /**
         * Network "Artio", so isMainnet is false. It is the only "Berachain" entry.
         */
        val BerachainArtio = ChainInfo(
            80085,
            "Berachain",
            "evm",
            "https://static.particle.network/token-list/berachain/native.png",
            "",
            "Berachain Artio",
            "Artio",
            "https://www.berachain.com",
            NativeCurrency(
                "BERA",
                "BERA",
                18
            ),
            "https://artio.rpc.berachain.com",
            "https://artio.beratrail.io",
            null,
            "https://artio.faucet.berachain.com"
        )

        /**
         * Key "mode-34443". It is the mainnet of the Mode group.
         */
        val Mode = ChainInfo(
            34443,
            "Mode",
            "evm",
            "https://static.particle.network/token-list/mode/native.png",
            "",
            "Mode Mainnet",
            "Mainnet",
            "https://www.mode.network",
            NativeCurrency(
                "ETH",
                "ETH",
                18
            ),
            "https://mainnet.mode.network",
            "https://explorer.mode.network",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Key "mode-919". It carries the EIP1559 feature and no faucetUrl.
         */
        val ModeTestnet = ChainInfo(
            919,
            "Mode",
            "evm",
            "https://static.particle.network/token-list/mode/native.png",
            "",
            "Mode Testnet",
            "Testnet",
            "https://www.mode.network",
            NativeCurrency(
                "ETH",
                "ETH",
                18
            ),
            "https://sepolia.mode.network",
            "https://sepolia.explorer.mode.network",
            listOf(Feature("EIP1559")),
            null
        )

        /**
         * The name "ancient8" is all lowercase, so with case-sensitive ordering it sorts after
         * capitalized names such as "Zora" but before "lumibit" and "zkSync".
         */
        val Ancient8Testnet = ChainInfo(
            28122024,
            "ancient8",
            "evm",
            "https://static.particle.network/token-list/ancient8/native.png",
            "",
            "Ancient8 Testnet",
            "Testnet",
            "https://ancient8.gg",
            NativeCurrency(
                "ETH",
                "ETH",
                18
            ),
            "https://rpcv2-testnet.ancient8.gg",
            "https://scanv2-testnet.ancient8.gg",
            listOf(Feature("EIP1559")),
            null
        )

        /**
         * The name "Eosevm" gives the key "eosevm-17777". The features are null.
         */
        val EOSEVM = ChainInfo(
            17777,
            "Eosevm",
            "evm",
            "https://static.particle.network/token-list/eosevm/native.png",
            "",
            "EOS EVM",
            "Mainnet",
            "https://eosnetwork.com",
            NativeCurrency(
                "EOS",
                "EOS",
                18
            ),
            "https://api.evm.eosnetwork.com",
            "https://explorer.evm.eosnetwork.com",
            null,
            null
        )
        /**
         * Key "eosevm-15557". Like KavaTestnet, it holds Feature("undefined"), so the EIP-1559
         * check is false.
         */
        val EOSEVMTestnet = ChainInfo(
            15557,
            "Eosevm",
            "evm",
            "https://static.particle.network/token-list/eosevm/native.png",
            "",
            "EOS EVM Testnet",
            "Testnet",
            "https://eosnetwork.com",
            NativeCurrency(
                "EOS",
                "EOS",
                18
            ),
            "https://api.testnet.evm.eosnetwork.com",
            "https://explorer.testnet.evm.eosnetwork.com",
            listOf(Feature("undefined")),
            null
        )

        /**
         * Key "pgn-424", with network "Mainnet" and the EIP1559 feature.
         */
        val PGN = ChainInfo(
            424,
            "PGN",
            "evm",
            "https://static.particle.network/token-list/pgn/native.png",
            "",
            "PGN Mainnet",
            "Mainnet",
            "https://publicgoods.network",
            NativeCurrency(
                "ETH",
                "ETH",
                18
            ),
            "https://sepolia.publicgoods.network",
            "https://explorer.publicgoods.network",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Key "pgn-58008". It sorts after PGN in the same unlisted group.
         */
        val PGNSepolia = ChainInfo(
            58008,
            "PGN",
            "evm",
            "https://static.particle.network/token-list/pgn/native.png",
            "",
            "PGN Sepolia",
            "Sepolia",
            "https://publicgoods.network",
            NativeCurrency(
                "ETH",
                "ETH",
                18
            ),
            "https://sepolia.publicgoods.network",
            "https://explorer.sepolia.publicgoods.network",
            listOf(Feature("EIP1559")),
            null
        )

        /**
         * The name "lumibit" is lowercase, placing it between "ancient8" and "zkSync" in the
         * default sort.
         */
        val LumiBitTestnet = ChainInfo(
            28206,
            "lumibit",
            "evm",
            "https://static.particle.network/token-list/lumibit/native.png",
            "https://static.particle.network/token-list/btc/native.png",
            "LumiBit Testnet",
            "Testnet",
            "",
            NativeCurrency(
                "BTC",
                "BTC",
                18
            ),
            "https://test-rpc.lumibit.org",
            "https://test-scan.lumibit.org",
            null,
            null
        )

        /**
         * The name is "Lumoz", so the key is "lumoz-12008", and the constant's identifier plays no
         * role in lookup.
         */
        val LumozzkEVMTestnet = ChainInfo(
            12008,
            "Lumoz",
            "evm",
            "https://static.particle.network/token-list/opside/native.png",
            "",
            "Lumoz zkEVM Testnet",
            "Testnet",
            "https://lumoz.org",
            NativeCurrency(
                "Lumoz",
                "MOZ",
                18
            ),
            "https://alpha-zkrollup-rpc.lumoz.org/public",
            "https://public.zkevm.lumoz.info",
            null,
            null
        )
        /**
         * Key "satoshivm-3110". It carries the EIP1559 feature and is the only SatoshiVM entry.
         */
        val SatoshiVMTestnet = ChainInfo(
            3110,
            "SatoshiVM",
            "evm",
            "https://static.particle.network/token-list/satoshivm/native.png",
            "https://static.particle.network/token-list/btc/native.png",
            "SatoshiVM Testnet",
            "Testnet",
            "https://www.satoshivm.io",
            NativeCurrency(
                "BTC",
                "BTC",
                18
            ),
            "https://test-rpc-node-http.svmscan.io",
            "https://testnet.svmscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Key "botanix-3636", with null features and null faucetUrl.
         */
        val BotanixTestnet = ChainInfo(
            3636,
            "Botanix",
            "evm",
            "https://static.particle.network/token-list/botanix/native.png",
            "https://static.particle.network/token-list/btc/native.png",
            "Botanix Testnet",
            "Testnet",
            "https://botanixlabs.xyz",
            NativeCurrency(
                "BTC",
                "BTC",
                18
            ),
            "https://node.botanixlabs.dev",
            "https://blockscout.botanixlabs.dev",
            null,
            null
        )
        val BSquaredTestnet = ChainInfo(
            1102,
            "BSquared",
            "evm",
            "https://static.particle.network/token-list/bsquared/native.png",
            "https://static.particle.network/token-list/btc/native.png",
            "B\u00b2 Network Testnet",
            "Testnet",
            "https://www.bsquared.network",
            NativeCurrency(
                "BTC",
                "BTC",
                18
            ),
            "https://haven-rpc.bsquared.network",
            "https://haven-explorer.bsquared.network",
            null,
            null
        )
        /**
         * Key "bitlayer-200810". It is the only Bitlayer entry.
         */
        val BitlayerTestnet = ChainInfo(
            200810,
            "Bitlayer",
            "evm",
            "https://static.particle.network/token-list/bitlayer/native.png",
            "https://static.particle.network/token-list/btc/native.png",
            "Bitlayer Testnet",
            "Testnet",
            "https://www.bitlayer.org",
            NativeCurrency(
                "BTC",
                "BTC",
                18
            ),
            "https://testnet-rpc.bitlayer.org",
            "https://testnet-scan.bitlayer.org",
            null,
            null
        )

        /**
         * Key "zetachain-7000", with the EIP1559 feature.
         */
        val ZetaChain = ChainInfo(
            7000,
            "ZetaChain",
            "evm",
            "https://static.particle.network/token-list/zetachain/native.png",
            "",
            "ZetaChain Mainnet",
            "Mainnet",
            "https://zetachain.com",
            NativeCurrency(
                "ZETA",
                "ZETA",
                18
            ),
            "https://zetachain-evm.blockpi.network/v1/rpc/public",
            "https://zetachain.blockscout.com",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Key "zetachain-7001", with a faucetUrl.
         */
        val ZetaChainTestnet = ChainInfo(
            7001,
            "ZetaChain",
            "evm",
            "https://static.particle.network/token-list/zetachain/native.png",
            "",
            "ZetaChain Testnet",
            "Testnet",
            "https://zetachain.com",
            NativeCurrency(
                "ZETA",
                "ZETA",
                18
            ),
            "https://zetachain-athens-evm.blockpi.network/v1/rpc/public",
            "https://zetachain-athens-3.blockscout.com",
            listOf(Feature("EIP1559")),
            "https://labs.zetachain.com/get-zeta"
        )

        /**
         * Key "readon-12015". It is the only "ReadON" entry.
         */
        val ReadONTestnet = ChainInfo(
            12015,
            "ReadON",
            "evm",
            "https://static.particle.network/token-list/readon/native.png",
            "",
            "ReadON Testnet",
            "Testnet",
            "https://opside.network",
            NativeCurrency(
                "READ",
                "READ",
                18
            ),
            "https://pre-alpha-zkrollup-rpc.opside.network/readon-content-test-chain",
            "https://readon-content-test-chain.zkevm.opside.info",
            null,
            null
        )

        /**
         * Its id, 212, is lower than the mainnet's, and it comes first in the map, but the mainnet
         * rule still sorts it after MAPProtocol.
         */
        val MAPProtocolTestnet = ChainInfo(
            212,
            "MAPProtocol",
            "evm",
            "https://static.particle.network/token-list/mapprotocol/native.png",
            "",
            "MAP Protocol Testnet",
            "Testnet",
            "https://maplabs.io",
            NativeCurrency(
                "MAPO",
                "MAPO",
                18
            ),
            "https://testnet-rpc.maplabs.io",
            "https://testnet.mapscan.io",
            listOf(Feature("EIP1559")),
            "https://faucet.mapprotocol.io"
        )
        /**
         * Key "mapprotocol-22776", with the EIP1559 feature.
         */
        val MAPProtocol = ChainInfo(
            22776,
            "MAPProtocol",
            "evm",
            "https://static.particle.network/token-list/mapprotocol/native.png",
            "",
            "MAP Protocol",
            "Mainnet",
            "https://maplabs.io",
            NativeCurrency(
                "MAPO",
                "MAPO",
                18
            ),
            "https://rpc.maplabs.io",
            "https://mapscan.io",
            listOf(Feature("EIP1559")),
            null
        )

        /**
         * Its chainType is "evm", so getEvmChain(728126428) returns it, but the name "Tron" makes
         * isSupportWalletConnect false. "Tron" is last in the sort rules, and its NativeCurrency
         * passes 6 where most EVM entries pass 18.
         */
        val Tron = ChainInfo(
            728126428,
            "Tron",
            "evm",
            "https://static.particle.network/token-list/tron/native.png",
            "",
            "Tron Mainnet",
            "Mainnet",
            "https://tron.network",
            NativeCurrency(
                "TRX",
                "TRX",
                6
            ),
            "https://api.trongrid.io",
            "https://tronscan.io",
            null,
            null
        )
        /**
         * Its id, 2494104990, exceeds Int.MAX_VALUE (2147483647), so only the Long type of id can
         * hold it.
         */
        val TronShasta = ChainInfo(
            2494104990,
            "Tron",
            "evm",
            "https://static.particle.network/token-list/tron/native.png",
            "",
            "Tron Shasta",
            "Shasta",
            "https://www.trongrid.io/shasta",
            NativeCurrency(
                "TRX",
                "TRX",
                6
            ),
            "https://api.shasta.trongrid.io",
            "https://shasta.tronscan.org",
            null,
            null
        )
        /**
         * Its id, 3448148188, is also beyond the Int range. Network "Nile" makes isMainnet false,
         * so this entry follows TronShasta in map order.
         */
        val TronNile = ChainInfo(
            3448148188,
            "Tron",
            "evm",
            "https://static.particle.network/token-list/tron/native.png",
            "",
            "Tron Nile",
            "Nile",
            "https://nileex.io",
            NativeCurrency(
                "TRX",
                "TRX",
                6
            ),
            "https://nile.trongrid.io",
            "https://nile.tronscan.org",
            null,
            "https://nileex.io/join/getJoinPage"
        )

        /**
         * The only chainType here is "solana", so getSolanaChain(101) finds it and
         * getEvmChain(101) returns null. "Solana" heads the sort rules, so this entry is first by
         * default.
         */
        val Solana = ChainInfo(
            101,
            "Solana",
            "solana",
            "https://static.particle.network/token-list/solana/native.png",
            "",
            "Solana Mainnet",
            "Mainnet",
            "https://solana.com",
            NativeCurrency(
                "SOL",
                "SOL",
                9
            ),
            "https://api.mainnet-beta.solana.com",
            "https://solscan.io",
            null,
            null
        )
        /**
         * Key "solana-102". Its blockExplorerUrl is the same string as Solana's.
         */
        val SolanaTestnet = ChainInfo(
            102,
            "Solana",
            "solana",
            "https://static.particle.network/token-list/solana/native.png",
            "",
            "Solana Testnet",
            "Testnet",
            "https://solana.com",
            NativeCurrency(
                "SOL",
                "SOL",
                9
            ),
            "https://api.testnet.solana.com",
            "https://solscan.io",
            null,
            "https://solfaucet.com"
        )
        /**
         * Network "Devnet". It and SolanaTestnet compare equal, so they keep their map order, 102
         * before 103.
         */
        val SolanaDevnet = ChainInfo(
            103,
            "Solana",
            "solana",
            "https://static.particle.network/token-list/solana/native.png",
            "",
            "Solana Devnet",
            "Devnet",
            "https://solana.com",
            NativeCurrency(
                "SOL",
                "SOL",
                9
            ),
            "https://api.devnet.solana.com",
            "https://solscan.io",
            null,
            "https://solfaucet.com"
        )

        /**
         * Key "thundercore-108". Its id is larger than the testnet's, but the mainnet rule still
         * puts it first.
         */
        val ThunderCore = ChainInfo(
            108,
            "ThunderCore",
            "evm",
            "https://static.particle.network/token-list/thundercore/native.png",
            "",
            "ThunderCore Mainnet",
            "Mainnet",
            "https://thundercore.com",
            NativeCurrency(
                "ThunderCore Token",
                "TT",
                18
            ),
            "https://mainnet-rpc.thundercore.com",
            "https://viewblock.io/thundercore",
            null,
            null
        )
        /**
         * Its id, 18, makes it the fourth key in the map, long before ThunderCore, yet it sorts
         * after ThunderCore.
         */
        val ThunderCoreTestnet = ChainInfo(
            18,
            "ThunderCore",
            "evm",
            "https://static.particle.network/token-list/thundercore/native.png",
            "",
            "ThunderCore Testnet",
            "Testnet",
            "https://thundercore.com",
            NativeCurrency(
                "ThunderCore Token",
                "TT",
                18
            ),
            "https://testnet-rpc.thundercore.com",
            "https://explorer-testnet.thundercore.com",
            null,
            "https://faucet-testnet.thundercore.com"
        )

        /**
         * The name "ConfluxESpace" is lowercased to give the key "confluxespace-1030". The
         * constant's identifier is spelled differently and is not used for lookup.
         */
        val ConfluxeSpace = ChainInfo(
            1030,
            "ConfluxESpace",
            "evm",
            "https://static.particle.network/token-list/confluxespace/native.png",
            "",
            "Conflux eSpace",
            "Mainnet",
            "https://confluxnetwork.org",
            NativeCurrency(
                "CFX",
                "CFX",
                18
            ),
            "https://evm.confluxrpc.com",
            "https://evm.confluxscan.net",
            null,
            null
        )
        /**
         * Key "confluxespace-71". It sorts after ConfluxeSpace within the same name.
         */
        val ConfluxeSpaceTestnet = ChainInfo(
            71,
            "ConfluxESpace",
            "evm",
            "https://static.particle.network/token-list/confluxespace/native.png",
            "",
            "Conflux eSpace Testnet",
            "Testnet",
            "https://confluxnetwork.org",
            NativeCurrency(
                "CFX",
                "CFX",
                18
            ),
            "https://evmtestnet.confluxrpc.com",
            "https://evmtestnet.confluxscan.net",
            null,
            "https://efaucet.confluxnetwork.org"
        )

        /**
         * Key "kcc-321". "KCC" is fifteenth in the sort rules.
         */
        val KCC = ChainInfo(
            321,
            "KCC",
            "evm",
            "https://static.particle.network/token-list/kcc/native.png",
            "",
            "KCC Mainnet",
            "Mainnet",
            "https://kcc.io",
            NativeCurrency(
                "KCS",
                "KCS",
                18
            ),
            "https://rpc-mainnet.kcc.network",
            "https://explorer.kcc.io/en",
            null,
            null
        )
        /**
         * Key "kcc-322". Its website and blockExplorerUrl are the same string.
         */
        val KCCTestnet = ChainInfo(
            322,
            "KCC",
            "evm",
            "https://static.particle.network/token-list/kcc/native.png",
            "",
            "KCC Testnet",
            "Testnet",
            "https://scan-testnet.kcc.network",
            NativeCurrency(
                "KCS",
                "KCS",
                18
            ),
            "https://rpc-testnet.kcc.network",
            "https://scan-testnet.kcc.network",
            null,
            "https://faucet-testnet.kcc.network"
        )

        /**
         * The name is "OKBC", not "OKC", so it forms its own group with key "okbc-195". "OKBC"
         * sorts before "OKC" because 'B' < 'C'.
         */
        val X1Testnet = ChainInfo(
            195,
            "OKBC",
            "evm",
            "https://static.particle.network/token-list/okc/native.png",
            "",
            "X1 Testnet",
            "Testnet",
            "https://www.okx.com/okbc/docs/dev/quick-start/introduction/introduction-to-okbchain",
            NativeCurrency(
                "OKB",
                "OKB",
                18
            ),
            "https://testrpc.x1.tech",
            "https://www.oklink.com/x1-test",
            null,
            "https://www.okx.com/cn/okbc/faucet"
        )

        /**
         * Key "okc-66", with name "OKC", shared with OKTCTestnet.
         */
        val OKTC = ChainInfo(
            66,
            "OKC",
            "evm",
            "https://static.particle.network/token-list/okc/native.png",
            "",
            "OKTC Mainnet",
            "Mainnet",
            "https://www.okex.com/okc",
            NativeCurrency(
                "OKT",
                "OKT",
                18
            ),
            "https://exchainrpc.okex.org",
            "https://www.oklink.com/okc",
            null,
            null
        )
        /**
         * Key "okc-65". It is declared after OKTC and mapped before it, and it sorts after it
         * under the mainnet rule.
         */
        val OKTCTestnet = ChainInfo(
            65,
            "OKC",
            "evm",
            "https://static.particle.network/token-list/okc/native.png",
            "",
            "OKTC Testnet",
            "Testnet",
            "https://www.okex.com/okexchain",
            NativeCurrency(
                "OKT",
                "OKT",
                18
            ),
            "https://exchaintestrpc.okex.org",
            "https://www.oklink.com/okc-test",
            null,
            "https://docs.oxdex.com/v/en/help/gitter"
        )

        /**
         * Without the JvmName, this getter and the getter of the Ethereum constant would both
         * compile to getEthereum() and clash. Java therefore calls the renamed ethereum() and gets
         * the same instance as Ethereum.
         */
        @get:JvmName("ethereum") val ethereum get() = Ethereum
        /**
         * Renamed for the same clash with the getter of Solana, and it returns the same instance.
         */
        @get:JvmName("solana") val solana get() = Solana

        // Keyed by the lowercase chain name and the chain id, e.g. "ethereum-1".
        val ParticleChains: Map<String, ChainInfo> = mapOf(
            "ethereum-1" to Ethereum,
            "ethereum-5" to EthereumGoerli,
            "optimism-10" to Optimism,
            "thundercore-18" to ThunderCoreTestnet,
            "cronos-25" to Cronos,
            "bsc-56" to BNBChain,
            "okc-65" to OKTCTestnet,
            "okc-66" to OKTC,
            "confluxespace-71" to ConfluxeSpaceTestnet,
            "viction-88" to Viction,
            "viction-89" to VictionTestnet,
            "bsc-97" to BNBChainTestnet,
            "gnosis-100" to Gnosis,
            "solana-101" to Solana,
            "solana-102" to SolanaTestnet,
            "solana-103" to SolanaDevnet,
            "thundercore-108" to ThunderCore,
            "heco-128" to Heco,
            "polygon-137" to Polygon,
            "manta-169" to Manta,
            "okbc-195" to X1Testnet,
            "opbnb-204" to opBNB,
            "mapprotocol-212" to MAPProtocolTestnet,
            "fantom-250" to Fantom,
            "zksync-280" to zkSyncEraTestnet,
            "zksync-300" to zkSyncEraSepolia,
            "kcc-321" to KCC,
            "kcc-322" to KCCTestnet,
            "zksync-324" to zkSyncEra,
            "cronos-338" to CronosTestnet,
            "optimism-420" to OptimismGoerli,
            "pgn-424" to PGN,
            "metis-599" to MetisGoerli,
            "mode-919" to ModeTestnet,
            "zora-999" to ZoraGoerli,
            "klaytn-1001" to KlaytnTestnet,
            "confluxespace-1030" to ConfluxeSpace,
            "metis-1088" to Metis,
            "polygonzkevm-1101" to PolygonzkEVM,
            "bsquared-1102" to BSquaredTestnet,
            "core-1115" to CoreTestnet,
            "core-1116" to Core,
            "moonbeam-1284" to Moonbeam,
            "moonriver-1285" to Moonriver,
            "moonbeam-1287" to MoonbeamTestnet,
            "polygonzkevm-1442" to PolygonzkEVMTestnet,
            "bevm-1501" to BEVMCanary,
            "bevm-1502" to BEVMCanaryTestnet,
            "kava-2221" to KavaTestnet,
            "kava-2222" to Kava,
            "polygonzkevm-2442" to PolygonzkEVMCardona,
            "satoshivm-3110" to SatoshiVMTestnet,
            "botanix-3636" to BotanixTestnet,
            "fantom-4002" to FantomTestnet,
            "merlin-4200" to Merlin,
            "mantle-5000" to Mantle,
            "mantle-5001" to MantleTestnet,
            "opbnb-5611" to opBNBTestnet,
            "zetachain-7000" to ZetaChain,
            "zetachain-7001" to ZetaChainTestnet,
            "klaytn-8217" to Klaytn,
            "base-8453" to Base,
            "combo-9980" to Combo,
            "gnosis-10200" to GnosisTestnet,
            "bevm-11503" to BEVMTestnet,
            "lumoz-12008" to LumozzkEVMTestnet,
            "readon-12015" to ReadONTestnet,
            "eosevm-15557" to EOSEVMTestnet,
            "ethereum-17000" to EthereumHolesky,
            "eosevm-17777" to EOSEVM,
            "mapprotocol-22776" to MAPProtocol,
            "lumibit-28206" to LumiBitTestnet,
            "mode-34443" to Mode,
            "arbitrum-42161" to ArbitrumOne,
            "arbitrum-42170" to ArbitrumNova,
            "celo-42220" to Celo,
            "oasisemerald-42261" to OasisEmeraldTestnet,
            "oasisemerald-42262" to OasisEmerald,
            "zkfair-42766" to ZKFair,
            "avalanche-43113" to AvalancheTestnet,
            "avalanche-43114" to Avalanche,
            "zkfair-43851" to ZKFairTestnet,
            "celo-44787" to CeloTestnet,
            "pgn-58008" to PGNSepolia,
            "linea-59140" to LineaGoerli,
            "linea-59144" to Linea,
            "polygon-80001" to PolygonMumbai,
            "berachain-80085" to BerachainArtio,
            "blast-81457" to Blast,
            "base-84531" to BaseGoerli,
            "base-84532" to BaseSepolia,
            "combo-91715" to ComboTestnet,
            "taiko-167008" to TaikoKatla,
            "bitlayer-200810" to BitlayerTestnet,
            "platon-210425" to PlatON,
            "arbitrum-421613" to ArbitrumGoerli,
            "arbitrum-421614" to ArbitrumSepolia,
            "scroll-534351" to ScrollSepolia,
            "scroll-534352" to Scroll,
            "merlin-686868" to MerlinTestnet,
            "astarzkevm-1261120" to AstarzkEVMTestnet,
            "platon-2206132" to PlatONTestnet,
            "manta-3441005" to MantaTestnet,
            "zora-7777777" to Zora,
            "ethereum-11155111" to EthereumSepolia,
            "optimism-11155420" to OptimismSepolia,
            "ancient8-28122024" to Ancient8Testnet,
            "blast-168587773" to BlastSepolia,
            "tron-728126428" to Tron,
            "aurora-1313161554" to Aurora,
            "aurora-1313161555" to AuroraTestnet,
            "nebula-1482601649" to SKALENebula,
            "harmony-1666600000" to Harmony,
            "harmony-1666700000" to HarmonyTestnet,
            "tron-2494104990" to TronShasta,
            "tron-3448148188" to TronNile
        )


        // Chains named in the list come first in list order; other chains sort by name.
        // Within one name the mainnet goes first.
        @JvmStatic
        val defaultComparator = Comparator { chain1: ChainInfo, chain2: ChainInfo ->
            val sortRules = listOf(
                "Solana",
                "Ethereum",
                "BSC",
                "opBNB",
                "Polygon",
                "Avalanche",
                "Moonbeam",
                "Moonriver",
                "Heco",
                "Fantom",
                "Arbitrum",
                "Harmony",
                "Aurora",
                "Optimism",
                "KCC",
                "PlatON",
                "Tron",
            )
            // When both names are listed, the decision is made here from the list alone, and
            // neither fullname nor alphabetical order is consulted.
            if (sortRules.contains(chain1.name) && sortRules.contains(chain2.name)) {
                // Names are compared exactly, so "Moonbeam" and "Moonriver" count as different
                // listed chains even though both belong to one family.
                if (chain1.name == chain2.name) {
                    // For two networks of the same listed chain, a mainnet goes first. Two
                    // mainnets or two non-mainnets compare equal, so the stable sort in sortedWith
                    // keeps their map order.
                    return@Comparator if (chain1.isMainnet && !chain2.isMainnet) -1 else if (chain2.isMainnet && !chain1.isMainnet) 1 else 0
                } else {
                    // Different listed names never return 0, since each name occurs once in
                    // sortRules. For example, Solana (index 0) against Tron (index 16) gives -1,
                    // so Solana goes first.
                    return@Comparator if (sortRules.indexOf(chain1.name) > sortRules.indexOf(chain2.name)) 1 else -1
                }
            }
            // A listed name always precedes an unlisted one; for example, Polygon against Base
            // gives -1.
            if (sortRules.contains(chain1.name)) return@Comparator -1
            // This is the mirror case, which keeps the comparison antisymmetric when only the
            // second chain is listed.
            if (sortRules.contains(chain2.name)) return@Comparator 1
            // String.compareTo is case-sensitive and compares by character code, so every
            // capitalized name precedes the lowercase names "ancient8", "lumibit" and "zkSync".
            if (chain1.name != chain2.name) return@Comparator chain1.name.compareTo(chain2.name)
            // Within one unlisted name, the mainnet goes first. The others (or two mainnets) then
            // sort by fullname, so "Base Goerli" comes before "Base Sepolia".
            return@Comparator if (chain1.isMainnet && !chain2.isMainnet) -1 else if (chain2.isMainnet && !chain1.isMainnet) 1 else chain1.fullname.compareTo(
                chain2.fullname
            )
        }

        @JvmStatic
        fun getAllChains(comparator: Comparator<ChainInfo>? = null): List<ChainInfo> {
            // A null comparator falls back to defaultComparator, and any other comparator replaces
            // it entirely rather than refining it.
            if (comparator == null) {
                // toList copies the map's values, and sortedWith returns another new stable-sorted
                // list, so the map itself is never reordered. Entries that compare equal keep
                // their map order.
                return ParticleChains.values.toList().sortedWith(defaultComparator)
            } else {
                // The caller's comparator is used as given; entries it calls equal also keep their
                // map order.
                return ParticleChains.values.toList().sortedWith(comparator)
            }
        }

        /**
         * The name is matched case-insensitively, but it must be the chain's name field, not its
         * fullname. For example, getChain(56, "BNB Chain") builds "bnb chain-56" and returns null,
         * while getChain(56, "BSC") returns BNBChain.
         */
        @JvmStatic
        fun getChain(chainId: Long, chainName: String): ChainInfo? {
            // lowercase() without a locale argument uses invariant rules, so the key does not
            // depend on the device locale.
            val key = "${chainName.lowercase()}-$chainId"
            // Any key not in the map, including a correct name with an unknown id, yields null.
            return ParticleChains[key]
        }

        @JvmStatic
        fun getEvmChain(chainId: Long): ChainInfo? {
            // The scan follows the map's insertion order, and the first entry matching both
            // conditions is returned.
            for (chain in ParticleChains.values) {
                // Both chainType and id must match. For example, getEvmChain(101) returns null
                // because the entry with id 101 is Solana, whose chainType is "solana".
                if (chain.chainType == "evm" && chain.id == chainId) {
                    return chain
                }
            }
            // Reached only when no entry matched, such as an id absent from the map.
            return null
        }

        /**
         * Works like getEvmChain but filters on chainType "solana". getSolanaChain(103) returns
         * SolanaDevnet, and getSolanaChain(1) returns null.
         */
        @JvmStatic
        fun getSolanaChain(chainId: Long): ChainInfo? {
            // The scan follows the same insertion order, so the first matching entry wins.
            for (chain in ParticleChains.values) {
                // A chain whose id matches but whose chainType is "evm" is skipped.
                if (chain.chainType == "solana" && chain.id == chainId) {
                    return chain
                }
            }
            // Reached when no Solana entry has the requested id.
            return null
        }
    }

}
