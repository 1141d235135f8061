package lambdas;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/* Reads a float State for AnimationActivity (kind 0) or MainActivity (any other kind). */
public final class AnimatedFloatProvider implements Function0<Object> {
    /**
     * The result does not depend on kind; both branches return the same state value.
     */
    public final int kind;
    public final State state;

    public AnimatedFloatProvider(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reads the state on every call, so the latest value is returned. The value must be a
        // Number, or the cast throws ClassCastException.
        return Float.valueOf(((Number) this.state.getValue()).floatValue());
    }
}
