/*
 * Builds the SeamSearch1D_v1 skill: a private item tree that the registration object passes to
 * SkillMeta, and whose last node emits the search_1D script function. The tree holds two taught
 * motions, init_Pose and search_Pose. It then holds range-checked inputs for distance, speed,
 * acceleration, I/O ports and retries, a note naming the global pose, and the FunctionComponent
 * whose argument list ties each script parameter to an item by UUID and variable name. At run time
 * the script moves from the start point along the start-to-master line past the master and stops
 * when the search input reads 1. It then applies the measured offset to the global System_pSearch1
 * and stores the found pose in System_search_p1. The tree's calls use parameter names such as
 * tooltip and isSelected that only the private helpers at the end declare, and each helper
 * forwards its values to the library type under that type's own parameter names.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta

import java.util.UUID
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator.IntRange
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterAccelerationPerSecond
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputType.UserInputInteger
import dra.dsl.skill.UserInputTypeUnit.Custom
import dra.dsl.skill.UserInputTypeUnit.Defined

/**
 * Registers SeamSearch1D_v1 in the gluePoint group as a Developing skill for the four listed robot
 * models, keyed by the UUID pair.
 */
@SubId("eaaa93c8-1d9a-4a44-be6a-40f5fcde2199")
object SeamSearch1D_v1Meta_0599e9bb_f7e7_4b41_9bcf_70017a175068_943eeb3d_d09e_4b61_8939_d91f78041ee9 : SkillMeta(
    Pair(
        UUID.fromString("0599e9bb-f7e7-4b41-9bcf-70017a175068"),
        UUID.fromString("943eeb3d-d09e-4b61-8939-d91f78041ee9")
    ),
    "SeamSearch1D_v1",
    NameCode("SeamSearch1D_v1"),
    "gluePoint",
    tree,
    listOf(),
    SkillMeta.State.Developing,
    listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)

/**
 * The text in each triple-quoted block is cut at the '|' margin by trimMargin, and the function
 * body is indentation-sensitive script code, so every line must keep its '|' and its spaces after
 * it. A missing margin or a shifted indent changes how the script's blocks nest.
 */
