/*
 * Subclass of AbstractViewModel that declares no members of its own.
 */
package com.example.app_draw_sketch.screen.home.categorytab.other

import com.example.app_draw_sketch.base.AbstractViewModel

class OtherVM : AbstractViewModel() {
}
