/*
 * Address check usable as a function value; it ignores both setting lists and isR2M and always
 * reports valid.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.SettingValues
import javafx.collections.ObservableList

object AlwaysValidAddrCheck: (ObservableList<SettingValues>, ObservableList<SettingValues>, Boolean) -> Boolean {
    override fun invoke(oldList: ObservableList<SettingValues>, newList: ObservableList<SettingValues>, isR2M: Boolean): Boolean {
        return true
    }
}
