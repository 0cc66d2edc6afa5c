/*
 * Registers the Door_OpenClose_v2r skill as a SkillMeta object with a private tree built from
 * nested Start Pose and End Pose pickers, task, approach and retract panels, a compliance panel
 * wrapped in a ConditionVisible keyed on A_NON_FTS_MODEL, and four function components created
 * inactive. The last, M_Door_OpenClose, holds the robot script, and its ArgumentModel list ties
 * each value to the uuid of the component that supplies it. The script can approach the start
 * pose, then makes two linear moves, start then end (reversed for Close), optionally under
 * compliance control, and can retract from the final pose. The private wrappers at the bottom map
 * this file's argument names onto the dsl constructors.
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
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator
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
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf

/**
 * residentTrigger pairs its two UUIDs in the order they appear in the object name; variants is
 * empty and state is Developing, as in every skill here.
 */
@SubId("2100740f-90c7-458e-b33a-adccfeb1286a")
object Door_OpenClose_v2rMeta_febbd4a6_fe82_403f_897f_f1d6a357966d_6d79dc9b_6854_4490_8995_446aec6c470a : SkillMeta(
    primaryKey = UUID.fromString("febbd4a6-fe82-403f-897f-f1d6a357966d") to UUID.fromString("6d79dc9b-6854-4490-8995-446aec6c470a"),
    name = "Door_OpenClose_v2r",
    nameCode = NameCode("Door_OpenClose_v2r"),
    iconCode = "tcManualDoorOpen",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
    ),
    state = State.Developing,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    ),
)

/**
 * The embedded script is cut with trimMargin, so everything up to and including each leading pipe
 * is removed and the spaces after it stay. Those spaces are the block indentation of the script
 * body, so every new script line needs its own pipe and the same indent as the lines around it.
 * For example, "|    first_Acc = first_Acc*1000" becomes a line indented by four spaces inside the
 * def.
 */
