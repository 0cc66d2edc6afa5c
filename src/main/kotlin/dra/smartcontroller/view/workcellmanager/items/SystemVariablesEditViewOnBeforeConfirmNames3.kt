/*
 * Maps a pose to its current name with outer whitespace trimmed; a null name stays null.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.node.common.PoseModel

internal object SystemVariablesEditViewOnBeforeConfirmNames3 : (PoseModel) -> String? {
    override fun invoke(pose: PoseModel): String? = pose.name.value?.trim()
}
