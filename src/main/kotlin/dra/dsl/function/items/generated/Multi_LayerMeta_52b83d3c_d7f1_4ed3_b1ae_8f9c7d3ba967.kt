/*
 * Registers a robot script function, Multi_Layer, as a global function definition made of an
 * identifying key pair, its argument names and its script text. The script takes the i-th entry of
 * each argument and waits the cool-down time on every pass after the first. It then builds a frame
 * from the global initial start and end poses and writes shifted, tilted copies of those poses
 * into Global_start and Global_end. The script reads i without defining it, so i must already
 * exist wherever the function runs.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * The FunctionComponent that calls this function quotes the primaryKey pair, and argumentList
 * matches the def parameters by name and order. In the script, x_axis is the unit vector from the
 * start position to the end position, so the two initial poses must differ in position or
 * norm(temp) is zero. z_axis is the negated third column of the start orientation's rotation
 * matrix, and y_axis is cross_pose of x and z, normalized. Angles go through d2r and combine as
 * Rz·Ry·Rx. Example: offsets (0, 0, 2) give delta a translation of 2·z_axis, which is applied to
 * both poses in DR_BASE.
 */
@SubId("52b83d3c-d7f1-4ed3-b1ae-8f9c7d3ba967")
object Multi_LayerMeta_52b83d3c_d7f1_4ed3_b1ae_8f9c7d3ba967 : GlobalFunctionDefined(
    primaryKey = UUID.fromString("ea43a4b9-5a7b-4a42-8dbf-fd6688d84831") to UUID.fromString("b21bd61e-d179-48bc-8979-1198cd0c4b6f"),
    functionName = "Multi_Layer",
    argumentList = listOf(
        "time",
        "x_offset",
        "y_offset",
        "z_offset",
        "torch_angle_x",
        "torch_angle_y",
        "torch_angle_z"
    ),
    drl =
        """
               |def Multi_Layer(time,x_offset,y_offset,z_offset,torch_angle_x,torch_angle_y,torch_angle_z):
               |    global Global_Init_start
               |    global Global_Init_end
               |    global Global_start
               |    global Global_end
               |    global Global_Approach
               |    global Global_Restract
               |    global delta
               |    
               |    time = time[i]
               |    x_offset = x_offset[i]
               |    y_offset = y_offset[i]
               |    z_offset = z_offset[i]
               |    torch_angle_x = torch_angle_x[i]
               |    torch_angle_y = torch_angle_y[i]
               |    torch_angle_z = torch_angle_z[i]
               |        
               |    # Wait to cool down part
               |    if i >= 1:
               |     wait(time)
               |    
               |    #Calculate Next Target
               |    temp = [ (Global_Init_end[0]-Global_Init_start[0]), (Global_Init_end[1]-Global_Init_start[1]), (Global_Init_end[2]-Global_Init_start[2]) ]
               |    x_axis = [ temp[0]/norm(temp), temp[1]/norm(temp), temp[2]/norm(temp) ]
               |    eul = [Global_Init_start[3], Global_Init_start[4], Global_Init_start[5]]
               |    rotm = eul2rotm (eul)
               |    z_axis = [-rotm[0][2],-rotm[1][2],-rotm[2][2]]
               |    posx1 = [ z_axis[0], z_axis[1], z_axis[2], 0, 0, 0 ]
               |    posx2 = [ x_axis[0], x_axis[1], x_axis[2], 0, 0, 0 ]
               |    res = cross_pose(posx2,posx1)
               |    y_axis = [ res[0], res[1], res[2] ]
               |    y_axis = [ y_axis[0]/norm(y_axis), y_axis[1]/norm(y_axis), y_axis[2]/norm(y_axis) ]
               |    
               |    rotvec_x = [ x_axis[0]*d2r(torch_angle_x), x_axis[1]*d2r(torch_angle_x), x_axis[2]*d2r(torch_angle_x) ]
               |    rotvec_y = [ y_axis[0]*d2r(torch_angle_y), y_axis[1]*d2r(torch_angle_y), y_axis[2]*d2r(torch_angle_y) ]
               |    rotvec_z = [ z_axis[0]*d2r(torch_angle_z), z_axis[1]*d2r(torch_angle_z), z_axis[2]*d2r(torch_angle_z) ]
               |    rotm_x = rotvec2rotm(rotvec_x)
               |    rotm_y = rotvec2rotm(rotvec_y)
               |    rotm_z = rotvec2rotm(rotvec_z)   
               |    temp = matrix_mul(mat(rotm_z), mat(rotm_y))
               |    temp = matrix_mul(mat(temp), mat(rotm_x))    
               |    eul = rotm2eul(temp)
               |    
               |    delta = posx(x_axis[0]*x_offset+y_axis[0]*y_offset+z_axis[0]*z_offset,x_axis[1]*x_offset+y_axis[1]*y_offset+z_axis[1]*z_offset,x_axis[2]*x_offset+y_axis[2]*y_offset+z_axis[2]*z_offset,eul[0],eul[1],eul[2])
               |    Global_start = trans(Global_Init_start, delta, DR_BASE, DR_BASE)
               |    Global_end = trans(Global_Init_end, delta, DR_BASE, DR_BASE)
               """.trimMargin()
)


