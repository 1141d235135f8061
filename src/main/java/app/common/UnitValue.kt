package app.common

/** The project's handle on Kotlin's Unit value, for Java code that returns it. */
class UnitValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Unit = Unit
    }
}
