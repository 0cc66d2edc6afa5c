/*
 * Registers an insertion skill as a user-defined item: a robot script in Python, plus one argument
 * descriptor per script parameter, listed in the same order as the def's 43 parameters. The script
 * moves to the approach pose, then to a start pose set back depthInsert plus contactMargin along
 * the insertion axis from the vision-offset target. With complianceMod "on" it pushes with a
 * desired force, polls force and position, and uses the resulting code to choose spiral or
 * periodic search, a relative insert or a timeout popup. It then releases force, opens the gripper
 * through I/O and retracts, while "off" only raises an alarm.
 */
package dra.dsl.userDefined.items.generated

import dra.dsl.SubId
import dra.dsl.skill.PyFunArgument
import dra.dsl.skill.PyType
import dra.dsl.skill.UserDefined
import dra.dsl.skill.UserDefinedProgram.Python
import java.util.UUID

/**
 * The sensing loops return 0 when the contact force is met within tolerance of the target, 1
 * within depthInsert minus tolerance, 2 within depthInsert plus tolerance, 3 when the position
 * limit passes without force, and 4 on timeout. Code 2 is handled before code 1, so a search can
 * fall into the next branch. For example, depthInsert 10 and contactMargin 2 start 12 back, with
 * bands 0–2, 2–8 and 8–12. The H2515 and H2017 models scale accAppRet by 0.4, and a None reserved1
 * gives insert velocity 30 and acceleration 60.
 */
