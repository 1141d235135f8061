package app.coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as SUSPENDED_MARKER

/** The project's handle on the marker a suspending call returns when it has suspended, for Java code. */
object SuspendState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = SUSPENDED_MARKER
}
