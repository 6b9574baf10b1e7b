/*
 * Holds the two native ad unit ids in a single instance created with the class; the private
 * constructor leaves getInstance as the only way to reach it.
 */
package config

/**
 * The native ad unit ids: [unitIdNative] for the language screen and the tools' result screens,
 * [unitIdNativeOnboarding] for the onboarding. A blank id means no native ad there.
 */
class AdConfig private constructor() {

    val unitIdNative = "ca-app-pub-0000000000000000/0000000004"
    val unitIdNativeOnboarding = "ca-app-pub-0000000000000000/0000000005"

    companion object {
        private val instance = AdConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
