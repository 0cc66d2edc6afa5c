package dra.common.view

object IsOpenedSafetyStopEmergencyPopupsFilter : (Any?) -> Boolean {
	override fun invoke(p1: Any?): Boolean {
		// Matches SafetyStopEmergencyPopup and subclasses; null never counts as opened.
		return p1 is SafetyStopEmergencyPopup
	}
}
