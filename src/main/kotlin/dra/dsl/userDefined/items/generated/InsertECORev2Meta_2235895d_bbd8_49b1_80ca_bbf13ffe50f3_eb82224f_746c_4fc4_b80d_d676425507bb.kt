/*
 * Defines one user-defined skill whose body is a robot script held as a Python source string,
 * which performs a force-guided insertion. The script first moves to the approach pose and then to
 * a search pose set back along the insert axis. It then turns on task compliance with a desired
 * force and classifies the contact by distance. After an optional spiral or periodic search, it
 * pushes in by a relative move, releases the gripper over Modbus or digital I/O, and retracts. The
 * argument list repeats the script's 43 parameters in the same order, each dynamic. The private
 * helper at the end passes displayName as label and optional as required.
 */
package dra.dsl.userDefined.items.generated

import dra.dsl.SubId
import dra.dsl.skill.PyFunArgument
import dra.dsl.skill.PyType
import dra.dsl.skill.UserDefined
import dra.dsl.skill.UserDefinedProgram
import java.util.UUID

/**
 * The contact check returns a flag: 0 within endDist of the vision-offset target, 1 within
 * midDist, 2 within outDist, 3 once the position passes reach_max relative to the search pose
 * without contact, and 4 on timeout. Flag 2 searches and reclassifies to 0, 1, 3 or 4, and flag 1
 * searches again. Flags 0 and 3 push by depthInsert and stop at depthInsert minus margin. For
 * example, depthInsert 10 and contactMargin 2 give a search pose 12 back, with outDist 12, midDist
 * 8 and endDist 2. The approach moves always run, but insertion, release and retract run only when
 * complianceMod is "on".
 */
