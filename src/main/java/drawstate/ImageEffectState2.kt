package drawstate

/**
 * Tool panel shown under the traced image; every state carries the image opacity (0 to 1), which
 * moves with the panel from one state to the next.
 */
sealed class ImageEffectState2(val data: Float) {
    fun zoom() = data
    fun opacity() = data
    fun amount() = data
}

class ZoomOutState(data: Float = 0.5f) : ImageEffectState2(data)

class ZoomInState(data: Float) : ImageEffectState2(data)

class AdjustState(data: Float) : ImageEffectState2(data)

class RecordingState(data: Float) : ImageEffectState2(data)

/** Video recording: whether it runs and its elapsed seconds. */
data class RecordState(val isRecording: Boolean, val duration: Long)
