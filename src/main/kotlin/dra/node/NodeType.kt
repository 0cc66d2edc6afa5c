/*
 * Enumerates the kinds of timeline nodes, each with an optional CSS icon class name. In
 * TASK_BUILDER mode NodeTimeline adds this name as a style class, and a null value makes it show a
 * text label instead. Names are not unique across entries.
 */
package dra.node

enum class NodeType(val iconClass: String? = null) {
    GLOBAL("globalVariable"),

    START("start"),
    END("endTask"),

    SUB_START("sub"),
    SUB_END("endSub"),

    THREAD_START("thread"),
    THREAD_END("threadEnd"),

    SUB_TASK_START("SubTask"),
    SUB_TASK_END("endSubTask"),

    MOVE("move"),
    MOVE_J("moveJ"),
    MOVE_JX("moveJX"),
    MOVE_S("moveS"),
    MOVE_SJ("moveSJ"),
    MOVE_SX("moveSX"),
    MOVE_L("moveL"),
    MOVE_C("moveC"),
    MOVE_B("moveB"),
    MOVE_SPIRAL("spiral"),
    MOVE_PERIODIC("movePeriodic"),

    STOP_MOTION("stopMotion"),
    WAIT_MOTION("waitMotion"),

    /**
     * The segment variants reuse other move icons: MOVE_SJ_SEGMENT shows "moveJ" and
     * MOVE_SX_SEGMENT shows "moveL".
     */
    MOVE_L_SEGMENT("moveL"),
    MOVE_C_SEGMENT("moveC"),
    MOVE_SJ_SEGMENT("moveJ"),
    MOVE_SX_SEGMENT("moveL"),

    IF("if"),
    ELSE_IF("elseIf"),
    ELSE("else"),
    IF_END("endIf"),

    REPEAT_START("repeat"),
    REPEAT_END("endRepeat"),

    BREAK("break"),
    CONTINUE("continue"),
    EXIT("exit"),

    CALL_SUB("callSub"),
    RUN_THREAD("runThread"),
    KILL_THREAD("killThread"),
    CALL_SUB_TASK("callSubTask"),

    WAIT("wait"),
    USER_INPUT("userInput"),
    WATCH_PROCESS_BUTTON("watchProcessButton"),
    FUNCTION_INPUT("functionInput"),
    END_WATCH_PROCESS_BUTTON("endWatchProcessButton"),

    COMPLIANCE("compliance"),
    FORCE("force"),

    COMMENT("comment"),
    CUSTOM_CODE("customCode"),
    DEFINE("define"),
    POPUP("popup"),

    SET("set"),
    WEIGHT_MEASURE("weightMeasure"),
    HAND_GUIDE("handGuide"),
    VISION_START("vision2"),
    VISION_END("endVision"),

    /**
     * A null class here means the builder timeline shows text unless the caller passes
     * customIconClass.
     */
    COLLISION_DETECTION(null),

    SET_TCP("setTCP"),
    WAY_POINT("wayPoint"),

    TCP_SELECT(null),
    TOOL_WEIGHT(null),

    WCM_ACTION(null),

    SKILL(null),

    NUDGE("taskNudge"),

    CONVEYOR("conveyorCoordinates"),
    CONVEYOR_START("conveyorTracking"),
    CONVEYOR_END("endConveyorTracking"),

    /**
     * Both ends of a welding block share one icon class, so only their node type tells them apart.
     */
    WELDING_START("welding"),
    WELDING_END("welding"),

    FOCAS_START("startFocas"),
    FOCAS_END("endFocas"),

    SET_FOCAS("setFocas"),

}
