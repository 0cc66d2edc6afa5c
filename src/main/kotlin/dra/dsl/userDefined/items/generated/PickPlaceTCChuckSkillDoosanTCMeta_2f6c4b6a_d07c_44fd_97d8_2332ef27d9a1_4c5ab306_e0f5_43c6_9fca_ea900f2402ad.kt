/*
 * Registers a user-defined skill that ties two fixed UUIDs and a name to a Python robot script and
 * the 38 arguments the script takes, all dynamic and required, listed with the same names and in
 * the same order as the def's parameters. The script first moves linearly to the vision-corrected
 * approach pose. For skill name "PickTCChuck" with contact check off, it then opens the gripper,
 * moves to the part, closes the gripper, sets the tool weight and opens the chuck. "PlaceTCChuck"
 * instead closes the chuck before opening the gripper. With compliance on and contact check true,
 * both skills first search for contact by force along axis_direction before gripping. Both skills
 * finish with the retract move.
 */
package dra.dsl.userDefined.items.generated

import dra.dsl.SubId
import dra.dsl.skill.PyFunArgument
import dra.dsl.skill.PyType
import dra.dsl.skill.UserDefined
import dra.dsl.skill.UserDefinedProgram
import java.util.UUID

/**
 * In CommonOpenClose the opposite output is always switched OFF and 0.05 s is waited before the
 * requested output goes ON. This way the open and close lines of a gripper or chuck are never
 * driven ON together. Keep that order if the sequence is edited.
 */
