/*
 * Lists the six robot joints J1 to J6. The default limit builders make one entry for each
 * constant.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration

enum class Joint(val order: Int, val message: String) {
    J1(1, "J1"),
    J2(2, "J2"),
    J3(3, "J3"),
    J4(4, "J4"),
    J5(5, "J5"),
    J6(6, "J6");
}
