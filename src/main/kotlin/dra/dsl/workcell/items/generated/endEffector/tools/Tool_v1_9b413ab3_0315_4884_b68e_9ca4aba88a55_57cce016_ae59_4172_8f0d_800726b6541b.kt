/*
 * Defines the Tool_v1 end-effector item and its type registration. The data class gives a default
 * for every property. Its data default holds two digital I/O ports: out_Run, a control output, and
 * On_Off_in, a control input. Its drlList default holds Run and Stop DRL actions that drive the
 * out_Run port, and the class also carries a skill tree and a tool center position. The type
 * object links that class to its primary key, category, display codes and port-set metadata. The
 * file-private helpers at the bottom turn the constructor-style calls above into the named
 * parameters of DRLModel, Main and skillTreeOf.
 */
package dra.dsl.workcell.items.generated.endEffector.tools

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
 * Defaults are evaluated on each construction. id gets a fresh random UUID, so two instances built
 * only from defaults compare unequal under the generated equals, while componentTree reuses the
 * single file-level tree. Each DRL parameter pair names out_Run, the first port in data, with On
 * for Run and Off for Stop. The Run and Stop scripts write 1 and 0 to that port's portNo.
 * trimIndent strips the shared indentation, so each def starts at column zero with a four-space
 * body.
 */
@SubId("7b57ad22-89e9-49c0-85bb-27472874ef36")
data class Tool_v1_9b413ab3_0315_4884_b68e_9ca4aba88a55_57cce016_ae59_4172_8f0d_800726b6541b(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "Tool_v1",
    val iconCode: String = "polishingTool",
    override val enable: Boolean = false,
    override val category: EndEffectorCategory = EndEffectorCategory.Tools,
    override val data: CommunicationData = CommunicationData.DioTypeData(
            listOf(
                DioPortMetaData(
                    UUID.fromString("f40d34b7-3ce6-423c-8856-bc3782e1df30"),
                    "out_Run",
                    DioPortTypeList.CONTROL_OUTPUT,
                    1,
                    true,
                    true,
                    false,
                ), DioPortMetaData(
                    UUID.fromString("7541c98c-b038-47cb-b755-658787470f0f"),
                    "On_Off_in",
                    DioPortTypeList.CONTROL_INPUT,
                    1,
                    false,
                    true,
                    false,
                )
            )
        ),
    override val drlList: List<DRLModel> = listOf(
        DRLModel(
            id = UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"),
            actionName = "Run",
            parameters = listOf("out_Run" to "On"),
            codeBlock = """
                # CopyRight 2021 by AcmeCorp
                # All rights reserved.
                
                #!Notice!
                #1. The "out_Run" input parameter is processed in Teach Pendant. It is advised not to change or delete.
                #2. Use the name set in "Workcell Item Action Name" as the function name
                #3. Just define the function here. Function call is automatically called from Teach Pendant.
                
                def Run(out_Run):
                    set_digital_output(out_Run["portNo"],1)""".trimIndent(),
        ),
        DRLModel(
            id = UUID.fromString("bc178883-a0ee-487b-8059-30db806ed2a9"),
            actionName = "Stop",
            parameters = listOf("out_Run" to "Off"),
            codeBlock = """
                # CopyRight 2021 by AcmeCorp
                # All rights reserved.
                
                #!Notice!
                #1. The "out_Run" input parameter is processed in Teach Pendant. It is advised not to change or delete.
                #2. Use the name set in "Workcell Item Action Name" as the function name
                #3. Just define the function here. Function call is automatically called from Teach Pendant.
                
                def Stop(out_Run):
                    set_digital_output(out_Run["portNo"],0)""".trimIndent(),
        )
    ),
    override val componentTree: SkillTree = tree,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
) : WorkcellItem(), HasDioPortSet, AbstractWorkcellItem, HasToolCenterPosition {
    // The string form uses the hyphenated type identifier.
    override fun toString(): String =
        "Tool_v1_9b413ab3-0315-4884-b68e-9ca4aba88a55_57cce016-ae59-4172-8f0d-800726b6541b(id=$id, name=$name, iconCode=$iconCode, enable=$enable, category=$category, data=$data, drlList=$drlList, componentTree=$componentTree, toolCenterPosition=$toolCenterPosition)"
}

/**
 * Lets the item defaults use the labels actionName, parameters and codeBlock, and forwards them to
 * DRLModel's name, signalInfo and drl.
 */
private fun DRLModel(id: java.util.UUID, actionName: String, parameters: List<Pair<String, String>>, codeBlock: String) = dra.dsl.workcell.DRLModel(id = id, name = actionName, signalInfo = parameters, drl = codeBlock)

/**
 * Keyed by the same UUID pair that appears in the item's hyphenated toString name. nameCode and
 * iconCode repeat the item's name and iconCode defaults.
 */
@SubId("7b57ad22-89e9-49c0-85bb-27472874ef36")
object Tool_v1Type_9b413ab3_0315_4884_b68e_9ca4aba88a55_57cce016_ae59_4172_8f0d_800726b6541b : GeneratedWorkcellType<Tool_v1_9b413ab3_0315_4884_b68e_9ca4aba88a55_57cce016_ae59_4172_8f0d_800726b6541b>(
    primaryKey = UUID.fromString("9b413ab3-0315-4884-b68e-9ca4aba88a55") to UUID.fromString("57cce016-ae59-4172-8f0d-800726b6541b"),
    category = EndEffectorCategory.Tools,
    itemClass = Tool_v1_9b413ab3_0315_4884_b68e_9ca4aba88a55_57cce016_ae59_4172_8f0d_800726b6541b::class,
    order = 99999,
    nameCode = "Tool_v1",
    iconCode = "polishingTool",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing,
)

/**
 * Built with no arguments and referenced only by the type object above.
 */
private val portSetMeta = WorkcellPortSetMeta()


/**
 * The named subTrees argument matches the array-taking helper below, and it is empty, so the tree
 * has only the root Main. enabled = false reaches the component as visible = false through the
 * local Main helper.
 */
private val tree = skillTreeOf(
    Main(UUID.fromString("62c2ffb1-3196-4c72-a4b1-38708e9305cd"), "", null, enabled = false), subTrees = arrayOf<SkillTree>(
    )
)

@JvmName("skillTreeOfArray") private fun skillTreeOf(label: dra.dsl.skill.Component, subTrees: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(label, *subTrees)
/**
 * Passes enabled on as visible when building the Main component.
 */
private fun Main(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = nameCode, visible = enabled)
