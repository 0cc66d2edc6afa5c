/*
 * Renders each tool editor list cell as a ManageToolRowFragment found in the shared EditJobBase
 * scope. The row's delete action deletes the tool through Ervs. It then removes the editor from
 * base.ervsToolItems and refreshes the vision tool list.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.ervs.client.Ervs
import dra.fx.fx
import dra.fx.set
import javafx.scene.control.ListCell
import tornadofx.find

internal class ToolEditorCellFormat(internal val base: EditJobBase) : (ListCell<ErvsToolEditor>, ErvsToolEditor) -> Unit
{
    override fun invoke(cell: ListCell<ErvsToolEditor>, it: ErvsToolEditor)
    {
        // Empty cells clear both text and graphic, so a reused cell shows nothing stale.
        if (cell.item == null)
        {
            cell.text = null
            cell.graphic = null
        }
        else
        {
            cell.text = null
            cell.graphic = find(ManageToolRowFragment::class, base.scope, mapOf(
                    ManageToolRowFragment::item set cell.item,
                    ManageToolRowFragment::editable set base.editable,
                    ManageToolRowFragment::onEditJob to ToolEditorOnEdit(this),
                    ManageToolRowFragment::tryDelete set { editor: ErvsToolEditor ->
                        fx {
                            base.loading {
                                // An editor with no tool is skipped, so nothing is deleted.
                                editor.tool.get()?.let { tool ->
                                    base.loading {
                                        // The Ervs delete runs first, and the local list and view
                                        // update only after it.
                                        Ervs.deleteTool(tool.id)
                                        base.ervsToolItems.remove(editor)
                                        base.visionController.updateToolList()
                                        base.lvVisionTool.refresh()
                                    }
                                }
                            }
                        }
                    })
            ).root
        }
    }
}
