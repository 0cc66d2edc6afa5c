/*
 * Registers the SeamSearch1D_v1 skill and builds, in the private tree, the component tree its
 * metadata points at: a Main root whose children are two Position nodes each holding one Movel,
 * nine InputInline nodes with defaults and validators, and one FunctionComponent carrying the
 * search_1D script. Nine of the script's thirteen arguments point at the input nodes, and the
 * other four point at the two Movel UUIDs, two per Movel. The private functions at the end of the
 * file are what the tree's named-argument calls reach, and each forwards its values under the
 * library's own parameter names.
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
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterAccelerationPerSecond
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputType.UserInputInteger
import dra.dsl.skill.UserInputTypeUnit

/**
 * Metadata for SeamSearch1D_v1. It takes its tree from the matching Kt object and uses "gluePoint"
 * as the main coordinate field, as the other search skills do. It is still marked Developing.
 */
@SubId("41c024ed-1530-437f-bbef-85257a043846")
object SeamSearch1D_v1Meta_0ec29bbb_f109_4ab0_b508_9ea9ac8aa573_c25a8476_f753_49b4_acf8_74fa3b8a0fb6 : SkillMeta(
    primaryKey = UUID.fromString("0ec29bbb-f109-4ab0-b508-9ea9ac8aa573") to UUID.fromString("c25a8476-f753-49b4-acf8-74fa3b8a0fb6"),
    name = "SeamSearch1D_v1",
    nameCode = NameCode("SeamSearch1D_v1"),
    iconCode = "gluePoint",
    skillTree = tree,
    workcellTypePrimaryKeys = emptyList(),
    state = SkillMeta.State.Developing,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)

/**
 * Each ArgumentModel ties a script parameter to a tree node through that node's UUID and shared
 * name. init_Frame reuses the init Movel's UUID but reads "init_P_Frame" instead of "init_Pose",
 * and search_Frame does the same with "search_P_Frame". If a node's UUID, its pose or frame shared
 * name, or an input's sharedFactor changes, the matching ArgumentModel must change with it.
 */
