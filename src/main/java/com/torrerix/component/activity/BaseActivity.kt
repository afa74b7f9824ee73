/*
 * Makes a subclass's view binding the activity content. onCreate calls createViewBinding, stores
 * the result in binding, shows its root and only then calls onViewInflate, so binding is usable
 * there and in anything called after it.
 */
package com.torrerix.component.activity

import android.os.Bundle
import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding

/** An activity whose content is the view binding that [createViewBinding] makes. */
abstract class BaseActivity<VB : ViewBinding> : ComponentActivity() {

    protected lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        setContentView(binding.root)
        onViewInflate()
    }

    abstract fun createViewBinding(): VB

    abstract fun onViewInflate()
}
