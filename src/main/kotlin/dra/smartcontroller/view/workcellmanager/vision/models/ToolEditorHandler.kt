/*
 * Maps a tool and its editor to the Job that fx returns, which runs a LoadingBlock for that pair.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.ervs.model.ErvsTool
import dra.fx.fx

import kotlinx.coroutines.Job

internal class ToolEditorHandler(private val base: EditJobBase) : (ErvsTool, ErvsToolEditor) -> Job {
    override fun invoke(tool: ErvsTool, editor: ErvsToolEditor): Job = fx {
        LoadingBlock(base, editor, tool)()
    }
}