private val tree: SkillTree = skillTreeOf(
  Main(
    uuid = UUID.fromString("d4a13244-ba2e-4e6a-a60f-119d0f7580fb"),
    name = "",
    note = null,
    fleet = false,
  ),
  arrayOf<SkillTree>(
    skillTreeOf(
      Position(
        uuid = UUID.fromString("fa294467-009c-475f-a65b-8dc0d30fe715"),
        name = "",
        note = null,
        fleet = true,
        addressers = mapOf()
      ),
      arrayOf<SkillTree>(
        skillTreeOf(
          Movel(
            UUID.fromString("733fd12c-980f-4320-8f1b-a12623f35b5b"),
            "init_Pose",
            null,
            true,
            false,
            "init_Pose",
            "init_P_Vel",
            "init_P_Acc",
            "init_P_Time",
            "init_P_Rad",
            "init_P_Frame",
            "init_P_Mode",
            false,
            "init_P_Reac",
            false,
            "init_P_App",
            null,
            null,
            null,
            null,
            null
          ),
          arrayOf<SkillTree>()
        )
      )
    ),
    skillTreeOf(
      Position(
        uuid = UUID.fromString("23c35a2c-5630-4b12-9928-1f7b234d6a1f"),
        name = "",
        note = null,
        fleet = true,
        addressers = mapOf()
      ),
      arrayOf<SkillTree>(
        skillTreeOf(
          Movel(
            UUID.fromString("9fdf04c1-e223-4bb7-be64-1d1897c71542"),
            "search_Pose",
            null,
            true,
            false,
            "search_Pose",
            "search_P_Vel",
            "search_P_Acc",
            "search_P_Time",
            "search_P_Rad",
            "search_P_Frame",
            "search_P_Mode",
            false,
            "search_P_Reac",
            false,
            "search_P_App",
            null,
            null,
            null,
            null,
            null
          ),
          arrayOf<SkillTree>()
        )
      )
    ),
    skillTreeOf(
      InputInline(
        uuid = UUID.fromString("cfe4918c-8b30-4183-8120-58b7b1b888fb"),
        name = "User Offset Pose",
        sharedName = null,
        autoVelAccFlag = true,
        nameCode = NameCode("User Offset Pose"),
        factor = "[0, 0, 0, 0, 0, 0]",
        sharedFactor = "userOffsetPos",
        range = null,
        unitType = UserInputTypeUnit.Custom(NameCode("mm / deg"))
      ),
      arrayOf<SkillTree>()
    ),
    skillTreeOf(
      InputInline(
        uuid = UUID.fromString("826abc75-cb08-4bab-81b4-97e68b49334a"),
        name = "Search Distance",
        sharedName = null,
        autoVelAccFlag = true,
        nameCode = NameCode("Search Distance"),
        factor = "10",
        sharedFactor = "search_Dist",
        range = UserInputDouble(
          listOf(DoubleRange(UUID.fromString("1f3b4a5d-bbb1-4071-91c6-2a342fc2235c"), 0.0, 3000.0))
        ),
        unitType = UserInputTypeUnit.Defined(MilliMeter)
      ),
      arrayOf<SkillTree>()
    ),
    skillTreeOf(
      InputInline(
        uuid = UUID.fromString("a0bb8bb0-6924-4a27-be28-64fc0a2523a8"),
        name = "Task Velocity",
        sharedName = null,
        autoVelAccFlag = true,
        nameCode = NameCode("Task Velocity"),
        factor = "50",
        sharedFactor = "vel_Search",
        range = UserInputDouble(
          listOf(DoubleRange(UUID.fromString("3aeb6959-7a35-49f5-85ab-c42170bea341"), 0.0, 1000.0))
        ),
        unitType = UserInputTypeUnit.Defined(MilliMeterPerSecond)
      ),
      arrayOf<SkillTree>()
    ),
    skillTreeOf(
      InputInline(
        uuid = UUID.fromString("e64a8e28-75b4-4adf-bf35-b278db01be02"),
        name = "Task Acceleration",
        sharedName = null,
        autoVelAccFlag = true,
        nameCode = NameCode("Task Acceleration"),
        factor = "100",
        sharedFactor = "acc_Search",
        range = UserInputDouble(
          listOf(DoubleRange(UUID.fromString("a9e802c3-5509-4fa0-a3d7-6e4d0c65073f"), 0.0, 1000.0))
        ),
        unitType = UserInputTypeUnit.Defined(MilliMeterAccelerationPerSecond)
      ),
      arrayOf<SkillTree>()
    ),
    skillTreeOf(
      InputInline(
        uuid = UUID.fromString("6a6ba6f9-03f3-4d1e-8fb3-175a48c3f348"),
        name = "Pre Decided Pose",
        sharedName = null,
        autoVelAccFlag = true,
        nameCode = NameCode("Pre Decided Pose"),
        factor = "[0, 0, 0, 0, 0, 0]",
        sharedFactor = "preDisp",
        range = null,
        unitType = UserInputTypeUnit.Custom(NameCode("mm / deg"))
      ),
      arrayOf<SkillTree>()
    ),
    skillTreeOf(
      InputInline(
        uuid = UUID.fromString("4053e063-f41d-4b18-a07c-d91d21d3bc5d"),
        name = "Search In Num",
        sharedName = null,
        autoVelAccFlag = true,
        nameCode = NameCode("Search In Num"),
        factor = "1",
        sharedFactor = "s_di",
        range = UserInputInteger(
          listOf(IntRange(UUID.fromString("dacc38fe-eb7a-4e9e-8c6b-bdfcb022a5a1"), 1, 16))
        ),
        unitType = null
      ),
      arrayOf<SkillTree>()
    ),
    skillTreeOf(
      InputInline(
        uuid = UUID.fromString("dee3d374-779d-4765-af5d-8687f06e9d54"),
        name = "Search Out Num",
        sharedName = null,
        autoVelAccFlag = true,
        nameCode = NameCode("Search Out Num"),
        factor = "1",
        sharedFactor = "s_do",
        range = UserInputInteger(
          listOf(IntRange(UUID.fromString("b2f7f926-985f-414c-a477-367b3d8a0471"), 1, 16))
        ),
        unitType = null
      ),
      arrayOf<SkillTree>()
    ),
    skillTreeOf(
      InputInline(
        uuid = UUID.fromString("06e1f8c8-6e5b-4c07-847c-37cf75cb9c1c"),
        name = "Search Error DO",
        sharedName = null,
        autoVelAccFlag = true,
        nameCode = NameCode("Search Error DO"),
        factor = "2",
        sharedFactor = "err_do",
        range = UserInputInteger(
          listOf(IntRange(UUID.fromString("ca93372e-b41a-4d11-a68f-ed4b9b77582a"), 1, 16))
        ),
        unitType = null
      ),
      arrayOf<SkillTree>()
    ),
    skillTreeOf(
      InputInline(
        uuid = UUID.fromString("ada084f8-eba0-46ed-a044-dd1701d8d268"),
        name = "Retry Num",
        sharedName = null,
        autoVelAccFlag = true,
        nameCode = NameCode("Retry Num"),
        factor = "0",
        sharedFactor = "nRetry",
        range = UserInputInteger(
          listOf(IntRange(UUID.fromString("687ef592-5c57-4f08-8de9-5d52bdbd83d1"), 0, 1000))
        ),
        unitType = null
      ),
      arrayOf<SkillTree>()
    ),
    skillTreeOf(
      FunctionComponent(
        uuid = UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
        name = "search_1D",
        note = null,
        fleet = false,
        function = Pair(
          UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
          UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")
        ),
        argList = listOf(
          ArgumentModel(name = "init_Pose", sharedName = "init_Pose", uuid = UUID.fromString("733fd12c-980f-4320-8f1b-a12623f35b5b")),
          ArgumentModel(name = "search_Pose", sharedName = "search_Pose", uuid = UUID.fromString("9fdf04c1-e223-4bb7-be64-1d1897c71542")),
          ArgumentModel(name = "init_Frame", sharedName = "init_P_Frame", uuid = UUID.fromString("733fd12c-980f-4320-8f1b-a12623f35b5b")),
          ArgumentModel(name = "search_Frame", sharedName = "search_P_Frame", uuid = UUID.fromString("9fdf04c1-e223-4bb7-be64-1d1897c71542")),
          ArgumentModel(name = "userOffsetPos", sharedName = "userOffsetPos", uuid = UUID.fromString("cfe4918c-8b30-4183-8120-58b7b1b888fb")),
          ArgumentModel(name = "search_Dist", sharedName = "search_Dist", uuid = UUID.fromString("826abc75-cb08-4bab-81b4-97e68b49334a")),
          ArgumentModel(name = "vel_Search", sharedName = "vel_Search", uuid = UUID.fromString("a0bb8bb0-6924-4a27-be28-64fc0a2523a8")),
          ArgumentModel(name = "acc_Search", sharedName = "acc_Search", uuid = UUID.fromString("e64a8e28-75b4-4adf-bf35-b278db01be02")),
          ArgumentModel(name = "preDisp", sharedName = "preDisp", uuid = UUID.fromString("6a6ba6f9-03f3-4d1e-8fb3-175a48c3f348")),
          ArgumentModel(name = "s_di", sharedName = "s_di", uuid = UUID.fromString("4053e063-f41d-4b18-a07c-d91d21d3bc5d")),
          ArgumentModel(name = "s_do", sharedName = "s_do", uuid = UUID.fromString("dee3d374-779d-4765-af5d-8687f06e9d54")),
          ArgumentModel(name = "err_do", sharedName = "err_do", uuid = UUID.fromString("06e1f8c8-6e5b-4c07-847c-37cf75cb9c1c")),
          ArgumentModel(name = "nRetry", sharedName = "nRetry", uuid = UUID.fromString("ada084f8-eba0-46ed-a044-dd1701d8d268"))
        ),
        returnName = "",
        content = """
        |###################################
        |# CopyRight 2023 by ExampleCorp
        |###################################
        |# SeamSearch Skill 
        |# WCI: WeldingTool
        |# WCI Action List: Run(), Stop()
        |def search_1D(init_Pose,search_Pose,init_Frame,search_Frame,userOffsetPos,search_Dist,vel_Search,acc_Search,preDisp,s_di,s_do,err_do,nRetry):
        |    global System_search_p1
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
        |                    cntRetry=nRetry+1 #감지 성공 시 반복 종료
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
        |        basePos=list(userOffsetPos) #입력 된 Pose data 원본
        |        for i in userOffsetPos:
        |            returnPos=trans(basePos,offsetPos,ref=DR_BASE) #업데이트 하기 위한 Pose data에 offset 값을 더함
        |            for j in range(0,6): #입력 된 Pose data 업데이트
        |                userOffsetPos[j]=returnPos[j]
        |    elif type(userOffsetPos) is  posx : #형식을 확인하여 단일 포즈 변수일 경우
        |        returnPos=trans(userOffsetPos,offsetPos,ref=DR_BASE) #업데이트 하기 위한 Pose data에 offset 값을 더함
        |        for k in range(0,6): #입력 된 Pose data 업데이트
        |            userOffsetPos[k]=returnPos[k]
        |    else:
        |        tp_popup("ERROR: Input position type error")
        |
        |    System_search_p1 = s_search_1
        """.trimMargin()
      ),
      arrayOf<SkillTree>()
    )
  )
)

