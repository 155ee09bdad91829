/*
 * Shows one anchor's profile media screen, built from an anchor bean passed in the intent, and
 * lets the user open the anchor's info page, start a private chat, block the anchor or place a
 * video call. initViewSun reads the extras and fills in the avatar and nickname. initDataSun hands
 * the media fields to the video view and shows the price only to VIP users. onResume re-queries
 * free call cards to decide which call button is visible. Call taps go through requestCallSun, and
 * blocking emits on two shared IM flows that this screen also collects, which closes it.
 */
package com.live.sun.sun_anchor

import cache.AppCacheHolder
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.live.sun.databinding.SunActivityAnchorMediaBinding
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_bean.Sun_AnchorItemBean
import com.live.sun.sun_call.Sun_CallActivity
import com.live.sun.sun_call.Sun_CallViewModel
import com.live.sun.sun_db.BeanDbManager
import com.live.sun.sun_im.Sun_ChatMoreActionPopWindow
import com.live.sun.sun_im.Sun_IMViewModel
import com.live.sun.sun_manager.CallTrackType
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_viewmodel.Sun_BalanceViewModel
import com.live.sun.sun_net.Sun_Error
import com.live.sun.sun_utils.checkCameraPermissionSun
import com.live.sun.sun_utils.dpSun
import com.live.sun.sun_utils.isHadCameraPermissionSun
import com.live.sun.sun_utils.loadUrlSun
import com.live.sun.sun_utils.showBalanceDialogSun
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import kotlinx.coroutines.launch

class Sun_AnchorMediaActivity : Sun_BaseActivity<SunActivityAnchorMediaBinding>() {
    private var actionPopSun: Sun_ChatMoreActionPopWindow? = null
    /**
     * Both posSun and typeSun default to 0 when the extra is absent and are passed unchanged to
     * the video view in initDataSun.
     */
    private var posSun = 0
    private var typeSun = 0
    private var anchorInfoSun: Sun_AnchorItemBean? = null
    /**
     * Decides whether the video-call tap is tracked, and is forwarded to the info screen.
     */
    private var isFromAnchorListSun = false

    private val callViewModelSun by viewModels<Sun_CallViewModel>()
    private val mViewModelSun by viewModels<Sun_IMViewModel>()
    private val balanceViewModelSun by viewModels<Sun_BalanceViewModel>()