private val tree = skillTreeOf(
    Main(
        uuid = UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"),
        name = "",
        subtitle = null,
        active = false,
    ),

    skillTreeOf(
        Position(
            uuid = UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"),
            name = "",
            subtitle = null,
            active = true,
            mapOf(),
        ),
    
        skillTreeOf(
            Movel(
                uuid = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                name = "Start Pose",
                subtitle = null,
                active = true,
                safetySetting = false,
                refPos = "ref_Pos_start_Temp",
                refVel = "ref_Vel_start",
                refAcc = "ref_Acc_start",
                refTime = "ref_Time_start",
                refRadius = "ref_Radius_start",
                refFrame = "ref_Frame_start",
                refMod = "ref_Mod_start",
                refReactive = "ref_Reactive_start",
                refApptype = null,
                refSol = null,
                loadMass = null,
                loadCog = null,
                loadInertia = null,
            ),
        ),
    
        skillTreeOf(
            Position(
                uuid = UUID.fromString("c9b5ae75-5848-425f-a762-d352d4475f62"),
                name = "",
                subtitle = null,
                active = true,
                mapOf(),
            ),
    
            skillTreeOf(
                Movel(
                    uuid = UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf"),
                    name = "End Pose",
                    subtitle = null,
                    active = true,
                    safetySetting = false,
                    refPos = "ref_Pos_end_Temp",
                    refVel = "ref_Vel_end",
                    refAcc = "ref_Acc_end",
                    refTime = "ref_Time_end",
                    refRadius = "ref_Radius_end",
                    refFrame = "ref_Frame_end",
                    refMod = "ref_Mod_end",
                    refReactive = "ref_Reactive_end",
                    refApptype = null,
                    refSol = null,
                    loadMass = null,
                    loadCog = null,
                    loadInertia = null,
                ),
            ),
        ),
    ),

    skillTreeOf(
        AdvancedOptions(
            uuid = UUID.fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"),
            name = "Task Setting",
            subtitle = null,
            active = true,
        ),
    
        skillTreeOf(
            RadioGroup(
                uuid = UUID.fromString("d6dddc72-65f6-4eef-b7c5-2523385a2068"),
                name = "Select Task",
                subtitle = null,
                active = true,
                label = NameCode("Select Task"),
                default = UUID.fromString("c91cbbdf-23ee-4b0a-b889-b562a105ea9e"),
                options = listOf(
                    RadioGroupOption(
                        uuid = UUID.fromString("c91cbbdf-23ee-4b0a-b889-b562a105ea9e"),
                        label = NameCode("Open"),
                        value = "\"Open\"",
                    ),
                    RadioGroupOption(
                        uuid = UUID.fromString("9df51d55-0613-4033-b8a2-b7e780792803"),
                        label = NameCode("Close"),
                        value = "\"Close\"",
                    ),
                ),
                disableQuoting = false,
                target = "door_OpenClose",
            ),
        ),
    
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("c1372d87-3f1c-4222-98a2-1f87f61378c0"),
                name = "Wait Time",
                subtitle = null,
                active = true,
                label = NameCode("Wait Time"),
                default = "0.5",
                target = "wait_Time",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("56ac3b83-c775-4d62-a84b-de87943333d8"),
                        min = 0.0,
                        max = 10000.0,
                    ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = Second,
                ),
            ),
        ),
    
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("548f885c-753d-44c5-b4ad-f8d2d63dfdb7"),
                name = "First Velocity",
                subtitle = null,
                active = true,
                label = NameCode("First Velocity"),
                default = "100",
                target = "first_Vel",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("00284c03-386c-4fb7-b4e5-ff540c082437"),
                        min = 0.001,
                        max = 8000.0,
                    ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond,
                ),
            ),
        ),
    
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("3df6003f-1306-4c35-aec1-90f6359ff98e"),
                name = "First Acceleration",
                subtitle = null,
                active = true,
                label = NameCode("First Acceleration"),
                default = "0.1",
                target = "first_Acc",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("5e6a8070-676b-4320-91c0-02efab0e701c"),
                        min = 0.001,
                        max = 20.0,
                    ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MeterAccelerationPerSecond,
                ),
            ),
        ),
    
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("de90b6be-d93b-4782-93e1-7029f0364226"),
                name = "Second Velocity",
                subtitle = null,
                active = true,
                label = NameCode("Second Velocity"),
                default = "100",
                target = "second_Vel",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("c325a6a5-5e3d-470a-989e-9f9b0f8e30d0"),
                        min = 0.001,
                        max = 8000.0,
                    ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond,
                ),
            ),
        ),
    
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("f36b3164-1d62-4a21-aec5-08cd758fdae8"),
                name = "Second Acceleration",
                subtitle = null,
                active = true,
                label = NameCode("Second Acceleration"),
                default = "0.1",
                target = "second_Acc",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("238a53a4-06dc-4325-bed7-c370d8a30263"),
                        min = 0.001,
                        max = 20.0,
                    ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MeterAccelerationPerSecond,
                ),
            ),
        ),
    ),

    skillTreeOf(
        AccordionToggleComponent(
            uuid = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
            name = "",
            subtitle = "Approach Pose Setting",
            active = true,
            argument = "Approach_Setting_Flag",
            default = true,
        ),
    
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                name = "Approach Distance [x, y, z]",
                subtitle = null,
                active = true,
                label = NameCode("Approach Distance [x, y, z]"),
                default = "[0, 0, -100]",
                target = "app_Dist",
                inputType = null,
                unit = null,
            ),
        ),
    
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                name = "Velocity for Approach Pose",
                subtitle = null,
                active = true,
                label = NameCode("Velocity for Approach Pose"),
                default = "250",
                target = "app_Vel",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"),
                        min = 0.001,
                        max = 8000.0,
                    ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond,
                ),
            ),
        ),
    
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                name = "Acceleration for Approach Pose",
                subtitle = null,
                active = true,
                label = NameCode("Acceleration for Approach Pose"),
                default = "0.25",
                target = "app_Acc",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"),
                        min = 0.001,
                        max = 20.0,
                    ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MeterAccelerationPerSecond,
                ),
            ),
        ),
    
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                name = "Motion Time for Approach Pose",
                subtitle = null,
                active = true,
                label = NameCode("Motion Time for Approach Pose"),
                default = "0",
                target = "app_Time",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"),
                        min = 0.0,
                        max = 10000.0,
                    ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = Second,
                ),
            ),
        ),
    
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
                name = "Blending radius for Approach Pose",
                subtitle = null,
                active = true,
                label = NameCode("Blending radius for Approach Pose"),
                default = "0",
                target = "app_Radius",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("08e2b93d-2396-4843-93aa-99433ed73d8b"),
                        min = 0.0,
                        max = 1000.0,
                    ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeter,
                ),
            ),
        ),
    ),

    skillTreeOf(
        AccordionToggleComponent(
            uuid = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
            name = "",
            subtitle = "Retract Pose Setting",
            active = true,
            argument = "Retract_Setting_Flag",
            default = true,
        ),
    
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
                name = "Retract Distance [x, y, z]",
                subtitle = null,
                active = true,
                label = NameCode("Retract Distance [x, y, z]"),
                default = "[0, 0, -100]",
                target = "ret_Dist",
                inputType = null,
                unit = null,
            ),
        ),
    
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
                name = "Velocity for Retract Pose",
                subtitle = null,
                active = true,
                label = NameCode("Velocity for Retract Pose"),
                default = "100",
                target = "ret_Vel",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"),
                        min = 0.001,
                        max = 8000.0,
                    ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond,
                ),
            ),
        ),
    
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
                name = "Acceleration for Retract Pose",
                subtitle = null,
                active = true,
                label = NameCode("Acceleration for Retract Pose"),
                default = "0.1",
                target = "ret_Acc",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"),
                        min = 0.001,
                        max = 20.0,
                    ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MeterAccelerationPerSecond,
                ),
            ),
        ),
    
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
                name = "Motion Time for Retract Pose",
                subtitle = null,
                active = true,
                label = NameCode("Motion Time for Retract Pose"),
                default = "0",
                target = "ret_Time",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"),
                        min = 0.0,
                        max = 10000.0,
                    ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = Second,
                ),
            ),
        ),
    
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
                name = "Blending radius for Retract Pose",
                subtitle = null,
                active = true,
                label = NameCode("Blending radius for Retract Pose"),
                default = "0",
                target = "ret_Radius",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"),
                        min = 0.0,
                        max = 1000.0,
                    ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeter,
                ),
            ),
        ),
    ),

    skillTreeOf(
        ConditionVisible(
            uuid = UUID.fromString("f98a465a-ccec-4c8d-a0db-abf3c6141338"),
            name = "",
            subtitle = null,
            active = true,
            robotModel = SkillMeta.RobotModel.A_NON_FTS_MODEL,
            negative = true,
            false,
        ),
    
        skillTreeOf(
            AdvancedOptions(
                uuid = UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"),
                name = "Compliance Control setting",
                subtitle = null,
                active = true,
            ),
    
            skillTreeOf(
                Compliance(
                    uuid = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                    name = "Compliance control",
                    subtitle = null,
                    active = true,
                    target = "ComplianceControl",
                    controlStiffnessX = "user_Stx",
                    controlStiffnessY = null,
                    defaultControlStiffnessX = false,
                    defaultControlStiffnessY = "3000",
                    defaultControlStiffnessRx = "3000",
                    defaultControlStiffnessRy = "3000",
                    defaultControlStiffnessRz = "200",
                    defaultControlStiffnessRrx = "200",
                    defaultControlStiffnessRry = "200",
                ),
            ),
        ),
    ),

    skillTreeOf(
        FunctionComponent(
            uuid = UUID.fromString("002006b3-058f-4ee4-941d-8fc3575e3c8f"),
            name = "CaloffsetPos",
            subtitle = null,
            active = false,
            id = Pair(UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"), UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")),
            args = listOf(
                ArgumentModel(
                    name = "ref_Pos",
                    value = "ref_Pos_start_Temp",
                    ref = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    name = "offset_Dist",
                    value = "app_Dist",
                    ref = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                ),
                ArgumentModel(
                    name = "offset_Frame",
                    value = "DR_BASE",
                    ref = null,
                ),
                ArgumentModel(
                    name = "ref_Frame",
                    value = "ref_Frame_start",
                    ref = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
            ),
            catalog = "pos_Trans",
            code = null,
        ),
    ),

    skillTreeOf(
        FunctionComponent(
            uuid = UUID.fromString("d3c668a9-29b8-4701-bd61-62973c450746"),
            name = "MoveFn",
            subtitle = null,
            active = false,
            id = Pair(UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"), UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")),
            args = listOf(
                ArgumentModel(
                    name = "mType",
                    value = "\"movel\"",
                    ref = null,
                ),
                ArgumentModel(
                    name = "ref_Pos",
                    value = "ref_Pos_start_Temp",
                    ref = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    name = "ref_Vel",
                    value = "ref_Vel_start",
                    ref = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    name = "ref_Acc",
                    value = "ref_Acc_start",
                    ref = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    name = "ref_Time",
                    value = "ref_Time_start",
                    ref = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    name = "ref_Radius",
                    value = "ref_Radius_start",
                    ref = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    name = "ref_Frame",
                    value = "ref_Frame_start",
                    ref = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    name = "ref_Mod",
                    value = "ref_Mod_start",
                    ref = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    name = "ref_Reactive",
                    value = "ref_Reactive_start",
                    ref = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    name = "ref_Apptype",
                    value = "None",
                    ref = null,
                ),
                ArgumentModel(
                    name = "ref_Sol",
                    value = "None",
                    ref = null,
                ),
                ArgumentModel(
                    name = "sync_Mode",
                    value = "\"sync\"",
                    ref = null,
                ),
            ),
            catalog = "res_Move",
            code = null,
        ),
    ),

    skillTreeOf(
        FunctionComponent(
            uuid = UUID.fromString("50fbff93-d63e-46d2-8316-c0bab8d69460"),
            name = "AppRet_Motion",
            subtitle = null,
            active = false,
            id = Pair(UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"), UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")),
            args = listOf(
                ArgumentModel(
                    name = "app_ret_Dist",
                    value = "app_Dist",
                    ref = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                ),
                ArgumentModel(
                    name = "ref_Pos",
                    value = "ref_Pos_start_Temp",
                    ref = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    name = "AppRet_Vel",
                    value = "app_Vel",
                    ref = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                ),
                ArgumentModel(
                    name = "AppRet_Acc",
                    value = "app_Acc",
                    ref = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                ),
                ArgumentModel(
                    name = "AppRet_Time",
                    value = "app_Time",
                    ref = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                ),
                ArgumentModel(
                    name = "AppRet_Radius",
                    value = "app_Radius",
                    ref = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
                ),
                ArgumentModel(
                    name = "ref_Frame",
                    value = "ref_Frame_start",
                    ref = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    name = "ref_Mod",
                    value = "ref_Mod_start",
                    ref = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    name = "ref_Reactive",
                    value = "ref_Reactive_end",
                    ref = UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf"),
                ),
                ArgumentModel(
                    name = "CaloffsetPos",
                    value = "CaloffsetPos",
                    ref = UUID.fromString("002006b3-058f-4ee4-941d-8fc3575e3c8f"),
                ),
                ArgumentModel(
                    name = "MoveFn",
                    value = "MoveFn",
                    ref = UUID.fromString("d3c668a9-29b8-4701-bd61-62973c450746"),
                ),
            ),
            catalog = "res_AppRet",
            code = null,
        ),
    ),

    skillTreeOf(
        FunctionComponent(
            uuid = UUID.fromString("033c7c34-44bf-487f-816d-8f10b6ed6dd3"),
            name = "M_Door_OpenClose",
            subtitle = null,
            active = false,
            id = Pair(UUID.fromString("47084ae5-6b4e-41ae-b6e0-cefd615077d1"), UUID.fromString("1bb99240-53e4-4dea-82e7-fd4f17de5884")),
            args = listOf(
                ArgumentModel(
                    name = "ref_Pos_start_Temp",
                    value = "ref_Pos_start_Temp",
                    ref = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    name = "ref_Vel_start",
                    value = "ref_Vel_start",
                    ref = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    name = "ref_Acc_start",
                    value = "ref_Acc_start",
                    ref = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    name = "ref_Time_start",
                    value = "ref_Time_start",
                    ref = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    name = "ref_Radius_start",
                    value = "ref_Radius_start",
                    ref = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    name = "ref_Frame_start",
                    value = "ref_Frame_start",
                    ref = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    name = "ref_Reactive_start",
                    value = "ref_Reactive_start",
                    ref = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    name = "ref_Mod_start",
                    value = "ref_Mod_start",
                    ref = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    name = "ref_Pos_end_Temp",
                    value = "ref_Pos_end_Temp",
                    ref = UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf"),
                ),
                ArgumentModel(
                    name = "ref_Vel_end",
                    value = "ref_Vel_end",
                    ref = UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf"),
                ),
                ArgumentModel(
                    name = "ref_Acc_end",
                    value = "ref_Acc_end",
                    ref = UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf"),
                ),
                ArgumentModel(
                    name = "ref_Time_end",
                    value = "ref_Time_end",
                    ref = UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf"),
                ),
                ArgumentModel(
                    name = "ref_Radius_end",
                    value = "ref_Radius_end",
                    ref = UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf"),
                ),
                ArgumentModel(
                    name = "ref_Frame_end",
                    value = "ref_Frame_end",
                    ref = UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf"),
                ),
                ArgumentModel(
                    name = "ref_Reactive_end",
                    value = "ref_Reactive_end",
                    ref = UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf"),
                ),
                ArgumentModel(
                    name = "ref_Mod_end",
                    value = "ref_Mod_end",
                    ref = UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf"),
                ),
                ArgumentModel(
                    name = "wait_Time",
                    value = "wait_Time",
                    ref = UUID.fromString("c1372d87-3f1c-4222-98a2-1f87f61378c0"),
                ),
                ArgumentModel(
                    name = "door_OpenClose",
                    value = "door_OpenClose",
                    ref = UUID.fromString("d6dddc72-65f6-4eef-b7c5-2523385a2068"),
                ),
                ArgumentModel(
                    name = "Approach_Setting_Flag",
                    value = "Approach_Setting_Flag",
                    ref = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
                ),
                ArgumentModel(
                    name = "app_Dist",
                    value = "app_Dist",
                    ref = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                ),
                ArgumentModel(
                    name = "app_Vel",
                    value = "app_Vel",
                    ref = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                ),
                ArgumentModel(
                    name = "app_Acc",
                    value = "app_Acc",
                    ref = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                ),
                ArgumentModel(
                    name = "app_Time",
                    value = "app_Time",
                    ref = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                ),
                ArgumentModel(
                    name = "app_Radius",
                    value = "app_Radius",
                    ref = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
                ),
                ArgumentModel(
                    name = "Retract_Setting_Flag",
                    value = "Retract_Setting_Flag",
                    ref = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
                ),
                ArgumentModel(
                    name = "ret_Dist",
                    value = "ret_Dist",
                    ref = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
                ),
                ArgumentModel(
                    name = "ret_Vel",
                    value = "ret_Vel",
                    ref = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
                ),
                ArgumentModel(
                    name = "ret_Acc",
                    value = "ret_Acc",
                    ref = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
                ),
                ArgumentModel(
                    name = "ret_Time",
                    value = "ret_Time",
                    ref = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
                ),
                ArgumentModel(
                    name = "ret_Radius",
                    value = "ret_Radius",
                    ref = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
                ),
                ArgumentModel(
                    name = "ComplianceControl",
                    value = "ComplianceControl",
                    ref = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                ),
                ArgumentModel(
                    name = "user_Stx",
                    value = "user_Stx",
                    ref = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                ),
                ArgumentModel(
                    name = "MoveFn",
                    value = "MoveFn",
                    ref = UUID.fromString("d3c668a9-29b8-4701-bd61-62973c450746"),
                ),
                ArgumentModel(
                    name = "AppRet_Motion",
                    value = "AppRet_Motion",
                    ref = UUID.fromString("50fbff93-d63e-46d2-8316-c0bab8d69460"),
                ),
                ArgumentModel(
                    name = "CaloffsetPos",
                    value = "CaloffsetPos",
                    ref = UUID.fromString("002006b3-058f-4ee4-941d-8fc3575e3c8f"),
                ),
                ArgumentModel(
                    name = "first_Vel",
                    value = "first_Vel",
                    ref = UUID.fromString("548f885c-753d-44c5-b4ad-f8d2d63dfdb7"),
                ),
                ArgumentModel(
                    name = "first_Acc",
                    value = "first_Acc",
                    ref = UUID.fromString("3df6003f-1306-4c35-aec1-90f6359ff98e"),
                ),
                ArgumentModel(
                    name = "second_Vel",
                    value = "second_Vel",
                    ref = UUID.fromString("de90b6be-d93b-4782-93e1-7029f0364226"),
                ),
                ArgumentModel(
                    name = "second_Acc",
                    value = "second_Acc",
                    ref = UUID.fromString("f36b3164-1d62-4a21-aec5-08cd758fdae8"),
                ),
            ),
            catalog = "",
            code = """
                |###################################
                |# CopyRight 2021 by ExampleCorp
                |###################################
                |# Door_OpenClose (Manually) Skill 
                |# WCI: None
                |# WCI Action List: None
                |# Global Function List: MoveFn(), AppRet_Motion(), CaloffsetPos()
                |def M_Door_OpenClose(ref_Pos_start_Temp,ref_Vel_start,ref_Acc_start,ref_Time_start,ref_Radius_start,ref_Frame_start,ref_Reactive_start,ref_Mod_start,ref_Pos_end_Temp,ref_Vel_end,ref_Acc_end,ref_Time_end,ref_Radius_end,ref_Frame_end,ref_Reactive_end,ref_Mod_end,first_Vel,first_Acc,second_Vel,second_Acc,wait_Time,door_OpenClose,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,Retract_Setting_Flag,ret_Dist,ret_Vel,ret_Acc,ret_Time,ret_Radius,ComplianceControl,user_Stx,MoveFn,AppRet_Motion):
                |    ##################
                |    # Initial setting
                |    # Change Acc. Unit (m/s^2 --> mm/s^2)
                |    first_Acc = first_Acc*1000
                |    second_Acc = second_Acc*1000
                |    app_Acc = app_Acc*1000
                |    ret_Acc = ret_Acc*1000
                |    # Pose variable setting
                |    ref_Offset_start = [0, 0, 0]
                |    ref_Offset_end = [0, 0, 0]
                |    ref_Pos_start = posx(ref_Pos_start_Temp[0]+ref_Offset_start[0], ref_Pos_start_Temp[1]+ref_Offset_start[1], ref_Pos_start_Temp[2]+ref_Offset_start[2], ref_Pos_start_Temp[3], ref_Pos_start_Temp[4], ref_Pos_start_Temp[5])
                |    ref_Pos_end = posx(ref_Pos_end_Temp[0]+ref_Offset_end[0], ref_Pos_end_Temp[1]+ref_Offset_end[1], ref_Pos_end_Temp[2]+ref_Offset_end[2], ref_Pos_end_Temp[3], ref_Pos_end_Temp[4], ref_Pos_end_Temp[5])
                |    # Task setting
                |    if door_OpenClose == "Close": # Door close: Start Pose <--> End Pose
                |        temp_Pos1 = ref_Pos_start
                |        temp_Pos2 = ref_Pos_end
                |        ref_Pos_start = temp_Pos2
                |        ref_Pos_end = temp_Pos1
                |    elif door_OpenClose == "Open": # Door open
                |        pass
                |    #tp_log("ref_Pos_start = {0}".format(ref_Pos_start)) # Check Value
                |    #tp_log("ref_Pos_end = {0}".format(ref_Pos_end)) # Check Value
                |    # Motion variable setting
                |    mType = "movel" 
                |    sync_Mode = "sync"
                |    ref_Apptype = None
                |    ref_Sol = None
                |    # Compliance/Force variable setting
                |    task_Frame = DR_TOOL 
                |    rise_Time = 0 
                |    # Stop_Pos variable setting
                |    stop_Pos = ref_Pos_end
                |    # Velocity and Acceleration in the Reference Pose UI are ignored!
                |    ref_Vel_start = first_Vel
                |    ref_Acc_start = first_Acc
                |    ref_Vel_end = second_Vel
                |    ref_Acc_end = second_Acc
                |    # Deactivated Approach Motion: Variable setting 
                |    if Approach_Setting_Flag == False:
                |        app_Dist = [0, 0, 0] 
                |        app_Vel = ref_Vel_start
                |        app_Acc = ref_Acc_start
                |        app_Time = ref_Time_start
                |        app_Radius = ref_Radius_start
                |    # Deactivated Retract Motion: Variable setting 
                |    if Retract_Setting_Flag == False:    
                |        ret_Dist = [0, 0, 0]  
                |        ret_Vel = ref_Vel_end  
                |        ret_Acc = ref_Acc_end  
                |        ret_Time = ref_Time_end 
                |        ret_Radius = ref_Radius_end
                |    ###############
                |    # Motion Start
                |    # Exception for using relative motion and blending motion of Reference Pose
                |    if ref_Radius_start > 0 or ref_Radius_end > 0 or ref_Mod_start == DR_MV_MOD_REL or ref_Mod_end == DR_MV_MOD_REL:
                |        if ref_Radius_start > 0 or ref_Radius_end > 0: 
                |            tp_popup("Blending radius in the Reference Pose UI is not supported!", DR_PM_ALARM)
                |        if ref_Mod_start == DR_MV_MOD_REL or ref_Mod_end == DR_MV_MOD_REL:
                |            tp_popup("Relative Mode in the Reference Pose UI is not supported!", DR_PM_ALARM)
                |    else:
                |        # Activated Approach Motion
                |        if Approach_Setting_Flag == True: 
                |            AppRet_Motion(app_Dist, ref_Pos_start, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame_start, ref_Mod_start, ref_Reactive_start, CaloffsetPos, MoveFn)
                |        wait(wait_Time)
                |        # Compliance/Force Control
                |        if ComplianceControl == "on": # Activated Compliance Control
                |            set_ref_coord(task_Frame) # Change Coordinate: task_Frame
                |            task_compliance_ctrl(stx=user_Stx,time=rise_Time) # Start compliance control 
                |            # Task
                |            MoveFn(mType, ref_Pos_start, ref_Vel_start, ref_Acc_start, ref_Time_start, ref_Radius_start, ref_Frame_start, ref_Mod_start, ref_Reactive_start, ref_Apptype, ref_Sol, sync_Mode)
                |            MoveFn(mType, ref_Pos_end, ref_Vel_end, ref_Acc_end, ref_Time_end, ref_Radius_end, ref_Frame_end, ref_Mod_end, ref_Reactive_end, ref_Apptype, ref_Sol, sync_Mode)
                |        # Compliance Control Setting
                |        elif ComplianceControl == "off": # Deactivated Compliance Control
                |            # Task
                |            MoveFn(mType, ref_Pos_start, ref_Vel_start, ref_Acc_start, ref_Time_start, ref_Radius_start, ref_Frame_start, ref_Mod_start, ref_Reactive_start, ref_Apptype, ref_Sol, sync_Mode)
                |            MoveFn(mType, ref_Pos_end, ref_Vel_end, ref_Acc_end, ref_Time_end, ref_Radius_end, ref_Frame_end, ref_Mod_end, ref_Reactive_end, ref_Apptype, ref_Sol, sync_Mode)
                |        # Final setting
                |        release_compliance_ctrl() # Stop compliance control
                |        set_ref_coord(ref_Frame_end) # Change Coordinate: ref_Frame
                |        wait(wait_Time)
                |        # Activated Retract Motion 
                |        if Retract_Setting_Flag == True:
                |            AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame_end, ref_Mod_end, ref_Reactive_end, CaloffsetPos, MoveFn)
                |
            """.trimMargin(),
        ),
    ),
)

