package dra.dsl.workcell

import dra.wci.model.model.SafetySetting

/**
 * True for the items whose changes the workcell editors record in the workspace item history, the
 * source of the workspace checksum: the safety settings that are not unique items.
 */
fun WorkcellItem.isWorkspaceChecksumItem(): Boolean = this is SafetySetting && this !is UniqueWorkcellItem
