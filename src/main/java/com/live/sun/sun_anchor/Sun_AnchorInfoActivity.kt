/*
 * Displays one anchor's profile and lets the viewer message, call, skip or block that anchor.
 * initDataSun reads the target ids and flags from the launching intent and asks
 * Sun_AnchorViewModel for the profile. The callback stores the result in anchorInfoSun and fills
 * the header, the photo and video tabs, the price and the status dot. changeBottomBtnSun picks the
 * bottom buttons from fromMatchSun, VIP state, free-call cards and whether the profile is the
 * viewer's own; it runs on start, after loading and on every resume. Shared flows close the screen
 * after a block or delete, and keep the status dot in step with socket events.
 */
package com.live.sun.sun_anchor

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cache.AppCacheHolder
import com.holii.chat.R
import com.live.sun.databinding.SunActivityAnchorInfoBinding
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_base.Sun_BaseApp
import com.live.sun.sun_bean.Sun_AnchorItemBean
import com.live.sun.sun_call.Sun_CallActivity
import com.live.sun.sun_call.Sun_CallViewModel
import com.live.sun.sun_db.BeanDbManager
import com.live.sun.sun_im.Sun_ChatMoreActionPopWindow
import com.live.sun.sun_im.Sun_IMViewModel
import com.live.sun.sun_main.Sun_StarCommentDialog
import com.live.sun.sun_manager.CallTrackType
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_manager.Sun_SocketManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_match.Sun_MatchActivity
import com.live.sun.sun_mine.sun_viewmodel.Sun_BalanceViewModel
import com.live.sun.sun_net.Sun_Error
import com.live.sun.sun_utils.checkCameraPermissionSun
import com.live.sun.sun_utils.dpSun
import com.live.sun.sun_utils.isHadCameraPermissionSun
import com.live.sun.sun_utils.loadUrlSun
import com.live.sun.sun_utils.showBalanceDialogSun
import com.live.sun.sun_utils.showDialogFragmentSun
import com.live.sun.sun_utils.toast
import com.live.sun.sun_widget.Sun_CustomEmptyView
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import kotlinx.coroutines.launch
import analytics.EventTracker

class Sun_AnchorInfoActivity : Sun_BaseActivity<SunActivityAnchorInfoBinding>() {

    /**
     * Both ids come from intent extras. targetUserIdSun is also compared with the current user id
     * in changeBottomBtnSun to detect the viewer's own profile.
     */
    private var targetAppIdSun: String? = null
    private var targetUserIdSun: String? = null
    /**
     * Stays null until the profile callback sets it, so the handlers below read it through safe
     * calls.
     */
    var anchorInfoSun: Sun_AnchorItemBean? = null
    val photoAdapterSun = Sun_AnchorPhotoAdapter()
    val videoAdapterSun = Sun_AnchorVideoAdapter()
    /**
     * Built on the first tap of the top-bar icon and reused afterwards.
     */
    private var actionPopSun: Sun_ChatMoreActionPopWindow? = null
    /**
     * Chooses between the Next and Hi buttons, and lets a type-1 pay success close this screen.
     */
    var fromMatchSun: Boolean = false
    /**
     * Holds the media position last tapped, which is passed to the media screen.
     */
    private var selectPosSun: Int = 0
    private val mViewModelSun: Sun_AnchorViewModel by viewModels()
    private val callViewModelSun: Sun_CallViewModel by viewModels()
    private val imViewModelSun: Sun_IMViewModel by viewModels()
    private val balanceViewModelSun: Sun_BalanceViewModel by viewModels()

    /**
     * A call source is saved on a paid-call tap only when this is true. It is also forwarded to
     * the media screen.
     */
    private var isFromAnchorListSun: Boolean = false

