/*
 * Registers a pallet-placing robot skill as a SkillMeta object. The object carries a pair of
 * UUIDs, a name, a NameCode, an output key, the component tree, an empty list, the Developing
 * state and four supported robot models. The tree is built from nested skillTreeOf calls. Its
 * first part holds UI components: two workcell item pickers, a position with a linear move, a
 * repeat value, advanced gripper options, and an approach/retract accordion with three inputs. Its
 * second part holds function components whose ArgumentModel lists bind script parameter names to
 * those components by id. The last function component holds the script that drives the motion. The
 * private wrappers at the bottom rename the generated argument names to the constructor parameters
 * of dra.dsl.skill, so these components are built only through them.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DoubleValidator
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

/**
 * The tree argument is the package-level tree value, so any edit to that tree changes this skill's
 * components and script.
 */
@SubId("c599cc03-9ca2-4f91-980c-fb96c7425a7c")
object CN_PlacePalletMeta_7585361e_2e7f_425a_8295_928c155c7073_1ce47bd8_c29d_4c88_8376_4db88c3257e6 : SkillMeta(
        UUID.fromString("7585361e-2e7f-425a-8295-928c155c7073") to UUID.fromString("1ce47bd8-c29d-4c88-8376-4db88c3257e6"),
        "CN_PlacePallet",
        NameCode("PlacePallet"),
        "palletPlace",
        tree,
        listOf(),
        SkillMeta.State.Developing,
        listOf(
            SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL
        )
    )

