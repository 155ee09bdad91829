/*
 * Runs the random-match entry screen: the match button checks camera permission and then cards or
 * gold, a free match-card widget is driven by an activity-join request, a daily sign-in button is
 * shown to VIP users, and several looping decorative animations run. The anchor list fetched in
 * initViewSun is copied into a draw pool; anchorBean picks random entries from it without
 * replacement and refills it when empty, and the scroll animations pull a new cover on each loop.
 * onResume refreshes the VIP and balance views and calls joinActivitySun(0), whose callback ends
 * by querying the card count and refreshing the balance view. Looping animators live in
 * animatorSun or runningAnimsSun, and onDestroyView cancels them and drops pending handler posts.
 */
package com.live.sun.sun_match

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cache.AppCacheHolder
import com.google.gson.JsonObject
import com.holii.chat.R
import com.live.sun.MultiImageView
import com.live.sun.databinding.SunFragmentMatchBinding
import com.live.sun.sun_base.Sun_BaseFragment
import com.live.sun.sun_bean.Sun_AnchorItemBean
import com.live.sun.sun_bean.Sun_CardExtraInfo
import com.live.sun.sun_bean.Sun_RandomInfo
import com.live.sun.sun_common.Sun_SingleClickListener
import com.live.sun.sun_main.Sun_MainViewModel
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_manager.Sun_SocketManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_viewmodel.Sun_BalanceViewModel
import com.live.sun.sun_utils.Sun_DeviceUtils
import com.live.sun.sun_utils.Sun__GsonUtils
import com.live.sun.sun_utils.dpSun
import com.live.sun.sun_utils.isHadCameraPermissionSun
import com.live.sun.sun_utils.checkCameraPermissionSun
import com.live.sun.sun_utils.loadUrlSun
import com.live.sun.sun_utils.showBalanceDialogSun
import com.live.sun.sun_utils.showDialogFragmentSun
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlin.random.Random
import analytics.EventTracker

class Sun_MatchFragment : Sun_BaseFragment<SunFragmentMatchBinding>() {

    /**
     * Scroll distance for the anchor columns. It is read from line1's height the first time a
     * scroll animation starts, and a reading of 0 is tried again on the next call.
     */
    var line1Height = 0

    /**
     * The default of 1 makes a tap on the free-card area open the come-back-tomorrow dialog until
     * joinActivitySun copies the server's tomorrowRec over it.
     */
    private var tomorrowRecSun = 1    //领取条件 1明日免费_0倒计时免费
    private var freeCardInfoSun: Sun_CardExtraInfo? = null
    private var timerSun: CountDownTimer? = null
    /**
     * Passed to Sun_MatchCardGetDialogFragment under the "time" argument key.
     */
    var finishedTimeSun = 0L

    /**
     * The full fetched list, used only to refill anchorListCopy.
     */
    private var anchorList: List<Sun_AnchorItemBean>? = null
    /**
     * Draw pool for anchorBean. It stays null until a non-empty list arrives, and while null the
     * scroll-start methods return early.
     */
    private var anchorListCopy: MutableList<Sun_AnchorItemBean>? = null

    /**
     * Number ticker that starts a fresh animator from its own end callback, so it must be stopped
     * by stripping listeners before cancelling.
     */
    private var animatorSun: ValueAnimator? = null

    /**
     * Infinite animators and sets that onDestroyView cancels. animatorSun is tracked separately
     * because it replaces itself.
     */
    private val runningAnimsSun = mutableListOf<Animator>()

    private val mainViewModelSun: Sun_MainViewModel by viewModels()

    private val mViewModelSun: Sun_MatchViewModel by viewModels()

    internal val balanceViewModelSun: Sun_BalanceViewModel by viewModels()

    companion object {
        // Attaches an empty arguments bundle; the fragment reads no arguments.
        fun newInstance(): Sun_MatchFragment {
            val fragment = Sun_MatchFragment()
            val agrs = Bundle()
            fragment.arguments = agrs
            return fragment
        }
    }

