/*
 * Registers the Contact_v2r skill as a SkillMeta object. Its skillTree is a private tree built
 * with skillTreeOf from setup components and from function components created with enabled =
 * false. Most inputs publish a variable name. The last FunctionComponent holds a robot script, def
 * Contact, and its ArgumentModel list binds each script parameter to the id of the component that
 * supplies it. At run time the script can approach, then runs a compliance-controlled contact
 * check by force or by distance, and can then retract from the pose where it stopped. The private
 * factory functions at the bottom map this file's argument names onto the dsl constructors.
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
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.Compliance
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.Force
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.skillTreeOf

/**
 * Unlike every other skill here, robotModels names only M_MODEL, A_FTS_MODEL and H_MODEL and
 * leaves out A_NON_FTS_MODEL.
 */
@SubId("d3a8013a-804a-4530-ae40-aa40ac5fb791")
object Contact_v2rMeta_3d573163_d579_45fb_a70e_b0af97f33444_0465586e_88da_4cae_9d0c_5f27da00c0d8 : SkillMeta(
    primaryKey = UUID.fromString("3d573163-d579-45fb-a70e-b0af97f33444") to UUID.fromString("0465586e-88da-4cae-9d0c-5f27da00c0d8"),
    name = "Contact_v2r",
    nameCode = NameCode("Contact_v2r"),
    iconCode = "touch",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
    ),
    state = State.Developing,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.H_MODEL,
    ),
)

/**
 * The Python text in the Contact component's customText reads its inputs by variable name, so each
 * variableName below (Task_Option, max_Distance, task_Acc, app_Dist, tolerance, and so on) must
 * stay in step with the parameter list of def Contact and with the ArgumentModel entries that
 * point at it.
 */
