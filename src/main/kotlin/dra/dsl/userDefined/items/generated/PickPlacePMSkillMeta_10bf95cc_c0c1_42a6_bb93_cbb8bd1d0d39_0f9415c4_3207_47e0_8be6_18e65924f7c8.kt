package dra.dsl.userDefined.items.generated

import dra.dsl.SubId
import dra.dsl.skill.PyFunArgument
import dra.dsl.skill.PyType
import dra.dsl.skill.UserDefined
import dra.dsl.skill.UserDefinedProgram
import java.util.UUID

/**
 * In the contact-check path, checkContactByForce returns -2 at once when applyForce does not
 * exceed detectForce (for example 10 against 20). Otherwise it applies force along axis_direction
 * and polls. It returns 0 once the force condition holds and the current base position on that
 * axis has reached posMax, and -1 as soon as the position is below posMax. A 0 result moves the
 * tool back by scratchOffset before the gripper acts. For two model strings, accAppRet is scaled
 * by 0.4, so 100 becomes 40 for both the approach and the retreat moves.
 */
@SubId("36bb3fe1-98ab-4193-9399-3689a9d4909c")
object PickPlacePMSkillMeta_10bf95cc_c0c1_42a6_bb93_cbb8bd1d0d39_0f9415c4_3207_47e0_8be6_18e65924f7c8 :
    UserDefined(
        UUID.fromString("10bf95cc-c0c1-42a6-bb93-cbb8bd1d0d39") to
            UUID.fromString("0f9415c4-3207-47e0-8be6-18e65924f7c8"),
        "PickPlacePMSkill",
        UserDefinedProgram.Python(
            "PickPlacePMSkill",
            """def PickPlacePMSkill(DOutOpenIdx, DOutCloseIdx, DInOpenIdx, DInCloseIdx, refPosx, refVel, refAcc, refTime, refRadius, refFrame, refMod, refReactive, visionJob, axis_direction ,distApp,distRet,velApp, velRet, accAppRet, complianceMod,userStx,riseTime,ContactChk, detectForce, applyForce, contactMargin, scratchOffset,GripperTime,ReleaseBeforePick,Toolweight,DInReadyIndex,repeatValue,radiusAppRet, cmdlist,reserved1,reserved2):
    def checkContactByForce(refPosx,tarPosx,refFrame,direction,applyforce,forcethreshold):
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
        tarPosx = coord_transform(tarPosx,refFrame,DR_BASE)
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
        if tar_coord != DR_TOOL:
            if axis == DR_AXIS_X:
                pos_trans = trans(refPos, [distance, 0, 0, 0, 0, 0], ref_coord, tar_coord)
            elif axis == DR_AXIS_Y:
                pos_trans = trans(refPos, [0, distance, 0, 0, 0, 0], ref_coord, tar_coord)
            elif axis == DR_AXIS_Z:
                pos_trans = trans(refPos, [0, 0, distance, 0, 0, 0], ref_coord, tar_coord)
        elif tar_coord == DR_TOOL:    
            if axis == DR_AXIS_X:
                pos_trans = trans(refPos, [distance, 0, 0, 0, 0, 0],  tar_coord)
            elif axis == DR_AXIS_Y:
                pos_trans = trans(refPos, [0, distance, 0, 0, 0, 0],  tar_coord)
            elif axis == DR_AXIS_Z:
                pos_trans = trans(refPos, [0, 0, distance, 0, 0, 0],  tar_coord)            
            
        return pos_trans      
    def MovelFn(posx,vel,acc,time,blendRad,moveMod,reactiveMod,coordinate,opMod):
        if opMod == "sync":
            movel(posx, v=vel, a=acc, t=time, radius=blendRad, ref=coordinate, mod=moveMod, ra=reactiveMod)
        elif opMod == "async":
            amovel(posx, v=vel, a=acc, t=time, ref=coordinate, mod=moveMod, ra=reactiveMod)
        else:
            tp_popup("movel error", DR_PM_ALARM)
            return False
        return True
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
                    if DOutCloseIdx != None: set_digital_output(DOutCloseIdx, OFF)
                    wait(Index_waitTime)
                    if DOutOpenIdx != None: set_digital_output(DOutOpenIdx, ON)
                elif status == "Close":
                    if DOutOpenIdx != None: set_digital_output(DOutOpenIdx, OFF)
                    wait(Index_waitTime)
                    if DOutCloseIdx != None: set_digital_output(DOutCloseIdx, ON)
                else:
                    tp_popup("controller gripper On Off cmd Error",DR_PM_ALARM)
            elif outType == "flange" :
                if status == "Open":
                    if DOutCloseIdx != None: set_tool_digital_output(DOutCloseIdx, OFF)
                    wait(Index_waitTime)
                    if DOutOpenIdx != None: set_tool_digital_output(DOutOpenIdx, ON)
                elif status == "Close":
                    if DOutOpenIdx != None: set_tool_digital_output(DOutOpenIdx, OFF)
                    wait(Index_waitTime)
                    if DOutCloseIdx != None: set_tool_digital_output(DOutCloseIdx, ON)
                else:
                    tp_popup("flange gripper On Off cmd Error",DR_PM_ALARM)
            elif outType == "modbus":
                if status == "Open":
                    if DOutCloseIdx != None: set_modbus_output(regout_Close_name, OFF)
                    wait(Index_waitTime)
                    if DOutOpenIdx != None: set_modbus_output(regout_Open_name, ON)
                elif status == "Close":
                    if DOutOpenIdx != None: set_modbus_output(regout_Open_name, OFF)
                    wait(Index_waitTime)
                    if DOutCloseIdx != None: set_modbus_output(regout_Close_name, ON)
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
#        else:
#            wait(Gripper_waitTime)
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
    #####  Write Main loop Here  #####
    drl_report_line(OFF)
    gripper_name, skill_name = cmdlist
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
    CommonCheck(0.1,DInReadyIndex)
    MovelFn(posAppVision,velApp,accAppRet,timeAppRet,refRadius,refMod,refReactive,refFrame,"sync")
    
    if skill_name == "PickPM": 
        #CommonCheck(0.1,DInReadyIndex)
        #MovelFn(posAppVision,velApp,accAppRet,timeAppRet,radiusAppRet,refMod,refReactive,refFrame,"sync")
        if ReleaseBeforePick == True:
            CommonOpenClose("Open",GripperTime,DOutOpenIdx,DOutCloseIdx,DInOpenIdx,DInCloseIdx,"Release Fail.","Activate Grasp/Release Command on related Workcell Item.")
            wait(GripperTime)
        if complianceMod == "on":
            setRefCoordinate(DR_TOOL)
            complianceOn(userStx,riseTime)
        if ContactChk == False:
            MovelFn(posVision,refVel,refAcc,refTime,refRadius,refMod,refReactive,refFrame,"sync")
            CommonOpenClose("Close",GripperTime,DOutOpenIdx,DOutCloseIdx,DInOpenIdx,DInCloseIdx,"Grasp Fail.","Activate Grasp/Release Command on related Workcell Item.")
            wait(GripperTime)
            setToolWeight(Toolweight)
        if complianceMod == "on" and ContactChk == True:
            posMin = posx(0,0,0,0,0,0)
            posMax = posx(0,0,0,0,0,0)        
            posMin = TransOffset(posVision, contactMargin, refFrame, DR_TOOL, axis_direction, "Minus")
            posMax = TransOffset(posVision, contactMargin, refFrame, DR_TOOL, axis_direction, "Plus")            
            MovelFn(posMin,refVel,refAcc,refTime,refRadius,refMod,refReactive,refFrame,"sync")
            flagAct = checkContactByForce(posVision,posMax,refFrame,axis_direction,applyForce,detectForce)
            if flagAct == 0:
                posCurPosx=getCurrentPos(refFrame)
                posAnti = posx(0,0,0,0,0,0)
                posAnti = TransOffset(posCurPosx, scratchOffset, refFrame, DR_TOOL, axis_direction, "Minus")
                MovelFn(posAnti,refVel,refAcc,refTime,refRadius,refMod,refReactive,refFrame,"sync")
                CommonOpenClose("Close",GripperTime,DOutOpenIdx,DOutCloseIdx,DInOpenIdx,DInCloseIdx,"Grasp Fail.","Activate Grasp/Release Command on related Workcell Item.")        
                wait(GripperTime)
                setToolWeight(Toolweight)
            elif flagAct == -1:
                tp_popup("There is no workpiece.",DR_PM_ALARM)
            elif flagAct == -2:    
                tp_popup("The applyforce is greater than The forcethreshold",DR_PM_ALARM)
        elif complianceMod == "off" and ContactChk == True:
            tp_popup("Activate Compliance Control for sensing contact.",DR_PM_ALARM)
        if complianceMod == "on":
            complianceOff()
            setRefCoordinate(refFrame)       

    if skill_name == "PlacePM": 
        #CommonCheck(0.1,DInReadyIndex)
        #MovelFn(posAppVision,velApp,accAppRet,timeAppRet,radiusAppRet,refMod,refReactive,refFrame,"sync")    
        if complianceMod == "on":
            setRefCoordinate(DR_TOOL)
            complianceOn(userStx,riseTime)
        if ContactChk == False:
            MovelFn(posVision,refVel,refAcc,refTime,refRadius,refMod,refReactive,refFrame,"sync")
            CommonOpenClose("Open",GripperTime,DOutOpenIdx,DOutCloseIdx,DInOpenIdx,DInCloseIdx,"Release Fail.","Activate Grasp/Release Command on related Workcell Item.")
            setToolWeight(Toolweight)
            wait(GripperTime)
        if complianceMod == "on" and ContactChk == True:
            posMin = posx(0,0,0,0,0,0)
            posMax = posx(0,0,0,0,0,0)        
            posMin = TransOffset(posVision, contactMargin, refFrame, DR_TOOL, axis_direction, "Minus")
            posMax = TransOffset(posVision, contactMargin, refFrame, DR_TOOL, axis_direction, "Plus")            
            MovelFn(posMin,refVel,refAcc,refTime,refRadius,refMod,refReactive,refFrame,"sync")
            flagAct = checkContactByForce(posVision,posMax,refFrame,axis_direction,applyForce,detectForce)
            if flagAct == 0:
                posCurPosx=getCurrentPos(refFrame)
                posAnti = posx(0,0,0,0,0,0)
                posAnti = TransOffset(posCurPosx, scratchOffset, refFrame, DR_TOOL, axis_direction, "Minus")
                MovelFn(posAnti,refVel,refAcc,refTime,refRadius,refMod,refReactive,refFrame,"sync")
                CommonOpenClose("Open",GripperTime,DOutOpenIdx,DOutCloseIdx,DInOpenIdx,DInCloseIdx,"Release Fail.","Activate Grasp/Release Command on related Workcell Item.")        
                setToolWeight(Toolweight)
                wait(GripperTime)
            elif flagAct == -1:
                tp_popup("There is no base.",DR_PM_ALARM)
            elif flagAct == -2:    
                tp_popup("The applyforce is greater than The forcethreshold",DR_PM_ALARM)
        elif complianceMod == "off" and ContactChk == True:
            tp_popup("Activate Compliance Control for sensing contact.",DR_PM_ALARM)
        if complianceMod == "on":
            complianceOff()
            setRefCoordinate(refFrame)     
    
    MovelFn(posRetVision,velRet,accAppRet,timeAppRet,radiusAppRet,refMod,refReactive,refFrame,"sync")
    drl_report_line(ON)
    #####  End of Main loop  #####"""
        ,
        listOf(
            PyFunArgument(
                id=UUID.fromString("bc2b69f0-136f-4574-ac8c-282c71973774"),
                funName="DOutOpenIdx",
                label="DOutOpenIdx",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("3f67b1cb-f3d4-4ced-a1ef-9616bb27dd7c"),
                funName="DOutCloseIdx",
                label="DOutCloseIdx",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("fa842f0d-af1e-43ca-a66e-287627b690db"),
                funName="DInOpenIdx",
                label="DInOpenIdx",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("2612f3d5-4b67-4b70-9054-cad7e032ce01"),
                funName="DInCloseIdx",
                label="DInCloseIdx",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("213891f0-2209-46a6-a1a7-3f9074973a5e"),
                funName="refPosx",
                label="refPosx",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("4c30daf5-8cac-453e-be78-f6659af5459f"),
                funName="refVel",
                label="refVel",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("e5bd769e-9a8c-4cb4-b6b2-6d7f076ecfb0"),
                funName="refAcc",
                label="refAcc",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("46ec297e-e5f1-47ad-80a5-ae68467f5348"),
                funName="refTime",
                label="refTime",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("87cf24c0-cf76-4588-b73a-772060740b50"),
                funName="refRadius",
                label="refRadius",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("9d887fee-e312-4343-b845-854d75342de9"),
                funName="refFrame",
                label="refFrame",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("dbfd30ea-6645-41c9-bfad-46780d3bbb98"),
                funName="refMod",
                label="refMod",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("a624ff60-7317-4794-abc0-8f9867e22ace"),
                funName="refReactive",
                label="refReactive",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("75c36f03-557d-403e-8233-6c64427873cb"),
                funName="visionJob",
                label="visionJob",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("c831d120-80f2-40e3-b604-64b76d266d6a"),
                funName="axis_direction",
                label="axis_direction",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("259d0df3-a032-4d14-b5fa-fa69b234da44"),
                funName="distApp",
                label="distApp",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("40aaa6d9-c784-4007-900b-7c7e2d25f601"),
                funName="distRet",
                label="distRet",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("8205f574-098b-45a5-a5de-124d3878b335"),
                funName="velApp",
                label="velApp",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("321b1d79-d0c8-489a-ae6f-ad1d846747b3"),
                funName="velRet",
                label="velRet",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("c1fdf087-cc26-4874-ac76-750ae13e54a3"),
                funName="accAppRet",
                label="accAppRet",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("75f59867-1fea-4e7a-833c-c671fa0fc6cc"),
                funName="complianceMod",
                label="complianceMod",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("e5b1627b-19fe-4d2f-8fff-623bd2916e7b"),
                funName="userStx",
                label="userStx",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("8510a6bb-b13d-4d39-8c14-08246ea5cd25"),
                funName="riseTime",
                label="riseTime",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("f705e5ed-5d2c-47f8-af9a-7ed271c07b65"),
                funName="ContactChk",
                label="ContactChk",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("df59e5df-ca20-48d8-a1b3-dbb8e025b599"),
                funName="detectForce",
                label="detectForce",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("c6d5a1e7-a7bb-428d-98ef-2b440ee66317"),
                funName="applyForce",
                label="applyForce",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("4cab2989-24d3-4fcb-a083-cbd6bacea3a9"),
                funName="contactMargin",
                label="contactMargin",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("76700c9b-cf5c-4b6a-979d-035e537b4196"),
                funName="scratchOffset",
                label="scratchOffset",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("9135aae4-f3d7-4be9-8f4c-ccda85d90d50"),
                funName="GripperTime",
                label="GripperTime",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("84a1b6ac-8dab-4796-adac-325e92e0a802"),
                funName="ReleaseBeforePick",
                label="ReleaseBeforePick",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("d9876734-6fe2-41bd-a341-5e2162b14219"),
                funName="Toolweight",
                label="Toolweight",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("c278b412-342a-49e7-8fc5-aff61e0a6ed0"),
                funName="DInReadyIndex",
                label="DInReadyIndex",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("7682d64f-e8bc-4500-89f6-ed5ad972fc77"),
                funName="repeatValue",
                label="repeatValue",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("01c22749-43b0-4d8a-be21-8c8d64adf91a"),
                funName="radiusAppRet",
                label="radiusAppRet",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("303b5963-63bb-49cb-bf08-10a299a0b457"),
                funName="cmdlist",
                label="cmdlist",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("bc23c3fc-1757-48f5-894a-b2109044bfce"),
                funName="reserved1",
                label="reserved1",
                type = PyType.Dynamic,
                monitor = true
            ),
            PyFunArgument(
                id=UUID.fromString("d20d9f1f-caa1-4783-82fc-15a4ba0c2b47"),
                funName="reserved2",
                label="reserved2",
                type = PyType.Dynamic,
                monitor = true
            )
        ),
        PyType.Dynamic
    ))

// The program's argument list and return type are given after its code (closed with the program);
// each argument names the function argument funName and the flag monitor (the field is required, passed as given).
private fun PyFunArgument(id: java.util.UUID, funName: String, label: String?, type: dra.dsl.skill.PyType, monitor: Boolean) = dra.dsl.skill.PyFunArgument(id = id, name = funName, label = label, type = type, required = monitor)
