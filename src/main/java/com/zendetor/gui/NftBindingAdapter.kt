package com.zendetor.gui

import android.widget.TextView
import java.math.BigDecimal

/**
 * Binding adapters of the NFT detail screen.
 */
object NftBindingAdapter {

    /**
     * Shows the creator's fee, given in basis points, as a percentage: 500 shows as "5%" and 250
     * as "2.5%".
     */
    @JvmStatic
    fun setSellerFee(textView: TextView, sellerFeeBasisPoints: Int) {
        textView.text = BigDecimal(sellerFeeBasisPoints).movePointLeft(2).stripTrailingZeros().toPlainString() + "%"
    }
}
