package dra.common.view

object IsExistTackWeldingPopupFilter : (Any?) -> Boolean {
	override fun invoke(p1: Any?): Boolean {
		// True for TackWeldingPopup or any subclass; null always yields false.
		return p1 is TackWeldingPopup
	}
}
