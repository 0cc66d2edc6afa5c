/*
 * Declares the S0112 SkillMeta object and builds the SkillTree it points to. That tree is a Main
 * root with fifteen child subtrees holding positions, moves and input components. Most nodes are
 * created through the private functions at the end of the file. Each takes generic parameter names
 * such as label, defaultValue and required, and forwards them to differently named parameters of
 * the matching dra.dsl.skill constructor. A value's real target therefore has to be read from that
 * forwarding function, not from the keyword written in the tree.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.CoordinateSelect
import dra.dsl.skill.DefineDrlButtonComponent
import dra.dsl.skill.DrlResultModel
import dra.dsl.skill.InputInline
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.Movej
import dra.dsl.skill.MovejVariables
import dra.dsl.skill.Movejx
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.skillTreeOf

/**
 * The id pair repeats the two UUIDs in this object's name, in the same order. skillTree refers to
 * the top-level tree in this package, and cmdList is empty.
 */
@SubId("a8ad5997-986f-4c5b-90bd-284b2714008c")
object S0112Meta_c790e8d7_aafa_4134_b11f_e3d4f01fac82_17d0525d_9a76_41e0_96a9_0d1c8f9389a1 : SkillMeta(
    primaryKey = UUID.fromString("c790e8d7-aafa-4134-b11f-e3d4f01fac82") to UUID.fromString("17d0525d-9a76-41e0-96a9-0d1c8f9389a1"),
    name = "S0112",
    nameCode = NameCode("S0112"),
    iconCode = "airblowStationOn",
    skillTree = tree,
    workcellTypePrimaryKeys = emptyList(),
    state = State.Developing,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)

/**
 * Each skillTreeOf call takes a node first, followed by the subtrees nested beneath it. Here Main
 * is the root, and every other block is one of its direct children, kept in the order written. The
 * first three children are Position nodes, each wrapping exactly one move: Movej labelled "j",
 * Movejx labelled "jx" and Movel labelled "l". Their movesMap is empty and most move settings are
 * null. Movejx and Compliance are built from positional arguments, so each value must line up with
 * its constructor's parameter order. Because most of those slots are null, a shifted argument
 * could still compile while landing in the wrong field. ConditionVisible is tied to
 * RobotModel.M_MODEL, with present = true and missing = false. DefineDrlButtonComponent is the
 * only node whose defaultValue is a string rather than null. Its drlResultInfo holds three
 * identical DrlResultModel entries, each with returnUnit = true and blank codes and values.
 */
