/*
 * Defines one skill entry. The object passes a key pair, a display name, a name code and a
 * prebuilt skill tree to its base class, and the private tree below supplies that tree. The tree
 * is a root with three leaf subtrees in order: a workcell output port component, a Python output
 * port bound to the same workcell key and port id, and a Python call whose first argument points
 * back to that port by node id. The private wrapper functions at the end only rename the arguments
 * used here onto the constructors of the shared skill classes.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.SkillTree
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * The workcell key pair in the list after the tree is the same pair used as subjectId of both the
 * UI component and the output port below, so change them together. The object reads tree while it
 * is being constructed, so tree's initializer must not refer back to this object. State.Deprecated
 * and the four robot models are fixed values.
 */
@SubId("27017f7c-deba-4396-8433-ec1b7b99335f")
object _1_1_Command_Run_GlueMeta_9db3ea49_fa23_4053_9bf2_9f8bce11a606_dba46b12_c8e8_43c7_a35a_8dd7853c2f65 : SkillMeta(
    UUID.fromString("9db3ea49-fa23-4053-9bf2-9f8bce11a606") to
        UUID.fromString("dba46b12-c8e8-43c7-a35a-8dd7853c2f65"),
    "1_1 Command Run Glue",
    NameCode("W_TP_01314_01"),
    "glueOn",
    tree,
    listOf(
        Pair(
            UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"),
            UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")
        )
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}

// Glue skill: UI and Python output port for the glue command and the "Glue on" call.
private val tree: SkillTree = run {
	// Root node with an empty name and no name code. Through the local wrapper, collapsed = false
	// becomes visible = false.
	val main = Main(
		id = UUID.fromString("6148b627-bc30-4c68-87fa-16d84a4c6b6e"), 
		name = "", 
		description = null, 
		collapsed = false, 
	)
	// The children are listed in this order: the UI component, the port, then the call. Each child
	// is wrapped in its own skillTreeOf with no further children. The call's ReferenceNode carries
	// the outGlue port's node id with PyWorkcellOutputPortAssign, so if that port id is
	// renumbered, the reference must change with it or it names no node in this tree.
	skillTreeOf(
		main,
		skillTreeOf(
			WorkcellOutputPortComponent(
				id = UUID.fromString("d328c613-3b42-471a-ac11-9b09ed3db1e8"), 
				name = "glueUI", 
				description = null, 
				collapsed = true, 
				subjectId = Pair(
                UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"),
                UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")
				), 
				workcellOutputPortComponentId = UUID.fromString("4c86e3f6-af76-46f6-80f3-7dc3c510bed0"), 
				isCustom = true, 
			),
		),
		skillTreeOf(
			PyWorkcellOutputPort(
				id = UUID.fromString("162bc024-7ccf-4b21-8e0d-b41c91a4476f"), 
				name = "outGlue", 
				description = null, 
				collapsed = true, 
				subjectId = Pair(
                UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"),
                UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")
				), 
				workcellOutputPortComponentId = UUID.fromString("4c86e3f6-af76-46f6-80f3-7dc3c510bed0"), 
				variableName = "outGlue", 
			),
		),
		skillTreeOf(
			PyCallFun(
				id = UUID.fromString("8f5f3dbc-1865-415a-a3df-097b36d5d5ba"), 
				name = "Glue on", 
				description = null, 
				collapsed = true, 
				subjectId = Pair(
                UUID.fromString("979a0f49-ca1b-4842-88b2-ba8552e9ba3f"),
                UUID.fromString("eeabc471-f174-47c8-bba0-801fa81689a3")
				), 
				pyCallFunArgs = listOf(
						PyCallFunArg(
							id = UUID.fromString("a305765b-124d-442b-a369-c8bc356ffa1e"), 
							pyCallFunArgValue = ReferenceNode(
                   id = UUID.fromString("162bc024-7ccf-4b21-8e0d-b41c91a4476f"),
                   pyReferenceType = PyReferenceType.PyWorkcellOutputPortAssign,
							), 
						),
						PyCallFunArg(
					id = UUID.fromString("5661cfd2-0e02-478f-87c9-d66fb281bae5"),
					pyCallFunArgValue = Custom("\"Activate Glue Command in related Workcell Item.\""), 
				),
			), 
				codeBlock = null, 
			),
		),
	)
}

/**
 * Maps the named arguments used above onto Main: description becomes nameCode and collapsed
 * becomes visible. As a result, the root above is built with visible = false.
 */
private fun Main(id: java.util.UUID, name: String, description: String?, collapsed: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = description, visible = collapsed)
/**
 * Renames onto WorkcellOutputPortComponent: subjectId becomes workcellTypePrimaryKey,
 * workcellOutputPortComponentId becomes outputPortId and isCustom becomes power. The glueUI node
 * therefore gets power = true and visible = true.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, description: String?, collapsed: Boolean, subjectId: Pair<java.util.UUID, java.util.UUID>, workcellOutputPortComponentId: java.util.UUID, isCustom: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = description, visible = collapsed, workcellTypePrimaryKey = subjectId, outputPortId = workcellOutputPortComponentId, power = isCustom)
/**
 * subjectId goes to primaryKey and variableName goes to assign, which gives the port the assign
 * value outGlue.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, description: String?, collapsed: Boolean, subjectId: Pair<java.util.UUID, java.util.UUID>, workcellOutputPortComponentId: java.util.UUID, variableName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = description, visible = collapsed, primaryKey = subjectId, portId = workcellOutputPortComponentId, assign = variableName)
/**
 * subjectId is nullable here and becomes funPrimaryKey. codeBlock becomes assign, which the Glue
 * on call leaves null.
 */
private fun PyCallFun(id: java.util.UUID, name: String, description: String?, collapsed: Boolean, subjectId: Pair<java.util.UUID, java.util.UUID>?, pyCallFunArgs: List<dra.dsl.skill.PyCallFunArg>, codeBlock: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = description, visible = collapsed, funPrimaryKey = subjectId, args = pyCallFunArgs, assign = codeBlock)
/**
 * id becomes argId. The two argument ids used above repeat in every call with the same function
 * key in this document.
 */
private fun PyCallFunArg(id: java.util.UUID, pyCallFunArgValue: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = pyCallFunArgValue)
/**
 * Builds a reference argument value from a node id and a reference type, passed on as id and type.
 */
private fun ReferenceNode(id: java.util.UUID, pyReferenceType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = id, type = pyReferenceType)
