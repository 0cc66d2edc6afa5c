/*
 * Builds one row of the workcell manager list for a single workcell item. The row's button is
 * styled from the shared selected-item id and the engine's icon code, and its label shows the item
 * name. Pending verification ids come from WorkspaceController. Pressing the button runs the
 * onSelect callback inside a loading view, then removes the item's id from that pending set.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.engine.IoController
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.setup.SetupController
import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import dra.wci.model.model.HasPassword
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.layout.Pane
import tornadofx.toggleClass
import tornadofx.visibleWhen

class WorkcellRowFragment (
    private val workcellItem: WorkcellItem,
    private val onSelect: (item: WorkcellItem) -> Unit
) : BaseFragment() {

    override val root: Parent by fxml2("/fxml/workcellmanager/WcmVisionCommonLayoutEditRowView.fxml")
    private val io: IoController by inject()
    private val uiController: UiController by inject()
    private val workspaceController: WorkspaceController by inject()
    private val workcellViewController: WorkcellViewController by inject()
    private val loading: LoadingView by inject()

    private val passwordLockImage: Pane by fxid()
    private val setupController: SetupController by inject()
    private val listnaming: Label by fxid()
    private val item: Button by fxid()

    init {
        // "off" applies only to disabled items that are not the selected one, so a selected
        // disabled item keeps the selected look instead of being dimmed.
        item.toggleClass("off", workcellItem.enable.not() && workcellItem.id != workcellViewController.selectedItemProperty.value)
        item.toggleClass("selected", workcellItem.id == workcellViewController.selectedItemProperty.value)
        if (workcellItem is HasPassword) {
            passwordLockImage.visibleWhen(setupController.passwordLock)
        }
        // Items with no entry in the engine's map get no icon classes at all.
        io.engine.workCellManager.map[workcellItem]?.let {
            // An icon code containing spaces is split and each part is added as a style class, so
            // "icon oz cuboid" adds three classes. An empty code falls back to those same three
            // classes, and any other code is added after "icon".
            if (it.iconCode.contains(" "))
                it.iconCode.split(" ").forEach {
                    item.styleClass.add(it)
                }
            else if (it.iconCode.isEmpty()) {
                item.styleClass.addAll("icon", "oz", "cuboid")
            } else {
                item.styleClass.addAll("icon", it.iconCode)
            }
        }
        // The "!ON EDIT " prefix marks only disabled safety-area items whose id is still awaiting
        // verification.
        val itemName = if( workcellItem is SafetyAreaWorkcellItem && workcellItem.enable.not() && workspaceController.needVerifyItems.contains(workcellItem.id)) "!ON EDIT " + workcellItem.name else workcellItem.name
        listnaming.text = itemName
        item.touchArm()
        item.setOnAction {
            // Nothing to do when this item is already selected and its view is already shown
            if (workcellViewController.selectedItemProperty.value == workcellItem.id) {
                // For the already-selected item, onSelect reruns only when the current view is not
                // a WorkcellItemViewContainerView. For example, after navigating elsewhere,
                // tapping the selected row reopens its view.
                if (uiController.nowObject.value !is WorkcellItemViewContainerView<*>) {
                    fx {
                        loading {
                            onSelect(workcellItem)
                            // Clearing the id after onSelect means rows built later for this item
                            // no longer get the "!ON EDIT " prefix.
                            workspaceController.needVerifyItems.removeIf { it == workcellItem.id }
                        }
                    }
                }
                else {
                    return@setOnAction
                }

            }
            else {
                // A row that is not selected always runs onSelect and clears its pending id.
                fx {
                    loading {
                        onSelect(workcellItem)
                        workspaceController.needVerifyItems.removeIf { it == workcellItem.id }
                    }
                }
            }
        }
    }
}
