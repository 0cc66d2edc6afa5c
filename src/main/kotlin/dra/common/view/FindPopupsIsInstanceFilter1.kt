package dra.common.view

// Erased type check: accepts any non-null value
internal object FindPopupsIsInstanceFilter1 : (Any?) -> Boolean {
	/**
	 * This object holds no state, so its single instance can be shared by every caller.
	 */
	override fun invoke(it : Any?): Boolean = it is Any
}
