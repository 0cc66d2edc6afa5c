package dra.dsl.workcell

import dra.wci.model.model.SafetySetting

/**
 * True for the items whose changes the workcell editors record in the workspace item history, the
 * source of the workspace checksum: the safety settings that are not unique items.
 */
fun WorkcellItem.isWorkspaceChecksumItem(): Boolean = this is SafetySetting && this !is UniqueWorkcellItem

/** The items of the workspace item history (see [isWorkspaceChecksumItem]), which a task does not select as its own workcell items. */
fun WorkcellItem.isWorkspaceItem(): Boolean = isWorkspaceChecksumItem()
