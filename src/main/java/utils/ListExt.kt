package utils

/**
 * The list without repeats (an image that stands in several albums shows once), in first-seen order.
 */
fun <T> List<T>.normalizeList(): List<T> = distinct()