    override fun initDataSun() {
        super.initDataSun()
        targetAppIdSun = this.intent.getStringExtra("targetAppId")
        targetUserIdSun = this.intent.getStringExtra("targetUserId")
        fromMatchSun = this.intent.getBooleanExtra("fromMatch", false)
        isFromAnchorListSun = this.intent.getBooleanExtra("isFromAnchorList", false)
        // Runs before the profile loads, so the buttons match the intent flags and cached VIP
        // state straight away.
        changeBottomBtnSun()
        mViewModelSun.getAngleInfoSun(targetAppIdSun, targetUserIdSun, Sun_Config.APP_ID_Sun, Sun_UserManager.userInfoSun?.userId) { resp ->
            anchorInfoSun = resp
                resp?.let { item ->
                    mBindingSun.tvPhoto0.setOnClickListener {
                        mBindingSun.llPhoto.visibility = View.VISIBLE
                        mBindingSun.rvPhotos.visibility = View.VISIBLE
                        mBindingSun.llVideo.visibility = View.GONE
                        mBindingSun.rvVideos.visibility = View.GONE
                    }
                    mBindingSun.tvVideo1.setOnClickListener {
                        mBindingSun.llPhoto.visibility = View.GONE
                        mBindingSun.rvPhotos.visibility = View.GONE
                        mBindingSun.llVideo.visibility = View.VISIBLE
                        mBindingSun.rvVideos.visibility = View.VISIBLE
                    }
                    // Uses headImg when it is present and falls back to cover only when headImg is
                    // null or empty.
                    mBindingSun.ivCover.loadUrlSun(if (TextUtils.isEmpty(item.headImg)) item.cover else item.headImg)
                    mBindingSun.tvNickname.text = item.nickName
                    mBindingSun.ageView.setDataSun(item.gender, item.age)
                    mBindingSun.tvId.text = resources?.getString(R.string.str_mine_formatter_id)?.format(item.vsId)
                    mBindingSun.tvDeclaration.text = item.description
                    mBindingSun.tvDeclaration.visibility = if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // Non-VIP viewers see status 0 whenever paySwitchSun is non-zero. For example,
                    // isVip false, paySwitch 1 and status 2 give 0, which draws the online dot.
                    processOnlineStateSun(
                        if (!Sun_UserManager.isVipSun && Sun_UserManager.paySwitchSun != 0) 0
                        else item.status
                    )

                    // Both photo labels, one on each tab header, get the same count. A null or
                    // empty list shows Photo(0) and leaves the adapter on its empty view.
                    if (item.covers.isNullOrEmpty()) {
                        mBindingSun.tvPhoto0.text = "Photo(0)"
                        mBindingSun.tvPhoto1.text = "Photo(0)"
                    } else {
                        mBindingSun.tvPhoto0.text = "Photo(${item.covers!!.size})"
                        mBindingSun.tvPhoto1.text = "Photo(${item.covers!!.size})"
                        photoAdapterSun.setNewInstance(item.covers?.toMutableList())
                    }
                    // With no videos, the photo tab is forced visible. Otherwise tab visibility is
                    // left as it already was.
                    if (item.secrets.isNullOrEmpty()) {
                        mBindingSun.tvVideo0.text = "Video(0)"
                        mBindingSun.tvVideo1.text = "Video(0)"
                        mBindingSun.llPhoto.visibility = View.VISIBLE
                        mBindingSun.rvPhotos.visibility = View.VISIBLE
                        mBindingSun.llVideo.visibility = View.GONE
                        mBindingSun.rvVideos.visibility = View.GONE
                    } else {
                        mBindingSun.tvVideo0.text = "Video(${item.secrets!!.size})"
                        mBindingSun.tvVideo1.text = "Video(${item.secrets!!.size})"
                        videoAdapterSun.setNewInstance(item.secrets)
                    }
                    // The price and its unit are shown only to VIP viewers.
                    if (Sun_UserManager.isVipSun) {
                        mBindingSun.tvPrice.text = item.price.toString()
                        mBindingSun.tvPrice.visibility = View.VISIBLE
                        mBindingSun.tvPriceUnit.visibility = View.VISIBLE
                    } else {
                        mBindingSun.tvPrice.visibility = View.GONE
                        mBindingSun.tvPriceUnit.visibility = View.GONE
                    }
                    // Own profile: every call and message control is hidden first, then
                    // changeBottomBtnSun applies its own rules.
                    if (TextUtils.equals(item.userId, Sun_UserManager.userIdSun())) {
                        mBindingSun.clCall.visibility = View.GONE
                        mBindingSun.tvNext.visibility = View.GONE
                        mBindingSun.tvHi.visibility = View.GONE
                        mBindingSun.llCallFree.visibility = View.GONE
                        changeBottomBtnSun()
                    } else {
                        changeBottomBtnSun()
                        // A white-tinted warning icon becomes the top bar's right image. Tapping
                        // it opens the action popup wired in initListenerSun.
                        val drawable = ContextCompat.getDrawable(this@Sun_AnchorInfoActivity, R.mipmap.sun_iv_warning_white)
                        drawable?.let {
                            DrawableCompat.setTint(it, ContextCompat.getColor(this@Sun_AnchorInfoActivity, R.color.white))
                        }
                        mBindingSun.topBar.setRightDrawableSun(drawable)
                    }
                }
            }
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.topBar.getIvBack()?.setOnClickListener { finish() }
        mBindingSun.topBar.setRightImgClickSun { showActionPopSun() }
        mBindingSun.llId.setOnClickListener {
            (Sun_BaseApp.instanceSun().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("text", "${anchorInfoSun?.vsId}"))
            toast(resources?.getString(R.string.str_toast_copy_success))
        }
        mBindingSun.tvNext.setOnClickListener {
            EventTracker.instance.logEvent("holii_anchor_activity_click_next", hashMapOf("anchorId" to "${anchorInfoSun?.uid}"))
            startActivity(Intent(this, Sun_MatchActivity::class.java))
            finish()
        }
        mBindingSun.tvHi.setOnClickListener {
            anchorInfoSun?.let { anchor ->
                val conversation = BeanDbManager.getInstance().findDummyByUserId(anchor.vsId.toString())
                var targetId = conversation?.realVsId
                targetId?:run {
                    targetId = "${anchor.vsId}"
                }
                RouteUtils.routeToConversationActivity(
                    this,
                    ConversationIdentifier(Conversation.ConversationType.PRIVATE, targetId)
                )
            }
        }

        mBindingSun.clCall.setOnClickListener {
            anchorInfoSun?.let {
                // The call source is saved before the permission check, so it is recorded even
                // when the call does not start on this tap.
                if (isFromAnchorListSun){
                    AppCacheHolder.saveCallSource("${it.vsId}", it.userId, it.isDummyAnchor, CallTrackType.PROFILE_PAGE.key)
                }
            }

            // Without camera permission this tap only asks for it, so the user must tap again once
            // it is granted.
            if (!isHadCameraPermissionSun(this)) {
                checkCameraPermissionSun(this)
                return@setOnClickListener
            }
            requestCallSun(false)
        }

        mBindingSun.llCallFree.setOnClickListener {
            if (!isHadCameraPermissionSun(this)) {
                checkCameraPermissionSun(this)
                return@setOnClickListener
            }
            requestCallSun(true)
        }
    }

