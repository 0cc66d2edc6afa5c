package dra.smartcontroller.view.workcellmanager.vision.models

import dra.ervs.model.ErvsTool

/**
 * The edit button of a tool row in the job editor's tool list: opens the tool's page
 * (ToolEditorHandler, as ToolSelectAction does on the view page).
 */
internal class ToolEditorOnEdit(private val format: ToolEditorCellFormat) : (ErvsTool, ErvsToolEditor) -> Unit {
    override fun invoke(tool: ErvsTool, editor: ErvsToolEditor) {
        ToolEditorHandler(format.base)(tool, editor)
    }
}
