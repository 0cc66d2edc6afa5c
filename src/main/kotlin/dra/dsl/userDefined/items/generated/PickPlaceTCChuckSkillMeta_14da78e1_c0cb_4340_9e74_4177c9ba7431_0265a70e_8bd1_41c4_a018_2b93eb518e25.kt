/*
 * Registers a user-defined robot skill as a singleton, passing UserDefined a pair of UUIDs as
 * primary key, a name, a Python program built from the embedded def, its argument descriptors and
 * a null return type. The script moves to the approach pose (with accAppRet cut to 0.4 times its
 * value on two models, so 1000 becomes 400). For "PickTCChuck" it opens the gripper, closes it on
 * the part, sets tool weight and opens the chuck. For "PlaceTCChuck" it closes the chuck, then
 * opens the gripper. Both paths end with a retract move. With complianceMod "on" and ContactChk
 * true, the final approach is a force probe from posVision minus contactMargin toward plus
 * contactMargin, backed off by scratchOffset on contact.
 */
package dra.dsl.userDefined.items.generated

import dra.dsl.SubId
import dra.dsl.skill.PyFunArgument
import dra.dsl.skill.PyType
import dra.dsl.skill.UserDefined
import dra.dsl.skill.UserDefinedProgram.Python
import java.util.UUID

/**
 * The parameter list of the Python def and the args list below follow the same order: 38 entries,
 * from refPosx to reserved2, each with a matching name. Adding, removing or reordering a parameter
 * means changing both places in step.
 */