private val tree: SkillTree = skillTreeOf(
	Main(
	id = UUID.fromString("3b624d9b-3b39-46ae-904a-bb44df5cde5c"),
	label = "",
	defaultValue = null,
	required = false,

	),
	skillTreeOf(
	Position(
	id = UUID.fromString("4d99fe42-d28a-4d90-a382-aad76f2d80ea"),
	label = "",
	defaultValue = null,
	required = true,
	movesMap = emptyMap(),

	),
	skillTreeOf(
	Movej(
	id = UUID.fromString("89d66d25-f0cc-45af-be4b-64c410c0ec89"),
	label = "j",
	defaultValue = null,
	required = true,
	abbreviated = null,
	compose = false,


	variables = MovejVariables(
	radius = null,
	vel = null,
	acc = null,
	angle = null,
	time = null,
	alt = null,
	waitTimeMode = false,
	waitTimeDuration = null,
	vset = null,
	freetask = null,
	samplingtime = null
	),
	),
	),
	),
	skillTreeOf(
	Position(
	id = UUID.fromString("75bf6b60-dfd3-49e4-a442-f6671fb17be5"),
	label = "",
	defaultValue = null,
	required = true,
	movesMap = emptyMap(),

	),
	skillTreeOf(
	Movejx(
	UUID.fromString("8d493931-900e-493b-af07-ae81d051ebd4"),
	"jx",
	null,
	true,
	false,
	null,
	null,
	null,
	null,
	null,
	null,
	null,
	false,
	null,
	null,
	null,
	null,
	null,
	null,
	),
	),
	),
	skillTreeOf(
	Position(
	id = UUID.fromString("81f359a7-ff8b-4ec0-876f-b234d46727b9"),
	label = "",
	defaultValue = null,
	required = true,
	movesMap = emptyMap(),

	),
	skillTreeOf(
	Movel(
	id = UUID.fromString("baefc86d-8ba8-4623-91b5-6a35b5125b94"),
	label = "l",
	defaultValue = null,
	required = true,
	abbreviated = false,
	compose = null,
	xyz = null,
	abc = null,
	radius = null,
	vel = null,
	acc = null,
	angle = null,
	time = false,
	alt = null,
	waitTimeMode = false,
	waitTimeDuration = null,
	vset = null,
	fine = null,
	),
	),
	),
	skillTreeOf(
	ConditionVisible(
	id = UUID.fromString("0b83e367-be2b-4a49-824a-52167274ca72"),
	label = "",
	defaultValue = null,
	required = true,
	radioModel = RobotModel.M_MODEL,
	present = true,
	missing = false,

	),
	),
	skillTreeOf(
	Compliance(
	UUID.fromString("8d59adad-8b7d-4458-9931-09513d7ef6aa"),
	"",
	null,
	true,
	null,
	null,
	null,
	true,
	null,
	null,
	null,
	null,
	null,
	null,
	),
	),
	skillTreeOf(
	ToolWeight(
	id = UUID.fromString("297e7818-6624-407d-87f8-edc209294273"),
	label = "",
	defaultValue = null,
	required = true,
	fTableType = null,
	isDrl = false,
	),
	),
	skillTreeOf(
	RadioGroup(
	id = UUID.fromString("f1c0375b-4627-40c0-8100-7edf252b3f76"),
	label = "",
	defaultValue = null,
	required = true,
	code = NameCode(""),
	stringValue = null,
	list = emptyList(),
	canEdit = true,
	drl = null,
	),
	),
	skillTreeOf(
	InputInline(
	id = UUID.fromString("ea6703cf-624e-4c10-ae7d-d52bbf5549aa"),
	label = "",
	defaultValue = null,
	required = true,
	name = NameCode(""),
	type = null,
	drl = null,
	editDrl = null,
	rtn = null,
	),
	),
	skillTreeOf(
	AdvancedOptions(
	id = UUID.fromString("085bf60f-0419-48f3-8eea-b18793325cf3"),
	label = "",
	defaultValue = null,
	required = true
	),
	),
	skillTreeOf(
	AccordionToggleComponent(
	id = UUID.fromString("fbf1c85f-5742-4da8-b235-4debc092714d"),
	label = "",
	defaultValue = null,
	required = true,
	list = null,
	labelDefaultstatus = true,
	),
	),
	skillTreeOf(
	Area(
	id = UUID.fromString("813d183e-4188-4b28-9ef7-2c1d13707085"),
	label = "",
	defaultValue = null,
	required = true,
	areaName = NameCode(""),
	stringValue = null,
	),
	),
	skillTreeOf(
	LongText(
	id = UUID.fromString("b337a5e1-8c80-4dcc-9e36-92c5d6bb1b4b"),
	label = "",
	defaultValue = null,
	required = true,
	text = null,
	),
	),
	skillTreeOf(
	RepeatValue(
	id = UUID.fromString("e894a001-bee3-441b-b305-43fe1ffb35e2"),
	label = "",
	defaultValue = null,
	required = true,
	time = null,
	),
	),
	skillTreeOf(
	CoordinateSelect(
	id = UUID.fromString("8e784ccf-67f8-4b50-a684-3daec5989931"),
	label = "",
	defaultValue = null,
	required = true,
	code = null,
	value = null,

	),
	),
	skillTreeOf(
	DefineDrlButtonComponent(
	id = UUID.fromString("c2332de9-a45f-4ccd-83c0-d79d90998f60"),
	label = "",
	defaultValue = "",
	required = true,
	optionSelected = emptyList(),
	drlResultInfo = listOf(
	DrlResultModel(
	returnValueCode = "",
	returnUnit = true,
	returnUnitInfo = "",
	returnValue = ""
	),
	DrlResultModel(
	returnValueCode = "",
	returnUnit = true,
	returnUnitInfo = "",
	returnValue = ""
	),
	DrlResultModel(
	returnValueCode = "",
	returnUnit = true,
	returnUnitInfo = "",
	returnValue = ""
	),
	),
	markerSelected = "",
	),
	),
	)
/**
 * label becomes name, defaultValue becomes nameCode and required becomes visible, and every
 * wrapper below repeats this renaming. The root is written with required = false, so it is built
 * with visible = false. Its children pass required = true and come out with visible = true.
 */
private fun Main(id: java.util.UUID, label: String, defaultValue: String?, required: Boolean) = dra.dsl.skill.Main(id = id, name = label, nameCode = defaultValue, visible = required)
/**
 * movesMap is passed on as groups, a map from UUID to UUID. Each Position in the tree passes an
 * empty map, so each is built with no groups.
 */
