/*
 * True only for WaitNudgePopup instances, subclasses included; null yields false.
 */
package dra.common.view

object HideWaitNudgePopupsFilter : (Any?) -> Boolean {
	override fun invoke(popup: Any?): Boolean {
		return popup is WaitNudgePopup
	}
}