@SubId("8eddb3b9-af28-4c28-9643-6fe373905bb9")
object PickPlaceTCChuckSkillMeta_14da78e1_c0cb_4340_9e74_4177c9ba7431_0265a70e_8bd1_41c4_a018_2b93eb518e25 : UserDefined(
    primaryKey = UUID.fromString("14da78e1-c0cb-4340-9e74-4177c9ba7431") to UUID.fromString("0265a70e-8bd1-41c4-a018-2b93eb518e25"),
    name = "PickPlaceTCChuckSkill",
    program = Python(
        defName = "PickPlaceTCChuckSkill",
        def = """
def PickPlaceTCChuckSkill(refPosx, refVel, refAcc, refTime, refRadius, refFrame, refMod, refReactive, visionJob, axis_direction ,distApp,distRet,velApp, velRet, accAppRet, complianceMod,userStx,riseTime,ContactChk, detectForce, applyForce, contactMargin, scratchOffset,GripperTime,ChuckTime,Toolweight,GripperOutOpenIndex, GripperOutCloseIndex, GripperInOpenIndex, GripperInCloseIndex, TCChuckOutOpenIndex, TCChuckOutCloseIndex, TCChuckInOpenIndex, TCChuckInCloseIndex, radiusAppRet, cmdlist, reserved1, reserved2):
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
            CommonOpenClose("Open",ChuckTime,TCChuckOutOpenIndex,TCChuckOutCloseIndex,TCChuckInOpenIndex,TCChuckInCloseIndex,"Chuck Open Fail.","Activate Chuck Open/Close Command on related Workcell Item.")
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
    #####  End of Main loop  #####
""".trimIndent(),
        args = listOf(
            PyFunArgument(
                id = UUID.fromString("8673457e-de12-429f-bcba-bc0d37ff347b"),
                name = "refPosx",
                value = "refPosx",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("8d38ff4d-398e-4ebe-98cc-a14cec094942"),
                name = "refVel",
                value = "refVel",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("73684609-b7d6-42de-9251-da2710c99b78"),
                name = "refAcc",
                value = "refAcc",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("a53d0752-d336-4dda-9431-8721495485d9"),
                name = "refTime",
                value = "refTime",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("5064d76d-a08f-41a9-b1d1-1805a5b53ec2"),
                name = "refRadius",
                value = "refRadius",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("7744581c-17d3-4b81-a230-bca55726c320"),
                name = "refFrame",
                value = "refFrame",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("71ee24d3-5a9f-48a6-be6a-71f2305b3161"),
                name = "refMod",
                value = "refMod",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("c4353113-3a4a-47a0-b9f3-7ab755f1ddfc"),
                name = "refReactive",
                value = "refReactive",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("1ba4a92b-e183-4bcd-b748-b0d002e2607b"),
                name = "visionJob",
                value = "visionJob",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("ab66f37a-9dcd-4506-8869-3b2962cdbea8"),
                name = "axis_direction",
                value = "axis_direction",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("541982b5-8eb7-4107-9971-9eb3c41839ec"),
                name = "distApp",
                value = "distApp",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("f97df6dd-a4f5-43df-abd4-3414a7df9b67"),
                name = "distRet",
                value = "distRet",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("2a5bd264-becb-4be7-94cd-a00dd4e827c7"),
                name = "velApp",
                value = "velApp",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("d4226bf1-e53a-4426-b8b4-7c7194896075"),
                name = "velRet",
                value = "velRet",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("155f2963-6f43-458a-b9fc-ef9a865e5ab7"),
                name = "accAppRet",
                value = "accAppRet",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("c12c46df-2d42-426c-b54a-3de10fb8d8ab"),
                name = "complianceMod",
                value = "complianceMod",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("04f2d1a1-bd9d-4bc6-aeb4-39201039bcad"),
                name = "userStx",
                value = "userStx",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("1e1b2fd6-2d09-47ae-97f8-dd51d513c7d9"),
                name = "riseTime",
                value = "riseTime",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("3781123f-4ccd-488c-8af4-4ff427173d2d"),
                name = "ContactChk",
                value = "ContactChk",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("a25e04b7-bd20-4997-920a-d1a23d073485"),
                name = "detectForce",
                value = "detectForce",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("8089eedd-11b4-4bb7-b78f-62046c66bad6"),
                name = "applyForce",
                value = "applyForce",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("6716069b-77a1-483a-908b-2ddd58681ebd"),
                name = "contactMargin",
                value = "contactMargin",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("63c0366e-20fd-4d0b-a89b-d2aaf0574f3f"),
                name = "scratchOffset",
                value = "scratchOffset",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("59427ad2-9194-447a-848f-401259c8f828"),
                name = "GripperTime",
                value = "GripperTime",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("9c0f47d5-0c6a-422a-810a-675817ab316e"),
                name = "ChuckTime",
                value = "ChuckTime",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("945b8550-f1f0-4bbf-bdbc-5546d4256da6"),
                name = "Toolweight",
                value = "Toolweight",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("7665fe3b-6a62-4bd2-97ba-588a939e40bf"),
                name = "GripperOutOpenIndex",
                value = "GripperOutOpenIndex",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("7e5e61f5-7229-4b02-ba75-0f66f17668f0"),
                name = "GripperOutCloseIndex",
                value = "GripperOutCloseIndex",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("0ffffa3b-c157-4bf5-a8e7-e099c2af9c82"),
                name = "GripperInOpenIndex",
                value = "GripperInOpenIndex",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("1a824b4d-7c5a-45e7-ba6f-6c53a4db9179"),
                name = "GripperInCloseIndex",
                value = "GripperInCloseIndex",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("4c61f2c3-8a39-4af8-8e3a-b77fda44fcd4"),
                name = "TCChuckOutOpenIndex",
                value = "TCChuckOutOpenIndex",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("66b13c54-f05f-49e0-a86b-00706526d1e5"),
                name = "TCChuckOutCloseIndex",
                value = "TCChuckOutCloseIndex",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("5a0d4617-e856-44c8-a1a5-364875a9b3a8"),
                name = "TCChuckInOpenIndex",
                value = "TCChuckInOpenIndex",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("66041e2e-c424-42db-a201-d43a1e17e624"),
                name = "TCChuckInCloseIndex",
                value = "TCChuckInCloseIndex",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("ff2b0d97-dc75-42da-b1ef-91968d377032"),
                name = "radiusAppRet",
                value = "radiusAppRet",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("978c270a-bf9d-439e-b228-6f23fd16dfe9"),
                name = "cmdlist",
                value = "cmdlist",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("0cacb117-3990-47db-bd9f-c5e1330417ae"),
                name = "reserved1",
                value = "reserved1",
                type = PyType.Dynamic,
                visible = true
            ),
            PyFunArgument(
                id = UUID.fromString("2a7f6ec9-f254-4929-9d77-9c8c9144ac05"),
                name = "reserved2",
                value = "reserved2",
                type = PyType.Dynamic,
                visible = true
            )
        ),
        null
    )
)

/**
 * Forwards defName as name and def as code to the UserDefinedProgram.Python constructor, and
 * passes args and returnType unchanged; the object above gives null for returnType. The code it
 * gets has already been through trimIndent. The def line and the commented lines start at column
 * zero, so the common indent is zero. Only the blank first and last lines of the raw string are
 * dropped, and the Python nesting stays intact. Call sites use the parameter names defName and
 * def, which is why this file-private function exists with those names.
 */
private fun Python(defName: String, def: String, args: List<dra.dsl.skill.PyFunArgument>, returnType: dra.dsl.skill.PyType?) = dra.dsl.skill.UserDefinedProgram.Python(name = defName, code = def, args = args, returnType = returnType)
/**
 * Forwards id and name unchanged, maps value to label and visible to required, and builds a
 * dra.dsl.skill.PyFunArgument. Every descriptor in the object above passes its own parameter name
 * as value and true as visible. Each resulting argument therefore has a label equal to its name
 * and is marked required, with PyType.Dynamic as its type. Because value is a nullable String, a
 * caller could leave the label null. Changing this mapping changes the label and required flag of
 * all 38 arguments at once.
 */
private fun PyFunArgument(id: java.util.UUID, name: String, value: String?, type: dra.dsl.skill.PyType, visible: Boolean) = dra.dsl.skill.PyFunArgument(id = id, name = name, label = value, type = type, required = visible)