/**
 * uuid becomes id, subtitle becomes nameCode and active becomes visible, and every wrapper below
 * repeats this mapping. The root is passed active = false. These wrappers are private to the file,
 * so they do not clash with same-named wrappers in other generated files of this package that use
 * other parameter names.
 */
private fun Main(uuid: java.util.UUID, name: String, subtitle: String?, active: Boolean) = dra.dsl.skill.Main(id = uuid, name = name, nameCode = subtitle, visible = active)
/**
 * groups passes through unchanged. Both Positions pass mapOf() positionally. The second Position,
 * holding End Pose, is nested inside the first Position's subtree, next to the Start Pose Movel.
 */
private fun Position(uuid: java.util.UUID, name: String, subtitle: String?, active: Boolean, groups: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = uuid, name = name, nameCode = subtitle, visible = active, groups = groups)
/**
 * safetySetting becomes simpleType, refPos becomes pos, refReactive becomes operatingMode,
 * refApptype becomes ra and refSol becomes appModVal. loadMass, loadCog and loadInertia fill
 * positionSetPosj, positionSetPosx and positionSetSolutionSpace, and chuckAlign is always null.
 * Start Pose publishes the *_start names and End Pose the *_end names, and ArgumentModels reach
 * them through uuids bd8e86cd and 0ab2892f. The script replaces each pose's velocity and
 * acceleration with first_Vel/first_Acc and second_Vel/second_Acc. A radius above 0, or
 * DR_MV_MOD_REL on either pose, yields only popups and no motion or retract.
 */
