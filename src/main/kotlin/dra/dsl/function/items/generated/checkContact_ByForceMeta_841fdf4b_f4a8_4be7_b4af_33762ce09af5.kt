/*
 * Registers checkContact_ByForce, a script function that pushes along one axis under force control
 * until contact is felt, a distance is covered or time runs out, and reports which by result code.
 * It sets the desired force on DR_AXIS_X, Y or Z and rejects the call when the contact threshold
 * is not below the desired force. It then derives the travel limit and polls the force and
 * position conditions in a loop. The codes are 0 for contact, -1 for distance reached, -2 for the
 * threshold not below the desired force, and -3 for timeout.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * set_desired_force runs before the threshold check, so the -2 path calls release_force to undo
 * it; any other task_Dir sets no force. A non-None target_Pos replaces max_Dist with the
 * base-frame distance from start_Pos: start (0,0,0) and target (3,4,0) give 5. The force check
 * comes first, so if both conditions hold on the same pass the result is 0, and that path leaves
 * force control active. Timeout is compared in seconds from time.time() with a strict >.
 */
@SubId("841fdf4b-f4a8-4be7-b4af-33762ce09af5")
object checkContact_ByForceMeta_841fdf4b_f4a8_4be7_b4af_33762ce09af5 : GlobalFunctionDefined(
    UUID.fromString("1d59221b-1b27-4b66-b21b-f6ae45d56c95") to UUID.fromString("dcc48d2b-23d8-44d4-b062-f682cf16a9fc"),
    "checkContact_ByForce",
    listOf("start_Pos","ref_Frame","task_Dir","desired_Force","contact_Force","max_Dist","target_Pos","Timeout"),
    """
        |# Contact Sensing & Force Control
        |def checkContact_ByForce(start_Pos,ref_Frame,task_Dir,desired_Force,contact_Force,max_Dist,target_Pos,Timeout):
        |    # Input data (Example):
        |    # ref_Pos = posx(X, Y, Z, A, B, C)
        |    # ref_Frame = DR_BASE
        |    # task_Dir = DR_AXIS_Z
        |    # desired_Force = 15
        |    # force_Threshold = 10
        |    # max_Dist = 10
        |    # target_Pos = None (if max_Dist == None: target_Pos = posx(X, Y, Z, A, B, C))
        |    if task_Dir == DR_AXIS_X:
        |        set_desired_force(fd=[desired_Force,0,0,0,0,0],dir=[1,0,0,0,0,0],time=0)
        |    elif task_Dir == DR_AXIS_Y:
        |        set_desired_force(fd=[0,desired_Force,0,0,0,0],dir=[0,1,0,0,0,0],time=0)
        |    elif task_Dir == DR_AXIS_Z:
        |        set_desired_force(fd=[0,0,desired_Force,0,0,0],dir=[0,0,1,0,0,0],time=0)
        |    if fabs(desired_Force) <= fabs(contact_Force):
        |        release_force()
        |        res = -2
        |        #tp_log("Contact Force is higher than or equal to Desired Force!")
        |        return res
        |    start_Posx_BASE = coord_transform(start_Pos,ref_Frame,DR_BASE)
        |    #tp_log("start_Posx_BASE = {0}".format(start_Posx_BASE))
        |    if target_Pos != None:
        |        target_Pos_BASE = coord_transform(target_Pos,ref_Frame,DR_BASE)
        |        #tp_log("Maximum distance is ignored!")
        |        #tp_log("target_Pos_BASE = {0}".format(target_Pos_BASE))
        |        diff_x = fabs( target_Pos_BASE[0] - start_Posx_BASE[0])
        |        diff_y = fabs( target_Pos_BASE[1] - start_Posx_BASE[1])
        |        diff_Z = fabs( target_Pos_BASE[2] - start_Posx_BASE[2])
        |        max_Dist = norm([diff_x, diff_y, diff_Z])
        |        #tp_log("max_Dist = {0}".format(max_Dist))
        |    timeStart = time.time()
        |    while True :
        |        chkForce = check_force_condition(axis=task_Dir, min=contact_Force, ref=DR_TOOL)
        |        chkPose = check_position_condition(axis=task_Dir, min=max_Dist, ref=DR_TOOL, mod=DR_MV_MOD_REL, pos=start_Posx_BASE)
        |        timeNow = time.time()
        |        if chkForce == True:
        |            #release_force()
        |            res = 0
        |            #tp_log("Contact Checked!")
        |            break
        |        else:
        |            if chkPose == True:
        |                release_force()
        |                res = -1
        |                #tp_log("No contact occur!")
        |                break
        |            elif timeNow - timeStart > Timeout:
        |                release_force()
        |                res = -3
        |                #tp_log("Timeout!")
        |                break
        |    return res
    """.trimMargin()
)