    override fun initViewSun() {
        super.initViewSun()
        mBindingSun.topBar.getIvBack()?.setImageResource(R.mipmap.sun_ic_topbar_back_white)
        mBindingSun.rvVideos.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBindingSun.rvVideos.adapter = videoAdapterSun
        videoAdapterSun.onItemClick { pos ->
            toMediaActSun(pos, 0)
        }
        mBindingSun.rvPhotos.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBindingSun.rvPhotos.adapter = photoAdapterSun
        photoAdapterSun.onItemClickSun { pos ->
            toMediaActSun(pos, 1)
        }
        val emptyView0 = Sun_CustomEmptyView(this).apply {
            setTipSun(getString(R.string.str_empty))
            showActionSun(false)
        }
        val emptyView1 = Sun_CustomEmptyView(this).apply {
            setTipSun(getString(R.string.str_empty))
            showActionSun(false)
        }
        videoAdapterSun.setEmptyView(emptyView0)
        photoAdapterSun.setEmptyView(emptyView1)

        lifecycleScope.launch {
            Sun_UserManager.paySuccessFlowSun.collect { bean ->
                if (fromMatchSun && bean.type == 1){
                    finish()
                }
            }
        }
    }


    private fun showActionPopSun() {
        // The popup captures the vsId present at its first creation.
        if (actionPopSun == null)
            actionPopSun = Sun_ChatMoreActionPopWindow(this, anchorInfoSun?.vsId.toString())
        actionPopSun?.onBlockClick {
            // After a successful block, both delete flows get an event. This activity also
            // collects those flows in initObserveSun, so finish can be reached more than once.
            imViewModelSun.blockUserSun(anchorInfoSun?.appId, anchorInfoSun?.userId, 1) {
                lifecycleScope.launch {
                    Sun_IMManager.deleteMessageFlowSun.emit(anchorInfoSun?.vsId.toString())
                    Sun_IMManager.deleteAnchorFlowSun.emit(anchorInfoSun?.userId)
                    finish()
                }
            }
        }
        // Drops below the top bar, offset 3dp down and aligned to the bottom end.
        actionPopSun?.showAsDropDown(mBindingSun.topBar, 0, dpSun(3f), Gravity.BOTTOM or Gravity.END)
    }

