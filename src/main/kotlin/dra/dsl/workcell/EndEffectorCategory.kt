/*
 * Defines two end-effector categories, each giving the display name code and sort position that
 * WorkcellCategory requires; Gripper sorts before Tools.
 */
package dra.dsl.workcell

enum class EndEffectorCategory : WorkcellCategory {
    Gripper {
        override val nameCode: String
            get() = "W_TP_00306_01"
        override val order: Int
            get() = 1
    },
    Tools {
        override val nameCode: String
            get() = "W_TP_00888_01"
        override val order: Int
            get() = 2
    }
}
