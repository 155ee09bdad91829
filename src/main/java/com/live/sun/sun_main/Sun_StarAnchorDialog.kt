/*
 * Shows a bottom-anchored dialog that loads a list of recommended anchors into a grid and lets the
 * user open an anchor's details or start a call with them. Each load, on open and on refresh,
 * rebuilds the layout manager, empty view and spacing decoration before handing the list to the
 * adapter. Item taps fetch fuller anchor info and pick a screen from it. Call taps need camera
 * permission first, then branch on VIP status and link-card count before asking the call view
 * model for a link.
 */
package com.live.sun.sun_main

import android.content.Intent
import android.view.Gravity
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.holii.chat.R
import com.live.sun.databinding.SunDialogStarAnchorBinding
import com.live.sun.sun_anchor.Sun_AnchorAdapter
import com.live.sun.sun_anchor.Sun_AnchorInfoActivity
import com.live.sun.sun_anchor.Sun_AnchorMediaActivity
import com.live.sun.sun_anchor.Sun_AnchorViewModel
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_call.Sun_CallActivity
import com.live.sun.sun_call.Sun_CallViewModel
import com.live.sun.sun_manager.CallTrackType
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_net.Sun_Error
import com.live.sun.sun_utils.checkCameraPermissionSun
import com.live.sun.sun_utils.isHadCameraPermissionSun
import com.live.sun.sun_utils.showBalanceDialogSun
import com.live.sun.sun_widget.GridSpacingDecoration
import com.live.sun.sun_widget.Sun_CustomEmptyView

class Sun_StarAnchorDialog : Sun_BaseDialogFragment<SunDialogStarAnchorBinding>(true) {

    private val adapterSun = Sun_AnchorAdapter()
    private val mViewModelSun: Sun_AnchorViewModel by viewModels()
    private var decorationSun: GridSpacingDecoration? = null
    private val callViewModelSun: Sun_CallViewModel by viewModels()

    private fun getAnchorInfoSun(appId: String?, userId: String?) {
        // When the returned secrets are null or empty, only the app and user ids go to the info
        // screen; otherwise the whole info object goes to the media screen, opened at position 0
        // with type 0.
        mViewModelSun.getAngleInfoSun(appId, userId, Sun_Config.APP_ID_Sun, Sun_UserManager.userInfoSun?.userId) {
            if (it?.secrets.isNullOrEmpty()) {
                startActivity(
                    Intent(context, Sun_AnchorInfoActivity::class.java)
                        .putExtra("targetAppId", it?.appId)
                        .putExtra("targetUserId", it?.userId)
                )
            } else {
                startActivity(
                    Intent(context, Sun_AnchorMediaActivity::class.java)
                        .putExtra("anchorInfo", it)
                        .putExtra("pos", 0)
                        .putExtra("type", 0)
                )
            }
        }
    }


    private fun getDataSun() {
        mViewModelSun.queryLinkRecListSun {
            // At most two columns; an empty list falls back to two
            val spanCount = if ((it?.size ?: 0) > 2) 2 else it?.size ?: 0
            // The zero-to-two fallback is repeated here and on the next line so the decoration and
            // the layout manager agree on columns, e.g. 5 items give 2, 1 item gives 1, and null
            // gives 0 and then 2.
            decorationSun = GridSpacingDecoration(if (spanCount == 0) 2 else spanCount, 2, 4)
            mBindingSun.rvAnchor.layoutManager = GridLayoutManager(context, if (spanCount == 0) 2 else spanCount)
            mBindingSun.rvAnchor.adapter = adapterSun
            // The empty view is set before the data so an empty or null result shows the tip
            // instead of a blank grid.
            setEmptyViewSun()
            adapterSun.setNewInstance(it?.toMutableList())

            decorationSun?.let { decoration->
                if (mBindingSun.rvAnchor.itemDecorationCount > 0) {
                    mBindingSun.rvAnchor.removeItemDecorationAt(0)
                }
                mBindingSun.rvAnchor.addItemDecoration(decoration)
            }
        }
    }

    private fun setEmptyViewSun() {
        context?.let {
            // A new empty view is built on each load, with the tip text and no action button;
            // nothing is set while the dialog has no context.
            val emptyView = Sun_CustomEmptyView(it)
            emptyView.setTipSun(resources.getString(R.string.str_anchor_tip_empty_list_star_recommend))
            emptyView.showActionSun(false)
            adapterSun.setEmptyView(emptyView)
        }
    }




    override fun initViewSun() {

    }

    override fun initDataSun() {
        getDataSun()
    }

    override fun initListenerSun() {
        super.initListenerSun()
        adapterSun.onItemClickSun {
            getAnchorInfoSun(it.appId, it.userId)
        }
        adapterSun.onCallClickSun { anchorInfo ->
            if (context != null) {
                // Without the permission the call stops after asking, so the user has to tap call
                // again once it is granted.
                if (!isHadCameraPermissionSun()) {
                    checkCameraPermissionSun()
                    return@onCallClickSun
                }
            }
            val isVip = Sun_UserManager.isVipSun
            // Non-VIP users go straight to the call screen with a response built locally from the
            // anchor, with no card use and no network request.
            if (!isVip) {
                Sun_CallActivity.toRequestCallActivitySun(
                    context,
                    anchorInfo.price.toString(),
                    Sun_CallActivity.createFakeLinkResponseSun(anchorInfo),
                    false
                )
                return@onCallClickSun
            }
            // Missing card info counts as zero cards, so a card is used only when the stored count
            // is above zero.
            val isUseCard = (Sun_UserManager.userCardInfoSun?.linkCardNum ?: 0) > 0
            callViewModelSun.requestLinkSun(anchorInfo, isUseCard, CallTrackType.MATCH.key, {
                Sun_CallActivity.toRequestCallActivitySun(context, anchorInfo.price.toString(), it, isUseCard)
                dismiss()
            }) {
                // Only the two balance error keys lead to the recharge dialog; any other failure
                // key is ignored here.
                if (it == Sun_Error.INSUFFICIENT_BALANCE.key || it == Sun_Error.BALANCE_NOT_ENOUGH.key) {
                    showBalanceDialogSun()
                }
            }
        }
        mBindingSun.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBindingSun.tvRefresh.setOnClickListener {
            getDataSun()
        }
    }

    override fun initStyleSun(window: Window?) {
        super.initStyleSun(window)
        window?.setGravity(Gravity.BOTTOM)
    }
}
