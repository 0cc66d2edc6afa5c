/*
 * Builds the JavaFX cells for a task builder's workcell-item pickers and fills per-category
 * candidate lists. candidateCell renders an unchosen candidate whose label turns itself off once
 * an item with the same id sits in the shared selection list. selectCell renders a chosen item
 * with an error icon driven by a port-collision map. isSelectable decides which item types may
 * appear at all, and filterWorkcellItems applies it across the manager, grouping survivors by main
 * category and handing each group to a list supplied by the caller.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.WorkcellManager
import dra.dsl.workcell.WorkcellTypeState
import dra.dsl.workcell.allWithType
import dra.dsl.workcell.isWorkspaceItem
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.dsl.workcell.static_.robot.SystemVariables
import dra.dsl.workcell.static_.robot.robot.General
import dra.dsl.workcell.static_.robot.robot.Mount
import dra.dsl.workcell.static_.robot.robot.NormalIo
import dra.dsl.workcell.static_.robot.robot.Nudge
import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.dsl.workcell.static_.robot.robot.SafetyStopModes
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.dsl.workcell.static_.robot.robot.WorldCoordinate
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeComplex
import dra.fx.anchorpaneConstraints
import dra.fx.disable
import dra.fx.toggleWhen
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.isUsable
import dra.smartcontroller.view.workcellmanager.extension.sort
import java.util.concurrent.Callable
import javafx.beans.binding.Bindings
import javafx.beans.binding.ObjectBinding
import javafx.collections.ObservableList
import javafx.scene.Node
import javafx.scene.control.ListView
import tornadofx.FX
import tornadofx.addClass
import tornadofx.anchorpane
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.label
import tornadofx.pane

/**
 * Items with enable false get a localized suffix and stay disabled whatever the selection holds.
 */
internal fun ListView<WorkcellItem>.candidateCell(selects:ObservableList<WorkcellItem>, wci:WorkcellItem):Node {

    return anchorpane {

        prefHeight = 60.0
        prefWidth = 420.0

        addClass("bd-bottom")
        label {
            text = wci.name
            if (!wci.enable) {
                text = text + " (" + FX.messages["W_TP_00206_01"] + ')'
                disable(true)
            } else {
                // only selectable while no item with the same id is already chosen
                enableWhen(
                        Bindings.createBooleanBinding(Callable<Boolean> { !selects.any { it.id == wci.id } }, selects)
                )
            }
            addClass("txt16-5")
            anchorpaneConstraints(0.0, 20.0, 20.0, 0.0)
        }
    }
}

internal fun ListView<WorkcellItem>.selectCell(portCollisions:ObjectBinding<Map<WorkcellItem, List<WorkcellItem>>>, wciSelect:WorkcellItem):Node {
    return anchorpane {

        prefHeight = 60.0
        prefWidth = 420.0

        addClass("bd-bottom")
        pane {
            prefHeight = 26.0
            prefWidth = 26.0
            scaleX = 1.2
            scaleY = 1.2
            addClass("icon", "error-2")

            // error icon shown while the item has port collisions
            toggleWhen(portCollisions.booleanBinding {
                // A null map, a missing key for wciSelect or an empty collision list all hide the
                // icon.
                it?.get(wciSelect)?.isNotEmpty() ?: false
            })

            // The right anchor is null, so the icon sits 10 from the left edge; the label starts
            // at 45 to clear the 26-pixel icon scaled by 1.2.
            anchorpaneConstraints(0.0, 10.0, null, 0.0)
        }
        label {
            text = wciSelect.name
            addClass("txt16-5")
            anchorpaneConstraints(0.0, 45.0, 20.0, 0.0)
        }
    }
}

/**
 * The listed robot, peripheral and system types are excluded outright, and ToolShapeComplex is
 * accepted without any workspace or license check; every other type must be a non-workspace item
 * that the license marks usable.
 */
fun WorkcellItem.isSelectable(license:LicenseController) = when (this) {
    is General          -> false
    is Mount            -> false
    is RobotLimits      -> false
    is SafetyIo         -> false
    is NormalIo         -> false
    is SafetyStopModes  -> false
    is WorldCoordinate  -> false
    is UserCoordinate   -> false
    is ToolShapeComplex -> true
    is Nudge            -> false
    is WeldingCondition -> false
    is ExternalEncoder  -> false
    is SystemVariables  -> false
    else                -> !this.isWorkspaceItem() && license.isUsable(this)
}

/**
 * Keeps items whose type state is not Deprecated and drops items whose map entry or category is
 * absent, since they have no main category to group under.
 */
suspend fun WorkcellManager.filterWorkcellItems(license:LicenseController, target:(WorkcellMainCategory) -> MutableList<WorkcellItem>?) {
    this.allWithType()
        .asSequence()
        .filter { it.second.isSelectable(license) && it.first.state != WorkcellTypeState.Deprecated }
        .mapNotNull { val e = this.map[it.second]?.category?.mainCategory ?: return@mapNotNull null; e to it.second }
        .groupBy({ it.first }, { it.second })
        .forEach { (k, v) ->
            val wcis = v.sort(this.map).map { it }
            // Each group is sorted against map first, and addAll appends to what the list already
            // holds; a null list for a category discards that group.
            target(k)?.addAll(wcis)
        }
}
