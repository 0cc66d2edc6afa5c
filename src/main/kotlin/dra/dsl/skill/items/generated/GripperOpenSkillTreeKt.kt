/*
 * Builds one fixed skill tree for opening a gripper. A root Main node holds three children: an
 * output-port signal selector, a wait-time input and a gripperOpen Python call whose second
 * argument points back to the selector by its id. The tree is assembled once inside run and kept
 * in a file-private value. The calls above pass names such as linkToCompose and customName, which
 * only the private helpers at the bottom accept; each helper renames them onto the dra.dsl.skill
 * constructors.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.OutputPortSignalSelect
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * File-private like the chuck tree's value of the same name, so the two never collide.
 */
private val tree: SkillTree = run {
    // Root node with an empty name. The skillTreeOf call at the end puts the three items under it.
    val mainId: UUID = UUID.fromString("f0195bd3-2b92-4776-9c9d-5b6fcd39c289")
    val skillComp = Main(id = mainId, name = "", null, false)
    // This id is repeated as a literal in gripperOpen's second argument, so changing it here means
    // changing it there too.
    val item0Id: UUID = UUID.fromString("7bc820dc-5aea-4d37-a867-340cc84509ac")
    // gripperOpen's second argument refers to this id as a PyOutputPortSignalSelect.
    val item0 = OutputPortSignalSelect(
    id = item0Id,
    name = "selectWPZimmer",
    null,
    true,
    linkToCompose = Pair(
        UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"),
        UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")
    ), customName = "selectWPZimmer"
    )
    // The positional null after name fills nameCode in the InputInline helper, and isInput reaches
    // the node as visible.
    val item1Id: UUID = UUID.fromString("ccb7d801-f14f-4de1-ac38-a7bb5690f1d3")
    // Same parameterId as the chuck tree's timeWait, but here the default is 0.5 s and isInput is
    // false.
    val item1 = InputInline(
    id = item1Id,
    name = "timeWait",
    null,
    isInput = false,
    parameterId = NameCode("W_TP_00870_01"), startValue = "0.5", displayingName = "timeWait",
    dataType = UserInputType.UserInputDouble(listOf()), unit = UserInputTypeUnit.Defined(Second)
    )
    // In the PyCallFun helper, isImport becomes visible and linkToCompose becomes funPrimaryKey.
    // The trailing null fills assign.
    val item2Id: UUID = UUID.fromString("af59283c-d897-496c-9f5a-b6314f851cc8")
    // The first argument is the literal 1, passed as unquoted Custom text. The second is the
    // signal picked by item0.
    val item2 = PyCallFun(
    id = item2Id,
    name = "gripperOpen",
    null,
    isImport = true,
    linkToCompose = Pair(
        UUID.fromString("11eb8d7c-673b-4dfa-a747-ab01fc528af6"),
        UUID.fromString("ad4bb236-0ddf-42f0-a68d-78309ae36000")
    ),
    arguments = listOf(
        PyCallFunArg(
        id = UUID.fromString("ea228aae-ae0e-4edc-baa1-60db10f0b189"),
        argument = PyCallFunArgValue.Custom("1")
    ),
    PyCallFunArg(
        id = UUID.fromString("040f52f6-749f-42cf-bf7e-73cb4657696b"),
        argument = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("7bc820dc-5aea-4d37-a867-340cc84509ac"),
            type = PyReferenceType.PyOutputPortSignalSelect
        )
    )
    ),
    null
    )
    // Children follow item order: selector, wait time, then the call. Each child is a single-node
    // subtree.
    skillTreeOf(
        skillComp,
        skillTreeOf(item0), skillTreeOf(item1), skillTreeOf(item2)
    )
}

/**
 * Passes visible through unchanged. linkToCompose becomes workcellTypePrimaryKey and customName
 * becomes valueAssignName.
 */
private fun OutputPortSignalSelect(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, linkToCompose: Pair<java.util.UUID, java.util.UUID>?, customName: String?) = dra.dsl.skill.OutputPortSignalSelect(id = id, name = name, nameCode = nameCode, visible = visible, workcellTypePrimaryKey = linkToCompose, valueAssignName = customName)
/**
 * Renames parameterId to labelCode, startValue to defaultValue, displayingName to valueAssignName
 * and dataType to type.
 */
private fun InputInline(id: java.util.UUID, name: String, nameCode: String?, isInput: Boolean, parameterId: dra.common.view.NameCode, startValue: String?, displayingName: String?, dataType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = nameCode, visible = isInput, labelCode = parameterId, defaultValue = startValue, valueAssignName = displayingName, type = dataType, unit = unit)
/**
 * The arguments list goes to args as given, so its order is the order the call receives.
 */
private fun PyCallFun(id: java.util.UUID, name: String, nameCode: String?, isImport: Boolean, linkToCompose: Pair<java.util.UUID, java.util.UUID>?, arguments: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = nameCode, visible = isImport, funPrimaryKey = linkToCompose, args = arguments, assign = assign)
/**
 * id becomes argId and argument becomes value.
 */
private fun PyCallFunArg(id: java.util.UUID, argument: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = argument)
