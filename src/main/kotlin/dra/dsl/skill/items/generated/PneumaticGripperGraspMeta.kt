/*
 * Declares the deprecated pneumatic-gripper grasp skill meta and the fixed skill tree it carries.
 * The tree is built inside a run block. The root Main node is created first as a local, then
 * passed with nine single-node subtrees to skillTreeOf, whose result becomes the value. The
 * subtrees fill the same roles as the electric and vacuum grasp trees: UI port components, input
 * port signals, Python output and input ports, a wait-time input and a gripperClose call, all
 * bound to the meta's workcell pair. Private wrappers at the end map the tree's named arguments
 * onto the dra.dsl.skill constructors.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.InputPortSignal.InputPortSignalDetail
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * Its hardcoded pair is identical to the first pair in TcChuckPlaceMeta. The two are separate
 * literals, so changing one leaves the other as it is.
 */
@SubId("d06a6c58-2976-4cc2-92ef-741a4786c682")
object PneumaticGripperGraspMeta : SkillMeta(
    primaryKey = UUID.fromString("9058c74e-dd21-4af3-ac00-34445da8f6f8") to UUID.fromString("092807a6-a41a-42a4-8870-b08d5fda01db"),
    name = "1_3_1 Command Grasp (Pneumatic Gripper)",
    nameCode = NameCode("W_TP_00984_02"),
    iconCode = "grasp",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
            UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

// Gripper skill: UI and Python ports for grasp/release, a wait time and the gripperClose call.
private val tree: SkillTree = run {
	// Root node of the skill tree; every other node below hangs under it as a direct child, and
	// only this root is left expanded.
	val main = Main(
		id = UUID.fromString("554daf93-6705-4dbe-950e-fa66dc291f2e"), 
		name = "", 
		description = null, 
		collapsed = false, 
	)
	/**
	 * This is the last expression of run, so its result is what tree holds. Port ids pair up
	 * across nodes: gripperCloseUI and outGripperClose share one output port id, gripperOpenUI and
	 * outGripperOpen share another, and each input port signal shares its component id with one
	 * InCheck input port. The root, the timeWait input, the gripperClose call and its seven
	 * arguments reuse the same id literals as the electric and vacuum grasp trees, while the port
	 * node ids differ. gripperClose receives, in this order, the wait time, outGripperOpen,
	 * outGripperClose, InCheckGripperOpen, InCheckGripperClose and two quoted messages.
	 */
	skillTreeOf(
		main,
		skillTreeOf(
			WorkcellOutputPortComponent(
				id = UUID.fromString("9cef5914-9de0-4df0-9e43-0a64a4aa6f54"), 
				name = "gripperCloseUI", 
				description = null, 
				collapsed = true, 
				subjectId = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
				), 
				workcellOutputPortComponentId = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"), 
				isCustom = true, 
			),
		),
		skillTreeOf(
			WorkcellOutputPortComponent(
				id = UUID.fromString("bd616151-01a1-4d47-bc03-675afc1f38c8"), 
				name = "gripperOpenUI", 
				description = null, 
				collapsed = false, 
				subjectId = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
				), 
				workcellOutputPortComponentId = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"), 
				isCustom = true, 
			),
		),
		skillTreeOf(
			InputPortSignal(
				id = UUID.fromString("42188119-caef-48de-8fe3-181fad1abd14"), 
				name = "inGripperCloseUI", 
				description = null, 
				collapsed = true, 
				value = true, 
				detail = InputPortSignalDetail(
					subjectId = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
					), 
					componentId = UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"), 
				), 
			),
		),
		skillTreeOf(
			InputPortSignal(
				id = UUID.fromString("88ce801d-d798-445e-8d4a-41bd7911aff4"), 
				name = "inGripperOpenUI", 
				description = null, 
				collapsed = true, 
				value = false, 
				detail = InputPortSignalDetail(
					subjectId = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
					), 
					componentId = UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"), 
				), 
			),
		),
		skillTreeOf(
			PyWorkcellOutputPort(
				id = UUID.fromString("ea89c27b-1acd-4cf7-a107-5e3716f5ad02"), 
				name = "outGripperClose", 
				description = null, 
				collapsed = true, 
				subjectId = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
				), 
				workcellOutputPortComponentId = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"), 
				variableName = "outGripperClose", 
			),
		),
		skillTreeOf(
			PyWorkcellOutputPort(
				id = UUID.fromString("6694ffeb-b1c8-4e1c-9363-364112f6a245"), 
				name = "outGripperOpen", 
				description = null, 
				collapsed = true, 
				subjectId = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
				), 
				workcellOutputPortComponentId = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"), 
				variableName = "outGripperOpen", 
			),
		),
		skillTreeOf(
			PyWorkcellInputPort(
				id = UUID.fromString("6753399d-41dc-47d9-be3f-c272c77aaf0f"), 
				name = "InCheckGripperClose", 
				description = null, 
				collapsed = true, 
				subjectId = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
				), 
				workcellInputPortComponentId = UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"), 
				variableName = "InCheckGripperClose", 
			),
		),
		skillTreeOf(
			PyWorkcellInputPort(
				id = UUID.fromString("abc23a00-5f59-4cdd-82da-c87a312b7350"), 
				name = "InCheckGripperOpen", 
				description = null, 
				collapsed = true, 
				subjectId = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
				), 
				workcellInputPortComponentId = UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"), 
				variableName = "InCheckGripperOpen", 
			),
		),
		skillTreeOf(
			InputInline(
				id = UUID.fromString("8257cb5b-c62f-4897-81b5-c2672487d775"), 
				name = "timeWait", 
				description = null, 
				collapsed = true, 
				code = NameCode("W_TP_00870_01"), 
				initialValueGroup = "0.5", 
				valueName = "timeWait", 
				userInputType = UserInputDouble(
					doubleRanges = listOf(DoubleRange(UUID.fromString("81967c30-0f5e-4a20-afc0-88e451458544"),0.0,9999.0),),
				), 
				userInputTypeUnit = Defined(Second), 
			),
		),
		skillTreeOf(
			PyCallFun(
				id = UUID.fromString("510186c0-c276-4608-9214-0462a8316384"), 
				name = "gripperClose", 
				description = null, 
				collapsed = true, 
				subjectId = Pair(
                UUID.fromString("bcba0cfc-05f6-41af-9b1e-04fe0d4b2e13"),
                UUID.fromString("b96c66c9-c5f1-4b3b-bb0c-9dd93eec4f3a")
				), 
				pyCallFunArgs = listOf(
						PyCallFunArg(
							id = UUID.fromString("b4411a25-26fe-47fc-badf-ac14d6fcc3a3"), 
							pyCallFunArgValue = ReferenceNode(
                   id = UUID.fromString("8257cb5b-c62f-4897-81b5-c2672487d775"),
                   pyReferenceType = PyReferenceType.PyInputInlineValue,
							), 
						),
						PyCallFunArg(
					id = UUID.fromString("8426cbb3-7a21-4366-b195-ca4629ebfa95"),
					pyCallFunArgValue = ReferenceNode(
                   id = UUID.fromString("6694ffeb-b1c8-4e1c-9363-364112f6a245"),
                   pyReferenceType = PyReferenceType.PyWorkcellOutputPortAssign,
					), 
				),
				PyCallFunArg(
					id = UUID.fromString("412e1366-4f9c-4ed6-b200-656cce349642"),
					pyCallFunArgValue = ReferenceNode(
                   id = UUID.fromString("ea89c27b-1acd-4cf7-a107-5e3716f5ad02"),
                   pyReferenceType = PyReferenceType.PyWorkcellOutputPortAssign,
					), 
				),
				PyCallFunArg(
					id = UUID.fromString("0e1faa53-7505-4cb0-9c37-2620ea1e78b6"),
					pyCallFunArgValue = ReferenceNode(
                   id = UUID.fromString("abc23a00-5f59-4cdd-82da-c87a312b7350"),
                   pyReferenceType = PyReferenceType.PyWorkcellInputPortAssign,
					), 
				),
				PyCallFunArg(
					id = UUID.fromString("f08fad6b-ffcf-4f44-9ba0-4a24f2d85515"),
					pyCallFunArgValue = ReferenceNode(
                   id = UUID.fromString("6753399d-41dc-47d9-be3f-c272c77aaf0f"),
                   pyReferenceType = PyReferenceType.PyWorkcellInputPortAssign,
					), 
				),
				PyCallFunArg(
					id = UUID.fromString("6b042f40-5cea-478f-81a3-83d696211f90"),
					pyCallFunArgValue = Custom("\"Grasp Fail.\""), 
				),
				PyCallFunArg(
					id = UUID.fromString("0d6d9816-a650-46a1-83ac-c0c8bb7e5608"),
					pyCallFunArgValue = Custom("\"Activate Grasp/Release Command on related Workcell Item.\""), 
				),
			), 
				codeBlock = null, 
			),
		),
	)
}