private val tree: SkillTree = skillTreeOf(Main(
    id = UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"),
    name = "",
    description = null,
    enabled = false
),
skillTreeOf(Position(
id = UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"),
name = "",
description = null,
enabled = true,
paramNames = emptyMap()
),skillTreeOf(Movel(
id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
name = "Reference Pose",
description = null,
enabled = true,
isInitial = false,
refPosTemp = "ref_Pos_Temp",
refVel = "ref_Vel",
refAcc = "ref_Acc",
refTime = "ref_Time",
refRadius = "ref_Radius",
refFrame = "ref_Frame",
refMod = "ref_Mod",
refReactive = "ref_Reactive",
refApptype = null,
refSol = null,
aType = null,
moveReactively = null,
paramNames = null
))),
skillTreeOf(AdvancedOptions(
id = UUID.fromString("192d42eb-0990-49f7-bb5e-20d25f9f0aca"),
name = "Task Setting",
description = null,
enabled = true
),skillTreeOf(RadioGroup(
id = UUID.fromString("5e305499-9543-47a3-b28f-9361bdb468f8"),
name = "Select Task",
description = null,
enabled = true,
labelName = NameCode(name = "Select Task"),
default = UUID.fromString("bb7f78f8-35ad-480a-bc6f-8e5799aceac2"),
options = listOf(RadioGroupOption(id = UUID.fromString("bb7f78f8-35ad-480a-bc6f-8e5799aceac2"), nameCode = NameCode(name = "Force"), value = "\"Force\""), RadioGroupOption(id = UUID.fromString("cbac417f-36fd-41ab-a50a-51dc925e7a08"), nameCode = NameCode(name = "Distance"), value = "\"Distance\"")),
includeNegativeOption = false,
variableName = "Task_Option"
)),
skillTreeOf(InputInline(
id = UUID.fromString("98152881-d6a5-4a70-b2e7-c6a68bb7b7dd"),
name = "Maximum Distance",
description = null,
enabled = true,
labelName = NameCode(name = "Maximum Distance"),
defaultValue = "50",
variableName = "max_Distance",
userInputType = UserInputDouble(validators = listOf(DoubleRange(id = UUID.fromString("aa21b1eb-f47e-4151-ad3b-916fb5d74598"), min = 0.0, max = 5000.0))),
unit = Defined(siUnit = MilliMeter)
),),
skillTreeOf(InputInline(
id = UUID.fromString("5ffe3c7a-474a-4361-9a4f-d3852cfb2824"),
name = "Wait Time",
description = null,
enabled = true,
labelName = NameCode(name = "wait Time"),
defaultValue = "0.5",
variableName = "wait_Time",
userInputType = UserInputDouble(validators = listOf(DoubleRange(id = UUID.fromString("215dff18-c8cf-4700-a9d6-619c1d040daa"), min = 0.0, max = 10000.0))),
unit = Defined(siUnit = Second)
),),
skillTreeOf(InputInline(
id = UUID.fromString("ef4e53c6-e124-4417-9035-28a33f91f33a"),
name = "Task Velocity ",
description = null,
enabled = true,
labelName = NameCode(name = "Task Velocity "),
defaultValue = "100",
variableName = "task_Vel",
userInputType = UserInputDouble(validators = listOf(DoubleRange(id = UUID.fromString("7148a834-eae0-438a-a8a4-6e6ab98cc84e"), min = 0.001, max = 8000.0))),
unit = Defined(siUnit = MilliMeterPerSecond)
),),
skillTreeOf(InputInline(
id = UUID.fromString("da1e171d-9840-460f-8428-4cdf51e6a71c"),
name = "Task Acceleration",
description = null,
enabled = true,
labelName = NameCode(name = "Task Acceleration"),
defaultValue = "0.1",
variableName = "task_Acc",
userInputType = UserInputDouble(validators = listOf(DoubleRange(id = UUID.fromString("164c9e29-151f-45a9-a3f6-5a3bed646fb6"), min = 0.001, max = 20.0))),
unit = Defined(siUnit = MeterAccelerationPerSecond)
),)),
skillTreeOf(AccordionToggleComponent(
id = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
name = "",
description = "Approach Pose Setting",
enabled = true,
variableName = "Approach_Setting_Flag",
toggleState = true
),skillTreeOf(InputInline(
id = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
name = "Approach Distance [x, y, z]",
description = null,
enabled = true,
labelName = NameCode(name = "Approach Distance [x, y, z]"),
defaultValue = "[0, 0, -100]",
variableName = "app_Dist",
userInputType = null,
unit = null
),),
skillTreeOf(InputInline(
id = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
name = "Velocity for Approach Pose",
description = null,
enabled = true,
labelName = NameCode(name = "Velocity for Approach Pose"),
defaultValue = "250",
variableName = "app_Vel",
userInputType = UserInputDouble(validators = listOf(DoubleRange(id = UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"), min = 0.001, max = 8000.0))),
unit = Defined(siUnit = MilliMeterPerSecond)
),),
skillTreeOf(InputInline(
id = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
name = "Acceleration for Approach Pose",
description = null,
enabled = true,
labelName = NameCode(name = "Acceleration for Approach Pose"),
defaultValue = "0.25",
variableName = "app_Acc",
userInputType = UserInputDouble(validators = listOf(DoubleRange(id = UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"), min = 0.001, max = 20.0))),
unit = Defined(siUnit = MeterAccelerationPerSecond)
),),
skillTreeOf(InputInline(
id = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
name = "Motion Time for Approach Pose",
description = null,
enabled = true,
labelName = NameCode(name = "Motion Time for Approach Pose"),
defaultValue = "0",
variableName = "app_Time",
userInputType = UserInputDouble(validators = listOf(DoubleRange(id = UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"), min = 0.0, max = 10000.0))),
unit = Defined(siUnit = Second)
),)),
skillTreeOf(AccordionToggleComponent(
id = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
name = "",
description = "Retract Pose Setting",
enabled = true,
variableName = "Retract_Setting_Flag",
toggleState = true
),skillTreeOf(InputInline(
id = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
name = "Retract Distance [x, y, z]",
description = null,
enabled = true,
labelName = NameCode(name = "Retract Distance [x, y, z]"),
defaultValue = "[0, 0, -100]",
variableName = "ret_Dist",
userInputType = null,
unit = null
),),
skillTreeOf(InputInline(
id = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
name = "Velocity for Retract Pose",
description = null,
enabled = true,
labelName = NameCode(name = "Velocity for Retract Pose"),
defaultValue = "100",
variableName = "ret_Vel",
userInputType = UserInputDouble(validators = listOf(DoubleRange(id = UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"), min = 0.001, max = 8000.0))),
unit = Defined(siUnit = MilliMeterPerSecond)
),),
skillTreeOf(InputInline(
id = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
name = "Acceleration for Retract Pose",
description = null,
enabled = true,
labelName = NameCode(name = "Acceleration for Retract Pose"),
defaultValue = "0.1",
variableName = "ret_Acc",
userInputType = UserInputDouble(validators = listOf(DoubleRange(id = UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"), min = 0.001, max = 20.0))),
unit = Defined(siUnit = MeterAccelerationPerSecond)
),),
skillTreeOf(InputInline(
id = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
name = "Motion Time for Retract Pose",
description = null,
enabled = true,
labelName = NameCode(name = "Motion Time for Retract Pose"),
defaultValue = "0",
variableName = "ret_Time",
userInputType = UserInputDouble(validators = listOf(DoubleRange(id = UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"), min = 0.0, max = 10000.0))),
unit = Defined(siUnit = Second)
),),
skillTreeOf(InputInline(
id = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
name = "Blending radius for Retract Pose",
description = null,
enabled = true,
labelName = NameCode(name = "Blending radius for Retract Pose"),
defaultValue = "0",
variableName = "ret_Radius",
userInputType = UserInputDouble(validators = listOf(DoubleRange(id = UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"), min = 0.0, max = 1000.0))),
unit = Defined(siUnit = MilliMeter)
),)),
skillTreeOf(AdvancedOptions(
id = UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"),
name = "Compliance Control setting",
description = null,
enabled = true
),skillTreeOf(Compliance(
id = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
name = "Compliance control",
description = null,
enabled = true,
variableName = "ComplianceControl",
userInputVariableName = "user_Stx",
complianceType = null,
complianceStatus = true,
stiffnessX = "3000",
stiffnessY = "3000",
stiffnessZ = "3000",
stiffnessA = "200",
stiffnessB = "200",
stiffnessC = "200"
))),
skillTreeOf(AdvancedOptions(
id = UUID.fromString("efd54947-698f-47db-970b-ae2f3584f4be"),
name = "ForceControl Setting",
description = null,
enabled = true
),skillTreeOf(RadioGroup(
id = UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010"),
name = "Task Direction",
description = null,
enabled = true,
labelName = NameCode(name = "Task Direction"),
default = UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"),
options = listOf(RadioGroupOption(id = UUID.fromString("d0a53b22-d2b0-4921-a773-8a61e5733d8e"), nameCode = NameCode(name = "X"), value = "DR_AXIS_X"), RadioGroupOption(id = UUID.fromString("d2084265-d56c-4eb1-9d80-c0609a9f6f18"), nameCode = NameCode(name = "Y"), value = "DR_AXIS_Y"), RadioGroupOption(id = UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"), nameCode = NameCode(name = " Z"), value = "DR_AXIS_Z")),
includeNegativeOption = true,
variableName = "task_Dir"
)),
skillTreeOf(InputInline(
id = UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e"),
name = "Contact Margin",
description = null,
enabled = true,
labelName = NameCode(name = "Contact Margin"),
defaultValue = "3",
variableName = "tolerance",
userInputType = UserInputDouble(validators = listOf(DoubleRange(id = UUID.fromString("e9d6c969-13ae-415a-a53c-2068eeb4264c"), min = 0.0, max = 100.0))),
unit = Defined(siUnit = MilliMeter)
),),
skillTreeOf(InputInline(
id = UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023"),
name = "Desired Force",
description = null,
enabled = true,
labelName = NameCode(name = "Desired Force"),
defaultValue = "15",
variableName = "desired_Force",
userInputType = UserInputDouble(validators = listOf(DoubleRange(id = UUID.fromString("d0fa54df-23ba-4565-922b-2b9ce5b81626"), min = -1200.0, max = 1200.0))),
unit = Defined(siUnit = Force)
),),
skillTreeOf(InputInline(
id = UUID.fromString("a3121f48-2803-49ec-aeef-0a55eef17655"),
name = "Contact Force",
description = null,
enabled = true,
labelName = NameCode(name = "Contact Force"),
defaultValue = "10",
variableName = "contact_Force",
userInputType = UserInputDouble(validators = listOf(DoubleRange(id = UUID.fromString("fcd6135c-b990-4ded-8145-a75406ba8292"), min = 0.0, max = 1200.0))),
unit = Defined(siUnit = Force)
),),
skillTreeOf(InputInline(
id = UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8"),
name = "Timeout",
description = null,
enabled = true,
labelName = NameCode(name = "Timeout"),
defaultValue = "10",
variableName = "Timeout",
userInputType = UserInputDouble(validators = listOf(DoubleRange(id = UUID.fromString("65988223-aead-4ca0-84cb-7f2ce166bc24"), min = 0.0, max = 10000.0))),
unit = Defined(siUnit = Second)
),)),
skillTreeOf(FunctionComponent(
id = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
name = "CaloffsetPos",
description = null,
enabled = false,
functionId = Pair(UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"), UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")),
arguments = listOf(ArgumentModel(argumentName = "ref_Pos", userInputName = "ref_Pos_Temp", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")), ArgumentModel(argumentName = "offset_Dist", userInputName = "app_Dist", userInputId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")), ArgumentModel(argumentName = "offset_Frame", userInputName = "DR_TOOL", userInputId = null), ArgumentModel(argumentName = "ref_Frame", userInputName = "ref_Frame", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"))),
returnName = "pos_Trans",
customText = null
),),
skillTreeOf(FunctionComponent(
id = UUID.fromString("70ecd329-3467-4828-ae27-f11580be2045"),
name = "MoveFn",
description = null,
enabled = false,
functionId = Pair(UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"), UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")),
arguments = listOf(ArgumentModel(argumentName = "mType", userInputName = "\"movel\"", userInputId = null), ArgumentModel(argumentName = "ref_Pos", userInputName = "ref_Pos_Temp", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")), ArgumentModel(argumentName = "ref_Vel", userInputName = "ref_Vel", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")), ArgumentModel(argumentName = "ref_Acc", userInputName = "ref_Acc", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")), ArgumentModel(argumentName = "ref_Time", userInputName = "ref_Time", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")), ArgumentModel(argumentName = "ref_Radius", userInputName = "ref_Radius", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")), ArgumentModel(argumentName = "ref_Frame", userInputName = "ref_Frame", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")), ArgumentModel(argumentName = "ref_Mod", userInputName = "ref_Mod", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")), ArgumentModel(argumentName = "ref_Reactive", userInputName = "ref_Reactive", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")), ArgumentModel(argumentName = "ref_Apptype", userInputName = "None", userInputId = null), ArgumentModel(argumentName = "ref_Sol", userInputName = "None", userInputId = null), ArgumentModel(argumentName = "sync_Mode", userInputName = "\"sync\"", userInputId = null)),
returnName = "res_Move",
customText = null
),),
skillTreeOf(FunctionComponent(
id = UUID.fromString("4a43d1b5-ef9e-4f6a-ba78-227c81764674"),
name = "AppRet_Motion",
description = null,
enabled = false,
functionId = Pair(UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"), UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")),
arguments = listOf(ArgumentModel(argumentName = "app_ret_Dist", userInputName = "app_Dist", userInputId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")), ArgumentModel(argumentName = "ref_Pos", userInputName = "ref_Pos_Temp", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")), ArgumentModel(argumentName = "AppRet_Vel", userInputName = "app_Vel", userInputId = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")), ArgumentModel(argumentName = "AppRet_Acc", userInputName = "app_Acc", userInputId = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")), ArgumentModel(argumentName = "AppRet_Time", userInputName = "app_Time", userInputId = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")), ArgumentModel(argumentName = "AppRet_Radius", userInputName = "0", userInputId = null), ArgumentModel(argumentName = "ref_Frame", userInputName = "ref_Frame", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")), ArgumentModel(argumentName = "ref_Mod", userInputName = "ref_Mod", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")), ArgumentModel(argumentName = "ref_Reactive", userInputName = "ref_Reactive", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")), ArgumentModel(argumentName = "CaloffsetPos", userInputName = "CaloffsetPos", userInputId = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")), ArgumentModel(argumentName = "MoveFn", userInputName = "MoveFn", userInputId = UUID.fromString("70ecd329-3467-4828-ae27-f11580be2045"))),
returnName = "res_AppRet",
customText = null
),),
skillTreeOf(FunctionComponent(
id = UUID.fromString("dd46da12-a806-4001-b3b0-44a72586b3ef"),
name = "checkContact_ByForce",
description = null,
enabled = false,
functionId = Pair(UUID.fromString("1d59221b-1b27-4b66-b21b-f6ae45d56c95"), UUID.fromString("dcc48d2b-23d8-44d4-b062-f682cf16a9fc")),
arguments = listOf(ArgumentModel(argumentName = "start_Pos", userInputName = "None", userInputId = null), ArgumentModel(argumentName = "ref_Frame", userInputName = "None", userInputId = null), ArgumentModel(argumentName = "task_Dir", userInputName = "None", userInputId = null), ArgumentModel(argumentName = "desired_Force", userInputName = "None", userInputId = null), ArgumentModel(argumentName = "contact_Force", userInputName = "None", userInputId = null), ArgumentModel(argumentName = "max_Dist", userInputName = "None", userInputId = null), ArgumentModel(argumentName = "target_Pos", userInputName = "None", userInputId = null), ArgumentModel(argumentName = "Timeout", userInputName = "None", userInputId = null)),
returnName = "res_Check",
customText = null
),),
skillTreeOf(FunctionComponent(
id = UUID.fromString("49f11661-76dd-4b46-827c-084dcc681849"),
name = "Contact",
description = null,
enabled = false,
functionId = Pair(UUID.fromString("bd611854-e920-4a05-be1b-a21a073a23d9"), UUID.fromString("31d57213-76c0-474a-8ca4-1967ce22aa8a")),
arguments = listOf(ArgumentModel(argumentName = "ref_Pos_Temp", userInputName = "ref_Pos_Temp", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")), ArgumentModel(argumentName = "ref_Vel", userInputName = "ref_Vel", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")), ArgumentModel(argumentName = "ref_Acc", userInputName = "ref_Acc", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")), ArgumentModel(argumentName = "ref_Time", userInputName = "ref_Time", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")), ArgumentModel(argumentName = "ref_Radius", userInputName = "ref_Radius", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")), ArgumentModel(argumentName = "ref_Frame", userInputName = "ref_Frame", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")), ArgumentModel(argumentName = "ref_Reactive", userInputName = "ref_Reactive", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")), ArgumentModel(argumentName = "ref_Mod", userInputName = "ref_Mod", userInputId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")), ArgumentModel(argumentName = "Task_Option", userInputName = "Task_Option", userInputId = UUID.fromString("5e305499-9543-47a3-b28f-9361bdb468f8")), ArgumentModel(argumentName = "max_Distance", userInputName = "max_Distance", userInputId = UUID.fromString("98152881-d6a5-4a70-b2e7-c6a68bb7b7dd")), ArgumentModel(argumentName = "wait_Time", userInputName = "wait_Time", userInputId = UUID.fromString("5ffe3c7a-474a-4361-9a4f-d3852cfb2824")), ArgumentModel(argumentName = "Timeout", userInputName = "Timeout", userInputId = UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8")), ArgumentModel(argumentName = "Approach_Setting_Flag", userInputName = "Approach_Setting_Flag", userInputId = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad")), ArgumentModel(argumentName = "app_Dist", userInputName = "app_Dist", userInputId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")), ArgumentModel(argumentName = "app_Vel", userInputName = "app_Vel", userInputId = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")), ArgumentModel(argumentName = "app_Acc", userInputName = "app_Acc", userInputId = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")), ArgumentModel(argumentName = "app_Time", userInputName = "app_Time", userInputId = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")), ArgumentModel(argumentName = "app_Radius", userInputName = "0", userInputId = null), ArgumentModel(argumentName = "Retract_Setting_Flag", userInputName = "Retract_Setting_Flag", userInputId = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7")), ArgumentModel(argumentName = "ret_Dist", userInputName = "ret_Dist", userInputId = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945")), ArgumentModel(argumentName = "ret_Vel", userInputName = "ret_Vel", userInputId = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d")), ArgumentModel(argumentName = "ret_Acc", userInputName = "ret_Acc", userInputId = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e")), ArgumentModel(argumentName = "ret_Time", userInputName = "ret_Time", userInputId = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8")), ArgumentModel(argumentName = "ret_Radius", userInputName = "ret_Radius", userInputId = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199")), ArgumentModel(argumentName = "ComplianceControl", userInputName = "ComplianceControl", userInputId = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")), ArgumentModel(argumentName = "user_Stx", userInputName = "user_Stx", userInputId = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")), ArgumentModel(argumentName = "task_Dir", userInputName = "task_Dir", userInputId = UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010")), ArgumentModel(argumentName = "tolerance", userInputName = "tolerance", userInputId = UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e")), ArgumentModel(argumentName = "desired_Force", userInputName = "desired_Force", userInputId = UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023")), ArgumentModel(argumentName = "contact_Force", userInputName = "contact_Force", userInputId = UUID.fromString("a3121f48-2803-49ec-aeef-0a55eef17655")), ArgumentModel(argumentName = "MoveFn", userInputName = "MoveFn", userInputId = UUID.fromString("70ecd329-3467-4828-ae27-f11580be2045")), ArgumentModel(argumentName = "AppRet_Motion", userInputName = "AppRet_Motion", userInputId = UUID.fromString("4a43d1b5-ef9e-4f6a-ba78-227c81764674")), ArgumentModel(argumentName = "checkContactByForce", userInputName = "checkContact_ByForce", userInputId = UUID.fromString("dd46da12-a806-4001-b3b0-44a72586b3ef")), ArgumentModel(argumentName = "CaloffsetPos", userInputName = "CaloffsetPos", userInputId = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")), ArgumentModel(argumentName = "task_Vel", userInputName = "task_Vel", userInputId = UUID.fromString("ef4e53c6-e124-4417-9035-28a33f91f33a")), ArgumentModel(argumentName = "task_Acc", userInputName = "task_Acc", userInputId = UUID.fromString("da1e171d-9840-460f-8428-4cdf51e6a71c"))),
returnName = "",
customText = """
###################################
# CopyRight 2021 by ExampleWorks
###################################
# Contact Skill 
# WCI: None
# WCI Action List: None
# Global Function List: MoveFn(), AppRet_Motion(), CaloffsetPos(), checkContactByForce()
def Contact(ref_Pos_Temp,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Reactive,ref_Mod,ref_Offset,Task_Option,max_Distance,wait_Time,task_Vel,task_Acc,Timeout,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,Retract_Setting_Flag,ret_Dist,ret_Vel,ret_Acc,ret_Time,ret_Radius,ComplianceControl,user_Stx,task_Dir,tolerance,desired_Force,contact_Force,MoveFn,AppRet_Motion,checkContactByForce,CaloffsetPos):
    ##################
    # Initial setting
    # Change Acc. Unit (m/s^2 --> mm/s^2)
    task_Acc = task_Acc*1000
    app_Acc = app_Acc*1000
    ret_Acc = ret_Acc*1000
    # Pose variable setting
    ref_Offset = [0, 0, 0]
    ref_Pos = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])
    #tp_log("ref_Pos = {0}".format(ref_Pos)) # Check Value
    # Motion variable setting
    mType = "movel" 
    sync_Mode = "sync"
    ref_Apptype = None
    ref_Sol = None
    # Compliance/Force variable setting
    task_Frame = DR_TOOL 
    rise_Time = 0
    # Stop_Pos variable setting    
    stop_Pos = ref_Pos
    # Velocity and Acceleration in the Reference Pose UI are ignored!
    ref_Vel = task_Vel
    ref_Acc = task_Acc
    app_Radius = 0 # blending Radius is not used in Approach Motion
    # Deactivated Approach Motion: Variable setting 
    if Approach_Setting_Flag == False:
        app_Dist = [0, 0, 0] 
        app_Vel = ref_Vel
        app_Acc = ref_Acc
        app_Time = ref_Time
    # Deactivated Retract Motion: Variable setting 
    if Retract_Setting_Flag == False:    
        ret_Dist = [0, 0, 0]  
        ret_Vel = ref_Vel  
        ret_Acc = ref_Acc  
        ret_Time = ref_Time 
        ret_Radius = ref_Radius
    # Force Control variable setting 
    if Task_Option == "Force": # Contact option: Force
        max_Dist = None
        if task_Dir == DR_AXIS_X:
            dist_Start = [-tolerance, 0, 0]
            dist_End = [tolerance, 0, 0]
        elif task_Dir == DR_AXIS_Y:
            dist_Start = [0, -tolerance, 0]
            dist_End = [0, tolerance, 0]
        elif task_Dir == DR_AXIS_Z:
            dist_Start = [0, 0, -tolerance]
            dist_End = [0, 0, tolerance]
    elif Task_Option == "Distance": # Contact option: Distance
        max_Dist = max_Distance
        dist_Start = [0, 0, 0]
        dist_End = [0, 0, 0]
    ###############
    # Motion Start
    # Exception for using relative motion and blending motion of Reference Pose
    if ref_Radius > 0 or ref_Mod == DR_MV_MOD_REL:
        if ref_Radius > 0: 
            tp_popup("Blending radius in the Reference Pose UI is not supported!", DR_PM_ALARM)
        if ref_Mod == DR_MV_MOD_REL:
            tp_popup("Relative Mode in the Reference Pose UI is not supported!", DR_PM_ALARM)
    else:
        # Activated Approach Motion 
        if Approach_Setting_Flag == True: 
            AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
        wait(wait_Time)
        # Compliance/Force Control
        if ComplianceControl == "on": # Activated Compliance Control
            set_ref_coord(task_Frame) # Change Coordinate: task_Frame 
            task_compliance_ctrl(stx=user_Stx,time=rise_Time) # Start compliance control 
            if Task_Option == "Force": # Contact option: Force
                start_Pos = CaloffsetPos(ref_Pos, dist_Start, task_Frame, ref_Frame) # Force Control start pose
                target_Pos = CaloffsetPos(ref_Pos, dist_End, task_Frame, ref_Frame) # Force Control end pose
                #tp_log("start_Pos = {0}, target_Pos = {1}".format(start_Pos, target_Pos)) # Check Value
                # Task
                MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                res = checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force, max_Dist, target_Pos, Timeout)
                #tp_log("res = {0}".format(res)) # Check Value
                if res == -2 :
                    stop(DR_QSTOP) # Stop motion
                    tp_popup("Wrong Input: Contact Force is higher than or equal to  Desired Force !", DR_PM_ALARM)
                elif res == -1 :
                    stop(DR_QSTOP) # Stop motion
                    tp_popup("No contact occur !", DR_PM_ALARM)
                elif res == 0 : # Contact Checked!
                    release_force() # Stop force control
                    stop(DR_SSTOP) # Stop motion
                else: # res== -3
                    release_compliance_ctrl() # Stop compliance control
                    stop(DR_SSTOP) # Stop motion
                    tp_popup("Timeout: The contact margin should be adjusted !", DR_PM_ALARM)
                stop_Pos, stop_sol = get_current_posx(ref_Frame) # Save current pose
            elif Task_Option == "Distance": # Contact option: Distance
                # Task
                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                start_Pos = ref_Pos # Force Control start pose
                target_Pos = None
                res = checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force, max_Dist, target_Pos, Timeout)
                #tp_log("res = {0}".format(res)) # Check Value
                if res == -2 : 
                    stop(DR_QSTOP) # Stop motion
                    tp_popup("Wrong Input: Contact Force is higher than or equal to Desired Force!", DR_PM_ALARM)
                elif res == -1 : # Motion is done!
                    stop(DR_QSTOP) # Stop motion
                elif res == 0 :
                    release_force() # Stop force control
                    stop(DR_SSTOP) # Stop motion
                    tp_popup("Contact occur !", DR_PM_ALARM)
                else: # res== -3
                    release_compliance_ctrl() # Stop compliance control
                    stop(DR_SSTOP) # Stop motion
                    tp_popup("Timeout: Target distance is too long !", DR_PM_ALARM)
                stop_Pos, stop_sol = get_current_posx(ref_Frame) # Save current pose
        elif ComplianceControl == "off": # Deactivated Compliance Control
            tp_popup("Compliance Control should be activated for Contact Skill!", DR_PM_ALARM)
        # Final setting
        release_force() # Stop force control
        release_compliance_ctrl() # Stop compliance control
        set_ref_coord(ref_Frame) # Change Coordinate: ref_Frame
        wait(wait_Time)
        # Activated Retract Motion 
        if Retract_Setting_Flag == True:
            AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)

""".trimIndent())
),)

/**
 * Builds the root node. description becomes nameCode and enabled becomes visible, so the root
 * above, passed enabled = false, is created with visible = false. Every wrapper below repeats this
 * mapping, so a tree call that sets description is setting the component's nameCode, not a
 * separate help text. The wrappers are private to this file, so another generated file in the same
 * package can declare wrappers with the same names but different parameter names without clashing.
 */
private fun Main(id: java.util.UUID, name: String, description: String?, enabled: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = description, visible = enabled)
/**
 * groups receives paramNames unchanged. The only Position in this tree passes emptyMap() and holds
 * the Reference Pose Movel as its single child.
 */
private fun Position(id: java.util.UUID, name: String, description: String?, enabled: Boolean, paramNames: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = name, nameCode = description, visible = enabled, groups = paramNames)
/**
 * The ref* strings become pos, vel, acc, time, radius, ref, mod and operatingMode. refApptype
 * becomes ra, refSol becomes appModVal, isInitial becomes simpleType, and aType, moveReactively
 * and paramNames fill the three positionSet slots. chuckAlign is always null. The Reference Pose
 * publishes ref_Pos_Temp, ref_Vel and the other ref_ names, which ArgumentModels reach through its
 * id bd8e86cd, so renaming one string here means changing those userInputName values too. In def
 * Contact, task_Vel and task_Acc overwrite ref_Vel and ref_Acc. A ref_Radius above 0, or ref_Mod
 * equal to DR_MV_MOD_REL, produces only alarm popups and no motion.
 */
private fun Movel(id: java.util.UUID, name: String, description: String?, enabled: Boolean, isInitial: Boolean, refPosTemp: String?, refVel: String?, refAcc: String?, refTime: String?, refRadius: String?, refFrame: String?, refMod: String?, refApptype: String?, refSol: String?, refReactive: String?, aType: String?, moveReactively: String?, paramNames: String?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = description, visible = enabled, simpleType = isInitial, pos = refPosTemp, vel = refVel, acc = refAcc, time = refTime, radius = refRadius, ref = refFrame, mod = refMod, ra = refApptype, appModVal = refSol, operatingMode = refReactive, positionSetPosj = aType, positionSetPosx = moveReactively, positionSetSolutionSpace = paramNames, chuckAlign = null)
/**
 * Passes only id, name, description and enabled through. The tree uses it three times, for Task
 * Setting, Compliance Control setting and ForceControl Setting, each holding the inputs nested
 * under it.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, description: String?, enabled: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = description, visible = enabled)
/**
 * labelName becomes labelCode, default becomes defaultValue, includeNegativeOption becomes
 * horizontal and variableName becomes valueAssignName. The Select Task values carry their own
 * quotes, "\"Force\"" and "\"Distance\"", which match the script's Task_Option == "Force" and ==
 * "Distance" tests. The Task Direction values are the bare names DR_AXIS_X, DR_AXIS_Y and
 * DR_AXIS_Z, which the script compares with task_Dir. Select Task defaults to the Force option id
 * and Task Direction to the Z option id. If Task_Option matched neither string, dist_Start,
 * dist_End and max_Dist would never be assigned in the script.
 */
private fun RadioGroup(id: java.util.UUID, name: String, description: String?, enabled: Boolean, labelName: dra.common.view.NameCode, default: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, includeNegativeOption: Boolean, variableName: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = description, visible = enabled, labelCode = labelName, defaultValue = default, options = options, horizontal = includeNegativeOption, valueAssignName = variableName)
/**
 * Wraps a plain string as NameCode(code = name). Labels and option captions in the tree pass it as
 * name =.
 */
private fun NameCode(name: String) = dra.common.view.NameCode(code = name)
/**
 * nameCode becomes labelCode. The id is what a RadioGroup's default refers to, so changing an
 * option id without also changing default leaves the group's default pointing at no option.
 */
private fun RadioGroupOption(id: java.util.UUID, nameCode: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = nameCode, value = value)
/**
 * labelName becomes labelCode, defaultValue stays defaultValue, variableName becomes
 * valueAssignName, userInputType becomes type, and unit passes through. DoubleRange validators
 * give each number its bounds. For example, Task Acceleration defaults to 0.1 in
 * MeterAccelerationPerSecond within 0.001 to 20, and def Contact multiplies task_Acc, app_Acc and
 * ret_Acc by 1000, so 0.1 becomes 100 before any motion. app_Dist and ret_Dist have null type and
 * unit and default to the list [0, 0, -100]. Desired Force allows -1200 to 1200 while Contact
 * Force allows 0 to 1200. The script reports res == -2 as contact force not below desired force.
 */
private fun InputInline(id: java.util.UUID, name: String, description: String?, enabled: Boolean, labelName: dra.common.view.NameCode, defaultValue: String?, variableName: String?, userInputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = description, visible = enabled, labelCode = labelName, defaultValue = defaultValue, valueAssignName = variableName, type = userInputType, unit = unit)
/**
 * Wraps an SiUnit as UserInputTypeUnit.Defined(unit = siUnit). The inputs use MilliMeter,
 * MilliMeterPerSecond, MeterAccelerationPerSecond, Second and Force. Acceleration inputs are
 * entered per metre while the script converts them by a factor of 1000 before moving, so this unit
 * and that conversion have to change together.
 */
private fun Defined(siUnit: dra.dsl.skill.SiUnit) = dra.dsl.skill.UserInputTypeUnit.Defined(unit = siUnit)
/**
 * variableName passes through and toggleState becomes isChecked. The two toggles publish
 * Approach_Setting_Flag and Retract_Setting_Flag, both checked by default. When a flag is False,
 * def Contact zeroes the matching distance and copies velocity, acceleration and time from the
 * task values; the retract radius is copied from ref_Radius. When a flag is True, AppRet_Motion
 * runs before the wait and contact check, or after the final wait. The approach always gets
 * app_Radius = 0, whatever the input says. The retract starts from stop_Pos: either the pose read
 * after the contact check, or ref_Pos if compliance was off.
 */
private fun AccordionToggleComponent(id: java.util.UUID, name: String, description: String?, enabled: Boolean, variableName: String?, toggleState: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = name, nameCode = description, visible = enabled, variableName = variableName, isChecked = toggleState)
/**
 * variableName becomes mode, userInputVariableName becomes stx, complianceType becomes time,
 * complianceStatus becomes onOff, and stiffnessX through stiffnessC fill pose1 through pose6. The
 * single instance publishes ComplianceControl and user_Stx, with defaults of 3000 for the first
 * three stiffnesses and 200 for the last three. In def Contact, "on" switches to DR_TOOL and calls
 * task_compliance_ctrl(stx=user_Stx, time=0) before the check. "off" only shows a popup; force and
 * compliance are still released, ref_Frame is restored, and the retract still runs from ref_Pos.
 */
private fun Compliance(id: java.util.UUID, name: String, description: String?, enabled: Boolean, variableName: String?, userInputVariableName: String?, complianceType: String?, complianceStatus: Boolean, stiffnessX: String?, stiffnessY: String?, stiffnessZ: String?, stiffnessA: String?, stiffnessB: String?, stiffnessC: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = description, visible = enabled, mode = variableName, stx = userInputVariableName, time = complianceType, onOff = complianceStatus, pose1 = stiffnessX, pose2 = stiffnessY, pose3 = stiffnessZ, pose4 = stiffnessA, pose5 = stiffnessB, pose6 = stiffnessC)
/**
 * functionId becomes funPrimaryKey, arguments becomes argumentList, returnName becomes outputName
 * and customText becomes drl. All five instances pass enabled = false. Only Contact carries script
 * text; the other four pass customText = null. For the force option, the script moves to ref_Pos
 * shifted by -tolerance along task_Dir, then checks toward +tolerance. With tolerance 3 and
 * DR_AXIS_Z, that is [0, 0, -3] to [0, 0, 3] in DR_TOOL. A result of 0 means contact, -1 means
 * none (or, for the distance option, motion done), and any value other than -2, -1 or 0 is
 * reported as a timeout.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, description: String?, enabled: Boolean, functionId: Pair<java.util.UUID, java.util.UUID>, arguments: List<dra.dsl.skill.ArgumentModel>, returnName: String?, customText: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = description, visible = enabled, funPrimaryKey = functionId, argumentList = arguments, outputName = returnName, drl = customText)
/**
 * argumentName becomes name, userInputName becomes variable (typed Any), and userInputId becomes
 * compId. Entries with a null id carry literal script text, such as "\"movel\"", "\"sync\"",
 * "None", "0" and "DR_TOOL". Entries with an id point at the component that publishes the value,
 * or at a FunctionComponent, so the script receives MoveFn, AppRet_Motion and CaloffsetPos as
 * parameters. The argument named checkContactByForce takes the variable "checkContact_ByForce" and
 * that component's id: the name follows the script parameter and the variable follows the
 * component name. All eight arguments of checkContact_ByForce itself are "None" with null ids.
 */
private fun ArgumentModel(argumentName: String, userInputName: Any, userInputId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = argumentName, variable = userInputName, compId = userInputId)
