package dra.smartcontroller.view.jog

/**
 * Jog target direction
 */
enum class JogTargetDirection{
    /**
     * down
     */
    DOWN,
    /**
     * up
     */
    UP
}
