/*
 * Shows bitmaps that fall down the view and light up when tapped. A main-looper handler drives two
 * self-repeating loops. The frame loop moves the notes and redraws every 16 ms. The spawn loop
 * starts loading a random registered image pair every spawnFrequency ms. Bitmaps are decoded on
 * one shared background thread, and the finished note is posted back to the main thread, so the
 * loader thread never touches the notes list. Pairs must be added through addImagePair before
 * anything spawns; detaching stops both loops, recycles the notes' bitmaps and clears the pairs.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.education.R
import java.util.concurrent.Executors
import kotlin.random.Random
import unnamed.FallingNote
import unnamed.StringDecoder

class NoteFallingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Receives the tag, 1 to 12, of each note the user lights by tapping.
     */
    interface OnNoteTapListener {
        fun onNoteTapped(tag: Int)
    }

    companion object {
        private const val MSG_FRAME = 1
        private const val MSG_SPAWN = 2
        private const val NOTE_WIDTH_DP = 90f
        private const val NOTE_HEIGHT_DP = 98f
        private val TAG = StringDecoder.decode("")
        /**
         * Shared by every instance, so loads from all views run one at a time in submission order.
         */
        private val loadExecutor = Executors.newSingleThreadExecutor()
    }

    private val notes = ArrayList<FallingNote>()

    private lateinit var imagePairs: MutableList<Pair<String, String>>
    private var spawnFrequency = 1000L
    private var fallSpeed = 5f
    private var isAllLit = false
    /**
     * Counts notes lit by a tap; setAllLit leaves it unchanged.
     */
    var checkedNumber = 0
        private set
    private var listener: OnNoteTapListener? = null

    private val bitmapLoader = BitmapLoader(context)

    private val noteWidth: Float
    private val noteHeight: Float
    // 音符越过底部这段距离后才被移除
    private var fallLimit: Float
    private val offsetDp = 20f

    /**
     * Each message reschedules itself, so one pending message of each kind keeps its loop running
     * until it is removed. The spawn delay is read at each reschedule, so a new frequency applies
     * from the following spawn.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_FRAME -> {
                    moveNotes()
                    invalidate()
                    sendEmptyMessageDelayed(MSG_FRAME, 16L)
                }

                MSG_SPAWN -> {
                    spawnNote()
                    sendEmptyMessageDelayed(MSG_SPAWN, spawnFrequency)
                }
            }
        }
    }

    init {
        imagePairs = mutableListOf()
        val density = context.resources.displayMetrics.density
        // At density 2 a note's hit box is 180 by 196 px and fallLimit is 40 px.
        noteWidth = NOTE_WIDTH_DP * density
        noteHeight = NOTE_HEIGHT_DP * density
        fallLimit = offsetDp * density

        // Without XML attributes the defaults stay: 5 px per frame and a spawn every 1000 ms.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.NoteFallingView, 0, 0)
            fallSpeed = ta.getFloat(R.styleable.NoteFallingView_fallSpeed, 5f)
            spawnFrequency = ta.getInt(R.styleable.NoteFallingView_spawnFrequency, 1000).toLong()
            ta.recycle()
        }

        startTimers()
    }

    fun startTimers() {
        // Clearing pending messages first keeps repeated calls from running two copies of each
        // loop.
        handler.removeMessages(MSG_FRAME)
        handler.removeMessages(MSG_SPAWN)
        handler.sendEmptyMessage(MSG_FRAME)
        handler.sendEmptyMessage(MSG_SPAWN)
        Log.d(TAG, StringDecoder.decode(""))
    }

    fun stopTimers() {
        handler.removeMessages(MSG_FRAME)
        handler.removeMessages(MSG_SPAWN)
        Log.d(TAG, StringDecoder.decode(""))
    }

    private fun moveNotes() {
        val iterator = notes.iterator()
        while (iterator.hasNext()) {
            val note = iterator.next()
            // Speed is fixed per note at spawn; with 5 a note moves 5 px per 16 ms frame, about
            // 312 px per second.
            note.y += note.speed

            // With a 1000 px tall view, 196 px notes and a 40 px limit, a note is removed once its
            // top passes 844 px.
            if (note.y + note.height > height + fallLimit) {
                iterator.remove()
                if (!note.unlitBitmap.isRecycled) {
                    note.unlitBitmap.recycle()
                    Log.d(TAG, "${StringDecoder.decode("")}${note.tag}${StringDecoder.decode("")}")
                }
                if (!note.litBitmap.isRecycled) {
                    note.litBitmap.recycle()
                    Log.d(TAG, "${StringDecoder.decode("")}${note.tag}${StringDecoder.decode("")}")
                }

            }
        }
    }

    private fun spawnNote() {
        if (imagePairs.isEmpty()) {
            Log.w(TAG, StringDecoder.decode(""))
            return
        }

        // Nothing spawns before the view has been laid out.
        if (width == 0) {
            Log.w(TAG, StringDecoder.decode(""))
            return
        }

        val (unlitPath, litPath) = imagePairs.random()
        // Glide 的阻塞加载不能在主线程调用：图片在后台线程加载，音符回到主线程加入
        loadExecutor.execute {
            // 每次都重新加载一份，保证独立
            val unlitBitmap = bitmapLoader.loadBitmap(unlitPath)?.copy(Bitmap.Config.ARGB_8888, true)
            val litBitmap = bitmapLoader.loadBitmap(litPath)?.copy(Bitmap.Config.ARGB_8888, true)

            handler.post {
                if (unlitBitmap == null || litBitmap == null) {
                    Log.e(TAG, StringDecoder.decode(""))
                    return@post
                }

                // Width is read again after loading. For a 1080 px wide view and 180 px notes, x
                // falls between 0 and 900; a view narrower than a note puts x at 0.
                val maxX = width - noteWidth
                val x = if (maxX > 0) Random.nextFloat() * maxX else 0f
                // New notes follow the current all-lit mode, and fallSpeed is captured here, so
                // setFallSpeed only affects later notes.
                val state = if (isAllLit) ImageState.LIT else ImageState.UNLIT
                val tag = (1..12).random()

                val note = FallingNote(
                    x = x,
                    y = -noteHeight,
                    width = noteWidth,
                    height = noteHeight,
                    state = state,
                    speed = fallSpeed,
                    tag = tag,
                    unlitBitmap = unlitBitmap, // 使用独立副本
                    litBitmap = litBitmap
                )

                notes.add(note)
                Log.d(TAG, "${StringDecoder.decode("")}${note.tag}${StringDecoder.decode("")}${notes.size}")
            }
        }
    }

    private fun handleTouch(touchX: Float, touchY: Float): Boolean {
        // Notes are checked in spawn order, so where notes overlap, the oldest unlit one under the
        // finger is lit. Lit notes are skipped, so each note is counted once.
        for (note in notes) {
            if (note.state == ImageState.UNLIT) {
                if (touchX >= note.x && touchX <= note.x + note.width &&
                    touchY >= note.y && touchY <= note.y + note.height
                ) {
                    note.state = ImageState.LIT
                    checkedNumber++
                    listener?.onNoteTapped(note.tag)
                    return true
                }
            }
        }
        return false
    }

    fun addImagePair(unlitImgPath: String, litImgPath: String) {
        imagePairs.add(Pair(unlitImgPath, litImgPath))
        Log.d(
            TAG,
            "${StringDecoder.decode("")}$unlitImgPath${StringDecoder.decode("")}$litImgPath${StringDecoder.decode("")}${imagePairs.size}"
        )
    }

    /**
     * Turning the flag off also unlights notes the user lit by tapping, while checkedNumber keeps
     * its count.
     */
    fun setAllLit(flag: Boolean) {
        isAllLit = flag
        for (note in notes) {
            note.state = if (flag) ImageState.LIT else ImageState.UNLIT
        }
        invalidate()
    }

    fun setFallSpeed(speed: Float) {
        // A value of 0.5 becomes 1, so notes always move at least 1 px per frame.
        fallSpeed = speed.coerceAtLeast(1f)
    }

    fun setOnClickListener(listener: OnNoteTapListener) {
        this.listener = listener
    }

    fun setSpawnFrequency(frequency: Long) {
        // A value of 50 becomes 100, which caps the spawn loop at ten loads per second.
        spawnFrequency = frequency.coerceAtLeast(100L)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimers()
        for (note in notes) {
            // 只 recycle 自己创建的副本
            if (!note.unlitBitmap.isRecycled) note.unlitBitmap.recycle()
            if (!note.litBitmap.isRecycled) note.litBitmap.recycle()
        }
        notes.clear()
        // After reattaching, nothing spawns until new pairs are added and startTimers is called
        // again.
        imagePairs.clear()
        Log.d(TAG, StringDecoder.decode(""))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (note in notes) {
            // Bitmaps are drawn at their own pixel size with the note's top-left corner at x, y;
            // recycled ones are skipped.
            val bitmap = if (note.state == ImageState.UNLIT) note.unlitBitmap else note.litBitmap
            if (!bitmap.isRecycled) {
                canvas.drawBitmap(bitmap, note.x, note.y, null)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            Log.d(TAG, "${StringDecoder.decode("")}$width${StringDecoder.decode("")}$height")
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is handled; returning false on a miss reports the touch as not
        // consumed.
        return if (event.action == MotionEvent.ACTION_DOWN)
            handleTouch(event.x, event.y) else super.onTouchEvent(event)
    }

    inner class BitmapLoader(private val context: Context) {
        fun loadBitmap(path: String): Bitmap? {
            return try {
                // A path with the matching prefix is loaded through Glide, blocking the calling
                // thread until it finishes. Any other path is looked up as a resource name in this
                // package.
                if (path.startsWith(StringDecoder.decode(""))) {
                    Glide.with(context).asBitmap().load(path).submit().get()
                } else {
                    val resId =
                        context.resources.getIdentifier(path, StringDecoder.decode(""), context.packageName)
                    // getIdentifier returns 0 when no resource has that name.
                    if (resId == 0) {
                        Log.e(StringDecoder.decode(""), "${StringDecoder.decode("")}$path")
                        null
                    } else {
                        BitmapFactory.decodeResource(context.resources, resId)
                    }
                }
            } catch (e: Exception) {
                Log.e(StringDecoder.decode(""), "${StringDecoder.decode("")}$path${StringDecoder.decode("")}${e.message}")
                null
            }
        }
    }
    /**
     * Read-only view of the mode set by setAllLit.
     */
    val allLit: Boolean get() = isAllLit
}
