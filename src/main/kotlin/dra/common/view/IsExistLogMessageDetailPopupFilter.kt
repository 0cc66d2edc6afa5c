/*
 * True only for LogMessageDetailPopup instances, subclasses included; null yields false.
 */
package dra.common.view

object IsExistLogMessageDetailPopupFilter : (Any?) -> Boolean {
	override fun invoke(o: Any?): Boolean {
		return o is LogMessageDetailPopup
	}
}
