/*
 * Describes a double-acting digital-I/O gripper as a workcell item, in two parts: a data class for
 * item instances and a type object that registers that class. The data class defaults list two
 * control outputs, two flange inputs and two DRL actions, Grasp and Release, each of which drives
 * one output low and then the other high. The type object refers back to the data class through
 * itemClass and carries the category, name and icon codes, a UUID pair as primary key, a sort
 * order and a Developing state. Both parts read the private values at the end of the file: tree as
 * the default componentTree and portSetMeta as the port-set metadata.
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
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

/**
 * The id defaults to a new random UUID, and a data class compares all constructor fields, so two
 * instances built with defaults are never equal. Each DRLModel lists port-name and state pairs
 * whose names match the parameters of its script function, and the script reads "portNo" from each
 * of them. Grasp therefore sets port 2 (out_Release) to 0 before setting port 1 (out_Grap) to 1,
 * and Release does the reverse, so the two outputs are never both set to 1 by these scripts.
 */
@SubId("0a3b7070-8da6-4c6a-9b76-216b61373a3c")
data class COPY_DIO_Gripper_DA_30f04fab_9528_4453_85ec_0ca8198fc596_2080706f_5b86_4f93_b788_c4e3152cef80(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "DIO_Gripper_DA",
    val iconCode: String = "gripper",
    override val enable: Boolean = false,
    override val category: EndEffectorCategory = EndEffectorCategory.Gripper,
    override val data: CommunicationData = CommunicationData.DioTypeData(
        listOf(
            DioPortMetaData(UUID.fromString("1a5abcc7-0296-4aeb-bded-0181460fda7c"), "out_Grap", DioPortTypeList.CONTROL_OUTPUT, 1, true, false, false),
            DioPortMetaData(UUID.fromString("77d65b40-aa96-426c-84ac-734dba772bf9"), "out_Release", DioPortTypeList.CONTROL_OUTPUT, 2, true, false, false),
            DioPortMetaData(UUID.fromString("8a906f04-870d-4e8c-8809-5ff381b8f3a5"), "Grasp_in", DioPortTypeList.FLANGE_INPUT, 1, false, false, false),
            DioPortMetaData(UUID.fromString("b7215c4e-6147-4b8d-82d6-7b9c116470a9"), "Release_in", DioPortTypeList.FLANGE_INPUT, 2, false, false, false)
        )
    ),
    override val drlList: List<DRLModel> = listOf(
        DRLModel(UUID.fromString("39c03079-f8dc-4a87-a1af-1cd3b17940b3"), "Grasp", listOf("out_Release" to "Off", "out_Grap" to "On"),
        """
            |# CopyRight 2021 by ExampleCorp
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "out_Release,out_Grap" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def Grasp(out_Release,out_Grap):
            |    set_digital_output(out_Release["portNo"],0)
            |    set_digital_output(out_Grap["portNo"],1)
            """.trimMargin()),
        DRLModel(UUID.fromString("58aa2484-aee2-40ec-9d13-3c5b975f55d4"), "Release", listOf("out_Grap" to "Off", "out_Release" to "On"),
        """
            |# CopyRight 2021 by ExampleCorp
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "out_Grap,out_Release" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def Release(out_Grap,out_Release):
            |    set_digital_output(out_Grap["portNo"],0)
            |    set_digital_output(out_Release["portNo"],1)
            """.trimMargin()),
    ),
    override val componentTree: SkillTree = tree,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition()
) : WorkcellItem(), HasDioPortSet, AbstractWorkcellItem, HasToolCenterPosition {
    // The printed type name uses the hyphenated UUID form
    override fun toString(): String =
        "COPY_DIO_Gripper_DA_30f04fab-9528-4453-85ec-0ca8198fc596_2080706f-5b86-4f93-b788-c4e3152cef80(id=" +
                id + ", name=" + name + ", iconCode=" + iconCode + ", enable=" + enable + ", category=" +
                category + ", data=" + data + ", drlList=" + drlList + ", componentTree=" +
                componentTree + ", toolCenterPosition=" + toolCenterPosition + ")"
}

/**
 * The SubId and both UUIDs in primaryKey match those in the item class name, and nameCode and
 * iconCode repeat the data class defaults, so changing one without the others makes the two parts
 * disagree. An order of 99999 places this type after any type with a smaller order value.
 */
@SubId("0a3b7070-8da6-4c6a-9b76-216b61373a3c")
object COPY_DIO_Gripper_DAType_30f04fab_9528_4453_85ec_0ca8198fc596_2080706f_5b86_4f93_b788_c4e3152cef80 :
        GeneratedWorkcellType<COPY_DIO_Gripper_DA_30f04fab_9528_4453_85ec_0ca8198fc596_2080706f_5b86_4f93_b788_c4e3152cef80>(
    primaryKey = UUID.fromString("30f04fab-9528-4453-85ec-0ca8198fc596") to UUID.fromString("2080706f-5b86-4f93-b788-c4e3152cef80"),
    category = EndEffectorCategory.Gripper,
    itemClass = COPY_DIO_Gripper_DA_30f04fab_9528_4453_85ec_0ca8198fc596_2080706f_5b86_4f93_b788_c4e3152cef80::class,
    order = 99999,
    nameCode = "DIO_Gripper_DA",
    iconCode = "gripper",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing
)

/**
 * The port-set metadata is built from its default constructor and used only by the type object
 * above.
 */
private val portSetMeta = WorkcellPortSetMeta()

/**
 * The tree is created once with a single Main node and becomes the default componentTree of every
 * instance, so instances built with defaults share this one tree object.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("e12f44e4-3f6a-4441-8fc1-ed2e80243aa7"), "", null, false)
)
