/*
 * Predicate that is true only when the value is a WeavingCircularSettingPopup; null yields false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.workcellmanager.items.welding.WeavingCircularSettingPopup

object IsWeavingCircularSettingPopup : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is WeavingCircularSettingPopup
    }
}
