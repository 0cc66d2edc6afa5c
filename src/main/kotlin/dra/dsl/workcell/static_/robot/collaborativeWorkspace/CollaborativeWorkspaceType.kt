/*
 * Registers CollaborativeWorkspace under its own RobotCategory with number 1, code W_TP_00126_01
 * and "icon zone".
 */
package dra.dsl.workcell.static_.robot.collaborativeWorkspace

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object CollaborativeWorkspaceType : StaticWorkcellType<CollaborativeWorkspace>(RobotCategory.CollaborativeWorkspace, CollaborativeWorkspace::class, 1, "W_TP_00126_01", "icon zone")
