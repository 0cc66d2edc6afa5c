/*
 * Registers a robot-script function that builds a posx from the global string array
 * apera_pose_str_arr. Elements 0 to 2 become the position, and elements 3 to 5 are read as a
 * rotation vector that rotvec2eul turns into the three angles.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * Needs at least six entries that float() can parse. A shorter array or a non-numeric entry makes
 * the script fail.
 */
@SubId("554eae86-41b2-4eab-bf49-8f804413cd87")
object apera_utils_str_arr_to_poseMeta_554eae86_41b2_4eab_bf49_8f804413cd87
    : GlobalFunctionDefined(
    UUID.fromString("9e7b442b-b3c5-4cf8-9f4d-a2c8dae68ad8") to UUID.fromString("a61bf38f-86f6-4685-8a2d-761c0f098719"),
    "apera_utils_str_arr_to_pose",
    listOf(),
    """
|def apera_utils_str_arr_to_pose():
|    global apera_pose_str_arr
|    zyz_angles = rotvec2eul([
|        float(apera_pose_str_arr[3]),
|        float(apera_pose_str_arr[4]),
|        float(apera_pose_str_arr[5])])
|    # pose is mm and rad
|    obj_pose = posx(
|        float(apera_pose_str_arr[0]),
|        float(apera_pose_str_arr[1]),
|        float(apera_pose_str_arr[2]),
|        zyz_angles[0],
|        zyz_angles[1],
|        zyz_angles[2])
|    return obj_pose
""".trimMargin()
)