// WARNING: AUTO GENERATED CODE! DO NOT modify by hand. Manual changes to this file may cause problems.
private val tree =
    skillTreeOf(
        Main(id = UUID.fromString("e637d979-0ce8-49c8-9bd0-663e3856a9ea"), key = "", parentKey = null, userFlag = false),
        skillTreeOf(
            WorkcellItemSelectionComponent(
                id = UUID.fromString("2f794547-aae7-4ad8-99a9-5c803ed2c430"),
                refName = "wci_name",

                key = "Gripper",
                parentKey = "W_TP_00231_01",
                tcpFlag = true,
            ),
        ),
        skillTreeOf(
            WorkcellItemSelectionComponent(
                id = UUID.fromString("2f794547-aae7-4ad8-99a9-5c803ed2c431"),
                refName = "pallet_name",

                key = "Pattern",
                parentKey = "W_TP_00544_01",
                tcpFlag = true,
            ),
        ),
        skillTreeOf(
            Position(
                id = UUID.fromString("cb024481-2643-481d-ae15-326be8031af9"),

                posName = "",
                refPosName = null,
                userFlag = true,
                posOffset = mapOf(),
            ),
            skillTreeOf(
                Movel(UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694"), "참조 포즈", null, true, false, refNameSrc = "ref_Pos", refNameVel = "ref_Vel", refNameAcc = "ref_Acc", refNameTime = "ref_Time", refNameRadius = "ref_Radius", refNameRefFrame = "ref_Frame", refNameRefMode = "ref_Mod", refNameRactive = "ref_Ractive",

                    lineTo = null,
                    lineMove = null,
                    minJerk = null,
                    optimalAcc = null,
                    timeStampSrc = null
                ),
            ),
        ),
        skillTreeOf(
            RepeatValue(id = UUID.fromString("c8b0098a-7242-4c27-bd9a-59210615638c"), refName = "PatternCount",

                repeatName = "\uBC18\uBCF5 \uC870\uAC74",
                parentKey = null,
                repeatFlag = true,
            ),
        ),
        skillTreeOf(
            AdvancedOptions(id = UUID.fromString("c299c130-48f9-418f-9f4d-6491e8977836"),

                key = "그리퍼 세팅",
                parentKey = null,
                advancedFlag = true,
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("bf5acf11-1449-4536-a4f0-86d4910bfc0c"), refName = "gripper_wait_Time",

                    key = "그리퍼 대기 시간",
                    parentKey = null,
                    userFlag = true,
                    inputKey = NameCode("그리퍼 대기 시간"),
                    defaultInputValue = "0.5",
                    userInputType = UserInputType.UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("de41f0e2-b338-46e1-9dc7-94e700644678"),
                                min = 0.0,
                                max = 10000.0,
                            ),
                        ),
                    ),
                    userInputTypeUnit = UserInputTypeUnit.Defined(Second),
                ),
            ),
            skillTreeOf(
                ToggleButton(
                    id = UUID.fromString("4f3d5dd6-6cb5-42a8-8822-a0cf9925f334"), refName = "TCP_Setting_Flag",

                    key = "TCP 설정",
                    parentKey = null,
                    userFlag = true,
                    inputKey = NameCode("TCP 설정"),
                    flagDefault = true,
                ),
            ),
        ),
        skillTreeOf(
            AccordionToggleComponent(
                id = UUID.fromString("379488f6-46f6-4057-8e45-17ac5dbb8743"), refName = "App_Ret_Setting_Flag",

                title = "",
                content = "접근/후퇴 설정",
                extended = true,
                flagDefault = true,
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("29d2ef18-f13c-448f-8833-71907b1d8ae5"), refName = "app_ret_Dist",

                    key = "접근/후퇴 거리",
                    parentKey = null,
                    userFlag = true,
                    inputKey = NameCode("접근/후퇴 거리 [단위: mm]"),
                    defaultInputValue = "[0, 0, -100]",
                    userInputType = null,
                    userInputTypeUnit = null,
                ),
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("14443948-17b4-4b4b-a5ab-7aa62968759f"), refName = "app_ret_Vel",

                    key = " 접근/후퇴 동작 속도",
                    parentKey = null,
                    userFlag = true,
                    inputKey = NameCode(" 접근/후퇴 동작 속도"),
                    defaultInputValue = "100",
                    userInputType = UserInputType.UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("d80c9e4a-c7a0-44f8-a581-f2f5f8bc3add"),
                                min = 0.001,
                                max = 10000.0,
                            ),
                        ),
                    ),
                    userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
                ),
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("c527c899-6420-4dd5-9773-eb35f06a4ea5"), refName = "app_ret_Acc",

                    key = "접근/후퇴 동작 가속도",
                    parentKey = null,
                    userFlag = true,
                    inputKey = NameCode("접근/후퇴 동작 가속도"),
                    defaultInputValue = "0.1",
                    userInputType = UserInputType.UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("d80c9e4a-c7a0-44f8-a581-f2f5f8bc3add"),
                                min = 0.001,
                                max = 10.0,
                            ),
                        ),
                    ),
                    userInputTypeUnit = UserInputTypeUnit.Defined(MeterAccelerationPerSecond),
                ),
            ),
        ),
        skillTreeOf(
            FunctionComponent(
                id = UUID.fromString("33c38330-5286-41b9-9269-50ba107a716f"), refName = "CaloffsetPos_v2",

                parentKey = null,
                userFlag = false,
                refPair = Pair(UUID.fromString("a858a236-a0ee-444f-91d1-ac09d8becca1"),UUID.fromString("0ccf96e0-971a-4d59-adb0-3a8902d61a27")),
                paramList = listOf(ArgumentModel(realName = "ref_Pos", dummyName = "None", refUUID = null),ArgumentModel(realName = "offset_Dist", dummyName = "None", refUUID = null),ArgumentModel(realName = "offset_Frame", dummyName = "None", refUUID = null),ArgumentModel(realName = "ref_Frame", dummyName = "None", refUUID = null)),
                content = "pos_Trans",
                imagePath = null,
            ),
        ),
        skillTreeOf(
            FunctionComponent(
                id = UUID.fromString("16141a84-45e5-4b6b-81d3-254c32b50e20"), refName = "MoveFn_v2",

                parentKey = null,
                userFlag = false,
                refPair = Pair(UUID.fromString("842eb036-84c5-45b7-a9af-ed0a0caa5960"),UUID.fromString("96d2d5e3-06a3-4bc7-89c4-cace07595a38")),
                paramList = listOf(ArgumentModel(realName = "mType", dummyName = "None", refUUID = null),ArgumentModel(realName = "ref_Pos", dummyName = "None", refUUID = null),ArgumentModel(realName = "ref_Vel", dummyName = "None", refUUID = null),ArgumentModel(realName = "ref_Acc", dummyName = "None", refUUID = null),ArgumentModel(realName = "ref_Time", dummyName = "None", refUUID = null),ArgumentModel(realName = "ref_Radius", dummyName = "None", refUUID = null),ArgumentModel(realName = "ref_Frame", dummyName = "None", refUUID = null),ArgumentModel(realName = "ref_Mod", dummyName = "None", refUUID = null),ArgumentModel(realName = "ref_Ractive", dummyName = "None", refUUID = null),ArgumentModel(realName = "ref_Apptype", dummyName = "None", refUUID = null),ArgumentModel(realName = "ref_Sol", dummyName = "None", refUUID = null),ArgumentModel(realName = "sync_Mode", dummyName = "None", refUUID = null)),
                content = "res_Move",
                imagePath = null,
            ),
        ),
        skillTreeOf(
            FunctionComponent(
                id = UUID.fromString("09fd930a-56c8-4dde-8ea2-cfab5f5df726"), refName = "AppRet_Motion_v2",

                parentKey = null,
                userFlag = false,
                refPair = Pair(UUID.fromString("91cc0330-4818-451c-a3ec-72eee8d358b4"),UUID.fromString("ecb487bf-04c6-42f6-b044-7af31530bf63")),
                paramList = listOf(ArgumentModel(realName = "app_ret_Dist", dummyName = "None", refUUID = null),ArgumentModel(realName = "ref_Pos", dummyName = "None", refUUID = null),ArgumentModel(realName = "AppRet_Vel", dummyName = "None", refUUID = null),ArgumentModel(realName = "AppRet_Acc", dummyName = "None", refUUID = null),ArgumentModel(realName = "AppRet_Time", dummyName = "None", refUUID = null),ArgumentModel(realName = "AppRet_Radius", dummyName = "None", refUUID = null),ArgumentModel(realName = "ref_Frame", dummyName = "None", refUUID = null),ArgumentModel(realName = "ref_Mod", dummyName = "None", refUUID = null),ArgumentModel(realName = "ref_Ractive", dummyName = "None", refUUID = null),ArgumentModel(realName = "CaloffsetPos_v2", dummyName = "None", refUUID = null),ArgumentModel(realName = "MoveFn_v2", dummyName = "None", refUUID = null)),
                content = "res_AppRet",
                imagePath = null,
            ),
        ),
        skillTreeOf(
            FunctionComponent(
                id = UUID.fromString("90545c0a-de92-4621-afc8-3f82913f5894"), refName = "getPatternPose_v2",

                parentKey = null,
                userFlag = false,
                refPair = Pair(UUID.fromString("74e29ec4-c0dd-4ff9-a111-6f05edb6f58a"),UUID.fromString("22bc0a99-8a5a-4a99-8767-16a930ceab46")),
                paramList = listOf(ArgumentModel(realName = "count", dummyName = "None", refUUID = null),ArgumentModel(realName = "DR_ref_frame", dummyName = "None", refUUID = null),ArgumentModel(realName = "DR_pallet_pos1", dummyName = "None", refUUID = null),ArgumentModel(realName = "DR_pallet_pos2", dummyName = "None", refUUID = null),ArgumentModel(realName = "DR_pallet_pos3", dummyName = "None", refUUID = null),ArgumentModel(realName = "DR_pallet_pos4", dummyName = "None", refUUID = null),ArgumentModel(realName = "DR_direction", dummyName = "None", refUUID = null),ArgumentModel(realName = "DR_row", dummyName = "None", refUUID = null),ArgumentModel(realName = "DR_column", dummyName = "None", refUUID = null),ArgumentModel(realName = "DR_stack", dummyName = "None", refUUID = null),ArgumentModel(realName = "DR_thickness", dummyName = "None", refUUID = null),ArgumentModel(realName = "DR_point_offset", dummyName = "None", refUUID = null),ArgumentModel(realName = "DR_modified_index", dummyName = "None", refUUID = null),ArgumentModel(realName = "DR_modified_point", dummyName = "None", refUUID = null),ArgumentModel(realName = "DR_distApp", dummyName = "None", refUUID = null),ArgumentModel(realName = "DR_distRet", dummyName = "None", refUUID = null),ArgumentModel(realName = "DR_app_ret_frame", dummyName = "None", refUUID = null),ArgumentModel(realName = "CaloffsetPos_v2", dummyName = "None", refUUID = null)),
                content = "res_Pattern",
                imagePath = null,
            ),
        ),
        skillTreeOf(
            FunctionComponent(
                id = UUID.fromString("f8c53b36-6b04-4320-95e9-fca9146a5494"), refName = "Sample_PlacePallet",

                parentKey = null,
                userFlag = false,
                refPair = Pair(UUID.fromString("5c9613d6-c541-401f-b6ea-0ea867920607"),UUID.fromString("38ec24b7-bd64-4334-8544-ae1513eaeece")),
                paramList = listOf(ArgumentModel(realName = "ref_Pos", dummyName = "ref_Pos", refUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")),ArgumentModel(realName = "ref_Vel", dummyName = "ref_Vel", refUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")),ArgumentModel(realName = "ref_Acc", dummyName = "ref_Acc", refUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")),ArgumentModel(realName = "ref_Time", dummyName = "ref_Time", refUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")),ArgumentModel(realName = "ref_Radius", dummyName = "ref_Radius", refUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")),ArgumentModel(realName = "ref_Mod", dummyName = "ref_Mod", refUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")),ArgumentModel(realName = "ref_Ractive", dummyName = "ref_Ractive", refUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")),ArgumentModel(realName = "ref_Frame", dummyName = "ref_Frame", refUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")),ArgumentModel(realName = "gripper_wait_Time", dummyName = "gripper_wait_Time", refUUID = UUID.fromString("bf5acf11-1449-4536-a4f0-86d4910bfc0c")),ArgumentModel(realName = "App_Ret_Setting_Flag", dummyName = "App_Ret_Setting_Flag", refUUID = UUID.fromString("379488f6-46f6-4057-8e45-17ac5dbb8743")),ArgumentModel(realName = "app_ret_Dist", dummyName = "app_ret_Dist", refUUID = UUID.fromString("29d2ef18-f13c-448f-8833-71907b1d8ae5")),ArgumentModel(realName = "app_ret_Vel", dummyName = "app_ret_Vel", refUUID = UUID.fromString("14443948-17b4-4b4b-a5ab-7aa62968759f")),ArgumentModel(realName = "app_ret_Acc", dummyName = "app_ret_Acc", refUUID = UUID.fromString("c527c899-6420-4dd5-9773-eb35f06a4ea5")),ArgumentModel(realName = "AppRet_Motion_v2", dummyName = "AppRet_Motion_v2", refUUID = UUID.fromString("09fd930a-56c8-4dde-8ea2-cfab5f5df726")),ArgumentModel(realName = "MoveFn_v2", dummyName = "MoveFn_v2", refUUID = UUID.fromString("16141a84-45e5-4b6b-81d3-254c32b50e20")),ArgumentModel(realName = "TCP_Setting_Flag", dummyName = "TCP_Setting_Flag", refUUID = UUID.fromString("4f3d5dd6-6cb5-42a8-8822-a0cf9925f334")),ArgumentModel(realName = "TCP_Name", dummyName = "wci_name", refUUID = UUID.fromString("2f794547-aae7-4ad8-99a9-5c803ed2c430")),ArgumentModel(realName = "CaloffsetPos_v2", dummyName = "CaloffsetPos_v2", refUUID = UUID.fromString("33c38330-5286-41b9-9269-50ba107a716f")),ArgumentModel(realName = "PatternCount", dummyName = "PatternCount", refUUID = UUID.fromString("c8b0098a-7242-4c27-bd9a-59210615638c")),ArgumentModel(realName = "getPatternPose_v2", dummyName = "getPatternPose_v2", refUUID = UUID.fromString("90545c0a-de92-4621-afc8-3f82913f5894"))),
                content = "",
                imagePath = """
        |# Sample Pick Skill 
        |def Sample_PlacePallet(ref_Pos,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Mod,ref_Ractive,ref_Frame,PatternCount,gripper_wait_Time,TCP_Setting_Flag,TCP_Name,App_Ret_Setting_Flag,app_ret_Dist,app_ret_Vel,app_ret_Acc,AppRet_Motion_v2,MoveFn_v2,CaloffsetPos_v2,getPatternPose_v2):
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
        |        stop_Pos = ref_Pos
        |        stop_Pos_Temp = stop_Pos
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
        |    # Pick Motion
        |    MoveFn_v2(mType, ref_Pos, app_ret_Vel, app_ret_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Ractive, ref_Apptype, ref_Sol, sync_Mode)
        |    Release() 
        |    wait(gripper_wait_Time)
        |    # Approach/Retract Motion Setting
        |    if App_Ret_Setting_Flag == True: 
        |        if DR_pattern_On == True:
        |            MoveFn_v2(mType, ret_Pose, app_ret_Vel, app_ret_Acc, app_ret_Time, app_ret_Radius, ref_Frame, ref_Mod, ref_Ractive, ref_Apptype, ref_Sol, sync_Mode)
        |        else: 
        |            AppRet_Motion_v2(app_ret_Dist, ref_Pos, app_ret_Vel, app_ret_Acc, app_ret_Time, app_ret_Radius, ref_Frame, ref_Mod, ref_Ractive, CaloffsetPos_v2, MoveFn_v2)
        |""".trimMargin(),
            ),
        ),
    )

