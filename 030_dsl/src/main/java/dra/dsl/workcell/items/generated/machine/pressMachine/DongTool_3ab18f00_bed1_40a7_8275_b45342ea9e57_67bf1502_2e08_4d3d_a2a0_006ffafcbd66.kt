package dra.dsl.workcell.items.generated.machine.pressMachine

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.CommunicationData.SerialTypeData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.GeneralSignalType
import dra.dsl.workcell.HasSerial
import dra.dsl.workcell.MachineCategory
import dra.dsl.workcell.ParityBitType
import dra.dsl.workcell.PortMetaInfo.GeneralPortMetaData
import dra.dsl.workcell.WorkcellItem

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * Each default-built item gets a fresh random id, and a data class compares every constructor
 * property, so two default-built items will not compare equal. The name is looked up in
 * FX.messages when the item is constructed, so it follows the message bundle loaded at that
 * moment. Without an explicit componentTree, every item shares the one top-level tree.
 */
@SubId("a048ded8-83aa-44d0-91ff-0acd14bbbdf4")
data class DongTool_3ab18f00_bed1_40a7_8275_b45342ea9e57_67bf1502_2e08_4d3d_a2a0_006ffafcbd66(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_00578_01"],
    val iconCode: String ="gluingTool",
    override val enable: Boolean = false,
    override val category: MachineCategory = MachineCategory.PressMachine,
    override val data: CommunicationData = SerialTypeData(
        "Select Port in TP System", "921600", 5, ParityBitType.ODD, 1, -1,
        listOf(
            GeneralPortMetaData(UUID.fromString("20c0c96e-0e2b-49cb-bb6f-31625db869e7"), "sd",
                GeneralSignalType.READ_BYTE, 0, "", false, true, ""),
            GeneralPortMetaData(UUID.fromString("ed186dbb-6db6-484a-8c84-b6b8d03588a1"), "Release",
                GeneralSignalType.WRITE_BYTE, 0, "", true, true, "W, W, W, 3, 3, 3")
        )
    ),
    override val drlList: List<DRLModel> = listOf(
        DRLModel(UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"), "INTLK_On", emptyList(), ""),
        DRLModel(UUID.fromString("bc178883-a0ee-487b-8059-30db806ed2a9"), "INTLK_Off", emptyList(), "")
    ),
    override val componentTree: SkillTree = tree
) : WorkcellItem(), HasSerial, AbstractWorkcellItem {

    // The text form uses the hyphenated generated item name
    override fun toString(): String =
        "DongTool_3ab18f00-bed1-40a7-8275-b45342ea9e57_67bf1502-2e08-4d3d-a2a0-006ffafcbd66(id=$id, name=$name, " +
            "iconCode=$iconCode, enable=$enable, category=$category, data=$data, drlList=$drlList, " +
            "componentTree=$componentTree)"
}
