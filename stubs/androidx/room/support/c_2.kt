// Stand-in for a Room support callback known here only by its shortened name: it hands a yes/no
// outcome on to the action it was made with.
package androidx.room.support

class c_2(private val onOutcome: (Boolean) -> Unit) {
    fun invoke(outcome: Boolean) {
        onOutcome(outcome)
    }
}