@SubId("3b284418-b889-4b67-943d-19988bb5636b")
object InsertECORev2Meta_2235895d_bbd8_49b1_80ca_bbf13ffe50f3_eb82224f_746c_4fc4_b80d_d676425507bb : UserDefined(
    UUID.fromString("2235895d-bbd8-49b1-80ca-bbf13ffe50f3") to UUID.fromString("eb82224f-746c-4fc4-b80d-d676425507bb"),
    name = "InsertECORev2",
    program = UserDefinedProgram.Python(
        "InsertECORev2",
        """
            |def InsertECORev2(refPosx,refVel,refAcc,refTime,refRadius,refFrame,refMod,refReactive,visionJob,axis_Direction,distApp,distRet,velApp,velRet,accAppRet,complianceMod,userStx,riseTime,detectForce,applyForce,contactMargin,gripperTime,toolWeight,repeatValue,perpToles,radMax,velSpiral,accSpiral,ampMax,periodMax,repeatMax,depthInsert,timeout,flagSearchSpiral, flagSearchPeriod,cmdlist,reserved1,reserved2,reserved3,reserved4,radiusAppRet,reserved5,reserved6):
            |    def ECO_Gripper_Control(actionType,gripper_name,gripper_info):
            |        def gen2ByteDec(upperDec, lowerDec):
            |            hexUpper = hex(upperDec)[2:]
            |            hexLower = hex(lowerDec)[2:]
            |            if len(hexLower) == 1:
            |                hexLower = "0" + hexLower
            |            hexUpperLower = hexUpper + hexLower
            |            decUpperLower = int(hexUpperLower, 16)
            |            return decUpperLower
            |        def genActionRequest(rARD, rATR, rGTO, rMOD, rACT):
            |            actionRequestDec = rARD * pow(2,5) + rATR * pow(2,4) + rGTO * pow(2,3) + (rMOD // 2) * pow(2,2) + (rMOD % 2) * pow(2,1) + rACT
            |            actionRequestDec = int(actionRequestDec)
            |            return actionRequestDec
            |        def actionRequestRobotiq(autoReleaseMod, ATR, GTO, MOD, ACT):
            |            actionRequestValue = genActionRequest(rARD = autoReleaseMod, rATR = ATR, rGTO = GTO, rMOD = MOD, rACT = ACT)
            |            actionRequestValueUpper = gen2ByteDec(actionRequestValue,0)
            |            set_modbus_output(ActionRequest, actionRequestValueUpper)
            |            wait(0.01)
            |        def bit_parser2(name, start_bit, cnt): 
            |            data = get_modbus_input(name) 
            |        #   start_bit (0~15), cnt (1~16)
            |            data_upper_mask = 0b1111111111111111
            |            upper_shift_num = 15-start_bit-cnt+1 # assume 2-byte (16bit)
            |            data = data << upper_shift_num       # Shift upper
            |            data = data & data_upper_mask        # reset bits over 16th
            |            data = data >> (upper_shift_num+start_bit)  #Shift down
            |            return data
            |            
            |        if gripper_name == "Onrobot":
            |            TargetForce = gripper_info[0][0]
            |            TargetWidth = gripper_info[0][1]
            |            Control = gripper_info[0][2]
            |            ActualDepth = gripper_info[0][3]
            |            ActualRelDepth = gripper_info[0][4]
            |            ActualWidth = gripper_info[0][5]
            |            Status = gripper_info[0][6]
            |            posGrasp = gripper_info[3]
            |            forceGrasp = gripper_info[4]
            |            posRelease = gripper_info[5]
            |            forceRelease = gripper_info[6]        
            |            if actionType == 0: # Grasp
            |                set_modbus_outputs([TargetForce, TargetWidth, Control], [forceGrasp, posGrasp, 1])    
            |            elif actionType == 1: # Rlease
            |                set_modbus_outputs([TargetForce, TargetWidth, Control], [forceRelease, posRelease, 1])
            |        elif gripper_name == "VG10":
            |            ChA = gripper_info[0][0]
            |            ChB = gripper_info[0][1]            
            |            TargetVacuum  = gripper_info[0][3]
            |            if actionType == 0: # Grasp
            |                if TargetVacuum < 80 and TargetVacuum > 0:                
            |                    set_modbus_outputs([ChA,ChB],[TargetVacuum+256,TargetVacuum+256])
            |                else:
            |                    tp_popup("Vaccum value is out of range",DR_PM_ALARM)
            |            elif actionType == 1: # Release
            |                set_modbus_outputs([ChA,ChB],[0,0])
            |        elif gripper_name == "Robotiq":
            |            ActionRequest = gripper_info[0][0]
            |            PositionRequest = gripper_info[0][1]
            |            SpeedForce = gripper_info[0][2]
            |            GripperObject = gripper_info[0][3]
            |            posGrasp = gripper_info[3]
            |            posRelease = gripper_info[4]
            |            speed = gripper_info[5]
            |            force = gripper_info[6]
            |            gripperMod = gripper_info[7]
            |            gripperModNum = 0
            |            if gripperMod == "Basic":
            |                gripperModNum = 0
            |            elif gripperMod == "Pinch":
            |                gripperModNum = 1
            |            elif gripperMod == "Wide":
            |                gripperModNum = 2
            |            elif gripperMod == "Scissor":
            |                gripperModNum = 3
            |            autoReleaseMod = gripper_info[8]
            |            releaseModNum = 0
            |            if autoReleaseMod == "opening":
            |                releaseModNum = 0
            |            elif autoReleaseMod == "closing":
            |                releaseModNum = 1
            |        
            |            if actionType == 0:
            |                set_modbus_output(PositionRequest, posGrasp)
            |            elif actionType == 1:
            |                set_modbus_output(PositionRequest, posRelease)
            |            wait(0.01)
            |            speedForceValue = gen2ByteDec(speed, force)
            |            set_modbus_output(SpeedForce, speedForceValue)
            |            wait(0.01)    
            |            actionRequestRobotiq(releaseModNum, ATR=0, GTO=1, MOD = gripperModNum, ACT=1)
            |            timeStart = time.time()
            |            while True:
            |                Gripper_status = get_modbus_input(GripperObject)
            |                res = Gripper_status >> 14
            |                if res == 3 or res == 2:
            |                    break
            |                elif res == 1:
            |                    tp_popup("Gripper Stucked(Outward)",DR_PM_ALARM)
            |                    break
            |                timeNow = time.time()
            |                timeElapse = timeNow - timeStart    
            |                if timeElapse > 8.0:
            |                    tp_popup("Gripper Timeout(Maximum Grasping Time is Over!)")
            |                    break
            |
            |#            timeStart = time.time()            
            |#            while True:
            |#                fDone = 0
            |#                GripperResult=bit_parser2(GripperObject, 14,2)
            |#                if gripperMod == "None":
            |#                    if posGrasp >= posRelease :
            |#                        if (0b10 == GripperResult) or (0b11 == GripperResult): 
            |#                           # 기존과 기록하는 순서가 뒤집어짐 (기존 : 상위bit값 = 배열의 큰 번지, 변경 : 상위bit값 = bit숫자의 높은자리수)
            |#                            fDone = 1
            |#                    else :
            |#                        if (0b01 == GripperResult) or (0b11 == GripperResult): 
            |#                            fDone = 1
            |#                else:
            |#                    if 0b01 == GripperResult:
            |#                        fDone = 1
            |#        
            |#                timeNow = time.time()
            |#                timeElapse = timeNow - timeStart
            |#        
            |#                if fDone==0:
            |#                    if timeElapse > 5.0: 
            |#                        tp_popup("Timeout for Gripper Signal.") 
            |#                    break
            |#                else:
            |#                    break          
            |                    
            |        elif gripper_name == "Zimmer":
            |            ControlWord = gripper_info[0][0]
            |            DeviceWorkpiece = gripper_info[0][1]
            |            nameStatusWord = gripper_info[0][4]
            |            deviceMod = gripper_info[6]
            |            workPieceNumber = gripper_info[7]
            |            deviceModNo = 100
            |            if deviceMod == "Outward":
            |                deviceModNo = 60
            |            elif deviceMod == "Inward":
            |                deviceModNo = 70
            |            deviceWPNo = gen2ByteDec(deviceModNo, workPieceNumber)    
            |            #Hand Shake
            |            set_modbus_output(ControlWord,32768)
            |            wait(0.01)
            |            set_modbus_output(ControlWord,0)
            |            wait(0.01)
            |            set_modbus_output(ControlWord,1)
            |            wait(0.01)
            |            set_modbus_output(DeviceWorkpiece,deviceWPNo)
            |            wait(0.01)
            |            set_modbus_output(ControlWord,1)
            |            wait(0.01)
            |            if actionType == 0 :
            |                if deviceMod == "Outward":
            |                    set_modbus_output(ControlWord,256)
            |                    wait(0.01)
            |                else:
            |                    set_modbus_output(ControlWord,512)
            |                    wait(0.01)
            |                while True:
            |                    GripperResult=bit_parser2(nameStatusWord, 8,3)
            |                    if 0b010 == (GripperResult & 0b010): 
            |                        break 
            |                    elif (0b001 == (GripperResult & 0b001)) or (0b100 == (GripperResult & 0b100)): 
            |                        tp_popup("There is No Workpiece.")
            |                        break
            |            elif actionType == 1:
            |                if deviceMod == "Inward" or deviceMod == "Universal":
            |                    set_modbus_output(ControlWord,256)
            |                    wait(0.01)
            |                    while True:
            |                        GripperResult=bit_parser2(nameStatusWord, 8,3)
            |                        if 0b001 == (GripperResult & 0b001):
            |                            break
            |                else:
            |                    set_modbus_output(ControlWord,512)
            |                    wait(0.01)
            |                    while True:
            |                        GripperResult=bit_parser2(nameStatusWord, 8,3)
            |                        if 0b100 == (GripperResult & 0b100):
            |                            break
            |            else :
            |                tp_popup("Wrong Action Type")        
            |
            |        elif gripper_name == "Schmalz":
            |            FXCB_Info = Robot_Info #[normallyOpen,DOutCloseIndex,DOutVentIndex,DInCloseIndex,gripperTime]
            |            normallyOpen = FXCB_Info[0]
            |            DOutCloseIndex = FXCB_Info[1]
            |            DOutVentIndex = FXCB_Info[2]
            |            DInCloseIndex = FXCB_Info[3]
            |            time_info = FXCB_Info[4]
            |            WaitTime = time_info
            |            ventType,reg_OutVent_Name, DOutVentIndex = DOutVentIndex
            |            outType,reg_OutClose_Name, DOutCloseIndex = DOutCloseIndex
            |            inType,reg_InClose_Name, DInCloseIndex = DInCloseIndex   
            |            closeOpenIndex = actionType
            |            if closeOpenIndex == 0:
            |                if normallyOpen == 0 and (DOutCloseIndex != None):
            |                    if outType== "controller":
            |                        set_digital_output(DOutCloseIndex, OFF)
            |                        wait(0.1)
            |                    elif outType == "flange":
            |                        set_tool_digital_output(DOutCloseIndex,OFF)
            |                        wait(0.1)
            |                    else:
            |                        tp_popup("UnExpeced Type", pm_type=DR_PM_WARNING)
            |                elif normallyOpen == 1 and (DOutCloseIndex != None):
            |                    if outType== "controller":
            |                        set_digital_output(DOutCloseIndex, ON)
            |                        wait(0.1)
            |                    elif outType == "flange":
            |                        set_tool_digital_output(DOutCloseIndex,ON)
            |                        wait(0.1)
            |                    else:
            |                        tp_popup("UnExpeced Type", pm_type=DR_PM_WARNING)
            |            else :
            |                if normallyOpen == 0 and (DOutCloseIndex != None):
            |                    if outType== "controller":
            |                        set_digital_output(DOutCloseIndex, ON)
            |                        wait(0.1)
            |                    elif outType == "flange":
            |                        set_tool_digital_output(DOutCloseIndex,ON)
            |                        wait(0.1)
            |                    else:
            |                        tp_popup("UnExpeced Type", pm_type=DR_PM_WARNING)
            |                elif normallyOpen == 1 and (DOutCloseIndex != None):
            |                    if outType== "controller":
            |                        set_digital_output(DOutCloseIndex, OFF)
            |                        wait(0.1)
            |                    elif outType == "flange":
            |                        set_tool_digital_output(DOutCloseIndex,OFF)
            |                        wait(0.1)
            |                    else:
            |                        tp_popup("UnExpeced Type", pm_type=DR_PM_WARNING)
            |                if (DOutVentIndex != None):
            |                    if ventType== "controller":
            |                        set_digital_output(DOutVentIndex, ON)
            |                        wait(0.5)
            |                        set_digital_output(DOutVentIndex, OFF)
            |                    elif ventType == "flange":
            |                        set_tool_digital_output(DOutVentIndex,ON)
            |                        wait(0.1)
            |                        set_tool_digital_output(DOutVentIndex,OFF)
            |                    else:
            |                        tp_popup("UnExpeced Type", pm_type=DR_PM_WARNING)
            |            if DInCloseIndex != None :
            |                if closeOpenIndex == 0:
            |                    if inType == "controller":
            |                        res = wait_digital_input(DInCloseIndex, ON, timeout = WaitTime)
            |                        if res == -1:
            |                            tp_popup("Grasp Fail.")
            |                    elif inType == "flange":
            |                        res = wait_tool_digital_input(DInCloseIndex, ON, timeout = WaitTime)
            |                        if res == -1:
            |                            tp_popup("Grasp Fail.")
            |                if closeOpenIndex == 1:
            |                    if inType == "controller":
            |                        res = wait_digital_input(DInCloseIndex, OFF, timeout = WaitTime)
            |                        if res == -1:
            |                            tp_popup("Release Fail.")
            |                    elif inType == "flange":
            |                        res = wait_tool_digital_input(DInCloseIndex, OFF, timeout = WaitTime)
            |                        if res == -1:
            |                            tp_popup("Release Fail.")
            |            else:
            |                wait(WaitTime)        
            |        else:
            |            tp_popup("This Gripper does not support ECO Gripper",DR_PM_MESSAGE)
            |        
            |    def VisionOffsetPos(refPos, visionID):
            |        if visionID == None:
            |            visionOffsetPos = refPos
            |        else:
            |            visionID, jobType = visionID
            |            visionOffsetPos = svm_get_offset_pos(refPos, visionID)
            |        return visionOffsetPos    
            |    def TransOffset(refPos, distance, ref_coord, tar_coord, axis, sign):
            |        pos_trans = posx(0,0,0,0,0,0)        
            |        if sign == "Minus":
            |            distance = -1*distance
            |        elif sign == "Plus":
            |            distance = distance
            |        else:
            |            tp_popup("No sign in distance offset function",DR_PM_ALARM)
            |        if ref_coord == DR_BASE or ref_coord == DR_TOOL:                
            |            if axis == DR_AXIS_X:
            |                pos_trans = trans(refPos, [distance, 0, 0, 0, 0, 0], DR_TOOL, tar_coord)
            |            elif axis == DR_AXIS_Y:
            |                pos_trans = trans(refPos, [0, distance, 0, 0, 0, 0], DR_TOOL, tar_coord)
            |            elif axis == DR_AXIS_Z:
            |                pos_trans = trans(refPos, [0, 0, distance, 0, 0, 0], DR_TOOL, tar_coord)
            |        elif ref_coord == DR_WORLD:                
            |            if axis == DR_AXIS_X:
            |                pos_trans = trans(refPos, [distance, 0, 0, 0, 0, 0], DR_WORLD, tar_coord)
            |            elif axis == DR_AXIS_Y:
            |                pos_trans = trans(refPos, [0, distance, 0, 0, 0, 0], DR_WORLD, tar_coord)
            |            elif axis == DR_AXIS_Z:
            |                pos_trans = trans(refPos, [0, 0, distance, 0, 0, 0], DR_WORLD, tar_coord)
            |        return pos_trans       
            |    def CalToolPos(refPos,distance,ref_coord,axis):
            |        pos_trans = posx(0,0,0,0,0,0)
            |        dist_vect = [0,0,0,0,0,0]
            |        if axis == DR_AXIS_X:
            |            dist_vect = [-distance,0,0,0,0,0]
            |        elif axis == DR_AXIS_Y:
            |            dist_vect = [0,-distance,0,0,0,0]
            |        elif axis == DR_AXIS_Z:
            |            dist_vect = [0,0,-distance,0,0,0]
            |        if ref_coord == DR_BASE or ref_coord == DR_TOOL:
            |            pos_trans = trans(refPos, dist_vect,  DR_TOOL, DR_BASE)
            |        else:
            |            pos_trans = trans(refPos, [0, 0,-distance, 0, 0, 0],  DR_TOOL, ref_coord)
            |        return pos_trans 
            |    def AddDistance(refPosx,distAppRet,axis_Direction):
            |        res = posx(0,0,0,0,0,0)
            |        if axis_Direction == DR_AXIS_X:
            |            res = posx(refPosx[0]+distAppRet, refPosx[1], refPosx[2], refPosx[3], refPosx[4], refPosx[5])
            |        elif axis_Direction == DR_AXIS_Y:
            |            res = posx(refPosx[0], refPosx[1]+distAppRet, refPosx[2], refPosx[3], refPosx[4], refPosx[5])
            |        elif axis_Direction == DR_AXIS_Z:
            |            res = posx(refPosx[0], refPosx[1], refPosx[2]+distAppRet, refPosx[3], refPosx[4], refPosx[5])
            |        return res
            |    def SubDistance(refPosx,distAppRet,axis_Direction):
            |        res = posx(0,0,0,0,0,0)
            |        if axis_Direction == DR_AXIS_X:
            |            res = posx(refPosx[0]-distAppRet, refPosx[1], refPosx[2], refPosx[3], refPosx[4], refPosx[5])
            |        elif axis_Direction == DR_AXIS_Y:
            |            res = posx(refPosx[0], refPosx[1]-distAppRet, refPosx[2], refPosx[3], refPosx[4], refPosx[5])
            |        elif axis_Direction == DR_AXIS_Z:
            |            res = posx(refPosx[0], refPosx[1], refPosx[2]-distAppRet, refPosx[3], refPosx[4], refPosx[5])
            |        return res        
            |    # Current pose and pattern Functions
            |    def getCurrentPos(refRef):
            |        curPos, curSol = get_current_posx(refRef)
            |        return curPos 
            |    # Compliance and Force control Functions
            |    def setToolWeight(ToolWeightName):
            |        if ToolWeightName != None:
            |            set_tool(ToolWeightName)
            |        return True
            |    def complianceOn(userStx,riseTime):
            |        task_compliance_ctrl(stx=userStx,time=riseTime)
            |        return True
            |    def complianceOff():
            |        release_compliance_ctrl()
            |        return True
            |    def setRefCoordinate(coordinate):
            |        set_ref_coord(coordinate)
            |        return True    
            |    # Moving Funtions
            |    def movejFn(positionJ, speedJ, accelerationJ, moveTime, blendingRad, moveMod, reactiveMod,opMod):
            |        if opMod == "sync":
            |            movej(positionJ, vel = speedJ, acc = accelerationJ, time = moveTime, radius = blendingRad, mod = moveMod, ra = reactiveMod)
            |        else:
            |            amovej(positionJ, vel = speedJ, acc = accelerationJ, time = moveTime, mod = moveMod, ra = reactiveMod)
            |    def MovejxFn(positionX, speedJ, accelerationJ, moveTime, blendingRad, moveMod, reactiveMod, refAxis, solutionSpc, opMod):
            |        if opMod == "sync":
            |            movejx(positionX, vel = speedJ, acc = accelerationJ, time = moveTime, radius = blendingRad, ref = refAxis, mod = moveMod, ra = reactiveMod, sol = solutionSpc)
            |        else:
            |            amovejx(positionX, vel = speedJ, acc = accelerationJ, time = moveTime, ref = refAxis, mod = moveMod, ra = reactiveMod, sol = solutionSpc)
            |    def MovelFn(posx,vel,acc,time,blendRad,moveMod,reactiveMod,coordinate,opMod):
            |        if opMod == "sync":
            |            movel(posx, v=vel, a=acc, t=time, radius=blendRad, ref=coordinate, mod=moveMod, ra=reactiveMod)
            |        elif opMod == "async":
            |            amovel(posx, v=vel, a=acc, t=time, ref=coordinate, mod=moveMod, ra=reactiveMod)
            |        else:
            |            tp_popup("movel error", DR_PM_ALARM)
            |            return False
            |        return True
            |    # Insert skill 
            |    def amoveSpiral(maxRevolutions, maxRadius, maxL, velTxS, accTxS, appDir, refCoord):
            |        amove_spiral(rev=maxRevolutions, rmax=maxRadius, lmax=maxL, vel=velTxS, acc=accTxS, axis=appDir, ref=refCoord)
            |    def amovePeriodic(maxAmp, maxPeriod, maxAtime, maxRepeat, refCoord):
            |        amove_periodic(amp=maxAmp, period=maxPeriod, atime= maxAtime, repeat=maxRepeat, ref=refCoord)
            |    def minusValue(sub, minu):
            |        diff = sub - minu
            |        return diff
            |    def multiplValue(value, factor):
            |        res = value * factor
            |        return res
            |    def plusValue(sub1, sub2):
            |        plus = sub1 + sub2
            |        return plus 
            |    def calForceVectorArr(appDir, Fd):    
            |        if appDir == DR_AXIS_X:
            |            fd_vector = [Fd,0,0,0,0,0]
            |        elif appDir == DR_AXIS_Y:
            |            fd_vector = [0,Fd,0,0,0,0]
            |        elif appDir == DR_AXIS_Z:
            |            fd_vector = [0,0,Fd,0,0,0]
            |        return fd_vector
            |    def caldirectionVectorArr(appDir):    
            |        if appDir == DR_AXIS_X:
            |            insertAxis_vector = [1,0,0,0,0,0]
            |        elif appDir == DR_AXIS_Y:
            |            insertAxis_vector = [0,1,0,0,0,0]
            |        elif appDir == DR_AXIS_Z:
            |            insertAxis_vector = [0,0,1,0,0,0]
            |        return insertAxis_vector
            |    def calRevolutionNumber(radius_max,perpendicular_toles):
            |        rev_num = radius_max / perpendicular_toles
            |        return rev_num
            |    def sensingContactForInsertion(refPos, ref_surfpose, appDir,contactForce, refCoord, insertTolerance, outDist, midDist, endDist, timeout):
            |        reach_max = insertTolerance*2
            |        if refCoord == DR_TOOL:
            |            refPos = coord_transform(refPos,refFrame,DR_BASE)
            |            ref_surfpose = coord_transform(ref_surfpose,refFrame,DR_BASE)
            |        timeStart = time.time() 
            |        while True:
            |            # Contact force check
            |            conf01 = check_force_condition(appDir, min = contactForce, ref=refCoord) 
            |            conp01 = check_position_condition(appDir,  min=reach_max, ref=refCoord, mod = DR_MV_MOD_REL, pos = ref_surfpose) 
            |            timeNow = time.time()
            |
            |            if conf01 == True: 
            |                curPose01, cur_sol01 = get_current_posx(refFrame)
            |                if refCoord == DR_TOOL:
            |                    curPose01 = coord_transform(curPose01,refFrame,DR_BASE)
            |                curDist01 = get_distance(curPose01, refPos)
            |    
            |                # Task done
            |                if curDist01 <= endDist:
            |                    curPose_modified, cur_sol_modified = get_current_posx(refFrame)
            |                    flag_stuck = 0
            |                    break
            |    
            |                # Continue: Search hole 
            |                else: 
            |                    if curDist01 > endDist and curDist01 <= midDist:
            |                        curPose_modified, cur_sol_modified = get_current_posx(refFrame)
            |                        flag_stuck = 1
            |                        break
            |    
            |                    elif curDist01 > midDist and curDist01 <= outDist: 
            |                        flag_stuck = 2
            |                        break
            |                    elif timeNow - timeStart > timeout:
            |                        flag_stuck = 4
            |                        break
            |            else: 
            |                if timeNow - timeStart > timeout:
            |                    flag_stuck = 4
            |                    break
            |            
            |                elif conp01 == True:
            |                    flag_stuck = 3
            |                    break
            |        return flag_stuck
            |        
            |    def hole_search_outerSurface(refPos, ref_surfpose, appDir, contactForce, refCoord, insertTolerance, endDist, midDist,timeout):
            |        reach_max = insertTolerance*2 
            |        if refCoord == DR_TOOL:
            |            refPos = coord_transform(refPos,refFrame,DR_BASE)
            |            ref_surfpose = coord_transform(ref_surfpose,refFrame,DR_BASE)
            |        timeStart = time.time() 
            |        while True:
            |            # Contact force check
            |            conf02 = check_force_condition(appDir, min = contactForce, ref=refCoord)
            |            conp02 = check_position_condition(appDir,  min=reach_max, ref=refCoord, mod = DR_MV_MOD_REL, pos = ref_surfpose) 
            |            timeNow = time.time()
            |        
            |            if conf02 == True: 
            |                curPose02, cur_sol02 = get_current_posx(refFrame)
            |                if refCoord == DR_TOOL:
            |                    curPose02 = coord_transform(curPose02,refFrame,DR_BASE)
            |                curDist02 = get_distance(curPose02, refPos)
            |            
            |                # Task done
            |                if curDist02 <= endDist:
            |                    flag_stuck = 0
            |                    break
            |                # Continue: Search hole
            |                else:   
            |                    if curDist02 > endDist and curDist02 <= midDist:
            |                        flag_stuck = 1
            |                        break
            |                    else: 
            |                        if timeNow - timeStart > timeout or check_motion() == 0:
            |                            flag_stuck = 4
            |                            break
            |            else: 
            |                if timeNow - timeStart > timeout:
            |                    flag_stuck = 4
            |                    break
            |                elif conp02 == True:
            |                    flag_stuck = 3
            |                    break   
            |        return flag_stuck
            |        
            |    def hole_search_middle_of_hole(refPos, ref_surfpose, appDir, contactForce, refCoord, depthInsert, endDist, timeout):   
            |        reach_max = depthInsert*0.5
            |        if refCoord == DR_TOOL:
            |            refPos = coord_transform(refPos,refFrame,DR_BASE)
            |            ref_surfpose = coord_transform(ref_surfpose,refFrame,DR_BASE)
            |        timeStart = time.time()    
            |        while True:
            |            # Contact force check
            |            conf03 = check_force_condition(appDir, min = contactForce, ref=refCoord)
            |            conp03 = check_position_condition(appDir,  min=reach_max, ref=refCoord, mod = DR_MV_MOD_REL, pos = ref_surfpose)
            |            timeNow = time.time()
            |
            |            if conf03 == True: 
            |                curPose03, cur_sol03 = get_current_posx(refFrame)
            |                if refCoord == DR_TOOL:
            |                    curPose03 = coord_transform(curPose03,refFrame,DR_BASE)
            |                curDist03 = get_distance(curPose03, refPos)
            |
            |                # Task done
            |                if curDist03 <= endDist:
            |                    flag_stuck = 0
            |                    break
            |                else: 
            |                    if timeNow - timeStart > timeout or check_motion() == 0:
            |                        flag_stuck = 4
            |                        break
            |            else:
            |                if timeNow - timeStart > timeout:
            |                    flag_stuck = 4
            |                    break
            |                elif conp03 == True:
            |                    flag_stuck = 3
            |                    break
            |        return flag_stuck
            |        
            |    def checkPosAndStop(appDir, reach_max, refCoord, modAbsRel, ref_surfpose, timeout):
            |        if refCoord == DR_TOOL:
            |            ref_surfpose = coord_transform(ref_surfpose,refFrame,DR_BASE)
            |        timeStart = time.time()
            |        while True:
            |            conp04 = check_position_condition(appDir,  min=reach_max, ref=refCoord, mod = modAbsRel, pos = ref_surfpose) 
            |            timeNow = time.time()
            |            if conp04 == True:
            |                stop(DR_SSTOP)
            |                break
            |            else:
            |                if timeNow - timeStart > timeout:
            |                    stop(DR_SSTOP)
            |                    tp_popup("Timeout: If H Model, Setting the Contact Tolerance >= 5 mm.", DR_PM_MESSAGE)
            |                    break
            |
            |    #####  Write Main loop Here  #####
            |    # Insert skill values
            |    drl_report_line(OFF)
            |    gripper_name,skill_name = cmdlist
            |    tolerance = contactMargin
            |    posVision = VisionOffsetPos(refPosx, visionJob)
            |    velInsert = reserved5 #repeatValue
            |    if velInsert == None:
            |        velInsert = 30 
            |    accInsert = velInsert*2
            |    posApp = distApp #AddDistance(refPosx,distApp,axis_Direction)
            |    posRet = distRet #AddDistance(refPosx,distRet,axis_Direction)
            |    posAppVision = VisionOffsetPos(posApp, visionJob)
            |    posRetVision = VisionOffsetPos(posRet, visionJob)
            |    timeAppRet = refTime #timeAppRet = reserved6
            |    # Model Check
            |    model = get_robot_model()
            |    if model == "H2515" or model == "H2017":
            |        accAppRet = accAppRet*0.4
            |        #tolerance = tolerance*2.5
            |    #tp_popup("accAppRet: {0}".format(accAppRet),DR_PM_MESSAGE)
            |    distSearchRef = plusValue(depthInsert, tolerance)
            |    posSearchRef = TransOffset(posVision, distSearchRef, DR_TOOL, refFrame, axis_Direction, "Minus")
            |    MovelFn(posAppVision,velApp,accAppRet,refTime,refRadius,refMod,refReactive,refFrame,"sync")
            |    MovelFn(posSearchRef,refVel,refAcc,refTime,refRadius,refMod,refReactive,refFrame,"sync")
            |
            |    Robot_Info = None
            |    if gripper_name == "Onrobot" or gripper_name=="Robotiq" or gripper_name=="Zimmer" or gripper_name == "VG10":
            |        Robot_Info = reserved1
            |    elif gripper_name == "Schmalz":
            |        normallyOpen = reserved1
            |        DOutCloseIndex = reserved2
            |        DOutVentIndex = reserved3
            |        DInCloseIndex = reserved4
            |        time_info = gripperTime    
            |        FXCB_Info = [normallyOpen,DOutCloseIndex,DOutVentIndex,DInCloseIndex,time_info]
            |        Robot_Info = FXCB_Info
            |    else:
            |        tp_popup("This Gripper does not support ECO Gripper(Protocol Error!)",DR_PM_MESSAGE)
            |
            |    if complianceMod == "on":
            |        setRefCoordinate(DR_TOOL)
            |        complianceOn(userStx,riseTime)
            |        vectorForce = calForceVectorArr(axis_Direction, applyForce)
            |        forceDirection = caldirectionVectorArr(axis_Direction)
            |        set_desired_force(vectorForce,forceDirection)
            |        thresholdCheckMultipl = multiplValue(detectForce, 0.3)
            |        distOuter = plusValue(tolerance, depthInsert)
            |        distMid = minusValue(depthInsert, tolerance)
            |        revolutionsMax = calRevolutionNumber(radMax,perpToles)
            |        flagSensing = sensingContactForInsertion(posVision, posSearchRef, axis_Direction, detectForce, DR_TOOL, tolerance, distOuter, distMid, tolerance, timeout)
            |
            |        if flagSensing == 2:
            |            release_force()
            |            stop(DR_SSTOP)
            |            wait(0.1)
            |            set_stiffnessx(stx=userStx, time = 0.1)
            |            set_desired_force(vectorForce, forceDirection)
            |
            |            if flagSearchSpiral == True:
            |                amoveSpiral(revolutionsMax, radMax, 0.0, velSpiral, accSpiral, axis_Direction, DR_TOOL)
            |            else:
            |                if flagSearchPeriod == True:
            |                    ampMaxArr = [0, 0, 0, 0, 0, ampMax]
            |                    amovePeriodic(ampMaxArr, periodMax, 0.0, repeatMax, DR_TOOL)
            |            flagSensing = hole_search_outerSurface(posVision, posSearchRef, axis_Direction, detectForce, DR_TOOL, tolerance, tolerance, distMid,timeout)
            |            # x1, sol = get_current_posx(ref)
            |
            |        if flagSensing == 1:
            |            release_force()
            |            stop(DR_SSTOP)
            |            wait(0.1)
            |            set_desired_force(vectorForce, forceDirection)
            |
            |            if flagSearchPeriod == True:
            |                ampMaxArr = [0, 0, 0, 0, 0, ampMax]
            |                amovePeriodic(ampMaxArr, periodMax, 0.0, repeatMax, DR_TOOL)
            |            else:
            |                if flagSearchSpiral == True:
            |                    amoveSpiral(revolutionsMax, radMax, 0.0, velSpiral, accSpiral, axis_Direction, DR_TOOL)
            |            flagSensing = hole_search_middle_of_hole(posVision, posSearchRef, axis_Direction, detectForce, DR_TOOL, depthInsert, tolerance, timeout)
            |    
            |        if flagSensing == 0 or flagSensing == 3:
            |            release_force()
            |            stop(DR_SSTOP)
            |            reachMax = minusValue(depthInsert, tolerance)
            |            posZero = [0, 0, 0, 0, 0, 0]
            |            posInsertRel=CalToolPos(posZero,-depthInsert,DR_TOOL,axis_Direction)
            |#            posInsertRel = TransOffset(posZero, depthInsert, DR_TOOL, refFrame, axis_Direction, "Plus")
            |            MovelFn(posInsertRel,velInsert, accInsert,refTime,refRadius,DR_MV_MOD_REL,refReactive,DR_TOOL,"async")
            |            #MovelFn(posInsertRel,refVel, refAcc,refTime,refRadius,DR_MV_MOD_REL,refReactive,DR_TOOL,"async")
            |            checkPosAndStop(axis_Direction, reachMax, DR_TOOL, DR_MV_MOD_REL, posSearchRef, timeout)
            |    
            |        if flagSensing == 4:
            |            release_force()
            |            stop(DR_SSTOP)
            |            tp_popup("Timeout: The insert skill is failed", DR_PM_MESSAGE)
            |
            |        release_force()
            |        stop(DR_SSTOP)
            |        ECO_Gripper_Control(1,gripper_name,Robot_Info)
            |        if gripper_name == "Onrobot" or gripper_name == "VG10" or gripper_name == "Zimmer" or gripper_name == "Robotiq":
            |            wait(gripperTime)
            |        setToolWeight(toolWeight)
            |        complianceOff()
            |        setRefCoordinate(refFrame)  
            |        
            |        MovelFn(posRetVision,velRet,accAppRet,timeAppRet,radiusAppRet,DR_MV_MOD_ABS,refReactive,refFrame,"sync")
            |    
            |    elif complianceMod == "off":
            |        tp_popup("Activate Compliance Control for Insert Skill.",DR_PM_ALARM)
            |    drl_report_line(ON)
            |    #####  End of Main loop  #####
        """.trimMargin()
    ,
    listOf(
        PyFunArgument(
            id = UUID.fromString("0f25c8ab-6ae3-41fe-b734-5fde4a900204"),
            name = "refPosx",
            displayName = "refPosx",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("efa1a80a-0d08-4395-9d2a-67e78db6ace7"),
            name = "refVel",
            displayName = "refVel",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("1fde4068-bad4-435a-94c5-eb3929db4388"),
            name = "refAcc",
            displayName = "refAcc",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("f400fe03-a2ce-425f-95b4-5936118e0884"),
            name = "refTime",
            displayName = "refTime",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("04bcf575-9a4f-4c44-9c1a-960899e27cc0"),
            name = "refRadius",
            displayName = "refRadius",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("966e37a4-d583-498f-be8f-38ab0f13696e"),
            name = "refFrame",
            displayName = "refFrame",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("184a2dac-c9f7-4fab-8192-d62207f65b44"),
            name = "refMod",
            displayName = "refMod",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("258475b7-7eee-4d2e-bfa0-7cc79cd9b789"),
            name = "refReactive",
            displayName = "refReactive",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("6ca47e22-19e4-41ed-b250-abb4bd28c0a1"),
            name = "visionJob",
            displayName = "visionJob",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("a53a6dd9-f4d9-4a67-a673-e320cc5de724"),
            name = "axis_Direction",
            displayName = "axis_Direction",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("ae76c88c-da87-4c30-b60d-b3031ee21e14"),
            name = "distApp",
            displayName = "distApp",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("56fb09a6-f5de-4612-b43f-1ab29a2baea9"),
            name = "distRet",
            displayName = "distRet",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("cb268f2a-7d61-4a21-839b-962574f64bc8"),
            name = "velApp",
            displayName = "velApp",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("107bce07-4b9e-4865-bf00-da73374ad544"),
            name = "velRet",
            displayName = "velRet",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("290a16ed-85bc-4b16-873b-2c7d70f2a97f"),
            name = "accAppRet",
            displayName = "accAppRet",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("84dc3f8d-40e2-4223-af61-44fa05d61a55"),
            name = "complianceMod",
            displayName = "complianceMod",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("6bf71041-6633-4764-9cfd-239324e35b82"),
            name = "userStx",
            displayName = "userStx",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("e9b64618-bfeb-4efa-85fb-8bb5fdf3eda3"),
            name = "riseTime",
            displayName = "riseTime",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("fb80edfb-f3c4-4b24-8fbd-e4149d19927b"),
            name = "detectForce",
            displayName = "detectForce",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("7f67d3de-d4f9-43ed-9ac4-03339b8ad06b"),
            name = "applyForce",
            displayName = "applyForce",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("9b044c65-e97b-4e24-bfbf-908c95aa49a5"),
            name = "contactMargin",
            displayName = "contactMargin",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("5e38655a-2ca0-488b-898b-d084c787e650"),
            name = "gripperTime",
            displayName = "gripperTime",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("1bd19f9d-1a07-4496-bfb6-3cf14f269cd5"),
            name = "toolWeight",
            displayName = "toolWeight",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("003ea0e9-998f-4dff-a63d-0d8be4825028"),
            name = "repeatValue",
            displayName = "repeatValue",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("7a4080cb-ea4b-4888-9255-31e972bab430"),
            name = "perpToles",
            displayName = "perpToles",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("704e5cf6-185b-421f-a92a-c725790f7e8c"),
            name = "radMax",
            displayName = "radMax",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("400df16d-7569-44c5-bab7-73de4d64bf70"),
            name = "velSpiral",
            displayName = "velSpiral",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("5f4503dd-c1ff-4275-934f-34c72be5f3ed"),
            name = "accSpiral",
            displayName = "accSpiral",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("bc736c5f-9a84-4b5d-bb1e-40462a171807"),
            name = "ampMax",
            displayName = "ampMax",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("dfca6359-b0fd-491d-b6da-bc82639162f0"),
            name = "periodMax",
            displayName = "periodMax",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("62c7c39f-6974-4c14-a55d-fbe7fa2b1c79"),
            name = "repeatMax",
            displayName = "repeatMax",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("4ba5db6e-70aa-4c09-91f1-701d8a4ffa6a"),
            name = "depthInsert",
            displayName = "depthInsert",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("640666f0-5027-4d59-b2bd-9a5a842fd64f"),
            name = "timeout",
            displayName = "timeout",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("55184e4d-ad3d-4927-86d8-833928d7cc88"),
            name = "flagSearchSpiral",
            displayName = "flagSearchSpiral",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("82ff1c07-c655-4f96-999a-91559c79f77f"),
            name = "flagSearchPeriod",
            displayName = "flagSearchPeriod",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("67979ac4-ee74-4138-b2c9-e5a7c5476bdb"),
            name = "cmdlist",
            displayName = "cmdlist",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("00fdf27b-fd00-44d6-a4b5-39875e795a76"),
            name = "reserved1",
            displayName = "reserved1",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("9c1b5838-0ce0-4cab-a0a9-1e84e5c1976f"),
            name = "reserved2",
            displayName = "reserved2",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("de383860-3719-4e71-981f-3db726bc66c1"),
            name = "reserved3",
            displayName = "reserved3",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("b410cec3-021a-44eb-9f76-1858d8f90253"),
            name = "reserved4",
            displayName = "reserved4",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("c05db8b2-d001-47a9-948f-f86321a229f4"),
            name = "radiusAppRet",
            displayName = "radiusAppRet",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("14aed9bf-eaba-46cb-bafb-4eacb2cd9090"),
            name = "reserved5",
            displayName = "reserved5",
            type = PyType.Dynamic,
            optional = true
        ),
        PyFunArgument(
            id = UUID.fromString("52e37d36-da84-45da-9950-76d5150203c0"),
            name = "reserved6",
            displayName = "reserved6",
            type = PyType.Dynamic,
            optional = true
        ),
    ),
    null,
))

// The program's argument list and return type are given after its code (closed with the program);
// each argument names the label displayName and the flag optional (the field is required, passed as given).
private fun PyFunArgument(id: java.util.UUID, name: String, displayName: String?, type: dra.dsl.skill.PyType, optional: Boolean) = dra.dsl.skill.PyFunArgument(id = id, name = name, label = displayName, type = type, required = optional)