/**
 * Builds the root node with description as nameCode and collapsed as visible, so the root, built
 * with collapsed false, gets visible false. Every wrapper below maps description and collapsed the
 * same way. Among the children, only gripperOpenUI also passes collapsed false.
 */
private fun Main(id: java.util.UUID, name: String, description: String?, collapsed: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = description, visible = collapsed)
/**
 * subjectId becomes workcellTypePrimaryKey, workcellOutputPortComponentId becomes outputPortId and
 * isCustom becomes power. Both UI components pass isCustom true.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, description: String?, collapsed: Boolean, subjectId: Pair<java.util.UUID, java.util.UUID>, workcellOutputPortComponentId: java.util.UUID, isCustom: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = description, visible = collapsed, workcellTypePrimaryKey = subjectId, outputPortId = workcellOutputPortComponentId, power = isCustom)
/**
 * value is passed as displayArea: true for inGripperCloseUI and false for inGripperOpenUI. detail
 * is nullable by type, but both callers supply one.
 */
private fun InputPortSignal(id: java.util.UUID, name: String, description: String?, collapsed: Boolean, value: Boolean, detail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = name, nameCode = description, visible = collapsed, displayArea = value, inputPortSignal = detail)
/**
 * subjectId becomes workcellTypePrimaryKey and componentId becomes portId. Each componentId here
 * equals the workcellInputPortComponentId of one PyWorkcellInputPort.
 */
