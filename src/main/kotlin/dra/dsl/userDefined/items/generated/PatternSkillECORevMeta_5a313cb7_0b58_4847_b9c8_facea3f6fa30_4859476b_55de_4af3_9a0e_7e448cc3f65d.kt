/*
 * Registers a user-defined robot skill: the annotated object passes its UUID pair, a name and an
 * embedded Python program to UserDefined, plus a trailing null. The Python picks a pose from
 * PalletedPosexes by repeatValue modulo the list length and derives approach and retreat poses by
 * tool-axis offsets. It applies any vision offset, moves to the approach pose, and runs one branch
 * chosen by the skill name in cmdlist: pick, place, deburr/polish or glue, each calling the shared
 * gripper or I/O helpers. It then retreats. The 34 argument entries follow the Python parameter
 * order exactly.
 */
package dra.dsl.userDefined.items.generated

import dra.dsl.SubId
import dra.dsl.skill.PyFunArgument
import dra.dsl.skill.PyType
import dra.dsl.skill.UserDefined
import dra.dsl.skill.UserDefinedProgram
import java.util.UUID

/**
 * gen2ByteDec joins two numbers as hex text, padding the lower one to two digits. For example, 60
 * and 3 give "3c" + "03" = 0x3c03 = 15363. The result equals upper*256+lower only while the lower
 * value is below 256, because a longer lower hex string is not truncated.
 */