    override fun initViewSun() {
        super.initViewSun()

        // The anchor arrives as a Serializable extra under "anchorInfo"; without that extra the
        // cast yields null.
        anchorInfoSun = intent.getSerializableExtra("anchorInfo") as Sun_AnchorItemBean?
        posSun = intent.getIntExtra("pos", 0)
        typeSun = intent.getIntExtra("type", 0)
        isFromAnchorListSun = intent.getBooleanExtra("isFromAnchorList", false)

        // finish() does not end this method, so the following lines still run and read the anchor
        // through safe calls.
        if (anchorInfoSun == null) {
            finish()
        }

        mBindingSun.sivAvatar.loadUrlSun(anchorInfoSun?.headImg)

        mBindingSun.tvNickname.text = anchorInfoSun?.nickName

    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.sivAvatar.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    Sun_AnchorInfoActivity::class.java
                )
                    .putExtra("targetAppId", anchorInfoSun?.appId)
                    .putExtra("targetUserId", anchorInfoSun?.userId)
                    .putExtra("isFromAnchorList", isFromAnchorListSun)
            )
        }
        // 更多
        mBindingSun.ivWarning.setOnClickListener {
            showActionPopSun()
        }

        // 打招呼
        mBindingSun.tvHi.setOnClickListener {
            // If a dummy record is stored for this vsId, its realVsId is the conversation target;
            // otherwise the vsId string itself is used.
            val bean = BeanDbManager.getInstance().findDummyByUserId(anchorInfoSun?.vsId.toString())
            val cacheThreadId: String = if (bean != null) bean.realVsId else anchorInfoSun?.vsId.toString()
            RouteUtils.routeToConversationActivity(this, ConversationIdentifier(Conversation.ConversationType.PRIVATE, cacheThreadId))
        }

        // 视频通话
        mBindingSun.clCall.setOnClickListener {
            // 埋点，点击视频通话
            if(anchorInfoSun != null && isFromAnchorListSun) {
                // The click is tracked only when the screen was opened from the anchor list with a
                // non-null anchor, before the permission check, so a denied tap is still counted.
                AppCacheHolder.trackCallClick(anchorInfoSun!!.vsId.toString(), anchorInfoSun!!.userId, anchorInfoSun!!.isDummyAnchor, CallTrackType.PROFILE_VIDEO.key)
            }
            // 检查相机权限
            if (!isHadCameraPermissionSun(this)) {
                checkCameraPermissionSun(this)
                return@setOnClickListener
            }

            requestCallSun(false)
        }

        // 关闭页面
        mBindingSun.ivClose.setOnClickListener {
            finish()
        }

        // 免费通话
        mBindingSun.llCallFree.setOnClickListener {
            // 检查相机权限
            if (!isHadCameraPermissionSun(this)) {
                checkCameraPermissionSun(this)
                return@setOnClickListener
            }

            requestCallSun(true)
        }
    }

    override fun initObserveSun() {
        super.initObserveSun()

        // 监听删除消息通知
        lifecycleScope.launch {
            // Any emission closes the screen whatever its payload, including the ones this screen
            // emits itself after blocking.
            Sun_IMManager.deleteMessageFlowSun.collect {
                finish()
            }
        }

        // 监听删除Anchor列表
        lifecycleScope.launch {
            Sun_IMManager.deleteAnchorFlowSun.collect {
                finish()
            }
        }
    }

    private fun requestCallSun(isFreeCall: Boolean) {
        // 检查相机权限
        if (!isHadCameraPermissionSun(this)) {
            checkCameraPermissionSun(this)
            return
        }

        // Non-VIP users skip the link request: the call screen opens with a response built locally
        // from the anchor, and the free flag is always false.
        if (!Sun_UserManager.isVipSun) {
            // 不是VIP用户
            Sun_CallActivity.toRequestCallActivitySun(
                this@Sun_AnchorMediaActivity,
                anchorInfoSun?.price?.toString(),
                Sun_CallActivity.createFakeLinkResponseSun(anchorInfoSun),
                false
            )
            return
        }

        // For VIP users the first callback receives the link response and opens the call screen
        // with the same isFreeCall value; the second receives an error key.
        callViewModelSun.requestLinkSun(anchorInfoSun, isFreeCall, CallTrackType.PROFILE_VIDEO.key, {
            Sun_CallActivity.toRequestCallActivitySun(
                this@Sun_AnchorMediaActivity,
                anchorInfoSun?.price?.toString(),
                it,
                isFreeCall
            )
        }, {
            // Only these two balance error keys show the balance dialog; any other error leaves
            // the screen unchanged.
            if (it == Sun_Error.INSUFFICIENT_BALANCE.key || it == Sun_Error.BALANCE_NOT_ENOUGH.key) {
                // 弹出余额不足
                showBalanceDialogSun()
            }
        })
    }

    private fun showActionPopSun() {
        // The popup is created once and reused, but the block handler is set again on every
        // showing.
        if (actionPopSun == null) {
            actionPopSun = Sun_ChatMoreActionPopWindow(this, anchorInfoSun?.vsId.toString())
        }

        actionPopSun?.onBlockClick {
            // 拉黑用户
            mViewModelSun.blockUserSun(anchorInfoSun?.appId, anchorInfoSun?.userId,1) {
                // 发送删除消息通知
                lifecycleScope.launch {
                    // The message flow gets the vsId string, while the anchor flow gets the
                    // userId.
                    Sun_IMManager.deleteMessageFlowSun.emit(anchorInfoSun?.vsId.toString())
                    finish()
                }
                // 发送删除Anchor通知
                lifecycleScope.launch {
                    Sun_IMManager.deleteAnchorFlowSun.emit(anchorInfoSun?.userId)
                    finish()
                }
            }
        }
        // Anchored under the warning icon, aligned to its end, and shifted 3 dp downward.
        actionPopSun?.showAsDropDown(
            mBindingSun.ivWarning,
            0,
            dpSun(3f),
            Gravity.END or Gravity.BOTTOM
        )
    }

    override fun initDataSun() {
        super.initDataSun()
        // Registers the anchor's vsId together with its nickname and avatar in the IM manager.
        Sun_IMManager.setAnchorUserInfoSun(anchorInfoSun?.vsId.toString(), anchorInfoSun?.nickName, anchorInfoSun?.headImg)

        val secrets = anchorInfoSun?.secrets
        mBindingSun.videoViewNew.setDataSun(typeSun, anchorInfoSun?.videoUrl, secrets, anchorInfoSun?.covers, posSun)

        // The price and its unit are shown together for VIP users and hidden together for everyone
        // else.
        if (Sun_UserManager.isVipSun) {
            mBindingSun.tvPrice.text = "${anchorInfoSun?.price}"
            mBindingSun.tvPrice.visibility = View.VISIBLE
            mBindingSun.tvPriceUnit.visibility = View.VISIBLE
        } else {
            mBindingSun.tvPrice.visibility = View.GONE
            mBindingSun.tvPriceUnit.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The query runs on every resume, and its callback leaves exactly one call button visible.
        // For example, a VIP with linkCardNum 2 sees the free button; a VIP with 0 or no card info
        // sees the paid call; a non-VIP always sees the paid call.
        balanceViewModelSun.queryMatchCardNumSun {
            if (Sun_UserManager.isVipSun) {
                // vip用户
                if ((Sun_UserManager.userCardInfoSun?.linkCardNum ?: 0) > 0) {
                    // 有免费卡
                    mBindingSun.llCallFree.visibility = View.VISIBLE
                    mBindingSun.clCall.visibility = View.GONE
                } else {
                    // 无免费卡
                    mBindingSun.llCallFree.visibility = View.GONE
                    mBindingSun.clCall.visibility = View.VISIBLE
                }
            } else {
                mBindingSun.clCall.visibility = View.VISIBLE
                mBindingSun.llCallFree.visibility = View.GONE
            }
        }
    }
}
