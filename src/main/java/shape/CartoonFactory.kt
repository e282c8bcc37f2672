package shape

import androidx.core.os.bundleOf
import com.example.app_draw_sketch.screen.home.categorytab.cartoon.CartoonFragment

/**
 * Builds a themed home tab page for one category.
 */
object CartoonFactory {
    fun newInstance(idCategory: Long, nameCategory: String) = CartoonFragment().apply {
        arguments = bundleOf("idCategory" to idCategory, "nameCategory" to nameCategory)
    }
}
