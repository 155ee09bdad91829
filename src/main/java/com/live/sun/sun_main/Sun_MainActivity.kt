/*
 * Hosts the app's main screen: five fragments in a ViewPager2 whose page is changed only through
 * setSelectionSun, which resets every custom tab view, highlights one and jumps the pager to the
 * same index. On setup it refreshes the token, picks the start tab from a stored flag, runs the
 * permission check, launches the pay channel load and starts a 30-second socket check loop that
 * runs until onDestroy. initDataSun then registers event tracking helpers and initialises each one
 * with a JSON string of user and device fields. initObserveSun collects IM, call and user flows to
 * update the unread badge, switch tabs and re-run the free-card guide logic, and onResume
 * refreshes config, balance and unread state on every return to the screen.
 */
package com.live.sun.sun_main

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.holii.chat.BuildConfig
import com.holii.chat.R
import com.live.sun.SunApp
import com.live.sun.databinding.SunActivityMainBinding
import com.live.sun.sun_anchor.Sun_AnchorListFragment
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_bean.Sun_UserCardInfo
import com.live.sun.sun_common.Sun_ConfigKey
import com.live.sun.sun_game.Sun_GameListFragment
import com.live.sun.sun_gp.Sun_GPPayUtils
import com.live.sun.sun_im.Sun_IMViewModel
import com.live.sun.sun_im.Sun_MessageFragment
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_AppManager
import com.live.sun.sun_manager.Sun_CallManager
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_manager.Sun_SocketManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_match.Sun_MatchFragment
import com.live.sun.sun_mine.sun_fragment.Sun_MineFragment
import com.live.sun.sun_mine.sun_viewmodel.Sun_BalanceViewModel
import com.live.sun.sun_utils.SVGUtils
import com.live.sun.sun_utils.Sun_DeviceUtils
import com.live.sun.sun_utils.Sun_MMKVUtils
import com.live.sun.sun_utils.Sun_TimeUtils
import com.live.sun.sun_utils.checkAllPermissionSun
import com.live.sun.sun_utils.showDialogFragmentSun
import com.live.sun.sun_utils.showPermissionPermanentlyDeniedSun
import com.live.tracking.AbsLogHelper
import com.live.tracking.AliYunLogHelper
import com.live.tracking.FirebaseLogHelper
import com.live.userbehavior.BehaviorInitConfig
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions
import analytics.EventTracker

/**
 * Implements PermissionCallbacks so the results forwarded from onRequestPermissionsResult reach
 * onPermissionsGranted and onPermissionsDenied.
 */
class Sun_MainActivity : Sun_BaseActivity<SunActivityMainBinding>(), EasyPermissions.PermissionCallbacks {
    private val mViewModelSun: Sun_MainViewModel by viewModels()

    internal val balanceViewModelSun: Sun_BalanceViewModel by viewModels()

    internal val imViewModelSun: Sun_IMViewModel by viewModels()

    private var fromNewIntentSun = false

    /**
     * Created on the first onKVEvent call and reused after that.
     */
    private var mAppEventsLogger: AppEventsLogger? = null

    /**
     * Bound to the main looper, so each socket check runs on the UI thread; its pending messages
     * are removed in onDestroy.
     */
    private val handlerSun = Sun_SocketCheckHandler(Looper.getMainLooper())

    /**
     * The TAB_POS values double as ViewPager2 page indexes and must match the order in
     * Sun_MainVpAdapter.createFragment (0 match, 1 game, 2 anchor, 3 message, 4 mine).
     */
    companion object {
        const val TAB_POS_HOME = 0  // home,随机匹配
        const val TAB_POS_GAME = 1  // 游戏
        const val TAB_POS_ANCHOR = 2
        const val TAB_POS_NEWS = 3 // news, IM相关
        const val TAB_POS_MINE = 4 // mine

        // The message.what value that Sun_SocketCheckHandler reacts to.
        const val SOCKET_CHECK_TICK = 1
    }

