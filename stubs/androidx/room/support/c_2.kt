// Stand-in for a Room support callback known here only by its shortened name: hands a yes/no outcome to its action.
package androidx.room.support

class c_2(private val onOutcome: (Boolean) -> Unit) {
    fun invoke(outcome: Boolean) = onOutcome(outcome)
}
