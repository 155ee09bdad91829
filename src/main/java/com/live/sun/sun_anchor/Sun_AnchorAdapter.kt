/*
 * Binds anchor beans into list rows, showing the avatar, name, age, a price that only VIP users
 * see, a status dot and a call button. The call button's image depends on the shown status, VIP
 * state and remaining call cards. Host code registers click callbacks through onItemClickSun and
 * onCallClickSun. Each unreported item schedules an exposure event 500 ms after binding. That
 * pending report is stored per holder so onViewRecycled can cancel it. Socket or list changes
 * reach the rows through removeByVsIdSun and updateAnchorStateSun.
 */
package com.live.sun.sun_anchor

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.holii.chat.R
import com.live.sun.sun_bean.Sun_AnchorItemBean
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.loadUrlSun
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import analytics.EventTracker

class Sun_AnchorAdapter :
    BaseQuickAdapter<Sun_AnchorItemBean, BaseViewHolder>(R.layout.sun_item_anchor_explore) {

    /**
     * Stays null until onItemClickSun is called, so clicks before that do nothing.
     */
    private var itemClickSun: ((bean: Sun_AnchorItemBean) -> Unit)? = null

    private var callClickSun: ((bean: Sun_AnchorItemBean) -> Unit)? = null

    /**
     * Uses the main looper, so delayed exposure reports run on the UI thread.
     */
    private val handlerSun = Handler(Looper.getMainLooper())

    /**
     * Keyed by holder, so a recycled row can find and cancel its own pending report.
     */
    private val pendingReportsSun = HashMap<BaseViewHolder, Runnable>()
    override fun convert(holderSun: BaseViewHolder, itemSun: Sun_AnchorItemBean) {
        val imageView = holderSun.getView<ImageView>(R.id.siv_avatar)
        // Uses the cover image and falls back to headImg only when the cover is null.
        imageView.loadUrlSun(itemSun.cover ?: itemSun.headImg)
        holderSun.setText(R.id.tv_anchor_name, itemSun.nickName)
        holderSun.setText(
            R.id.tv_anchor_age,
            String.format(context.getString(R.string.str_preview_text_age), itemSun.age)
        )

        val s = String.format(
            context.resources.getString(
                R.string.str_anchor_formatter_link_price,
                itemSun.price.toString()
            )
        )
        holderSun.setText(R.id.tv_price, s)
        // The price row is visible only to VIP users and is removed from layout for everyone else.
        if (Sun_UserManager.isVipSun) {
            holderSun.getView<View>(R.id.tv_price).visibility = View.VISIBLE
        } else {
            holderSun.getView<View>(R.id.tv_price).visibility = View.GONE
        }
        val callView = holderSun.getView<SVGAImageView>(R.id.iv_call)
        // Holders are reused, so the call button's state and tag are reset here. Clearing the tag
        // also invalidates any SVGA decode still running from an earlier bind.
        callView.isEnabled = true
        callView.tag = null
        holderSun.setText(R.id.tv_status, "")
        val stateView = holderSun.getView<View>(R.id.view_state)
        // Non-VIP users see every anchor as online while paySwitchSun is not 0. For example, a
        // real status of 2 with paySwitchSun 1 shows as 0.
        val status = if ((Sun_UserManager.isVipSun || Sun_UserManager.paySwitchSun == 0)) {
            itemSun.status
        } else 0
        // States 0 and 1 both get the active call icon or animation. State 2 and any unknown value
        // show the disabled icon, and only unknown values also set the offline text.
        when (status) {
            0 -> {
                //在线
                stateView.setBackgroundResource(R.drawable.shape_dot_online_white)
                setIvCallResSun(itemSun.isShowCallAnim() ,callView)
            }

            1 -> {
                //忙线
                stateView.setBackgroundResource(R.drawable.shape_dot_busy_white)
                setIvCallResSun(itemSun.isShowCallAnim(),callView)
            }

            2 -> {
                //离线
                stateView.setBackgroundResource(R.drawable.shape_dot_offline_white)
                callView.setImageResource(R.mipmap.sun_ic_anchor_item_call_disable)
            }

            else -> {
                //离线
                holderSun.setText(
                    R.id.tv_status,
                    context.resources.getString(R.string.str_anchor_online_state_offline)
                )
                stateView.setBackgroundResource(R.drawable.shape_dot_offline_white)
                callView.setImageResource(R.mipmap.sun_ic_anchor_item_call_disable)
            }
        }
        // This runs after the status switch and overrides it, so these users always see the online
        // dot and an active call button.
        if (Sun_UserManager.isParticularlySun()) {
            stateView.setBackgroundResource(R.drawable.shape_dot_online_white)
            setIvCallResSun(itemSun.isShowCallAnim(),callView)
        }
        val clContainer = holderSun.getView<ConstraintLayout>(R.id.cl_container)
        clContainer.setOnClickListener { itemClickSun?.invoke(itemSun) }
        callView.setOnClickListener { callClickSun?.invoke(itemSun) }
        //上报anchor曝光，延时500ms
        if (!itemSun.isShowReport) {
            val reportSun = Runnable {
                itemSun.isShowReport = true
                reportAnchorShowSun(itemSun.vsId, itemSun.userId!!, itemSun.isDummyAnchor)
            }
            pendingReportsSun[holderSun] = reportSun
            handlerSun.postDelayed(reportSun, 500)
        }
    }

    /**
     * isShowOps is sent as the text "true" or "false", and characterId as its decimal text.
     */
    private fun reportAnchorShowSun(characterId: Int, userId: String, isShowOps: Boolean) {
        val map = HashMap<String, String>()
        map["characterId"] = "$characterId"
        map["userId"] = userId
        map["isDummyAnchor"] = "$isShowOps"
        EventTracker.EventReporter.logEvent("holii_anchor_list_info_show", map)
    }


    /**
     * The free-call icon needs both VIP status and at least one call card. Missing card info
     * counts as 0 cards.
     */
    private fun getIvCallResIdSun(): Int {
        return if (Sun_UserManager.isVipSun && (Sun_UserManager.userCardInfoSun?.linkCardNum
                ?: 0) > 0
        ) {
            R.mipmap.sun_ic_anchor_item_call_free
        } else R.mipmap.sun_ic_anchor_item_call
    }

    /**
     * Picks the SVGA asset under the same rule as getIvCallResIdSun.
     */
    private fun getIvCallSvgaSun():String {
        return if (Sun_UserManager.isVipSun && (Sun_UserManager.userCardInfoSun?.linkCardNum
                ?: 0) > 0
        ) {
            "anim/sun_anchor_item_call_free.svga"
        } else  "anim/sun_anchor_item_call.svga"
    }
    /**
     * When showCall is true, plays a looping SVGA decoded from assets; otherwise it sets a static
     * icon.
     */
    private fun setIvCallResSun(showCall:Boolean,view:SVGAImageView){
        if (showCall){
            view.loops = Int.MAX_VALUE
            // A fresh token is set as the tag. The decode callbacks compare it by identity and
            // drop the result if the view has been rebound since.
            val tokenSun = Any()
            view.tag = tokenSun
            SVGAParser.shareParser().decodeFromAssets(getIvCallSvgaSun(),object :SVGAParser.ParseCompletion{
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    if (view.tag !== tokenSun) return
                    view.setImageDrawable(SVGADrawable(videoItem))
                    view.startAnimation()
                }

                // If decoding fails, the view falls back to a static answer icon, but only if the
                // view has not been rebound.
                override fun onError() {
                    if (view.tag !== tokenSun) return
                    view.setImageResource(R.mipmap.sun_ic_call_answer_enable)
                }

            })
        }else{
            view.setImageResource(getIvCallResIdSun())
        }
    }


    fun onItemClickSun(itemClickSun: (bean: Sun_AnchorItemBean) -> Unit) {
        this.itemClickSun = itemClickSun
    }

    fun onCallClickSun(callClickSun: (bean: Sun_AnchorItemBean) -> Unit) {
        this.callClickSun = callClickSun
    }

    //移除指定vsId 的item
    fun removeByVsIdSun(vsIdSun: String?) {
        // Matches are collected first and removed afterwards, so the list is not changed while
        // forEach walks it. A null id matches nothing.
        val collection: MutableCollection<Sun_AnchorItemBean> = mutableListOf()
        data.forEach {
            if (it.vsId.toString() == vsIdSun) {
                collection.add(it)
            }
        }
        data.removeAll(collection)
        // Refreshes the whole list even when nothing was removed.
        notifyDataSetChanged()
    }

    //socket 2012: 更新指定主播的在线状态
    fun updateAnchorStateSun(userId: String?, state: Int, cateId: Int) {
        // Updates every row with this userId. It adds the header count because notifyItemChanged
        // takes an adapter position, not a data index.
        data.forEachIndexed { i, item ->
            if (item.userId == userId) {
                item.status = state
                notifyItemChanged(i + headerLayoutCount)
            }
        }
    }

    /**
     * Returns an index into data, without the header offset, or -1 when no item matches.
     */
    fun findPositionById(anchorId: String): Int = data.indexOfFirst { it.userId == anchorId }

    /**
     * Once the report is cancelled, isShowReport stays false and the item reports again when it is
     * next bound.
     */
    override fun onViewRecycled(holderSun: BaseViewHolder) {
        // This drops only the pending exposure report of this holder.
        pendingReportsSun.remove(holderSun)?.let { handlerSun.removeCallbacks(it) }
        super.onViewRecycled(holderSun)
    }
}