private fun Movel(uuid: java.util.UUID, name: String, subtitle: String?, active: Boolean, safetySetting: Boolean, refPos: String?, refVel: String?, refAcc: String?, refTime: String?, refRadius: String?, refFrame: String?, refMod: String?, refApptype: String?, refSol: String?, refReactive: String?, loadMass: String?, loadCog: String?, loadInertia: String?) = dra.dsl.skill.Movel(id = uuid, name = name, nameCode = subtitle, visible = active, simpleType = safetySetting, pos = refPos, vel = refVel, acc = refAcc, time = refTime, radius = refRadius, ref = refFrame, mod = refMod, ra = refApptype, appModVal = refSol, operatingMode = refReactive, positionSetPosj = loadMass, positionSetPosx = loadCog, positionSetSolutionSpace = loadInertia, chuckAlign = null)
/**
 * Passes only uuid, name, subtitle and active through. It is used for the Task Setting panel and
 * for the Compliance Control setting panel inside the ConditionVisible.
 */
private fun AdvancedOptions(uuid: java.util.UUID, name: String, subtitle: String?, active: Boolean) = dra.dsl.skill.AdvancedOptions(id = uuid, name = name, nameCode = subtitle, visible = active)
/**
 * label becomes labelCode, default becomes defaultValue, disableQuoting becomes horizontal and
 * target becomes valueAssignName. The option values "\"Open\"" and "\"Close\"" carry their own
 * quotes to match the script's door_OpenClose comparisons, and the default is the Open option's
 * uuid. For Close, the script swaps ref_Pos_start and ref_Pos_end through temp_Pos1 and temp_Pos2.
 * For example, with start A and end B, Close moves to B and then to A. stop_Pos is set after the
 * swap, so the retract starts from A. Any value other than Close keeps the order.
 */
