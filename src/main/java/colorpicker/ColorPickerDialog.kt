package colorpicker

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import com.example.app_draw_sketch.screen.draw.drawpaper.PaperHolder

/**
 * Colour choice for the paper: the given colour and a few plain ones; the picked colour goes to
 * the holder's callback.
 */
class ColorPickerDialog(context: Context, color: Int, holder: PaperHolder) {
    private val colors = intArrayOf(color, Color.WHITE, Color.BLACK, Color.GRAY, Color.YELLOW, Color.CYAN)
    private val names = arrayOf("Default", "White", "Black", "Gray", "Yellow", "Cyan")

    val dialog: AlertDialog = AlertDialog.Builder(context)
        .setItems(names) { _, which -> holder.viewState.invoke(colors[which]) }
        .create()
}
