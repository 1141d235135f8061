package app.ordering

/** The project's handle on Kotlin's compareValues, for Java code: nulls sort before any value. */
object ValueOrdering {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