    override fun initViewSun() {
        super.initViewSun()

        mViewModelSun.refreshTokenSun()
        // With five pages, a limit of 4 keeps every page within the limit of any other, so all
        // five fragments are created and kept alive instead of being rebuilt when tabs are
        // switched.
        mBindingSun.vpMain.offscreenPageLimit = 4
        // Swiping is disabled, so pages change only through setSelectionSun.
        mBindingSun.vpMain.isUserInputEnabled = false
        mBindingSun.vpMain.adapter = Sun_MainVpAdapter(this)
        ViewPager2Delegate.install(mBindingSun.vpMain, mBindingSun.tabLayoutMain)
        resetTabSun()

        // If the stored flag is missing, it defaults to false and the home tab is opened first.
        val defaultToAnchor =
            Sun_MMKVUtils.getInstance().getBoolean("main_tab_default_to_anchor", false)

        if (defaultToAnchor) {
            setSelectionSun(TAB_POS_ANCHOR)
        } else {
            setSelectionSun(TAB_POS_HOME)
        }

        // The results come back through onRequestPermissionsResult, which forwards them to
        // EasyPermissions.
        checkAllPermissionSun(this@Sun_MainActivity)
        lifecycleScope.launch {
            loadPayChannelSun()
        }

        checkAdSourceSun()

        // The first check runs after 30 seconds, and the handler schedules each following one
        // itself.
        handlerSun.sendEmptyMessageDelayed(SOCKET_CHECK_TICK, 30 * 1000L)


        Sun_GPPayUtils.addSignBuySun()
        getVipData()
        getBeanData()
        // Runs only for VIP users when matchCardABConfigSun returns 2, and at most once per day.
        // For example, if the stored "todayTime" holds yesterday's string, the query runs and
        // today's string is stored, so a second launch on the same day skips it. The date is
        // stored as soon as the query is started, whatever its outcome.
        if (Sun_UserManager.isVipSun && Sun_UserManager.matchCardABConfigSun() == 2) {
            val todayStr = Sun_MMKVUtils.getInstance().getString("todayTime", "")
            if (todayStr == "" || Sun_TimeUtils.getTodayStringSun() != todayStr) {
                mViewModelSun.queryDailySignInSun(false) { }
                Sun_MMKVUtils.getInstance().putString("todayTime", Sun_TimeUtils.getTodayStringSun())
            }
        }


    }

