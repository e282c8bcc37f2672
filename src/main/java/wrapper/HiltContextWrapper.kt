package wrapper

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment

/**
 * The context a Hilt fragment hands out from getContext() and to the views it inflates: the host
 * activity's context, wrapped. Screens cast a fragment's context to this type to open their dialogs.
 */
class HiltContextWrapper(base: Context, fragment: Fragment) : ContextWrapper(base) {
    constructor(inflater: LayoutInflater, fragment: Fragment) : this(inflater.context, fragment)
}
