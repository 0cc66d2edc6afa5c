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
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * The state stays Developing, like every skill in this package. The args list is empty, and the
 * UUID strings are parsed once, when this singleton is first initialised.
 */
@SubId("f6b297da-356e-4bda-8fc4-085abc11d759")
public object Gluing_v4Meta_f392746d_97ce_480f_8c05_c49b8256c0d7_d055aa55_da47_4ae8_b3db_9fc840c06c74 :
    SkillMeta(
    primaryKey = (
            UUID.fromString("f392746d-97ce-480f-8c05-c49b8256c0d7") to
            UUID.fromString("d055aa55-da47-4ae8-b3db-9fc840c06c74")
            ),
    name = "Gluing_v4",
    nameCode = NameCode("Gluing_v4"),
    iconCode = "glueStart",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = State.Developing,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    ),
)

/**
 * The third field of each ArgumentModel is the id of the component whose result variable it reads.
 * 9d940bab… is the Reference Pose Movel, 802a8f14… the approach distance input, 3d014252… the
 * repeat condition, and so on. It is null only where the second field is a literal such as
 * DR_TOOL, None or a quoted string, so changing a component id means changing every ArgumentModel
 * that repeats it.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = java.util.UUID.fromString("beb23012-68b5-4a25-b50b-9533d11971ad"),
        name = "",
        comment = null,
        isActive = false,
    ),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            id = java.util.UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9900"),
            name = "Tool",
            itemType = "W_TP_00231_01",
            isActive = true,
            resultVarName = "wciGluing",
        ),
    ),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            id = java.util.UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9901"),
            name = "Pattern",
            itemType = "W_TP_00544_01",
            isActive = true,
            resultVarName = "patternGluing",
        ),
    ),
    skillTreeOf(
        Position(
            id = java.util.UUID.fromString("93521a66-9f7b-4bf7-8eca-576571c0e3d7"),
            name = "",
            comment = null,
            isActive = true,
            positions = mapOf(),
        ),
        skillTreeOf(
            Movel(
                id = java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec"),
                name = "Reference Pose",
                comment = null,
                isActive = true,
                isActiveRel = false,
                positionVar = "ref_Pos_Temp",
                velVar = "ref_Vel",
                accVar = "ref_Acc",
                timeVar = "ref_Time",
                radiusVar = "ref_Radius",
                refFrameVar = "ref_Frame",
                moveModeVar = "ref_Mod",
                isActiveRelVar = false,
                relVar = "ref_Reactive",
                timeSynchroVarFlag = false,
                refTimeVar = null,
                refTimeVarFlag = null,
                velOverrideVar = null,
                velOverrideVarFlag = null,
                accOverrideVar = null,
                accOverrideVarFlag = null,
            ),
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            id = java.util.UUID.fromString("4ba8ee3d-d567-428a-920a-8d6f7ed8e382"),
            name = "Task Setting",
            comment = null,
            isActive = true,
        ),
        skillTreeOf(
            RepeatValue(
                id = java.util.UUID.fromString("3d014252-da89-4ba0-a569-e7f2efec7a58"),
                name = "Repeat Condition",
                comment = null,
                isActive = true,
                repeatValueVarName = "Repeat_Condition",
            ),
        ),
        skillTreeOf(
            InputInline(
                id = java.util.UUID.fromString("353f7ed5-3615-450a-9a6e-29a7ebad3bf5"),
                name = "Task Velocity ",
                comment = null,
                isActive = true,
                varName = NameCode("Task Velocity "),
                defaultValue = "100",
                resultVarName = "task_Vel",
                validators = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id=java.util.UUID.fromString("d8bb1a8b-c04e-473d-98ef-48a33ae3aacd"),min=0.001,max=8000.0))),
                units = UserInputTypeUnit.Defined(unit=MilliMeterPerSecond),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = java.util.UUID.fromString("d20cca34-00e4-483e-abcb-f33b3324a362"),
                name = "Task Acceleration",
                comment = null,
                isActive = true,
                varName = NameCode("Task Acceleration"),
                defaultValue = "0.1",
                resultVarName = "task_Acc",
                validators = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id=java.util.UUID.fromString("82749aff-d38a-4668-bc3a-76bccdd5f881"),min=0.001,max=20.0))),
                units = UserInputTypeUnit.Defined(unit=MeterAccelerationPerSecond),
            ),
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            id = java.util.UUID.fromString("c78e6435-e576-4ad4-97ad-71a0a0a23d46"),
            name = "Tool Setting",
            comment = null,
            isActive = true,
        ),
        skillTreeOf(
            ToggleButton(
                id = java.util.UUID.fromString("234daf39-b3f4-4d2c-ab76-9f814e0a551f"),
                name = "Set TCP",
                comment = null,
                isActive = true,
                varName = NameCode("Set TCP"),
                isChecked = true,
                resultVarName = "TCP_Setting_Flag",
            ),
        ),
        skillTreeOf(
            InputInline(
                id = java.util.UUID.fromString("9017253f-c4bc-42a6-862c-e0fa9ebb4838"),
                name = "Tool Wait Time",
                comment = null,
                isActive = true,
                varName = NameCode("Tool Wait Time"),
                defaultValue = "0.5",
                resultVarName = "tool_wait_Time",
                validators = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id=java.util.UUID.fromString("2f3a4ec3-b6b3-4ff0-8bf2-84c88eaabb78"),min=0.0,max=10000.0))),
                units = UserInputTypeUnit.Defined(unit=Second),
            ),
        ),
    ),
    skillTreeOf(
        AccordionToggleComponent(
            id = java.util.UUID.fromString("e3ecda8d-012f-421f-9544-adfd046c9683"),
            name = "",
            comment = "Approach Pose Setting",
            isActive = true,
            flagVarName = "Approach_Setting_Flag",
            isOpened = true,
        ),
        skillTreeOf(
            LongText(
                id = java.util.UUID.fromString("6506c8b8-6499-4c96-b261-379e7ff12a06"),
                name = "Description",
                comment = null,
                isActive = true,
                text = "During pattern setting, the approach distance set in the pallet UI is applied.",
            ),
        ),
        skillTreeOf(
            InputInline(
                id = java.util.UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35"),
                name = "Approach Distance [x, y, z]",
                comment = null,
                isActive = true,
                varName = NameCode("Approach Distance [x, y, z]"),
                defaultValue = "[0, 0, -100]",
                resultVarName = "app_Dist",
                validators = null,
                units = null,
            ),
        ),
        skillTreeOf(
            InputInline(
                id = java.util.UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41"),
                name = "Velocity for Approach Pose",
                comment = null,
                isActive = true,
                varName = NameCode("Velocity for Approach Pose"),
                defaultValue = "250",
                resultVarName = "app_Vel",
                validators = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id=java.util.UUID.fromString("4a70878d-d0f6-4490-a833-9d2f02f52c16"),min=0.001,max=8000.0))),
                units = UserInputTypeUnit.Defined(unit=MilliMeterPerSecond),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = java.util.UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015"),
                name = "Acceleration for Approach Pose",
                comment = null,
                isActive = true,
                varName = NameCode("Acceleration for Approach Pose"),
                defaultValue = "0.25",
                resultVarName = "app_Acc",
                validators = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id=java.util.UUID.fromString("a9958502-8737-4a90-9070-4e45aab91813"),min=0.001,max=20.0))),
                units = UserInputTypeUnit.Defined(unit=MeterAccelerationPerSecond),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = java.util.UUID.fromString("a83e961e-584c-4568-a948-a19b01685607"),
                name = "Motion Time for Approach Pose",
                comment = null,
                isActive = true,
                varName = NameCode("Motion Time for Approach Pose"),
                defaultValue = "0",
                resultVarName = "app_Time",
                validators = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id=java.util.UUID.fromString("33214de1-9bd3-4b0c-a3f3-1d13760fadb8"),min=0.0,max=10000.0))),
                units = UserInputTypeUnit.Defined(unit=Second),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = java.util.UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29"),
                name = "Blending radius for Approach Pose",
                comment = null,
                isActive = true,
                varName = NameCode("Blending radius for Approach Pose"),
                defaultValue = "0",
                resultVarName = "app_Radius",
                validators = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id=java.util.UUID.fromString("21538706-e6ab-4938-be3d-f6082835bed7"),min=0.0,max=1000.0))),
                units = UserInputTypeUnit.Defined(unit=MilliMeter),
            ),
        ),
    ),
    skillTreeOf(
        GlobalVariableComponent(
            componentId = java.util.UUID.fromString("09849bc5-2406-49bf-8160-be7149e5555d"),
            name = "prev_Coordinate",
            comment = null,
            isActive = true,
            value = "DR_BASE",
        ),
    ),
    skillTreeOf(
        GlobalVariableComponent(
            componentId = java.util.UUID.fromString("4212f568-a46b-46d5-884a-65ae15e4eff1"),
            name = "prev_tool_wait_Time",
            comment = null,
            isActive = true,
            value = "0.5",
        ),
    ),
    skillTreeOf(
        GlobalVariableComponent(
            componentId = java.util.UUID.fromString("8fbd9309-c687-4b27-b6a5-62e5ef654c4c"),
            name = "prev_PatternCount",
            comment = null,
            isActive = true,
            value = "0",
        ),
    ),
    skillTreeOf(
        GlobalVariableComponent(
            componentId = java.util.UUID.fromString("cd9abd2d-1797-4bba-89c3-8352177c777f"),
            name = "prev_ref_Radius",
            comment = null,
            isActive = true,
            value = "0",
        ),
    ),
    skillTreeOf(
        GlobalVariableComponent(
            componentId = java.util.UUID.fromString("89b6f3de-0355-4881-b65c-94c07973c70d"),
            name = "prev_ref_Mod",
            comment = null,
            isActive = true,
            value = "DR_MV_MOD_ABS",
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = java.util.UUID.fromString("8c72519b-f4bb-4d38-8311-c48d56e9099e"),
            name = "CaloffsetPos",
            comment = null,
            isActive = false,
            funcSig = kotlin.Pair(java.util.UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"), java.util.UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")),
            argModels = listOf(
                ArgumentModel("ref_Pos", "ref_Pos_Temp", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("offset_Dist", "app_Dist", java.util.UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35")),
                ArgumentModel("offset_Frame", "DR_TOOL", null),
                ArgumentModel("ref_Frame", "ref_Frame", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
            ),
            resultVarName = "pos_Trans",
            code = null,
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = java.util.UUID.fromString("41b5d4e0-040b-4ad8-8bf6-72b71359879d"),
            name = "MoveFn",
            comment = null,
            isActive = false,
            funcSig = kotlin.Pair(java.util.UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"), java.util.UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")),
            argModels = listOf(
                ArgumentModel("mType", "\"movel\"", null),
                ArgumentModel("ref_Pos", "ref_Pos_Temp", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Vel", "ref_Vel", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Acc", "ref_Acc", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Time", "ref_Time", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Radius", "ref_Radius", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Frame", "ref_Frame", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Mod", "ref_Mod", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Reactive", "ref_Reactive", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Apptype", "None", null),
                ArgumentModel("ref_Sol", "None", null),
                ArgumentModel("sync_Mode", "\"sync\"", null),
            ),
            resultVarName = "res_Move",
            code = null,
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = java.util.UUID.fromString("109fa25b-46a1-42de-91bf-35646f02ff52"),
            name = "AppRet_Motion",
            comment = null,
            isActive = false,
            funcSig = kotlin.Pair(java.util.UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"), java.util.UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")),
            argModels = listOf(
                ArgumentModel("app_ret_Dist", "app_Dist", java.util.UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35")),
                ArgumentModel("ref_Pos", "ref_Pos_Temp", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("AppRet_Vel", "app_Vel", java.util.UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41")),
                ArgumentModel("AppRet_Acc", "app_Acc", java.util.UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015")),
                ArgumentModel("AppRet_Time", "app_Time", java.util.UUID.fromString("a83e961e-584c-4568-a948-a19b01685607")),
                ArgumentModel("AppRet_Radius", "app_Radius", java.util.UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29")),
                ArgumentModel("ref_Frame", "ref_Frame", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Mod", "ref_Mod", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Reactive", "ref_Reactive", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("CaloffsetPos", "CaloffsetPos", java.util.UUID.fromString("8c72519b-f4bb-4d38-8311-c48d56e9099e")),
                ArgumentModel("MoveFn", "MoveFn", java.util.UUID.fromString("41b5d4e0-040b-4ad8-8bf6-72b71359879d")),
            ),
            resultVarName = "res_AppRet",
            code = null,
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = java.util.UUID.fromString("34e2f170-9df2-4d04-8090-4bc579591284"),
            name = "Gluing_Start",
            comment = null,
            isActive = false,
            funcSig = kotlin.Pair(java.util.UUID.fromString("d6621734-3762-43dc-9367-132be692f2e4"), java.util.UUID.fromString("be7cc414-fd1a-44c9-b2ae-8384d1e8a0c5")),
            argModels = listOf(
                ArgumentModel("ref_Pos_Temp", "ref_Pos_Temp", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Vel", "ref_Vel", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Acc", "ref_Acc", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Time", "ref_Time", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Radius", "ref_Radius", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Frame", "ref_Frame", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Reactive", "ref_Reactive", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Mod", "ref_Mod", java.util.UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("PatternCount", "Repeat_Condition", java.util.UUID.fromString("3d014252-da89-4ba0-a569-e7f2efec7a58")),
                ArgumentModel("TCP_Setting_Flag", "TCP_Setting_Flag", java.util.UUID.fromString("234daf39-b3f4-4d2c-ab76-9f814e0a551f")),
                ArgumentModel("tool_wait_Time", "tool_wait_Time", java.util.UUID.fromString("9017253f-c4bc-42a6-862c-e0fa9ebb4838")),
                ArgumentModel("Approach_Setting_Flag", "Approach_Setting_Flag", java.util.UUID.fromString("e3ecda8d-012f-421f-9544-adfd046c9683")),
                ArgumentModel("app_Dist", "app_Dist", java.util.UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35")),
                ArgumentModel("app_Vel", "app_Vel", java.util.UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41")),
                ArgumentModel("app_Acc", "app_Acc", java.util.UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015")),
                ArgumentModel("app_Time", "app_Time", java.util.UUID.fromString("a83e961e-584c-4568-a948-a19b01685607")),
                ArgumentModel("app_Radius", "app_Radius", java.util.UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29")),
                ArgumentModel("MoveFn", "MoveFn", java.util.UUID.fromString("41b5d4e0-040b-4ad8-8bf6-72b71359879d")),
                ArgumentModel("AppRet_Motion", "AppRet_Motion", java.util.UUID.fromString("109fa25b-46a1-42de-91bf-35646f02ff52")),
                ArgumentModel("CaloffsetPos", "CaloffsetPos", java.util.UUID.fromString("8c72519b-f4bb-4d38-8311-c48d56e9099e")),
                ArgumentModel("TCP_Name", "wciGluing", java.util.UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9900")),
                ArgumentModel("task_Vel", "task_Vel", java.util.UUID.fromString("353f7ed5-3615-450a-9a6e-29a7ebad3bf5")),
                ArgumentModel("task_Acc", "task_Acc", java.util.UUID.fromString("d20cca34-00e4-483e-abcb-f33b3324a362")),
            ),
            resultVarName = "",
            code = """
                |###################################
                |# CopyRight 2021 by ExampleCorp
                |###################################
                |# Gluing Start Skill 
                |# WCI: Tool
                |# WCI Action List: Run(), Stop()
                |# Global Function List: MoveFn(), AppRet_Motion(), CaloffsetPos()
                |def Gluing_Start(ref_Pos_Temp,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Reactive,ref_Mod,PatternCount,task_Vel,task_Acc,TCP_Setting_Flag,TCP_Name,tool_wait_Time,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,MoveFn,AppRet_Motion,CaloffsetPos):
                |    ##################
                |    # Initial setting
                |    # Global Variable List
                |    global prev_Coordinate, prev_tool_wait_Time, prev_PatternCount, prev_ref_Radius, prev_ref_Mod
                |    # TCP Select
                |    if TCP_Setting_Flag == True:
                |        set_tcp(TCP_Name)
                |    # Change Acc. Unit (m/s^2 --> mm/s^2)
                |    task_Acc = task_Acc*1000
                |    app_Acc = app_Acc*1000
                |    # Pose variable setting
                |    ref_Offset = [0, 0, 0]
                |    if ref_Pos_Temp != None:
                |        ref_Pos = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])
                |    else: 
                |        ref_Pos = None
                |    #tp_log("ref_Pos = {0}".format(ref_Pos)) # Check Value 
                |    # Motion variable setting
                |    mType = "movel" 
                |    sync_Mode = "sync"
                |    ref_Apptype = None
                |    ref_Sol = None
                |    task_Frame = DR_TOOL 
                |    # Velocity and Acceleration in the Reference Pose UI are ignored!
                |    ref_Vel = task_Vel
                |    ref_Acc = task_Acc
                |    # Deactivated Approach Motion: Variable setting
                |    if Approach_Setting_Flag == False:
                |        app_Dist = [0, 0, 0] 
                |        app_Vel = ref_Vel
                |        app_Acc = ref_Acc
                |        app_Time = ref_Time
                |        app_Radius = ref_Radius
                |    # Generate Pattern Pose
                |    def getPatternPose(count, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, DR_app_ret_frame, CaloffsetPos):
                |        if DR_pallet_pos2 == None:
                |            DR_pallet_pos2 = DR_pallet_pos1
                |        if DR_pallet_pos3 == None:
                |            DR_pallet_pos3 =  DR_pallet_pos1
                |        if DR_pallet_pos4 == None:
                |            DR_pallet_pos4 = DR_pallet_pos2
                |        # TeachPose
                |        pos1 = coord_transform(DR_pallet_pos1, DR_ref_frame, DR_BASE)
                |        pos2 = coord_transform(DR_pallet_pos2, DR_ref_frame, DR_BASE)
                |        pos3 = coord_transform(DR_pallet_pos3, DR_ref_frame, DR_BASE)
                |        pos4 = coord_transform(DR_pallet_pos4, DR_ref_frame, DR_BASE)
                |        # Total count
                |        if DR_direction < 2: # Normal Pallet
                |            total_count = DR_row * DR_column * DR_stack
                |        else: # Rhombus Pallet
                |            total_count = (DR_row * DR_column - int(DR_row/2)) * DR_stack
                |        index = count % total_count 
                |        try : 
                |            idx = DR_modified_index.index(index)
                |            Pallet_Pose = DR_modified_point[idx]
                |        except :
                |            PalletPose_Base = get_pattern_point(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)
                |            Pallet_Pose = coord_transform(PalletPose_Base,DR_BASE,DR_ref_frame)
                |        Pallet_posApp = CaloffsetPos(Pallet_Pose, DR_distApp, DR_app_ret_frame, DR_ref_frame)  
                |        Pallet_posRet = CaloffsetPos(Pallet_Pose, DR_distRet, DR_app_ret_frame, DR_ref_frame)
                |        return Pallet_Pose, Pallet_posApp, Pallet_posRet    
                |    # Pattern   
                |    if DR_pattern_On == True:
                |        # Approach distances in skill property are ignored!
                |        patternIndex = PatternCount 
                |        app_ret_frame = DR_TOOL
                |        ref_Pos, app_Pose, ret_Pose = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    
                |        #tp_log("ref_Pos = {0}".format(ref_Pos)) # Check Value 
                |        ref_Time = 0 # Reference Pose
                |        ref_Radius = 0 # Reference Pose
                |        ref_Frame = DR_ref_frame  # Reference Pose 
                |        ref_Reactive = DR_MV_RA_DUPLICATE # Reference Pose
                |        ref_Mod = DR_MV_MOD_ABS # Reference Pose
                |        # End skill Setting
                |        prev_PatternCount = PatternCount # Pattern Count (GlobalVariable)
                |    # End skill Setting
                |    prev_Coordinate = ref_Frame  # Coordinate of Reference Pose (GlobalVariable)
                |    prev_tool_wait_Time = tool_wait_Time # Wait Time (GlobalVariable) 
                |    prev_ref_Radius = ref_Radius # Blending Radius (GlobalVariable) 
                |    prev_ref_Mod = ref_Mod # Motion mode (GlobalVariable) 
                |    ###############
                |    # Motion Start
                |    # Exception for using relative motion and blending motion of Reference Pose
                |    if ref_Radius > 0 or ref_Mod == DR_MV_MOD_REL:
                |        if ref_Radius > 0: 
                |            tp_popup("Blending radius in the Reference Pose UI is not supported!", DR_PM_ALARM)
                |        if ref_Mod == DR_MV_MOD_REL:
                |            tp_popup("Relative Mode in the Reference Pose UI is not supported!", DR_PM_ALARM)
                |    else:    
                |        # Activated Approach Motion
                |        if Approach_Setting_Flag == True: 
                |            if DR_pattern_On == True: # With pattern
                |                MoveFn(mType, app_Pose, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                |            else: # Without pattern
                |                AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
                |        # Task  
                |        MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                |        Run() # WCI Action
                |        wait(tool_wait_Time)
                |        
                """.trimMargin(),
        ),
    ),
)

private fun Main(id: java.util.UUID, name: String, comment: String?, isActive: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = comment, visible = isActive)
private fun WorkcellItemSelectionComponent(id: java.util.UUID, name: String, itemType: String?, isActive: Boolean, resultVarName: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = name, nameCode = itemType, visible = isActive, variableName = resultVarName)
private fun Position(id: java.util.UUID, name: String, comment: String?, isActive: Boolean, positions: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = name, nameCode = comment, visible = isActive, groups = positions)
private fun Movel(id: java.util.UUID, name: String, comment: String?, isActive: Boolean, isActiveRel: Boolean, positionVar: String?, velVar: String?, accVar: String?, timeVar: String?, radiusVar: String?, refFrameVar: String?, moveModeVar: String?, isActiveRelVar: Boolean, relVar: String?, timeSynchroVarFlag: Boolean, refTimeVar: String?, refTimeVarFlag: String?, velOverrideVar: String?, velOverrideVarFlag: String?, accOverrideVar: String?, accOverrideVarFlag: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = comment, visible = isActive, simpleType = isActiveRel, pos = positionVar, vel = velVar, acc = accVar, time = timeVar, radius = radiusVar, ref = refFrameVar, mod = moveModeVar, path = isActiveRelVar, ra = relVar, appMode = timeSynchroVarFlag, appModVal = refTimeVar, operatingMode = refTimeVarFlag, positionSetPosj = velOverrideVar, positionSetPosx = velOverrideVarFlag, positionSetSolutionSpace = accOverrideVar, chuckAlign = accOverrideVarFlag)
private fun AdvancedOptions(id: java.util.UUID, name: String, comment: String?, isActive: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = comment, visible = isActive)
private fun RepeatValue(id: java.util.UUID, name: String, comment: String?, isActive: Boolean, repeatValueVarName: String?) = dra.dsl.skill.RepeatValue(id = id, name = name, nameCode = comment, visible = isActive, valueAssignName = repeatValueVarName)
private fun InputInline(id: java.util.UUID, name: String, comment: String?, isActive: Boolean, varName: dra.common.view.NameCode, defaultValue: String?, resultVarName: String?, validators: dra.dsl.skill.UserInputType?, units: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = comment, visible = isActive, labelCode = varName, defaultValue = defaultValue, valueAssignName = resultVarName, type = validators, unit = units)
private fun ToggleButton(id: java.util.UUID, name: String, comment: String?, isActive: Boolean, varName: dra.common.view.NameCode, isChecked: Boolean, resultVarName: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = comment, visible = isActive, labelCode = varName, defaultValue = isChecked, valueAssignName = resultVarName)
private fun AccordionToggleComponent(id: java.util.UUID, name: String, comment: String?, isActive: Boolean, flagVarName: String?, isOpened: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = name, nameCode = comment, visible = isActive, variableName = flagVarName, isChecked = isOpened)
private fun LongText(id: java.util.UUID, name: String, comment: String?, isActive: Boolean, text: String?) = dra.dsl.skill.LongText(id = id, name = name, nameCode = comment, visible = isActive, message = text)
private fun GlobalVariableComponent(componentId: java.util.UUID, name: String, comment: String?, isActive: Boolean, value: Any) = dra.dsl.skill.GlobalVariableComponent(id = componentId, name = name, nameCode = comment, visible = isActive, value = value)
private fun FunctionComponent(id: java.util.UUID, name: String, comment: String?, isActive: Boolean, funcSig: Pair<java.util.UUID, java.util.UUID>, argModels: List<dra.dsl.skill.ArgumentModel>, resultVarName: String?, code: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = comment, visible = isActive, funPrimaryKey = funcSig, argumentList = argModels, outputName = resultVarName, drl = code)