private fun RadioGroup(uuid: java.util.UUID, name: String, subtitle: String?, active: Boolean, label: dra.common.view.NameCode, default: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, disableQuoting: Boolean, target: String?) = dra.dsl.skill.RadioGroup(id = uuid, name = name, nameCode = subtitle, visible = active, labelCode = label, defaultValue = default, options = options, horizontal = disableQuoting, valueAssignName = target)
/**
 * label becomes labelCode. The uuid is what a RadioGroup's default refers to, so the two must
 * change together or the default matches no option.
 */
private fun RadioGroupOption(uuid: java.util.UUID, label: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = uuid, labelCode = label, value = value)
/**
 * label becomes labelCode, default becomes defaultValue, target becomes valueAssignName and
 * inputType becomes type. DoubleRange bounds apply before the script sees the value. The
 * accelerations are entered in MeterAccelerationPerSecond and multiplied by 1000 in the script:
 * first_Acc 0.1 becomes 100, and the 0.001 to 20 range becomes 1 to 20000 after conversion.
 * app_Dist and ret_Dist have null type and unit and default to [0, 0, -100]. This tree includes an
 * app_Radius input, but the script replaces it with ref_Radius_start when approach is off.
 */
private fun InputInline(uuid: java.util.UUID, name: String, subtitle: String?, active: Boolean, label: dra.common.view.NameCode, default: String?, target: String?, inputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = name, nameCode = subtitle, visible = active, labelCode = label, defaultValue = default, valueAssignName = target, type = inputType, unit = unit)
/**
 * argument becomes variableName and default becomes isChecked; both toggles are checked by
 * default. With Approach_Setting_Flag False, the script sets app_Dist to [0, 0, 0] and takes the
 * velocity, acceleration, time and radius from the start pose, after first_Vel and first_Acc have
 * replaced them. With Retract_Setting_Flag False, it does the same from the end pose. When a flag
 * is True, AppRet_Motion runs before the first wait or after the final wait.
 */
