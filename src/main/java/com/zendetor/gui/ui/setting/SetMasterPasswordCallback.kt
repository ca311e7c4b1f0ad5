package com.zendetor.gui.ui.setting

import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.WebOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.gui.utils.ToastyUtil

/**
 * Answer of the set-master-password page: a success needs no action here, a failure is shown.
 */
class SetMasterPasswordCallback : WebServiceCallback<WebOutput> {

    override fun success(output: WebOutput) {}

    override fun failure(errMsg: ErrorInfo) {
        ToastyUtil.showError(errMsg.message)
    }
}
