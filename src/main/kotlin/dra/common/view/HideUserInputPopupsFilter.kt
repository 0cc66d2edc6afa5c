package dra.common.view

object HideUserInputPopupsFilter : (Any?) -> Boolean {
	override fun invoke(p1: Any?): Boolean {
		// Matches UserInputPopup and its subclasses; null never matches.
		return p1 is UserInputPopup
	}
}