private fun AccordionToggleComponent(uuid: java.util.UUID, name: String, subtitle: String?, active: Boolean, argument: String?, default: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = uuid, name = name, nameCode = subtitle, visible = active, variableName = argument, isChecked = default)
/**
 * negative becomes isDisabled, and the third parameter becomes isRemoved, which the tree passes
 * positionally as false. The single instance uses A_NON_FTS_MODEL with negative = true and wraps
 * the compliance panel. The script still takes ComplianceControl as a parameter: "on" and "off"
 * each run both moves, and any other value runs neither move, yet the code after them still
 * releases compliance and can retract.
 */
private fun ConditionVisible(uuid: java.util.UUID, name: String, subtitle: String?, active: Boolean, robotModel: dra.dsl.skill.SkillMeta.RobotModel, negative: Boolean, isRemoved: Boolean) = dra.dsl.skill.ConditionVisible(id = uuid, name = name, nameCode = subtitle, visible = active, robotModel = robotModel, isDisabled = negative, isRemoved = isRemoved)
/**
 * target becomes mode, controlStiffnessX becomes stx, controlStiffnessY becomes time, and the
 * Boolean defaultControlStiffnessX becomes onOff. defaultControlStiffnessY, Rx, Ry, Rz, Rrx and
 * Rry fill pose1 through pose6 in that order. The tree passes user_Stx, a null time, false, and
 * then 3000, 3000, 3000, 200, 200, 200. With "on", the script switches to DR_TOOL and calls
 * task_compliance_ctrl(stx=user_Stx, time=0) before both moves. release_compliance_ctrl and
 * set_ref_coord(ref_Frame_end) follow either branch.
 */