private val tree = skillTreeOf(
    Main(id = UUID.fromString("d4a13244-ba2e-4e6a-a60f-119d0f7580fb"),
        name = "",
        tooltip = null,
        isSelected = false),
    skillTreeOf(Position(id = UUID.fromString("fa294467-009c-475f-a65b-8dc0d30fe715"),
        name = "",
        tooltip = null,
        isSelected = true,
        poseVar = emptyMap()),
        skillTreeOf(Movel(id = UUID.fromString("733fd12c-980f-4320-8f1b-a12623f35b5b"),
            name = "init_Pose",
            tooltip = null,
            isSelected = true,
            isExpand = false,
            poseVarName = "init_Pose",
            speedVarName = "init_P_Vel",
            accelerationVarName = "init_P_Acc",
            movingTimeVarName = "init_P_Time",
            radioVarName = "init_P_Rad",
            refVarName = "init_P_Frame",
            modeVarName = "init_P_Mode",
            swVelCurrent = false,
            swVelCurrentVarName = "init_P_Reac",
            swVelDefault = false,
            swVelDefaultVarName = "init_P_App",
            softAxisVarName = null,
            controlConditionVarName = null,
            speedDoubleValue = null,
            accDoubleValue = null,
            timeDoubleValue = null)
        )
    ),
    skillTreeOf(Position(id = UUID.fromString("23c35a2c-5630-4b12-9928-1f7b234d6a1f"),
        name = "",
        tooltip = null,
        isSelected = true,
        poseVar = emptyMap()),
        skillTreeOf(Movel(id = UUID.fromString("9fdf04c1-e223-4bb7-be64-1d1897c71542"),
            name = "search_Pose",
            tooltip = null,
            isSelected = true,
            isExpand = false,
            poseVarName = "search_Pose",
            speedVarName = "search_P_Vel",
            accelerationVarName = "search_P_Acc",
            movingTimeVarName = "search_P_Time",
            radioVarName = "search_P_Rad",
            refVarName = "search_P_Frame",
            modeVarName = "search_P_Mode",
            swVelCurrent = false,
            swVelCurrentVarName = "search_P_Reac",
            swVelDefault = false,
            swVelDefaultVarName = "search_P_App",
            softAxisVarName = null,
            controlConditionVarName = null,
            speedDoubleValue = null,
            accDoubleValue = null,
            timeDoubleValue = null)
        )
    ),
    skillTreeOf(InputInline(id = UUID.fromString("cfe4918c-8b30-4183-8120-58b7b1b888fb"),
        name = "User Offset Pose",
        tooltip = null,
        isSelected = true,
        nameCode = NameCode(name = "User Offset Pose"),
        codeDefault = "[0, 0, 0, 0, 0, 0]",
        codeVarName = "userOffsetPos",
        userInputType = null,
        unit = Custom(undefinedUnit = NameCode(name = "")))
    ),
    skillTreeOf(InputInline(id = UUID.fromString("826abc75-cb08-4bab-81b4-97e68b49334a"),
        name = "Search Distance",
        tooltip = null,
        isSelected = true,
        nameCode = NameCode(name = "Search Distance"),
        codeDefault = "10",
        codeVarName = "search_Dist",
        userInputType = UserInputDouble(value = listOf(DoubleRange(id = UUID.fromString("1f3b4a5d-bbb1-4071-91c6-2a342fc2235c"),
            start = 0.0,
            end = 3000.0))),
        unit = Defined(unit = MilliMeter))
    ),
    skillTreeOf(InputInline(id = UUID.fromString("a0bb8bb0-6924-4a27-be28-64fc0a2523a8"),
        name = "Task Velocity",
        tooltip = null,
        isSelected = true,
        nameCode = NameCode(name = "Task Velocity"),
        codeDefault = "50",
        codeVarName = "vel_Search",
        userInputType = UserInputDouble(value = listOf(DoubleRange(id = UUID.fromString("3aeb6959-7a35-49f5-85ab-c42170bea341"),
            start = 0.0,
            end = 1000.0))),
        unit = Defined(unit = MilliMeterPerSecond))
    ),
    skillTreeOf(InputInline(id = UUID.fromString("e64a8e28-75b4-4adf-bf35-b278db01be02"),
        name = "Task Acceleration",
        tooltip = null,
        isSelected = true,
        nameCode = NameCode(name = "Task Acceleration"),
        codeDefault = "100",
        codeVarName = "acc_Search",
        userInputType = UserInputDouble(value = listOf(DoubleRange(id = UUID.fromString("a9e802c3-5509-4fa0-a3d7-6e4d0c65073f"),
            start = 0.0,
            end = 1000.0))),
        unit = Defined(unit = MilliMeterAccelerationPerSecond))
    ),
    skillTreeOf(InputInline(id = UUID.fromString("6a6ba6f9-03f3-4d1e-8fb3-175a48c3f348"),
        name = "Pre Decided Pose",
        tooltip = null,
        isSelected = true,
        nameCode = NameCode(name = "Pre Decided Pose"),
        codeDefault = "[0, 0, 0, 0, 0, 0]",
        codeVarName = "preDisp",
        userInputType = null,
        unit = Custom(undefinedUnit = NameCode(name = "mm / deg")))
    ),
    skillTreeOf(InputInline(id = UUID.fromString("4053e063-f41d-4b18-a07c-d91d21d3bc5d"),
        name = "Search In Num",
        tooltip = null,
        isSelected = true,
        nameCode = NameCode(name = "Search In Num"),
        codeDefault = "1",
        codeVarName = "s_di",
        userInputType = UserInputInteger(value = listOf(IntRange(id = UUID.fromString("dacc38fe-eb7a-4e9e-8c6b-bdfcb022a5a1"),
            start = 1,
            end = 16))),
        unit = Custom(undefinedUnit = NameCode(name = "Port")))
    ),
    skillTreeOf(InputInline(id = UUID.fromString("dee3d374-779d-4765-af5d-8687f06e9d54"),
        name = "Search Out Num",
        tooltip = null,
        isSelected = true,
        nameCode = NameCode(name = "Search Out Num"),
        codeDefault = "1",
        codeVarName = "s_do",
        userInputType = UserInputInteger(value = listOf(IntRange(id = UUID.fromString("b2f7f926-985f-414c-a477-367b3d8a0471"),
            start = 1,
            end = 16))),
        unit = Custom(undefinedUnit = NameCode(name = "Port")))
    ),
    skillTreeOf(InputInline(id = UUID.fromString("06e1f8c8-6e5b-4c07-847c-37cf75cb9c1c"),
        name = "Search Error DO",
        tooltip = null,
        isSelected = true,
        nameCode = NameCode(name = "Search Error DO"),
        codeDefault = "2",
        codeVarName = "err_do",
        userInputType = UserInputInteger(value = listOf(IntRange(id = UUID.fromString("ca93372e-b41a-4d11-a68f-ed4b9b77582a"),
            start = 1,
            end = 16))),
        unit = Custom(undefinedUnit = NameCode(name = "Port")))
    ),
    skillTreeOf(InputInline(id = UUID.fromString("ada084f8-eba0-46ed-a044-dd1701d8d268"),
        name = "Retry Num",
        tooltip = null,
        isSelected = true,
        nameCode = NameCode(name = "Retry Num"),
        codeDefault = "0",
        codeVarName = "nRetry",
        userInputType = UserInputInteger(value = listOf(IntRange(id = UUID.fromString("687ef592-5c57-4f08-8de9-5d52bdbd83d1"),
            start = 0,
            end = 1000))),
        unit = null)
    ),
    skillTreeOf(LongText(id = UUID.fromString("3b77958a-ab04-4148-b7c8-2d6a7baa236a"),
        name = "System Variable Name",
        tooltip = null,
        isSelected = true,
        code = """
        |[System Variable Name]
        |User Offset Pose: System_pSearch1
        """.trimMargin())
    ),
    skillTreeOf(FunctionComponent(id = UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
        name = "search_1D",
        tooltip = null,
        isExpand = false,
        argNameVarModels = listOf(ArgumentModel("init_Pose", "init_Pose",
        UUID.fromString("733fd12c-980f-4320-8f1b-a12623f35b5b")), ArgumentModel("search_Pose", "search_Pose",
        UUID.fromString("9fdf04c1-e223-4bb7-be64-1d1897c71542")), ArgumentModel("init_Frame", "init_P_Frame",
        UUID.fromString("733fd12c-980f-4320-8f1b-a12623f35b5b")), ArgumentModel("search_Frame", "search_P_Frame",
        UUID.fromString("9fdf04c1-e223-4bb7-be64-1d1897c71542")), ArgumentModel("userOffsetPos", "userOffsetPos",
        UUID.fromString("cfe4918c-8b30-4183-8120-58b7b1b888fb")), ArgumentModel("search_Dist", "search_Dist",
        UUID.fromString("826abc75-cb08-4bab-81b4-97e68b49334a")), ArgumentModel("vel_Search", "vel_Search",
        UUID.fromString("a0bb8bb0-6924-4a27-be28-64fc0a2523a8")), ArgumentModel("acc_Search", "acc_Search",
        UUID.fromString("e64a8e28-75b4-4adf-bf35-b278db01be02")), ArgumentModel("preDisp", "preDisp",
        UUID.fromString("6a6ba6f9-03f3-4d1e-8fb3-175a48c3f348")), ArgumentModel("s_di", "s_di",
        UUID.fromString("4053e063-f41d-4b18-a07c-d91d21d3bc5d")), ArgumentModel("s_do", "s_do",
        UUID.fromString("dee3d374-779d-4765-af5d-8687f06e9d54")), ArgumentModel("err_do", "err_do",
        UUID.fromString("06e1f8c8-6e5b-4c07-847c-37cf75cb9c1c")), ArgumentModel("nRetry", "nRetry",
        UUID.fromString("ada084f8-eba0-46ed-a044-dd1701d8d268"))),
        returnVar = "",
        uuidPair = Pair(UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
        UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")),
        definition = """
        |###################################
        |# CopyRight 2023 by AcmeAutomation
        |###################################
        |# SeamSearch Skill 
        |# WCI: WeldingTool
        |# WCI Action List: Run(), Stop()
        |def search_1D(init_Pose,search_Pose,init_Frame,search_Frame,userOffsetPos,search_Dist,vel_Search,acc_Search,preDisp,s_di,s_do,err_do,nRetry):
        |    global System_search_p1
        |    global System_pSearch1
        |    userOffsetPos = System_pSearch1
        |    if type(userOffsetPos) is tuple :
        |        System_pSearch1 = userOffsetPos = list(userOffsetPos)
        |    #TCP_Name: TCP 이름 
        |    #TCP_Setting_Flag: set TCP 설정 
        |    #init_Pose: Search를 시작하고자 하는 Start 위치
        |    #search_Pose: 현재 작업물의 Search 기준 Master 위치
        |    #userOffsetPos: 결과 오프셋 값을 적용 시킬 포즈 변수 // posx 타입의 변수 또는 list,tuple
        |    #init_Frame: init_Pose의 Coordinate
        |    #search_Frame: search_Pose의 Coordinate
        |    #search_Dist: Master 위치로부터 Search를 진행 할 거리 값
        |    #vel_Search: Search 모션 속도
        |    #acc_Search: Search 모션 가속도
        |    #preDisp: Search 위치를 종속 시킬 Pose 변수
        |    #s_di: Search 감지를 위해 출력을 실시할 Digital Output 
        |    #s_do: Search 감지 입력을 받을 Digital input
        |    #err_do: Search 감지 실패 시 에러 출력을 할 Digital output
        |    #nRetry: Search 실패 시 재시도 할 횟수
        |    
        |    #=======================================================================================
        |    #Initialize
        |    global gLoopCountRev
        |    global searchUserCoord_1
        |    global predispUserCoord
        |    global setUserCoord
        |    searchUserCoord_1=set_user_cart_coord([0,0,0,0,0,0],ref=DR_BASE)
        |    predispUserCoord=set_user_cart_coord([0,0,0,0,0,0],ref=DR_BASE)
        |    setUserCoord=set_user_cart_coord([0,0,0,0,0,0],ref=DR_BASE)
        |    #=======================================================================================
        |    #=======================================================================================
        |    #search motion moving
        |    #1D
        |    if init_Pose!=None and search_Pose!=None:
        |        s_start_1 =init_Pose #유저좌표계 X축 기준점
        |        s_master_1 =search_Pose #유저좌표계 X축 기준점2
        |
        |        if preDisp!=None:#종속 모드일 경우
        |            overwrite_user_cart_coord(predispUserCoord, preDisp) #종속 포즈를 신규 좌표계로 설정
        |            s_start_1=coord_transform(pose_in=s_start_1, ref_in=predispUserCoord, ref_out=DR_BASE) #start 종속
        |            s_master_1=coord_transform(pose_in=s_master_1, ref_in=predispUserCoord, ref_out=DR_BASE)#master 종속
        |        else:
        |            s_start_1=coord_transform(pose_in=s_start_1, ref_in=init_Frame, ref_out=DR_BASE)
        |            s_master_1=coord_transform(pose_in=s_master_1, ref_in=search_Frame, ref_out=DR_BASE)
        |
        |        searchUserPos_1=calc_coord(x1=s_master_1, x2=s_start_1, ref=DR_BASE, mod=1) #s_master를 시작으로 s_start를 잇는 선이 X축이 되는 pos 생성
        |        overwrite_user_cart_coord(id=searchUserCoord_1,pos= searchUserPos_1, ref=DR_BASE) #좌표계 덮어쓰기
        |        masterBasePos=coord_transform(pose_in=[0,0,0,0,0,0], ref_in=DR_BASE, ref_out=searchUserCoord_1) #Robot Base 원점 위치를 생성 된 유저좌표계 기준으로 계산
        |        s_userMaster_1=coord_transform(pose_in=s_master_1, ref_in=DR_BASE, ref_out=searchUserCoord_1)
        |        s_end_1= trans(s_userMaster_1 , [search_Dist*-1,0,0,0,0,0],ref=searchUserCoord_1, ref_out=DR_BASE) #search end 위치를 입력 된 distance 값 만큼 진행(방향이 master->start기 때문에 음수 값 적용)
        |
        |        cntRetry=0 #Retry count 변수
        |        while cntRetry<=nRetry: #Count 가 nRetry 보다 클 때 까지 반복
        |            #Search motion
        |            movel(s_start_1,ref=DR_BASE) #Start 이동
        |
        |            #Signal Check
        |            set_digital_output(s_do,ON)
        |            chk_di=get_digital_input(s_di) #input check
        |            if chk_di==1:#Search 전 Input signal 확인
        |                set_digital_output(s_do,OFF)
        |                if err_do!=None: #Error output이 입력 되었을 경우
        |                    set_digital_output(err_do, ON)
        |                tp_popup("ERROR: Digital input error")
        |                if err_do!=None: 
        |                    set_digital_output(err_do, OFF)
        |                exit()    
        |            
        |
        |            amovel(s_end_1,v=vel_Search, a=acc_Search,ref=DR_BASE) #End 까지 비동기 모션 이동
        |
        |            #Search Check
        |            set_digital_output(s_do,ON) #Output 출력
        |            while True:
        |                chk_di=get_digital_input(s_di) #Search 감지 입력 확인
        |                if chk_di==1:
        |                    stop(DR_QSTOP) #비동기 모션 정지
        |                    cntRetry=nRetry+1 #감지 시 반복 종료
        |                    set_digital_output(s_do,OFF) #Output 출력 Off
        |                    break 
        |                elif check_motion()==0 and chk_di==0: #비동기모션 종료까지 감지가 되지 않았을 경우
        |                    set_digital_output(s_do,OFF) #Output 출력 Off
        |                    cntRetry+=1 #Count+1
        |                    movel(s_start_1,ref=DR_BASE) #후퇴 모션
        |                    if cntRetry>nRetry: #Count가 Retry보다 클 경우 #Error 출력
        |                        if err_do!=None: 
        |                            set_digital_output(err_do, ON)
        |                        tp_popup("ERROR: Cannot search workpiece") #Search 알림 팝업
        |                        cntRetry=0 #재개 시 Count 초기화
        |                        if err_do!=None: 
        |                            set_digital_output(err_do, OFF)
        |                    break
        |
        |        mwait(0)
        |
        |        s_search_1, sol=get_current_posx(DR_BASE) #서치 된 위치를 Base 좌표계 기준 저장
        |        searchUserPos_1=calc_coord(x1=s_search_1, x2=s_start_1, ref=DR_BASE, mod=1) #master 기준의 유저좌표계를 search 기준의 유저좌표계로 변경하기 위한 Pos 생성
        |        overwrite_user_cart_coord(searchUserCoord_1, searchUserPos_1) #좌표계 업데이트
        |
        |        movel(s_start_1,ref=DR_BASE) #후퇴 모션
        |
        |    offsetPos=coord_transform(pose_in=masterBasePos, ref_in=searchUserCoord_1, ref_out=DR_BASE) #master 기준의 Base 좌표를 search 기준의 값으로 변경
        |
        |    if type(userOffsetPos) in [list ,tuple] : #형식을 확인하여 포즈 list,tuple 일 경우
        |        returnPos=trans(userOffsetPos,offsetPos,ref=DR_BASE) #업데이트 하기 위한 Pose data에 offset 값을 더함
        |        for j in range(0,6): #입력 된 Pose data 업데이트
        |            userOffsetPos[j]=returnPos[j]
        |    elif type(userOffsetPos) is  posx : #형식을 확인하여 단일 포즈 변수일 경우
        |        returnPos=trans(userOffsetPos,offsetPos,ref=DR_BASE) #업데이트 하기 위한 Pose data에 offset 값을 더함
        |        for k in range(0,6): #입력 된 Pose data 업데이트
        |            userOffsetPos[k]=returnPos[k]
        |    else:
        |        tp_popup("ERROR: Input position type error")
        |
        |    System_search_p1 = s_search_1
        """.trimMargin()))
)

/**
 * Forwards tooltip to nameCode and isSelected to visible, with no other change. The only Main in
 * this tree passes isSelected = false, so the root is built with visible = false, while the
 * Position, Movel, InputInline and LongText items all pass true.
 */
private fun Main(id: java.util.UUID, name: String, tooltip: String?, isSelected: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = tooltip, visible = isSelected)
/**
 * Forwards poseVar as the groups map and isSelected as visible. Both calls pass an empty map, so
 * neither Position carries any group entries; each Position is the parent node of exactly one
 * Movel in its own skillTreeOf.
 */
private fun Position(id: java.util.UUID, name: String, tooltip: String?, isSelected: Boolean, poseVar: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = name, nameCode = tooltip, visible = isSelected, groups = poseVar)
/**
 * Maps each argument onto a Movel field with a different name: isExpand to simpleType, poseVarName
 * to pos, speedVarName to vel, accelerationVarName to acc, movingTimeVarName to time, radioVarName
 * to radius, refVarName to ref and modeVarName to mod. The two switches go to path and appMode,
 * and their names to ra and appModVal. The last five go to operatingMode, positionSetPosj,
 * positionSetPosx, positionSetSolutionSpace and chuckAlign. The FunctionComponent's init_Frame and
 * search_Frame arguments point at init_P_Frame and search_P_Frame through the Movel UUIDs, so
 * renaming either variable means editing its ArgumentModel too.
 */
private fun Movel(id: java.util.UUID, name: String, tooltip: String?, isSelected: Boolean, isExpand: Boolean, poseVarName: String?, speedVarName: String?, accelerationVarName: String?, movingTimeVarName: String?, radioVarName: String?, refVarName: String?, modeVarName: String?, swVelCurrent: Boolean, swVelCurrentVarName: String?, swVelDefault: Boolean, swVelDefaultVarName: String?, softAxisVarName: String?, controlConditionVarName: String?, speedDoubleValue: String?, accDoubleValue: String?, timeDoubleValue: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = tooltip, visible = isSelected, simpleType = isExpand, pos = poseVarName, vel = speedVarName, acc = accelerationVarName, time = movingTimeVarName, radius = radioVarName, ref = refVarName, mod = modeVarName, path = swVelCurrent, ra = swVelCurrentVarName, appMode = swVelDefault, appModVal = swVelDefaultVarName, operatingMode = softAxisVarName, positionSetPosj = controlConditionVarName, positionSetPosx = speedDoubleValue, positionSetSolutionSpace = accDoubleValue, chuckAlign = timeDoubleValue)
/**
 * Builds an input field, forwarding nameCode as labelCode, codeDefault as defaultValue,
 * codeVarName as valueAssignName and userInputType as type. The default is script text, so a pose
 * default is written as the literal [0, 0, 0, 0, 0, 0] and a number as "10". The valueAssignName
 * is the variable that an ArgumentModel names next to this input's id, for example search_Dist
 * with 826abc75. The two pose inputs pass a null type, so no range validator is attached to them.
 */
private fun InputInline(id: java.util.UUID, name: String, tooltip: String?, isSelected: Boolean, nameCode: dra.common.view.NameCode, codeDefault: String?, codeVarName: String?, userInputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = tooltip, visible = isSelected, labelCode = nameCode, defaultValue = codeDefault, valueAssignName = codeVarName, type = userInputType, unit = unit)
/**
 * Wraps a plain string as the code of a NameCode. The tree uses it for input labels and for unit
 * labels, including the empty label on User Offset Pose.
 */
private fun NameCode(name: String) = dra.common.view.NameCode(code = name)
/**
 * Wraps a NameCode as a custom unit label for inputs that have no predefined unit: Port for the
 * three I/O numbers, mm / deg for Pre Decided Pose and an empty label for User Offset Pose. Retry
 * Num passes unit = null instead.
 */
private fun Custom(undefinedUnit: dra.common.view.NameCode) = dra.dsl.skill.UserInputTypeUnit.Custom(code = undefinedUnit)
/**
 * Forwards the list as validators. Each of the three double inputs passes a list holding exactly
 * one DoubleRange, so each carries a single allowed range.
 */
private fun UserInputDouble(value: List<dra.dsl.skill.DoubleValidator>) = dra.dsl.skill.UserInputType.UserInputDouble(validators = value)
/**
 * Forwards start as min and end as max. Search Distance takes 0.0 to 3000.0 mm with default 10.
 * The script translates the master pose by [-search_Dist, 0, 0, 0, 0, 0] in a frame whose X axis,
 * by its own note, runs from master toward start. With 10, the end point therefore lies 10 mm past
 * the master, on the side away from start. Velocity and acceleration take 0.0 to 1000.0 with
 * defaults 50 and 100, and are passed as v and a of the amovel to that end point.
 */
private fun DoubleRange(id: java.util.UUID, start: Double, end: Double) = dra.dsl.skill.DoubleValidator.DoubleRange(id = id, min = start, max = end)
/**
 * Forwards the list as validators. Each of the four integer inputs passes exactly one IntRange.
 */
private fun UserInputInteger(value: List<dra.dsl.skill.IntValidator>) = dra.dsl.skill.UserInputType.UserInputInteger(validators = value)
/**
 * Forwards start as min and end as max. The port inputs take 1 to 16 and Retry Num takes 0 to
 * 1000. Traced with nRetry 0: cntRetry starts at 0, and 0 <= 0 runs one attempt. Detection sets
 * cntRetry to nRetry + 1 and ends the loop. A miss raises cntRetry to 1, moves back to start,
 * shows the cannot-search popup and resets cntRetry to 0, so the loop begins another attempt. An
 * input that already reads 1 after reaching start, before the search move, shows the input-error
 * popup and calls exit().
 */
private fun IntRange(id: java.util.UUID, start: Int, end: Int) = dra.dsl.skill.IntValidator.IntRange(id = id, min = start, max = end)
/**
 * Forwards code as message. The tree's one LongText tells the user that User Offset Pose lives in
 * System_pSearch1. The script reads that global into userOffsetPos at its start and turns a tuple
 * into a list that is stored back in the global. It then writes the six elements in place, so the
 * global itself is updated rather than the argument passed in.
 */
private fun LongText(id: java.util.UUID, name: String, tooltip: String?, isSelected: Boolean, code: String?) = dra.dsl.skill.LongText(id = id, name = name, nameCode = tooltip, visible = isSelected, message = code)
/**
 * Forwards isExpand as visible, uuidPair as funPrimaryKey, argNameVarModels as argumentList,
 * returnVar as outputName and definition as drl. The thirteen ArgumentModels follow the parameter
 * order of def search_1D, each pairing a parameter with an item variable and that item's UUID;
 * init_Pose and init_Frame both point at Movel 733fd12c. The id equals the first UUID of uuidPair.
 * returnVar is empty and the script has no return statement, so its results reach later calls,
 * such as search_set, through System_pSearch1 and System_search_p1.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, tooltip: String?, isExpand: Boolean, uuidPair: Pair<java.util.UUID, java.util.UUID>, argNameVarModels: List<dra.dsl.skill.ArgumentModel>, returnVar: String?, definition: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = tooltip, visible = isExpand, funPrimaryKey = uuidPair, argumentList = argNameVarModels, outputName = returnVar, drl = definition)
