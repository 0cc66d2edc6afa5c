package dra.dsl.userDefined.items.generated

import dra.dsl.SubId
import dra.dsl.skill.PyFunArgument
import dra.dsl.skill.PyType
import dra.dsl.skill.UserDefined
import dra.dsl.skill.UserDefinedProgram.Python
import java.util.UUID

// This file is generated.
@SubId("471ef5eb-0405-4737-b852-42373b107932")
object PickIMSkillMeta_cc7824fb_ad54_4567_b1aa_147e1b4fe589_9c41d401_ca99_41c8_b722_ddda293b9d30
    : UserDefined(
    UUID.fromString("cc7824fb-ad54-4567-b1aa-147e1b4fe589") to UUID.fromString("9c41d401-ca99-41c8-b722-ddda293b9d30"),
    "PickIMSkill",
    Python(
        "PickIMSkill",
"""def PickIMSkill(DOutOpenIndex, DOutCloseIndex, DInOpenIndex, DInCloseIndex, refPosx, refVel, refAcc, refTime, refRadius, refFrame, refMod, refReactive, visionJob, axis_direction ,distApp,distRet,velApp, velRet, accAppRet, complianceMod,userStx,riseTime,ContactChk, detectForce, applyForce, contactMargin, scratchOffset,GripperTime,ReleaseBeforePick,Toolweight,DInReadyIndex,radiusAppRet,cmdlist,reserved1,reserved2):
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
                wait_modbus_input(reg_Ready_name, ON if isinstance(DInReadyIdx, bool) else DInReadyIdx)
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
    def Addposx(posxA,posxB):
        posxAdd = posx(posxA[0]+posxB[0],posxA[1]+posxB[1],posxA[2]+posxB[2],posxA[3]+posxB[3],posxA[4]+posxB[4],posxA[5]+posxB[5])
        return posxAdd
    def Subposx(posxA,posxB):
        posxAdd = posx(posxA[0]-posxB[0],posxA[1]-posxB[1],posxA[2]-posxB[2],posxA[3]-posxB[3],posxA[4]-posxB[4],posxA[5]-posxB[5])
        return posxAdd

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
    CommonCheck(0.5,DInReadyIndex)
    MovelFn(posAppVision,velApp,accAppRet,timeAppRet,refRadius,refMod,refReactive,refFrame,"sync")
    if ReleaseBeforePick == True:
        CommonOpenClose("Open",GripperTime,DOutOpenIndex,DOutCloseIndex,DInOpenIndex,DInCloseIndex,"Release Fail.","Activate Grasp/Release Command on related Workcell Item.")
        wait(GripperTime)
    if complianceMod == "on":
        setRefCoordinate(DR_TOOL)
        complianceOn(userStx,riseTime)
    if ContactChk == False:
        MovelFn(posVision,refVel,refAcc,refTime,refRadius,refMod,refReactive,refFrame,"sync")
        CommonOpenClose("Close",GripperTime,DOutOpenIndex,DOutCloseIndex,DInOpenIndex,DInCloseIndex,"Grasp Fail.","Activate Grasp/Release Command on related Workcell Item.")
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
            CommonOpenClose("Close",GripperTime,DOutOpenIndex,DOutCloseIndex,DInOpenIndex,DInCloseIndex,"Grasp Fail.","Activate Grasp/Release Command on related Workcell Item.")        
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
    MovelFn(posRetVision,velRet,accAppRet,timeAppRet,radiusAppRet,refMod,refReactive,refFrame,"sync")
    drl_report_line(ON)
    #####  End of Main loop  #####""",
        listOf(
            PyFunArgument(
                UUID.fromString("52c2c278-afd3-4180-84aa-280d4a3dc617"),
                "DOutOpenIndex",
                "DOutOpenIndex",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("35488988-9fb4-4366-807a-3f124bf22430"),
                "DOutCloseIndex",
                "DOutCloseIndex",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("4b45579e-bdc5-4931-a75c-c65eb1f95b9b"),
                "DInOpenIndex",
                "DInOpenIndex",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("f3d2ca29-8d62-4e7e-9d05-cef2185b007a"),
                "DInCloseIndex",
                "DInCloseIndex",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("8673457e-de12-429f-bcba-bc0d37ff347b"),
                "refPosx",
                "refPosx",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("8d38ff4d-398e-4ebe-98cc-a14cec094942"),
                "refVel",
                "refVel",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("73684609-b7d6-42de-9251-da2710c99b78"),
                "refAcc",
                "refAcc",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("a53d0752-d336-4dda-9431-8721495485d9"),
                "refTime",
                "refTime",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("5064d76d-a08f-41a9-b1d1-1805a5b53ec2"),
                "refRadius",
                "refRadius",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("7744581c-17d3-4b81-a230-bca55726c320"),
                "refFrame",
                "refFrame",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("71ee24d3-5a9f-48a6-be6a-71f2305b3161"),
                "refMod",
                "refMod",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("c4353113-3a4a-47a0-b9f3-7ab755f1ddfc"),
                "refReactive",
                "refReactive",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("1ba4a92b-e183-4bcd-b748-b0d002e2607b"),
                "visionJob",
                "visionJob",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("ab66f37a-9dcd-4506-8869-3b2962cdbea8"),
                "axis_direction",
                "axis_direction",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("541982b5-8eb7-4107-9971-9eb3c41839ec"),
                "distApp",
                "distApp",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("f97df6dd-a4f5-43df-abd4-3414a7df9b67"),
                "distRet",
                "distRet",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("2a5bd264-becb-4be7-94cd-a00dd4e827c7"),
                "velApp",
                "velApp",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("d4226bf1-e53a-4426-b8b4-7c7194896075"),
                "velRet",
                "velRet",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("155f2963-6f43-458a-b9fc-ef9a865e5ab7"),
                "accAppRet",
                "accAppRet",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("c12c46df-2d42-426c-b54a-3de10fb8d8ab"),
                "complianceMod",
                "complianceMod",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("04f2d1a1-bd9d-4bc6-aeb4-39201039bcad"),
                "userStx",
                "userStx",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("1e1b2fd6-2d09-47ae-97f8-dd51d513c7d9"),
                "riseTime",
                "riseTime",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("3781123f-4ccd-488c-8af4-4ff427173d2d"),
                "ContactChk",
                "ContactChk",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("a25e04b7-bd20-4997-920a-d1a23d073485"),
                "detectForce",
                "detectForce",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("8089eedd-11b4-4bb7-b78f-62046c66bad6"),
                "applyForce",
                "applyForce",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("6716069b-77a1-483a-908b-2ddd58681ebd"),
                "contactMargin",
                "contactMargin",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("63c0366e-20fd-4d0b-a89b-d2aaf0574f3f"),
                "scratchOffset",
                "scratchOffset",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("59427ad2-9194-447a-848f-401259c8f828"),
                "GripperTime",
                "GripperTime",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("9c0f47d5-0c6a-422a-810a-675817ab316e"),
                "ReleaseBeforePick",
                "ReleaseBeforePick",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("945b8550-f1f0-4bbf-bdbc-5546d4256da6"),
                "Toolweight",
                "Toolweight",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("43f2255d-5721-48a9-be89-520450c63075"),
                "DInReadyIndex",
                "DInReadyIndex",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("ef1ac7ef-c040-4c34-b77c-f84f24296344"),
                "radiusAppRet",
                "radiusAppRet",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("10f43ef5-9760-47f6-b7c7-dd1211d21469"),
                "cmdlist",
                "cmdlist",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("a37a0320-cd76-4def-a0d5-e83076d92c99"),
                "reserved1",
                "reserved1",
                PyType.Dynamic,
                true,
            ),
            PyFunArgument(
                UUID.fromString("253dd347-5aaf-4cff-80a2-711a4529425c"),
                "reserved2",
                "reserved2",
                PyType.Dynamic,
                true,
            )
        ),
        null,
    ), // Python
) // UserDefined