    private fun requestCallSun(isFreeVoucher: Boolean) {
        // Non-VIP viewers skip the link request. The call screen opens with a locally built
        // response and no free voucher.
        if (!Sun_UserManager.isVipSun) {
            Sun_CallActivity.toRequestCallActivitySun(this, anchorInfoSun?.price?.toString(), Sun_CallActivity.createFakeLinkResponseSun(anchorInfoSun), false)
            return
        }
        // VIP viewers request a link first. Success opens the call screen with the returned
        // response; either balance error code opens the top-up dialog, and other errors show
        // nothing.
        callViewModelSun.requestLinkSun(anchorInfoSun, isFreeVoucher, CallTrackType.PROFILE_PAGE.key, {
            Sun_CallActivity.toRequestCallActivitySun(this, anchorInfoSun?.price?.toString(), it, isFreeVoucher)
        }, {
            if (it == Sun_Error.INSUFFICIENT_BALANCE.key || it == Sun_Error.BALANCE_NOT_ENOUGH.key) {
                showBalanceDialogSun()
            }
        })
    }

    private fun toMediaActSun(pos: Int, type: Int) {
        selectPosSun = pos
        val intent = Intent(this, Sun_AnchorMediaActivity::class.java)
        // Writes the cover into headImg on the shared bean when headImg is empty, so the media
        // screen receives a filled headImg.
        anchorInfoSun?.let { if (it.headImg.isNullOrEmpty()) it.headImg = it.cover }
        intent.putExtra("anchorInfo", anchorInfoSun)
        intent.putExtra("pos", selectPosSun)
        // Type 0 means the tap came from the video list and type 1 from the photo list.
        intent.putExtra("type", type)
        intent.putExtra("isFromAnchorList", isFromAnchorListSun)
        startActivity(intent)
    }

