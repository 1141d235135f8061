package app.ordering

object ValueOrdering {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?) = kotlin.comparisons.compareValues(a, b)
}
