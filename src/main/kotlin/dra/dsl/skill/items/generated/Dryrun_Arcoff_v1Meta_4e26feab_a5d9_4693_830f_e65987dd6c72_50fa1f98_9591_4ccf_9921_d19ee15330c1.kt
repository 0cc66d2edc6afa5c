/*
 * Defines one skill's metadata as a singleton: its key pair, naming, icon, development state and
 * supported robot models, plus a tree of UI nodes. The nodes are built through private wrapper
 * functions at the bottom, which rename arguments to the library's parameter names. The tree holds
 * a root, two integer port inputs, a guide text and a function component carrying a script. The
 * function component reads the two inputs by node id and variable name, so the inputs and the
 * argument list must change together.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf

/**
 * The workcell list is empty and the state is Developing, both passed as they are; skillTree comes
 * from the file-level tree value declared below.
 */
@SubId("75d99e2d-6458-474c-ba75-26591b2d393d")
object Dryrun_Arcoff_v1Meta_4e26feab_a5d9_4693_830f_e65987dd6c72_50fa1f98_9591_4ccf_9921_d19ee15330c1 : SkillMeta(primaryKey = UUID.fromString("4e26feab-a5d9-4693-830f-e65987dd6c72") to UUID.fromString("50fa1f98-9591-4ccf-9921-d19ee15330c1"),
    name =  "Dryrun_Arcoff_v1",
    nameCode =  NameCode("Dryrun_Arcoff_v1"),
    iconCode =  "gluePoint",
    skillTree =  tree,
    workcellTypePrimaryKeys =  listOf(),
    state =  State.Developing,
    robotModel =  listOf(RobotModel.M_MODEL,RobotModel.A_FTS_MODEL,RobotModel.A_NON_FTS_MODEL,RobotModel.H_MODEL),
)

/**
 * Subtrees follow the root in this order: check-port input, arc-off-port input, guide text, then
 * the function. Both inputs accept integers from 1 to 16, and their defaults ("16" and "1") sit
 * inside that range; a default outside it would conflict with that input's IntRange validator.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("d4a13244-ba2e-4e6a-a60f-119d0f7580fb"),
        name = "",
        additional = null,
        isCore = false,
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("cfe4918c-8b30-4183-8120-58b7b1b888fb"),
            name = "Simulation Check Port",
            nameCode = NameCode("Simulation Check Port"),
            additional = null,
            isCore = true,
            variableName = "check_Port",
            initialValue = "16",
            type = UserInputType.UserInputInteger(
                validators = listOf(
                    IntValidator.IntRange(
                        id = UUID.fromString("0e672059-3821-43cb-a72e-572a337b36e4"),
                        min = 1,
                        max = 16
                    )
                )
            ),
            typeUnit = UserInputTypeUnit.Custom(
                code = NameCode("")
            )
        )
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("ada084f8-eba0-46ed-a044-dd1701d8d268"),
            name = "Arc Off Port",
            nameCode = NameCode("Arc Off Port"),
            additional = null,
            isCore = true,
            variableName = "arcoff_Port",
            initialValue = "1",
            type = UserInputType.UserInputInteger(
                validators = listOf(
                    IntValidator.IntRange(
                        id = UUID.fromString("687ef592-5c57-4f08-8de9-5d52bdbd83d1"),
                        min = 1,
                        max = 16
                    )
                )
            ),
            typeUnit = null
        )
    ),
    skillTreeOf(
        LongText(
            id = UUID.fromString("c32f2b92-1ee0-4fc4-a055-2f9fe0096190"),
            name = "Ports Guide",
            additional = null,
            isCore = true, value = """
				|[Ports Guide]
				|Simulation Check: Port number not used at the moment can be used.
				|Arc Off Port: Same port used in the Welding UI .
				""".trimMargin()
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
            name = "dryrun_arcoff",
            additional = null,
            isCore = false,
            description = UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7") to UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35"),
            arguments = listOf(
                ArgumentModel(
                    key = "check_Port",
                    value = "check_Port",
                    nodeId = UUID.fromString("cfe4918c-8b30-4183-8120-58b7b1b888fb")
                ),
                ArgumentModel(
                    key = "arcoff_Port",
                    value = "arcoff_Port",
                    nodeId = UUID.fromString("ada084f8-eba0-46ed-a044-dd1701d8d268")
                )
            ),
            head = "",
            body =
			"""
				|###################################
				|# CopyRight 2023 by ExampleCorp
				|###################################
				|# SeamSearch Skill 
				|# WCI: None
				|# WCI Action List: None
				|def dryrun_arcoff(check_Port,arcoff_Port):
				|    simulation_on_off =  PythonMgr.py_set_digital_output(check_Port, ON)  # Real: 1, Sim: -4
				|    
				|    if simulation_on_off == -4:
				|        set_digital_output(arcoff_Port, OFF)    
				|        tp_popup("Simulation Mode & Arc Off")
				|        #tp_popup("Port={0} Port={1}".format(check_Port, arcoff_Port))
				|    else :
				|        pass
				""".trimMargin()
        )
    )
)

/**
 * Maps additional to nameCode and isCore to visible, so this root, passed isCore false, gets
 * visible = false.
 */
private fun Main(id: java.util.UUID, name: String, additional: String?, isCore: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = additional, visible = isCore)
/**
 * Besides the same two renames, nameCode becomes labelCode, initialValue becomes defaultValue,
 * variableName becomes valueAssignName and typeUnit becomes unit. Each ArgumentModel's value must
 * match the valueAssignName of the input it points to.
 */
private fun InputInline(id: java.util.UUID, name: String, additional: String?, isCore: Boolean, nameCode: dra.common.view.NameCode, initialValue: String?, variableName: String?, type: dra.dsl.skill.UserInputType?, typeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = additional, visible = isCore, labelCode = nameCode, defaultValue = initialValue, valueAssignName = variableName, type = type, unit = typeUnit)
/**
 * value becomes message. The guide text is passed through trimMargin first, so "\t\t\t\t|[Ports
 * Guide]" arrives as "[Ports Guide]", and the blank first and last lines are dropped.
 */
private fun LongText(id: java.util.UUID, name: String, additional: String?, isCore: Boolean, value: String?) = dra.dsl.skill.LongText(id = id, name = name, nameCode = additional, visible = isCore, message = value)
/**
 * description becomes funPrimaryKey, head becomes outputName (empty here) and body becomes drl.
 * The script sets the check port ON. Only when that call returns -4, which its inline comment ties
 * to simulation, does it turn the arc-off port OFF and show a popup; any other result does
 * nothing. trimMargin keeps the script's indentation after each bar.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, additional: String?, isCore: Boolean, description: Pair<java.util.UUID, java.util.UUID>, arguments: List<dra.dsl.skill.ArgumentModel>, head: String?, body: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = additional, visible = isCore, funPrimaryKey = description, argumentList = arguments, outputName = head, drl = body)
/**
 * key becomes name, value becomes variable and nodeId becomes compId. For the check port this
 * gives name "check_Port", variable "check_Port" and a compId equal to that input's id.
 */
private fun ArgumentModel(key: String, value: Any, nodeId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = key, variable = value, compId = nodeId)
