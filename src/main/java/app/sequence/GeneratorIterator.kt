package app.sequence

class GeneratorIterator<T : Any>(
    val holder: GeneratorHolder<T>
) : Iterator<T> {
    // -2: initial value not requested yet
    // -1: next value not computed yet
    // 0: sequence finished
    // 1: next value is ready in nextValue
    var state = -2
    var nextValue: T? = null

    /**
     * The first call uses the initializer; every later value is derived from the previous one. A
     * null result ends the sequence, and state 0 never drops below 0 again.
     */
    private fun computeNext() {
        nextValue = when {
            state == -2 -> holder.initializer()
            else -> holder.nextFunction(nextValue!!)
        }
        state = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        // Repeated hasNext calls compute at most once until next consumes the value.
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): T {
        // ensure we compute the next value, to advance internal state
        if (state < 0) {
            computeNext()
        }
        if (state == 0) throw NoSuchElementException()

        val result = nextValue!!
        state = -1 // next value not computed
        return result
    }
}
