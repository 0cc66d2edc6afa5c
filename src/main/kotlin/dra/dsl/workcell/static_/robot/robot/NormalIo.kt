/*
 * Normal I/O settings held in a NormalIoInit. The default name is read from FX.messages each time
 * the constructor runs without one.
 */
package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.NormalIoInit
import dra.dsl.workcell.WorkcellItem
import tornadofx.FX
import tornadofx.get

import java.util.UUID

data class NormalIo(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_02304_01"],
    override val enable: Boolean = true,
    val normalIo: NormalIoInit = NormalIoInit()
) : WorkcellItem()