@SubId("c334acc8-5180-4f2a-a7f8-782188340936")
object PatternSkillECORevMeta_5a313cb7_0b58_4847_b9c8_facea3f6fa30_4859476b_55de_4af3_9a0e_7e448cc3f65d : UserDefined(
    UUID.fromString("5a313cb7-0b58-4847-b9c8-facea3f6fa30") to UUID.fromString("4859476b-55de-4af3-9a0e-7e448cc3f65d"),
    "PatternSkillECORev",
    UserDefinedProgram.Python(
        "PatternSkillECORev",
        """def PatternSkillECORev(refVel,refFrame,visionJob,axis_Direction,distApp,distRet,velApp,velRet,accAppRet,complianceMod,userStx,riseTime,contactChk,detectForce,applyForce,contactMargin,scratchOffset,gripperTime,releaseBeforePick,toolWeight,repeatValue,gripperOutOpen,gripperOutClose,gripperInOpen,gripperInClose,cmdlist,reserved1,reserved2,reserved3,reserved4,reserved5,radiusAppRet,reserved6,reserved7):
    def ECO_Gripper_Control(actionType,gripper_name,gripper_info):
        def gen2ByteDec(upperDec, lowerDec):
            hexUpper = hex(upperDec)[2:]
            hexLower = hex(lowerDec)[2:]
            if len(hexLower) == 1:
                hexLower = "0" + hexLower
            hexUpperLower = hexUpper + hexLower
            decUpperLower = int(hexUpperLower, 16)
            return decUpperLower
        def genActionRequest(rARD, rATR, rGTO, rMOD, rACT):
            actionRequestDec = rARD * pow(2,5) + rATR * pow(2,4) + rGTO * pow(2,3) + (rMOD // 2) * pow(2,2) + (rMOD % 2) * pow(2,1) + rACT
            actionRequestDec = int(actionRequestDec)
            return actionRequestDec
        def actionRequestRobotiq(autoReleaseMod, ATR, GTO, MOD, ACT):
            actionRequestValue = genActionRequest(rARD = autoReleaseMod, rATR = ATR, rGTO = GTO, rMOD = MOD, rACT = ACT)
            actionRequestValueUpper = gen2ByteDec(actionRequestValue,0)
            set_modbus_output(ActionRequest, actionRequestValueUpper)
            wait(0.01)
        def bit_parser2(name, start_bit, cnt): 
            data = get_modbus_input(name) 
        #   start_bit (0~15), cnt (1~16)
            data_upper_mask = 0b1111111111111111
            upper_shift_num = 15-start_bit-cnt+1 # assume 2-byte (16bit)
            data = data << upper_shift_num       # Shift upper
            data = data & data_upper_mask        # reset bits over 16th
            data = data >> (upper_shift_num+start_bit)  #Shift down
            return data
            
        if gripper_name == "Onrobot":
            TargetForce = gripper_info[0][0]
            TargetWidth = gripper_info[0][1]
            Control = gripper_info[0][2]
            ActualDepth = gripper_info[0][3]
            ActualRelDepth = gripper_info[0][4]
            ActualWidth = gripper_info[0][5]
            Status = gripper_info[0][6]
            posGrasp = gripper_info[3]
            forceGrasp = gripper_info[4]
            posRelease = gripper_info[5]
            forceRelease = gripper_info[6]        
            if actionType == 0: # Grasp
                set_modbus_outputs([TargetForce, TargetWidth, Control], [forceGrasp, posGrasp, 1])    
            elif actionType == 1: # Rlease
                set_modbus_outputs([TargetForce, TargetWidth, Control], [forceRelease, posRelease, 1])
        elif gripper_name == "VG10":
            chA = gripper_info[0][0]
            chB = gripper_info[0][1]            
            TargetVacuum  = gripper_info[0][3]
            if actionType == 0: # Grasp
                if TargetVacuum < 80 and TargetVacuum > 0:                
                    set_modbus_outputs([chA,chB],[TargetVacuum+256,TargetVacuum+256])
                else:
                    tp_popup("Vaccum value is out of range",DR_PM_ALARM)
            elif actionType == 1: # Release
                set_modbus_outputs([chA,chB],[0,0])
        elif gripper_name == "Robotiq":
            ActionRequest = gripper_info[0][0]
            PositionRequest = gripper_info[0][1]
            SpeedForce = gripper_info[0][2]
            GripperObject = gripper_info[0][3]
            posGrasp = gripper_info[3]
            posRelease = gripper_info[4]
            speed = gripper_info[5]
            force = gripper_info[6]
            gripperMod = gripper_info[7]
            gripperModNum = 0
            if gripperMod == "Basic":
                gripperModNum = 0
            elif gripperMod == "Pinch":
                gripperModNum = 1
            elif gripperMod == "Wide":
                gripperModNum = 2
            elif gripperMod == "Scissor":
                gripperModNum = 3
            autoReleaseMod = gripper_info[8]
            releaseModNum = 0
            if autoReleaseMod == "opening":
                releaseModNum = 0
            elif autoReleaseMod == "closing":
                releaseModNum = 1
        
            if actionType == 0:
                set_modbus_output(PositionRequest, posGrasp)
            elif actionType == 1:
                set_modbus_output(PositionRequest, posRelease)
            wait(0.01)
            speedForceValue = gen2ByteDec(speed, force)
            set_modbus_output(SpeedForce, speedForceValue)
            wait(0.01)    
            actionRequestRobotiq(releaseModNum, ATR=0, GTO=1, MOD = gripperModNum, ACT=1)
            timeStart = time.time()
            while True:
                Gripper_status = get_modbus_input(GripperObject)
                res = Gripper_status >> 14
                if res == 3 or res == 2:
                    break
                elif res == 1:
                    tp_popup("Gripper Stucked(Outward)",DR_PM_ALARM)
                    break
                timeNow = time.time()
                timeElapse = timeNow - timeStart    
                if timeElapse > 8.0:
                    tp_popup("Gripper Timeout(Maximum Grasping Time is Over!)")
                    break

#            timeStart = time.time()            
#            while True:
#                fDone = 0
#                GripperResult=bit_parser2(GripperObject, 14,2)
#                if gripperMod == "None":
#                    if posGrasp >= posRelease :
#                        if (0b10 == GripperResult) or (0b11 == GripperResult): 
#                           # 기존과 기록하는 순서가 뒤집어짐 (기존 : 상위bit값 = 배열의 큰 번지, 변경 : 상위bit값 = bit숫자의 높은자리수)
#                            fDone = 1
#                    else :
#                        if (0b01 == GripperResult) or (0b11 == GripperResult): 
#                            fDone = 1
#                else:
#                    if 0b01 == GripperResult:
#                        fDone = 1
# 
#                timeNow = time.time()
#                timeElapse = timeNow - timeStart
#        
#                if fDone==0:
#                    if timeElapse > 5.0: 
#                        tp_popup("Timeout for Gripper Signal.") 
#                    break
#                else:
#                    break          
                    
        elif gripper_name == "Zimmer":
            ControlWord = gripper_info[0][0]
            DeviceWorkpiece = gripper_info[0][1]
            nameStatusWord = gripper_info[0][4]
            deviceMod = gripper_info[6]
            workPieceNumber = gripper_info[7]
            deviceModNo = 100
            if deviceMod == "Outward":
                deviceModNo = 60
            elif deviceMod == "Inward":
                deviceModNo = 70
            deviceWPNo = gen2ByteDec(deviceModNo, workPieceNumber)    
            #Hand Shake
            set_modbus_output(ControlWord,32768)
            wait(0.01)
            set_modbus_output(ControlWord,0)
            wait(0.01)
            set_modbus_output(ControlWord,1)
            wait(0.01)
            set_modbus_output(DeviceWorkpiece,deviceWPNo)
            wait(0.01)
            set_modbus_output(ControlWord,1)
            wait(0.01)
            if actionType == 0 :
                if deviceMod == "Outward":
                    set_modbus_output(ControlWord,256)
                    wait(0.01)
                else:
                    set_modbus_output(ControlWord,512)
                    wait(0.01)
                while True:
                    GripperResult=bit_parser2(nameStatusWord, 8,3)
                    if 0b010 == (GripperResult & 0b010): 
                        break 
                    elif (0b001 == (GripperResult & 0b001)) or (0b100 == (GripperResult & 0b100)): 
                        #tp_popup("There is No Workpiece.")
                        break
            elif actionType == 1:
                if deviceMod == "Inward" or deviceMod == "Universal":
                    set_modbus_output(ControlWord,256)
                    wait(0.01)
                    while True:
                        GripperResult=bit_parser2(nameStatusWord, 8,3)
                        if 0b001 == (GripperResult & 0b001):
                            break
                else:
                    set_modbus_output(ControlWord,512)
                    wait(0.01)
                    while True:
                        GripperResult=bit_parser2(nameStatusWord, 8,3)
                        if 0b100 == (GripperResult & 0b100):
                            break
            else :
                tp_popup("Wrong Action Type")        

        elif gripper_name == "Schmalz":
            FXCB_Info = gripper_info
            normallyOpen = FXCB_Info[0]
            DOutCloseIndex = FXCB_Info[1]
            DOutVentIndex = FXCB_Info[2]
            DInCloseIndex = FXCB_Info[3]
            time_info = FXCB_Info[4]
            WaitTime = time_info
            ventType,reg_OutVent_Name, DOutVentIndex = DOutVentIndex
            outType,reg_OutClose_Name, DOutCloseIndex = DOutCloseIndex
            inType,reg_InClose_Name, DInCloseIndex = DInCloseIndex   
            closeOpenIndex = actionType
            if closeOpenIndex == 0:
                if normallyOpen == 0 and (DOutCloseIndex != None):
                    if outType== "controller":
                        set_digital_output(DOutCloseIndex, OFF)
                        wait(0.1)
                    elif outType == "flange":
                        set_tool_digital_output(DOutCloseIndex,OFF)
                        wait(0.1)
                    else:
                        tp_popup("UnExpeced Type", pm_type=DR_PM_WARNING)
                elif normallyOpen == 1 and (DOutCloseIndex != None):
                    if outType== "controller":
                        set_digital_output(DOutCloseIndex, ON)
                        wait(0.1)
                    elif outType == "flange":
                        set_tool_digital_output(DOutCloseIndex,ON)
                        wait(0.1)
                    else:
                        tp_popup("UnExpeced Type", pm_type=DR_PM_WARNING)
            else :
                if normallyOpen == 0 and (DOutCloseIndex != None):
                    if outType== "controller":
                        set_digital_output(DOutCloseIndex, ON)
                        wait(0.1)
                    elif outType == "flange":
                        set_tool_digital_output(DOutCloseIndex,ON)
                        wait(0.1)
                    else:
                        tp_popup("UnExpeced Type", pm_type=DR_PM_WARNING)
                elif normallyOpen == 1 and (DOutCloseIndex != None):
                    if outType== "controller":
                        set_digital_output(DOutCloseIndex, OFF)
                        wait(0.1)
                    elif outType == "flange":
                        set_tool_digital_output(DOutCloseIndex,OFF)
                        wait(0.1)
                    else:
                        tp_popup("UnExpeced Type", pm_type=DR_PM_WARNING)
                if (DOutVentIndex != None):
                    if ventType== "controller":
                        set_digital_output(DOutVentIndex, ON)
                        wait(0.5)
                        set_digital_output(DOutVentIndex, OFF)
                    elif ventType == "flange":
                        set_tool_digital_output(DOutVentIndex,ON)
                        wait(0.1)
                        set_tool_digital_output(DOutVentIndex,OFF)
                    else:
                        tp_popup("UnExpeced Type", pm_type=DR_PM_WARNING)
            if DInCloseIndex != None :
                if closeOpenIndex == 0:
                    if inType == "controller":
                        res = wait_digital_input(DInCloseIndex, ON, timeout = WaitTime)
                        if res == -1:
                            tp_popup("Grasp Fail.")
                    elif inType == "flange":
                        res = wait_tool_digital_input(DInCloseIndex, ON, timeout = WaitTime)
                        if res == -1:
                            tp_popup("Grasp Fail.")
                if closeOpenIndex == 1:
                    if inType == "controller":
                        res = wait_digital_input(DInCloseIndex, OFF, timeout = WaitTime)
                        if res == -1:
                            tp_popup("Release Fail.")
                    elif inType == "flange":
                        res = wait_tool_digital_input(DInCloseIndex, OFF, timeout = WaitTime)
                        if res == -1:
                            tp_popup("Release Fail.")
#            else:
#                wait(WaitTime)        
        else:
            tp_popup("This Gripper does not support ECO Gripper",DR_PM_MESSAGE)
        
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
                    if regout_Close_name != None: set_modbus_output(regout_Close_name, OFF)
                    wait(Index_waitTime)
                    if regout_Open_name != None: set_modbus_output(regout_Open_name, ON)
                elif status == "Close":
                    if regout_Open_name != None: set_modbus_output(regout_Open_name, OFF)
                    wait(Index_waitTime)
                    if regout_Close_name != None: set_modbus_output(regout_Close_name, ON)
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
        countCal = repeatCount % count
        thicknessOffset = countCal * thickness
    def getPatternPoseCount(count):
        pose = PalletedPosexes[count % (len(PalletedPosexes))]
        return pose
    # Compliance and Force control Functions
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
            #curPosx, curSol = get_current_posx(refFrame)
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
    # support gripper : DIO, Onrobot, Robotiq, Zimmer, Schmalz    
    drl_report_line(OFF)
    gripper_name,skill_name = cmdlist
    gripper_info = None
    if gripper_name == "Onrobot" or gripper_name == "Robotiq" or gripper_name == "Zimmer" or gripper_name == "VG10":
        gripper_info = reserved1
    elif gripper_name == "Schmalz":
        gripper_info = [reserved1,reserved2,reserved3,reserved4,gripperTime] #[normallyOpen,DoutCloseIndex,DoutVentIndex,DInCloseIndex,gripperTime]
    else:
        gripper_info = [gripperOutOpen,gripperOutClose,gripperInOpen,gripperInClose,gripperTime]
        
    posAct = getPatternPoseCount(repeatValue)#repeatValue is Global Updated tick Value
    posActVision = VisionOffsetPos(posAct, visionJob)
    posApp = CalToolPos(posAct, distApp, refFrame, axis_Direction)
    posRet = CalToolPos(posAct, distRet, refFrame, axis_Direction)
#    posApp = TransOffset(posActVision, distApp, refFrame, refFrame, axis_Direction, "Plus")
#    posRet = TransOffset(posActVision, distRet, refFrame, refFrame, axis_Direction, "Plus")
    posAppVision = VisionOffsetPos(posApp, visionJob)
    posRetVision = VisionOffsetPos(posRet, visionJob)
    timeAppRet = 0 #timeAppRet = reserved5   
    # Model Check
    model = get_robot_model()
    if model == "H2515" or model == "H2017":
        accAppRet = accAppRet*0.4
    #tp_popup("accAppRet: {0}".format(accAppRet),DR_PM_MESSAGE)
    MovelFn(posAppVision,velApp,accAppRet,timeAppRet,0,0,0,refFrame,"sync")
    #MovelFn(posAppVision,velApp,accAppRet,0,0,0,0,refFrame,"sync")
        
    if skill_name == "Pick" or skill_name == "Destack":
        if releaseBeforePick == True: 
            if gripper_name == "Onrobot" or gripper_name == "VG10" or gripper_name == "Robotiq" or gripper_name == "Zimmer" or gripper_name == "Schmalz":
                ECO_Gripper_Control(1,gripper_name,gripper_info)
                #wait(gripperTime)
            elif gripper_name == "DIO":
                CommonOpenClose("Open",gripperTime,gripperOutOpen,gripperOutClose,gripperInOpen,gripperInClose,"Release Fail.","Activate Grasp/Release Command on related Workcell Item.")            	
            wait(gripperTime)
                
    if skill_name == "Destack" or skill_name == "Pick":
        if complianceMod == "on":
            setRefCoordinate(DR_TOOL)
            complianceOn(userStx,riseTime)
        if contactChk == False:
            MovelFn(posActVision,refVel,accAppRet,0,0,0,0,refFrame,"sync")
            if gripper_name == "DIO":
                CommonOpenClose("Close",gripperTime,gripperOutOpen,gripperOutClose,gripperInOpen,gripperInClose,"Grasp Fail.","Activate Grasp/Release Command on related Workcell Item.")
            else:
                ECO_Gripper_Control(0,gripper_name,gripper_info)
            #if gripper_name == "Onrobot" or gripper_name == "VG10"  or gripperTime == "Zimmer" or gripperTime == "Robotiq":
            wait(gripperTime)
            setToolWeight(toolWeight)
        if complianceMod == "on" and contactChk == True:
            posMin = posx(0,0,0,0,0,0)
            posMax = posx(0,0,0,0,0,0)
            posMin = TransOffset(posActVision, contactMargin, refFrame, DR_TOOL, axis_Direction, "Minus")
            posMax = TransOffset(posActVision, contactMargin, refFrame, DR_TOOL, axis_Direction, "Plus")            
            MovelFn(posMin,refVel,accAppRet,0,0,0,0,refFrame,"sync")
            flagAct = checkContactByForce(posActVision,posMax,refFrame,axis_Direction,applyForce,detectForce)
            if flagAct == 0:
                posCurPosx=getCurrentPos(refFrame)
                posAnti = posx(0,0,0,0,0,0)
                posAnti = TransOffset(posCurPosx, scratchOffset, refFrame, DR_TOOL, axis_Direction, "Minus")
                MovelFn(posAnti,refVel,accAppRet,0,0,0,0,refFrame,"sync")                
                if gripper_name == "DIO":
                    CommonOpenClose("Close",gripperTime,gripperOutOpen,gripperOutClose,gripperInOpen,gripperInClose,"Grasp Fail.","Activate Grasp/Release Command on related Workcell Item.")
                else:
                    ECO_Gripper_Control(0,gripper_name,gripper_info)
                #if gripper_name == "Onrobot" or gripper_name == "VG10"  or gripperTime == "Zimmer" or gripperTime == "Robotiq":
                wait(gripperTime)
                setToolWeight(toolWeight)
            elif flagAct == -1:
                tp_popup("There is no workpiece.",DR_PM_ALARM)
            elif flagAct == -2:    
                tp_popup("The applyforce is greater than The forcethreshold",DR_PM_ALARM)
        elif complianceMod == "off" and contactChk == True:
            tp_popup("Activate Compliance Control for sensing contact.",DR_PM_ALARM)
        if complianceMod == "on":
            complianceOff()
            setRefCoordinate(refFrame)        
    
    elif skill_name == "Stack" or skill_name == "Place":
        if complianceMod == "on":
            setRefCoordinate(DR_TOOL)
            complianceOn(userStx,riseTime)
        if contactChk == False:
            MovelFn(posActVision,refVel,accAppRet,0,0,0,0,refFrame,"sync")
            if gripper_name == "DIO":
                CommonOpenClose("Open",gripperTime,gripperOutOpen,gripperOutClose,gripperInOpen,gripperInClose,"Release Fail.","Activate Grasp/Release Command on related Workcell Item.")
            else:
                ECO_Gripper_Control(1,gripper_name,gripper_info)
            #if gripper_name == "Onrobot" or gripper_name == "VG10"  or gripperTime == "Zimmer" or gripperTime == "Robotiq":
            wait(gripperTime)
            setToolWeight(toolWeight)
        if complianceMod == "on" and contactChk == True:
            posMin = posx(0,0,0,0,0,0)
            posMax = posx(0,0,0,0,0,0)        
            posMin = TransOffset(posActVision, contactMargin, refFrame, DR_TOOL, axis_Direction, "Minus")
            posMax = TransOffset(posActVision, contactMargin, refFrame, DR_TOOL, axis_Direction, "Plus")            
            MovelFn(posMin,refVel,accAppRet,0,0,0,0,refFrame,"sync")
            flagAct = checkContactByForce(posActVision,posMax,refFrame,axis_Direction,applyForce,detectForce)
            if flagAct == 0:
                if gripper_name == "DIO":
                    CommonOpenClose("Open",gripperTime,gripperOutOpen,gripperOutClose,gripperInOpen,gripperInClose,"Release Fail.","Activate Grasp/Release Command on related Workcell Item.")
                else:
                    ECO_Gripper_Control(1,gripper_name,gripper_info)
                #if gripper_name == "Onrobot" or gripper_name == "VG10" or gripperTime == "Zimmer" or gripperTime == "Robotiq":
                wait(gripperTime)
                setToolWeight(toolWeight)
            elif flagAct == -1:
                tp_popup("There is no base.",DR_PM_ALARM)
            elif flagAct == -2:    
                tp_popup("The applyforce is greater than The forcethreshold",DR_PM_ALARM)
        elif complianceMod == "off" and contactChk == True:
            tp_popup("Activate Compliance Control for sensing contact.",DR_PM_ALARM)
        if complianceMod == "on":
            complianceOff()
            setRefCoordinate(refFrame)     

    elif skill_name == "Deburr" or skill_name == "Polish":
        depth_hole = reserved1
        DOutStartIndex = reserved2
        repeat_num = reserved3
        vel_depth = reserved4
        posEnd = TransOffset(posActVision, depth_hole, refFrame, DR_TOOL, axis_Direction, "Plus")
        if complianceMod == "on":
            complianceOn(userStx,riseTime)
        MovelFn(posActVision,refVel,accAppRet,0,0,0,0,refFrame,"sync")
        if skill_name == "Deburr":
            CommonRun(DOutStartIndex, "Activate Deburr Command in related Workcell Item.")
        elif skill_name == "Polish":
            CommonRun(DOutStartIndex, "Activate Polish Command in related Workcell Item.")
        wait(gripperTime)
        for i in range(0,repeat_num):
            MovelFn(posEnd,vel_depth,accAppRet,0,0,0,0,refFrame,"sync")
            MovelFn(posActVision,vel_depth,accAppRet,0,0,0,0,refFrame,"sync")
        if skill_name == "Deburr":
            CommonStop(DOutStartIndex, "Activate Deburr Command in related Workcell Item.")
        elif skill_name == "Polish":
            CommonStop(DOutStartIndex, "Activate Polish Command in related Workcell Item.")
        if complianceMod == "on":
            complianceOff()
            
    elif skill_name == "Glue":
        glueTime = reserved1
        DOutStartIndex = reserved2
        MovelFn(posActVision,refVel,accAppRet,0,0,0,0,refFrame,"sync")
        CommonRun(DOutStartIndex, "Activate Glue Command in related Workcell Item.")
        wait(glueTime)
        CommonStop(DOutStartIndex, "Activate Glue Command in related Workcell Item.")
        wait(gripperTime)
    
    MovelFn(posRetVision,velRet,accAppRet,timeAppRet,radiusAppRet,0,0,refFrame,"sync")
    #MovelFn(posRetVision,velRet,accAppRet,0,0,0,0,refFrame,"sync")    
    drl_report_line(ON)
    #####  End of Main loop  #####""",
        listOf(
            PyFunArgument(uuid = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"), displayName = "refVel", symbolName = "refVel", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"), displayName = "refFrame", symbolName = "refFrame", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"), displayName = "visionJob", symbolName = "visionJob", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"), displayName = "axis_Direction", symbolName = "axis_Direction", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"), displayName = "distApp", symbolName = "distApp", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"), displayName = "distRet", symbolName = "distRet", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"), displayName = "velApp", symbolName = "velApp", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"), displayName = "velRet", symbolName = "velRet", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"), displayName = "accAppRet", symbolName = "accAppRet", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"), displayName = "complianceMod", symbolName = "complianceMod", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"), displayName = "userStx", symbolName = "userStx", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"), displayName = "riseTime", symbolName = "riseTime", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"), displayName = "contactChk", symbolName = "contactChk", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"), displayName = "detectForce", symbolName = "detectForce", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"), displayName = "applyForce", symbolName = "applyForce", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"), displayName = "contactMargin", symbolName = "contactMargin", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"), displayName = "scratchOffset", symbolName = "scratchOffset", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"), displayName = "gripperTime", symbolName = "gripperTime", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"), displayName = "releaseBeforePick", symbolName = "releaseBeforePick", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"), displayName = "toolWeight", symbolName = "toolWeight", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"), displayName = "repeatValue", symbolName = "repeatValue", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"), displayName = "gripperOutOpen", symbolName = "gripperOutOpen", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"), displayName = "gripperOutClose", symbolName = "gripperOutClose", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"), displayName = "gripperInOpen", symbolName = "gripperInOpen", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"), displayName = "gripperInClose", symbolName = "gripperInClose", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"), displayName = "cmdlist", symbolName = "cmdlist", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"), displayName = "reserved1", symbolName = "reserved1", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"), displayName = "reserved2", symbolName = "reserved2", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"), displayName = "reserved3", symbolName = "reserved3", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"), displayName = "reserved4", symbolName = "reserved4", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"), displayName = "reserved5", symbolName = "reserved5", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"), displayName = "radiusAppRet", symbolName = "radiusAppRet", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"), displayName = "reserved6", symbolName = "reserved6", type = PyType.Dynamic, valueSetByParentFunction = true),
            PyFunArgument(uuid = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"), displayName = "reserved7", symbolName = "reserved7", type = PyType.Dynamic, valueSetByParentFunction = true)
        ),
        null
    )
)

/**
 * Renames the fields when building the library PyFunArgument: uuid becomes id, displayName becomes
 * name, symbolName becomes label and valueSetByParentFunction becomes required. The constructor is
 * written fully qualified, so the call reaches the library class and not this helper. Every entry
 * in the list above passes true, so each of the 34 Python parameters is built as required. Each
 * entry also passes its Python name as both displayName and symbolName, so every label equals its
 * name.
 */
private fun PyFunArgument(uuid: java.util.UUID, displayName: String, symbolName: String?, type: dra.dsl.skill.PyType, valueSetByParentFunction: Boolean) = dra.dsl.skill.PyFunArgument(id = uuid, name = displayName, label = symbolName, type = type, required = valueSetByParentFunction)
