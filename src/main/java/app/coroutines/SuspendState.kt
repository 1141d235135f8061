package app.coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as SUSPENDED

object SuspendState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = SUSPENDED
}
