/*
 * Yields true for any non-null element; null is the only rejected input.
 */
package dra.common.view

// 非 null の要素をすべて通す
object FindPopupsFilter9 : (Any?) -> Boolean {
	override fun invoke(element: Any?): Boolean {
		return element is Any
	}
}
