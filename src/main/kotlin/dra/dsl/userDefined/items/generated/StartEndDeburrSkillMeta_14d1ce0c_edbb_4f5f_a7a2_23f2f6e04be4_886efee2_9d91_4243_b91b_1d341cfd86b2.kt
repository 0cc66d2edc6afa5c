/*
 * Registers one deburr skill as a singleton UserDefined entry, keyed by a UUID pair, that carries
 * an embedded Python program and one argument descriptor per Python parameter, listed in the same
 * order as the def signature. On "Start" the script takes a linear move to the vision-adjusted
 * approach pose, optionally enables task compliance, switches on the machine start output, waits
 * reserved1 seconds, then moves onto the reference pose. On "End" it clears that output, waits,
 * releases compliance and retracts distRet against axis_Direction. Approach and retract
 * acceleration is cut to 40% on two robot models.
 */
package dra.dsl.userDefined.items.generated

import dra.dsl.SubId
import dra.dsl.skill.PyFunArgument
import dra.dsl.skill.PyType
import dra.dsl.skill.UserDefined
import dra.dsl.skill.UserDefinedProgram
import java.util.UUID

/**
 * The main body reads cmdlist as exactly two values, a tool name and a skill name. Only the skill
 * names "Start" and "End" move the robot. Any other name just turns line reporting off and back
 * on.
 */
