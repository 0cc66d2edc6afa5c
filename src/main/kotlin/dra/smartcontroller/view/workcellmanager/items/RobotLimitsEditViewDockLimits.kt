/*
 * Builds an updated RobotLimits from the parent view's current TCP, joint speed and joint angle
 * fields, and marks the workspace as changed. The class is a function object taking a Double
 * property. Its invoke reads every value from the view, assembles the three limit groups, sets
 * isChange, and then returns a copy of the view's parameter item. The result type is a Right with
 * a Nothing left side, so callers never get a failure branch.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.JointAngle
import dra.dsl.workcell.JointSpeed
import dra.dsl.workcell.TcpRobotLimit
import dra.dsl.workcell.static_.robot.robot.RobotLimits
import javafx.beans.property.SimpleObjectProperty
import org.funktionale.either.Disjunction

/**
 * 로봇 제한: 도킹 리밋을 스키마 객체에 업데이트하기 위한 로직
 *
 * 부모 뷰의 값으로 수정된 [RobotLimits]를 만들고 변경 상태를 표시한다.
 *
 * @property view 부모 뷰
 *
 * parent : [RobotLimitsEditView]
 */
internal class RobotLimitsEditViewDockLimits(private val view: RobotLimitsEditView)
    : (SimpleObjectProperty<Double>) -> Disjunction.Right<Nothing, RobotLimits> {

    /**
     * The returned copy is a data class copy, so every RobotLimits field other than the three
     * replaced groups stays as it was in parameter.item.
     */
    override fun invoke(property: SimpleObjectProperty<Double>): Disjunction.Right<Nothing, RobotLimits> {
        with(view) {
            // Empty TCP fields become 0.0, so clearing a field writes zero. Only collisionNormal
            // is passed through exactly as read.
            val tcpLimits = TcpRobotLimit(
                forceNormal = tcpRobotLimits.forceNormal.value ?: 0.0,
                forceReduced = tcpRobotLimits.forceReduced.value ?: 0.0,
                powerNormal = tcpRobotLimits.powerNormal.value ?: 0.0,
                powerReduced = tcpRobotLimits.powerReduced.value ?: 0.0,
                speedNormal = tcpRobotLimits.speedNormal.value ?: 0.0,
                speedReduced = tcpRobotLimits.speedReduced.value ?: 0.0,
                momentumNormal = tcpRobotLimits.momentumNormal.value ?: 0.0,
                momentumReduced = tcpRobotLimits.momentumReduced.value ?: 0.0,
                collisionNormal = tcpRobotLimits.collisionNormal.value
            )
            // Joint speeds are copied as read with no default value, unlike the TCP limits above.
            val jointSpeed = JointSpeed(
                j1Normal = safetyJointSpeed.j1Normal.value
                , j1Reduced = safetyJointSpeed.j1Reduced.value
                , j2Normal = safetyJointSpeed.j2Normal.value
                , j2Reduced = safetyJointSpeed.j2Reduced.value
                , j3Normal = safetyJointSpeed.j3Normal.value
                , j3Reduced = safetyJointSpeed.j3Reduced.value
                , j4Normal = safetyJointSpeed.j4Normal.value
                , j4Reduced = safetyJointSpeed.j4Reduced.value
                , j5Normal = safetyJointSpeed.j5Normal.value
                , j5Reduced = safetyJointSpeed.j5Reduced.value
                , j6Normal = safetyJointSpeed.j6Normal.value
                , j6Reduced = safetyJointSpeed.j6Reduced.value
            )
            // The view's Min/Max fields map onto the From/To bounds; for example, j1NormalMin
            // feeds j1NormalFrom and j1NormalMax feeds j1NormalTo.
            val jointAngle = JointAngle(
                j1NormalFrom = safetyJointAngle.j1NormalMin.value
                , j1NormalTo = safetyJointAngle.j1NormalMax.value
                , j2NormalFrom = safetyJointAngle.j2NormalMin.value
                , j2NormalTo = safetyJointAngle.j2NormalMax.value
                , j3NormalFrom = safetyJointAngle.j3NormalMin.value
                , j3NormalTo = safetyJointAngle.j3NormalMax.value
                , j4NormalFrom = safetyJointAngle.j4NormalMin.value
                , j4NormalTo = safetyJointAngle.j4NormalMax.value
                , j5NormalFrom = safetyJointAngle.j5NormalMin.value
                , j5NormalTo = safetyJointAngle.j5NormalMax.value
                , j6NormalFrom = safetyJointAngle.j6NormalMin.value
                , j6NormalTo = safetyJointAngle.j6NormalMax.value
            )
            // This flag is set before the copy is built, so the workspace is marked changed even
            // if the cast on the next step throws.
            view.workspaceController.isChange.set(true)

            // The cast throws ClassCastException when parameter.item is not a RobotLimits;
            // otherwise the copy is wrapped in Right.
            return Disjunction.right((parameter.item as RobotLimits).copy(tcpRobotLimit = tcpLimits, jointSpeed = jointSpeed, jointAngle = jointAngle))
        }
    }
}
