/*
 * Defines a skill named AirblowSkill as a Python program for a robot controller, with 20
 * dynamically typed arguments and a dynamic return type. When the program runs, it first maps
 * three poses through a vision offset. These are the approach pose from distApp, the target pose
 * from refPosx and the retreat pose from distRet. The robot then makes synchronous linear moves to
 * the approach pose and on to the target. There it switches the start output on, holds for
 * wait_time, switches the output off and moves to the retreat pose. Line reporting is turned off
 * while this sequence runs and turned back on afterwards.
 */
package dra.dsl.userDefined.items.generated

import dra.dsl.SubId
import dra.dsl.skill.PyFunArgument
import dra.dsl.skill.PyType
import dra.dsl.skill.UserDefined
import dra.dsl.skill.UserDefinedProgram
import java.util.UUID

/**
 * The list of PyFunArgument entries gives the same 20 names, in the same order, as the def
 * signature, so adding or reordering a parameter means changing both places. In the Python, the
 * approach and retreat moves take their time from refTime, and the retreat blends with
 * radiusAppRet instead of refRadius. For two named robot models, accAppRet is scaled by 0.4, so
 * 1000 becomes 400. DOutStartIndex is unpacked as a triple of output type, register name and
 * index. If the index is None, no output is set, and a warning popup shows the given message. If
 * visionJob is None, the poses pass through unchanged.
 */
