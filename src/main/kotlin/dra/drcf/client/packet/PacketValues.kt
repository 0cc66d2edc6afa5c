package dra.drcf.client.packet

enum class PacketValues(val packetValue: Float) {
    // MoveJ Movement
    MOVEJ_SPEED_LIMIT(30f),
    MODELH_MOVEJ_SPEED_LIMIT(15f),
    MOVEJ_ACCELERATION_LIMIT(60f),

    // Task Movement
    MOVEL_SPEED_TRANSITIONAL_LIMIT(250f),
    MOVEL_SPEED_ROTATIONAL_LIMIT( 80.625f),
    /**
     * Both acceleration limits are four times the speed limits: 1000/250 and 322.5/80.625.
     */
    MOVEL_ACCESLERATION_TRANSITIONAL_LIMIT(1000f),
    MOVEL_ACCESLERATION_ROTATIONAL_LIMIT(322.5f),

    // play speed
    DEFAULT_PLAY_SPEED(100f),
    /**
     * The default play speed equals the maximum, 100.
     */
    PLAY_SPEED_MIN(1f),
    PLAY_SPEED_MAX(100f),

    // X Range
    X_COORDINATE_MIN(-9999.9f),
    X_COORDINATE_MAX(9999.9f),
    // Y Range
    Y_COORDINATE_MIN(-9999.9f),
    Y_COORDINATE_MAX(9999.9f),
    // Z Range
    Z_COORDINATE_MIN(-9999.9f),
    Z_COORDINATE_MAX(9999.9f),

    //RX Range
    RX_POSITION_MIN(-360f),
    RX_POSITION_MAX(360f),
    // RY Range
    RY_POSITION_MIN(-360f),
    RY_POSITION_MAX(360f),
    // RZ Range
    RZ_POSITION_MIN(-360f),
    RZ_POSITION_MAX(360f)
}
