/*
 * True only for UserInputPopup instances, subclasses included; null yields false.
 */
package dra.common.view

object HideUserInputPopupsFilter : (Any?) -> Boolean {
	override fun invoke(popup: Any?): Boolean {
		return popup is UserInputPopup
	}
}
