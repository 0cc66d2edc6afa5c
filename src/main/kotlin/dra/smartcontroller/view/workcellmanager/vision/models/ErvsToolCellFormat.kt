/*
 * Builds the cell-format lambda for a list of tool editors. Each filled cell shows the root of a
 * row fragment found through the base view, set up with the item, the base's editable flag, a
 * select action and a delete handler. Deleting removes the tool on the server by id, drops the row
 * from the given list, then reloads the controller's tool list.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.ervs.client.Ervs
import dra.fx.fx
import dra.fx.set
import javafx.scene.control.ListCell
import javafx.scene.control.ListView
import tornadofx.find

fun ErvsToolCellFormat(listView: ListView<ErvsToolEditor>, base: VisionViewBase): ListCell<ErvsToolEditor>.(ErvsToolEditor) -> Unit =
    { _ ->
        if (item == null) {
            text = null
            graphic = null
        } else {
            text = null
            graphic = base.find<ManageToolRowFragment>(
                ManageToolRowFragment::item set item,
                ManageToolRowFragment::editable set base.editable,
                ManageToolRowFragment::onEditJob to ToolSelectAction(base),
                ManageToolRowFragment::tryDelete set { it: ErvsToolEditor ->
                    fx {
                        val ervsTool = it.tool.get()
                        // A row whose editor holds no tool does nothing on delete.
                        if (ervsTool != null) {
                            // Delete on the server, then drop the row and reload the tool list
                            base.loading {
                                Ervs.deleteTool(ervsTool.id)
                                listView.items.remove(it)
                                base.visionController.updateToolList()
                                base.lvVisionTool.refresh()
                            }
                        }
                    }
                }
            ).root
        }
    }
