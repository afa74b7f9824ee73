/*
 * Drives an animated node view with four image URL pairs and tints a start button with a theme
 * color, all taken from a StepActiveViewData parsed from JSON. Unlike the sibling views, the
 * layout is attached in onCreate, not at construction. setDataJson must run before onCreate
 * because initView reads viewData directly.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepActiveActivity
import com.torrerix.education.data.StepActiveViewData
import com.torrerix.education.databinding.EducationViewStepActiveBinding
import unnamed.StringDecoder

class StepActiveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    private val binding = EducationViewStepActiveBinding.inflate(LayoutInflater.from(context))

    /**
     * Reading this before setDataJson assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: StepActiveViewData
    override fun onCreate() {
        addView(binding.root)
        initView()
        initData()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, StepActiveViewData::class.java)
    }

    private fun initData() {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onDestroy() {

    }

    private fun initView() {
        binding.nodeView.setAllLit(true)  // 设置所有圆圈点亮
        binding.nodeView.setFallSpeed(10f)  // 设置下落速度
        binding.nodeView.setSpawnFrequency(350)  // 设置生成频率
        // Pairs are added in order 1 to 4, each with the unImgUrl value first and the imgUrl value
        // second.
        binding.nodeView.addImagePair( viewData.unImgUrl1, viewData.imgUrl1)
        binding.nodeView.addImagePair( viewData.unImgUrl2, viewData.imgUrl2)
        binding.nodeView.addImagePair( viewData.unImgUrl3, viewData.imgUrl3)
        binding.nodeView.addImagePair( viewData.unImgUrl4, viewData.imgUrl4)
        // Color.parseColor throws IllegalArgumentException when themeColor is not a color string
        // it accepts, such as #RRGGBB, so a bad value fails onCreate.
        binding.start.setTextColor(Color.parseColor(viewData.themeColor))
        binding.start.setOnClickListener {
            context.startActivity(Intent(context, StepActiveActivity::class.java).putExtra(StringDecoder.decode(""), viewData))
        }
    }
}
