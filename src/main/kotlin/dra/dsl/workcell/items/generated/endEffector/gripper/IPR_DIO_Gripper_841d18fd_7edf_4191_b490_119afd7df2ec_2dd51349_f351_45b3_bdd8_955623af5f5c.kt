/*
 * Describes a gripper that is driven by digital IO as a workcell item, and registers a type object
 * for it. The data class defaults declare its flange ports, three DRL actions that switch Out1 and
 * Out2, a skill tree and a tool center position. The type object links two UUIDs, the gripper
 * category and the data class, and passes the file-level port-set metadata. The private file-level
 * values and the helper function supply those defaults.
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
 * Every default-constructed item gets a fresh random id, so two such items are never equal under
 * data-class equality. Out1 and Out2 are flange outputs numbered 1 and 2, and In1 and In2 are
 * flange inputs numbered 1 and 2. Of the three trailing flags, only the first differs, and it is
 * true only for the outputs. In each DRL model, the Out1 and Out2 On/Off pairs match the 1/0
 * values its script writes: Grasp sets 1 and 0, Release sets 0 and 1, and the third model sets
 * both to 0. trimMargin removes everything up to each line's bar.
 */
@SubId("c3ce4599-fc6a-4bd5-a2d8-f9d618f36403")
data class `IPR_DIO_Gripper_841d18fd-7edf-4191-b490-119afd7df2ec_2dd51349-f351-45b3-bdd8-955623af5f5c`(
   override val id: UUID = UUID.randomUUID(),
   override val name: String = "IPR_DIO_Gripper",
   val iconCode: String = "gripper",
   override val enable: Boolean = false,
   override val category: EndEffectorCategory = EndEffectorCategory.Gripper,
   override val data: CommunicationData = CommunicationData.DioTypeData( listOf(
      DioPortMetaData( UUID.fromString("d100cbd5-61a2-4f4e-a0e8-c5e5a9c8d3f7"), "Out1", DioPortTypeList.FLANGE_OUTPUT, 1, true, false, false),
      DioPortMetaData( UUID.fromString("402660b3-7514-4735-a034-69ebcab1f476"), "Out2", DioPortTypeList.FLANGE_OUTPUT, 2, true, false, false),
      DioPortMetaData( UUID.fromString("b5bef085-75e2-4eda-be4c-6c9832cb1c75"), "In1", DioPortTypeList.FLANGE_INPUT, 1, false, false, false),
   DioPortMetaData( UUID.fromString("adae7120-6594-4b6d-89ce-d6a805a204e0"), "In2", DioPortTypeList.FLANGE_INPUT, 2, false, false, false))
   ),
   override val drlList: List<DRLModel> = listOf(
      DRLModel( UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"), "Grasp", listOf(
         Pair("Out1","On"),
         Pair("Out2","Off")
      ),
         """
            |# CopyRight 2021 by ExampleCorp
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "Out1,Out2" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def Grasp(Out1,Out2):
            |    set_tool_digital_output( Out1["portNo"], 1)
            |    set_tool_digital_output( Out2["portNo"], 0)
            |""".trimMargin()),
      DRLModel( UUID.fromString("bc178883-a0ee-487b-8059-30db806ed2a9"), "Release", listOf(
         Pair("Out1","Off"),
         Pair("Out2","On")
      ),
         """
            |# CopyRight 2021 by ExampleCorp
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "Out1,Out2" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def Release(Out1,Out2):
            |    set_tool_digital_output( Out1["portNo"], 0)
            |    set_tool_digital_output( Out2["portNo"], 1)
            |""".trimMargin()),
      DRLModel( UUID.fromString("78edf8cd-c436-4f91-95d4-eb73667f3c59"), "", listOf(
         Pair("Out1","Off"),
         Pair("Out2","Off")
      ),
         """
            |# CopyRight 2021 by ExampleCorp
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "Out1,Out2" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def (Out1,Out2):
            |    set_tool_digital_output( Out1["portNo"], 0)
            |    set_tool_digital_output( Out2["portNo"], 0)
            |""".trimMargin())
   ),
   override val componentTree: SkillTree = tree,
   override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition()
) : WorkcellItem(), HasDioPortSet,  AbstractWorkcellItem ,HasToolCenterPosition

/**
 * The name and icon code repeat the data class defaults as literals, so changing one does not
 * change the other. The type is registered in the Developing state.
 */
@SubId("c3ce4599-fc6a-4bd5-a2d8-f9d618f36403")
object `IPR_DIO_GripperType_841d18fd-7edf-4191-b490-119afd7df2ec_2dd51349-f351-45b3-bdd8-955623af5f5c` :
   GeneratedWorkcellType<`IPR_DIO_Gripper_841d18fd-7edf-4191-b490-119afd7df2ec_2dd51349-f351-45b3-bdd8-955623af5f5c`> (
      UUID.fromString("841d18fd-7edf-4191-b490-119afd7df2ec") to UUID.fromString("2dd51349-f351-45b3-bdd8-955623af5f5c"),
      EndEffectorCategory.Gripper,
      `IPR_DIO_Gripper_841d18fd-7edf-4191-b490-119afd7df2ec_2dd51349-f351-45b3-bdd8-955623af5f5c`::class,
      99999,
      "IPR_DIO_Gripper",
      "gripper",
      portSetMeta,
      WorkcellTypeState.Developing
   )

/**
 * Built with every constructor default. The type object holds this one instance.
 */
private val portSetMeta= WorkcellPortSetMeta(

)

/**
 * The tree has a single Main node. Because this is a file-level val, every item created with the
 * default componentTree shares this same tree instance. The named arguments note and
 * requireCompile match the private helper below.
 */
private val tree = skillTreeOf(
   Main(
      id = UUID.fromString("eb9e3ea2-af30-4a43-8faf-409b6c65e6a8"),
      name = "",
      note = null,
      requireCompile= false
   )

)

/**
 * Renames the arguments on the way through: note is passed on as nameCode and requireCompile as
 * visible. As a result, the tree above ends up with visible set to false and nameCode set to null.
 */
private fun Main(id: java.util.UUID, name: String, note: String?, requireCompile: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = note, visible = requireCompile)
