/*
 * Runs the onboarding pager. A Next button moves through the ViewPager2 pages and closes the
 * screen after the last one, and a native ad fills nativeFrame when a binding exists. Window setup
 * happens in two steps: EdgeToEdge.setup runs at the end of onCreate, and enableEdgeToEdge runs
 * once the lifecycle reaches CREATED, either at once or through a one-shot observer. The adapter
 * is built at construction from this activity's fragment manager and lifecycle, so its pages are
 * fragments owned by this activity.
 */
package org.lannoto.documentreader.reader.activity

import ads.NativeAdController
import analytics.AnalyticsHelper
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import org.lannoto.documentreader.reader.billing.BillingProvider
import config.AdConfig
import dagger.hilt.android.AndroidEntryPoint
import org.lannoto.documentreader.reader.ads.NativeAdsBinding
import org.lannoto.documentreader.reader.databinding.ActivityOnboardingBinding
import ui.OnboardingAdapter
import utils.EdgeToEdge
import utils.InsetsHandler
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingActivity :
    Hilt_OnboardingActivity(ActivityOnboardingBinding::class.java) {

    @Inject
    lateinit var billingProvider: BillingProvider
    private val pagerAdapter = OnboardingAdapter(supportFragmentManager, lifecycle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        AnalyticsHelper.logEvent(null, "show_onboarding")

        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        binding.pageIndicator.attachTo(binding.viewPager)

        binding.next.setOnClickListener {
            val current = binding.viewPager.currentItem
            // Advances while pages remain. For example, with 3 pages, Next on index 1 moves to
            // index 2, and Next on index 2 finishes the activity. With zero pages, index 0 is not
            // below -1, so Next finishes at once.
            if (current < pagerAdapter.itemCount - 1) {
                binding.viewPager.currentItem = current + 1
            } else {
                finish()
            }
        }

        val nativeUnitId = AdConfig.getInstance().unitIdNativeOnboarding
        val adsBinding = NativeAdsBinding.create(nativeUnitId, layoutInflater, binding.nativeFrame)
        if (adsBinding == null) {
            binding.nativeFrame.isVisible = false
        } else {
            NativeAdController(
                context = this,
                owner = this,
                billingProvider = billingProvider,
                binding = adsBinding,
                adUnitId = nativeUnitId
            ).viewCreated.observe(this, Observer { })
        }

        // Applies the edge-to-edge window setup once the lifecycle is in the CREATED state
        val insetsHandler = InsetsHandler()
        val targetState = Lifecycle.State.CREATED
        if (lifecycle.currentState == targetState) {
            enableEdgeToEdge(insetsHandler)
        } else {
            // The observer removes itself on the first matching event, so the setup runs only
            // once. This matters because ON_STOP also has CREATED as its target state and would
            // otherwise repeat the setup.
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event.targetState == targetState) {
                        lifecycle.removeObserver(this)
                        enableEdgeToEdge(insetsHandler)
                    }
                }
            })
        }

        EdgeToEdge.setup(window, binding.root, true)
    }

    private fun enableEdgeToEdge(insetsHandler: InsetsHandler) {
        // Lets the window extend past the screen limits so content can draw under the system bars.
        // On API 28 and later, the cutout mode also lets the window use the cutout area on the
        // short edges.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // With decor fitting turned off, the framework does not apply insets as padding. The
        // listener passes each inset dispatch to insetsHandler and returns whatever the handler
        // returns.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window?.decorView?.let { decorView ->
            ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets ->
                insetsHandler.handle(decorView, insets)
            }
        }
    }
}
