/*
 * True only for SafetyStopPopup instances, subclasses included; null yields false.
 */
package dra.common.view

object IsExistSafetyStopPopupsFilter : (Any?) -> Boolean {
	override fun invoke(popup: Any?): Boolean {
		return popup is SafetyStopPopup
	}
}
