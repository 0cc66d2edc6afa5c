/*
 * Defines a workcell item that is disabled by default, with its id from 0.uuid() and its name from
 * the FX message bundle.
 */
package dra.node.skill

import dra.common.uuid
import dra.dsl.workcell.WorkcellItem
import tornadofx.FX
import tornadofx.get
import java.util.UUID

data class NoneWorkcellItem(
  override val id: UUID = 0.uuid(),
  override val name: String = FX.messages["W_TP_00495_01"],
  override val enable: Boolean = false
) : WorkcellItem()