@SubId("3bd3ea30-0935-4e2e-ba4d-e7130b67c9df")
object StartEndDeburrSkillMeta_14d1ce0c_edbb_4f5f_a7a2_23f2f6e04be4_886efee2_9d91_4243_b91b_1d341cfd86b2 : UserDefined(
    UUID.fromString("14d1ce0c-edbb-4f5f-a7a2-23f2f6e04be4") to
        UUID.fromString("886efee2-9d91-4243-b91b-1d341cfd86b2"),
    "StartEndDeburrSkill",
    UserDefinedProgram.Python("StartEndDeburrSkill",
            """def StartEndDeburrSkill(refPosx,refVel,refAcc,refTime,refRadius,refFrame,refMod,refReactive,visionJob,axis_Direction,distApp,distRet,velApp,velRet,accAppRet,complianceMod,userStx,riseTime,contactChk,detectForce,applyForce,contactMargin,scratchOffset,gripperTime,releaseBeforePick,toolWeight,repeatValue,gripperOutOpen,gripperOutClose,gripperInOpen,gripperInClose,machineOutOpen,machineOutClose,machineInOpen,machineInClose,machineInReady,perpToles,radMax,velSpiral,accSpiral,ampMax,periodMax,repeatMax,reserved1,reserved2,reserved3,cmdlist,reserved4,reserved5):
    def CommonCheck(time,DInReadyIndex) :
        WaitTime = time
        inType,reg_Ready_name, DInReadyIdx = DInReadyIndex
        if DInReadyIdx != None:
            if inType== "controller" :
                wait_digital_input(DInReadyIdx, ON)
            elif inType == "flange":
                wait_tool_digital_input(DInReadyIdx, ON)
            elif inType == "modbus":
                wait_modbus_input(reg_Ready_name, ON)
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
                set_modbus_output(reg_Start_name, ON)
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
                set_modbus_output(reg_Start_name, OFF)
            else:
                tp_popup("UnExpeced Type", pm_type=DR_PM_WARNING)
        else:
            if messageWorkcellItem != None:
                tp_popup(messageWorkcellItem, pm_type=DR_PM_WARNING)            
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
    def Addposx(posxA,posxB):
        posxAdd = posx(posxA[0]+posxB[0],posxA[1]+posxB[1],posxA[2]+posxB[2],posxA[3]+posxB[3],posxA[4]+posxB[4],posxA[5]+posxB[5])
        return posxAdd
    def Subposx(posxA,posxB):
        posxAdd = posx(posxA[0]-posxB[0],posxA[1]-posxB[1],posxA[2]-posxB[2],posxA[3]-posxB[3],posxA[4]-posxB[4],posxA[5]-posxB[5])
        return posxAdd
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
    def EuclidDist(posxA,posxB):
        dist = sqrt((posxA[0] - posxB[0])*(posxA[0] - posxB[0]) + (posxA[1] - posxB[1]) * (posxA[1] - posxB[1]) + (posxA[2] - posxB[2]) * (posxA[2] - posxB[2]))
        return dist
    # Current pose and pattern Functions
    def getCurrentPos(refRef):
        curPos, curSol = get_current_posx(refRef)
        return curPos 
    def stack_Destack_Dist(thickness,count,repeatCount):
        countCal = repeatCount / count
        thicknessOffset = countCal * thickness
        return thicknessOffset
    def getPatternPoseCount(count):
        global PalletedPosexes
        pose = PalletedPosexes[count % (len(PalletedPosexes))]
        return pose
    # Compliance and Force control Functions
    def checkContactByForce(refPosx,tarPosx,direction,applyforce,forcethreshold):
   # distance and offset Functions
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
    def setRefCoordinate(coordinate):
        set_ref_coord(coordinate)
        return True    
    # Moving Funtions
    def movejFn(positionJ, speedJ, accelerationJ, moveTime, blendingRad, moveMod, reactiveMod,opMod):
        if opMod == "sync":
            movej(positionJ, vel = speedJ, acc = accelerationJ, time = moveTime, radius = blendingRad, mod = moveMod, ra = reactiveMod)
        else:
            amovej(positionJ, vel = speedJ, acc = accelerationJ, time = moveTime, mod = moveMod, ra = reactiveMod)
    def MovejxFn(positionX, speedJ, accelerationJ, moveTime, blendingRad, moveMod, reactiveMod, refAxis, solutionSpc, opMod):
        if opMod == "sync":
            movejx(positionX, vel = speedJ, acc = accelerationJ, time = moveTime, radius = blendingRad, ref = refAxis, mod = moveMod, ra = reactiveMod, sol = solutionSpc)
        else:
            amovejx(positionX, vel = speedJ, acc = accelerationJ, time = moveTime, ref = refAxis, mod = moveMod, ra = reactiveMod, sol = solutionSpc)
    def MovelFn(posx,vel,acc,time,blendRad,moveMod,reactiveMod,coordinate,opMod):
        if opMod == "sync":
            movel(posx, v=vel, a=acc, t=time, radius=blendRad, ref=coordinate, mod=moveMod, ra=reactiveMod)
        elif opMod == "async":
            amovel(posx, v=vel, a=acc, t=time, ref=coordinate, mod=moveMod, ra=reactiveMod)
        else:
            tp_popup("movel error", DR_PM_ALARM)
            return False
        return True
    def amoveSpiral(maxRevolutions, maxRadius, maxL, velTxS, accTxS, appDir, refCoord):
        amove_spiral(rev=maxRevolutions, rmax=maxRadius, lmax=maxL, vel=velTxS, acc=accTxS, axis=appDir, ref=refCoord)
    def amovePeriodic(maxAmp, maxPeriod, maxAtime, maxRepeat, refCoord):
        amove_periodic(amp=maxAmp, period=maxPeriod, atime= maxAtime, repeat=maxRepeat, ref=refCoord)
    def CalToolPos(refPos,distance,ref_coord,axis):
        pos_trans = posx(0,0,0,0,0,0)
        dist_vect = [0,0,0,0,0,0]
        if axis == DR_AXIS_X:
            dist_vect = [-distance,0,0,0,0,0]
        elif axis == DR_AXIS_Y:
            dist_vect = [0,-distance,0,0,0,0]
        elif axis == DR_AXIS_Z:
            dist_vect = [0,0,-distance,0,0,0]
        if ref_coord == DR_BASE or ref_coord == DR_TOOL:
            pos_trans = trans(refPos, dist_vect,  DR_TOOL, DR_BASE)
        else:
            pos_trans = trans(refPos, dist_vect,  DR_TOOL, ref_coord)
        return pos_trans
    #####  Write Main loop Here  #####
    drl_report_line(OFF)
    tool_name, skill_name = cmdlist
    WaitTime = reserved1
    radiusAppRet = reserved2
    timeAppRet = refTime #timeAppRet = reserved3
    # Model Check
    model = get_robot_model()
    if model == "H2515" or model == "H2017":
        accAppRet = accAppRet*0.4
    #tp_popup("accAppRet: {0}".format(accAppRet),DR_PM_MESSAGE)
    
    if skill_name == "Start":
        posVision = VisionOffsetPos(refPosx, visionJob)
        posApp = distApp
        posAppVision = VisionOffsetPos(posApp, visionJob)    
        MovelFn(posAppVision,velApp,accAppRet,timeAppRet,refRadius,refMod,refReactive,refFrame,"sync")
        if complianceMod == "on":
            complianceOn(userStx,riseTime)
        CommonRun(machineOutOpen,"Activate Deburr Command on related Workcell Item.")    
        wait(WaitTime)    
        MovelFn(posVision,refVel,refAcc,refTime,refRadius,refMod,refReactive,refFrame,"sync")    
    
    if skill_name == "End": 
        CommonStop(machineOutOpen,"Activate Deburr Command on related Workcell Item.")
        wait(WaitTime)
        refMod = DR_MV_MOD_ABS
        refReactive = DR_MV_RA_DUPLICATE
        refTime = 0
        timeAppRet = refTime
        #if complianceMod == "on":
        complianceOff()
        
        if refFrame == DR_TOOL:
            posCur = getCurrentPos(DR_BASE)
            #posRet = TransOffset(posCur,distRet,DR_TOOL,DR_BASE,axis_Direction,"Minus")
            posRet = CalToolPos(posCur, distRet, DR_BASE, axis_Direction)
            MovelFn(posRet,velRet,accAppRet,timeAppRet,radiusAppRet,refMod,refReactive,DR_BASE,"sync")
        else:
            posCur = getCurrentPos(refFrame)    
            #posRet = AddDistance(posCur,distRet,axis_Direction)    
            posRet = CalToolPos(posCur, distRet, refFrame, axis_Direction)
            MovelFn(posRet,velRet,accAppRet,timeAppRet,radiusAppRet,refMod,refReactive,refFrame,"sync")
    
    drl_report_line(ON)
    #####  End of Main loop  #####""",
        listOf(
            PyFunArgument(
                id     = UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"),
                name   = "refPosx",
                label  = "refPosx",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                name   = "refVel",
                label  = "refVel",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"),
                name   = "refAcc",
                label  = "refAcc",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"),
                name   = "refTime",
                label  = "refTime",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"),
                name   = "refRadius",
                label  = "refRadius",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                name   = "refFrame",
                label  = "refFrame",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"),
                name   = "refMod",
                label  = "refMod",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"),
                name   = "refReactive",
                label  = "refReactive",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                name   = "visionJob",
                label  = "visionJob",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                name   = "axis_Direction",
                label  = "axis_Direction",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                name   = "distApp",
                label  = "distApp",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                name   = "distRet",
                label  = "distRet",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                name   = "velApp",
                label  = "velApp",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                name   = "velRet",
                label  = "velRet",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                name   = "accAppRet",
                label  = "accAppRet",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                name   = "complianceMod",
                label  = "complianceMod",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                name   = "userStx",
                label  = "userStx",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                name   = "riseTime",
                label  = "riseTime",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                name   = "contactChk",
                label  = "contactChk",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                name   = "detectForce",
                label  = "detectForce",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                name   = "applyForce",
                label  = "applyForce",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                name   = "contactMargin",
                label  = "contactMargin",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                name   = "scratchOffset",
                label  = "scratchOffset",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                name   = "gripperTime",
                label  = "gripperTime",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                name   = "releaseBeforePick",
                label  = "releaseBeforePick",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                name   = "toolWeight",
                label  = "toolWeight",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                name   = "repeatValue",
                label  = "repeatValue",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                name   = "gripperOutOpen",
                label  = "gripperOutOpen",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                name   = "gripperOutClose",
                label  = "gripperOutClose",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                name   = "gripperInOpen",
                label  = "gripperInOpen",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                name   = "gripperInClose",
                label  = "gripperInClose",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"),
                name   = "machineOutOpen",
                label  = "machineOutOpen",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("cddbd631-f007-4c69-a0c2-2ed4f9abc2fc"),
                name   = "machineOutClose",
                label  = "machineOutClose",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("400ba9fc-0f2a-4c94-9900-bd7681722de1"),
                name   = "machineInOpen",
                label  = "machineInOpen",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("c9f3da5b-87bf-4abb-a407-93fff2821f48"),
                name   = "machineInClose",
                label  = "machineInClose",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("72c55a57-abb6-48dc-95e2-eb869c611b8e"),
                name   = "machineInReady",
                label  = "machineInReady",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("bb4bfa34-b6bf-461d-9ad3-9747d4494904"),
                name   = "perpToles",
                label  = "perpToles",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("62e4073a-53db-4739-ba19-591819e410d0"),
                name   = "radMax",
                label  = "radMax",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("10454940-98f3-4d00-93c8-0b56a42c716a"),
                name   = "velSpiral",
                label  = "velSpiral",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("91609df0-8d41-41dd-826e-925fdaf2a7b7"),
                name   = "accSpiral",
                label  = "accSpiral",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("f055ae87-dfea-43f1-9967-e3cd683696b6"),
                name   = "ampMax",
                label  = "ampMax",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("345e6341-f1ce-4a75-b87d-d74d47d342d3"),
                name   = "periodMax",
                label  = "periodMax",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("d3e489ae-0491-47d7-aec9-5449eeee0d14"),
                name   = "repeatMax",
                label  = "repeatMax",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                name   = "reserved1",
                label  = "reserved1",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                name   = "reserved2",
                label  = "reserved2",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                name   = "reserved3",
                label  = "reserved3",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                name   = "cmdlist",
                label  = "cmdlist",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                name   = "reserved4",
                label  = "reserved4",
                type   = PyType.Dynamic,
                hidden = true),
            PyFunArgument(
                id     = UUID.fromString("95452c24-aa2a-4df2-afff-4802cf0d452d"),
                name   = "reserved5",
                label  = "reserved5",
                type   = PyType.Dynamic,
                hidden = true)
        ),
        null)
)

/**
 * Builds the library PyFunArgument through its fully qualified name and passes the hidden flag on
 * as required, with label forwarded unchanged even when null. Every entry in the list above passes
 * hidden = true.
 */
private fun PyFunArgument(id: java.util.UUID, name: String, label: String?, type: dra.dsl.skill.PyType, hidden: Boolean) = dra.dsl.skill.PyFunArgument(id = id, name = name, label = label, type = type, required = hidden)
