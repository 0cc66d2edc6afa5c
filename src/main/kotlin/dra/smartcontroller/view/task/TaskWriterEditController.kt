/*
 * Edit controller for writer tasks. It fills in the abstract controller's state with new JavaFX
 * properties that hold null until they are set, and fixes the task type to WRITER.
 */
package dra.smartcontroller.view.task

import dra.engine.database.jooq.enums.TaskType
import dra.node.Definition
import java.util.UUID
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty

class TaskWriterEditController : AbstractTaskEditController() {
    override val taskId: ObjectProperty<Long> = SimpleObjectProperty<Long>()
    override val taskUUID: ObjectProperty<UUID> = SimpleObjectProperty<UUID>()
    override val taskName: StringProperty = SimpleStringProperty()
    override val definition: ObjectProperty<Definition> = SimpleObjectProperty<Definition>()
    /**
     * This is a plain value rather than a property, so the type cannot be rebound or observed.
     */
    override val taskType: TaskType = TaskType.WRITER
}
