/*
 * Registers the deprecated "1_6 Command Grasp (Zimmer)" entry for four robot models and gives it a
 * private tree with an unnamed root, an output port signal select and a grasp call. The select is
 * bound to f840eb6d / ced9a16d, the same workcell pair the entry lists. The root id, the select id
 * and both argument ids are the same literals used in the OnRobot grasp tree, but the grasp
 * function key differs. Unlike that tree, this one has no wait input and no wait call. The private
 * functions at the end forward the tree's arguments to the library constructors under other
 * parameter names.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.OutputPortSignalSelect
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf

/**
 * The SubId UUID differs from both halves of id, so each entry carries three separate UUIDs. None
 * of them repeats in any other entry of this set.
 */
@SubId("f1943f07-8368-49c7-a86a-d18f86b7e202")
object _1_6_Command_Grasp__Zimmer_Meta_790189a1_49e6_43f0_841f_20bffec415d3_b81df066_0341_42f1_8f82_3efed3c66710 : SkillMeta(
    primaryKey = UUID.fromString("790189a1-49e6-43f0-841f-20bffec415d3") to UUID.fromString("b81df066-0341-42f1-8f82-3efed3c66710"),
    name = "1_6 Command Grasp (Zimmer)",
    nameCode = NameCode("W_TP_00984_02"),
    iconCode = "grasp",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Main is the root with two children. The grasp call's second argument refers to the select node
 * by its id a5f6a2ec-…, and its nodeType PyOutputPortSignalSelect matches that node's kind.
 * Changing the select's id or its node type must be mirrored in this reference. The first argument
 * is passed as the literal text "0".
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("554daf93-6705-4dbe-950e-fa66dc291f2e"),
        name = "",
        ownerId = null,
        isAutomatic = false,
    ),
    skillTreeOf(
        OutputPortSignalSelect(
            id = UUID.fromString("a5f6a2ec-6ec6-4e93-a9f3-8d973e9ec652"),
            name = "selectWPZimmer",
            ownerId = null,
            isLocalByDefault = true,
            pyActionCompositeId = Pair(
                UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"),
                UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"),
            ),
            pyStub = "selectWPZimmer",
        ),
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("38749c59-59e2-4868-8baf-2fb2a38bff44"),
            name = "grasp",
            ownerId = null,
            isLocalByDefault = true,
            pyActionCompositeId = Pair(
                UUID.fromString("11eb8d7c-673b-4dfa-a747-ab01fc528af6"),
                UUID.fromString("ad4bb236-0ddf-42f0-a68d-78309ae36000"),
            ),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("ea228aae-ae0e-4edc-baa1-60db10f0b189"),
                    value = PyCallFunArgValue.Custom(code = "0"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("040f52f6-749f-42cf-bf7e-73cb4657696b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a5f6a2ec-6ec6-4e93-a9f3-8d973e9ec652"),
                        type = PyReferenceType.PyOutputPortSignalSelect,
                    ),
                ),
            ),
            null,
        ),
    ),
)

/**
 * ownerId is passed on as nameCode and isAutomatic as visible. The root above is built with null
 * and false, so it gets no name code and visible is false.
 */
private fun Main(id: java.util.UUID, name: String, ownerId: String?, isAutomatic: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = ownerId, visible = isAutomatic)
/**
 * The parameters are renamed on the way through: ownerId becomes nameCode, isLocalByDefault
 * becomes visible, pyActionCompositeId becomes workcellTypePrimaryKey and pyStub becomes
 * valueAssignName. In the tree this gives the select visible true, the entry's own workcell pair
 * and the assigned name selectWPZimmer.
 */
private fun OutputPortSignalSelect(id: java.util.UUID, name: String, ownerId: String?, isLocalByDefault: Boolean, pyActionCompositeId: Pair<java.util.UUID, java.util.UUID>?, pyStub: String?) = dra.dsl.skill.OutputPortSignalSelect(id = id, name = name, nameCode = ownerId, visible = isLocalByDefault, workcellTypePrimaryKey = pyActionCompositeId, valueAssignName = pyStub)
/**
 * Uses the same renaming for calls, except that pyActionCompositeId becomes funPrimaryKey here.
 * The tree passes the trailing assign positionally as null, so the grasp call gets no assign name,
 * and args is forwarded in the order given.
 */
private fun PyCallFun(id: java.util.UUID, name: String, ownerId: String?, isLocalByDefault: Boolean, pyActionCompositeId: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = ownerId, visible = isLocalByDefault, funPrimaryKey = pyActionCompositeId, args = args, assign = assign)
/**
 * Takes the argument's own id as id and forwards it as argId, with value passed unchanged.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