private fun Position(id: java.util.UUID, label: String, defaultValue: String?, required: Boolean, movesMap: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = label, nameCode = defaultValue, visible = required, groups = movesMap)
/**
 * abbreviated is forwarded as poseVariable and compose as simpleType, while variables passes
 * through unchanged. For the "j" node this gives poseVariable = null and simpleType = false.
 */
private fun Movej(id: java.util.UUID, label: String, defaultValue: String?, required: Boolean, abbreviated: dra.dsl.skill.Variable?, compose: Boolean, variables: dra.dsl.skill.MovejVariables) = dra.dsl.skill.Movej(id = id, name = label, nameCode = defaultValue, visible = required, poseVariable = abbreviated, simpleType = compose, variables = variables)
/**
 * Most names are shifted against the target: radius fills pos, angle fills time, time fills
 * radius, alt fills mod and waitTimeMode fills path. Likewise waitTimeDuration fills ra, vset
 * fills operatingMode, freetask fills positionSetPosj and samplingtime fills positionSetPosx.
 * positionSetSolutionSpace is always null, and only vel and acc keep their names. Editing a value
 * by its keyword alone will set a different field than the keyword suggests.
 */
private fun MovejVariables(radius: String?, vel: String?, acc: String?, angle: String?, time: String?, alt: String?, waitTimeMode: Boolean, waitTimeDuration: String?, vset: String?, freetask: String?, samplingtime: String?) = dra.dsl.skill.MovejVariables(pos = radius, vel = vel, acc = acc, time = angle, radius = time, mod = alt, path = waitTimeMode, ra = waitTimeDuration, operatingMode = vset, positionSetPosj = freetask, positionSetPosx = samplingtime, positionSetSolutionSpace = null)
/**
 * abbreviated goes to simpleType, compose to pos, xyz to vel, abc to acc, radius to time, vel to
 * radius, acc to ref, angle to mod and time to path. Further, alt goes to ra, waitTimeMode to
 * appMode, waitTimeDuration to appModVal, vset to operatingMode and fine to positionSetPosj.
 * positionSetPosx, positionSetSolutionSpace and chuckAlign are always null. The "l" node's
 * abbreviated = false and time = false therefore give simpleType = false and path = false.
 */
private fun Movel(id: java.util.UUID, label: String, defaultValue: String?, required: Boolean, abbreviated: Boolean, compose: String?, xyz: String?, abc: String?, radius: String?, vel: String?, acc: String?, angle: String?, time: Boolean, alt: String?, waitTimeMode: Boolean, waitTimeDuration: String?, vset: String?, fine: String?) = dra.dsl.skill.Movel(id = id, name = label, nameCode = defaultValue, visible = required, simpleType = abbreviated, pos = compose, vel = xyz, acc = abc, time = radius, radius = vel, ref = acc, mod = angle, path = time, ra = alt, appMode = waitTimeMode, appModVal = waitTimeDuration, operatingMode = vset, positionSetPosj = fine, positionSetPosx = null, positionSetSolutionSpace = null, chuckAlign = null)
/**
 * radioModel becomes robotModel, present becomes isDisabled and missing becomes isRemoved. The
 * tree's node, with present = true and missing = false, is therefore built with isDisabled = true
 * and isRemoved = false.
 */
private fun ConditionVisible(id: java.util.UUID, label: String, defaultValue: String?, required: Boolean, radioModel: dra.dsl.skill.SkillMeta.RobotModel, present: Boolean, missing: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = label, nameCode = defaultValue, visible = required, robotModel = radioModel, isDisabled = present, isRemoved = missing)
/**
 * The wrapper's defaultValue string becomes nameCode, while stringValue, a nullable UUID, becomes
 * the constructor's defaultValue. code goes to labelCode, list to options, canEdit to horizontal
 * and drl to valueAssignName. The tree's canEdit = true therefore sets horizontal = true.
 */
private fun RadioGroup(id: java.util.UUID, label: String, defaultValue: String?, required: Boolean, code: dra.common.view.NameCode, stringValue: java.util.UUID?, list: List<dra.dsl.skill.RadioGroupOption>, canEdit: Boolean, drl: String?) = dra.dsl.skill.RadioGroup(id = id, name = label, nameCode = defaultValue, visible = required, labelCode = code, defaultValue = stringValue, options = list, horizontal = canEdit, valueAssignName = drl)
/**
 * name supplies labelCode, the String type supplies defaultValue and drl supplies valueAssignName.
 * editDrl supplies type as a UserInputType, and rtn supplies unit. The keywords type and name thus
 * refer to different fields on the two sides of this call.
 */
