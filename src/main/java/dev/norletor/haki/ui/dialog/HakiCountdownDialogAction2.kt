/*
 * Another action with no parameters whose invoke does nothing and returns at once.
 */
package dev.norletor.haki.ui.dialog

class HakiCountdownDialogAction2: () -> Unit {
    public open override operator fun invoke() {
    }
}
