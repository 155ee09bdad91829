/*
 * Shows the rule text in a scrollable view, swaps in the alternate rule text when the user
 * manager's match-card config is 2, and lets both buttons close the dialog.
 */
package com.live.sun.sun_match

import android.text.method.ScrollingMovementMethod
import com.holii.chat.R
import com.live.sun.databinding.SunDialogMatchCardRuleBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_manager.Sun_UserManager

/**
 * Dialog explaining the match card rules.
 */
class Sun_MatchRuleDialog : Sun_BaseDialogFragment<SunDialogMatchCardRuleBinding>() {

    override fun initViewSun() {
        // Lets long rule text scroll inside the TextView itself.
        mBindingSun.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun initDataSun() {
        // Any other config value keeps the text already set on the view.
        if (Sun_UserManager.matchCardABConfigSun() == 2) {
            mBindingSun.tvContent.text = getString(R.string.str_match_free_card_rule_content_b)
        }
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.tvGet.setOnClickListener {
            // Allowing state loss avoids a crash when the click lands after state has been saved.
            dismissAllowingStateLoss()
        }
        mBindingSun.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

}