/**
 * Builds the root node of the tree. The generated key becomes name, parentKey becomes nameCode and
 * userFlag becomes visible. The tree passes key "" , parentKey null and userFlag false, so the
 * root has an empty name, no name code and visible = false. The other wrappers follow the same
 * key/parentKey/flag to name/nameCode/visible mapping, so a change to that convention has to be
 * made in every wrapper to stay consistent.
 */
private fun Main(id: java.util.UUID, key: String, parentKey: String?, userFlag: Boolean) = dra.dsl.skill.Main(id = id, name = key, nameCode = parentKey, visible = userFlag)
/**
 * Builds a workcell item picker. tcpFlag is passed as visible, and refName becomes variableName,
 * which is the name later ArgumentModels refer to. Worked case: the first picker has id
 * 2f794547-…c430 and refName "wci_name". The Sample_PlacePallet argument with realName "TCP_Name"
 * has variable "wci_name" and compId set to that same id. That binding is how the selected gripper
 * reaches set_tcp(TCP_Name) in the script. The second picker ("pallet_name", key "Pattern", id
 * ending c431) is referenced by no ArgumentModel in this tree.
 */
private fun WorkcellItemSelectionComponent(id: java.util.UUID, key: String, parentKey: String?, tcpFlag: Boolean, refName: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = key, nameCode = parentKey, visible = tcpFlag, variableName = refName)
/**
 * Builds a position node. posName maps to name, refPosName to nameCode, userFlag to visible, and
 * posOffset to groups, a map from UUID to UUID. The only position here passes "", null, true and
 * an empty map, so it groups nothing. Its child Movel supplies the motion parameter names under
 * it.
 */
