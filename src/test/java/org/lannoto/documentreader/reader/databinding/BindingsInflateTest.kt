/*
 * Finds every generated view-binding class in this package on the test classpath and inflates each
 * one's layout under the app's theme, so a broken layout or a missing theme attribute fails here.
 * The classes are found by listing the package directory. Each binding is inflated through its
 * static inflate method, with a parent given for the one layout that needs it.
 */
package org.lannoto.documentreader.reader.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    /** Every binding class compiled into the build's databinding package. */
    private fun bindingClasses(): List<Class<*>> {
        val pkg = javaClass.`package`!!.name
        // Each resource URL is turned into a File and listed, which works only while the classes
        // sit in a directory on disk and not inside a jar.
        return javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .flatMap { File(it.toURI()).list()!!.toList() }
            .filter { it.endsWith("Binding.class") }
            .map { Class.forName(pkg + "." + it.removeSuffix(".class")) }
    }

    @Test
    fun everyBindingInflatesItsLayoutUnderTheAppTheme() {
        val app = RuntimeEnvironment.getApplication()
        // Wraps the application in the theme from the manifest, so theme attributes used by the
        // layouts resolve.
        val context = ContextThemeWrapper(app, app.applicationInfo.theme)
        val inflater = LayoutInflater.from(context)
        val classes = bindingClasses()
        // A lower bound, so the test fails if the scan finds few or no classes instead of passing
        // over an empty list.
        assertTrue(classes.size >= 66)
        for (type in classes) {
            // native_layout_small is a <merge>: its binding inflates into a parent it is given
            val binding = try {
                // The usual generated signature is inflate(inflater, parent, attachToParent); it
                // is called with no parent and without attaching.
                type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, inflater, null, false)
            } catch (e: NoSuchMethodException) {
                // A binding without that signature only has inflate(inflater, parent) and needs a
                // real parent, so a new FrameLayout is given.
                type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(context))
            }
            // The class name is the failure message, so the layout that failed is named.
            assertNotNull(type.simpleName, (binding as ViewBinding).root)
        }
    }
}
