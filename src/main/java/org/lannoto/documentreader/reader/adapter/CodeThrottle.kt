package org.lannoto.documentreader.reader.adapter

class CodeThrottle {
    /**
     * Starts at construction, so any call in the first 560 ms is dropped.
     */
    private var lastTime = System.currentTimeMillis()

    fun throttle(code: () -> Unit) {
        val tmpTime = System.currentTimeMillis()
        // Strictly greater: calls exactly 560 ms apart are dropped, and dropped calls do not
        // extend the window.
        if (tmpTime - lastTime > MIN_INTERVAL) {
            lastTime = tmpTime
            code()
        }
    }

    companion object {
        const val MIN_INTERVAL = 560
    }
}