private fun InputInline(id: java.util.UUID, label: String, defaultValue: String?, required: Boolean, name: dra.common.view.NameCode, type: String?, drl: String?, editDrl: dra.dsl.skill.UserInputType?, rtn: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = label, nameCode = defaultValue, visible = required, labelCode = name, defaultValue = type, valueAssignName = drl, type = editDrl, unit = rtn)
/**
 * Takes only the four shared parameters and forwards them with the usual renaming. An
 * AdvancedOptions node therefore carries nothing beyond id, name, nameCode and visible.
 */
private fun AdvancedOptions(id: java.util.UUID, label: String, defaultValue: String?, required: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = label, nameCode = defaultValue, visible = required)
/**
 * list, a nullable String rather than a collection, becomes variableName, and labelDefaultstatus
 * becomes isChecked. The tree's node therefore starts with isChecked = true and a null
 * variableName.
 */
private fun AccordionToggleComponent(id: java.util.UUID, label: String, defaultValue: String?, required: Boolean, list: String?, labelDefaultstatus: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = label, nameCode = defaultValue, visible = required, variableName = list, isChecked = labelDefaultstatus)
/**
 * areaName becomes labelCode and the nullable UUID stringValue becomes defaultValue. This is the
 * same split RadioGroup makes between the wrapper's defaultValue and the constructor's.
 */
private fun Area(id: java.util.UUID, label: String, defaultValue: String?, required: Boolean, areaName: dra.common.view.NameCode, stringValue: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = label, nameCode = defaultValue, visible = required, labelCode = areaName, defaultValue = stringValue)
/**
 * text becomes message. The tree's node passes null, so it is built with a null message.
 */
private fun LongText(id: java.util.UUID, label: String, defaultValue: String?, required: Boolean, text: String?) = dra.dsl.skill.LongText(id = id, name = label, nameCode = defaultValue, visible = required, message = text)
/**
 * time is forwarded as valueAssignName, and no other field beyond the shared four is set.
 */
private fun RepeatValue(id: java.util.UUID, label: String, defaultValue: String?, required: Boolean, time: String?) = dra.dsl.skill.RepeatValue(id = id, name = label, nameCode = defaultValue, visible = required, valueAssignName = time)
/**
 * code becomes valueAssignName and value becomes coordinate, and the tree passes null for both.
 */
private fun CoordinateSelect(id: java.util.UUID, label: String, defaultValue: String?, required: Boolean, code: String?, value: String?) = dra.dsl.skill.CoordinateSelect(id = id, name = label, nameCode = defaultValue, visible = required, valueAssignName = code, coordinate = value)
/**
 * optionSelected becomes argumentList, drlResultInfo becomes returnList and markerSelected becomes
 * drl. The tree's node passes a string as defaultValue, but this mapping puts that string into
 * nameCode, not into any value field.
 */
private fun DefineDrlButtonComponent(id: java.util.UUID, label: String, defaultValue: String?, required: Boolean, optionSelected: List<dra.dsl.skill.ArgumentModel>, drlResultInfo: List<dra.dsl.skill.DrlResultModel>, markerSelected: String?) = dra.dsl.skill.DefineDrlButtonComponent(id = id, name = label, nameCode = defaultValue, visible = required, argumentList = optionSelected, returnList = drlResultInfo, drl = markerSelected)
/**
 * returnValueCode maps to labelCode, returnUnit to isShow, returnUnitInfo to variableName and
 * returnValue to defaultValue. returnValue is typed as non-null Any, so a null default cannot be
 * passed through this function. Each entry in the tree is therefore built with isShow = true.
 */
private fun DrlResultModel(returnValueCode: String?, returnUnit: Boolean, returnUnitInfo: String?, returnValue: Any) = dra.dsl.skill.DrlResultModel(labelCode = returnValueCode, isShow = returnUnit, variableName = returnUnitInfo, defaultValue = returnValue)
/**
 * Both sides have a flag named required, but they differ: the wrapper's required becomes visible,
 * and isDrl becomes the constructor's required. fTableType becomes assign. The tree's ToolWeight
 * passes required = true and isDrl = false, so it is built with visible = true and required =
 * false.
 */
private fun ToolWeight(id: java.util.UUID, label: String, defaultValue: String?, required: Boolean, fTableType: String?, isDrl: Boolean) = dra.dsl.skill.ToolWeight(id = id, name = label, nameCode = defaultValue, visible = required, assign = fTableType, required = isDrl)
