/*
 * Registers the pallet pick skill by handing SkillMeta an id pair, names and the component tree
 * built below. Each leaf component in the tree publishes one variable name. The final
 * FunctionComponent, Sample_PickPallet, lists arguments that pair those names with the id of the
 * component that publishes them, and its embedded script performs the pick. When DR_pattern_On is
 * true, the script takes the pick, approach and retract poses from getPatternPose_v2 and ignores
 * the taught pose and distances. Otherwise it uses the taught Movel pose with AppRet_Motion_v2
 * offsets. The private functions at the end pass the tree's named arguments to the dra.dsl.skill
 * constructors under the constructors' own parameter names.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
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
import kotlin.Pair
import kotlin.text.trimMargin

/**
 * Skill "CN_PickPallet" is registered in the Developing state with an empty second list. It is
 * offered only for the four robot models listed below.
 */
@SubId("255a62ab-91fe-4750-8469-9b17682a3350")
object CN_PickPalletMeta_cd82511a_c4f8_4ea4_ad30_12ef9194c551_6e9cd711_34f5_4e18_9a49_451e18d878a6: SkillMeta(
    UUID.fromString("cd82511a-c4f8-4ea4-ad30-12ef9194c551") to UUID.fromString("6e9cd711-34f5-4e18-9a49-451e18d878a6"), 
    "CN_PickPallet", NameCode("PickPallet"), "palletPick",
    tree, listOf(
    ),
    SkillMeta.State.Developing,
    listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL,
    )
)

/**
 * The tree's root is a Main node. Each child skillTreeOf wraps one component and any settings
 * nested under it, so Position holds the Movel pose, and AdvancedOptions and
 * AccordionToggleComponent each hold their own inputs.
 */