    override fun initDataSun() {
        super.initDataSun()

    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.tvMatch.setOnClickListener(object : Sun_SingleClickListener() {
            override fun onSingleClickSun(v: View?) {
                EventTracker.instance.logEvent("holii_clickmatch_fromhome")
                // Permission is requested instead of matching, so the user must tap again after
                // granting it.
                if (context == null) return
                if (!isHadCameraPermissionSun(this@Sun_MatchFragment)) {
                    checkCameraPermissionSun(this@Sun_MatchFragment)
                    return
                }
                // Clears the cached ICE success flag and server time in AppCacheHolder before each
                // new match attempt.
                AppCacheHolder.isRequestIceSuccess = false
                AppCacheHolder.requestServerTime = 0

                // A null random-info result is dropped silently, and the button then does nothing.
                balanceViewModelSun.queryRandomInfoSun {
                    if (it != null){
                        judgementIdentitySun(it)
                    }
                }
            }
        })
        mBindingSun.llCardNum.setOnClickListener {
            showDialogFragmentSun(Sun_MatchRuleDialog())
        }
        // The flag sits in a Ref so the Sun_SignInResultCallback object can reset it after the
        // button's click lambda has returned.
        val startFlag = Ref.BooleanRef()
        mBindingSun.ivDaily.setOnClickListener {
            // Ignores taps while a sign-in request is in flight. The flag is cleared only when the
            // request's callback runs, which then opens the sign-in dialog.
            if (startFlag.element) {
                return@setOnClickListener
            }
            startFlag.element = true
            mainViewModelSun.queryDailySignInSun(false, function = Sun_SignInResultCallback(startFlag))
        }
        // A tomorrowRec of 1 means nothing can be claimed yet. Any other value opens the claim
        // dialog, which shows the countdown from finishedTimeSun.
        mBindingSun.ivBgCardFree.setOnClickListener {
            if(tomorrowRecSun == 1) {
                showDialogFragmentSun(Sun_TomorrowBackDialog())
            }else{
                showCardGetDialogSun()
            }
        }

        // Starts the pulsing scale on the match button area here, once the listeners are set.
        startSelectAnim()
    }

    override fun initObserveSun() {
        super.initObserveSun()

        // launchWhenResumed suspends collection while the fragment is not resumed, so sign-in
        // events are handled only on screen.
        lifecycleScope.launchWhenResumed {
            Sun_AppConfig.dailySignInFlowSun.collect(Sun_DailySignInCollector(this@Sun_MatchFragment))
        }

        lifecycleScope.launch {
            // Each balance push from the socket re-runs changeBalanceViewSun, which also
            // re-queries the match price.
            Sun_SocketManager.balanceChangeFlowSun.collect {
                changeBalanceViewSun()
            }

        }
        lifecycleScope.launch{
            Sun_AppConfig.matchCardGetFlowSun.collect(Sun_CountdownCollector(this@Sun_MatchFragment))
        }

    }

    override fun initViewSun() {
        super.initViewSun()
        // The ticker first counts from 500 to 600 and then drifts around its last end value; see
        // startNumAnimSun.
        startNumAnimSun(500, 600)
        // The anchor covers and their scroll animations start only after this request returns a
        // non-empty list.
        getExploreListSun()

        // Spins iv through one full turn every 4 s, forever. runCatching swallows any exception
        // thrown while setting the rotation.
        val va = ValueAnimator.ofFloat(0F, 360F)
        va.duration = 4000
        va.repeatCount = ValueAnimator.INFINITE
        va.interpolator = LinearInterpolator()
        va.addUpdateListener {
            val value = it.animatedValue as Float
            runCatching {
                mBindingSun.iv.rotation = value
            }
        }
        va.start()
        runningAnimsSun.add(va)

        lifecycleScope.launch{
            // "refreshCardNum" and "refreshBean" from the card and sign-in dialogs
            Sun_AppConfig.commonString.collect(Sun_RefreshEventCollector(this@Sun_MatchFragment))
        }

    }

    override fun onDestroyView() {
        // Pending postDelayed starts from startTranAnimsUp/Down would otherwise fire after the
        // view is gone.
        handler.removeCallbacksAndMessages(null)
        // cancel() fires onAnimationEnd, which would start a new ticker, so the listeners are
        // removed first.
        animatorSun?.removeAllListeners()
        animatorSun?.cancel()
        runningAnimsSun.forEach { it.cancel() }
        runningAnimsSun.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops handler posts again in case any were queued after onDestroyView.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()

        // Account info is loaded first when missing, because the VIP flag and the balance both
        // come from it.
        if (Sun_UserManager.accountInfoSun == null) {
            balanceViewModelSun.getAccountDetailSun {
                mBindingSun.ivDaily.visibility =
                    if (Sun_UserManager.isVipSun) View.VISIBLE else View.GONE
                changeBalanceViewSun()
            }
        } else {
            mBindingSun.ivDaily.visibility = if (Sun_UserManager.isVipSun) View.VISIBLE else View.GONE
            changeBalanceViewSun()
        }

        EventTracker.instance.logEvent("holii_event_randommatch_show")
        // Refreshes the free-card state with recType 0 on every resume. The card-get dialog's get
        // action sends recType 1.
        joinActivitySun(0)
    }

