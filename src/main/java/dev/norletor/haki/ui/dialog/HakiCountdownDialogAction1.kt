/*
 * Action with no parameters whose invoke has no effect at all.
 */
package dev.norletor.haki.ui.dialog

class HakiCountdownDialogAction1: () -> Unit {
    public open override operator fun invoke() {
    }
}
