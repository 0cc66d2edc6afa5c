/*
 * Registers a robot skill as a Kotlin singleton whose payload is Python source for a function
 * PlaceTCChuck_DoosanTC, plus a matching list of 33 PyFunArgument entries in the same order as
 * that function's parameters. When run, the Python first moves linearly to the approach pose,
 * which takes a vision offset when visionJob is not None. It can then turn on compliance in the
 * tool frame. Without a contact check, it moves to the place pose, closes the chuck and then opens
 * the gripper. With a contact check, it stops contactMargin short of the pose, pushes with force
 * until contact, backs off by scratchOffset, and then does the same close and open. At the end it
 * releases compliance, restores refFrame and retracts.
 */
package dra.dsl.userDefined.items.generated

import dra.dsl.SubId
import dra.dsl.skill.PyFunArgument
import dra.dsl.skill.PyType
import dra.dsl.skill.UserDefined
import dra.dsl.skill.UserDefinedProgram.Python
import java.util.UUID

/**
 * The Python passes distApp and distRet straight on as poses to VisionOffsetPos and movel, so they
 * must be full positions and not distances. Each of the twelve Gripper and TCChuck index arguments
 * is unpacked as a three-element tuple (type, register name, index), where the type is
 * "controller", "flange" or "modbus". If both output indexes are None, a warning popup appears. If
 * both input indexes are None, the code only waits GripperTime or ChuckTime. Any arguments added
 * here must stay in the same order as the Python signature.
 */
