package dra.smartcontroller

import dra.drcf.client.packet.NormalIoOutput
import dra.drcf.client.packet.SafetyIoOutput
import dra.dsl.workcell.WorkcellItem
import dra.engine.IoController
import tornadofx.find

/** The normal I/O output function a safety output function becomes when [SafetyIoItemInitializer] moves it: the one of the same name. */
internal object ConvertSafetyIoToNormalIo : (SafetyIoOutput) -> NormalIoOutput {
    override fun invoke(output: SafetyIoOutput): NormalIoOutput = NormalIoOutput.valueOf(output.name)
}

/** Stores the Safety I/O item as [SafetyIoItemInitializer] rewrote it; false when the item is not stored. */
internal object SafetyIoItemUpdateBlock : (WorkcellItem) -> Boolean {
    override fun invoke(item: WorkcellItem): Boolean = find<IoController>().engine.workCellManager.update(item)
}
