// Stand-in for the Kotlin standard library's GeneratorSequence: the first value, then each next one (null ends it).
package sequence

interface SequenceSource<T : Any> {
    fun start(): T?

    fun step(value: T): T?
}