@SubId("161ac9fd-b04c-4407-8ffb-aa29e961b751")
object AirblowSkillMeta_e6958edd_cf9d_47bc_81fd_13204323a1e4_cd16af60_43c8_4d41_ae91_65d81a30cc66 : UserDefined(
    UUID.fromString("e6958edd-cf9d-47bc-81fd-13204323a1e4") to
        UUID.fromString("cd16af60-43c8-4d41-ae91-65d81a30cc66"),
    "AirblowSkill",
    UserDefinedProgram.Python(
        "AirblowSkill",
        """def AirblowSkill(refPosx, refVel, refAcc, refTime, refRadius, refFrame, refMod, refReactive, visionJob, axis_direction ,distApp,distRet,velApp, velRet, accAppRet, wait_time, DOutStartIndex, radiusAppRet, reserved1, reserved2):
    def checkContactByForce(refPosx,tarPosx,direction,applyforce,forcethreshold):
        if direction == DR_AXIS_X:
            set_desired_force([applyforce,0,0,0,0,0],[1,0,0,0,0,0])
        elif direction == DR_AXIS_Y:
            set_desired_force([0,applyforce,0,0,0,0],[0,1,0,0,0,0])
        elif direction == DR_AXIS_Z:
            set_desired_force([0,0,applyforce,0,0,0],[0,0,1,0,0,0])
        if applyforce <= forcethreshold:
            release_force()            
            res = -2
            return res
        while True :
            chkForce = check_force_condition(axis=direction, min=forcethreshold, ref=DR_TOOL)
            curPosx, curSol = get_current_posx(DR_BASE)
            if direction == DR_AXIS_X:
                dist = curPosx[0] - tarPosx[0]
            elif direction == DR_AXIS_Y:
                dist = curPosx[1] - tarPosx[1]
            elif direction == DR_AXIS_Z:
                dist = curPosx[2] - tarPosx[2]
            if chkForce == True and dist >= 0:
                release_force()
                res = 0
                break				
            elif dist < 0:
                release_force()
                res = -1
                break
        return res
    def VisionOffsetPos(refPos, visionID):
        if visionID == None:
            visionOffsetPos = refPos
        else:
            visionID, jobType = visionID
            visionOffsetPos = svm_get_offset_pos(refPos, visionID)
        return visionOffsetPos    
    def TransOffset(refPos, distance, ref_coord, tar_coord, axis, sign):
        pos_trans = posx(0,0,0,0,0,0)        
        if sign == "Minus":
            distance = -1*distance
        elif sign == "Plus":
            distance = distance
        else:
            tp_popup("No sign in distance offset function",DR_PM_ALARM)
        if ref_coord == DR_BASE or ref_coord == DR_TOOL:                
            if axis == DR_AXIS_X:
                pos_trans = trans(refPos, [distance, 0, 0, 0, 0, 0], DR_TOOL, tar_coord)
            elif axis == DR_AXIS_Y:
                pos_trans = trans(refPos, [0, distance, 0, 0, 0, 0], DR_TOOL, tar_coord)
            elif axis == DR_AXIS_Z:
                pos_trans = trans(refPos, [0, 0, distance, 0, 0, 0], DR_TOOL, tar_coord)
        else:
            if axis == DR_AXIS_X:
                pos_trans = trans(refPos, [distance, 0, 0, 0, 0, 0], ref_coord, tar_coord)
            elif axis == DR_AXIS_Y:
                pos_trans = trans(refPos, [0, distance, 0, 0, 0, 0], ref_coord, tar_coord)
            elif axis == DR_AXIS_Z:
                pos_trans = trans(refPos, [0, 0, distance, 0, 0, 0], ref_coord, tar_coord)
        return pos_trans        
    def MovelFn(posx,vel,acc,time,blendRad,moveMod,reactiveMod,coordinate,opMod):
        if opMod == "sync":
            movel(posx, v=vel, a=acc, t=time, radius=blendRad, ref=coordinate, mod=moveMod, ra=reactiveMod)
        elif opMod == "async":
            amovel(posx, v=vel, a=acc, t=time, radius=blendRad, ref=coordinate, mod=moveMod, ra=reactiveMod)
        else:
            tp_popup("movel error", DR_PM_ALARM)
            return False
        return True
    def CommonOpenClose(status, time, DOutOpenIndex,DOutCloseIndex,DInOpenIndex,DInCloseIndex,popupContents,messageWorkcell):
        Gripper_waitTime = time
        Index_waitTime = 0.05
        System_waitTime = 0.1
        outType,regout_Open_name,DOutOpenIdx = DOutOpenIndex
        outType,regout_Close_name,DOutCloseIdx = DOutCloseIndex
        inType,regin_Open_name, DInOpenIdx = DInOpenIndex
        inType,regin_Close_name, DInCloseIdx = DInCloseIndex
        if (DOutCloseIdx != None) or (DOutOpenIdx != None) :
            if outType == "controller":
                if status == "Open":
                    set_digital_output(DOutCloseIdx, OFF)
                    wait(Index_waitTime)
                    set_digital_output(DOutOpenIdx, ON)
                elif status == "Close":
                    set_digital_output(DOutOpenIdx, OFF)
                    wait(Index_waitTime)
                    set_digital_output(DOutCloseIdx, ON)
                else:
                    tp_popup("controller gripper On Off cmd Error",DR_PM_ALARM)
            elif outType == "flange" :
                if status == "Open":
                    set_tool_digital_output(DOutCloseIdx, OFF)
                    wait(Index_waitTime)
                    set_tool_digital_output(DOutOpenIdx, ON)
                elif status == "Close":
                    set_tool_digital_output(DOutOpenIdx, OFF)
                    wait(Index_waitTime)
                    set_tool_digital_output(DOutCloseIdx, ON)
                else:
                    tp_popup("flange gripper On Off cmd Error",DR_PM_ALARM)
            elif outType == "modbus":
                if status == "Open":
                    set_modbus_output(regout_Close_name, OFF)
                    wait(Index_waitTime)
                    set_modbus_output(regout_Open_name, ON)
                elif status == "Close":
                    set_modbus_output(regout_Open_name, OFF)
                    wait(Index_waitTime)
                    set_modbus_output(regout_Close_name, ON)
                else:
                    tp_popup("modbus gripper On Off cmd Error",DR_PM_ALARM)
            else:
                    tp_popup("UnExpeced Type", pm_type=DR_PM_WARNING)
        else:
            tp_popup(messageWorkcell, pm_type=DR_PM_WARNING)
        if (DInOpenIdx != None) or (DInCloseIdx != None):
            if inType == "controller":
                in_open_res = None
                in_close_res = None
                if status == "Open" and (DInOpenIdx != None):
                    wait(Index_waitTime)
                    in_open_res = wait_digital_input(DInOpenIdx,ON,Gripper_waitTime)
                    if in_open_res == -1:
                        tp_popup("Error: Gripper is not open!",DR_PM_ALARM)
                    elif in_open_res == 0:
                        wait(System_waitTime)
#                        if get_digital_input(DInCloseIdx) == 1:
#                            tp_popup("Error: Wrong inputs are enabled!",DR_PM_ALARM)
                if status == "Close" and (DInCloseIdx != None):
                    wait(Index_waitTime)
                    in_close_res = wait_digital_input(DInCloseIdx,ON,Gripper_waitTime)
                    if in_close_res == -1:
                        tp_popup("Error: Gripper is not closed!",DR_PM_ALARM)
                    elif in_close_res == 0:
                        wait(System_waitTime)
#                        if get_digital_input(DInOpenIdx) == 1:
#                            tp_popup("Error: Wrong inputs are enabled!",DR_PM_ALARM)
            elif inType == "flange":
                in_open_res = None
                in_close_res = None
                if status == "Open" and (DInOpenIdx != None):
                    wait(Index_waitTime)
                    in_open_res = wait_tool_digital_input(DInOpenIdx,ON,Gripper_waitTime)
                    if in_open_res == -1:
                        tp_popup("Error: Gripper is not open!",DR_PM_ALARM)
                    elif in_open_res == 0:
                        wait(System_waitTime)
#                        if get_tool_digital_input(DInCloseIdx) == 1:
#                            tp_popup("Error: Wrong inputs are enabled!",DR_PM_ALARM)
                if status == "Close" and (DInCloseIdx != None):
                    wait(Index_waitTime)
                    in_close_res = wait_tool_digital_input(DInCloseIdx,ON,Gripper_waitTime)
                    if in_close_res == -1:
                        tp_popup("Error: Gripper is not closed!",DR_PM_ALARM)
                    elif in_close_res == 0:
                        wait(System_waitTime)
#                        if get_tool_digital_input(DInOpenIdx) == 1:
#                            tp_popup("Error: Wrong inputs are enabled!",DR_PM_ALARM)
            elif inType == "modbus":
                in_open_res = None
                in_close_res = None
                if status == "Open" and (regin_Open_name != None):
                    wait(Index_waitTime)
                    in_open_res = wait_modbus_input(regin_Open_name,ON,Gripper_waitTime)
                    if in_open_res == -1:
                        tp_popup("Error: Gripper is not open!",DR_PM_ALARM)
                    elif in_open_res == 0:
                        wait(System_waitTime)
#                        if get_modbus_input(regin_Close_name) == 1:
#                            tp_popup("Error: Wrong inputs are enabled!",DR_PM_ALARM)
                if status == "Close" and (regin_Close_name != None):
                    wait(Index_waitTime)
                    in_close_res = wait_modbus_input(regin_Close_name,ON,Gripper_waitTime)
                    if in_close_res == -1:
                        tp_popup("Error: Gripper is not closed!",DR_PM_ALARM)
                    elif in_close_res == 0:
                        wait(System_waitTime)
#                        if get_modbus_input(regin_Open_name) == 1:
#                            tp_popup("Error: Wrong inputs are enabled!",DR_PM_ALARM)
        else:
            wait(Gripper_waitTime)
        return True
    def setRefCoordinate(coordinate):
        set_ref_coord(coordinate)
        return True
    def setToolWeight(ToolWeightName):
        if ToolWeightName != None:
            set_tool(ToolWeightName)
        return True
    def complianceOn(userStx,riseTime):
        task_compliance_ctrl(stx=userStx,time=riseTime)
        return True
    def complianceOff():
        release_compliance_ctrl()
        return True
    def getCurrentPos(refRef):
        curPos, curSol = get_current_posx(refRef)
        return curPos 
    def AddDistance(refPosx,distAppRet,axis_direction):
        res = posx(0,0,0,0,0,0)
        if axis_direction == DR_AXIS_X:
            res = posx(refPosx[0]+distAppRet, refPosx[1], refPosx[2], refPosx[3], refPosx[4], refPosx[5])
        elif axis_direction == DR_AXIS_Y:
            res = posx(refPosx[0], refPosx[1]+distAppRet, refPosx[2], refPosx[3], refPosx[4], refPosx[5])
        elif axis_direction == DR_AXIS_Z:
            res = posx(refPosx[0], refPosx[1], refPosx[2]+distAppRet, refPosx[3], refPosx[4], refPosx[5])
        return res
    def SubDistance(refPosx,distAppRet,axis_direction):
        res = posx(0,0,0,0,0,0)
        if axis_direction == DR_AXIS_X:
            res = posx(refPosx[0]-distAppRet, refPosx[1], refPosx[2], refPosx[3], refPosx[4], refPosx[5])
        elif axis_direction == DR_AXIS_Y:
            res = posx(refPosx[0], refPosx[1]-distAppRet, refPosx[2], refPosx[3], refPosx[4], refPosx[5])
        elif axis_direction == DR_AXIS_Z:
            res = posx(refPosx[0], refPosx[1], refPosx[2]-distAppRet, refPosx[3], refPosx[4], refPosx[5])
        return res        
    def Addposx(posxA,posxB):
        posxAdd = posx(posxA[0]+posxB[0],posxA[1]+posxB[1],posxA[2]+posxB[2],posxA[3]+posxB[3],posxA[4]+posxB[4],posxA[5]+posxB[5])
        return posxAdd
    def Subposx(posxA,posxB):
        posxAdd = posx(posxA[0]-posxB[0],posxA[1]-posxB[1],posxA[2]-posxB[2],posxA[3]-posxB[3],posxA[4]-posxB[4],posxA[5]-posxB[5])
        return posxAdd
    def EuclidDist(posxA,posxB):
        dist = sqrt((posxA[0] - posxB[0])*(posxA[0] - posxB[0]) + (posxA[1] - posxB[1]) * (posxA[1] - posxB[1]) + (posxA[2] - posxB[2]) * (posxA[2] - posxB[2]))
        return dist
    def stack_Destack_Dist(thickness,count,repeatCount):
        countCal = repeatCount / count
        thicknessOffset = countCal * thickness
    def getPatternPoseCount(count):
        global PalletedPosexes
        pose = PalletedPosexes[count % (len(PalletedPosexes))]
        return pose
    def CommonCheck(time,DInReadyIndex) :
        WaitTime = time
        inType,reg_Ready_name, DInReadyIdx = DInReadyIndex
        if DInReadyIdx != None:
            if inType== "controller" :
                wait_digital_input(DInReadyIdx, ON)
            elif inType == "flange":
                wait_tool_digital_input(DInReadyIdx, ON)
            elif inType == "modbus":
                if isinstance(DInReadyIdx, bool):
                    wait_modbus_input(reg_Ready_name, ON)
                else:
                    wait_modbus_input(reg_Ready_name, DInReadyIdx)
        else:
            tp_popup("Activate Input Signal Command on related Workcell Item.")
            wait (WaitTime)
    def CommonRun(DOutStartIndex, messageWorkcellItem) :
        outType,reg_Start_name, DOutStartIdx = DOutStartIndex    
        if DOutStartIdx != None:
            if outType== "controller" :
                set_digital_output(DOutStartIdx, ON)
            elif outType == "flange":
                set_tool_digital_output(DOutStartIdx, ON)
            elif outType == "modbus":
                if isinstance(DOutStartIdx, bool):
                    set_modbus_output(reg_Start_name, ON)
                else:
                    set_modbus_output(reg_Start_name, DOutStartIdx)
            else:
                tp_popup("UnExpeced Type", pm_type=DR_PM_WARNING)
        else:
            if messageWorkcellItem != None:
                tp_popup(messageWorkcellItem, pm_type=DR_PM_WARNING)
    def CommonStop(DOutStartIndex, messageWorkcellItem) :
        outType,reg_Start_name, DOutStartIdx = DOutStartIndex
        if DOutStartIdx != None:
            if outType== "controller" :
                set_digital_output(DOutStartIdx, OFF)
            elif outType == "flange":
                set_tool_digital_output(DOutStartIdx, OFF)
            elif outType == "modbus":
                if isinstance(DOutStartIdx, bool):
                    set_modbus_output(reg_Start_name, OFF)
                else:
                    set_modbus_output(reg_Start_name, 0)
            else:
                tp_popup("UnExpeced Type", pm_type=DR_PM_WARNING)
        else:
            if messageWorkcellItem != None:
                tp_popup(messageWorkcellItem, pm_type=DR_PM_WARNING)            
    #####  Write Main loop Here  #####
    drl_report_line(OFF)
    posVision = VisionOffsetPos(refPosx, visionJob)
    posApp = distApp
    posRet = distRet
    posAppVision = VisionOffsetPos(posApp, visionJob)
    posRetVision = VisionOffsetPos(posRet, visionJob)
    timeAppRet = refTime #timeAppRet = reserved1
    # Model Check
    model = get_robot_model()
    if model == "H2515" or model == "H2017":
        accAppRet = accAppRet*0.4
    #tp_popup("accAppRet: {0}".format(accAppRet),DR_PM_MESSAGE)
    MovelFn(posAppVision,velApp,accAppRet,timeAppRet,refRadius,refMod,refReactive,refFrame,"sync")
    MovelFn(posVision,refVel,refAcc,refTime,refRadius,refMod,refReactive,refFrame,"sync")
    CommonRun(DOutStartIndex,"Activate Airblow Command on related Workcell Item.")
    wait(wait_time)
    CommonStop(DOutStartIndex,"Activate Airblow Command on related Workcell Item.")
    MovelFn(posRetVision,velRet,accAppRet,timeAppRet,radiusAppRet,refMod,refReactive,refFrame,"sync")
    drl_report_line(ON)
    #####  End of Main loop  #####""",
        listOf(
            PyFunArgument(
                UUID.fromString("ebf16502-32cb-442d-94f9-0bd73bb1a3ce"),
                "refPosx",
                "refPosx",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("47e535df-1722-4349-b285-d8bcf518240d"),
                "refVel",
                "refVel",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("48d40bfb-2309-4980-bd18-cf08ab0346c1"),
                "refAcc",
                "refAcc",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("07825c3c-81c3-478b-a42f-35eaa4fbcc95"),
                "refTime",
                "refTime",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("1569d408-d92b-469b-a973-3ca3bfa424d0"),
                "refRadius",
                "refRadius",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("23cd3afc-4d23-4184-ba39-3ad5b3ec9ef0"),
                "refFrame",
                "refFrame",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("310cc28e-7a79-46ef-a8a6-05c690a6c214"),
                "refMod",
                "refMod",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("3a96079f-db5d-4850-8434-344b4751916d"),
                "refReactive",
                "refReactive",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("6c5ab859-3531-4129-9e62-a3302e677438"),
                "visionJob",
                "visionJob",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("fda7241a-1784-4aab-b533-74d7b7b44c23"),
                "axis_direction",
                "axis_direction",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("6dca7a7f-36ee-4737-a47f-45d1fc8d6e86"),
                "distApp",
                "distApp",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("c7f172c0-fab9-4a35-8c10-7eaaafd08f73"),
                "distRet",
                "distRet",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("d3752c25-2556-45bf-a86f-7c1d6a8ac245"),
                "velApp",
                "velApp",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("377ff8c7-bd58-459a-816b-45f6fd37dd80"),
                "velRet",
                "velRet",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("8dd5a948-b4c4-4780-9946-1551bec3b2e1"),
                "accAppRet",
                "accAppRet",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("1a8c3279-0a27-4458-9a44-aeed7ddaf155"),
                "wait_time",
                "wait_time",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("d4a18bc7-8993-4109-a91f-1fd0d2e8393c"),
                "DOutStartIndex",
                "DOutStartIndex",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("31a31edc-02ab-4f3d-be70-706322b0430b"),
                "radiusAppRet",
                "radiusAppRet",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("9ad71d4d-435a-4264-950d-098585d4cdbf"),
                "reserved1",
                "reserved1",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("92aa0541-03af-4748-9e92-7cf9b58f49da"),
                "reserved2",
                "reserved2",
                PyType.Dynamic,
                true
            )
        ),
        PyType.Dynamic
    )
)
