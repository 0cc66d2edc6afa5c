/*
 * Predicate that is true only for a WeavingTrapezoidalSettingPopup or subclass; a null value
 * yields false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.workcellmanager.items.welding.WeavingTrapezoidalSettingPopup

object IsWeavingTrapezoidalSettingPopup : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is WeavingTrapezoidalSettingPopup
    }
}
