/*
 * Holds workspace state that views can share and bind to as a tornadofx Controller: observable
 * flags, a task coordinate property starting at TaskCoordinate.BASE, the current view and a plain
 * list of UUIDs.
 */
package dra.smartcontroller.view.workcellmanager.items.controller

import dra.fx.view.BaseView
import dra.node.common.TaskCoordinate
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import tornadofx.Controller

class WorkspaceController: Controller() {

    var currentView: BaseView? = null
    val isChange = SimpleBooleanProperty(false)
    val workspaceTaskCoordinate = SimpleObjectProperty<TaskCoordinate>(TaskCoordinate.BASE)
    var conveyorTrackerSetFlag = SimpleBooleanProperty(false)
    val needVerifyItems = mutableListOf<UUID>()
}
