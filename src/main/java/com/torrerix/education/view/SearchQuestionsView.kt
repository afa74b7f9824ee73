/*
 * Shows two image tiles whose pictures come from a SearchQuestionsViewData parsed from JSON, and
 * opens a photo-search or text-search screen when one is tapped. The host must call setDataJson
 * before onCreate, because onCreate reads the data once to load the images and attach the click
 * listeners. If the data is still null then, nothing is loaded and no listener is set.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.CaptureSearchActivity
import com.torrerix.education.activity.TextSearchOperateActivity
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationViewSearchQuestionsBinding
import unnamed.PermissionGate
import unnamed.StringDecoder

 class SearchQuestionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent and attached in init, so the layout is a child of this view from
     * construction on.
     */
    private val binding = EducationViewSearchQuestionsBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    private var searchQuestionsViewData: SearchQuestionsViewData? = null
    override fun onCreate() {
        initView()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Each call parses with a fresh Gson and replaces the earlier data.
        searchQuestionsViewData = Gson().fromJson(dataJson, SearchQuestionsViewData::class.java)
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
        searchQuestionsViewData?.let { data ->
            Glide.with(context).load(data.photoSearchImgUrl).into(binding.captureSearchRoot)
            Glide.with(context).load(data.textSearchImgUrl).into(binding.textSearchRoot)

            binding.captureSearchRoot.setOnClickListener {
                jumpPhotoSearch()
            }
            binding.textSearchRoot.setOnClickListener {
                jumpTextSearch()
            }
        }
    }

    private fun jumpPhotoSearch() {
        // The activity start runs only inside the block handed to PermissionGate.runIfGranted,
        // together with two decoded strings; the text search starts directly.
        PermissionGate.runIfGranted(
            requireActivity(),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        ) {
            context.startActivity(Intent(context,
                CaptureSearchActivity::class.java).putExtra(StringDecoder.decode(""), searchQuestionsViewData))
        }
    }

    private fun jumpTextSearch() {
        // Sends false under one decoded key and the whole data object under another.
        context.startActivity(Intent(context,
            TextSearchOperateActivity::class.java).putExtra(StringDecoder.decode(""), false).putExtra(StringDecoder.decode(""), searchQuestionsViewData))
    }
 }
