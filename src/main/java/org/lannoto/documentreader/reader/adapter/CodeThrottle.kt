/*
 * Runs a block only if more than MIN_INTERVAL milliseconds have passed since the last accepted
 * run.
 */
package org.lannoto.documentreader.reader.adapter

class CodeThrottle {
    /**
     * Starts at construction time, so calls within 560 ms of creation are dropped too.
     */
    private var lastTime = System.currentTimeMillis()

    fun throttle(code: () -> Unit) {
        val now = System.currentTimeMillis()
        if (now - lastTime > MIN_INTERVAL) {
            lastTime = now
            code()
        }
    }

    companion object {
        const val MIN_INTERVAL = 560
    }
}
