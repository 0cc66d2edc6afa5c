/*
 * Mutable holder for a named home position: its ID, its type and six joint values.
 */
package dra.smartcontroller.view.setup

import java.util.UUID

class HomePositionData(
    var id: UUID,
    var name: String,
    var type: HomePositionType,
    var j1: Double,
    var j2: Double,
    var j3: Double,
    var j4: Double,
    var j5: Double,
    var j6: Double
)
