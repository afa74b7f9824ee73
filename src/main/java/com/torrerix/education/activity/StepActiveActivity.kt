/*
 * Runs a one-minute tap round. A CountDownTimer shows the remaining seconds and, every six
 * seconds, makes the NoteFallingView drop notes faster and spawn them more often. When time runs
 * out it shows a StepActiveDialog that can restart or close the round. The StepActiveViewData
 * passed in the starting intent supplies the image pairs, background, clock image and theme color.
 * Twelve clips are downloaded on an IO coroutine into a cache folder and loaded into the
 * SoundPool, and a tapped note plays the clip for its tag.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepActiveViewData
import com.torrerix.education.databinding.EducationActivityStepActiveBinding
import com.torrerix.education.dialog.StepActiveDialog
import com.torrerix.education.view.NoteFallingView
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.StringDecoder

class StepActiveActivity: BaseActivity<EducationActivityStepActiveBinding>() {

    /**
     * Set from the intent extra in onViewInflate; the timer's finish callback and initData read it
     * afterwards.
     */
    lateinit var viewData: StepActiveViewData

    /**
     * Runs for 60 s with a 1 s tick, on the main thread, so it can touch binding and the speed
     * fields directly.
     */
    private val timer = object: CountDownTimer(60_000,  1_000) {
        override fun onFinish() {
            binding.nodeView.setAllLit(true)
            binding.time.text = StringDecoder.decode("")

            // The dialog receives the view's checkedNumber as the round ends. Restart finishes
            // this instance and starts a new one with the same viewData, so the timer, speed and
            // spawn interval begin again at their starting values.
            StepActiveDialog(this@StepActiveActivity, viewData, binding.nodeView.checkedNumber, object : StepActiveDialog.OnActionListener {
                override fun onRestart() {
                    finish()
                    val intent = Intent(this@StepActiveActivity, StepActiveActivity::class.java)
                    intent.putExtra(StringDecoder.decode(""), viewData)
                    startActivity(intent)
                }

                override fun onFinish() {
                    this@StepActiveActivity.finish()
                }
            }).show()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Adds one so the display counts 60..1 rather than 59..0. For example, 59 400 ms left
            // gives 59 + 1 = 60.
            val time = (millisUntilFinished / 1000).toInt() + 1
            when (time) {
                // A value above 60 can only appear at the very start, while millisUntilFinished is
                // still 60 000 or more. Those ticks leave the label unchanged.
                61,62 -> {
                    // 不需要处理的时间
                }
                // Kept apart from else because 60 % 6 == 0 would otherwise speed up the notes at
                // the very first visible second.
                60 -> {
                    binding.time.text = "$time"
                }
                else -> {
                    // With one tick per whole second, the ramp fires at 54, 48, … 6. That is nine
                    // times, taking speed from 6f to 24f and the interval from 650 to 110 ms.
                    if (time % 6 == 0) {
                        speed += 2f
                        spawnFrequency -= 60L
                        binding.nodeView.setFallSpeed(speed)
                        binding.nodeView.setSpawnFrequency(spawnFrequency)
                    }

                    binding.time.text = "$time"
                }
            }
        }
    }

    /**
     * Starting fall speed and spawn interval; onViewInflate pushes them to the view, and onTick
     * mutates them.
     */
    private var speed = 6f
    private var spawnFrequency = 650L

    private lateinit var soundPool: SoundPool
    // 在 IO 线程写入、主线程读取
    private val soundIds = ConcurrentHashMap<Int, Int>()
    /**
     * Written alongside soundIds, and only for loads that returned a non-zero id.
     */
    private val audioFiles = ConcurrentHashMap<Int, File>()

    private val audioBaseUrl = StringDecoder.decode("")

    override fun onViewInflate() {
        viewData = (intent.getSerializableExtra(StringDecoder.decode(""))?:throw NullPointerException(StringDecoder.decode("")))
                as StepActiveViewData

        // The timer is started before the view is set up, but its callbacks run later through the
        // main looper.
        timer.start()

        binding.nodeView.setFallSpeed(speed)
        binding.nodeView.setSpawnFrequency(spawnFrequency)

        binding.nodeView.addImagePair(viewData.unImgUrl1, viewData.imgUrl1)
        binding.nodeView.addImagePair(viewData.unImgUrl2, viewData.imgUrl2)
        binding.nodeView.addImagePair(viewData.unImgUrl3, viewData.imgUrl3)
        binding.nodeView.addImagePair(viewData.unImgUrl4, viewData.imgUrl4)

        // Must come before the IO launch below, because loadAndCacheAudio calls soundPool.load.
        initSoundPool()

        lifecycleScope.launch(Dispatchers.IO) {
            // Clips download one after another. A failed clip is only logged, so its id stays
            // absent and a later tap retries it.
            for (i in 1..12) {
                loadAndCacheAudio(i)
            }
        }

        binding.nodeView.setOnClickListener(object : NoteFallingView.OnNoteTapListener {
            override fun onNoteTapped(tag: Int) {
                playAudio(tag)
            }
        })

        initData()
    }

    /**
     * Cancelling the timer keeps onFinish from opening the dialog on a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        soundPool.release()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen ends the round outright, so no timer or pause state has to survive a
        // resume.
        finish()
    }

    override fun createViewBinding(): EducationActivityStepActiveBinding {
        return EducationActivityStepActiveBinding.inflate(layoutInflater)
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        // Color.parseColor throws IllegalArgumentException if themeColor is malformed.
        binding.time.setTextColor(Color.parseColor(viewData.themeColor))

        Glide.with(this).load(viewData.clockImgUrl).into(binding.img)
    }


    private fun initSoundPool() {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()

        // At most eight streams sound at once; further play calls take a stream from one already
        // playing.
        soundPool = SoundPool.Builder()
            .setMaxStreams(8)
            .setAudioAttributes(audioAttributes)
            .build()

        soundPool.setOnLoadCompleteListener { _, _, _ -> }
    }

    /**
     * Maps a tag from 1 to 12 to a file name and URL, and returns at once for any other tag. An
     * existing cached file is reused without downloading.
     */
    private fun loadAndCacheAudio(type: Int) {
        try {
            val fileName: String
            val url: String
            when (type) {
                1 -> {
                    fileName = StringDecoder.decode("")
                    url = StringDecoder.decode("")
                }
                2 -> {
                    fileName = StringDecoder.decode("")
                    url = StringDecoder.decode("")
                }
                3 -> {
                    fileName = StringDecoder.decode("")
                    url = StringDecoder.decode("")
                }
                4 -> {
                    fileName = StringDecoder.decode("")
                    url = StringDecoder.decode("")
                }
                5 -> {
                    fileName = StringDecoder.decode("")
                    url = StringDecoder.decode("")
                }
                6 -> {
                    fileName = StringDecoder.decode("")
                    url = StringDecoder.decode("")
                }
                7 -> {
                    fileName = StringDecoder.decode("")
                    url = StringDecoder.decode("")
                }
                8 -> {
                    fileName = StringDecoder.decode("")
                    url = StringDecoder.decode("")
                }
                9 -> {
                    fileName = StringDecoder.decode("")
                    url = StringDecoder.decode("")
                }
                10 -> {
                    fileName = StringDecoder.decode("")
                    url = StringDecoder.decode("")
                }
                11 -> {
                    fileName = StringDecoder.decode("")
                    url = StringDecoder.decode("")
                }
                12 -> {
                    fileName = StringDecoder.decode("")
                    url = StringDecoder.decode("")
                }
                else -> return
            }

            val cacheDir = File(cacheDir, StringDecoder.decode(""))
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            val localFile = File(cacheDir, fileName + StringDecoder.decode(""))
            if (!localFile.exists()) {
                val connection = URL(url).openConnection()
                connection.connect()

                // 先下载到独立的临时文件，完整后再改名，避免留下或读到不完整的音频
                val tempFile = File.createTempFile("audio", null, cacheDir)
                try {
                    connection.getInputStream().use { input ->
                        FileOutputStream(tempFile).use { output ->
                            input.copyTo(output)
                        }
                    }
                    tempFile.renameTo(localFile)
                } finally {
                    tempFile.delete()
                }
            }
            // SoundPool decodes asynchronously. The id comes back before the clip is ready, and a
            // return of 0 means the load failed, so nothing is stored.
            val soundId = soundPool.load(localFile.path, 1)
            if (soundId != 0) {
                soundIds[type] = soundId
                audioFiles[type] = localFile
            }
        } catch (e: Exception) {
            // Catches every failure here, including network and file errors, so one clip cannot
            // stop the IO loop.
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + type + StringDecoder.decode("") + e.message)
        }
    }

    private fun playAudio(type: Int) {
        // Plays at full volume on both channels, priority 1, no loop and normal rate. If the clip
        // is not loaded, that tap stays silent and starts a background load instead.
        soundIds[type]?.let { soundId ->
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
        } ?: run {
            lifecycleScope.launch(Dispatchers.IO) {
                loadAndCacheAudio(type)
            }
        }
    }

}
