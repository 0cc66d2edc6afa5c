/*
 * Workcell item with a random id per instance, a name from the message bundle, and always enabled.
 */
package dra.smartcontroller.view.jog

import dra.dsl.workcell.WorkcellItem
import tornadofx.FX
import tornadofx.get
import java.util.UUID

class NoneWorkcellItem : WorkcellItem() {
    override val id = UUID.randomUUID()
    override val name = FX.messages["W_TP_00495_01"]
    override val enable = true
}
