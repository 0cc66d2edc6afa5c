/*
 * Holds one interface section's UI state: an observable settings list, observable confirm and
 * dirty flags, and fixed options. DockLoading reassigns itemList and sets isConfirm when it loads.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.SettingValues
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.ObservableList
import tornadofx.observableListOf

class InterfaceSettingItemModel
    (
    val settingName: String = "",
    var itemList: ObservableList<SettingValues> = observableListOf(),
    val isConfirm: SimpleBooleanProperty = SimpleBooleanProperty(false),
    val isDirty: SimpleBooleanProperty = SimpleBooleanProperty(false),
    val canAdd: Boolean = false,
    val hasInfo: Boolean = false,
    val addableItem: Int = 10
)
