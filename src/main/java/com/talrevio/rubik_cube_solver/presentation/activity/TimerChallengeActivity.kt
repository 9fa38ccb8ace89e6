/*
 * Runs a timed cube challenge. A dialog that cannot be cancelled asks for minutes and seconds, and
 * its OK button turns them into totalSeconds and fills the time text and progress bar.
 * loadTimerChallenge is started on the lifecycle scope at creation. The start button and the timer
 * button hand this activity to TimerChallengeClickListener and TimerTouchListener. startChallenge
 * launches timerCountdownTask under the mainContext job, which onDestroy cancels.
 */
package com.talrevio.rubik_cube_solver.presentation.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdSize
import com.talrevio.rubik_cube_solver.data.cubegame.GLView
import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication
import com.rubikscube.cubesolver.speedcube.R
import com.shawnlin.numberpicker.NumberPicker
import app.databinding.TimerChallengeBinding
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity
import app.session.AppSession
import app.ui.coroutines.TimerChallengeClickListener
import app.ui.coroutines.TimerTouchListener
import app.ui.coroutines.loadTimerChallenge
import app.ui.coroutines.timerCountdownTask

class TimerChallengeActivity  : AppCompatActivity() {

    val binding by lazy { TimerChallengeBinding.inflate(layoutInflater) }
    @JvmField
    var timerRunning = false
    /**
     * These defaults apply when a picker is never moved, so pressing OK straight away gives 2 * 60
     * + 0 = 120 seconds.
     */
    var minutes = 2
    var seconds = 0
    @JvmField
    var totalSeconds = 0
    lateinit var glView: GLView
    @JvmField
    var startValue = 0
    @JvmField
    var mainContext = SupervisorJob()
    @JvmField
    var cellCount = 9
    @JvmField
    val chunks = ArrayList<Any>()
    @JvmField
    var sessions: List<List<Any>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Squares the selected size, so a size of 3 gives 9, which matches the default.
        cellCount = GameMenuActivity.selectedSize * GameMenuActivity.selectedSize

        glView = findViewById<View>(R.id.glview) as GLView
        AppSession.setSystemBarColor(this, this, R.color.black)

        // A `!!` on a view missing from the dialog layout throws here; the catch prints it and the
        // screen carries on without the dialog.
        try {
            val build = Dialog(this).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCancelable(false)
                setContentView(R.layout.layout_get_challenge_time)
                val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
                setCancelable(false)
                window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

                window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                findViewById<NumberPicker>(R.id.number_picker)!!.apply {
                    this.setOnValueChangedListener { numberPicker, newVal, newVal1 ->
                        minutes = newVal1 // newVal1 is the updated value
                    }
                }
                findViewById<NumberPicker>(R.id.number_picker2)!!.apply {
                    this.setOnValueChangedListener { numberPicker, newVal, newVal1 ->
                        seconds = newVal1 // newVal1 is the updated value
                    }
                }

                findViewById<ImageView>(R.id.cross)!!.apply {
                    this.setOnClickListener {
                        this@TimerChallengeActivity?.let {
                            // The dialog goes first, so no window outlives the activity.
                            dismiss()
                            finish()
                        }
                    }
                }
                // OK closes the dialog and applies the chosen time through updateTimeDisplay.
                findViewById<RelativeLayout>(R.id.OK)!!.apply {
                    this.setOnClickListener {
                        this@TimerChallengeActivity?.let {
                            dismiss()
                            updateTimeDisplay()
                        }
                    }
                }
                show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        lifecycleScope.launch {
            // Because it runs in lifecycleScope, this load is cancelled when the activity is
            // destroyed.
            loadTimerChallenge(this@TimerChallengeActivity)
        }




        binding.start.setOnClickListener(TimerChallengeClickListener(this, 1))

        val timerButton = binding.timerButton
        timerButton.setOnTouchListener(TimerTouchListener(this, timerButton))

        MyApplication.instance.adManager.onLoadBanner(this@TimerChallengeActivity,AdSize.LARGE_BANNER, binding.adView,getString(R.string.ADMOB_BANNER_V2),binding.shimmerLayout )

    }

    fun updateTimeDisplay() {
        // For 2 minutes 30 seconds this gives 150. The max and the progress both get that value,
        // so the bar starts full.
        totalSeconds = minutes * 60 + seconds
        binding.tvTime.text = AppSession.formatTime(this, totalSeconds)
        binding.progressBar.progressMax = totalSeconds.toFloat()
        binding.progressBar.progress = totalSeconds.toFloat()
        // The back handler is attached only once OK has been pressed, not in onCreate.
        binding.backRL.setOnClickListener {
            finish()
        }
    }


    fun startChallenge(value:Int) {
        Toast.makeText(this@TimerChallengeActivity, getString(R.string.time_start_now), Toast.LENGTH_SHORT).show()
        timerRunning = true

        binding.turns.text = getString(R.string.done)

        startValue = value

        // Passing mainContext replaces the scope's job, so the countdown is a child of mainContext
        // rather than of the lifecycle job. Once mainContext is cancelled, any later launch with
        // it starts already cancelled.
        lifecycleScope.launch(mainContext) {
            timerCountdownTask(value, this@TimerChallengeActivity)
        }

    }


    // mainContext has no parent, so the countdown it runs is stopped here with the screen.
    override fun onDestroy() {
        mainContext.cancel()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun splitIntoChunks(activity: TimerChallengeActivity, list: ArrayList<Any>, chunkSize: Int): ArrayList<List<Any>>{
            val chunks = ArrayList<List<Any>>()
            val size = list.size
            var i = 0
            while (i < size) {
                val end = if (i + chunkSize > size) size else i + chunkSize
                chunks.add(list.subList(i, end))
                i = end
            }
            return chunks
        }
    }
}
