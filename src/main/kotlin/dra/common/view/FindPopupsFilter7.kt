/*
 * `is Any` succeeds for every object, so only null gives false.
 */
package dra.common.view

// 非 null の要素をすべて通す
object FindPopupsFilter7 : (Any?) -> Boolean {
	override fun invoke(element: Any?): Boolean {
		return element is Any
	}
}
