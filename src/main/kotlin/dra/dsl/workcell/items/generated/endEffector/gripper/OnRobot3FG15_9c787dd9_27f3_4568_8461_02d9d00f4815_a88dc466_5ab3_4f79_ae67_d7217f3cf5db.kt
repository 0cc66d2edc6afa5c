package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.HasModBusTcp
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.ModbusSignalType
import dra.dsl.workcell.PortMetaInfo.ModbusPortMetaData
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition

import java.util.UUID

/**
 * The id and the root Main node of componentTree each get a fresh UUID.randomUUID() whenever they
 * are left defaulted, so two default instances differ in id and are not equal under the generated
 * equals. In data, TargetForce, TargetDiameter, GripType and Control are WRITE_REGISTER entries
 * with integers 0 to 3, strings "0", "100", "0" and "1", and a true flag. Status is the only
 * READ_REGISTER entry, with integer 256, an empty string and false in that flag.
 */
@SubId("053f8a35-53c1-4faa-b8c2-412d975b935e")
data class OnRobot3FG15_9c787dd9_27f3_4568_8461_02d9d00f4815_a88dc466_5ab3_4f79_ae67_d7217f3cf5db(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "OnRobot3FG15",
    val iconCode: String = "electricGripper",
    override val enable: Boolean = false,
    override val data: CommunicationData = CommunicationData.IpTypeData(
        ip = listOf("192", "168", "1", "11"),
        port = 502,
        slaveId = 65,
        portData = listOf(
            ModbusPortMetaData(
                UUID.fromString("e924470b-5a99-4590-95b5-bac1b0b074b8"),
                "TargetForce",
                ModbusSignalType.WRITE_REGISTER,
                0,
                "0",
                true,
                false,
                "",
                false,
                false,
            ),
            ModbusPortMetaData(
                UUID.fromString("8849916c-79b5-4122-abc1-774d9f30d694"),
                "TargetDiameter",
                ModbusSignalType.WRITE_REGISTER,
                1,
                "100",
                true,
                false,
                "",
                false,
                false,
            ),
            ModbusPortMetaData(
                UUID.fromString("9d34e566-d82a-4609-a1f4-b60e672c2776"),
                "GripType",
                ModbusSignalType.WRITE_REGISTER,
                2,
                "0",
                true,
                false,
                "",
                false,
                false,
            ),
            ModbusPortMetaData(
                UUID.fromString("00bc9f07-6358-4008-ad67-d8c101ae0de5"),
                "Control",
                ModbusSignalType.WRITE_REGISTER,
                3,
                "1",
                true,
                false,
                "",
                false,
                false,
            ),
            ModbusPortMetaData(
                UUID.fromString("3aacb0ea-7ae1-4439-84a1-796d98f70131"),
                "Status",
                ModbusSignalType.READ_REGISTER,
                256,
                "",
                false,
                false,
                "",
                false,
                false,
            ),
        )
    ),
    override val category: EndEffectorCategory = EndEffectorCategory.Gripper,
    override val componentTree: SkillTree = skillTreeOf(Main(UUID.randomUUID(), "", null, false)),
    override val drlList: List<DRLModel> = listOf(),
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
) : WorkcellItem(), HasModBusTcp, AbstractWorkcellItem, HasToolCenterPosition {
    // Replaces the generated toString. The printed prefix uses hyphenated UUIDs instead of the
    // underscores in the class name. Category, componentTree and drlList are left out, so two
    // instances that differ only in those fields print identically.
    override fun toString(): String =
        "OnRobot3FG15_9c787dd9-27f3-4568-8461-02d9d00f4815_a88dc466-5ab3-4f79-ae67-d7217f3cf5db(id=$id, name=$name, iconCode=$iconCode, enable=$enable, data=$data, toolCenterPosition=$toolCenterPosition)"
}


