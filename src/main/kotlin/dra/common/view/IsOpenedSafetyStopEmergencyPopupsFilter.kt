/*
 * True only for SafetyStopEmergencyPopup instances, subclasses included; null yields false.
 */
package dra.common.view

object IsOpenedSafetyStopEmergencyPopupsFilter : (Any?) -> Boolean {
	override fun invoke(popup: Any?): Boolean {
		return popup is SafetyStopEmergencyPopup
	}
}