    /**
     * Later blocks override earlier ones. The match flag picks Next or Hi, VIP and card state pick
     * the call button, and the own-profile check hides the call controls last.
     */
    fun changeBottomBtnSun() {
        if (fromMatchSun) {
            mBindingSun.tvHi.visibility = View.INVISIBLE
            mBindingSun.tvNext.visibility = View.VISIBLE
        } else {
            mBindingSun.tvHi.visibility = View.VISIBLE
            mBindingSun.tvNext.visibility = View.GONE
        }
        if (Sun_UserManager.isVipSun) {
            // Missing card info counts as zero. For example, a VIP viewer with linkCardNum 2 sees
            // the free-call button instead of the paid one.
            val num = Sun_UserManager.userCardInfoSun?.linkCardNum ?: 0
            if (num > 0) {
                mBindingSun.llCallFree.visibility = View.VISIBLE
                mBindingSun.clCall.visibility = View.GONE
            } else {
                mBindingSun.llCallFree.visibility = View.GONE
                mBindingSun.clCall.visibility = View.VISIBLE
            }
        } else {
            mBindingSun.clCall.visibility = View.VISIBLE
            mBindingSun.llCallFree.visibility = View.GONE
        }
        // Besides the buttons, this also hides both media tabs and lists and forces the online
        // dot.
        if (Sun_UserManager.userIdSun() == targetUserIdSun) {
            mBindingSun.clCall.visibility = View.GONE
            mBindingSun.llCallFree.visibility = View.GONE
            mBindingSun.llCallFree.visibility = View.GONE
            mBindingSun.tvHi.visibility = View.GONE
            mBindingSun.viewLine.visibility = View.GONE
            mBindingSun.llPhoto.visibility = View.GONE
            mBindingSun.llVideo.visibility = View.GONE
            mBindingSun.rvPhotos.visibility = View.GONE
            mBindingSun.rvVideos.visibility = View.GONE
            mBindingSun.viewStatus.setBackgroundResource(R.drawable.shape_dot_online_black)
        }
    }

    /**
     * Status 0 draws the online dot, 1 draws busy, and any other value draws offline.
     */
    fun processOnlineStateSun(status: Int) {
        when (status) {
            0 -> {
                mBindingSun.viewStatus.setBackgroundResource(R.drawable.shape_dot_online_black)
            }
            1 -> {
                mBindingSun.viewStatus.setBackgroundResource(R.drawable.shape_dot_busy_black)
            }
            else -> {
                mBindingSun.viewStatus.setBackgroundResource(R.drawable.shape_dot_offline_black)
            }
        }
        // When isParticularlySun is true, the online dot replaces whatever the status chose.
        if (Sun_UserManager.isParticularlySun()) {
            mBindingSun.viewStatus.setBackgroundResource(R.drawable.shape_dot_online_black)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the card count on each resume, so returning from a purchase or call can switch
        // between the free and paid call buttons.
        balanceViewModelSun.queryMatchCardNumSun {
            changeBottomBtnSun()
        }
        Sun_AppConfig.apply {
            // The flag is cleared before the rating dialog is shown, so it appears once per true
            // result.
            if (isCanShowStarCommentSun()) {
                needShowStarComment = false
                showDialogFragmentSun(Sun_StarCommentDialog())
            }
        }
    }

    override fun initObserveSun() {
        super.initObserveSun()
        lifecycleScope.launch {
            // A delete or block emitted anywhere in the app, including this screen's own block
            // action, closes this screen.
            Sun_IMManager.deleteMessageFlowSun.collect {
                finish()
            }
        }
        lifecycleScope.launch {
            Sun_IMManager.deleteAnchorFlowSun.collect {
                finish()
            }
        }
        lifecycleScope.launch {
            Sun_SocketManager.anchorStateChangeFlow.collect {
                // Ids are compared as strings, and events for any other anchor are ignored.
                if (it.id.toString() != anchorInfoSun?.vsId.toString()) return@collect
                // Applies the same non-VIP rule as the initial load, so live updates cannot reveal
                // the real status that the load hid.
                processOnlineStateSun(
                    if (!Sun_UserManager.isVipSun && Sun_UserManager.paySwitchSun != 0) 0
                    else it.status
                )
            }
        }
    }
}