@SubId("ce0918bf-5e92-4411-8cff-6278371e4d45")
object PlaceTCChuck_DoosanTCMeta_3bc1a768_8d46_4791_bfcb_810c638ce8ee_d5d376fb_fd8b_4b7a_b685_2386be841120 : UserDefined(
    UUID.fromString("3bc1a768-8d46-4791-bfcb-810c638ce8ee") to UUID.fromString("d5d376fb-fd8b-4b7a-b685-2386be841120"),
    "PlaceTCChuck_DoosanTC",
    Python(
        "PlaceTCChuck_DoosanTC",
        "def PlaceTCChuck_DoosanTC(refPosx, refVel, refAcc, refTime, refRadius, refFrame, refMod, refReactive, visionJob, axis_direction ,distApp,distRet,velApp, velRet, accAppRet, complianceMod,userStx,riseTime,ContactChk, detectForce, applyForce, contactMargin, scratchOffset,GripperTime,ChuckTime,GripperOutOpenIndex, GripperOutCloseIndex, GripperInOpenIndex, GripperInCloseIndex, TCChuckOutOpenIndex, TCChuckOutCloseIndex, TCChuckInOpenIndex, TCChuckInCloseIndex):\n" +
            "    def checkContactByForce(refPosx,tarPosx,refFrame,direction,applyforce,forcethreshold):\n" +
            "   # distance and offset Functions\n" +
            "        if direction == DR_AXIS_X:\n" +
            "            set_desired_force([applyforce,0,0,0,0,0],[1,0,0,0,0,0])\n" +
            "        elif direction == DR_AXIS_Y:\n" +
            "            set_desired_force([0,applyforce,0,0,0,0],[0,1,0,0,0,0])\n" +
            "        elif direction == DR_AXIS_Z:\n" +
            "            set_desired_force([0,0,applyforce,0,0,0],[0,0,1,0,0,0])\n" +
            "        if applyforce <= forcethreshold:\n" +
            "            release_force()            \n" +
            "            res = -2\n" +
            "            return res \n" +
            "        tarPosx = coord_transform(tarPosx,refFrame,DR_BASE)\n" +
            "        while True :\n" +
            "            chkForce = check_force_condition(axis=direction, min=forcethreshold, ref=DR_TOOL)\n" +
            "            curPosx, curSol = get_current_posx(DR_BASE)\n" +
            "            if direction == DR_AXIS_X:\n" +
            "                dist = curPosx[0] - tarPosx[0]\n" +
            "            elif direction == DR_AXIS_Y:\n" +
            "                dist = curPosx[1] - tarPosx[1]\n" +
            "            elif direction == DR_AXIS_Z:\n" +
            "                dist = curPosx[2] - tarPosx[2]\n" +
            "            if chkForce == True and dist >= 0:\n" +
            "                release_force()\n" +
            "                res = 0\n" +
            "                break\n" +
            "            elif dist < 0:\n" +
            "                release_force()\n" +
            "                res = -1\n" +
            "                break\n" +
            "        return res   \n" +
            "    def VisionOffsetPos(refPos, visionID):\n" +
            "        if visionID == None:\n" +
            "            visionOffsetPos = refPos\n" +
            "        else:\n" +
            "            visionID, jobType = visionID\n" +
            "            visionOffsetPos = svm_get_offset_pos(refPos, visionID)\n" +
            "        return visionOffsetPos    \n" +
            "    def TransOffset(refPos, distance, ref_coord, tar_coord, axis, sign):\n" +
            "        pos_trans = posx(0,0,0,0,0,0)        \n" +
            "        if sign == \"Minus\":\n" +
            "            distance = -1*distance\n" +
            "        elif sign == \"Plus\":\n" +
            "            distance = distance\n" +
            "        else:\n" +
            "            tp_popup(\"No sign in distance offset function\",DR_PM_ALARM)\n" +
            "        if tar_coord != DR_TOOL:\n" +
            "            if axis == DR_AXIS_X:\n" +
            "                pos_trans = trans(refPos, [distance, 0, 0, 0, 0, 0], ref_coord, tar_coord)\n" +
            "            elif axis == DR_AXIS_Y:\n" +
            "                pos_trans = trans(refPos, [0, distance, 0, 0, 0, 0], ref_coord, tar_coord)\n" +
            "            elif axis == DR_AXIS_Z:\n" +
            "                pos_trans = trans(refPos, [0, 0, distance, 0, 0, 0], ref_coord, tar_coord)\n" +
            "        elif tar_coord == DR_TOOL:    \n" +
            "            if axis == DR_AXIS_X:\n" +
            "                pos_trans = trans(refPos, [distance, 0, 0, 0, 0, 0],  tar_coord)\n" +
            "            elif axis == DR_AXIS_Y:\n" +
            "                pos_trans = trans(refPos, [0, distance, 0, 0, 0, 0],  tar_coord)\n" +
            "            elif axis == DR_AXIS_Z:\n" +
            "                pos_trans = trans(refPos, [0, 0, distance, 0, 0, 0],  tar_coord)            \n" +
            "            \n" +
            "        return pos_trans     \n" +
            "    def MovelFn(posx,vel,acc,time,blendRad,moveMod,reactiveMod,coordinate,opMod):\n" +
            "        if opMod == \"sync\":\n" +
            "            movel(posx, v=vel, a=acc, t=time, radius=blendRad, ref=coordinate, mod=moveMod, ra=reactiveMod)\n" +
            "        elif opMod == \"async\":\n" +
            "            amovel(posx, v=vel, a=acc, t=time, ref=coordinate, mod=moveMod, ra=reactiveMod)\n" +
            "        else:\n" +
            "            tp_popup(\"movel error\", DR_PM_ALARM)\n" +
            "            return False\n" +
            "        return True\n" +
            "    def CommonCheck(time,DInReadyIndex) :\n" +
            "        WaitTime = time\n" +
            "        inType,reg_Ready_name, DInReadyIdx = DInReadyIndex\n" +
            "        if DInReadyIdx != None:\n" +
            "            if inType== \"controller\" :\n" +
            "                wait_digital_input(DInReadyIdx, ON)\n" +
            "            elif inType == \"flange\":\n" +
            "                wait_tool_digital_input(DInReadyIdx, ON)\n" +
            "            elif inType == \"modbus\":\n" +
            "                wait_modbus_input(reg_Ready_name, ON)\n" +
            "        else:\n" +
            "            tp_popup(\"Activate Input Signal Command on related Workcell Item.\")\n" +
            "            wait (WaitTime)\n" +
            "    def CommonRun(DOutStartIndex, messageWorkcellItem) :\n" +
            "        outType,reg_Start_name, DOutStartIdx = DOutStartIndex    \n" +
            "        if DOutStartIdx != None:\n" +
            "            if outType== \"controller\" :\n" +
            "                set_digital_output(DOutStartIdx, ON)\n" +
            "            elif outType == \"flange\":\n" +
            "                set_tool_digital_output(DOutStartIdx, ON)\n" +
            "            elif outType == \"modbus\":\n" +
            "                set_modbus_output(reg_Start_name, ON)\n" +
            "            else:\n" +
            "                tp_popup(\"UnExpeced Type\", pm_type=DR_PM_WARNING)\n" +
            "        else:\n" +
            "            if messageWorkcellItem != None:\n" +
            "                tp_popup(messageWorkcellItem, pm_type=DR_PM_WARNING)\n" +
            "    def CommonStop(DOutStartIndex, messageWorkcellItem) :\n" +
            "        outType,reg_Start_name, DOutStartIdx = DOutStartIndex\n" +
            "        if DOutStartIdx != None:\n" +
            "            if outType== \"controller\" :\n" +
            "                set_digital_output(DOutStartIdx, OFF)\n" +
            "            elif outType == \"flange\":\n" +
            "                set_tool_digital_output(DOutStartIdx, OFF)\n" +
            "            elif outType == \"modbus\":\n" +
            "                set_modbus_output(reg_Start_name, OFF)\n" +
            "            else:\n" +
            "                tp_popup(\"UnExpeced Type\", pm_type=DR_PM_WARNING)\n" +
            "        else:\n" +
            "            if messageWorkcellItem != None:\n" +
            "                tp_popup(messageWorkcellItem, pm_type=DR_PM_WARNING)            \n" +
            "    def CommonOpenClose(status, time, DOutOpenIndex,DOutCloseIndex,DInOpenIndex,DInCloseIndex,popupContents,messageWorkcell):\n" +
            "        Gripper_waitTime = time\n" +
            "        Index_waitTime = 0.05\n" +
            "        System_waitTime = 0.1\n" +
            "        outType,regout_Open_name,DOutOpenIdx = DOutOpenIndex\n" +
            "        outType,regout_Close_name,DOutCloseIdx = DOutCloseIndex\n" +
            "        inType,regin_Open_name, DInOpenIdx = DInOpenIndex\n" +
            "        inType,regin_Close_name, DInCloseIdx = DInCloseIndex\n" +
            "        if (DOutCloseIdx != None) or (DOutOpenIdx != None) :\n" +
            "            if outType == \"controller\":\n" +
            "                if status == \"Open\":\n" +
            "                    if DOutCloseIdx != None: set_digital_output(DOutCloseIdx, OFF)\n" +
            "                    wait(Index_waitTime)\n" +
            "                    if DOutOpenIdx != None: set_digital_output(DOutOpenIdx, ON)\n" +
            "                elif status == \"Close\":\n" +
            "                    if DOutOpenIdx != None: set_digital_output(DOutOpenIdx, OFF)\n" +
            "                    wait(Index_waitTime)\n" +
            "                    if DOutCloseIdx != None: set_digital_output(DOutCloseIdx, ON)\n" +
            "                else:\n" +
            "                    tp_popup(\"controller On Off cmd Error\",DR_PM_ALARM)\n" +
            "            elif outType == \"flange\" :\n" +
            "                if status == \"Open\":\n" +
            "                    if DOutCloseIdx != None: set_tool_digital_output(DOutCloseIdx, OFF)\n" +
            "                    wait(Index_waitTime)\n" +
            "                    if DOutOpenIdx != None: set_tool_digital_output(DOutOpenIdx, ON)\n" +
            "                elif status == \"Close\":\n" +
            "                    if DOutOpenIdx != None: set_tool_digital_output(DOutOpenIdx, OFF)\n" +
            "                    wait(Index_waitTime)\n" +
            "                    if DOutCloseIdx != None: set_tool_digital_output(DOutCloseIdx, ON)\n" +
            "                else:\n" +
            "                    tp_popup(\"flange On Off cmd Error\",DR_PM_ALARM)\n" +
            "            elif outType == \"modbus\":\n" +
            "                if status == \"Open\":\n" +
            "                    if DOutCloseIdx != None: set_modbus_output(regout_Close_name, OFF)\n" +
            "                    wait(Index_waitTime)\n" +
            "                    if DOutOpenIdx != None: set_modbus_output(regout_Open_name, ON)\n" +
            "                elif status == \"Close\":\n" +
            "                    if DOutOpenIdx != None: set_modbus_output(regout_Open_name, OFF)\n" +
            "                    wait(Index_waitTime)\n" +
            "                    if DOutCloseIdx != None: set_modbus_output(regout_Close_name, ON)\n" +
            "                else:\n" +
            "                    tp_popup(\"modbus On Off cmd Error\",DR_PM_ALARM)\n" +
            "            else:\n" +
            "                    tp_popup(\"UnExpeced Type\", pm_type=DR_PM_WARNING)\n" +
            "        else:\n" +
            "            tp_popup(messageWorkcell, pm_type=DR_PM_WARNING)\n" +
            "        if (DInOpenIdx != None) or (DInCloseIdx != None):\n" +
            "            if inType == \"controller\":\n" +
            "                in_open_res = None\n" +
            "                in_close_res = None\n" +
            "                if status == \"Open\" and (DInOpenIdx != None):\n" +
            "                    wait(Index_waitTime)\n" +
            "                    in_open_res = wait_digital_input(DInOpenIdx,ON,Gripper_waitTime)\n" +
            "                    if in_open_res == -1:\n" +
            "                        tp_popup(popupContents, DR_PM_ALARM)\n" +
            "                    elif in_open_res == 0:\n" +
            "                        wait(System_waitTime)\n" +
            "#                        if get_digital_input(DInCloseIdx) == 1:\n" +
            "#                            tp_popup(\"Error: Wrong inputs are enabled!\",DR_PM_ALARM)\n" +
            "                if status == \"Close\" and (DInCloseIdx != None):\n" +
            "                    wait(Index_waitTime)\n" +
            "                    in_close_res = wait_digital_input(DInCloseIdx,ON,Gripper_waitTime)\n" +
            "                    if in_close_res == -1:\n" +
            "                        tp_popup(popupContents, DR_PM_ALARM)\n" +
            "                    elif in_close_res == 0:\n" +
            "                        wait(System_waitTime)\n" +
            "#                        if get_digital_input(DInOpenIdx) == 1:\n" +
            "#                            tp_popup(\"Error: Wrong inputs are enabled!\",DR_PM_ALARM)\n" +
            "            elif inType == \"flange\":\n" +
            "                in_open_res = None\n" +
            "                in_close_res = None\n" +
            "                if status == \"Open\" and (DInOpenIdx != None):\n" +
            "                    wait(Index_waitTime)\n" +
            "                    in_open_res = wait_tool_digital_input(DInOpenIdx,ON,Gripper_waitTime)\n" +
            "                    if in_open_res == -1:\n" +
            "                        tp_popup(popupContents, DR_PM_ALARM)\n" +
            "                    elif in_open_res == 0:\n" +
            "                        wait(System_waitTime)\n" +
            "#                        if get_tool_digital_input(DInCloseIdx) == 1:\n" +
            "#                            tp_popup(\"Error: Wrong inputs are enabled!\",DR_PM_ALARM)\n" +
            "                if status == \"Close\" and (DInCloseIdx != None):\n" +
            "                    wait(Index_waitTime)\n" +
            "                    in_close_res = wait_tool_digital_input(DInCloseIdx,ON,Gripper_waitTime)\n" +
            "                    if in_close_res == -1:\n" +
            "                        tp_popup(popupContents, DR_PM_ALARM)\n" +
            "                    elif in_close_res == 0:\n" +
            "                        wait(System_waitTime)\n" +
            "#                        if get_tool_digital_input(DInOpenIdx) == 1:\n" +
            "#                            tp_popup(\"Error: Wrong inputs are enabled!\",DR_PM_ALARM)\n" +
            "            elif inType == \"modbus\":\n" +
            "                in_open_res = None\n" +
            "                in_close_res = None\n" +
            "                if status == \"Open\" and (regin_Open_name != None):\n" +
            "                    wait(Index_waitTime)\n" +
            "                    in_open_res = wait_modbus_input(regin_Open_name,ON,Gripper_waitTime)\n" +
            "                    if in_open_res == -1:\n" +
            "                        tp_popup(popupContents, DR_PM_ALARM)\n" +
            "                    elif in_open_res == 0:\n" +
            "                        wait(System_waitTime)\n" +
            "#                        if get_modbus_input(regin_Close_name) == 1:\n" +
            "#                            tp_popup(\"Error: Wrong inputs are enabled!\",DR_PM_ALARM)\n" +
            "                if status == \"Close\" and (regin_Close_name != None):\n" +
            "                    wait(Index_waitTime)\n" +
            "                    in_close_res = wait_modbus_input(regin_Close_name,ON,Gripper_waitTime)\n" +
            "                    if in_close_res == -1:\n" +
            "                        tp_popup(popupContents, DR_PM_ALARM)\n" +
            "                    elif in_close_res == 0:\n" +
            "                        wait(System_waitTime)\n" +
            "#                        if get_modbus_input(regin_Open_name) == 1:\n" +
            "#                            tp_popup(\"Error: Wrong inputs are enabled!\",DR_PM_ALARM)\n" +
            "        else:\n" +
            "            wait(Gripper_waitTime)\n" +
            "        return True\n" +
            "    def setRefCoordinate(coordinate):\n" +
            "        set_ref_coord(coordinate)\n" +
            "        return True\n" +
            "    def setToolWeight(ToolWeightName):\n" +
            "        if ToolWeightName != None:\n" +
            "            set_tool(ToolWeightName)\n" +
            "        return True\n" +
            "    def complianceOn(userStx,riseTime):\n" +
            "        task_compliance_ctrl(stx=userStx,time=riseTime)\n" +
            "        return True\n" +
            "    def complianceOff():\n" +
            "        release_compliance_ctrl()\n" +
            "        return True\n" +
            "    def getCurrentPos(refRef):\n" +
            "        curPos, curSol = get_current_posx(refRef)\n" +
            "        return curPos \n" +
            "    def AddDistance(refPosx,distAppRet,axis_direction):\n" +
            "        res = posx(0,0,0,0,0,0)\n" +
            "        if axis_direction == DR_AXIS_X:\n" +
            "            res = posx(refPosx[0]+distAppRet, refPosx[1], refPosx[2], refPosx[3], refPosx[4], refPosx[5])\n" +
            "        elif axis_direction == DR_AXIS_Y:\n" +
            "            res = posx(refPosx[0], refPosx[1]+distAppRet, refPosx[2], refPosx[3], refPosx[4], refPosx[5])\n" +
            "        elif axis_direction == DR_AXIS_Z:\n" +
            "            res = posx(refPosx[0], refPosx[1], refPosx[2]+distAppRet, refPosx[3], refPosx[4], refPosx[5])\n" +
            "        return res\n" +
            "    def SubDistance(refPosx,distAppRet,axis_direction):\n" +
            "        res = posx(0,0,0,0,0,0)\n" +
            "        if axis_direction == DR_AXIS_X:\n" +
            "            res = posx(refPosx[0]-distAppRet, refPosx[1], refPosx[2], refPosx[3], refPosx[4], refPosx[5])\n" +
            "        elif axis_direction == DR_AXIS_Y:\n" +
            "            res = posx(refPosx[0], refPosx[1]-distAppRet, refPosx[2], refPosx[3], refPosx[4], refPosx[5])\n" +
            "        elif axis_direction == DR_AXIS_Z:\n" +
            "            res = posx(refPosx[0], refPosx[1], refPosx[2]-distAppRet, refPosx[3], refPosx[4], refPosx[5])\n" +
            "        return res        \n" +
            "    def Addposx(posxA,posxB):\n" +
            "        posxAdd = posx(posxA[0]+posxB[0],posxA[1]+posxB[1],posxA[2]+posxB[2],posxA[3]+posxB[3],posxA[4]+posxB[4],posxA[5]+posxB[5])\n" +
            "        return posxAdd\n" +
            "    def Subposx(posxA,posxB):\n" +
            "        posxAdd = posx(posxA[0]-posxB[0],posxA[1]-posxB[1],posxA[2]-posxB[2],posxA[3]-posxB[3],posxA[4]-posxB[4],posxA[5]-posxB[5])\n" +
            "        return posxAdd\n" +
            "    def EuclidDist(posxA,posxB):\n" +
            "        dist = sqrt((posxA[0] - posxB[0])*(posxA[0] - posxB[0]) + (posxA[1] - posxB[1]) * (posxA[1] - posxB[1]) + (posxA[2] - posxB[2]) * (posxA[2] - posxB[2]))\n" +
            "        return dist\n" +
            "    def stack_Destack_Dist(thickness,count,repeatCount):\n" +
            "        countCal = repeatCount / count\n" +
            "        thicknessOffset = countCal * thickness\n" +
            "    def getPatternPoseCount(count):\n" +
            "        global PalletedPosexes\n" +
            "        pose = PalletedPosexes[count % (len(PalletedPosexes))]\n" +
            "        return pose\n" +
            "    #####  Write Main loop Here  #####\n" +
            "    drl_report_line(OFF)\n" +
            "    posVision = VisionOffsetPos(refPosx, visionJob)\n" +
            "    posApp = distApp\n" +
            "    posRet = distRet\n" +
            "    posAppVision = VisionOffsetPos(posApp, visionJob)\n" +
            "    posRetVision = VisionOffsetPos(posRet, visionJob)\n" +
            "    MovelFn(posAppVision,velApp,accAppRet,refTime,refRadius,refMod,refReactive,refFrame,\"sync\")\n" +
            "    if complianceMod == \"on\":\n" +
            "        setRefCoordinate(DR_TOOL)\n" +
            "        complianceOn(userStx,riseTime)\n" +
            "    if ContactChk == False:\n" +
            "        MovelFn(posVision,refVel,refAcc,refTime,refRadius,refMod,refReactive,refFrame,\"sync\")\n" +
            "        CommonOpenClose(\"Close\",ChuckTime,TCChuckOutOpenIndex,TCChuckOutCloseIndex,TCChuckInOpenIndex,TCChuckInCloseIndex,\"Chuck Close Fail.\",\"Activate Chuck Open/Close Command on related Workcell Item.\")\n" +
            "        CommonOpenClose(\"Open\",GripperTime,GripperOutOpenIndex,GripperOutCloseIndex,GripperInOpenIndex,GripperInCloseIndex,\"Release Fail.\",\"Activate Grasp/Release Command on related Workcell Item.\")        \n" +
            "    if complianceMod == \"on\" and ContactChk == True:\n" +
            "        posMin = posx(0,0,0,0,0,0)\n" +
            "        posMax = posx(0,0,0,0,0,0)\n" +
            "        posMin = TransOffset(posVision, contactMargin, refFrame, DR_TOOL, axis_direction, \"Minus\")\n" +
            "        posMax = TransOffset(posVision, contactMargin, refFrame, DR_TOOL, axis_direction, \"Plus\")            \n" +
            "        MovelFn(posMin,refVel,refAcc,refTime,refRadius,refMod,refReactive,refFrame,\"sync\")\n" +
            "        flagAct = checkContactByForce(posVision,posMax,refFrame,axis_direction,applyForce,detectForce)\n" +
            "        if flagAct == 0:\n" +
            "            posCurPosx=getCurrentPos(refFrame)\n" +
            "            posAnti = posx(0,0,0,0,0,0)\n" +
            "            posAnti = TransOffset(posCurPosx, scratchOffset, refFrame, DR_TOOL, axis_direction, \"Minus\")\n" +
            "            MovelFn(posAnti,refVel,refAcc,refTime,refRadius,refMod,refReactive,refFrame,\"sync\")\n" +
            "            CommonOpenClose(\"Close\",ChuckTime,TCChuckOutOpenIndex,TCChuckOutCloseIndex,TCChuckInOpenIndex,TCChuckInCloseIndex,\"Chuck Close Fail.\",\"Activate Chuck Open/Close Command on related Workcell Item.\")\n" +
            "            CommonOpenClose(\"Open\",GripperTime,GripperOutOpenIndex,GripperOutCloseIndex,GripperInOpenIndex,GripperInCloseIndex,\"Release Fail.\",\"Activate Grasp/Release Command on related Workcell Item.\")\n" +
            "        elif flagAct == -1:\n" +
            "            tp_popup(\"There is no workpiece.\",DR_PM_ALARM)\n" +
            "        elif flagAct == -2:    \n" +
            "            tp_popup(\"The applyforce is greater than The forcethreshold\",DR_PM_ALARM)\n" +
            "    elif complianceMod == \"off\" and ContactChk == True:\n" +
            "        tp_popup(\"Activate Compliance Control for sensing contact.\",DR_PM_ALARM)\n" +
            "    if complianceMod == \"on\":\n" +
            "        complianceOff()\n" +
            "        setRefCoordinate(refFrame)        \n" +
            "    MovelFn(posRetVision,velRet,accAppRet,refTime,refRadius,refMod,refReactive,refFrame,\"sync\")\n" +
            "    drl_report_line(ON)\n" +
            "    #####  End of Main loop  #####",
        listOf(
            PyFunArgument(
                UUID.fromString("8673457e-de12-429f-bcba-bc0d37ff347b"),
                "refPosx",
                "refPosx",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("8d38ff4d-398e-4ebe-98cc-a14cec094942"),
                "refVel",
                "refVel",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("73684609-b7d6-42de-9251-da2710c99b78"),
                "refAcc",
                "refAcc",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("a53d0752-d336-4dda-9431-8721495485d9"),
                "refTime",
                "refTime",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("5064d76d-a08f-41a9-b1d1-1805a5b53ec2"),
                "refRadius",
                "refRadius",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("7744581c-17d3-4b81-a230-bca55726c320"),
                "refFrame",
                "refFrame",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("71ee24d3-5a9f-48a6-be6a-71f2305b3161"),
                "refMod",
                "refMod",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("c4353113-3a4a-47a0-b9f3-7ab755f1ddfc"),
                "refReactive",
                "refReactive",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("1ba4a92b-e183-4bcd-b748-b0d002e2607b"),
                "visionJob",
                "visionJob",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("ab66f37a-9dcd-4506-8869-3b2962cdbea8"),
                "axis_direction",
                "axis_direction",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("541982b5-8eb7-4107-9971-9eb3c41839ec"),
                "distApp",
                "distApp",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("f97df6dd-a4f5-43df-abd4-3414a7df9b67"),
                "distRet",
                "distRet",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("2a5bd264-becb-4be7-94cd-a00dd4e827c7"),
                "velApp",
                "velApp",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("d4226bf1-e53a-4426-b8b4-7c7194896075"),
                "velRet",
                "velRet",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("155f2963-6f43-458a-b9fc-ef9a865e5ab7"),
                "accAppRet",
                "accAppRet",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("c12c46df-2d42-426c-b54a-3de10fb8d8ab"),
                "complianceMod",
                "complianceMod",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("04f2d1a1-bd9d-4bc6-aeb4-39201039bcad"),
                "userStx",
                "userStx",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("1e1b2fd6-2d09-47ae-97f8-dd51d513c7d9"),
                "riseTime",
                "riseTime",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("3781123f-4ccd-488c-8af4-4ff427173d2d"),
                "ContactChk",
                "ContactChk",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("a25e04b7-bd20-4997-920a-d1a23d073485"),
                "detectForce",
                "detectForce",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("8089eedd-11b4-4bb7-b78f-62046c66bad6"),
                "applyForce",
                "applyForce",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("6716069b-77a1-483a-908b-2ddd58681ebd"),
                "contactMargin",
                "contactMargin",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("63c0366e-20fd-4d0b-a89b-d2aaf0574f3f"),
                "scratchOffset",
                "scratchOffset",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("59427ad2-9194-447a-848f-401259c8f828"),
                "GripperTime",
                "GripperTime",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("9c0f47d5-0c6a-422a-810a-675817ab316e"),
                "ChuckTime",
                "ChuckTime",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("945b8550-f1f0-4bbf-bdbc-5546d4256da6"),
                "GripperOutOpenIndex",
                "GripperOutOpenIndex",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("e90006f1-cab0-450c-b10b-1364b9273a6f"),
                "GripperOutCloseIndex",
                "GripperOutCloseIndex",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("79eb377a-01d2-435a-b8ca-1a4580b8b417"),
                "GripperInOpenIndex",
                "GripperInOpenIndex",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("1f0af6c2-37da-47cf-8260-d23c551ae38a"),
                "GripperInCloseIndex",
                "GripperInCloseIndex",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("e5dd698c-b073-4023-b5d2-4ca5834eed8d"),
                "TCChuckOutOpenIndex",
                "TCChuckOutOpenIndex",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("8fec12a8-ebdd-4c65-b01f-c7254b001f7b"),
                "TCChuckOutCloseIndex",
                "TCChuckOutCloseIndex",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("569a8267-a682-4ba4-aa53-be874118b07e"),
                "TCChuckInOpenIndex",
                "TCChuckInOpenIndex",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("68692ff4-7ad0-4f25-846d-92a22f49406c"),
                "TCChuckInCloseIndex",
                "TCChuckInCloseIndex",
                PyType.Dynamic,
                true
            )
        ),
        null
    )
)
