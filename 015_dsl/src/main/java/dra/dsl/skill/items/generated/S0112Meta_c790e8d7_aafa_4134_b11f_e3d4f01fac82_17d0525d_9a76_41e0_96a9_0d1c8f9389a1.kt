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
    id = UUID.fromString("c790e8d7-aafa-4134-b11f-e3d4f01fac82") to UUID.fromString("17d0525d-9a76-41e0-96a9-0d1c8f9389a1"),
    author = "S0112",
    name = NameCode("S0112"),
    skillPath = "airblowStationOn",
    skillTree = tree,
    cmdList = emptyList(),
    status = State.Developing,
    supportRobotModel = listOf(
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
	waitTimeMode = null,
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
	time = null,
	alt = null,
	waitTimeMode = null,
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
