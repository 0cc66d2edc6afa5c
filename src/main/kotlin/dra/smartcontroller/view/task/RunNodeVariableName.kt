/*
 * Maps a RunNode to its variableName, which may be null.
 */
package dra.smartcontroller.view.task

import dra.node.other.RunNode

internal object RunNodeVariableName : (RunNode) -> String? {
    override fun invoke(runNode: RunNode): String? {
        return runNode.variableName
    }
}
