/*
 * Matches all non-null inputs; a null input is the only rejection.
 */
package dra.common.view

internal object FindPopupsIsInstanceFilter19 : (Any?) -> Boolean {
	override fun invoke(it : Any?): Boolean = it is Any
}
