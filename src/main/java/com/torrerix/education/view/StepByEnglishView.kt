/*
 * Shows three image tiles from a StepByEnglishViewData parsed from JSON and opens one of three
 * activities when a tile is tapped. Each activity gets the same data object as an extra under a
 * decoded key. setDataJson has to run before onCreate for the images to load.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ComponentClozeQuestionActivity
import com.torrerix.education.activity.ComponentTranslateActivity
import com.torrerix.education.activity.StepByEnglishActivity
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationViewEnglishBinding
import unnamed.StringDecoder

class StepByEnglishView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    private val binding = EducationViewEnglishBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * Stays null until setDataJson runs; initView accepts null.
     */
    private var stepByEnglishViewData: StepByEnglishViewData? = null
    override fun onCreate() {
        initView()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        stepByEnglishViewData = Gson().fromJson(dataJson, StepByEnglishViewData::class.java)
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
        // Only the image loading sits inside the null check, so the listeners below are set even
        // when no data was parsed, and a tap then passes a null extra.
        stepByEnglishViewData?.let {data ->
            Glide.with(context).load(data.stepByImgUrl).into(binding.footEnglishRoot)
            Glide.with(context).load(data.clozeImgUrl).into(binding.fillBlankRoot)
            Glide.with(context).load(data.translateImgUrl).into(binding.translateRoot)
        }
        // Each listener reads stepByEnglishViewData when the tap happens, so it sends whatever
        // setDataJson last stored, not the value present during onCreate.
        binding.footEnglishRoot.setOnClickListener {
            context.startActivity(Intent(context, StepByEnglishActivity::class.java).putExtra(StringDecoder.decode(""), stepByEnglishViewData))
        }
        binding.fillBlankRoot.setOnClickListener {
            context.startActivity(Intent(context, ComponentClozeQuestionActivity::class.java).putExtra(StringDecoder.decode(""), stepByEnglishViewData))
        }
        binding.translateRoot.setOnClickListener {
            context.startActivity(Intent(context, ComponentTranslateActivity::class.java).putExtra(StringDecoder.decode(""), stepByEnglishViewData))

        }
    }
}
