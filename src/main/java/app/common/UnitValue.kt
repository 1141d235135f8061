package app.common

class UnitValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE = Unit
    }
}