private fun InputPortSignalDetail(subjectId: Pair<java.util.UUID, java.util.UUID>, componentId: java.util.UUID) = dra.dsl.skill.InputPortSignal.InputPortSignalDetail(workcellTypePrimaryKey = subjectId, portId = componentId)
/**
 * subjectId becomes primaryKey, workcellOutputPortComponentId becomes portId and variableName
 * becomes assign. Each caller passes its own node name as variableName.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, description: String?, collapsed: Boolean, subjectId: Pair<java.util.UUID, java.util.UUID>, workcellOutputPortComponentId: java.util.UUID, variableName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = description, visible = collapsed, primaryKey = subjectId, portId = workcellOutputPortComponentId, assign = variableName)
/**
 * Uses the same mapping as the output-port wrapper, with workcellInputPortComponentId as portId.
 * gripperClose reads these two nodes through PyWorkcellInputPortAssign references.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, description: String?, collapsed: Boolean, subjectId: Pair<java.util.UUID, java.util.UUID>, workcellInputPortComponentId: java.util.UUID, variableName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = description, visible = collapsed, primaryKey = subjectId, portId = workcellInputPortComponentId, assign = variableName)
/**
 * code becomes labelCode, initialValueGroup becomes defaultValue, valueName becomes
 * valueAssignName, userInputType becomes type and userInputTypeUnit becomes unit. For timeWait the
 * default is the string 0.5 in seconds, inside the 0.0 to 9999.0 range supplied through
 * UserInputDouble.
 */
private fun InputInline(id: java.util.UUID, name: String, description: String?, collapsed: Boolean, code: dra.common.view.NameCode, initialValueGroup: String?, valueName: String?, userInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = description, visible = collapsed, labelCode = code, defaultValue = initialValueGroup, valueAssignName = valueName, type = userInputType, unit = userInputTypeUnit)
/**
 * Lets the tree name its validator list doubleRanges; the list goes unchanged to validators.
 * timeWait passes a one-element list holding a DoubleRange built positionally from an id, a
 * minimum of 0.0 and a maximum of 9999.0.
 */
private fun UserInputDouble(doubleRanges: List<dra.dsl.skill.DoubleValidator>) = dra.dsl.skill.UserInputType.UserInputDouble(validators = doubleRanges)
/**
 * subjectId becomes funPrimaryKey, pyCallFunArgs becomes args in the given order, and codeBlock
 * becomes assign, which the tree sets to null.
 */
private fun PyCallFun(id: java.util.UUID, name: String, description: String?, collapsed: Boolean, subjectId: Pair<java.util.UUID, java.util.UUID>?, pyCallFunArgs: List<dra.dsl.skill.PyCallFunArg>, codeBlock: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = description, visible = collapsed, funPrimaryKey = subjectId, args = pyCallFunArgs, assign = codeBlock)
/**
 * id becomes argId and pyCallFunArgValue becomes value. The two message arguments are built with
 * the imported Custom class from positional text, as this file declares no Custom wrapper.
 */
private fun PyCallFunArg(id: java.util.UUID, pyCallFunArgValue: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = pyCallFunArgValue)
/**
 * id becomes the referenced node id and pyReferenceType becomes type. Each id the tree passes here
 * belongs to a node declared earlier in the same tree.
 */
private fun ReferenceNode(id: java.util.UUID, pyReferenceType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = id, type = pyReferenceType)
