package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPortSet
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.dsl.workcell.default

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * Every default-built instance gets a fresh random id, and data-class equality includes id, so two
 * instances built with defaults never compare equal. The name is looked up from FX.messages at
 * construction.
 */
@SubId("c8d708e2-5a1c-4d69-a198-8a1582732d6e")
data class Schmalz_FXCB_77c2a8b0_690b_46ff_8b23_47c7b354bf0b_ec4df98a_0e68_421f_a419_e20bf24347c6(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["Schmalz_FXCB"],
    val iconCode: String = "Schmalz_FXCB",
    override val enable: Boolean = false,
    override val portSet: WorkcellPortSet = portSetMeta.default(),
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition()
) : WorkcellItem(), HasPortSet, HasToolCenterPosition {
  /**
   * The printed type name uses hyphenated UUIDs, so it does not match the Kotlin class's simple
   * name.
   */
  override fun toString() =
    "Schmalz_FXCB_77c2a8b0-690b-46ff-8b23-47c7b354bf0b_ec4df98a-0e68-421f-a419-e20bf24347c6(id=$id, name=$name, iconCode=$iconCode, enable=$enable, portSet=$portSet, toolCenterPosition=$toolCenterPosition)"
}