private val tree: SkillTree = run {
    // resultMessage goes through trimMargin, which drops the first and last blank lines and strips
    // each line up to and including its leading "|". The spaces after "|" therefore become the
    // script's indentation, and shifting them changes the block structure.
    skillTreeOf(
        Main(
            id = UUID.fromString("e637d979-0ce8-49c8-9bd0-663e3856a9ea"),
            name = "",
            inputRoleId = null,
            isDisabled = false,
        ),
        skillTreeOf(
            WorkcellItemSelectionComponent(
                id = UUID.fromString("2f794547-aae7-4ad8-99a9-5c803ed2c430"),
                name = "Gripper",
                exId = "W_TP_00231_01",
                isDisabled = true,
                workcellItemEndPoint = "wci_name"
            )
        ),
        skillTreeOf(
            WorkcellItemSelectionComponent(
                id = UUID.fromString("2f794547-aae7-4ad8-99a9-5c803ed2c431"),
                name = "Pattern",
                exId = "W_TP_00544_01",
                isDisabled = true,
                workcellItemEndPoint = "pallet_name"
            )
        ),
        skillTreeOf(
            Position(
                id = UUID.fromString("cb024481-2643-481d-ae15-326be8031af9"),
                name = "",
                inputRoleId = null,
                isDisabled = true,
                properties = mapOf()
            ),
            skillTreeOf(
                Movel(
                    id = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694"),
                    name = "참조 포즈",
                    inputRoleId = null,
                    isDisabled = true,
                    isPaused = false,
                    refPos = "ref_Pos",
                    refVel = "ref_Vel",
                    refAcc = "ref_Acc",
                    refTime = "ref_Time",
                    refRadius = "ref_Radius",
                    refFrame = "ref_Frame",
                    refMode = "ref_Mod",
                    refRactive = "ref_Ractive",
                    refBase = null,
                    refTool = null,
                    refApptype = null,
                    refSol = null,
                    refCR = null
                )
            )
        ),
        skillTreeOf(
            RepeatValue(
                id = UUID.fromString("c8b0098a-7242-4c27-bd9a-59210615638c"),
                name = "조건 반복",
                inputRoleId = null,
                isDisabled = true,
                value = "PatternCount"
            )
        ),
        skillTreeOf(
            AdvancedOptions(
                id = UUID.fromString("c299c130-48f9-418f-9f4d-6491e8977836"),
                name = "그리퍼 설정",
                inputRoleId = null,
                isDisabled = true
            ),
            skillTreeOf(
                ToggleButton(
                    id = UUID.fromString("8ea7e7d5-e596-47c4-817f-bb128b956517"),
                    name = "그리퍼 열기",
                    inputRoleId = null,
                    isDisabled = true,
                    label = NameCode("그리퍼 열기"),
                    value = true,
                    variableName = "ReleaseBefore_Pick",
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("bf5acf11-1449-4536-a4f0-86d4910bfc0c"),
                    name = "그리퍼 대기 시간",
                    inputRoleId = null,
                    isDisabled = true,
                    label = NameCode("Gripper Wait Time"),
                    value = "0.5",
                    variableName = "gripper_wait_Time",
                    userInputType = UserInputType.UserInputDouble(
                        listOf(
                            DoubleRange(
                                id = UUID.fromString("de41f0e2-b338-46e1-9dc7-94e700644678"),
                                min = 0.0,
                                max = 10_000.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(Second)
                )
            ),
            skillTreeOf(
                ToggleButton(
                    id = UUID.fromString("4f3d5dd6-6cb5-42a8-8822-a0cf9925f334"),
                    name = "TCP 설정",
                    inputRoleId = null,
                    isDisabled = true,
                    label = NameCode("TCP 설정"),
                    value = true,
                    variableName = "TCP_Setting_Flag",
                )
            )
        ),
        skillTreeOf(
            AccordionToggleComponent(
                id = UUID.fromString("379488f6-46f6-4057-8e45-17ac5dbb8743"),
                name = "",
                label = "접근/후퇴 설정",
                isDisabled = true,
                variableName = "App_Ret_Setting_Flag",
                value = true,
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("29d2ef18-f13c-448f-8833-71907b1d8ae5"),
                    name = "접근/후퇴 거리",
                    inputRoleId = null,
                    isDisabled = true,
                    label = NameCode("접근/후퇴 거리 [단위: mm]"),
                    value = "[0, 0, -100]",
                    variableName = "app_ret_Dist",
                    userInputType = null,
                    unit = null,
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("14443948-17b4-4b4b-a5ab-7aa62968759f"),
                    name = " 접근/후퇴 동작 속도",
                    inputRoleId = null,
                    isDisabled = true,
                    label = NameCode(" 접근/후퇴 동작 속도"),
                    value = "100",
                    variableName = "app_ret_Vel",
                    userInputType = UserInputType.UserInputDouble(
                        listOf(
                            DoubleRange(
                                id = UUID.fromString("d80c9e4a-c7a0-44f8-a581-f2f5f8bc3add"),
                                min = 0.001,
                                max = 10_000.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("c527c899-6420-4dd5-9773-eb35f06a4ea5"),
                    name = "접근/후퇴 동작 가속도",
                    inputRoleId = null,
                    isDisabled = true,
                    label = NameCode("접근/후퇴 동작 가속도"),
                    value = "0.1",
                    variableName = "app_ret_Acc",
                    userInputType = UserInputType.UserInputDouble(
                        listOf(
                            DoubleRange(
                                id = UUID.fromString("d80c9e4a-c7a0-44f8-a581-f2f5f8bc3add"),
                                min = 0.001,
                                max = 10.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
                )
            )
        ),
        skillTreeOf(
            FunctionComponent(
                id = UUID.fromString("33c38330-5286-41b9-9269-50ba107a716f"),
                name = "CaloffsetPos_v2",
                inputRoleId = null,
                isDisabled = false,
                selectedFunction = Pair(
                    UUID.fromString("a858a236-a0ee-444f-91d1-ac09d8becca1"),
                    UUID.fromString("0ccf96e0-971a-4d59-adb0-3a8902d61a27")
                ),
                args = listOf(
                    ArgumentModel(
                        argumentName = "ref_Pos",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "offset_Dist",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "offset_Frame",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "ref_Frame",
                        value = "None",
                        calledPropertyId = null
                    ),
                ),
                returnValue = "pos_Trans",
                resultMessage = null
            )
        ),
        skillTreeOf(
            FunctionComponent(
                id = UUID.fromString("16141a84-45e5-4b6b-81d3-254c32b50e20"),
                name = "MoveFn_v2",
                inputRoleId = null,
                isDisabled = false,
                selectedFunction = Pair(
                    UUID.fromString("842eb036-84c5-45b7-a9af-ed0a0caa5960"),
                    UUID.fromString("96d2d5e3-06a3-4bc7-89c4-cace07595a38")
                ),
                args = listOf(
                    ArgumentModel(
                        argumentName = "mType",
                        value = "None",
                        calledPropertyId = null
                    ), ArgumentModel(
                        argumentName = "ref_Pos",
                        value = "None",
                        calledPropertyId = null
                    ), ArgumentModel(
                        argumentName = "ref_Vel",
                        value = "None",
                        calledPropertyId = null
                    ), ArgumentModel(
                        argumentName = "ref_Acc",
                        value = "None",
                        calledPropertyId = null
                    ), ArgumentModel(
                        argumentName = "ref_Time",
                        value = "None",
                        calledPropertyId = null
                    ), ArgumentModel(
                        argumentName = "ref_Radius",
                        value = "None",
                        calledPropertyId = null
                    ), ArgumentModel(
                        argumentName = "ref_Frame",
                        value = "None",
                        calledPropertyId = null
                    ), ArgumentModel(
                        argumentName = "ref_Mod",
                        value = "None",
                        calledPropertyId = null
                    ), ArgumentModel(
                        argumentName = "ref_Ractive",
                        value = "None",
                        calledPropertyId = null
                    ), ArgumentModel(
                        argumentName = "ref_Apptype",
                        value = "None",
                        calledPropertyId = null
                    ), ArgumentModel(
                        argumentName = "ref_Sol",
                        value = "None",
                        calledPropertyId = null
                    ), ArgumentModel(
                        argumentName = "sync_Mode",
                        value = "None",
                        calledPropertyId = null
                    )
                ),
                returnValue = "res_Move",
                resultMessage = null
            )
        ),
        skillTreeOf(
            FunctionComponent(
                id = UUID.fromString("09fd930a-56c8-4dde-8ea2-cfab5f5df726"),
                name = "AppRet_Motion_v2",
                inputRoleId = null,
                isDisabled = false,
                selectedFunction = Pair(
                    UUID.fromString("91cc0330-4818-451c-a3ec-72eee8d358b4"),
                    UUID.fromString("ecb487bf-04c6-42f6-b044-7af31530bf63")
                ),
                args = listOf(
                    ArgumentModel(
                        argumentName = "app_ret_Dist",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "ref_Pos",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "AppRet_Vel",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "AppRet_Acc",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "AppRet_Time",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "AppRet_Radius",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "ref_Frame",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "ref_Mod",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "ref_Ractive",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "CaloffsetPos_v2",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "MoveFn_v2",
                        value = "None",
                        calledPropertyId = null
                    )
                ),
                returnValue = "res_AppRet",
                resultMessage = null
            )
        ),
        skillTreeOf(
            FunctionComponent(
                id = UUID.fromString("0155e2ab-2820-4454-b342-e2b4ef3870aa"),
                name = "getPatternPose_v2",
                inputRoleId = null,
                isDisabled = false,
                selectedFunction = Pair(
                    UUID.fromString("74e29ec4-c0dd-4ff9-a111-6f05edb6f58a"),
                    UUID.fromString("22bc0a99-8a5a-4a99-8767-16a930ceab46")
                ),
                args = listOf(
                    ArgumentModel(
                        argumentName = "count",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "DR_ref_frame",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "DR_pallet_pos1",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "DR_pallet_pos2",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "DR_pallet_pos3",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "DR_pallet_pos4",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "DR_direction",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "DR_row",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "DR_column",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "DR_stack",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "DR_thickness",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "DR_point_offset",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "DR_modified_index",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "DR_modified_point",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "DR_distApp",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "DR_distRet",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "DR_app_ret_frame",
                        value = "None",
                        calledPropertyId = null
                    ),
                    ArgumentModel(
                        argumentName = "CaloffsetPos_v2",
                        value = "None",
                        calledPropertyId = null
                    )
                ),
                returnValue = "res_Pattern",
                resultMessage = null
            )
        ),
        skillTreeOf(
            FunctionComponent(
                id = UUID.fromString("f8c53b36-6b04-4320-95e9-fca9146a5494"),
                name = "Sample_PickPallet",
                inputRoleId = null,
                isDisabled = false,
                selectedFunction = Pair(
                    UUID.fromString("5c9613d6-c541-401f-b6ea-0ea867920607"),
                    UUID.fromString("38ec24b7-bd64-4334-8544-ae1513eaeece")
                ),
                args = listOf(
                    ArgumentModel(
                        argumentName = "ref_Pos",
                        value = "ref_Pos",
                        calledPropertyId = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                    ),
                    ArgumentModel(
                        argumentName = "ref_Vel",
                        value = "ref_Vel",
                        calledPropertyId = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                    ),
                    ArgumentModel(
                        argumentName = "ref_Acc",
                        value = "ref_Acc",
                        calledPropertyId = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                    ),
                    ArgumentModel(
                        argumentName = "ref_Time",
                        value = "ref_Time",
                        calledPropertyId = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                    ),
                    ArgumentModel(
                        argumentName = "ref_Radius",
                        value = "ref_Radius",
                        calledPropertyId = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                    ),
                    ArgumentModel(
                        argumentName = "ref_Mod",
                        value = "ref_Mod",
                        calledPropertyId = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                    ),
                    ArgumentModel(
                        argumentName = "ref_Ractive",
                        value = "ref_Ractive",
                        calledPropertyId = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                    ),
                    ArgumentModel(
                        argumentName = "ref_Frame",
                        value = "ref_Frame",
                        calledPropertyId = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                    ),
                    ArgumentModel(
                        argumentName = "ReleaseBefore_Pick",
                        value = "ReleaseBefore_Pick",
                        calledPropertyId = UUID.fromString("8ea7e7d5-e596-47c4-817f-bb128b956517")
                    ),
                    ArgumentModel(
                        argumentName = "gripper_wait_Time",
                        value = "gripper_wait_Time",
                        calledPropertyId = UUID.fromString("bf5acf11-1449-4536-a4f0-86d4910bfc0c")
                    ),
                    ArgumentModel(
                        argumentName = "App_Ret_Setting_Flag",
                        value = "App_Ret_Setting_Flag",
                        calledPropertyId = UUID.fromString("379488f6-46f6-4057-8e45-17ac5dbb8743")
                    ),
                    ArgumentModel(
                        argumentName = "app_ret_Dist",
                        value = "app_ret_Dist",
                        calledPropertyId = UUID.fromString("29d2ef18-f13c-448f-8833-71907b1d8ae5")
                    ),
                    ArgumentModel(
                        argumentName = "app_ret_Vel",
                        value = "app_ret_Vel",
                        calledPropertyId = UUID.fromString("14443948-17b4-4b4b-a5ab-7aa62968759f")
                    ),
                    ArgumentModel(
                        argumentName = "app_ret_Acc",
                        value = "app_ret_Acc",
                        calledPropertyId = UUID.fromString("c527c899-6420-4dd5-9773-eb35f06a4ea5")
                    ),
                    ArgumentModel(
                        argumentName = "AppRet_Motion_v2",
                        value = "AppRet_Motion_v2",
                        calledPropertyId = UUID.fromString("09fd930a-56c8-4dde-8ea2-cfab5f5df726")
                    ),
                    ArgumentModel(
                        argumentName = "MoveFn_v2",
                        value = "MoveFn_v2",
                        calledPropertyId = UUID.fromString("16141a84-45e5-4b6b-81d3-254c32b50e20")
                    ),
                    ArgumentModel(
                        argumentName = "TCP_Setting_Flag",
                        value = "TCP_Setting_Flag",
                        calledPropertyId = UUID.fromString("4f3d5dd6-6cb5-42a8-8822-a0cf9925f334")
                    ),
                    ArgumentModel(
                        argumentName = "TCP_Name",
                        value = "wci_name",
                        calledPropertyId = UUID.fromString("2f794547-aae7-4ad8-99a9-5c803ed2c430")
                    ),
                    ArgumentModel(
                        argumentName = "CaloffsetPos_v2",
                        value = "CaloffsetPos_v2",
                        calledPropertyId = UUID.fromString("33c38330-5286-41b9-9269-50ba107a716f")
                    ),
                    ArgumentModel(
                        argumentName = "PatternCount",
                        value = "PatternCount",
                        calledPropertyId = UUID.fromString("c8b0098a-7242-4c27-bd9a-59210615638c")
                    ),
                    ArgumentModel(
                        argumentName = "getPatternPose_v2",
                        value = "getPatternPose_v2",
                        calledPropertyId = UUID.fromString("0155e2ab-2820-4454-b342-e2b4ef3870aa")
                    )
                ),
                returnValue = "",
                resultMessage = """
        |# Sample Pick Skill 
        |def Sample_PickPallet(ref_Pos,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Mod,ref_Ractive,ref_Frame,PatternCount,ReleaseBefore_Pick,gripper_wait_Time,TCP_Setting_Flag,TCP_Name,App_Ret_Setting_Flag,app_ret_Dist,app_ret_Vel,app_ret_Acc,AppRet_Motion_v2,MoveFn_v2,CaloffsetPos_v2,getPatternPose_v2):
        |    # Initial setting
        |    if TCP_Setting_Flag == True:
        |        set_tcp(TCP_Name)
        |    app_ret_Acc = app_ret_Acc*1000
        |    app_ret_Time = ref_Time
        |    app_ret_Radius = ref_Radius
        |    sync_Mode = "sync"
        |    mType = "movel"
        |    ref_Apptype = None  
        |    ref_Sol = None
        |    if App_Ret_Setting_Flag == False:
        |        app_ret_Dist = [0, 0, 0] 
        |        app_ret_Vel = ref_Vel
        |        app_ret_Acc = ref_Acc
        |    # Pattern
        |    if DR_pattern_On == True:
        |        if App_Ret_Setting_Flag == True:
        |            tp_log("Approach/Retract distances in skill property are ignored!")
        |        patternIndex = PatternCount 
        |        app_ret_frame = DR_TOOL
        |        res_Pattern = getPatternPose_v2(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos_v2)    
        |        ref_Pos = res_Pattern[0]
        |        app_Pose = res_Pattern[1]
        |        ret_Pose = res_Pattern[2]
        |        #tp_log("ref_Pos = {0}".format(ref_Pos))
        |        tp_log("Pose Offset in skill property is ignored!")
        |        ref_Time = 0 # Reference Pose
        |        ref_Radius = 0 # Reference Pose
        |        ref_Frame = DR_ref_frame  # Reference Pose 
        |        ref_Ractive = DR_MV_RA_DUPLICATE # Reference Pose
        |        ref_Mod = DR_MV_MOD_ABS # Reference Pose
        |    else: 
        |        tp_log("Pattern Count is ignored!")
        |    # Approach/Retract Motion Setting
        |    if App_Ret_Setting_Flag == True: 
        |        if DR_pattern_On == True:
        |            MoveFn_v2(mType, app_Pose, ref_Vel, ref_Acc, app_ret_Time, app_ret_Radius, ref_Frame, ref_Mod, ref_Ractive, ref_Apptype, ref_Sol, sync_Mode)
        |        else: 
        |            AppRet_Motion_v2(app_ret_Dist, ref_Pos, ref_Vel, ref_Acc, app_ret_Time, app_ret_Radius, ref_Frame, ref_Mod, ref_Ractive, CaloffsetPos_v2, MoveFn_v2)
        |    # ReleaseBefore_Pick Setting
        |    if ReleaseBefore_Pick == True:
        |        Release()
        |        wait(gripper_wait_Time)
        |    # Pick Motion
        |    MoveFn_v2(mType, ref_Pos, app_ret_Vel, app_ret_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Ractive, ref_Apptype, ref_Sol, sync_Mode)
        |    Grasp() 
        |    wait(gripper_wait_Time)
        |    # Approach/Retract Motion Setting
        |    if App_Ret_Setting_Flag == True: 
        |        if DR_pattern_On == True:
        |            MoveFn_v2(mType, ret_Pose, app_ret_Vel, app_ret_Acc, app_ret_Time, app_ret_Radius, ref_Frame, ref_Mod, ref_Ractive, ref_Apptype, ref_Sol, sync_Mode)
        |        else: 
        |            AppRet_Motion_v2(app_ret_Dist, ref_Pos, app_ret_Vel, app_ret_Acc, app_ret_Time, app_ret_Radius, ref_Frame, ref_Mod, ref_Ractive, CaloffsetPos_v2, MoveFn_v2)
        |""".trimMargin()
            )
        ),
    )
}

/**
 * Passes inputRoleId on as nameCode and isDisabled on as visible. The flag is handed over
 * unchanged, not negated. The root in tree passes isDisabled = false, so Main receives visible =
 * false, while nearly every child below passes true and receives visible = true. Every wrapper in
 * this block follows the same pattern: the value written at a call site in tree is exactly what
 * the constructor gets under a different name. The calls in tree use named arguments, so renaming
 * a parameter here means renaming it at each of those call sites too.
 */
private fun Main(id: java.util.UUID, name: String, inputRoleId: String?, isDisabled: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = inputRoleId, visible = isDisabled)
/**
 * Passes exId on as nameCode and workcellItemEndPoint on as variableName. The two components built
 * with this wrapper publish "wci_name" (Gripper) and "pallet_name" (Pattern). Sample_PickPallet's
 * TCP_Name argument takes its value "wci_name" from the Gripper component by that component's id.
 * The published name and that id must therefore change together, and TCP_Name reaches set_tcp in
 * the script only when TCP_Setting_Flag is true. No argument list in tree refers to the Pattern
 * component's id.
 */
private fun WorkcellItemSelectionComponent(id: java.util.UUID, name: String, exId: String?, isDisabled: Boolean, workcellItemEndPoint: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = name, nameCode = exId, visible = isDisabled, variableName = workcellItemEndPoint)
/**
 * Passes properties on as groups; the one call in tree passes an empty map. Position publishes no
 * variable of its own. The Movel nested under it in tree carries the ref_* names that the pick
 * script uses as its taught pose.
 */
private fun Position(id: java.util.UUID, name: String, inputRoleId: String?, isDisabled: Boolean, properties: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = name, nameCode = inputRoleId, visible = isDisabled, groups = properties)
/**
 * Renames fields onto dra.dsl.skill.Movel as follows: isPaused becomes simpleType, refFrame
 * becomes ref, refMode becomes mod, and refRactive becomes ra. refTool becomes appModVal, refBase
 * becomes operatingMode, refApptype becomes positionSetPosj, refSol becomes positionSetPosx, and
 * refCR becomes positionSetSolutionSpace. chuckAlign is always null. The call in tree passes null
 * for the last five, so only pos through ra carry names. Those eight names, with refMode spelled
 * "ref_Mod", are what the eight ref_* arguments of Sample_PickPallet bind against Movel id
 * a59da464. In pattern mode the script overwrites ref_Pos, ref_Time, ref_Radius, ref_Frame,
 * ref_Ractive and ref_Mod.
 */
private fun Movel(id: java.util.UUID, name: String, inputRoleId: String?, isDisabled: Boolean, isPaused: Boolean, refPos: String?, refVel: String?, refAcc: String?, refTime: String?, refRadius: String?, refFrame: String?, refMode: String?, refRactive: String?, refTool: String?, refBase: String?, refApptype: String?, refSol: String?, refCR: String?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = inputRoleId, visible = isDisabled, simpleType = isPaused, pos = refPos, vel = refVel, acc = refAcc, time = refTime, radius = refRadius, ref = refFrame, mod = refMode, ra = refRactive, appModVal = refTool, operatingMode = refBase, positionSetPosj = refApptype, positionSetPosx = refSol, positionSetSolutionSpace = refCR, chuckAlign = null)
/**
 * Passes value on as valueAssignName, which publishes "PatternCount". Sample_PickPallet's
 * PatternCount argument points at this component's id, and the script passes that count to
 * getPatternPose_v2. There it is wrapped as count % (row*column*stack). For example, with row 2,
 * column 2 and stack 1, the total is 4, so count 5 picks index 1. Outside pattern mode the script
 * only logs that the count is ignored.
 */
private fun RepeatValue(id: java.util.UUID, name: String, inputRoleId: String?, isDisabled: Boolean, value: String?) = dra.dsl.skill.RepeatValue(id = id, name = name, nameCode = inputRoleId, visible = isDisabled, valueAssignName = value)
/**
 * A plain rename of inputRoleId and isDisabled. The component groups the three gripper settings
 * nested under it in tree. It publishes no variable, and no argument list refers to its id, so it
 * only affects how the settings are grouped.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, inputRoleId: String?, isDisabled: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = inputRoleId, visible = isDisabled)
/**
 * Passes label on as labelCode, value on as defaultValue and variableName on as valueAssignName.
 * Both toggles in tree default to true. When TCP_Setting_Flag is true, the script calls
 * set_tcp(TCP_Name) before any motion. When ReleaseBefore_Pick is true, it calls Release() and
 * waits gripper_wait_Time after the approach and before the pick move. The script compares both
 * flags with == True.
 */
private fun ToggleButton(id: java.util.UUID, name: String, inputRoleId: String?, isDisabled: Boolean, label: dra.common.view.NameCode, value: Boolean, variableName: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = inputRoleId, visible = isDisabled, labelCode = label, defaultValue = value, valueAssignName = variableName)
/**
 * Passes label on as labelCode, value on as a string defaultValue, variableName on as
 * valueAssignName and userInputType on as type. gripper_wait_Time defaults to "0.5" within 0 to
 * 10000 seconds, and app_ret_Vel defaults to "100" within 0.001 to 10000. app_ret_Dist ("[0, 0,
 * -100]") has a null type and unit, so no range applies to it. app_ret_Acc defaults to "0.1" in
 * MeterAccelerationPerSecond. The script multiplies it by 1000 (0.1 becomes 100) before the
 * App_Ret_Setting_Flag check, and when that flag is false the check replaces it with an unscaled
 * ref_Acc.
 */
private fun InputInline(id: java.util.UUID, name: String, inputRoleId: String?, isDisabled: Boolean, label: dra.common.view.NameCode, value: String?, variableName: String?, userInputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = inputRoleId, visible = isDisabled, labelCode = label, defaultValue = value, valueAssignName = variableName, type = userInputType, unit = unit)
/**
 * Takes no inputRoleId; it passes label on as nameCode as a plain String rather than a NameCode,
 * and value on as isChecked. App_Ret_Setting_Flag defaults to true. When it is false, the script
 * sets app_ret_Dist to [0, 0, 0] and copies ref_Vel and ref_Acc into the approach/retract speeds,
 * so the pick move runs at the reference speed. When it is true in pattern mode, the script logs
 * that the skill's distances are ignored, and DR_distApp and DR_distRet decide the offsets.
 */
private fun AccordionToggleComponent(id: java.util.UUID, name: String, label: String?, isDisabled: Boolean, variableName: String?, value: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = name, nameCode = label, visible = isDisabled, variableName = variableName, isChecked = value)
/**
 * Passes selectedFunction on as funPrimaryKey, args on as argumentList, returnValue on as
 * outputName and resultMessage on as drl. The getPatternPose_v2 component's key pair and its 18
 * argument names match the pair and parameter list of getPatternPose_v2Meta. Only
 * Sample_PickPallet carries a script, with an empty outputName. That script runs its steps in a
 * fixed order: approach, optional release and wait, a movel to ref_Pos, Grasp, wait, then retract.
 * The approach uses ref_Vel and ref_Acc, while the pick and the retract use app_ret_Vel and
 * app_ret_Acc.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, inputRoleId: String?, isDisabled: Boolean, selectedFunction: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.ArgumentModel>, returnValue: String?, resultMessage: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = inputRoleId, visible = isDisabled, funPrimaryKey = selectedFunction, argumentList = args, outputName = returnValue, drl = resultMessage)
/**
 * Passes argumentName on as name, value (typed Any) on as variable and calledPropertyId on as
 * compId. In Sample_PickPallet, each argument names a published variable and the id of the
 * component that publishes it; TCP_Name, for example, takes "wci_name" from component
 * 2f794547…c430, so an argument's name and its variable may differ. The other functions' arguments
 * hold the string "None" with a null compId. The list holds the same 21 names as the script's def,
 * though not in the same order: PatternCount is 20th here and 9th in the def.
 */
private fun ArgumentModel(argumentName: String, value: Any, calledPropertyId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = argumentName, variable = value, compId = calledPropertyId)
