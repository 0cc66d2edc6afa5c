/*
 * Returns false only for null, because `is Any` holds for every object.
 */
package dra.common.view

// 非 null の要素をすべて通す
object FindPopupsFilter8 : (Any?) -> Boolean {
	override fun invoke(element: Any?): Boolean {
		return element is Any
	}
}
