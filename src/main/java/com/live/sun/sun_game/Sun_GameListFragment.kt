/*
 * Shows the player's balance, avatar and nickname, and below them either a list of games or a
 * single banner, both built from JSON config entries delivered through the main view model. The
 * config callback picks the mode from the user flag, parses the matching entry into game beans and
 * feeds either the adapter or the image view. Each game tap, from the list or the banner, opens
 * the web activity with the game's URL under the "url" extra. The balance text is refreshed on
 * resume and again whenever the socket manager signals a balance change.
 */
package com.live.sun.sun_game

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.sun.databinding.SunFragmentGameListBinding
import com.live.sun.sun_base.Sun_BaseFragment
import com.live.sun.sun_bean.Sun_ConfigGameInfoBean
import com.live.sun.sun_common.Sun_ConfigKey
import com.live.sun.sun_common.Sun_H5Activity
import com.live.sun.sun_main.Sun_MainViewModel
import com.live.sun.sun_manager.Sun_SocketManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.Sun__GsonUtils
import com.live.sun.sun_utils.loadUrlSun
import kotlinx.coroutines.launch

class Sun_GameListFragment : Sun_BaseFragment<SunFragmentGameListBinding>() {
    internal val adapterSun = Sun_GameAdapter()

    private val mViewModelSun: Sun_GameListViewModel by viewModels()

    private val mainViewModelSun: Sun_MainViewModel by viewModels()
    
    companion object {
        fun newInstance() = Sun_GameListFragment().apply {
            arguments = Bundle().apply {}
        }
    }

    override fun initDataSun() {
        super.initDataSun()
    }

    override fun initListenerSun() {
        super.initListenerSun()

        // 观察mainViewModel中的config数据
        mainViewModelSun.configSun { configs ->
            val gameList = configs?.find { it.key == Sun_ConfigKey.URL_GAME_LIST.key }?.value
            val gameUnderReview = configs?.find { it.key == Sun_ConfigKey.URI_GAME_UNDER_REVIEW.key }?.value

            // A missing entry skips parsing and leaves the list null rather than empty.
            val listGame =
                if (gameList == null) null else Sun__GsonUtils.toListSun(gameList, Sun_ConfigGameInfoBean::class.java)
            val listUnderReview =
                if (gameUnderReview == null) null else Sun__GsonUtils.toListSun(gameUnderReview, Sun_ConfigGameInfoBean::class.java)

            // Particular users get a single game banner instead of the game list
            if (Sun_UserManager.isParticularlySun()) {
                mBindingSun.iv.isVisible = true
                mBindingSun.rvGame.isVisible = false

                val firstUnderReview = listUnderReview?.firstOrNull()
                mBindingSun.iv.loadUrlSun(firstUnderReview?.picUrl)

                mBindingSun.iv.setOnClickListener {
                    // With no under-review entry the banner has nothing to open, so the tap is
                    // ignored.
                    val item = firstUnderReview ?: return@setOnClickListener
                    startActivity(Intent(context, Sun_H5Activity::class.java).apply {
                        putExtra("url", item.gameUrl)
                    })
                }
            } else {
                mBindingSun.rvGame.isVisible = true
                mBindingSun.iv.isVisible = false
                // The parsed list is handed over as a mutable copy, and null is passed when the
                // config entry is missing.
                adapterSun.setNewInstance(listGame?.toMutableList())
            }

        }
    }

    override fun initObserveSun() {
        super.initObserveSun()
        lifecycleScope.launch {
            // The emitted value is not used, and the text is reread from the user manager each
            // time. Collection runs while lifecycleScope is active, which ends when the fragment
            // is destroyed.
            Sun_SocketManager.balanceChangeFlowSun.collect {
                mBindingSun.tvBalance.text = Sun_UserManager.userGoldSun.toString()
            }
        }
    }

    override fun initViewSun() {
        super.initViewSun()
        mBindingSun.rvGame.layoutManager = LinearLayoutManager(context)
        mBindingSun.rvGame.adapter = adapterSun
        adapterSun.onGameClickSun {
            startActivity(Intent(context, Sun_H5Activity::class.java).apply {
                putExtra("url", it.gameUrl)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // These values are reread on every resume, so changes made while the fragment was hidden
        // show when it returns. Null user info leaves the avatar URL and nickname null.
        mBindingSun.tvBalance.text = Sun_UserManager.userGoldSun.toString()

        mBindingSun.sivAvatar.loadUrlSun(Sun_UserManager.userInfoSun?.headImg)
        mBindingSun.tvNickname.text = Sun_UserManager.userInfoSun?.nickname
    }
}
