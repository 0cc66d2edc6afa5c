/*
 * Declares a double-acting gripper workcell item and the type object that registers it under a
 * fixed pair of UUIDs with the Gripper category. By default, an item carries two flange outputs
 * and two flange inputs, numbered 1 and 2. It also carries two DRL actions, Grasp and Release, and
 * each drives one output to 0 and the other to 1. The defaults are built through two file-private
 * adapter functions that turn the generated argument names into those of the workcell model
 * classes. The file-level port set and skill tree are shared: the type object reads the port set,
 * and every item built with defaults reads the tree.
 */
package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.DioPortMetaData
import dra.dsl.workcell.DioPortTypeList
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition

import java.util.UUID
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * Generated DSL for [GripperDA_v1]
 */
@SubId("5fd77ea3-8cf5-499b-9b13-13bd8a86dc1e")
data class GripperDA_v1_eae48582_2f26_4a32_9350_8ce5760fd8ef_022142ca_110d_4338_8c83_e497f4c9b485(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "GripperDA_v1",
    val iconCode: String = "gripper",
    override val enable: Boolean = false,
    override val category: EndEffectorCategory = EndEffectorCategory.Gripper,
    override val data: CommunicationData = CommunicationData.DioTypeData(
        listOf(
            DioPortMetaData(
                persistId = UUID.fromString("f57bc250-f213-4991-a887-692fb46a9fe4"),
                name = "out_Grasp",
                dioPortType = DioPortTypeList.FLANGE_OUTPUT,
                portNo = 1,
                onOff = true,
                enable = true,
                useState = false
            ),
            DioPortMetaData(
                persistId = UUID.fromString("ee60bf28-5660-4f5b-baff-bd1007b73465"),
                name = "out_Release",
                dioPortType = DioPortTypeList.FLANGE_OUTPUT,
                portNo = 2,
                onOff = true,
                enable = true,
                useState = false
            ),
            DioPortMetaData(
                persistId = UUID.fromString("e15507d1-d727-49db-ba5d-225b573c203d"),
                name = "Grasp_in",
                dioPortType = DioPortTypeList.FLANGE_INPUT,
                portNo = 1,
                onOff = false,
                enable = true,
                useState = false
            ),
            DioPortMetaData(
                persistId = UUID.fromString("8e37a103-8b4c-48d5-b173-d6938f08d11c"),
                name = "Release_in",
                dioPortType = DioPortTypeList.FLANGE_INPUT,
                portNo = 2,
                onOff = false,
                enable = true,
                useState = false
            )
        )
    ),
    override val drlList: List<DRLModel> = listOf(
        DRLModel(
            UUID.fromString("3878fe41-874a-48da-9a92-17ea2a032277"),
            name = "Grasp",
            inputList = listOf(
                "out_Release" to "Off",
                "out_Grasp" to "On"
            ),
            data = """# CopyRight 2021 by AcmeMachines
# All rights reserved.

#!Notice!
#1. The "out_Release,out_Grasp" input parameter is processed in Teach Pendant. It is advised not to change or delete.
#2. Use the name set in "Workcell Item Action Name" as the function name
#3. Just define the function here. Function call is automatically called from Teach Pendant.

def Grasp(out_Release,out_Grasp):
    set_tool_digital_output(out_Release["portNo"],0)
    set_tool_digital_output(out_Grasp["portNo"],1)"""
        ),
        DRLModel(
            UUID.fromString("b723da05-a6b7-443c-878e-22b960e2b663"),
            name = "Release",
            inputList = listOf(
                "out_Grasp" to "Off",
                "out_Release" to "On"
            ),
            data = """# CopyRight 2021 by AcmeMachines
# All rights reserved.

#!Notice!
#1. The "out_Grasp,out_Release" input parameter is processed in Teach Pendant. It is advised not to change or delete.
#2. Use the name set in "Workcell Item Action Name" as the function name
#3. Just define the function here. Function call is automatically called from Teach Pendant.

def Release(out_Grasp,out_Release):
    set_tool_digital_output(out_Grasp["portNo"],0)
    set_tool_digital_output(out_Release["portNo"],1)"""
        )
    ),
    override val componentTree: SkillTree = tree,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition()
): WorkcellItem(),HasDioPortSet,AbstractWorkcellItem,HasToolCenterPosition {
    // Printed form keeps the hyphenated type name
    override fun toString(): String =
        "GripperDA_v1_eae48582-2f26-4a32-9350-8ce5760fd8ef_022142ca-110d-4338-8c83-e497f4c9b485(id=$id, name=$name, iconCode=$iconCode, enable=$enable, category=$category, data=$data, drlList=$drlList, componentTree=$componentTree, toolCenterPosition=$toolCenterPosition)"
}

/**
 * Forwards each port entry to the workcell DioPortMetaData constructor under its real parameter
 * names: persistId becomes id, dioPortType becomes portType, onOff becomes isWriteAble, enable
 * becomes isLocked and useState becomes isOn. For example, the out_Grasp entry becomes a
 * FLANGE_OUTPUT on port 1 with isWriteAble true, isLocked true and isOn false, while both input
 * entries get isWriteAble false.
 */
private fun DioPortMetaData(persistId: java.util.UUID, name: String, dioPortType: dra.dsl.workcell.DioPortTypeList, portNo: Int, onOff: Boolean, enable: Boolean, useState: Boolean) = dra.dsl.workcell.DioPortMetaData(id = persistId, name = name, portType = dioPortType, portNo = portNo, isWriteAble = onOff, isLocked = enable, isOn = useState)
/**
 * Forwards an action entry to the workcell DRLModel, with inputList becoming signalInfo and data
 * becoming drl. For example, Grasp is stored with signalInfo out_Release to Off and out_Grasp to
 * On. Its script takes each named port as an argument and reads its portNo, so with the default
 * ports it writes 0 to tool output 2 and then 1 to tool output 1. Release does the same in the
 * opposite order.
 */
private fun DRLModel(id: java.util.UUID, name: String, inputList: List<Pair<String, String>>, data: String) = dra.dsl.workcell.DRLModel(id = id, name = name, signalInfo = inputList, drl = data)

/**
 * Generated DSL for [GripperDA_v1]
 */
@SubId("5fd77ea3-8cf5-499b-9b13-13bd8a86dc1e")
object GripperDA_v1Type_eae48582_2f26_4a32_9350_8ce5760fd8ef_022142ca_110d_4338_8c83_e497f4c9b485 : GeneratedWorkcellType<GripperDA_v1_eae48582_2f26_4a32_9350_8ce5760fd8ef_022142ca_110d_4338_8c83_e497f4c9b485>(UUID.fromString("eae48582-2f26-4a32-9350-8ce5760fd8ef") to UUID.fromString("022142ca-110d-4338-8c83-e497f4c9b485"), EndEffectorCategory.Gripper, GripperDA_v1_eae48582_2f26_4a32_9350_8ce5760fd8ef_022142ca_110d_4338_8c83_e497f4c9b485::class, 99999, "GripperDA_v1", "gripper", portSetMeta, WorkcellTypeState.Developing)

// The port set and component tree this item and its type name; neither is in the source, so the
// port set has the defaults and the tree is the bare root every gripper item starts from.
private val portSetMeta = dra.dsl.workcell.WorkcellPortSetMeta()
/**
 * This is one SkillTree instance rooted at Main(). The componentTree default refers to this val,
 * so every item built without an explicit tree holds the same object, and copy() keeps that
 * reference unless a new tree is passed.
 */
private val tree: SkillTree = dra.dsl.skill.skillTreeOf(dra.dsl.skill.Main())