    /**
     * Main-looper handler used for the staggered scroll starts. Its callbacks touch the binding,
     * so they are cleared on destroy.
     */
    var handler = Handler(Looper.getMainLooper())

    /**
     * Counts from start to end over 5 s after a 500 ms delay, slowing toward the end. Each end
     * triggers a new run whose start and end are picked in [end-20, end+20). Example: after
     * 500→600, the next run might go 587→612, and the run after that picks from 592..631.
     */
    private fun startNumAnimSun(start: Int, end: Int) {

        animatorSun = ValueAnimator.ofInt(start, end)

        animatorSun?.duration = 5000L

        animatorSun?.interpolator = DecelerateInterpolator()

        animatorSun?.addUpdateListener {
            // runCatching swallows any exception thrown while writing the ticker text.
            runCatching {
                mBindingSun.tvNum.text = it.animatedValue.toString()
            }
        }
        animatorSun?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Random.nextInt excludes the upper bound, so for end 600 both values fall within
                // 580..619.
                startNumAnimSun(Random.nextInt(end - 20, end + 20), Random.nextInt(end - 20, end + 20))
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animatorSun?.startDelay = 500L
        animatorSun?.start()
    }

    /**
     * Picks a random entry, removes it from the pool, then refills the pool once it is empty.
     * Every anchor is therefore shown once before any repeats: with 3 anchors, the third draw
     * empties the pool and resetCopyList refills it. anchorListCopy must already be set, because
     * the !! throws otherwise. Refilling right after each draw keeps the pool non-empty, so
     * nextInt never gets an empty range.
     */
    internal val anchorBean:Sun_AnchorItemBean?
        get() {
            val pos = Random.nextInt(0, anchorListCopy!!.size)
            val anchorInfoBean = anchorListCopy?.get(pos)
            if (anchorInfoBean != null) {
                anchorListCopy?.remove(anchorInfoBean)
            }
            resetCopyList()
            return anchorInfoBean
        }

    /**
     * Refills only when the pool is empty, so a partly used pool is never topped up with
     * duplicates.
     */
    private fun resetCopyList() {
        if (anchorListCopy?.size == 0) {
            anchorList?.forEach {
                anchorListCopy?.add(it)
            }
        }
    }

    private fun startSelectAnim() {

        val set = AnimatorSet()

        // Scales matchParent 1 → 1.05 → 1 over 1.2 s. Each child animator repeats on its own,
        // because AnimatorSet has no repeat count.
        val animX = ObjectAnimator.ofFloat(mBindingSun.matchParent, "scaleX", 1f, 1.05f, 1f)
        val animY = ObjectAnimator.ofFloat(mBindingSun.matchParent, "scaleY", 1f, 1.05f, 1f)

        animX.repeatCount = ValueAnimator.INFINITE;
        animY.repeatCount = ValueAnimator.INFINITE;

        set.duration = 1200
        set.interpolator = DecelerateInterpolator()
        set.play(animX).with(animY)
        set.start()
        runningAnimsSun.add(set)
    }

    /**
     * Moves the view up by line1Height plus 54 dp over 10 s, restarting from the bottom each loop.
     * ImageViews also grow from 0 to full size during the first quarter (keyframes 0,1,1,1,1) and
     * then hold. Other views only slide.
     */
    private fun startTranAnimUp(view: View?) {

        if (view == null) return

        if (line1Height == 0) line1Height = mBindingSun.line1.height

        view.visibility = View.VISIBLE
        val isImageView = view is ImageView


        val translationYAnims =
            ObjectAnimator.ofFloat(view, "translationY", 0f, -line1Height.toFloat() - dpSun(54))
        translationYAnims.repeatCount = ValueAnimator.INFINITE

        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f, 1f, 1f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f, 1f, 1f, 1f)
        translationYAnims.repeatCount = ValueAnimator.INFINITE;
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatCount = ValueAnimator.INFINITE

