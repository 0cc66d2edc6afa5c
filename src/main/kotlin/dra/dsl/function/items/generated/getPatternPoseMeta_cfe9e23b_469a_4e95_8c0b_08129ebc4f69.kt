/*
 * Registers getPatternPose, which returns the pallet pose for a pick count together with its
 * approach and retract poses. The four taught corner poses are moved into DR_BASE, and the count
 * is wrapped into the pattern size. The pose then comes either from the caller's override table or
 * from get_pattern_point, converted back to DR_ref_frame. The approach and retract poses are built
 * by the CaloffsetPos routine passed in as the last argument, using DR_distApp and DR_distRet in
 * DR_app_ret_frame.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * total_count is DR_row * DR_column * DR_stack, so none of them may be zero or the modulo fails.
 * With 2 rows, 3 columns and 1 stack, total_count is 6 and count 8 maps to index 2.
 * DR_modified_index and DR_modified_point are parallel lists. If index 2 sits at position 1 of
 * DR_modified_index, DR_modified_point[1] is used as given. An index that is not listed raises
 * ValueError, which selects the computed pattern point instead. The routine returns a tuple of
 * pose, approach pose and retract pose.
 */
@SubId("cfe9e23b-469a-4e95-8c0b-08129ebc4f69")
object getPatternPoseMeta_cfe9e23b_469a_4e95_8c0b_08129ebc4f69 : GlobalFunctionDefined(
    UUID.fromString("1b06460a-1db2-4e0d-8a85-35cf2f9c574c") to UUID.fromString("c652aab8-0295-40ad-810d-c868cb1ebe8e"),
    "getPatternPose",
    listOf("count", "DR_ref_frame", "DR_pallet_pos1", "DR_pallet_pos2", "DR_pallet_pos3", "DR_pallet_pos4", "DR_direction", "DR_row", "DR_column", "DR_stack", "DR_thickness", "DR_point_offset", "DR_modified_index", "DR_modified_point", "DR_distApp", "DR_distRet", "DR_app_ret_frame", "CaloffsetPos"),
    """
        # Generate Pattern Pose
        def getPatternPose(count, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, DR_app_ret_frame, CaloffsetPos):
            # Input data (Example):
            # count = 0
            # DR_ref_frame = DR_BASE
            # DR_pallet_pos1 = posx(X, Y, Z, A, B, C)
            # DR_pallet_pos2 = posx(X, Y, Z, A, B, C)
            # DR_pallet_pos3 = posx(X, Y, Z, A, B, C)
            # DR_pallet_pos4 = posx(X, Y, Z, A, B, C)
            # DR_direction = 0 (ex.0: "zigzag")
            # DR_row = 2
            # DR_column = 3
            # DR_stack = 1
            # DR_thickness = 100
            # DR_point_offset = [X, Y, Z]
            # DR_modified_index = [0, 2, 5, 10, ...]
            # DR_modified_point = [posx(X, Y, Z, A, B, C), posx(X, Y, Z, A, B, C), posx(X, Y, Z, A, B, C), posx(X, Y, Z, A, B, C), ...]
            # DR_distApp = [X, Y, Z]
            # DR_distRet = [X, Y, Z],
            # DR_app_ret_frame = DR_TOOL
            # TeachPose
            pos1 = coord_transform(DR_pallet_pos1, DR_ref_frame, DR_BASE)
            pos2 = coord_transform(DR_pallet_pos2, DR_ref_frame, DR_BASE)
            pos3 = coord_transform(DR_pallet_pos3, DR_ref_frame, DR_BASE)
            pos4 = coord_transform(DR_pallet_pos4, DR_ref_frame, DR_BASE)
            total_count = DR_row * DR_column * DR_stack
            index = count % total_count
            try :
                idx = DR_modified_index.index(index)
                Pallet_Pose = DR_modified_point[idx]
            except ValueError :
                PalletPose_Base = get_pattern_point(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)
                Pallet_Pose = coord_transform(PalletPose_Base,DR_BASE,DR_ref_frame)
            Pallet_posApp = CaloffsetPos(Pallet_Pose, DR_distApp, DR_app_ret_frame, DR_ref_frame)
            Pallet_posRet = CaloffsetPos(Pallet_Pose, DR_distRet, DR_app_ret_frame, DR_ref_frame)
            return Pallet_Pose, Pallet_posApp, Pallet_posRet    
    """.trimIndent()
)
