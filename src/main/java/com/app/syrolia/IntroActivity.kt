package com.app.syrolia

import android.os.Bundle
import androidx.activity.viewModels
import app.syrolia.ui.HiltAppCompatActivity
import app.syrolia.ui.notShowIntro

/**
 * Hosts the onboarding pager (IntroFragment, in activity_intro). Finishing the intro, by its cancel
 * button or on the last page, records that it was seen and closes the activity with a fade.
 */
class IntroActivity : HiltAppCompatActivity() {
    private val viewModel by viewModels<IntroViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
    }

    fun finishIntro() {
        viewModel.notShowIntro()
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