@SubId("0fa414a5-cfd3-4a74-956e-1133f44fdee3")
object PickPlaceTCChuckSkillDoosanTCMeta_2f6c4b6a_d07c_44fd_97d8_2332ef27d9a1_4c5ab306_e0f5_43c6_9fca_ea900f2402ad : UserDefined(
        UUID.fromString("2f6c4b6a-d07c-44fd-97d8-2332ef27d9a1") to UUID.fromString("4c5ab306-e0f5-43c6-9fca-ea900f2402ad"),
        "PickPlaceTCChuckSkillDoosanTC",
        UserDefinedProgram.Python(
            "PickPlaceTCChuckSkillDoosanTC", """def PickPlaceTCChuckSkillDoosanTC(refPosx, refVel, refAcc, refTime, refRadius, refFrame, refMod, refReactive, visionJob, axis_direction ,distApp,distRet,velApp, velRet, accAppRet, complianceMod,userStx,riseTime,ContactChk, detectForce, applyForce, contactMargin, scratchOffset,GripperTime,ChuckTime,GripperOutOpenIndex, GripperOutCloseIndex, GripperInOpenIndex, GripperInCloseIndex, TCChuckOutOpenIndex, TCChuckOutCloseIndex, TCChuckInOpenIndex, TCChuckInCloseIndex, radiusAppRet, Toolweight, cmdlist, reserved1, reserved2):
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
                    tp_popup("controller On Off cmd Error",DR_PM_ALARM)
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
                    tp_popup("flange On Off cmd Error",DR_PM_ALARM)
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
                    tp_popup("modbus On Off cmd Error",DR_PM_ALARM)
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
                        tp_popup(popupContents, DR_PM_ALARM)
                    elif in_open_res == 0:
                        wait(System_waitTime)
#                        if get_digital_input(DInCloseIdx) == 1:
#                            tp_popup("Error: Wrong inputs are enabled!",DR_PM_ALARM)
                if status == "Close" and (DInCloseIdx != None):
                    wait(Index_waitTime)
                    in_close_res = wait_digital_input(DInCloseIdx,ON,Gripper_waitTime)
                    if in_close_res == -1:
                        tp_popup(popupContents, DR_PM_ALARM)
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
                        tp_popup(popupContents, DR_PM_ALARM)
                    elif in_open_res == 0:
                        wait(System_waitTime)
#                        if get_tool_digital_input(DInCloseIdx) == 1:
#                            tp_popup("Error: Wrong inputs are enabled!",DR_PM_ALARM)
                if status == "Close" and (DInCloseIdx != None):
                    wait(Index_waitTime)
                    in_close_res = wait_tool_digital_input(DInCloseIdx,ON,Gripper_waitTime)
                    if in_close_res == -1:
                        tp_popup(popupContents, DR_PM_ALARM)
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
                        tp_popup(popupContents, DR_PM_ALARM)
                    elif in_open_res == 0:
                        wait(System_waitTime)
#                        if get_modbus_input(regin_Close_name) == 1:
#                            tp_popup("Error: Wrong inputs are enabled!",DR_PM_ALARM)
                if status == "Close" and (regin_Close_name != None):
                    wait(Index_waitTime)
                    in_close_res = wait_modbus_input(regin_Close_name,ON,Gripper_waitTime)
                    if in_close_res == -1:
                        tp_popup(popupContents, DR_PM_ALARM)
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
    def Addposx(posxA,posxB):
        posxAdd = posx(posxA[0]+posxB[0],posxA[1]+posxB[1],posxA[2]+posxB[2],posxA[3]+posxB[3],posxA[4]+posxB[4],posxA[5]+posxB[5])
        return posxAdd
    def Subposx(posxA,posxB):
        posxAdd = posx(posxA[0]-posxB[0],posxA[1]-posxB[1],posxA[2]-posxB[2],posxA[3]-posxB[3],posxA[4]-posxB[4],posxA[5]-posxB[5])
        return posxAdd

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
    MovelFn(posAppVision,velApp,accAppRet,timeAppRet,refRadius,refMod,refReactive,refFrame,"sync")
    
    if skill_name == "PickTCChuck": 
        CommonOpenClose("Open",GripperTime,GripperOutOpenIndex,GripperOutCloseIndex,GripperInOpenIndex,GripperInCloseIndex,"Release Fail.","Activate Grasp/Release Command on related Workcell Item.")
        wait(GripperTime)
        if complianceMod == "on":
            setRefCoordinate(DR_TOOL)
            complianceOn(userStx,riseTime)
        if ContactChk == False:
            MovelFn(posVision,refVel,refAcc,refTime,refRadius,refMod,refReactive,refFrame,"sync")
            CommonOpenClose("Close",GripperTime,GripperOutOpenIndex,GripperOutCloseIndex,GripperInOpenIndex,GripperInCloseIndex,"Grasp Fail.","Activate Grasp/Release Command on related Workcell Item.")
            wait(GripperTime)
            setToolWeight(Toolweight)
            CommonOpenClose("Open",ChuckTime,TCChuckOutOpenIndex,TCChuckOutCloseIndex,TCChuckInOpenIndex,TCChuckInCloseIndex,"Chuck Open Fail.","Activate Grasp/Release Command on related Workcell Item.")
            wait(ChuckTime)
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
                CommonOpenClose("Close",GripperTime,GripperOutOpenIndex,GripperOutCloseIndex,GripperInOpenIndex,GripperInCloseIndex,"Grasp Fail.","Activate Grasp/Release Command on related Workcell Item.")
                wait(GripperTime)
                setToolWeight(Toolweight)
                CommonOpenClose("Open",ChuckTime,TCChuckOutOpenIndex,TCChuckOutCloseIndex,TCChuckInOpenIndex,TCChuckInCloseIndex,"Chuck Open Fail.","Activate Chuck Open/Close Command on related Workcell Item.")
                wait(ChuckTime)
            elif flagAct == -1:
                tp_popup("There is no workpiece.",DR_PM_ALARM)
            elif flagAct == -2:    
                tp_popup("The applyforce is greater than The forcethreshold",DR_PM_ALARM)
        elif complianceMod == "off" and ContactChk == True:
            tp_popup("Activate Compliance Control for sensing contact.",DR_PM_ALARM)
        if complianceMod == "on":
            complianceOff()
            setRefCoordinate(refFrame)        
            
    if skill_name == "PlaceTCChuck": 
        if complianceMod == "on":
            setRefCoordinate(DR_TOOL)
            complianceOn(userStx,riseTime)
        if ContactChk == False:
            MovelFn(posVision,refVel,refAcc,refTime,refRadius,refMod,refReactive,refFrame,"sync")
            CommonOpenClose("Close",ChuckTime,TCChuckOutOpenIndex,TCChuckOutCloseIndex,TCChuckInOpenIndex,TCChuckInCloseIndex,"Chuck Close Fail.","Activate Chuck Open/Close Command on related Workcell Item.")
            wait(ChuckTime)
            CommonOpenClose("Open",GripperTime,GripperOutOpenIndex,GripperOutCloseIndex,GripperInOpenIndex,GripperInCloseIndex,"Release Fail.","Activate Grasp/Release Command on related Workcell Item.")        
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
                CommonOpenClose("Close",ChuckTime,TCChuckOutOpenIndex,TCChuckOutCloseIndex,TCChuckInOpenIndex,TCChuckInCloseIndex,"Chuck Close Fail.","Activate Chuck Open/Close Command on related Workcell Item.")
                wait(ChuckTime)
                CommonOpenClose("Open",GripperTime,GripperOutOpenIndex,GripperOutCloseIndex,GripperInOpenIndex,GripperInCloseIndex,"Release Fail.","Activate Grasp/Release Command on related Workcell Item.")
                setToolWeight(Toolweight)        
                wait(GripperTime)
            elif flagAct == -1:
                tp_popup("There is no workpiece.",DR_PM_ALARM)
            elif flagAct == -2:    
                tp_popup("The applyforce is greater than The forcethreshold",DR_PM_ALARM)
        elif complianceMod == "off" and ContactChk == True:
            tp_popup("Activate Compliance Control for sensing contact.",DR_PM_ALARM)
        if complianceMod == "on":
            complianceOff()
            setRefCoordinate(refFrame)        
        
    MovelFn(posRetVision,velRet,accAppRet,timeAppRet,radiusAppRet,refMod,refReactive,refFrame,"sync")
    drl_report_line(ON)
    #####  End of Main loop  #####""",
            listOf(
                PyFunArgument(
                    id = UUID.fromString("8673457e-de12-429f-bcba-bc0d37ff347b"),
                    name = "refPosx",
                    displayText = "refPosx",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("8d38ff4d-398e-4ebe-98cc-a14cec094942"),
                    name = "refVel",
                    displayText = "refVel",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("73684609-b7d6-42de-9251-da2710c99b78"),
                    name = "refAcc",
                    displayText = "refAcc",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("a53d0752-d336-4dda-9431-8721495485d9"),
                    name = "refTime",
                    displayText = "refTime",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("5064d76d-a08f-41a9-b1d1-1805a5b53ec2"),
                    name = "refRadius",
                    displayText = "refRadius",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("7744581c-17d3-4b81-a230-bca55726c320"),
                    name = "refFrame",
                    displayText = "refFrame",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("71ee24d3-5a9f-48a6-be6a-71f2305b3161"),
                    name = "refMod",
                    displayText = "refMod",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("c4353113-3a4a-47a0-b9f3-7ab755f1ddfc"),
                    name = "refReactive",
                    displayText = "refReactive",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("1ba4a92b-e183-4bcd-b748-b0d002e2607b"),
                    name = "visionJob",
                    displayText = "visionJob",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("ab66f37a-9dcd-4506-8869-3b2962cdbea8"),
                    name = "axis_direction",
                    displayText = "axis_direction",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("541982b5-8eb7-4107-9971-9eb3c41839ec"),
                    name = "distApp",
                    displayText = "distApp",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("f97df6dd-a4f5-43df-abd4-3414a7df9b67"),
                    name = "distRet",
                    displayText = "distRet",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("2a5bd264-becb-4be7-94cd-a00dd4e827c7"),
                    name = "velApp",
                    displayText = "velApp",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("d4226bf1-e53a-4426-b8b4-7c7194896075"),
                    name = "velRet",
                    displayText = "velRet",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("155f2963-6f43-458a-b9fc-ef9a865e5ab7"),
                    name = "accAppRet",
                    displayText = "accAppRet",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("c12c46df-2d42-426c-b54a-3de10fb8d8ab"),
                    name = "complianceMod",
                    displayText = "complianceMod",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("04f2d1a1-bd9d-4bc6-aeb4-39201039bcad"),
                    name = "userStx",
                    displayText = "userStx",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("1e1b2fd6-2d09-47ae-97f8-dd51d513c7d9"),
                    name = "riseTime",
                    displayText = "riseTime",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("3781123f-4ccd-488c-8af4-4ff427173d2d"),
                    name = "ContactChk",
                    displayText = "ContactChk",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("a25e04b7-bd20-4997-920a-d1a23d073485"),
                    name = "detectForce",
                    displayText = "detectForce",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("8089eedd-11b4-4bb7-b78f-62046c66bad6"),
                    name = "applyForce",
                    displayText = "applyForce",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("6716069b-77a1-483a-908b-2ddd58681ebd"),
                    name = "contactMargin",
                    displayText = "contactMargin",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("63c0366e-20fd-4d0b-a89b-d2aaf0574f3f"),
                    name = "scratchOffset",
                    displayText = "scratchOffset",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("59427ad2-9194-447a-848f-401259c8f828"),
                    name = "GripperTime",
                    displayText = "GripperTime",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("9c0f47d5-0c6a-422a-810a-675817ab316e"),
                    name = "ChuckTime",
                    displayText = "ChuckTime",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("945b8550-f1f0-4bbf-bdbc-5546d4256da6"),
                    name = "GripperOutOpenIndex",
                    displayText = "GripperOutOpenIndex",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("e90006f1-cab0-450c-b10b-1364b9273a6f"),
                    name = "GripperOutCloseIndex",
                    displayText = "GripperOutCloseIndex",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("79eb377a-01d2-435a-b8ca-1a4580b8b417"),
                    name = "GripperInOpenIndex",
                    displayText = "GripperInOpenIndex",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("1f0af6c2-37da-47cf-8260-d23c551ae38a"),
                    name = "GripperInCloseIndex",
                    displayText = "GripperInCloseIndex",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("e5dd698c-b073-4023-b5d2-4ca5834eed8d"),
                    name = "TCChuckOutOpenIndex",
                    displayText = "TCChuckOutOpenIndex",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("8fec12a8-ebdd-4c65-b01f-c7254b001f7b"),
                    name = "TCChuckOutCloseIndex",
                    displayText = "TCChuckOutCloseIndex",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("569a8267-a682-4ba4-aa53-be874118b07e"),
                    name = "TCChuckInOpenIndex",
                    displayText = "TCChuckInOpenIndex",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("68692ff4-7ad0-4f25-846d-92a22f49406c"),
                    name = "TCChuckInCloseIndex",
                    displayText = "TCChuckInCloseIndex",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("67c0b0a1-0298-4adb-a326-c4299a93f764"),
                    name = "radiusAppRet",
                    displayText = "radiusAppRet",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("10a8457b-3d1e-47f5-8953-c42566c08745"),
                    name = "Toolweight",
                    displayText = "Toolweight",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("9a1e9d93-c8af-4287-823b-c8187f4954c4"),
                    name = "cmdlist",
                    displayText = "cmdlist",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("db4d8192-f053-4764-8e31-663f27d16f79"),
                    name = "reserved1",
                    displayText = "reserved1",
                    type = PyType.Dynamic,
                    mandatory = true
                ),
                PyFunArgument(
                    id = UUID.fromString("823d8f1b-7f16-4a1f-9637-aa4bc33e3e03"),
                    name = "reserved2",
                    displayText = "reserved2",
                    type = PyType.Dynamic,
                    mandatory = true
                )
            ),
            null
        )
    )

/**
 * The calls in the argument list above pass displayText and mandatory, and only this function has
 * parameters with those names, so those calls resolve here rather than to the imported class. The
 * values are forwarded unchanged as label and required. A null displayText is passed on as a null
 * label.
 */
private fun PyFunArgument(id: java.util.UUID, name: String, displayText: String?, type: dra.dsl.skill.PyType, mandatory: Boolean) = dra.dsl.skill.PyFunArgument(id = id, name = name, label = displayText, type = type, required = mandatory)
