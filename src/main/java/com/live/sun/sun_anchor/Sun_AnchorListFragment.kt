/*
 * Shows the anchor list screen as a two-page pager, each page being a Sun_AnchorListSubFragment
 * created for its position. A custom tab layout syncs with the pager, and its text tabs are
 * restyled when the selection changes. The language button opens a selection popup. The rank
 * button opens a web page whose URL comes from app config. Each resume decides again whether the
 * rank button is shown.
 */
package com.live.sun.sun_anchor

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.holii.chat.R
import com.live.sun.databinding.SunFragmentAnchorListBinding
import com.live.sun.sun_base.Sun_BaseFragment
import com.live.sun.sun_common.Sun_ConfigKey
import com.live.sun.sun_common.Sun_H5Activity
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.showDialogFragmentSun
import com.live.sun.sun_widget.Sun_FontTextView

/**
 * Desc: 主播列表
 */
class Sun_AnchorListFragment : Sun_BaseFragment<SunFragmentAnchorListBinding>() {

    private var selectLangPopSun: Sun_SelectLangPopWindow? = null
    /**
     * Tab order must match pager positions 0 and 1, and the array length must match getItemCount.
     */
    private val titlesSun = arrayOf("Explore", "Hot")
    private fun showLangPopSun() {
        val langPopWindow = Sun_SelectLangPopWindow()
        showDialogFragmentSun(langPopWindow)
    }

    override fun initViewSun() {
        super.initViewSun()
        mBindingSun.apply {
            // Adds one bold, centred text tab per title, in array order.
            titlesSun.forEach {
                tabLayout.addView(Sun_FontTextView(context).apply {
                    text = it
                    gravity = Gravity.CENTER
                    setTypeFace(Typeface.BOLD)
                })
            }
            tabLayout.configTabLayoutConfig {
                // The previous tab is restyled only when the change is not animated. The first
                // selected view is then enlarged: going from Explore to Hot leaves Explore at 18sp
                // and sets Hot to 22sp.
                setOnSelectViewChange { unSelectedViews, selectViewList, anim, fromTabPosition ->
                    if (!anim && unSelectedViews != null) {
                        val select = unSelectedViews as Sun_FontTextView
                        select.let {
                            it.textSize = 18f
                            it.setTypeFace(Typeface.BOLD)
                            it.context?.also { ctx ->
                                it.setTextColor(
                                    ContextCompat.getColor(
                                        ctx,
                                        R.color.color_FF535D6D
                                    )
                                )
                            }
                        }
                    }
                    (selectViewList.first() as Sun_FontTextView).also {
                        it.textSize = 22f
                        it.setTypeFace(2)
                        context?.also { ctx ->
                            it.setTextColor(ContextCompat.getColor(ctx, R.color.color_FF15181D))
                        }
                    }
                }

            }
            // The adapter is tied to this fragment, so the page fragments follow its lifecycle.
            vpAnchor.adapter = AnchorListPagerAdapterSun(this@Sun_AnchorListFragment)
            // Links pager swipes and tab taps so that each one moves the other.
            ViewPager2Delegate.install(vpAnchor, tabLayout)
        }
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.ivLang.setOnClickListener {
            showLangPopSun()
        }
        mBindingSun.ivRank.setOnClickListener {
            //打开排行榜对应的H5
            val configBean = Sun_AppConfig.configInfoSun?.firstOrNull {
                it.key == Sun_ConfigKey.URI_RICH_CHARM_RANK.key
            }
            if (configBean != null) {
                val value = configBean.value
                val intent = Intent(context, Sun_H5Activity::class.java)
                intent.putExtra("url", value)
                intent.putExtra("hideTopBar", true)
                startActivity(intent)
            }
        }
    }

    companion object {

        /**
         * Arguments are an empty bundle; the fragment reads no setup values from it.
         */
        fun newInstance(): Sun_AnchorListFragment {
            val args = Bundle()
            val fragment = Sun_AnchorListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    inner class AnchorListPagerAdapterSun(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            // Fixed at two pages to match the two titles.
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // The position is passed on so each page can tell which list it shows.
            return Sun_AnchorListSubFragment.newInstanceSun(position)
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e("isParticularly", "isParticularly ${Sun_UserManager.isParticularlySun()}")

        // The check runs on every resume, so a change in the user's state since the screen was
        // last shown is applied.
        mBindingSun.ivRank.visibility = if(Sun_UserManager.isParticularlySun()) View.GONE else View.VISIBLE
    }
}
