package dra.common.view

object IsExistSafetyStopPopupsFilter : (Any?) -> Boolean {
	override fun invoke(p1: Any?): Boolean {
		// Matches SafetyStopPopup and its subclasses; a null element never matches.
		return p1 is SafetyStopPopup
	}
}