private fun Position(id: java.util.UUID, posName: String, refPosName: String?, userFlag: Boolean, posOffset: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = posName, nameCode = refPosName, visible = userFlag, groups = posOffset)
/**
 * Builds a linear move node. The first five arguments are positional and the rest are named. Each
 * refName* argument becomes the parameter of the same role: pos, vel, acc, time, radius, ref, mod
 * and ra. The five trailing strings map across: lineMove to appModVal, lineTo to operatingMode,
 * minJerk to positionSetPosj, optimalAcc to positionSetPosx and timeStampSrc to
 * positionSetSolutionSpace. chuckAlign is fixed to null here. The one Movel has id a59da464-…2694,
 * and eight Sample_PlacePallet arguments (ref_Pos through ref_Frame) name it as their compId.
 * Changing that id therefore breaks all eight bindings.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, refNameSrc: String?, refNameVel: String?, refNameAcc: String?, refNameTime: String?, refNameRadius: String?, refNameRefFrame: String?, refNameRefMode: String?, refNameRactive: String?, lineMove: String?, lineTo: String?, minJerk: String?, optimalAcc: String?, timeStampSrc: String?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = refNameSrc, vel = refNameVel, acc = refNameAcc, time = refNameTime, radius = refNameRadius, ref = refNameRefFrame, mod = refNameRefMode, ra = refNameRactive, appModVal = lineMove, operatingMode = lineTo, positionSetPosj = minJerk, positionSetPosx = optimalAcc, positionSetSolutionSpace = timeStampSrc, chuckAlign = null)
/**
 * Builds a repeat node whose refName becomes valueAssignName. Here that name is "PatternCount" on
 * id c8b0098a-…638c. Sample_PlacePallet binds its PatternCount parameter to that id. The script
 * uses PatternCount as patternIndex only when DR_pattern_On is True; otherwise it logs that the
 * count is ignored.
 */
