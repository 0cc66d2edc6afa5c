/*
 * True only for a SafetyMessageMasteringPopup element; null gives false.
 */
package dra.common.view

object SafetyMessageMasteringPopupFilter : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = element is SafetyMessageMasteringPopup
}
