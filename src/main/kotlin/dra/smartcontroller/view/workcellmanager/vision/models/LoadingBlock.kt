/*
 * Suspending callable that runs a ToolSelectionBlock for the given tool and editor inside
 * base.loading, reusing the same base.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.ervs.model.ErvsTool

internal class LoadingBlock(
        private val base: EditJobBase,
        private val editor: ErvsToolEditor,
        private val tool: ErvsTool
) {

    suspend operator fun invoke() {
        base.loading {
            ToolSelectionBlock(base, editor, tool)()
        }
    }

}