private fun RepeatValue(id: java.util.UUID, repeatName: String, parentKey: String?, repeatFlag: Boolean, refName: String?) = dra.dsl.skill.RepeatValue(id = id, name = repeatName, nameCode = parentKey, visible = repeatFlag, valueAssignName = refName)
/**
 * Builds a group node for advanced options. It has no value name of its own; its children (the
 * gripper wait input and the TCP toggle) carry the bound values. key maps to name, parentKey to
 * nameCode and advancedFlag to visible. Here advancedFlag is true, so the group is visible.
 */
private fun AdvancedOptions(id: java.util.UUID, key: String, parentKey: String?, advancedFlag: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = key, nameCode = parentKey, visible = advancedFlag)
/**
 * Builds an inline input. inputKey becomes labelCode, defaultInputValue becomes defaultValue (kept
 * as a string), refName becomes valueAssignName, and the type and unit pass through. Validation
 * comes from the DoubleRange list inside type. The gripper wait input allows 0.0 to 10000.0
 * seconds with default "0.5". Approach/retract velocity allows 0.001 to 10000.0 mm/s with default
 * "100". Acceleration allows 0.001 to 10.0 with default "0.1", which the script multiplies by
 * 1000, giving 100. The distance input passes null type and unit, so its default "[0, 0, -100]"
 * carries no range here.
 */
