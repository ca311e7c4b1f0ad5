/*
 * Hosts the batch-send selection screen. start puts a BatchSendChoiceType into the intent extra
 * "type". initView reads that extra back and shows the token or NFT choice fragment in the
 * container. The activity finishes itself whenever a BatchSendSuccessEvent is delivered to it on
 * the main thread.
 */
package com.zendetor.gui.ui.batch_operate

import com.zendetor.gui.BatchSendChoiceActivityBinding
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.event.BatchSendSuccessEvent
import com.zendetor.gui.ui.batch_operate.choice.BatchSendNFTChoiceFragment
import com.zendetor.gui.ui.batch_operate.choice.BatchSendTokenChoiceFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BatchOperateActivity: BaseActivity<BatchSendChoiceActivityBinding>(R.layout.pn_batch_send_choice_activity) {
    private var type = BatchSendChoiceType.Token

    companion object {
        fun start(context: android.content.Context, type: BatchSendChoiceType) =
            context.startActivity(android.content.Intent(context, BatchOperateActivity::class.java).putExtra("type", type))
    }

    override fun initView() {
        super.initView()
        // The extra must have been set, as start does; without it the cast fails and the screen
        // cannot open.
        type = intent.getSerializableExtra("type") as BatchSendChoiceType

        val fragment  = if (type == BatchSendChoiceType.Token) {
            BatchSendTokenChoiceFragment()
        } else {
            BatchSendNFTChoiceFragment()
        }
        // replace leaves a single choice fragment in flContainer, even if initView runs again.
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BatchSendSuccessEvent) {
        finish()
    }

}
