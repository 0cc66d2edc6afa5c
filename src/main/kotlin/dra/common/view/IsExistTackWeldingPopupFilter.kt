/*
 * True only for TackWeldingPopup instances, subclasses included; null yields false.
 */
package dra.common.view

object IsExistTackWeldingPopupFilter : (Any?) -> Boolean {
	override fun invoke(popup: Any?): Boolean {
		return popup is TackWeldingPopup
	}
}
