package function

/** Callback handed the outcome of a load or a click; Java sees it as kotlin.jvm.functions.Function1. */
typealias LoadCallback = (Any?) -> Unit
