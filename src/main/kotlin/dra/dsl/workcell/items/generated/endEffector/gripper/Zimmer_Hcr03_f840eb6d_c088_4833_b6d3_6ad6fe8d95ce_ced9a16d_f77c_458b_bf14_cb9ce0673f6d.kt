package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition
import tornadofx.FX
import tornadofx.get
import java.util.UUID

/**
 * uuid: 22d58f32-826c-428f-a5cb-b37a92872ed0
 * 제작: Zimmer
 * 형번: HCR03
 * 설명: Gripper
 *
 */
@SubId("22d58f32-826c-428f-a5cb-b37a92872ed0")
data class Zimmer_Hcr03_f840eb6d_c088_4833_b6d3_6ad6fe8d95ce_ced9a16d_f77c_458b_bf14_cb9ce0673f6d(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["Zimmer_Hcr03"],
    val iconCode: String = "Zimmer_Hcr03",
    override val enable: Boolean = false,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
) : WorkcellItem(), HasToolCenterPosition {

    // The text form uses the hyphenated generated item name.
    override fun toString(): String =
        "Zimmer_Hcr03_f840eb6d-c088-4833-b6d3-6ad6fe8d95ce_ced9a16d-f77c-458b-bf14-cb9ce0673f6d(id=$id, name=$name, iconCode=$iconCode, enable=$enable, toolCenterPosition=$toolCenterPosition)"

}