private fun InputInline(id: java.util.UUID, key: String, parentKey: String?, userFlag: Boolean, inputKey: dra.common.view.NameCode, defaultInputValue: String?, refName: String?, userInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = key, nameCode = parentKey, visible = userFlag, labelCode = inputKey, defaultValue = defaultInputValue, valueAssignName = refName, type = userInputType, unit = userInputTypeUnit)
/**
 * Builds a toggle. flagDefault becomes a Boolean defaultValue and refName becomes valueAssignName.
 * The only toggle is "TCP_Setting_Flag" with default true. With that default the script calls
 * set_tcp(TCP_Name) before any motion; when the user turns it off, the tool set by set_tcp stays
 * whatever it already was.
 */
private fun ToggleButton(id: java.util.UUID, key: String, parentKey: String?, userFlag: Boolean, inputKey: dra.common.view.NameCode, flagDefault: Boolean, refName: String?) = dra.dsl.skill.ToggleButton(id = id, name = key, nameCode = parentKey, visible = userFlag, labelCode = inputKey, defaultValue = flagDefault, valueAssignName = refName)
/**
 * Builds an accordion with a checkbox. title maps to name, content to nameCode, extended to
 * visible, refName to variableName and flagDefault to isChecked. The accordion here binds
 * "App_Ret_Setting_Flag" with isChecked true. In the script, False resets app_ret_Dist to [0, 0,
 * 0] and copies ref_Vel and ref_Acc into the approach/retract speed and acceleration. True adds
 * approach and retract moves around the place move.
 */
private fun AccordionToggleComponent(id: java.util.UUID, title: String, content: String?, extended: Boolean, refName: String?, flagDefault: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = title, nameCode = content, visible = extended, variableName = refName, isChecked = flagDefault)
/**
 * Builds a callable function node. refName becomes name, refPair becomes funPrimaryKey, paramList
 * becomes argumentList, content becomes outputName, and imagePath is passed as drl.
 * Sample_PlacePallet is the only node whose imagePath is non-null: its drl holds the script, and
 * its outputName is "". The script runs in order: set the TCP, compute pattern poses when
 * DR_pattern_On, approach, place move, Release(), wait(gripper_wait_Time), then retract. When the
 * pattern path runs, ref_Pos is replaced by res_Pattern[0], and app_Pose and ret_Pose come from
 * indices 1 and 2.
 */
private fun FunctionComponent(id: java.util.UUID, refName: String, parentKey: String?, userFlag: Boolean, refPair: Pair<java.util.UUID, java.util.UUID>, paramList: List<dra.dsl.skill.ArgumentModel>, content: String?, imagePath: String?) = dra.dsl.skill.FunctionComponent(id = id, name = refName, nameCode = parentKey, visible = userFlag, funPrimaryKey = refPair, argumentList = paramList, outputName = content, drl = imagePath)
/**
 * Builds one parameter binding. realName becomes name, dummyName becomes variable (typed Any) and
 * refUUID becomes compId. The helper functions pass variable "None" with a null compId.
 * Sample_PlacePallet instead passes the bound component's value name and id. For example, name
 * "gripper_wait_Time" has variable "gripper_wait_Time" and compId bf5acf11-…0c0c, which is the
 * inline input with that refName. name and variable differ only for TCP_Name, whose variable is
 * "wci_name".
 */
private fun ArgumentModel(realName: String, dummyName: Any, refUUID: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = realName, variable = dummyName, compId = refUUID)
