/*
 * Enumerates five equipment categories as WorkcellCategory constants, each returning a fixed name
 * code and an order number from constant getters; order rises from 1 to 4 across the entries.
 */
package dra.dsl.workcell

/**
 * 장비 카테고리
 */
enum class MachineCategory : WorkcellCategory {
    /**
     * 선반장비
     */
    TurningCenter {
        override val nameCode: String get() = "W_TP_00909_02"
        override val order: Int get() = 1
    },

    /**
     * 머시닝센터
     */
    MachiningCenter {
        override val nameCode: String get() = "W_TP_02545_02"
        // Same order as TurningCenter, so any sort by order leaves these two tied.
        override val order: Int get() = 1
    },

    /**
     * 프레스
     */
    PressMachine {
        override val nameCode: String get() = "W_TP_00610_02"
        override val order: Int get() = 2
    },

    /**
     * 사출성형기
     */
    InjectionMoldingMachine {
        override val nameCode: String get() = "W_TP_00332_02"
        override val order: Int get() = 3
    },

    /**
     * 인터페이스 장비
     */
    InterfaceMachine {
        override val nameCode: String get() = "W_TP_00346_01"
        override val order: Int get() = 4
    }
}