/**
 * Lets each node be written as a label plus an arrayOf of children, which are spread with * into
 * the library skillTreeOf, so they reach it in array order. An empty arrayOf<SkillTree>() makes a
 * leaf, as every Movel, InputInline and FunctionComponent node in this tree uses. JvmName sets the
 * compiled method name to skillTreeOfArray.
 */
@JvmName("skillTreeOfArray") private fun skillTreeOf(label: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(label, *children)
/**
 * Forwards the root's fields: uuid becomes id, note becomes nameCode and fleet becomes visible.
 * The tree's only Main passes an empty name, a null note and fleet = false, so the root is built
 * with visible = false, while both Position nodes below it pass true.
 */
private fun Main(uuid: java.util.UUID, name: String, note: String?, fleet: Boolean) = dra.dsl.skill.Main(id = uuid, name = name, nameCode = note, visible = fleet)
/**
 * Forwards the same fields as Main, and passes addressers as groups, a map from UUID to UUID. Both
 * Position nodes in the tree pass an empty map, so neither sets any groups. Each Position wraps
 * exactly one Movel, and those Movel calls go straight to the imported constructor with positional
 * arguments instead of passing through a wrapper in this file.
 */
private fun Position(uuid: java.util.UUID, name: String, note: String?, fleet: Boolean, addressers: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = uuid, name = name, nameCode = note, visible = fleet, groups = addressers)
/**
 * Maps the input's fields onto the library InputInline: sharedName goes to nameCode,
 * autoVelAccFlag to visible, nameCode to labelCode, factor to defaultValue, sharedFactor to
 * valueAssignName, range to type and unitType to unit. sharedFactor is the name that an
 * ArgumentModel's sharedName repeats, for example search_Dist. Defaults are strings, and where a
 * range is given they sit inside it: Search Distance defaults to "10" within 0.0..3000.0 mm, and
 * Retry Num defaults to "0" within 0..1000. The two pose inputs default to six zeros and pass a
 * null range, so they carry no validator.
 */
private fun InputInline(uuid: java.util.UUID, name: String, sharedName: String?, autoVelAccFlag: Boolean, nameCode: dra.common.view.NameCode, factor: String?, sharedFactor: String?, range: dra.dsl.skill.UserInputType?, unitType: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = name, nameCode = sharedName, visible = autoVelAccFlag, labelCode = nameCode, defaultValue = factor, valueAssignName = sharedFactor, type = range, unit = unitType)
/**
 * Forwards note as nameCode, fleet as visible, function as funPrimaryKey, argList as argumentList,
 * returnName as outputName and content as drl. The search_1D content moves the start and master
 * poses into DR_BASE, builds a user frame along the master-start line and places the end point
 * search_Dist beyond the master, which is 10 mm with the default. On each pass the script moves to
 * the start, exits if the input is already on, moves asynchronously to the end and stops as soon
 * as the input reads 1. With nRetry = 2, three misses raise a popup, reset the count and begin a
 * new round. The found pose then shifts userOffsetPos in place.
 */
private fun FunctionComponent(uuid: java.util.UUID, name: String, note: String?, fleet: Boolean, function: Pair<java.util.UUID, java.util.UUID>, argList: List<dra.dsl.skill.ArgumentModel>, returnName: String?, content: String?) = dra.dsl.skill.FunctionComponent(id = uuid, name = name, nameCode = note, visible = fleet, funPrimaryKey = function, argumentList = argList, outputName = returnName, drl = content)
/**
 * Binds one script parameter. name is the parameter name, sharedName is passed as variable and is
 * typed Any, and uuid is passed as compId and may be null. In this tree every entry passes a
 * String and a UUID, and the entries follow the same order as the parameters of search_1D, from
 * init_Pose to nRetry.
 */
private fun ArgumentModel(name: String, sharedName: Any, uuid: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = sharedName, compId = uuid)
