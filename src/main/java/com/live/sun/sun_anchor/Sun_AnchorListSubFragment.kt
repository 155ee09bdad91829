/*
 * Shows a paged two-column grid of anchors for one of two list types, chosen by the "type"
 * argument, with pull-to-refresh and load-more both driving getDataSun. pageNumSun and maxIdSun
 * are shared by the refresh listener, both list requests and several flow collectors. Page 1
 * replaces the adapter data, and later pages append and send back the last maxId. On the explore
 * type, page 1 also fetches a status list that fills a horizontal row, which is moved into the
 * grid adapter as its header. Item taps open an info or media screen, call taps pass camera, VIP
 * and link-card checks, and app-wide flows refresh, patch or redraw the list.
 */
package com.live.sun.sun_anchor

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.holii.chat.R
import com.live.sun.databinding.SunFragmentAnchorListExploreBinding
import com.live.sun.sun_base.Sun_BaseFragment
import com.live.sun.sun_bean.Sun_AnchorItemBean
import com.live.sun.sun_call.Sun_CallActivity
import com.live.sun.sun_call.Sun_CallViewModel
import com.live.sun.sun_manager.CallTrackType
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_manager.Sun_SocketManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_viewmodel.Sun_BalanceViewModel
import com.live.sun.sun_utils.Sun_DeviceUtils
import com.live.sun.sun_utils.Sun_MMKVUtils
import com.live.sun.sun_utils.showDialogFragmentSun
import com.live.sun.sun_utils.isHadCameraPermissionSun
import com.live.sun.sun_utils.checkCameraPermissionSun
import com.live.sun.sun_widget.Sun_CustomEmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import cache.AppCacheHolder

class Sun_AnchorListSubFragment : Sun_BaseFragment<SunFragmentAnchorListExploreBinding>() {

    companion object {
        /**
         * Values stored under the "type" argument; the code only tests for LIST_TYPE_EXPLORE, so
         * any other value is handled as the hot list.
         */
        const val LIST_TYPE_EXPLORE = 0
        const val LIST_TYPE_HOT = 1

        /**
         * Puts listType under the "type" key, which must match the key initArgsSun reads back.
         */
        fun newInstanceSun(listType: Int): Sun_AnchorListSubFragment {
            val bundle = Bundle()
            val fragment = Sun_AnchorListSubFragment()
            bundle.putInt("type", listType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var listTypeSun = LIST_TYPE_EXPLORE

    /**
     * Cursor from the last list response, sent as maxId on every page after the first; it is only
     * overwritten when a response is non-null.
     */
    private var maxIdSun = 0
    /**
     * Page number starting at 1: page 1 means the response replaces the data, and any higher page
     * means it is appended. Example: a refresh sets 1, and two load-mores then give 2 and 3.
     */
    private var pageNumSun: Int = 1

    internal var sunAnchorAdapter: Sun_AnchorAdapter = Sun_AnchorAdapter()//核心列表

    private var anchorStatusAdapterSun: Sun_AnchorStatusAdapter = Sun_AnchorStatusAdapter()//头部列表

    /**
     * All three view models come from viewModels(), so they are scoped to this fragment instance.
     */
    private val mViewModelSun: Sun_AnchorViewModel by viewModels()
    private val callViewModelSun: Sun_CallViewModel by viewModels()
    private val balanceViewModelSun: Sun_BalanceViewModel by viewModels()

    override fun initArgsSun(arguments: Bundle) {
        super.initArgsSun(arguments)
        // Falls back to the explore type when the key is missing.
        listTypeSun = arguments.getInt("type", LIST_TYPE_EXPLORE)
    }

    override fun initDataSun() {
        super.initDataSun()
        getDataSun()
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before fetching, so the handlers replace the data and no maxId is sent.
                pageNumSun = 1
                getDataSun()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so the handlers see a page above 1 and append.
                pageNumSun++
                getDataSun()
            }

        })
        sunAnchorAdapter.onItemClickSun {
            getAnchorInfoSun(it.appId, it.userId)
        }
        sunAnchorAdapter.onCallClickSun { anchorInfo ->
            val trackType = if (listTypeSun == LIST_TYPE_EXPLORE)
                CallTrackType.POPULAR_LIST.key
            else CallTrackType.STAR_LIST.key
            // Call info is cached before the permission and VIP checks, so it is stored even when
            // those checks stop the call.
            AppCacheHolder.cacheCallInfo(anchorInfo.vsId.toString(),
                anchorInfo.userId, anchorInfo.isDummyAnchor, trackType)
            // Without camera permission the tap only triggers the permission request and stops;
            // when context is null this check is skipped.
            if (context != null && !isHadCameraPermissionSun()) {
                checkCameraPermissionSun()
                return@onCallClickSun
            }
            // Users who are not VIP are sent to a request-call screen built from the anchor data,
            // and no link is requested.
            if (!Sun_UserManager.isVipSun) {
                Sun_CallActivity.toRequestCallActivitySun(
                    context, anchorInfo.price.toString(),
                    Sun_CallActivity.createFakeLinkResponseSun(anchorInfo),
                    false
                )
                return@onCallClickSun
            }
            // True only when the user has at least one link card; missing card info counts as 0.
            // The ref is passed together with the anchor into the success callback object.
            val hasLinkCard = Ref.BooleanRef().apply { element = (Sun_UserManager.userCardInfoSun?.linkCardNum ?: 0) > 0 }
            callViewModelSun.requestLinkSun(
                anchorInfo, hasLinkCard.element, trackType,
                Sun_AnchorListSubFragment_initListenerSun_3_2(this, anchorInfo, hasLinkCard),
                Sun_AnchorListSubFragment_initListenerSun_3_3
            )
        }
    }

