/*
 * Fills the tool-center-position edit view's fields from its stored toolCenterPosition and
 * rebuilds the list of candidate reference items from the engine's workcell manager. It then binds
 * newToolCenterPosition to a value recomputed from those fields. Because the fields are filled
 * before the binding is made, the binding's first value mirrors the stored data. After that, each
 * field edit yields a fresh copy wrapped as a right Disjunction.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.PosePoint
import org.funktionale.either.Disjunction
import tornadofx.nonNullObjectBinding

/**
 * Copies stored values into the editable properties; the six position coordinates become strings,
 * and that text is what the binding below parses back into doubles.
 */
internal suspend fun WorkcellToolCenterPositionEditView.loadToolCenterPosition() {
    x.value = toolCenterPosition.position.x.toString()
    y.value = toolCenterPosition.position.y.toString()
    z.value = toolCenterPosition.position.z.toString()
    a.value = toolCenterPosition.position.a.toString()
    b.value = toolCenterPosition.position.b.toString()
    c.value = toolCenterPosition.position.c.toString()
    // The flags, the four pose points and rotateAngle are copied as they are, without text
    // conversion.
    useAutoCalculation.value = toolCenterPosition.useAutoCalculation
    isReferencePose.value = toolCenterPosition.isReferencePose
    pose1.x.value = toolCenterPosition.pose1.x
    pose1.y.value = toolCenterPosition.pose1.y
    pose1.z.value = toolCenterPosition.pose1.z
    pose1.a.value = toolCenterPosition.pose1.a
    pose1.b.value = toolCenterPosition.pose1.b
    pose1.c.value = toolCenterPosition.pose1.c
    pose2.x.value = toolCenterPosition.pose2.x
    pose2.y.value = toolCenterPosition.pose2.y
    pose2.z.value = toolCenterPosition.pose2.z
    pose2.a.value = toolCenterPosition.pose2.a
    pose2.b.value = toolCenterPosition.pose2.b
    pose2.c.value = toolCenterPosition.pose2.c
    pose3.x.value = toolCenterPosition.pose3.x
    pose3.y.value = toolCenterPosition.pose3.y
    pose3.z.value = toolCenterPosition.pose3.z
    pose3.a.value = toolCenterPosition.pose3.a
    pose3.b.value = toolCenterPosition.pose3.b
    pose3.c.value = toolCenterPosition.pose3.c
    pose4.x.value = toolCenterPosition.pose4.x
    pose4.y.value = toolCenterPosition.pose4.y
    pose4.z.value = toolCenterPosition.pose4.z
    pose4.a.value = toolCenterPosition.pose4.a
    pose4.b.value = toolCenterPosition.pose4.b
    pose4.c.value = toolCenterPosition.pose4.c
    rotateAngle.value = toolCenterPosition.rotateAngle
    // Clearing first stops repeated loads from piling duplicate entries into tcpItems.
    with(tcpItems) {
        clear()
        // Keeps only enabled items that pass EndEffectorFilter for this view, implement
        // HasToolCenterPosition, and are not this workcell, so the edited item is never offered as
        // its own reference.
        addAll(io.engine.workCellManager.all()
                .asSequence()
                .filter(EndEffectorFilter(this@loadToolCenterPosition))
                .filter { it is HasToolCenterPosition }
                .filter { it.enable }
                .filter { it.id != workcellId })
    }
    // Restores the selection by name. If refGripper matches no candidate (for example the empty
    // name saved when nothing was selected), tcpItem becomes null.
    tcpItem.value = tcpItems.firstOrNull { tcp -> tcp.name == toolCenterPosition.refGripper }
    // Every property read inside the lambda is listed as a dependency, so a change to any of them
    // recomputes newToolCenterPosition; a property read but left off this list would not trigger
    // an update.
    newToolCenterPosition.bind(
                                  nonNullObjectBinding(x, y, z, a, b, c, useAutoCalculation, isReferencePose, pose1.x, pose1.y,
                                                       pose1.z, pose1.a, pose1.b, pose1.c, pose2.x, pose2.y, pose2.z, pose2.a,
                                                       pose2.b, pose2.c, pose3.x, pose3.y, pose3.z, pose3.a, pose3.b, pose3.c,
                                                       pose4.x, pose4.y, pose4.z, pose4.a, pose4.b, pose4.c, rotateAngle, tcpItem) {
                                      // Always yields a right value. copy keeps
                                      // toolCenterPosition's other fields, and text that does not
                                      // parse falls back to 0.0 per coordinate: x "abc" with y "2"
                                      // gives x = 0.0, y = 2.0. A null selection saves refGripper
                                      // as "", and a null rotateAngle saves as "".
                                      Disjunction.right(
                                          toolCenterPosition.copy(
                                              position = toolCenterPosition.position.copy(x.value.toDoubleOrNull() ?: 0.0,
                                                                                          y.value.toDoubleOrNull() ?: 0.0,
                                                                                          z.value.toDoubleOrNull() ?: 0.0,
                                                                                          a.value.toDoubleOrNull() ?: 0.0,
                                                                                          b.value.toDoubleOrNull() ?: 0.0,
                                                                                          c.value.toDoubleOrNull() ?: 0.0),
                                              useAutoCalculation = useAutoCalculation.value,
                                              isReferencePose = isReferencePose.value,
                                              pose1 = PosePoint(pose1.x.value, pose1.y.value, pose1.z.value, pose1.a.value,
                                                                pose1.b.value, pose1.c.value),
                                              pose2 = PosePoint(pose2.x.value, pose2.y.value, pose2.z.value, pose2.a.value,
                                                                pose2.b.value, pose2.c.value),
                                              pose3 = PosePoint(pose3.x.value, pose3.y.value, pose3.z.value, pose3.a.value,
                                                                pose3.b.value, pose3.c.value),
                                              pose4 = PosePoint(pose4.x.value, pose4.y.value, pose4.z.value, pose4.a.value,
                                                                pose4.b.value, pose4.c.value),
                                              refGripper = tcpItem.value?.name ?: "",
                                              rotateAngle = rotateAngle.value ?: ""
                                          )
                                      )
                                  }
                              )
}
