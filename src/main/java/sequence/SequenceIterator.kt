package sequence

class SequenceIterator<T: Any>(private val source: SequenceSource<T>) : Iterator<T> {

	private var nextValue: T? = null

	/**
	 * State -2: source not started; -1: next value pending; 0: exhausted; 1: nextValue ready.
	 */
	private var state: Int = MISSING_VALUE

	private fun computeNext() {
		nextValue = if (state == MISSING_VALUE)
		{
			source.start()
		}
		else
		{
			// Null from start or step ends the sequence.
			source.step(nextValue!!)
		}

		state = if (nextValue == null) 0 else 1
	}

	override fun hasNext(): Boolean {
		if (state < 0)
		{
			computeNext()
		}
		return state == 1
	}

	override operator fun next(): T {
		if (state < 0)
		{
			computeNext()
		}

		if (state == 0)
		{
			throw NoSuchElementException()
		}
		else
		{
			return nextValue!!.also {
				state = -1  // Will trigger calculation of next element next time around
			}
		}
	}

	companion object {
		private const val MISSING_VALUE = -2
	}
}