@SubId("1186a2ab-9f75-48d5-8768-086c1bee2fef")
object InsertSkillRevMeta_a6fabfd0_a284_4b17_8846_458bfa67abc7_bb16a821_d3be_4ada_8cdb_5ccf2832473c :
    UserDefined(
        UUID.fromString("a6fabfd0-a284-4b17-8846-458bfa67abc7") to UUID.fromString("bb16a821-d3be-4ada-8cdb-5ccf2832473c"),
        "InsertSkillRev",
        Python(
            "InsertSkillRev",
""" 
def InsertSkillRev(refPosx,refVel,refAcc,refTime,refRadius,refFrame,refMod,refReactive,visionJob,axis_Direction,distApp,distRet,velApp,velRet,accAppRet,complianceMod,userStx,riseTime,detectForce,applyForce,contactMargin,gripperTime,toolWeight,repeatValue,gripperOutOpen,gripperOutClose,gripperInOpen,gripperInClose,perpToles,radMax,velSpiral,accSpiral,ampMax,periodMax,repeatMax,depthInsert,timeout,flagSearchSpiral, flagSearchPeriod,reserved1,radiusAppRet,reserved2,reserved3):
    # Gripper and Machine Input Output Signal Functions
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
        elif ref_coord == DR_WORLD:                
            if axis == DR_AXIS_X:
                pos_trans = trans(refPos, [distance, 0, 0, 0, 0, 0], DR_WORLD, tar_coord)
            elif axis == DR_AXIS_Y:
                pos_trans = trans(refPos, [0, distance, 0, 0, 0, 0], DR_WORLD, tar_coord)
            elif axis == DR_AXIS_Z:
                pos_trans = trans(refPos, [0, 0, distance, 0, 0, 0], DR_WORLD, tar_coord)
        return pos_trans       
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
            pos_trans = trans(refPos, [0, 0,-distance, 0, 0, 0],  DR_TOOL, ref_coord)
        return pos_trans 
    def AddDistance(refPosx,distAppRet,axis_Direction):
        res = posx(0,0,0,0,0,0)
        if axis_Direction == DR_AXIS_X:
            res = posx(refPosx[0]+distAppRet, refPosx[1], refPosx[2], refPosx[3], refPosx[4], refPosx[5])
        elif axis_Direction == DR_AXIS_Y:
            res = posx(refPosx[0], refPosx[1]+distAppRet, refPosx[2], refPosx[3], refPosx[4], refPosx[5])
        elif axis_Direction == DR_AXIS_Z:
            res = posx(refPosx[0], refPosx[1], refPosx[2]+distAppRet, refPosx[3], refPosx[4], refPosx[5])
        return res
    def SubDistance(refPosx,distAppRet,axis_Direction):
        res = posx(0,0,0,0,0,0)
        if axis_Direction == DR_AXIS_X:
            res = posx(refPosx[0]-distAppRet, refPosx[1], refPosx[2], refPosx[3], refPosx[4], refPosx[5])
        elif axis_Direction == DR_AXIS_Y:
            res = posx(refPosx[0], refPosx[1]-distAppRet, refPosx[2], refPosx[3], refPosx[4], refPosx[5])
        elif axis_Direction == DR_AXIS_Z:
            res = posx(refPosx[0], refPosx[1], refPosx[2]-distAppRet, refPosx[3], refPosx[4], refPosx[5])
        return res
    # Current pose and pattern Functions
    def getCurrentPos(refRef):
        curPos, curSol = get_current_posx(refRef)
        return curPos 
    def getPatternPoseCount(count):
        global PalletedPosexes
        pose = PalletedPosexes[count % (len(PalletedPosexes))]
        return pose
    # Compliance and Force control Functions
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
    # Insert skill 
    def amoveSpiral(maxRevolutions, maxRadius, maxL, velTxS, accTxS, appDir, refCoord):
        amove_spiral(rev=maxRevolutions, rmax=maxRadius, lmax=maxL, vel=velTxS, acc=accTxS, axis=appDir, ref=refCoord)
    def amovePeriodic(maxAmp, maxPeriod, maxAtime, maxRepeat, refCoord):
        amove_periodic(amp=maxAmp, period=maxPeriod, atime= maxAtime, repeat=maxRepeat, ref=refCoord)
    def minusValue(sub, minu):
        diff = sub - minu
        return diff
    def multiplValue(value, factor):
        res = value * factor
        return res
    def plusValue(sub1, sub2):
        plus = sub1 + sub2
        return plus	
    def calForceVectorArr(appDir, Fd):    
        if appDir == DR_AXIS_X:
            fd_vector = [Fd,0,0,0,0,0]
        elif appDir == DR_AXIS_Y:
            fd_vector = [0,Fd,0,0,0,0]
        elif appDir == DR_AXIS_Z:
            fd_vector = [0,0,Fd,0,0,0]
        return fd_vector
    def caldirectionVectorArr(appDir):    
        if appDir == DR_AXIS_X:
            insertAxis_vector = [1,0,0,0,0,0]
        elif appDir == DR_AXIS_Y:
            insertAxis_vector = [0,1,0,0,0,0]
        elif appDir == DR_AXIS_Z:
            insertAxis_vector = [0,0,1,0,0,0]
        return insertAxis_vector
    def calRevolutionNumber(radius_max,perpendicular_toles):
        rev_num = radius_max / perpendicular_toles
        return rev_num
    def sensingContactForInsertion(refPos, ref_surfpose, appDir,contactForce, refCoord, insertTolerance, outDist, midDist, endDist, timeout):
        reach_max = insertTolerance*2
        if refCoord == DR_TOOL:
            refPos = coord_transform(refPos,refFrame,DR_BASE)
            ref_surfpose = coord_transform(ref_surfpose,refFrame,DR_BASE)
        timeStart = time.time() 
        while True:
            # Contact force check
            conf01 = check_force_condition(appDir, min = contactForce, ref=refCoord) 
            conp01 = check_position_condition(appDir,  min=reach_max, ref=refCoord, mod = DR_MV_MOD_REL, pos = ref_surfpose) 
            timeNow = time.time()

            if conf01 == True: 
                curPose01, cur_sol01 = get_current_posx(refFrame)
                if refCoord == DR_TOOL:
                    curPose01 = coord_transform(curPose01,refFrame,DR_BASE)
                curDist01 = get_distance(curPose01, refPos)
    
                # Task done
                if curDist01 <= endDist:
                    curPose_modified, cur_sol_modified = get_current_posx(refFrame)
                    flag_stuck = 0
                    break
    
                # Continue: Search hole 
                else: 
                    if curDist01 > endDist and curDist01 <= midDist:
                        curPose_modified, cur_sol_modified = get_current_posx(refFrame)
                        flag_stuck = 1
                        break
    
                    elif curDist01 > midDist and curDist01 <= outDist: 
                        flag_stuck = 2
                        break
                    elif timeNow - timeStart > timeout:
                        flag_stuck = 4
                        break
            else: 
                if timeNow - timeStart > timeout:
                    flag_stuck = 4
                    break
            
                elif conp01 == True:
                    flag_stuck = 3
                    break
        return flag_stuck
        
    def hole_search_outerSurface(refPos, ref_surfpose, appDir, contactForce, refCoord, insertTolerance, endDist, midDist,timeout):
        reach_max = insertTolerance*2 
        if refCoord == DR_TOOL:
            refPos = coord_transform(refPos,refFrame,DR_BASE)
            ref_surfpose = coord_transform(ref_surfpose,refFrame,DR_BASE)
        timeStart = time.time() 
        while True:
            # Contact force check
            conf02 = check_force_condition(appDir, min = contactForce, ref=refCoord)
            conp02 = check_position_condition(appDir,  min=reach_max, ref=refCoord, mod = DR_MV_MOD_REL, pos = ref_surfpose) 
            timeNow = time.time()
        
            if conf02 == True: 
                curPose02, cur_sol02 = get_current_posx(refFrame)
                if refCoord == DR_TOOL:
                    curPose02 = coord_transform(curPose02,refFrame,DR_BASE)
                curDist02 = get_distance(curPose02, refPos)
            
                # Task done
                if curDist02 <= endDist:
                    flag_stuck = 0
                    break
                # Continue: Search hole
                else:   
                    if curDist02 > endDist and curDist02 <= midDist:
                        flag_stuck = 1
                        break
                    else: 
                        if timeNow - timeStart > timeout or check_motion() == 0:
                            flag_stuck = 4
                            break
            else: 
                if timeNow - timeStart > timeout:
                    flag_stuck = 4
                    break
                elif conp02 == True:
                    flag_stuck = 3
                    break   
        return flag_stuck
        
    def hole_search_middle_of_hole(refPos, ref_surfpose, appDir, contactForce, refCoord, depthInsert, endDist, timeout):   
        reach_max = depthInsert*0.5
        if refCoord == DR_TOOL:
            refPos = coord_transform(refPos,refFrame,DR_BASE)
            ref_surfpose = coord_transform(ref_surfpose,refFrame,DR_BASE)
        timeStart = time.time()    
        while True:
            # Contact force check
            conf03 = check_force_condition(appDir, min = contactForce, ref=refCoord)
            conp03 = check_position_condition(appDir,  min=reach_max, ref=refCoord, mod = DR_MV_MOD_REL, pos = ref_surfpose)
            timeNow = time.time()

            if conf03 == True: 
                curPose03, cur_sol03 = get_current_posx(refFrame)
                if refCoord == DR_TOOL:
                    curPose03 = coord_transform(curPose03,refFrame,DR_BASE)
                curDist03 = get_distance(curPose03, refPos)

                # Task done
                if curDist03 <= endDist:
                    flag_stuck = 0
                    break
                else: 
                    if timeNow - timeStart > timeout or check_motion() == 0:
                        flag_stuck = 4
                        break
            else:
                if timeNow - timeStart > timeout:
                    flag_stuck = 4
                    break
                elif conp03 == True:
                    flag_stuck = 3
                    break
        return flag_stuck
        
    def checkPosAndStop(appDir, reach_max, refCoord, modAbsRel, ref_surfpose, timeout):
        if refCoord == DR_TOOL:
            ref_surfpose = coord_transform(ref_surfpose,refFrame,DR_BASE)
        timeStart = time.time()
        while True:
            conp04 = check_position_condition(appDir,  min=reach_max, ref=refCoord, mod = modAbsRel, pos = ref_surfpose) 
            timeNow = time.time()
            if conp04 == True:
                stop(DR_SSTOP)
                break
            else:
                if timeNow - timeStart > timeout:
                    stop(DR_SSTOP)
                    tp_popup("Timeout: If H Model, Setting the Contact Tolerance >= 5 mm.", DR_PM_MESSAGE)
                    break

    #####  Write Main loop Here  #####
    drl_report_line(OFF)
    tolerance = contactMargin
    posVision = VisionOffsetPos(refPosx, visionJob)
    #velInsert = repeatValue
    velInsert = reserved1
    if reserved1 == None:
        velInsert = 30 
    accInsert = velInsert*2
    posApp = distApp #AddDistance(refPosx,distApp,axis_Direction)
    posRet = distRet #AddDistance(refPosx,distRet,axis_Direction)
    posAppVision = VisionOffsetPos(posApp, visionJob)
    posRetVision = VisionOffsetPos(posRet, visionJob)
    timeAppRet = refTime #timeAppRet = reserved2
    # Model Check
    model = get_robot_model()
    if model == "H2515" or model == "H2017":
        accAppRet = accAppRet*0.4
        #tolerance = tolerance*2.5
    #tp_popup("accAppRet: {0}".format(accAppRet),DR_PM_MESSAGE)
    # Insert skill values
    distSearchRef = plusValue(depthInsert, tolerance)
    posSearchRef = TransOffset(posVision, distSearchRef, DR_TOOL, refFrame, axis_Direction, "Minus")
    #MovelFn(posAppVision,velApp,accAppRet,refTime,refRadius,refMod,refReactive,refFrame,"sync")
    MovelFn(posAppVision,velApp,accAppRet,timeAppRet,refRadius,refMod,refReactive,refFrame,"sync")
    MovelFn(posSearchRef,refVel,refAcc,refTime,refRadius,refMod,refReactive,refFrame,"sync")
    
    if complianceMod == "on":
        setRefCoordinate(DR_TOOL)
        complianceOn(userStx,riseTime)
        vectorForce = calForceVectorArr(axis_Direction, applyForce)
        forceDirection = caldirectionVectorArr(axis_Direction)
        set_desired_force(vectorForce,forceDirection)
        thresholdCheckMultipl = multiplValue(detectForce, 0.3)
        distOuter = plusValue(tolerance, depthInsert)
        distMid = minusValue(depthInsert, tolerance)
        revolutionsMax = calRevolutionNumber(radMax,perpToles)
        flagSensing = sensingContactForInsertion(posVision, posSearchRef, axis_Direction, detectForce, DR_TOOL, tolerance, distOuter, distMid, tolerance, timeout)

        if flagSensing == 2:
            release_force()
            stop(DR_SSTOP)
            wait(0.1)
            set_stiffnessx(stx=userStx, time = 0.1)
            set_desired_force(vectorForce, forceDirection)

            if flagSearchSpiral == True:
                amoveSpiral(revolutionsMax, radMax, 0.0, velSpiral, accSpiral, axis_Direction, DR_TOOL)
            else:
                if flagSearchPeriod == True:
                    ampMaxArr = [0, 0, 0, 0, 0, ampMax]
                    amovePeriodic(ampMaxArr, periodMax, 0.0, repeatMax, DR_TOOL)
            flagSensing = hole_search_outerSurface(posVision, posSearchRef, axis_Direction, detectForce, DR_TOOL, tolerance, tolerance, distMid,timeout)
            # x1, sol = get_current_posx(ref)

        if flagSensing == 1:
            release_force()
            stop(DR_SSTOP)
            wait(0.1)
            set_desired_force(vectorForce, forceDirection)

            if flagSearchPeriod == True:
                ampMaxArr = [0, 0, 0, 0, 0, ampMax]
                amovePeriodic(ampMaxArr, periodMax, 0.0, repeatMax, DR_TOOL)
            else:
                if flagSearchSpiral == True:
                    amoveSpiral(revolutionsMax, radMax, 0.0, velSpiral, accSpiral, axis_Direction, DR_TOOL)
            flagSensing = hole_search_middle_of_hole(posVision, posSearchRef, axis_Direction, detectForce, DR_TOOL, depthInsert, tolerance, timeout)
            
        if flagSensing == 0 or flagSensing == 3:
            release_force()
            stop(DR_SSTOP)
            reachMax = minusValue(depthInsert, tolerance)
            posZero = [0, 0, 0, 0, 0, 0]
            posInsertRel=CalToolPos(posZero,-depthInsert,DR_TOOL,axis_Direction)
#            posInsertRel = TransOffset(posZero, depthInsert, DR_TOOL, refFrame, axis_Direction, "Plus")
            MovelFn(posInsertRel,velInsert, accInsert,refTime,refRadius,DR_MV_MOD_REL,refReactive,DR_TOOL,"async")
            #MovelFn(posInsertRel,refVel, refAcc,refTime,refRadius,DR_MV_MOD_REL,refReactive,DR_TOOL,"async")
            checkPosAndStop(axis_Direction, reachMax, DR_TOOL, DR_MV_MOD_REL, posSearchRef, timeout)
    
        if flagSensing == 4:
            release_force()
            stop(DR_SSTOP)
            tp_popup("Timeout: The insert skill is failed", DR_PM_MESSAGE)

        release_force()
        stop(DR_SSTOP)
        CommonOpenClose("Open",gripperTime,gripperOutOpen,gripperOutClose,gripperInOpen,gripperInClose,"Release Fail.","Activate Grasp/Release Command on related Workcell Item.")
        setToolWeight(toolWeight)
        complianceOff()
        wait(gripperTime)
        setRefCoordinate(refFrame)
        
        #MovelFn(posRetVision,velRet,accAppRet,refTime,refRadius,DR_MV_MOD_ABS,refReactive,refFrame,"sync")
        MovelFn(posRetVision,velRet,accAppRet,timeAppRet,radiusAppRet,refMod,refReactive,refFrame,"sync")
        
    elif complianceMod == "off":
        tp_popup("Activate Compliance Control for Insert Skill.",DR_PM_ALARM)    
    drl_report_line(ON)
    #####  End of Main loop  #####
""".trimIndent(),
            listOf(
                PyFunArgument(UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"), "refPosx", "refPosx", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"), "refVel", "refVel", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"), "refAcc", "refAcc", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"), "refTime", "refTime", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"), "refRadius", "refRadius", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"), "refFrame", "refFrame", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"), "refMod", "refMod", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"), "refReactive", "refReactive", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"), "visionJob", "visionJob", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"), "axis_Direction", "axis_Direction", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"), "distApp", "distApp", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"), "distRet", "distRet", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"), "velApp", "velApp", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"), "velRet", "velRet", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"), "accAppRet", "accAppRet", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"), "complianceMod", "complianceMod", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"), "userStx", "userStx", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"), "riseTime", "riseTime", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"), "detectForce", "detectForce", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"), "applyForce", "applyForce", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"), "contactMargin", "contactMargin", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"), "gripperTime", "gripperTime", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"), "toolWeight", "toolWeight", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"), "repeatValue", "repeatValue", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"), "gripperOutOpen", "gripperOutOpen", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"), "gripperOutClose", "gripperOutClose", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"), "gripperInOpen", "gripperInOpen", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"), "gripperInClose", "gripperInClose", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("bb4bfa34-b6bf-461d-9ad3-9747d4494904"), "perpToles", "perpToles", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("62e4073a-53db-4739-ba19-591819e410d0"), "radMax", "radMax", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("10454940-98f3-4d00-93c8-0b56a42c716a"), "velSpiral", "velSpiral", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("91609df0-8d41-41dd-826e-925fdaf2a7b7"), "accSpiral", "accSpiral", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("f055ae87-dfea-43f1-9967-e3cd683696b6"), "ampMax", "ampMax", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("345e6341-f1ce-4a75-b87d-d74d47d342d3"), "periodMax", "periodMax", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("d3e489ae-0491-47d7-aec9-5449eeee0d14"), "repeatMax", "repeatMax", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("e3922b15-4f82-457a-926e-6991c4ff9f09"), "depthInsert", "depthInsert", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("d0aba2de-3947-4c22-9b28-a823e488117c"), "timeout", "timeout", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("823defe9-9813-486e-b569-584a52b1abac"), "flagSearchSpiral", "flagSearchSpiral", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("f21031f5-c327-40c1-aba0-7ab8da8043d3"), "flagSearchPeriod", "flagSearchPeriod", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("53a1b759-59d3-42da-ab25-b991c2e49c33"), "reserved1", "reserved1", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("f2f7cf9f-e785-4d51-90ff-6d514af9176d"), "radiusAppRet", "radiusAppRet", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("46f47ba7-9aef-4c42-a7ef-11a4f76e6b8c"), "reserved2", "reserved2", PyType.Dynamic, true),
                PyFunArgument(UUID.fromString("f1770089-514e-4fea-85f6-9a023c701dc6"), "reserved3", "reserved3", PyType.Dynamic, true)
            ),
            null
        )
    )
