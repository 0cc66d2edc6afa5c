/*
 * Workcell item defaulting to an id from 0.uuid(), a localized name and enable false; equality
 * compares all three.
 */
package dra.node.welding

import dra.common.uuid
import dra.dsl.workcell.WorkcellItem
import java.util.UUID
import tornadofx.FX
import tornadofx.get

data class NoneWorkcellItem(override val id: UUID = 0.uuid(),
                            override val name: String = FX.messages["W_TP_00498_01"],
                            override val enable:Boolean = false)
    : WorkcellItem()
