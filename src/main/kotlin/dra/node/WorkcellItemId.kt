package dra.node

import java.util.UUID

/** Id of a workcell item selected for a task. */
typealias WorkcellItemId = UUID

/** Id of a child workcell item (a condition or setting under a workcell item) selected for a task. */
typealias ChildWorkcellItemId = UUID
