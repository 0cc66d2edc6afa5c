package dra.common.view

/** isShowing 用のフィルタ（非 null の要素をすべて通す） **/
object IsShowingFilter : (Any?) -> Boolean {
	override fun invoke(element: Any?): Boolean {
		// Only null is rejected; the element's type is never checked.
		return element is Any
	}
}
