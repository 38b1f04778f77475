/*
 * Binds each LiveLianMaiVoiceBean seat entry to an item_voice_lianmai row: it shows the occupant's
 * head and nick, or an add icon with a fixed prompt for an empty seat, then overlays an end icon
 * when index_status is nonzero and shows or hides iv_jin from isAudio.
 */
package com.obroto.ui.adapter

import android.view.View
import android.widget.ImageView

import com.baidu.processor.view.quickrecycler.BaseQuickAdapter
import com.baidu.processor.view.quickrecycler.BaseViewHolder
import com.pribero.shouhulife.entity.huidan.LiveLianMaiVoiceBean
import com.pribero.shouhulife.util.ImageUtils
import com.kill.huidan.R

class LianMaiAdapter : BaseQuickAdapter<LiveLianMaiVoiceBean, BaseViewHolder>(R.layout.item_voice_lianmai) {
    override fun convert(helper: BaseViewHolder?, item: LiveLianMaiVoiceBean?) {
        if (item == null || helper == null) return
        if (item.isHavePerson) {
            ImageUtils.loadHead(item.head, helper.getView<View>(R.id.iv_lianmai_head) as ImageView)
            helper.setText(R.id.tv_lianmai_nick, item.nick)
        } else {
            helper.setImageResource(R.id.iv_lianmai_head, R.mipmap.icon_voice_add)
            helper.setText(R.id.tv_lianmai_nick,"点击连麦")
        }
        // This check runs after the occupant branch, so a nonzero index_status replaces whichever
        // head image was set above, even for an occupied seat.
        if (item.index_status != 0) {
            helper.setImageResource(R.id.iv_lianmai_head, R.mipmap.icon_voice_end)
        }
        helper.setVisible(R.id.iv_jin, item.isAudio)
    }
}