private fun Compliance(uuid: java.util.UUID, name: String, subtitle: String?, active: Boolean, target: String?, controlStiffnessX: String?, controlStiffnessY: String?, defaultControlStiffnessX: Boolean, defaultControlStiffnessY: String?, defaultControlStiffnessRx: String?, defaultControlStiffnessRy: String?, defaultControlStiffnessRz: String?, defaultControlStiffnessRrx: String?, defaultControlStiffnessRry: String?) = dra.dsl.skill.Compliance(id = uuid, name = name, nameCode = subtitle, visible = active, mode = target, stx = controlStiffnessX, time = controlStiffnessY, onOff = defaultControlStiffnessX, pose1 = defaultControlStiffnessY, pose2 = defaultControlStiffnessRx, pose3 = defaultControlStiffnessRy, pose4 = defaultControlStiffnessRz, pose5 = defaultControlStiffnessRrx, pose6 = defaultControlStiffnessRry)
/**
 * id becomes funPrimaryKey, args becomes argumentList, catalog becomes outputName and code becomes
 * drl. All four instances pass active = false. CaloffsetPos, MoveFn and AppRet_Motion pass code =
 * null, with catalogs pos_Trans, res_Move and res_AppRet. M_Door_OpenClose passes an empty catalog
 * and the script. CaloffsetPos is given DR_BASE as offset_Frame and the start pose as its
 * reference, and AppRet_Motion is given CaloffsetPos and MoveFn by uuid.
 */
private fun FunctionComponent(uuid: java.util.UUID, name: String, subtitle: String?, active: Boolean, id: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.ArgumentModel>, catalog: String?, code: String?) = dra.dsl.skill.FunctionComponent(id = uuid, name = name, nameCode = subtitle, visible = active, funPrimaryKey = id, argumentList = args, outputName = catalog, drl = code)
/**
 * name passes through, value becomes variable (typed Any) and ref becomes compId. Entries with a
 * null ref are literal script text: "\"movel\"", "\"sync\"", "None" and "DR_BASE". Entries with a
 * ref name the uuid of the publishing input, pose or FunctionComponent, so renaming a target or
 * refPos string in the tree means updating the matching value here.
 */
private fun ArgumentModel(name: String, value: Any, ref: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = value, compId = ref)