        val set = AnimatorSet()

        set.duration = 10000
        if(isImageView) {
            set.play(translationYAnims).with(scaleX).with(scaleY)
        }else{
            set.play(translationYAnims)
        }

        // The listener is attached to the translation animator, not the set, because only the
        // child repeats. Its onAnimationRepeat swaps the cover.
        translationYAnims.addListener(tranAnimListener(view));

        set.start()
        runningAnimsSun.add(set)
    }

    /**
     * Mirror of startTranAnimUp moving downward. ImageViews travel line1Height plus 70 dp and
     * scale 0.4 → 2 → 1 → 0.4 in thirds of the 10 s loop. Other views travel line1Height and do
     * not scale.
     */
    private fun startTranAnimDown(view: View?) {

        if (view == null) return

        if (line1Height == 0) line1Height = mBindingSun.line1.height

        view.visibility = View.VISIBLE
        val isImageView = view is ImageView


        val translationYAnims = ObjectAnimator.ofFloat(
            view, "translationY",
            0f, if(isImageView) line1Height.toFloat() + dpSun(70) else line1Height.toFloat()
        )

        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.4f, 2f, 1f,  0.4f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.4f, 2f, 1f,  0.4f)
        translationYAnims.repeatCount = ValueAnimator.INFINITE;
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatCount = ValueAnimator.INFINITE

        val set = AnimatorSet()

        set.duration = 10000
        if(isImageView) {
            set.play(translationYAnims).with(scaleX).with(scaleY)
        }else{
            set.play(translationYAnims)
        }
        Log.e("addListener","addListener 进入")
        translationYAnims.addListener(tranAnimListener(view));

        set.start()
        runningAnimsSun.add(set)
    }

    // Loads the next anchor cover into the image view each time its animation loops
    private fun tranAnimListener(view: View) = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        // Only a MultiImageView gets a new cover; other views keep whatever they already show. The
        // cover is preferred, with headImg as the fallback.
        override fun onAnimationRepeat(animation: Animator) {
            if (view is MultiImageView) {
                val anchorItemBean = anchorBean
                loadUrlSun(view, anchorItemBean?.cover ?: anchorItemBean?.headImg)
            }
        }
    }

    /**
     * Starts four upward movers a quarter of the 10 s loop apart (0, 2.5, 5 and 7.5 s), so they
     * stay evenly spaced. Only ivLeft2 and ivLeft1 get a cover loaded up front; ivUp1 and ivUp2
     * are loaded by the repeat listener, if at all.
     */
    private fun startTranAnimsUp() {
        // Returns when no list has been fetched yet. Otherwise the size is always above 0, because
        // the pool is refilled on every draw.
        val needVisibleSize = anchorListCopy?.size ?: return
        if (needVisibleSize > 0) {
            val anchorItemBean = anchorBean
            // The let just returns the cover, so this is cover-or-headImg.
            loadUrlSun(mBindingSun.ivLeft2, anchorItemBean?.cover?.let {
                return@let it
            } ?: anchorItemBean?.headImg)

            startTranAnimUp(mBindingSun.ivLeft2)

            //视频滚动动画
            handler.postDelayed({
                startTranAnimUp(mBindingSun.ivUp1)
            }, 2500)
            handler.postDelayed({
                // Drawn when the post runs, 5 s later, not when it is scheduled.
                val nextItemBean = anchorBean
                loadUrlSun(mBindingSun.ivLeft1, nextItemBean?.cover?.let {
                    return@let it
                } ?: nextItemBean?.headImg)
                startTranAnimUp(mBindingSun.ivLeft1)
            }, 5000)
            handler.postDelayed({
                startTranAnimUp(mBindingSun.ivUp2)
            }, 7500)
        }
    }

    /**
     * Downward counterpart of startTranAnimsUp for ivRight1, ivDown1, ivRight2 and ivDown2, using
     * the same 2.5 s stagger.
     */
    private fun startTranAnimsDown() {
        val needVisibleSize = anchorListCopy?.size ?: return
        if (needVisibleSize > 0) {
            val anchorItemBean = anchorBean
            loadUrlSun(mBindingSun.ivRight1, anchorItemBean?.cover?.let {
                return@let it
            } ?: anchorItemBean?.headImg)

            startTranAnimDown(mBindingSun.ivRight1)

            //视频滚动动画
            handler.postDelayed({
                startTranAnimDown(mBindingSun.ivDown1)
            }, 2500)
            handler.postDelayed({
                val nextItemBean = anchorBean
                loadUrlSun(mBindingSun.ivRight2, nextItemBean?.cover?.let {
                    return@let it
                } ?: nextItemBean?.headImg)
                startTranAnimDown(mBindingSun.ivRight2)
            }, 5000)
            handler.postDelayed({
                startTranAnimDown(mBindingSun.ivDown2)
            }, 7500)
        }
    }

    private fun getExploreListSun() {
        // Requests the first page of up to 60 anchors.
        val commonMap = hashMapOf(
            "appId" to Sun_Config.APP_ID_Sun,                    // appId
            "userId" to Sun_UserManager.userInfoSun?.userId,         // 用户Id
            "deviceId" to Sun_DeviceUtils.deviceIdSun,         // 设备id
            "querySign" to "1",
            "abandonRobotFlag" to "true",                              // 传固定值 true
            "underReview" to Sun_UserManager.isParticularlySun().toString(),
            "pageNo" to "1",                               // 页码
            "pageSize" to "60",                              // 页面个数
            "adjustNetwork" to Sun_UserManager.adjustNetworkSun(),
            "anchorFakeAbResult" to Sun_UserManager.dummyAbConfigSun().toString(),
        )
        mViewModelSun.getAnchorListSun(commonMap) {
            // A null or empty result leaves anchorList and the pool untouched, so no scroll
            // animation starts.
            if(it?.items == null || (it.items?.size ?: 0) <= 0) return@getAnchorListSun
            Log.e("OkhttpResult","Matchfragment 1")
            anchorList = it.items
            // A separate mutable copy lets anchorBean remove entries without touching anchorList,
            // which the refill needs intact.
            anchorListCopy = ArrayList<Sun_AnchorItemBean>()
            anchorList?.forEach {
                anchorListCopy?.add(it)
            }
            startTranAnimsUp()
            startTranAnimsDown()
        }

    }

    /**
     * Opens the claim dialog with finishedTimeSun under the "time" key. Its get action re-joins
     * the activity with recType 1 to claim the card.
     */
    private fun showCardGetDialogSun(){
        val dialogFragment = Sun_MatchCardGetDialogFragment()
        val bundle = Bundle()
        bundle.putLong("time",finishedTimeSun)
        dialogFragment.arguments = bundle
        dialogFragment.onGetClick {
            joinActivitySun(1)
        }
        showDialogFragmentSun(dialogFragment)
    }

    /**
     * Posts activity type 108 with an extra of {"recType": recFlag} and sets up the free-card
     * widget from the reply's extra JSON.
     */
    private fun joinActivitySun(recFlag:Int) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("recType", recFlag)
        val joinActivityMap: HashMap<String, String?> = hashMapOf(
            "userId" to Sun_UserManager.userIdSun(),
            "deviceId" to Sun_DeviceUtils.deviceIdSun,
            "activityType" to "108",
            "extra" to jsonObject.toString(),
        )
        mViewModelSun.joinActivitySun(joinActivityMap){
            // No extra in the reply hides both card groups but still falls through to
            // queryUserCardSun.
            if(it?.extra == null){
                mBindingSun.groupCard.visibility = View.INVISIBLE
                mBindingSun.groupFreeCard.visibility = View.INVISIBLE
            }
            it?.extra?.let{extra->
                mBindingSun.groupCard.visibility = View.VISIBLE
                freeCardInfoSun = Sun__GsonUtils.toBeanSun(extra, Sun_CardExtraInfo::class.java)
                freeCardInfoSun?.let {info->
                    tomorrowRecSun = info.tomorrowRec
                    // Chooses one of three states: tomorrowRec 1 shows "tomorrow"; a countDown of
                    // 0 or less shows "get"; a positive countDown shows the timer.
                    if(info.tomorrowRec == 1){
                        mBindingSun.tvTomorrow.visibility = View.VISIBLE
                        mBindingSun.tvTime.visibility = View.GONE
                        mBindingSun.tvGet.visibility = View.GONE
                    }else if(info.countDown <= 0) {
                        mBindingSun.tvTomorrow.visibility = View.GONE
                        mBindingSun.tvGet.visibility = View.VISIBLE
                        mBindingSun.tvTime.visibility = View.GONE
                    }else {
                        mBindingSun.tvTomorrow.visibility = View.GONE
                        mBindingSun.tvTime.visibility = View.VISIBLE
                        mBindingSun.tvGet.visibility = View.GONE

                        Log.e("matchCardGetFlowSun", "matchCardGetFlowSun 实际时间 "+info.countDown)
                        // countDown is in seconds. Example: 45 starts a 45000 ms timer, which
                        // reaches this screen through matchCardGetFlowSun.
                        Sun_AppConfig.startMatchCardGetTimerSun(info.countDown*1000L)
                    }

                    // A received award with a non-zero first goodsNum opens the receive dialog,
                    // passing the whole parsed info as a Serializable.
                    if(!info.receivedAwards.isNullOrEmpty()) {
                        if (info.receivedAwards[0].goodsNum == 0) {
                            // This return leaves only the card-info block, so queryUserCardSun
                            // below still runs when the first award has zero goods.
                            return@let
                        }
                        val  sun_matchCardReceiveDialog = Sun_MatchCardReceiveDialog()
                        var  bundles = Bundle()
                        bundles.putSerializable("receive_info", info)
                        sun_matchCardReceiveDialog.setArguments(bundles)
                        showDialogFragmentSun(sun_matchCardReceiveDialog)
                    }
                }

            }
            // Runs for every reply, including a null one, so the card count and balance view are
            // always refreshed.
            queryUserCardSun()
        }
    }

    /**
     * Ensures account info is loaded, calling itself again after the fetch. VIP users may match
     * with either a card or enough gold; others need a card. Example: a VIP with 0 cards, 120 gold
     * and a price of 100 starts matching, while a non-VIP with 0 cards gets the balance dialog.
     */
    internal fun judgementIdentitySun(info: Sun_RandomInfo){
        if (Sun_UserManager.accountInfoSun == null) {

            balanceViewModelSun.getAccountDetailSun {
                judgementIdentitySun(info)
            }
            return
        }
        if (Sun_UserManager.isVipSun) {
            if (info.cardNum > 0 || Sun_UserManager.userGoldSun >= info.randomPrice) {
                startActivity(Intent(context, Sun_MatchActivity::class.java))
            }else{
                showBalanceDialogSun()
            }
        } else {
            if (info.cardNum > 0) {
                startActivity(Intent(context, Sun_MatchActivity::class.java))
            }else{
                showBalanceDialogSun()
            }
        }
    }

    internal fun queryUserCardSun(){
        balanceViewModelSun.queryMatchCardNumSun {
            // The free-card group is shown only when the count is above 0; a null result hides it.
            mBindingSun.tvCardNum.text = String.format(resources.getString(R.string.str_match_formatter_free_card_num), it?.matchCardNum)
            if(it != null && it.matchCardNum > 0){
                mBindingSun.groupFreeCard.visibility = View.VISIBLE
            }else{
                mBindingSun.groupFreeCard.visibility = View.INVISIBLE
            }
            // Also refreshes the balance area, since a card claim can change what it shows.
            changeBalanceViewSun()
        }
    }


    /**
     * Shows the balance and price only to VIP or paying users. The price first shows the cached
     * randomPrice, or 100 when none is cached, and is then overwritten by a fresh
     * queryRandomInfoSun result.
     */
    internal fun changeBalanceViewSun() {

        if(Sun_UserManager.isVipSun || Sun_UserManager.hasPaySun()) {
            mBindingSun.llBalance.visibility = View.VISIBLE
            // Makes the match button background transparent, using a color resource from the
            // io.rong.imkit library.
            mBindingSun.tvMatch.setBackgroundResource(io.rong.imkit.R.color.picture_color_transparent)
            mBindingSun.tvBalance.text = Sun_UserManager.userGoldSun.toString()
            mBindingSun.tvMatchPrice.text = String.format(
                resources.getString(R.string.str_match_price_formatter),
                Sun_UserManager.randomInfoSun?.randomPrice ?: 100
            )
            balanceViewModelSun.queryRandomInfoSun {
                // A failed price query keeps the cached or fallback price already shown.
                if (it == null) return@queryRandomInfoSun
                mBindingSun.tvMatchPrice.text = String.format(
                    resources.getString(R.string.str_match_price_formatter), it.randomPrice
                )
            }
        }else{
            mBindingSun.llBalance.visibility = View.GONE
        }
    }

}
