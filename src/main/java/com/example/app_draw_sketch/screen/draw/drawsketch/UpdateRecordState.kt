/*
 * Updates the recording controls: a pause icon while recording, a start icon otherwise, plus the
 * elapsed time. It does nothing when the binding is null.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import com.ardrawing.sketch.anime.paint.R
import drawstate.RecordState

fun DrawSketchFragment.updateRecordState(recordState: RecordState) {
    binding?.apply {
        if(recordState.isRecording) {
            ivStartNPauseRecord.setImageResource(R.drawable.ic_pause_record)
        } else {
            ivStartNPauseRecord.setImageResource(R.drawable.ic_start_record)
        }
        // Elapsed seconds shown as mm:ss
        tvTimeRecord.text = String.format(
            "%02d:%02d",
            recordState.duration / 60,
            recordState.duration % 60
        )
    }
}
