/*
 * Implements WorkcellCategory for peripheral kinds, giving each constant a fixed name code and a
 * sort order. The orders run from 1 to 7 in declaration order, so the order value always equals
 * the ordinal plus one.
 */
package dra.dsl.workcell

enum class PeripheralsCategory: WorkcellCategory {

    /**
     * Each constant overrides both properties in its own body. A new constant should take the next
     * unused order value so the sequence stays gap-free and unique.
     */
    Feeder {
        override val nameCode: String
            get() = "W_TP_00268_01"
        override val order: Int
            get() = 1
    },
    Other {
        override val nameCode: String
            get() = "W_TP_00977_01"
        override val order: Int
            get() = 2
    },
    SafetyDevice {
        override val nameCode: String
            get() = "W_TP_00692_01"
        override val order: Int
            get() = 3
    },
    Vision {
        override val nameCode: String
            get() = "W_TP_00940_01"
        override val order: Int
            get() = 4
    },
    ConveyorTracker {
        override val nameCode: String
            get() = "W_TP_01684_02"
        override val order: Int
            get() = 5
    },
    Welding {
        override val nameCode: String
            get() = "W_TP_02002_02"
        override val order: Int
            get() = 6
    },
    Weaving {
        override val nameCode: String
            get() = "W_TP_02038_01"
        override val order: Int
            get() = 7
    },

}
