/*
 * Gives an activity a binding made by calling the binding class's static inflate(LayoutInflater)
 * through reflection, creating it once on first read and setting its root as the content view in
 * onCreate.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * An activity shown through its view binding: [binding] is inflated from [bindingClass] (its
 * static inflate(LayoutInflater)) on first use, and onCreate sets its root as the content view.
 */
abstract class ViewBindingActivity<VB : ViewBinding>(private val bindingClass: Class<VB>) : AppCompatActivity() {

    @Suppress("UNCHECKED_CAST")
    val binding: VB by lazy {
        // inflate is static, so invoke gets null as its receiver; the result is cast to VB without
        // a check.
        bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
