/*
 * Registers a script function that returns a pallet pose plus its approach and retreat poses for a
 * given item count. The object hands GlobalFunctionDefined a UUID pair, the function name, its
 * eighteen parameter names and the script source, and the name list matches the def line in order.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * The script wraps count into the pattern: with 2 rows, 3 columns and 2 stacks the total is 12, so
 * count 13 gives index 1, and row, column and stack must be nonzero. An index found in
 * DR_modified_index takes its pose from DR_modified_point at the same position. Otherwise
 * get_pattern_point computes the pose from the corners moved into DR_BASE, and the result is moved
 * back to DR_ref_frame. CaloffsetPos_v2 arrives as an argument and builds both offset poses.
 */
@SubId("4d5384d0-2cb0-4c67-839f-e185b566f755")
object getPatternPose_v2Meta_4d5384d0_2cb0_4c67_839f_e185b566f755 : GlobalFunctionDefined(
    UUID.fromString("74e29ec4-c0dd-4ff9-a111-6f05edb6f58a") to UUID.fromString("22bc0a99-8a5a-4a99-8767-16a930ceab46"),
    "getPatternPose_v2",
    listOf("count","DR_ref_frame","DR_pallet_pos1","DR_pallet_pos2","DR_pallet_pos3","DR_pallet_pos4","DR_direction","DR_row","DR_column","DR_stack","DR_thickness","DR_point_offset","DR_modified_index","DR_modified_point","DR_distApp","DR_distRet","DR_app_ret_frame","CaloffsetPos_v2"),
    """
    |def getPatternPose_v2(count,DR_ref_frame,DR_pallet_pos1,DR_pallet_pos2,DR_pallet_pos3,DR_pallet_pos4,DR_direction,DR_row,DR_column,DR_stack,DR_thickness,DR_point_offset,DR_modified_index,DR_modified_point,DR_distApp,DR_distRet,DR_app_ret_frame,CaloffsetPos_v2):
    |    # TeachPose
    |    pos1 = coord_transform(DR_pallet_pos1, DR_ref_frame, DR_BASE)
    |    pos2 = coord_transform(DR_pallet_pos2, DR_ref_frame, DR_BASE)
    |    pos3 = coord_transform(DR_pallet_pos3, DR_ref_frame, DR_BASE)
    |    pos4 = coord_transform(DR_pallet_pos4, DR_ref_frame, DR_BASE)
    |    total_count = DR_row * DR_column * DR_stack
    |    index = count % total_count 
    |    try : 
    |        idx = DR_modified_index.index(index)
    |        Pallet_Pose = DR_modified_point[idx]
    |    except ValueError :
    |        #PalletPose_Base = get_pattern_point_py(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)
    |        PalletPose_Base = get_pattern_point(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)
    |        Pallet_Pose = coord_transform(PalletPose_Base,DR_BASE,DR_ref_frame)
    |    Pallet_posApp = CaloffsetPos_v2(Pallet_Pose, DR_distApp, DR_app_ret_frame, DR_ref_frame)  
    |    Pallet_posRet = CaloffsetPos_v2(Pallet_Pose, DR_distRet, DR_app_ret_frame, DR_ref_frame)
    |    return Pallet_Pose, Pallet_posApp, Pallet_posRet
    """.trimMargin()
)