    override fun initDataSun() {
        super.initDataSun()
        imViewModelSun.addImUserSun(true)
        mViewModelSun.configSun { }
        // The card count that comes back decides whether the free-card guide is shown.
        balanceViewModelSun.queryMatchCardNumSun { info: Sun_UserCardInfo? ->
            processLinkFreeShowSun(info)
        }
        Sun_AppManager.checkAndShowRecommendAnchorSun()

        // 初始化日志上报
        val behaviorConfig = BehaviorInitConfig(
            Sun_UserManager.idSun(),
            Sun_UserManager.userIdSun(),
            Sun_Config.APP_ID_Sun,
            Sun_DeviceUtils.deviceIdSun,
            BuildConfig.VERSION_NAME,
            "com.holii.chat",
            Sun_MMKVUtils.getInstance().getString("GP_AAID")
        )
        val eventTracker = EventTracker.instance
        val application = SunApp.applicationSun
        val tokenProvider = YakoGetSlsTokenImp()
        // 16 is only the starting capacity; the map grows if more entries are added.
        val params = HashMap<String, Any?>(16)
        params["UserId"] = behaviorConfig.userId
        params["AppId"] = behaviorConfig.appId
        params["versionName"] = behaviorConfig.versionName
        params["packageName"] = behaviorConfig.packageName
        params["device"] = behaviorConfig.device_id
        params["uid"] = behaviorConfig.uid
        params["GPAAID"] = behaviorConfig.aaId
        params["AndroidVersion"] = Build.VERSION.RELEASE
        val model = Build.MODEL
        // SystemModel is added only when the model string is non-empty; the other entries are put
        // in as they are.
        if (!TextUtils.isEmpty(model)) {
            params["SystemModel"] = model
        }
        val paramsJson = Gson().toJson(params)
        // Each helper type is added only if no instance is already in the shared EventTracker
        // list, so running this again does not add duplicates. However, init is called again on
        // every helper each time.
        if (eventTracker.logHelpers.none { it is AliYunLogHelper }) {
            eventTracker.logHelpers.add(AliYunLogHelper())
        }
        if (eventTracker.logHelpers.none { it is FirebaseLogHelper }) {
            eventTracker.logHelpers.add(FirebaseLogHelper())
        }
        // Each helper is initialised on its own; anything one of them throws is printed and does
        // not stop the rest.
        for (helper: AbsLogHelper in eventTracker.logHelpers) {
            try {
                helper.init(application, paramsJson, false, tokenProvider)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        EventTracker.instance.track("MainActivity")
    }

    /**
     * Makes two money config requests that differ only in the trailing 6; the callbacks are empty,
     * so the results are not handled here.
     */
    fun getBeanData() {
        balanceViewModelSun.getMoneyConfigSun(0, 1, 2) { }
        balanceViewModelSun.getMoneyConfigSun(0, 1, 2, 6) { }
    }

    fun getVipData() {
        balanceViewModelSun.getMoneyConfigSun(2, 3, 2) { }
    }

    private fun checkAdSourceSun() {
        mViewModelSun.changeAdSourceSun { }
    }

    /**
     * Fetches account detail only while Sun_UserManager holds no account info yet.
     */
    private fun getSignInfoSun() {
        if (Sun_UserManager.accountInfoSun == null) {
            balanceViewModelSun.getAccountDetailSun { }
        }
    }

    /**
     * 根据匹配卡数量显示或隐藏免费卡引导
     */
    internal fun processLinkFreeShowSun(info: Sun_UserCardInfo?) {
        // A null info or a null count counts as 0, which hides the mask, card and slide groups.
        val cardNum = info?.linkCardNum ?: 0
        if (cardNum > 0) {
            val linkFreeCardShowTimes = Sun_AppConfig.linkFreeCardShowTimesSun
            // If the config list or the POPULAR_GUIDE entry is missing, the value is 1.
            val showMatchGuide =
                Sun_AppConfig.configInfoSun?.firstOrNull { it.key == Sun_ConfigKey.POPULAR_GUIDE.key }?.value?.toInt()
                    ?: 1
            // With 0, the card is shown on every call without the mask, and the slide hint appears
            // only while the counter is 0. With any other value, the whole guide shows only when
            // the counter is 0. For example, with counter 0 and value 1, the mask, card and slide
            // are shown, the counter becomes 1 and the anchor tab opens; a later call with value 1
            // changes nothing.
            if (showMatchGuide == 0) {
                Log.e("processLinkFreeShow", "processLinkFreeShow 上 $linkFreeCardShowTimes")
                mBindingSun.viewMask.visibility = View.GONE
                mBindingSun.groupFreeCard.visibility = View.VISIBLE
                if (linkFreeCardShowTimes == 0) {
                    mBindingSun.groupSlide.visibility = View.VISIBLE
                    SVGUtils.loadAssetsImage("anim/sun_sliding.svga", mBindingSun.ivArrowUp)
                }
                // The counter goes up on every call in this branch, so it only gates the slide
                // hint.
                Sun_AppConfig.linkFreeCardShowTimesSun += 1
                setSelectionSun(TAB_POS_ANCHOR)
            } else {
                Log.e("processLinkFreeShow", "processLinkFreeShow 下 $linkFreeCardShowTimes")
                if (linkFreeCardShowTimes == 0) {
                    mBindingSun.viewMask.visibility = View.VISIBLE
                    mBindingSun.groupFreeCard.visibility = View.VISIBLE
                    mBindingSun.groupSlide.visibility = View.VISIBLE
                    SVGUtils.loadAssetsImage("anim/sun_sliding.svga", mBindingSun.ivArrowUp)
                    Sun_AppConfig.linkFreeCardShowTimesSun += 1
                    setSelectionSun(TAB_POS_ANCHOR)
                }
            }

        } else {
            mBindingSun.groupFreeCard.visibility = View.GONE
            mBindingSun.groupSlide.visibility = View.GONE
            mBindingSun.viewMask.visibility = View.GONE
        }
    }

    override fun initListenerSun() {
        super.initListenerSun()
        // Each tab container selects its page and plays sun_scale_in on the view that was tapped.
        mBindingSun.flHome.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                setSelectionSun(TAB_POS_HOME)
                mBindingSun.flHome.startAnimation(
                    AnimationUtils.loadAnimation(this@Sun_MainActivity, R.anim.sun_scale_in)
                )
            }
        })
        mBindingSun.flGame.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                setSelectionSun(TAB_POS_GAME)
                mBindingSun.flGame.startAnimation(
                    AnimationUtils.loadAnimation(this@Sun_MainActivity, R.anim.sun_scale_in)
                )
            }
        })
        mBindingSun.flAnchor.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                setSelectionSun(TAB_POS_ANCHOR)
                mBindingSun.flAnchor.startAnimation(
                    AnimationUtils.loadAnimation(this@Sun_MainActivity, R.anim.sun_scale_in)
                )
            }
        })
        mBindingSun.flNews.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                setSelectionSun(TAB_POS_NEWS)
                mBindingSun.flNews.startAnimation(
                    AnimationUtils.loadAnimation(this@Sun_MainActivity, R.anim.sun_scale_in)
                )
            }
        })
        mBindingSun.flMine.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                setSelectionSun(TAB_POS_MINE)
                mBindingSun.flMine.startAnimation(
                    AnimationUtils.loadAnimation(this@Sun_MainActivity, R.anim.sun_scale_in)
                )
                test()
            }
        })
        // A tap on the mask always hides the slide hint. The card and mask are hidden only when
        // the config value is 1 or missing; with 0, the mask was never shown in
        // processLinkFreeShowSun.
        mBindingSun.viewMask.setOnClickListener {
            val guideConfig =
                Sun_AppConfig.configInfoSun?.firstOrNull { it.key == Sun_ConfigKey.POPULAR_GUIDE.key }


            mBindingSun.groupSlide.visibility = View.GONE
            val showMatchGuide = guideConfig?.value?.toInt() ?: 1
            if (showMatchGuide == 1) {
                mBindingSun.groupFreeCard.visibility = View.GONE
                mBindingSun.viewMask.visibility = View.GONE
            }


        }
        // Hides only the slide hint and leaves the free card visible.
        mBindingSun.viewBgSlide.setOnClickListener {
            mBindingSun.groupSlide.visibility = View.GONE
        }
        // Setting a listener makes the view clickable, so taps on the card background are consumed
        // and do nothing.
        mBindingSun.viewBgFree.setOnClickListener {
        }
    }

    override fun initObserveSun() {
        super.initObserveSun()
        // Each collect suspends for as long as its flow runs, so every flow gets its own coroutine
        // in lifecycleScope; they are all cancelled when the activity is destroyed.
        lifecycleScope.launch {
            Sun_IMManager.imUnreadCountSun.collect { count ->
                if (count > 0) {
                    mBindingSun.ivUnreadHint.visibility = View.VISIBLE
                    // Counts of 99 or more show "99+"; a count of 0 or less hides the badge and
                    // clears the text.
                    mBindingSun.tvUnreadCount.text = if (count >= 99) "99+" else "$count"
                } else {
                    mBindingSun.ivUnreadHint.visibility = View.GONE
                    mBindingSun.tvUnreadCount.text = ""
                }
            }
        }
        lifecycleScope.launch {
            // Every incoming message triggers a fresh unread-count request.
            Sun_IMManager.messageReceiveSun.collect {
                imViewModelSun.getUnreadCountSun()
            }
        }

        lifecycleScope.launch {
            Sun_CallManager.toChatFlowSun.collect {
                setSelectionSun(TAB_POS_NEWS)
            }
        }
        lifecycleScope.launch {
            Sun_IMManager.toMatchFlowSun.collect {
                setSelectionSun(TAB_POS_HOME)
            }
        }
        lifecycleScope.launch {
            Sun_UserManager.paySuccessFlowSun.collect {
                balanceViewModelSun.getAccountDetailSun { }
            }
        }
        lifecycleScope.launch {
            // Each true emission adds one to beanHintCountSun; false is ignored.
            Sun_UserManager.beanHintShowFlowSun.collect { show ->
                if (show) {
                    val count = Sun_UserManager.beanHintCountSun
                    Sun_UserManager.beanHintCountSun = count + 1
                }
            }
        }
        lifecycleScope.launch {
            // Re-checks the guide using the card info cached in Sun_UserManager rather than
            // querying it again.
            Sun_UserManager.linkCardNumChangeFlowSun.collect {
                processLinkFreeShowSun(Sun_UserManager.userCardInfoSun)
            }
        }
        lifecycleScope.launch {
            observeTokenExpireSun()
        }

    }

    /**
     * Puts all five tabs into the unselected look: every icon visible with its unselected image
     * and every selected background hidden.
     */
    private fun resetTabSun() {
        mBindingSun.ivHome.setImageResource(R.mipmap.sun_ic_main_tab_home_unselect)
        mBindingSun.ivHome.visibility = View.VISIBLE
        mBindingSun.ivGame.setImageResource(R.mipmap.sun_ic_main_tab_game_unselect)
        mBindingSun.ivGame.visibility = View.VISIBLE
        mBindingSun.ivAnchor.setImageResource(R.mipmap.sun_ic_main_tab_video_unselect)
        mBindingSun.ivAnchor.visibility = View.VISIBLE
        mBindingSun.ivNews.setImageResource(R.mipmap.sun_ic_main_tab_news_unselect)
        mBindingSun.ivNews.visibility = View.VISIBLE
        mBindingSun.ivMine.setImageResource(R.mipmap.sun_ic_main_tab_mine_unselect)
        mBindingSun.ivMine.visibility = View.VISIBLE

        mBindingSun.viewTabBgHome.visibility = View.GONE
        mBindingSun.viewTabBgGame.visibility = View.GONE
        mBindingSun.viewTabBgNews.visibility = View.GONE
        mBindingSun.viewTabBgMine.visibility = View.GONE
        mBindingSun.viewTabBgAnchor.visibility = View.GONE
    }

    /**
     * The selected tab shows its background and hides its unselected icon. Because resetTabSun
     * runs first, the previous tab's highlight is always cleared.
     */
    internal fun setSelectionSun(pos: Int) {
        resetTabSun()
        when (pos) {
            TAB_POS_HOME -> {
                mBindingSun.ivHome.visibility = View.GONE
                mBindingSun.viewTabBgHome.visibility = View.VISIBLE
            }
            TAB_POS_GAME -> {
                mBindingSun.viewTabBgGame.visibility = View.VISIBLE
                mBindingSun.ivGame.visibility = View.GONE
            }
            TAB_POS_ANCHOR -> {
                mBindingSun.viewTabBgAnchor.visibility = View.VISIBLE
                mBindingSun.ivAnchor.visibility = View.GONE
            }
            TAB_POS_NEWS -> {
                mBindingSun.viewTabBgNews.visibility = View.VISIBLE
                mBindingSun.ivNews.visibility = View.GONE
            }
            TAB_POS_MINE -> {
                mBindingSun.viewTabBgMine.visibility = View.VISIBLE
                mBindingSun.ivMine.visibility = View.GONE
            }
        }
        // With false, the pager jumps straight to the page without a scroll animation.
        mBindingSun.vpMain.setCurrentItem(pos, false)
    }


    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // 授权成功
    }

    /**
     * Only a permanent denial brings up the dialog; an ordinary denial does nothing.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showPermissionPermanentlyDeniedSun(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Without this forwarding, the EasyPermissions callbacks above would never run.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //  将结果转发给 PermissionHelper
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Its five items line up with the TAB_POS constants.
     */
    inner class Sun_MainVpAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

        override fun getItemCount(): Int {
            return 5
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> Sun_MatchFragment.newInstance()
                1 -> Sun_GameListFragment.newInstance()
                2 -> Sun_AnchorListFragment.newInstance()
                3 -> Sun_MessageFragment.newInstance()
                4 -> Sun_MineFragment.newInstance()
                else -> Sun_GameListFragment.newInstance()
            }
        }
    }

    /**
     * A nested class, not an inner one, so it holds no reference to the activity. After each check
     * it posts itself again with a 30-second delay, so the loop continues until onDestroy removes
     * the pending message.
     */
    class Sun_SocketCheckHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == SOCKET_CHECK_TICK) {
                Sun_SocketManager.checkSocketConnect()
                sendEmptyMessageDelayed(SOCKET_CHECK_TICK, 30 * 1000L)
            }
        }
    }

    /**
     * Runs on every return to the screen, including the first, so config, account detail, unread
     * count and card number are reloaded each time.
     */
    override fun onResume() {
        super.onResume()
        mViewModelSun.configSun()
        // Sign info is fetched only if the user is VIP or the gold balance is not negative.
        if (Sun_UserManager.isVipSun || Sun_UserManager.userGoldSun >= 0) {
            getSignInfoSun()
        }
        balanceViewModelSun.getAccountDetailSun(checkLuckyVipBalanceShowSun)
        imViewModelSun.getUnreadCountSun()
        Sun_AppManager.updateMatchCardNumSun(true)
        // The flag is cleared before the dialog is shown, so the star comment dialog appears once
        // and not on every resume.
        if (Sun_AppConfig.isCanShowStarCommentSun()) {
            Sun_AppConfig.needShowStarComment = false
            showDialogFragmentSun(
                Sun_StarCommentDialog()
            )
        }
        // A one-time flag: it is reset before the recommend-anchor check runs with false.
        if (Sun_UserManager.showLuckyGiftBalanceSun) {
            Sun_UserManager.showLuckyGiftBalanceSun = false
            Sun_AppManager.checkAndShowRecommendAnchorSun(false)
        }
    }

    fun test() {
    }

    /**
     * Sends the event through a Facebook AppEventsLogger built from the application context, so
     * the logger does not keep the passed context.
     */
    fun onKVEvent(ctx: Context, s: String?, d: Double, bundle: Bundle?) {
        if (mAppEventsLogger == null) {
            mAppEventsLogger = AppEventsLogger.newLogger(ctx.applicationContext)
        }
        mAppEventsLogger?.logEvent(s, d, bundle)
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Marks that the activity received a new intent.
        fromNewIntentSun = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending message, which stops the socket check loop.
        handlerSun.removeCallbacksAndMessages(null)
    }

}
