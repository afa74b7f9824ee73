/*
 * Fills the home screen with three JsonBaseView components. onCreate looks each one up by id,
 * feeds it the text of an asset file named after its runtime class, and then calls its onCreate.
 * The activity's resume, pause and destroy callbacks are forwarded to every component in list
 * order.
 */
package com.dorvoro.common.activity

import android.app.Activity
import android.os.Bundle
import com.dorvoro.common.R
import com.torrerix.component.view.JsonBaseView

/** The home screen: each component is fed the JSON file in assets named after its class. */
class MainActivity : Activity() {

    private lateinit var components: List<JsonBaseView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        components = listOf(R.id.step_active_view, R.id.search_questions_view, R.id.step_by_english_view)
            .map { requireViewById<JsonBaseView>(it) }
        for (view in components) {
            // A component whose class is Foo reads Foo.json from assets. If no such asset exists,
            // open throws and the screen fails to start. The reader is closed by use before
            // onCreate runs.
            view.setDataJson(assets.open("${view.javaClass.simpleName}.json").bufferedReader().use { it.readText() })
            view.onCreate()
        }
    }

    override fun onResume() {
        super.onResume()
        components.forEach { it.onResume() }
    }

    override fun onPause() {
        super.onPause()
        components.forEach { it.onPause() }
    }

    override fun onDestroy() {
        super.onDestroy()
        components.forEach { it.onDestroy() }
    }
}