    /**
     * Loads full info for the tapped anchor, then picks the screen: null or empty secrets open the
     * info activity with the ids, otherwise the media activity gets the whole object starting at
     * position 0.
     */
    private fun getAnchorInfoSun(appId: String?, userId: String?) {
        mViewModelSun.getAngleInfoSun(
            appId, userId,
            Sun_Config.APP_ID_Sun,
            Sun_UserManager.userInfoSun?.userId
        ) {
            if (it?.secrets.isNullOrEmpty()) {
                startActivity(
                    Intent(context, Sun_AnchorInfoActivity::class.java)
                        .putExtra("targetAppId", it?.appId)
                        .putExtra("targetUserId", it?.userId)
                        .putExtra("isFromAnchorList", true)
                )
            } else {
                val intent = Intent(context, Sun_AnchorMediaActivity::class.java)
                intent.putExtra("anchorInfo", it)
                intent.putExtra("pos", 0)
                intent.putExtra("type", 0)
                intent.putExtra("isFromAnchorList", true)
                startActivity(intent)
            }
        }
    }

    /**
     * Sends the list request for the current type, then fetches the header status list only on the
     * explore type and page 1. Both read the current pageNumSun, so callers set it first.
     */
    internal fun getDataSun() {
        if (listTypeSun == LIST_TYPE_EXPLORE) {
            getExploreListSun()
        } else getStarListSun()
        if (listTypeSun == LIST_TYPE_EXPLORE) {
            val map = mapOf(
                "appId" to Sun_Config.APP_ID_Sun,
                "userId" to Sun_UserManager.userInfoSun?.userId,
                "deviceId" to Sun_DeviceUtils.deviceIdSun
            )
            if (pageNumSun == 1) {
                mViewModelSun.queryStatusListSun(map) {
                    // The header row is hidden for a null or empty status list, and also whenever
                    // isParticularlySun returns true.
                    if (it.isNullOrEmpty()){
                        mBindingSun.rvAnchorTop.visibility = View.GONE
                    }else if (!Sun_UserManager.isParticularlySun()) {
                        mBindingSun.rvAnchorTop.visibility = View.VISIBLE
                        // Moved into the list once: moving it again on a refresh told the list of a
                        // header row that was already there, and the list's positions went wrong.
                        if (mBindingSun.rvAnchorTop.parent != sunAnchorAdapter.headerLayout) {
                            (mBindingSun.rvAnchorTop.parent as ViewGroup)
                                .removeView(mBindingSun.rvAnchorTop)
                            sunAnchorAdapter.addHeaderView(mBindingSun.rvAnchorTop)
                        }
                        anchorStatusAdapterSun.setNewInstance(it)
                    }else{
                        mBindingSun.rvAnchorTop.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * maxId is added only past page 1, and lang only when a filter language is set.
     */
    private fun getExploreListSun() {
        val param = hashMapOf(
            "appId" to Sun_Config.APP_ID_Sun,
            "userId" to Sun_UserManager.userInfoSun?.userId,
            "deviceId" to Sun_DeviceUtils.deviceIdSun,
            "querySign" to "1",
            "abandonRobotFlag" to "true",
            "underReview" to (Sun_UserManager.isParticularlySun().toString()),
            "pageNo" to pageNumSun.toString(),
            "adjustNetwork" to Sun_UserManager.adjustNetworkSun(),
            "anchorFakeAbResult" to Sun_UserManager.dummyAbConfigSun().toString()
        )

        if (pageNumSun != 1) {
            param["maxId"] = "$maxIdSun"
        }
        if (!Sun_AppConfig.filterLangSun.isNullOrEmpty()) {
            param["lang"] = Sun_AppConfig.filterLangSun
        }
        mViewModelSun.getAnchorListSun(param) {
            if (it != null) {
                maxIdSun = it.maxId
            }
            // Page 1 hands the filtered list to setNewInstance, with null passed through
            // unchanged, and ends the refresh.
            if (pageNumSun == 1) {
                sunAnchorAdapter.setNewInstance(filterListSun(it?.items))
                mBindingSun.refreshLayout.finishRefresh()
            } else {
                // An empty or null page ends load-more with no more data and leaves the grid as it
                // is, so the non-null assertion below only sees a non-empty list.
                if (it?.items.isNullOrEmpty()) {
                    mBindingSun.refreshLayout.finishLoadMoreWithNoMoreData()
                    return@getAnchorListSun
                }
                sunAnchorAdapter.addData(filterListSun(it?.items)!!)
                mBindingSun.refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Same parameters and paging rules as getExploreListSun, sent to the star list query instead.
     */
    private fun getStarListSun() {
        val param = hashMapOf(
            "appId" to Sun_Config.APP_ID_Sun,
            "userId" to Sun_UserManager.userInfoSun?.userId,
            "deviceId" to Sun_DeviceUtils.deviceIdSun,
            "querySign" to "1",
            "abandonRobotFlag" to "true",
            "underReview" to (Sun_UserManager.isParticularlySun().toString()),
            "pageNo" to pageNumSun.toString(),
            "adjustNetwork" to Sun_UserManager.adjustNetworkSun(),
            "anchorFakeAbResult" to Sun_UserManager.dummyAbConfigSun().toString()
        )
        if (pageNumSun != 1) {
            param["maxId"] = "$maxIdSun"
        }
        if (!Sun_AppConfig.filterLangSun.isNullOrEmpty()) {
            param["lang"] = Sun_AppConfig.filterLangSun
        }
        mViewModelSun.queryStarListSun(param) {
            if (it != null) {
                maxIdSun = it.maxId
            }
            if (pageNumSun == 1) {
                sunAnchorAdapter.setNewInstance(filterListSun(it?.items))
                mBindingSun.refreshLayout.finishRefresh()
            } else {
                if (it?.items.isNullOrEmpty()) {
                    mBindingSun.refreshLayout.finishLoadMoreWithNoMoreData()
                    return@queryStarListSun
                }
                sunAnchorAdapter.addData(filterListSun(it?.items)!!)
                mBindingSun.refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * 过滤掉被删除的 anchor
     */
    private fun filterListSun(list: List<Sun_AnchorItemBean>?): MutableList<Sun_AnchorItemBean>? {
        // Null input gives null rather than an empty list.
        list ?: return null
        // Keeps anchors whose userId is not in removeAnchorIdsSun, and a null id set keeps every
        // anchor. Example: ids {a} and list [a, b] give [b].
        return list.filter { anchor ->
            Sun_AppConfig.removeAnchorIdsSun?.contains(anchor.userId) != true
        }.toMutableList()
    }

    /**
     * Removal by vsId is left to the adapter.
     */
    internal fun removeByVsIdSun(vsId: String?) {
        sunAnchorAdapter.removeByVsIdSun(vsId)
    }

    override fun initObserveSun() {
        super.initObserveSun()
        // A filter change refreshes each list (Explore and Hot) from page 1.
        lifecycleScope.launch {//可能需要重新拉接口了
            Sun_AppConfig.anchorFilterFlowSun.collect(Sun_AnchorListSubFragment_initObserveSun_1_1(this@Sun_AnchorListSubFragment))
        }
        lifecycleScope.launch {//删除主播
            Sun_IMManager.deleteAnchorFlowSun.collect(Sun_AnchorListSubFragment_initObserveSun_2_1(this@Sun_AnchorListSubFragment))
        }
        lifecycleScope.launch {//监听支付成功事件刷新列表
            Sun_UserManager.paySuccessFlowSun.collect {
                // Payment success reloads from page 1, except when the host activity is already
                // destroyed.
                if (activity?.isDestroyed == true) {
                    return@collect
                }
                pageNumSun = 1
                getDataSun()
            }
        }
        lifecycleScope.launch {//监听 linkCard 数量变化
            Sun_UserManager.linkCardNumChangeFlowSun.collect {
                // A change in link card count redraws every row.
                sunAnchorAdapter.notifyDataSetChanged()
            }
        }
        lifecycleScope.launch {//监听luckyVipGift push 收到后展示弹窗
            Sun_IMManager.luckyVipGiftFlowSun.collect {
                checkLuckyVipGiftSun()
            }
        }

        lifecycleScope.launch {
            Sun_SocketManager.anchorStateChangeFlow.collect {
                // Socket pushes update the matching anchor in place, looked up by userId.
                sunAnchorAdapter.updateAnchorStateSun(it.userId, it.state, it.cateId)
            }
        }

        lifecycleScope.launch {
            Sun_IMManager.dummyBindFlowSun.collect {
                // Events without an anchorId are ignored, as are anchors not in the list; a found
                // anchor takes the event's vsId and templateId and is flagged as dummy.
                val anchorId = it.anchorId ?: return@collect
                val position = sunAnchorAdapter.findPositionById(anchorId)
                if (position != -1) {
                    val anchor = sunAnchorAdapter.data[position]
                    anchor.vsId = it.vsId
                    anchor.templateId = it.templateId
                    anchor.isDummyAnchor = true
                    // Data indexes do not count header rows, so headerLayoutCount is added.
                    // Example: index 3 with one header row notifies position 4.
                    sunAnchorAdapter.notifyItemChanged(position + sunAnchorAdapter.headerLayoutCount)
                }
            }
        }
    }

    override fun initViewSun() {
        super.initViewSun()
        // The row starts visible only on the explore type; getDataSun later hides it or moves it
        // into the grid adapter's header.
        if (listTypeSun == LIST_TYPE_EXPLORE) {
            mBindingSun.rvAnchorTop.visibility = View.VISIBLE
        }else{
            mBindingSun.rvAnchorTop.visibility = View.GONE
        }
        mBindingSun.rvAnchorTop.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBindingSun.rvAnchorTop.adapter = anchorStatusAdapterSun

        // Taps in the header row use the same info lookup as grid items.
        anchorStatusAdapterSun.onItemClickSun {
            getAnchorInfoSun(it.appId, it.userId)
        }

        mBindingSun.rvAnchor.layoutManager = GridLayoutManager(context,2)

        // The empty view is installed only when a context is present, and its tip text depends on
        // the list type.
        context?.let { ctx ->
            val customEmptyView = Sun_CustomEmptyView(ctx).also { emptyTxt ->
                emptyTxt.setTipSun(
                    if (listTypeSun == LIST_TYPE_EXPLORE)
                        resources.getString(R.string.str_anchor_tip_empty_list_explore)
                    else resources.getString(R.string.str_anchor_tip_empty_list_hot)
                )
                emptyTxt.onActionClickSun {
                    lifecycleScope.launch {
                        Sun_AnchorListSubFragment_initViewSun_2_1_1()
                    }
                }
            }
            sunAnchorAdapter.setEmptyView(customEmptyView)
        }

        // The adapter is attached after the layout manager and empty view are set.
        mBindingSun.rvAnchor.adapter = sunAnchorAdapter
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-queries the match card count and redraws all rows when the result
        // returns.
        balanceViewModelSun.queryMatchCardNumSun {
            sunAnchorAdapter.notifyDataSetChanged()
        }
        // Also checked here, so a flag set while the fragment was paused is shown on return.
        checkLuckyVipGiftSun()
    }

    //检查是否需要显示luckyVipGift
    internal fun checkLuckyVipGiftSun() {
        // The flag is cleared before the dialog is shown, so each set flag yields a single dialog,
        // whether onResume or the push flow gets to it first.
        if (Sun_MMKVUtils.instance.b("lucky_vip_gift_need_show",false)) {
            Sun_MMKVUtils.instance.l("lucky_vip_gift_need_show",false)
            showDialogFragmentSun(Sun_LuckyVipGiftDialog())
        }
    }

}
